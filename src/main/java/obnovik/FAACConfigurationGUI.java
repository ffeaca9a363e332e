package obnovik;

import FAACbeans.BackgroundWorkDialog;

import FAAClib.FAAC_Commands;
import FAAClib.FAAC_GCOM;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_NETCOM;
import FAAClib.FAAC_Settings;

import java.awt.event.ActionListener;

import javax.swing.event.EventListenerList;

import org.jdesktop.application.Application;

/**
 * <p>
 * <b>FAACConfigurationGUI</b>
 * </p>

 * Base class that defines the common features to all Configuration Panel(s)
 */
@SuppressWarnings("serial")
public class FAACConfigurationGUI extends javax.swing.JPanel {
    /**
     * Object that manages the {@link ActionEvent}(s) from a configuration Panel to NewCfg Dialog 
     */
    EventListenerList listenersNewWizard;
    /**
     * Inner titled panel
     */
    private javax.swing.JPanel jPanel1;
    /**
     * BoardSettings object to be passed by the <code>FAAC_Settings</code> class
     * @see FAAC_Settings
     * @see FAACConfigurationGUI#setConfigurationInfo
     */
    protected FAAC_Settings boardSettings;
    /**
     * BoardCommands object to be passed by the <code>FAAC_Commands</code> class
     * @see FAAC_Commands
     * @see FAACConfigurationGUI#setConfigurationInfo
     */
    protected FAAC_Commands boardCommands;
    /**
     * BoardMonitor object to be passed by the <code>FAAC_Monitor</code> class
     * @see FAAC_Monitor
     * @see FAACConfigurationGUI#setConfigurationInfo
     */
    protected FAAC_Monitor boardMonitor;
    /**
     * It indicates if the board is connected (true) or not (false)
     * @see FAACConfigurationGUI#setConfigurationInfo
     */
    protected boolean isBoardConnected;
    /**
     * It indicates if the board is connected through the X-Com connection system (true) or not (false)
     * @see FAACConfigurationGUI#setConfigurationInfo
     */
    protected boolean isBoardConnectedXcom;
    /**
     * true if some modifications from previous configuration have been executed, false otherwise
     */
    protected boolean bModCfg;
    /**
     * Class GCOM object needed to manage GCOM board settings
     */
    protected FAAC_GCOM gcom;
    /**
     * Class NETCOM object needed to manage NETCOM board settings
     */
    protected FAAC_NETCOM netcom;
    /**
     * BackgroundWorkDialog object to manage the background job
     */
    protected BackgroundWorkDialog backgroundWorkDialog;

    /**
     * It indicates which board to put in the report if board is not connected
     */
    protected String boardImageForReport;
    /**
     * It indicates if CfgProg1 is to be read on the board
     */
    protected boolean isCfgProg1ToBeReadOnBoard;
    /**
     * It indicates if CfgProg2 is to be read on the board
     */
    protected boolean isCfgProg2ToBeReadOnBoard;
    /**
     * It indicates if CfgProg3 is to be read on the board
     */
    protected boolean isCfgProg3ToBeReadOnBoard;
    /**
     * It indicates if CfgProg4 is to be read on the board
     */
    protected boolean isCfgProg4ToBeReadOnBoard;
    /**
     * It indicates if CfgProg5 is to be read on the board
     */
    protected boolean isCfgProg5ToBeReadOnBoard;
    /**
     * It indicates if Netcom is to be read on the board
     */
    protected boolean isNetcomToBeReadFromBoard;
    /**
     * It indicates if Configuration is to be read on the GCOM board
     */
    protected boolean isGcomCfgToBeReadFromBoard;
    /**
     * It indicates if Numbers are to be read on the Gcom board
     */
    protected boolean isGcomNumsToBeReadFromBoard;
    /**
     * It indicates if Sim Number is to be read on the Gcom board
     */
    protected boolean isGcomSimNumToBeReadFromBoard;
    /**
     * It indicates if CfgProg1 is to be written on the board
     */
    protected boolean isCfgProg1ToBeWrittenOnBoard;
    /**
     * It indicates if CfgProg2 is to be written on the board
     */
    protected boolean isCfgProg2ToBeWrittenOnBoard;
    /**
     * It indicates if CfgProg3 is to be written on the board
     */
    protected boolean isCfgProg3ToBeWrittenOnBoard;
    /**
     * It indicates if CfgProg4 is to be written on the board
     */
    protected boolean isCfgProg4ToBeWrittenOnBoard;
    /**
     * It indicates if CfgProg5 is to be written on the board
     */
    protected boolean isCfgProg5ToBeWrittenOnBoard;
    /**
     * It indicates if Netcom is to be written to the board
     */
    protected boolean isNetcomToBeWrittenOnBoard;
    /**
     * It indicates if Configuration is to be written on the GCOM board
     */
    protected boolean isGcomCfgToBeWrittenOnBoard;
    /**
     * It indicates if Numbers are to be written on the Gcom board
     */
    protected boolean isGcomNumsToBeWrittenOnBoard;
    /**
     * It indicates if Sim Number is to be written on the Gcom board
     */
    protected boolean isGcomSimNumToBeWrittenOnBoard;

    /**
     * Creates new form FAACConfigurationGUI
     */
    public FAACConfigurationGUI() {
        // The inner titled panel is built first. Its title and accessible name come from the
        // resource map of the running application, so the cast to ObnoVikApp fails with
        // ClassCastException if the application instance is of any other type.
        this.initComponents();
        // All four listener lists must exist before any add or remove call. The fields have no
        // initializers, so they stay null until these assignments run.
        this.listenersNewWizard = new EventListenerList();
        // The board listener lists are declared further down in the class but are created here,
        // together with the wizard list.
        this.listenersFromBoard = new EventListenerList();
        this.listenersToBoard = new EventListenerList();
        this.listenersConnectBoard = new EventListenerList();
        // Sets all to be read parameter(s) as false when loading the panel
        this.isCfgProg1ToBeReadOnBoard = false;
        this.isCfgProg2ToBeReadOnBoard = false;
        this.isCfgProg3ToBeReadOnBoard = false;
        this.isCfgProg4ToBeReadOnBoard = false;
        this.isCfgProg5ToBeReadOnBoard = false;
        this.isNetcomToBeReadFromBoard = false;
        this.isGcomCfgToBeReadFromBoard = false;
        this.isGcomNumsToBeReadFromBoard = false;
        this.isGcomSimNumToBeReadFromBoard = false;
        // Sets all to be written parameter(s) as false when loading the panel
        this.isCfgProg1ToBeWrittenOnBoard = false;
        this.isCfgProg2ToBeWrittenOnBoard = false;
        this.isCfgProg3ToBeWrittenOnBoard = false;
        this.isCfgProg4ToBeWrittenOnBoard = false;
        this.isCfgProg5ToBeWrittenOnBoard = false;
        this.isNetcomToBeWrittenOnBoard = false;
        this.isGcomCfgToBeWrittenOnBoard = false;
        this.isGcomNumsToBeWrittenOnBoard = false;
        this.isGcomSimNumToBeWrittenOnBoard = false;
    }

    /**
     * Sets the settings, commands and connection information; to be overridden
     * @see FAAC_Settings
     * @see FAAC_Commands
     * @see FAAC_Monitor
     */
    public void setConfigurationInfo(FAAC_Settings boardSettings, FAAC_Commands boardCommands, FAAC_Monitor boardMonitor, 
                                     boolean isBoardConnected, boolean isBoardConnectedXcom, FAAC_GCOM gcom, FAAC_NETCOM netcom, 
                                     BackgroundWorkDialog backgroundWorkDialog)
                                     throws Exception {
        // The base version stores nothing, unlike FAACMonitorGUI.setMonitorInfo. An override must
        // assign boardSettings, boardCommands, boardMonitor, the two connection flags, gcom,
        // netcom and backgroundWorkDialog itself, because the protected fields are only ever read
        // by subclasses.
        throw new Exception("To be overridden exception");
    }

    /**
     * Add a listener, that manages {@link ActionEvent}(s) to the NewCfg Dialog 
     */
    public void addListenerNewWizard(ActionListener listener) {
        // Listeners are kept under the ActionListener.class key. EventListenerList ignores a null
        // listener and accepts the same listener twice, in which case it is notified twice.
        listenersNewWizard.add(ActionListener.class, listener);
    }
    /**
     * Updates current locale
     */
    public void updateLocale()
            throws Exception {
        // Every unimplemented operation in this base class throws a plain Exception. A panel that
        // does not override a method fails at call time, not at compile time, so callers must be
        // ready for the exception.
        throw new Exception("To be overridden exception");
    }
    /**
     * Initialize panel settings
     */
    public void initPanelSettings()
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * Writes current configuration on the board
     */
    public void writeCfgOnBoard() 
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * Export settings on a file
     */
    public void exportCfgOnFile() 
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * Print Settings in pdf format
     */
    public void printCfgInPdf() 
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * Read configuration from board
     */
    public void readCfgFromBoardMethod()
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * Import configuration file
     */
    public void importCfgFromFile()
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * shows wizard
     */
    public int showWizard(FAAC_Settings tmpBoardSetting, FAAC_Monitor boardMonitor) 
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * Creates a new configuration from the wizard
     */
    public void newCfgFromWizard()
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * Loads Default param and update graphic elements
     */
    public void loadDefaultPrg() 
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * This method manages requirements for Dec focus
     */
    public void manageRadioDecFocus(int focus)
            throws Exception {
        throw new Exception("To be overridden exception");
    }

    /**
     * This method manages requirements for XF focus
     */
    public void manageRadioXfFocus(int focus)
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * This method manages the input focus
     */
    public void manageInputFocus(int focus)
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * This method is to be used to signal to ConfigurationGUI if any modifies have been applied to this prg
     * @param bModCfg true if some modifications from previous configuration have been executed, false otherwise
     */
    public void setModCfg(boolean bModCfg) 
        throws Exception {
        // This base version never assigns bModCfg. An override must set the field itself, or
        // isModCfg keeps returning false.
        throw new Exception("To be overridden exception");
    }
    /**
     * Repaints labels when current configuration contains unsaved changes
     */
    public void repaintModLabel() 
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * Updates engine informations
     */
    public void updateEnginInfo() 
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * Initialize graphic components
     */
    private void initComponents() {
        // The name set here is the key used for the resource map lookups below.
        jPanel1 = new javax.swing.JPanel();

        setName("FAACConfigurationGUI"); // NOI18N

        // The border title is looked up under "jPanel1.border.title" in the resource map for this
        // class. A missing key leaves the title without text rather than stopping construction.
        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(
            ((ObnoVikApp)Application
            .getInstance(ObnoVikApp.class))
            .getContext().getResourceMap(FAACConfigurationGUI.class)
            .getString("jPanel1.border.title"))); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Minimum 0, preferred 628 by 414, maximum Short.MAX_VALUE: the inner panel has no fixed
        // size and stretches with the container.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 628, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 414, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // A container gap on each side with a DEFAULT_SIZE/Short.MAX_VALUE component makes the
        // inner panel fill this panel less the margins, in both directions.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The accessible name comes from the same resource map, under its own key.
        this.getAccessibleContext().setAccessibleName(((ObnoVikApp)Application.getInstance(ObnoVikApp.class)).getContext().getResourceMap(FAACConfigurationGUI.class).getString("FAACConfigurationGUI.AccessibleContext.accessibleName")); // NOI18N
    }

    /**
     * Object that manages the {@link ActionEvent}(s) from the board to this class 
     */
    protected EventListenerList listenersFromBoard;
    /**
     * Adds a listener for the {@link ActionEvent} from board
     */
    public void addListenerFromBoard(ActionListener listener) {
        // listenersFromBoard is only the registry. This class never notifies it, so delivery is up
        // to subclasses.
        this.listenersFromBoard.add(ActionListener.class, listener);
    }
    /**
     * Removes a listener for the {@link ActionEvent} from board
     */
    public void removeListenerFromBoard(ActionListener listener) {
        // EventListenerList.remove drops a single registration of the listener; removing one that
        // was never added does nothing.
        this.listenersFromBoard.remove(ActionListener.class, listener);
    }

    /**
     * Object that manages the {@link ActionEvent}(s) from this to the board 
     */
    protected EventListenerList listenersToBoard;
    /**
     * Adds a listener for the {@link ActionEvent} to board
     */
    public void addListenerToBoard(ActionListener listener) {
        // listenersToBoard is kept separate from listenersFromBoard so each direction has its own
        // set of listeners.
        this.listenersToBoard.add(ActionListener.class, listener);
    }
    /**
     * Removes a listener for the {@link ActionEvent} to board
     */
    public void removeListenerToBoard(ActionListener listener) {
        this.listenersToBoard.remove(ActionListener.class, listener);
    }

    /**
     * Object that manages the {@link ActionEvent}(s) to connect / disconnect the board 
     */
    protected EventListenerList listenersConnectBoard;
    /**
     * Adds a listener for the {@link ActionEvent} to connect / disconnect the board
     */
    public void addListenerConnectBoard(ActionListener listener) {
        // Connect and disconnect requests use their own list, so a listener registered here does
        // not receive board data events.
        this.listenersConnectBoard.add(ActionListener.class, listener);
    }
    /**
     * Removes a listener for the {@link ActionEvent} to connect / disconnect the board
     */
    public void removeListenerConnectBoard(ActionListener listener) {
        this.listenersConnectBoard.remove(ActionListener.class, listener);
    }

    /**
     * Updates the settings from {@link FAAC_Settings} singleton
     * @param boardSettings
     * @see FAAC_Settings
     */
    public void updateSettings(FAAC_Settings boardSettings) {
        // Only the settings reference is replaced. boardCommands, boardMonitor and the connection
        // flags keep the values from setConfigurationInfo.
        this.boardSettings = boardSettings;
    }

    /**
     * This method is getting information (indicating if any modification has been executed) 
     * @return true if some modifications from previous configuration have been executed, false otherwise
     */

    public boolean isModCfg() {
        // Returns the stored field as is; it changes only when a subclass assigns bModCfg.
        return this.bModCfg;
    }


    /**
     * The read and write flags below are plain accessors with no checks. This class never clears a
     * flag after a read or write, so whoever acts on a flag must reset it. The double "is" comes
     * from bean naming for fields that already start with "is".
     */
    public boolean isIsCfgProg1ToBeReadOnBoard() {
        return isCfgProg1ToBeReadOnBoard;
    }

    public void setIsCfgProg1ToBeReadOnBoard(boolean isCfgProg1ToBeReadOnBoard) {
        this.isCfgProg1ToBeReadOnBoard = isCfgProg1ToBeReadOnBoard;
    }

    public boolean isIsCfgProg2ToBeReadOnBoard() {
        return isCfgProg2ToBeReadOnBoard;
    }

    public void setIsCfgProg2ToBeReadOnBoard(boolean isCfgProg2ToBeReadOnBoard) {
        this.isCfgProg2ToBeReadOnBoard = isCfgProg2ToBeReadOnBoard;
    }

    public boolean isIsCfgProg3ToBeReadOnBoard() {
        return isCfgProg3ToBeReadOnBoard;
    }

    public void setIsCfgProg3ToBeReadOnBoard(boolean isCfgProg3ToBeReadOnBoard) {
        this.isCfgProg3ToBeReadOnBoard = isCfgProg3ToBeReadOnBoard;
    }

    public boolean isIsCfgProg4ToBeReadOnBoard() {
        return isCfgProg4ToBeReadOnBoard;
    }

    public void setIsCfgProg4ToBeReadOnBoard(boolean isCfgProg4ToBeReadOnBoard) {
        this.isCfgProg4ToBeReadOnBoard = isCfgProg4ToBeReadOnBoard;
    }

    public boolean isIsNetcomToBeReadFromBoard() {
        return isNetcomToBeReadFromBoard;
    }

    public void setIsNetcomToBeReadFromBoard(boolean isNetcomToBeReadFromBoard) {
        this.isNetcomToBeReadFromBoard = isNetcomToBeReadFromBoard;
    }

    public boolean isIsGcomCfgToBeReadFromBoard() {
        return isGcomCfgToBeReadFromBoard;
    }

    public void setIsGcomCfgToBeReadFromBoard(boolean isGcomCfgToBeReadFromBoard) {
        this.isGcomCfgToBeReadFromBoard = isGcomCfgToBeReadFromBoard;
    }

    public boolean isIsGcomNumsToBeReadFromBoard() {
        return isGcomNumsToBeReadFromBoard;
    }

    public void setIsGcomNumsToBeReadFromBoard(boolean isGcomNumsToBeReadFromBoard) {
        this.isGcomNumsToBeReadFromBoard = isGcomNumsToBeReadFromBoard;
    }

    public boolean isIsGcomSimNumToBeReadFromBoard() {
        return isGcomSimNumToBeReadFromBoard;
    }

    public void setIsGcomSimNumToBeReadFromBoard(boolean isGcomSimNumToBeReadFromBoard) {
        this.isGcomSimNumToBeReadFromBoard = isGcomSimNumToBeReadFromBoard;
    }

    public boolean isIsCfgProg1ToBeWrittenOnBoard() {
        return isCfgProg1ToBeWrittenOnBoard;
    }

    public void setIsCfgProg1ToBeWrittenOnBoard(boolean isCfgProg1ToBeWrittenOnBoard) {
        this.isCfgProg1ToBeWrittenOnBoard = isCfgProg1ToBeWrittenOnBoard;
    }

    public boolean isIsCfgProg2ToBeWrittenOnBoard() {
        return isCfgProg2ToBeWrittenOnBoard;
    }

    public void setIsCfgProg2ToBeWrittenOnBoard(boolean isCfgProg2ToBeWrittenOnBoard) {
        this.isCfgProg2ToBeWrittenOnBoard = isCfgProg2ToBeWrittenOnBoard;
    }

    public boolean isIsCfgProg3ToBeWrittenOnBoard() {
        return isCfgProg3ToBeWrittenOnBoard;
    }

    public void setIsCfgProg3ToBeWrittenOnBoard(boolean isCfgProg3ToBeWrittenOnBoard) {
        this.isCfgProg3ToBeWrittenOnBoard = isCfgProg3ToBeWrittenOnBoard;
    }

    public boolean isIsCfgProg4ToBeWrittenOnBoard() {
        return isCfgProg4ToBeWrittenOnBoard;
    }

    public void setIsCfgProg4ToBeWrittenOnBoard(boolean isCfgProg4ToBeWrittenOnBoard) {
        this.isCfgProg4ToBeWrittenOnBoard = isCfgProg4ToBeWrittenOnBoard;
    }

    public boolean isIsNetcomToBeWrittenOnBoard() {
        return isNetcomToBeWrittenOnBoard;
    }

    public void setIsNetcomToBeWrittenOnBoard(boolean isNetcomToBeWrittenOnBoard) {
        this.isNetcomToBeWrittenOnBoard = isNetcomToBeWrittenOnBoard;
    }

    public boolean isIsGcomCfgToBeWrittenOnBoard() {
        return isGcomCfgToBeWrittenOnBoard;
    }

    public void setIsGcomCfgToBeWrittenOnBoard(boolean isGcomCfgToBeWrittenOnBoard) {
        this.isGcomCfgToBeWrittenOnBoard = isGcomCfgToBeWrittenOnBoard;
    }

    public boolean isIsGcomNumsToBeWrittenOnBoard() {
        return isGcomNumsToBeWrittenOnBoard;
    }

    public void setIsGcomNumsToBeWrittenOnBoard(boolean isGcomNumsToBeWrittenOnBoard) {
        this.isGcomNumsToBeWrittenOnBoard = isGcomNumsToBeWrittenOnBoard;
    }

    public boolean isIsGcomSimNumToBeWrittenOnBoard() {
        return isGcomSimNumToBeWrittenOnBoard;
    }

    public void setIsGcomSimNumToBeWrittenOnBoard(boolean isGcomSimNumToBeWrittenOnBoard) {
        this.isGcomSimNumToBeWrittenOnBoard = isGcomSimNumToBeWrittenOnBoard;
    }

    /**
     * The CfgProg5 accessors follow the same rules as those of the other programs.
     */
    public boolean isIsCfgProg5ToBeReadOnBoard() {
        return isCfgProg5ToBeReadOnBoard;
    }

    public void setIsCfgProg5ToBeReadOnBoard(boolean isCfgProg5ToBeReadOnBoard) {
        this.isCfgProg5ToBeReadOnBoard = isCfgProg5ToBeReadOnBoard;
    }

    public boolean isIsCfgProg5ToBeWrittenOnBoard() {
        return isCfgProg5ToBeWrittenOnBoard;
    }

    public void setIsCfgProg5ToBeWrittenOnBoard(boolean isCfgProg5ToBeWrittenOnBoard) {
        this.isCfgProg5ToBeWrittenOnBoard = isCfgProg5ToBeWrittenOnBoard;
    }

}
