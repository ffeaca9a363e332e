package obnovik;

import FAAClib.FAAC_Commands;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_Settings;

import java.util.Calendar;

import org.jdesktop.application.Application;

/**
 * <p>
 * <b>FAACMonitorGUI</b>
 * </p>
 *
 * Base class that manages interface to the board monitor system
 */
@SuppressWarnings("serial")
public class FAACMonitorGUI extends javax.swing.JPanel {
    /**
     * javax.swing.JPanel object to monitor
     */
    private javax.swing.JPanel jPanel1;
    /**
     * true if a movement command has been requested
     */
    protected boolean isMovCmdRequested;
    /**
     * true if a no movement command has been requested
     */
    protected boolean isNoMovCmdRequested;
    /**
     * true if updating date requested
     */
    protected boolean isDateUpdateCmdRequested;
    /**
     * Dialog to view error alarm informations
     */
    protected ErrorAlarmDialog errorDialog;
    /**
     * Dialog to view all inputs status
     */
    protected AllInputsStatusDialog allInputs;
    /**
     * Dialog to view Bus2Easy status
     * @see Bus2EasyStatusDialog
     */
    protected Bus2EasyStatusDialog busStatus;
    /**
     * true if a board data are requested
     */
    protected boolean isBoardDataRequested;
    /**
     * boardCommand object to be passed by the FAAC_Commands class
     * @see FAAC_Commands
     * @see FAACMonitorGUI#setMonitorInfo
     */
    protected FAAC_Commands boardCommand;
    /**
     * boardMonitor object to be passed by the FAAC_Monitor class
     * @see FAAC_Monitor
     * @see FAACMonitorGUI#setMonitorInfo
     */
    protected FAAC_Monitor boardMonitor;
    /**
     * New date to be set up
     */
    protected Calendar newDate;
    /**
     * boardSetting object to be passed by the FAAC_Settings class
     * @see FAAC_Settings
     * @see FAACMonitorGUI#setMonitorInfo
     */
    protected FAAC_Settings boardSettings;
    /**
     * It indicates if the board is connected (true) or not (false)
     * @see FAACMonitorGUI#setMonitorInfo
     */
    protected boolean isBoardConnected;
    /**
     * When true the psw field will be verified before active init command with confirm, false the psw will not be verified
     */
    private boolean isPswToBeVerified;
    /**
     * Creates new form FAACMonitorGUI
     * 
     */
    public FAACMonitorGUI() {
        // The inner panel is built before the flags are set; initComponents touches none of them,
        // so this order carries no dependency.
        this.initComponents();
        // Sets all command request flags to false
        this.isMovCmdRequested = false;
        this.isNoMovCmdRequested = false;
        this.isDateUpdateCmdRequested = false;
        this.isBoardDataRequested = false;
        // For default password is not to be verified before activating board init with confirm
        this.isPswToBeVerified = false;
    }

    /**
     * Stores the boardMonitor, boardCommand and boardSettings information; to be overridden
     * @see FAAC_Settings
     * @see FAAC_Monitor
     * @see FAAC_Commands
     */
    public void setMonitorInfo(FAAC_Monitor boardMonitor, FAAC_Commands boardCommand, FAAC_Settings boardSettings, boolean isBoardConnected) throws Exception {
        // The references are stored before the exception is thrown. An override that calls
        // super.setMonitorInfo and catches the exception keeps them, while one that does not call
        // super must store them itself.
        this.boardMonitor = boardMonitor;
        this.boardCommand = boardCommand;
        this.boardSettings = boardSettings;
        this.isBoardConnected = isBoardConnected;
        throw new Exception ("To be overridden exception");
    }
    /**
     * Hides the all inputs status dialog, if any
     */
    public void closeAllInputDlg() {
        // The dialogs are only assigned through setters or subclasses and may still be null. They
        // are hidden, not disposed, so they can be shown again.
        if (this.allInputs != null)
            this.allInputs.setVisible(false);
    }
    /**
     * Hides the error alarm dialog, if any
     */
    public void closeErrAllDlg() {
        if (this.errorDialog != null)
            this.errorDialog.setVisible(false);
    }

    /**
     * Hides the Bus2Easy status dialog, if any
     */
    public void close2EasyDlg() {
        if (this.busStatus != null)
            this.busStatus.setVisible(false);
    }

    /**
     * Updates current locale
     */
    public void updateLocale()
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * Initialize panel monitor
     */
    public void initPanelMonitor()
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     *  focus to key buttons
     */
    public void focusKeyButtons()
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * Shows error allarm dialog
     * @throws java.lang.Exception
     */
    public void showErrorAlarmDialog()
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * Shows all inputs status dialog
     * @throws java.lang.Exception
     */
    public void showAllInputsStatusDialog()
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * Shows Bus2Easy status dialog
     * @throws java.lang.Exception
     */
    public void showBus2EasyStatusDialog()
            throws Exception {
        throw new Exception("To be overridden exception");
    }
    /**
     * Gets isMovCmdRequested, refreshed from the movement command argument
     * @return isMovCmdRequested
     */
    public boolean getIsMovCmdRequested() {
        // This getter overwrites the field with the current state of the movement command
        // argument. A value set through setIsMovCmdRequested is lost on the next get. It needs
        // boardCommand, which is null until setMonitorInfo has run.
        this.isMovCmdRequested = this.boardCommand.getMovCmdArg().isSomeBitsHigh();
        return this.isMovCmdRequested;
    }
    /**
     * sets isMovCmdRequested
     * @param  isMovCmdRequested
     */
    public void setIsMovCmdRequested(boolean isMovCmdRequested) {
        this.isMovCmdRequested = isMovCmdRequested;
    }
    /**
     * Gets isNoMovCmdRequested, refreshed from the no movement command argument
     * @return isNoMovCmdRequested
     */
    public boolean getIsNoMovCmdRequested() {
        // Same refresh as getIsMovCmdRequested, taken from the no-movement command argument. It
        // also needs boardCommand to be set first.
        this.isNoMovCmdRequested = this.boardCommand.getNoMovCmdArg().isSomeBitsHigh();
        return this.isNoMovCmdRequested;
    }
    /**
     * sets isNoMovCmdRequested
     * @param  isNoMovCmdRequested
     */
    public void setIsNoMovCmdRequested(boolean isNoMovCmdRequested) {
        this.isNoMovCmdRequested = isNoMovCmdRequested;
    }


    /**
     * Gets isDateUpdateCmdRequested
     * @return isDateUpdateCmdRequested
     */
    public boolean getIsDateUpdateCmdRequested() {
        // Unlike the movement flags, this one is never refreshed from the board commands; it
        // changes only through the setter.
        return this.isDateUpdateCmdRequested;
    }
    
    /**
     * sets isDateUpdateCmdRequested
     * @param isDateUpdateCmdRequested
     */
    public void setIsDateUpdateCmdRequested(boolean isDateUpdateCmdRequested) {
        this.isDateUpdateCmdRequested = isDateUpdateCmdRequested;
    }
    /**
     * Gets newDate
     * @return newDate
     */
    public Calendar getNewDate() {
        // The same Calendar object is stored and returned without copying, so later changes made
        // by the caller through that object are seen here.
        return this.newDate;
    }
    /**
     * sets newDate
     * @param newDate
     */
    public void setNewDate(Calendar newDate) {
        this.newDate = newDate;
    }
    /**
     * Gets isErrorBusRequest from the Bus2Easy status dialog
     * @return isErrorBusRequest, false if there is no status dialog
     */
    public boolean getIsErrorBusRequest() {
        // The status dialog is reached through the getter, so a subclass overriding getBusStatus
        // is honoured. Without a dialog there is no request, and the answer is false.
        if (this.getBusStatus() != null)
            return this.getBusStatus().getIsErrorBusRequest();
        else
            return false;
    }
    /**
     * sets isErrorBusRequest on the Bus2Easy status dialog, if any
     * @param firstInterrogBus
     */
    public void setIsErrorBusRequest(boolean firstInterrogBus) {
        // Without a status dialog the value is dropped, and a later get returns false.
        if (this.getBusStatus() != null) {
            this.getBusStatus().setIsErrorBusRequest(firstInterrogBus);
        }
    }
    /**
     * Gets isBoardDataRequested
     * @return isBoardDataRequested
     */
    public boolean isIsBoardDataRequested() {
        return this.isBoardDataRequested;
    }
    /**
     * sets isBoardDataRequested
     * @param isBoardDataRequested
     */
    public void setIsBoardDataRequested(boolean isBoardDataRequested) {
        this.isBoardDataRequested = isBoardDataRequested;
    }
    /**
     * gets errorDialog
     * @return errorDialog
     */
    public ErrorAlarmDialog getErrorDialog() {
        return this.errorDialog;
    }
    /**
     * sets errorDialog
     * @param errorDialog
     */
    public void setErrorDialog(ErrorAlarmDialog errorDialog) {
        this.errorDialog = errorDialog;
    }
    /**
     * gets allInputs
     * @return allInputs
     */
    public AllInputsStatusDialog getAllInputs() {
        return this.allInputs;
    }
    /**
     * sets allInputs
     * @param allInputs
     */
    public void setAllInputs(AllInputsStatusDialog allInputs) {
        this.allInputs = allInputs;
    }
    /**
     * gets busStatus
     * @return busStatus
     */
    public Bus2EasyStatusDialog getBusStatus() {
        return this.busStatus;
    }
    /**
     * sets busStatus
     * @param busStatus
     */
    public void setBusStatus(Bus2EasyStatusDialog busStatus) {
        this.busStatus = busStatus;
    }
    /**
     * gets isPswToBeVerified
     * @return isPswToBeVerified
     */
    public boolean getIsPswToBeVerified() {
        return this.isPswToBeVerified;
    }
    /**
     * sets isPswToBeVerified
     * @param isPswToBeVerified
     */
    public void setIsPswToBeVerified(boolean isPswToBeVerified) {
        // The flag defaults to false in the constructor; nothing in this class reads it.
        this.isPswToBeVerified = isPswToBeVerified;
    }
   /** This method is recalled inside the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();

        setName("FAACMonitorGUI"); // NOI18N
        // The whole monitor panel prefers 755 by 520; the inner panel still stretches beyond that.
        setPreferredSize(new java.awt.Dimension(755, 520));

        // The inner panel title is looked up under "jPanel1.border.title" in the resource map of
        // this class, not of FAACConfigurationGUI.
        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(
            ((ObnoVikApp)Application
            .getInstance(ObnoVikApp.class))
            .getContext().getResourceMap(FAACMonitorGUI.class)
            .getString("jPanel1.border.title"))); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Minimum 0, preferred 719 by 468, maximum Short.MAX_VALUE, so the inner panel follows the
        // size of this panel.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 719, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 468, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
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

        // The accessible name comes from the resource map under its own key. Like the title, it
        // depends on the application instance being an ObnoVikApp.
        this.getAccessibleContext().setAccessibleName(((ObnoVikApp)Application.getInstance(ObnoVikApp.class)).getContext().getResourceMap(FAACMonitorGUI.class).getString("FAACMonitorGUI.AccessibleContext.accessibleName")); // NOI18N
    }// </editor-fold>//GEN-END:initComponents
}
