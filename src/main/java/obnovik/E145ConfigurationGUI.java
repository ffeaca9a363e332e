/*
 * Shows a board picture of clickable labels plus a button column for editing one board's settings.
 * Pressing a label opens a dialog on the shared boardSettings; on OK, setModCfg(true) shows the
 * modified mark, and hovering swaps plain and selected icons chosen from the configured type
 * codes. setConfigurationInfo must run before initPanelSettings and the icon-choosing hover
 * handlers, since they read the objects it stores. Buttons import or export a .prg byte image,
 * write a PDF report, load defaults, or raise read and write flags and show backgroundWorkDialog;
 * without a connected board, read, write and connect notify registered ActionListeners instead.
 */
package obnovik;

import FAACbeans.BackgroundWorkDialog;
import FAACbeans.CfgWizardPanel1Descriptor;
import FAACbeans.CfgWizardPanel2Descriptor;
import FAACbeans.CfgWizardPanel3Descriptor;
import FAACbeans.CfgWizardPanel4Descriptor;
import FAACbeans.CfgWizardPanel5Descriptor;
import FAACbeans.VerticalLabelUI;

import FAAClib.Debug;
import FAAClib.E145_Monitor;
import FAAClib.E145_Settings;
import FAAClib.FAAC_Commands;
import FAAClib.FAAC_GCOM;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_NETCOM;
import FAAClib.FAAC_Protocol;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_frames;

import com.nexes.wizard.Wizard;
import com.nexes.wizard.WizardPanelDescriptor;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.event.EventListenerList;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Fields such as boardSettings, the four listener lists, the read and write flags, bModCfg,
 * boardImageForReport and backgroundWorkDialog are not declared here, so they come from
 * FAACConfigurationGUI; this class only fills and reads them.
 */
public class E145ConfigurationGUI extends FAACConfigurationGUI {

    // Variables declaration - do not modify                     
    private javax.swing.JButton jBWriteOnBoard;
    private javax.swing.JButton jBtConnectBoard;
    private javax.swing.JButton jBtExportCfgOnFile;
    private javax.swing.JButton jBtImportCfgFromFile;
    private javax.swing.JButton jBtNewCfgFromWizard;
    private javax.swing.JButton jBtPrintCfg;
    private javax.swing.JButton jBtReadCfgFromBoard;
    private javax.swing.JButton jBtResetToDefault;
    /**
     * Kept as fields so each chooser remembers its folder and selected file between uses; the
     * constructor sets their start folder, dialog type and filter, and updateLocale sets their
     * titles again after a locale change.
     */
    private javax.swing.JFileChooser jFileChooserOpenCfgFile;
    private javax.swing.JFileChooser jFileChooserPrintCfgPdf;
    private javax.swing.JFileChooser jFileChooserSaveCfgFile;
    /**
     * Visible exactly when bModCfg is true: setModCfg sets both together, the constructor hides
     * it, and generatePrgFile hides it after a successful export.
     */
    private javax.swing.JLabel jLBModCfg;
    private javax.swing.JLabel jLLampConn;
    /**
     * Board picture container; a JLayeredPane has no layout manager by default, so every child is
     * placed by setBounds in pane pixels, and generatePdfCfgReport paints this pane into the
     * report image.
     */
    private javax.swing.JLayeredPane jLayeredPaneBoard;
    private javax.swing.JLabel jLb2easy;
    private javax.swing.JLabel jLbAccessories;
    private javax.swing.JLabel jLbConnInput_1;
    private javax.swing.JLabel jLbConnInput_2;
    private javax.swing.JLabel jLbConnInput_3;
    private javax.swing.JLabel jLbConnInput_4;
    private javax.swing.JLabel jLbConnInput_5;
    private javax.swing.JLabel jLbConnLamp;
    private javax.swing.JLabel jLbConnLock;
    private javax.swing.JLabel jLbConnOutput;
    private javax.swing.JLabel jLbE145;
    private javax.swing.JLabel jLbEncoder;
    private javax.swing.JLabel jLbEncoderNb;
    private javax.swing.JLabel jLbFinecorsaString;
    private javax.swing.JLabel jLbInput_1;
    private javax.swing.JLabel jLbInput_2;
    private javax.swing.JLabel jLbInput_3;
    private javax.swing.JLabel jLbInput_4;
    private javax.swing.JLabel jLbInput_5;
    private javax.swing.JLabel jLbLamp;
    private javax.swing.JLabel jLbLock;
    private javax.swing.JLabel jLbMicro;
    private javax.swing.JLabel jLbMotor;
    private javax.swing.JLabel jLbOther;
    private javax.swing.JLabel jLbOutput;
    private javax.swing.JLabel jLbPower;
    private javax.swing.JLabel jLbRadioDec_1;
    private javax.swing.JLabel jLbRadioDec_2;
    private javax.swing.JLabel jLbRadioXF_1;
    private javax.swing.JLabel jLbRadioXF_2;
    private javax.swing.JLabel jLbTravelLimit;
    private javax.swing.JPanel jPanelButtons;
    private javax.swing.JPanel jPanelCfgRead;
    private javax.swing.JPanel jPanelCfgWrite;
    // End of variables declaration 

    private ResourceMap resourceMap;
    /**
     * Owner passed to every dialog and file chooser opened here; it stays null until
     * setParentForDialogs is called.
     */
    Frame parentForDlgs;

    /**
     * Leaves boardSettings and the other collaborators unset; setConfigurationInfo supplies them,
     * and initPanelSettings must not run before that.
     */
    public E145ConfigurationGUI() {
        // One list per action handed to outside listeners: a new configuration from the wizard, a
        // read request without a board, a write request without a board, and connect.
        listenersNewWizard = new EventListenerList();
        listenersFromBoard = new EventListenerList();
        listenersToBoard = new EventListenerList();
        listenersConnectBoard = new EventListenerList();
        
        // readCfgFromBoardMethod later raises all nine read flags together; nothing in this class
        // reads them back.
        isCfgProg1ToBeReadOnBoard = false;
        isCfgProg2ToBeReadOnBoard = false;
        isCfgProg3ToBeReadOnBoard = false;
        isCfgProg4ToBeReadOnBoard = false; 
        isCfgProg5ToBeReadOnBoard = false; 
        isNetcomToBeReadFromBoard = false;
        isGcomCfgToBeReadFromBoard = false;
        isGcomNumsToBeReadFromBoard = false;
        isGcomSimNumToBeReadFromBoard = false;
        
        // writeCfgOnBoard later raises all nine write flags together, in the same way as the read
        // flags.
        isCfgProg1ToBeWrittenOnBoard = false;
        isCfgProg2ToBeWrittenOnBoard = false;
        isCfgProg3ToBeWrittenOnBoard = false;
        isCfgProg4ToBeWrittenOnBoard = false; 
        isCfgProg4ToBeWrittenOnBoard = false; 
        isNetcomToBeWrittenOnBoard = false;
        isGcomCfgToBeWrittenOnBoard = false;
        isGcomNumsToBeWrittenOnBoard = false;
        isGcomSimNumToBeWrittenOnBoard = false;
        
        // Any dialog opened before setParentForDialogs receives this null owner.
        parentForDlgs = null;
        
        // Creates the widgets first; the label, cursor and chooser calls below would throw
        // NullPointerException if they ran before it.
        initComponents();
        // Replaces the default label UI of the travel-limit caption with VerticalLabelUI; it has
        // to follow initComponents, which creates the label and sets its text, font and alignment.
        jLbFinecorsaString.setUI(new VerticalLabelUI());
        jLbOther.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The resourceMap field is assigned only now, after initComponents, which is why
        // initComponents works from its own local map. Hover handlers and dialogs read icons and
        // messages from this field at each event, so they follow whatever map
        // initComponentsForLocalization last stored.
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(E145ConfigurationGUI.class);
        // A new panel starts with no pending changes, so the modified mark stays hidden until a
        // dialog reports OK.
        bModCfg = false;
        jLBModCfg.setVisible(false);
        // These titles replace the ones initComponents read from the chooser-specific dialogTitle
        // keys; each chooser starts in the process working directory.
        jFileChooserSaveCfgFile.setDialogTitle(resourceMap.getString("exportPrgOnFile"));
        jFileChooserSaveCfgFile.setCurrentDirectory(new java.io.File("./"));
        jFileChooserSaveCfgFile.setDialogType(JFileChooser.SAVE_DIALOG);
        // The extension filter only narrows the listing; a typed name without the extension is
        // still accepted, and exportCfgOnFile appends the extension itself.
        jFileChooserSaveCfgFile.setFileFilter(new FileNameExtensionFilter("prg files", "prg"));
        jFileChooserOpenCfgFile.setDialogTitle(resourceMap.getString("openPrgFile"));
        jFileChooserOpenCfgFile.setCurrentDirectory(new java.io.File("./"));
        jFileChooserOpenCfgFile.setDialogType(JFileChooser.OPEN_DIALOG);
        jFileChooserOpenCfgFile.setFileFilter(new FileNameExtensionFilter("prg files", "prg"));
        jFileChooserPrintCfgPdf.setDialogTitle(resourceMap.getString("exportCfgPdf"));
        jFileChooserPrintCfgPdf.setCurrentDirectory(new java.io.File("./"));
        jFileChooserPrintCfgPdf.setDialogType(JFileChooser.SAVE_DIALOG);
        jFileChooserPrintCfgPdf.setFileFilter(new FileNameExtensionFilter("pdf files", "pdf"));

    }

       /**
        * Stores the objects later handlers use and redraws nothing, so initPanelSettings has to be
        * called afterwards. The casts make a settings or monitor object of another board type fail
        * here with ClassCastException rather than later inside a dialog.
        */
       @Override
    public void setConfigurationInfo(FAAC_Settings boardSettings,
                                    FAAC_Commands boardCommands,
                                    FAAC_Monitor boardMonitor,
                                    boolean isBoardConnected,
                                    boolean isBoardConnectedXcom,
                                    FAAC_GCOM gcom,
                                    FAAC_NETCOM netcom,
                                    BackgroundWorkDialog backgroundWorkDialog) {
        this.boardSettings = (E145_Settings)boardSettings;
        this.boardCommands = boardCommands;
        this.boardMonitor = (E145_Monitor)boardMonitor;
        this.isBoardConnected = isBoardConnected;
        this.isBoardConnectedXcom = isBoardConnectedXcom;
        this.gcom = gcom;
        this.netcom = netcom;
        this.backgroundWorkDialog = backgroundWorkDialog;
    }
    
        /**
         * Refreshes every settings-driven label from boardSettings: the motor picture, the five
         * input icons, the travel-limit and encoder counts, the logic caption, the four radio
         * icons, and whether XF channel 2 is enabled. It runs after a file import, after the
         * default file, and after OK in the output or timer dialog.
         */
        @Override    
    public void initPanelSettings() {
    // Update picture of Enguine (one or two)
    Icon tmpIco;
    // The single-motor flag picks motor1Icon, otherwise motor2Icon; updateEnginInfo makes the same
    // choice through getImageIcon and also uses the selected image while the motor label has
    // focus.
    boolean bSingleMotor = boardSettings.getProgrammingFlag().get00_SingleMotor();
    if( bSingleMotor ) {
        tmpIco = resourceMap.getIcon("motor1Icon");
    } 
    else {
        tmpIco = resourceMap.getIcon("motor2Icon");
    }
    jLbMotor.setIcon(tmpIco);
    // Update inputs-s name
    for( int i = 0; i < 5; i++ ) {
        // Indexes 0 to 4 map to jLbInput_1 to jLbInput_5, each getting the plain icon for its own
        // configured input type.
        setInputIconNotSelected( i );
    }
    // Update Finecorsa number
    int finecorsaNb = boardSettings.getFinecorsaNb();
    // The count is shown as bare digits, for example 2 as "2", replacing the resource text
    // initComponents put there; the encoder count below works the same way.
    jLbTravelLimit.setText(String.valueOf(finecorsaNb));
    // Encoder number
    int encoderNb = boardSettings.getEncoderNb();
    jLbEncoderNb.setText(String.valueOf(encoderNb));
    // Update Logic
    updateLogicInfo();
    // Set icons for radios
    for( int i = 0; i < 2; i++ ) {
        // Two XF and two decoder radio channels, indexes 0 and 1, each take the plain icon for the
        // type stored in its own settings array.
        setRadioXfIconNotSelected( i );
    }
    for( int i = 0; i < 2; i++ ) {
        setRadioDecIconNotSelected( i );
    }
    // Update Canale2 visibility (enabled or not for user)
        if((boardSettings.getOutType(0).getOutTypeWithoutNc() == 14 
            || boardSettings.getOutType(0).getOutTypeWithoutNc() == 15)
                || (boardSettings.getOutType(1).getOutTypeWithoutNc() == 14 
            || boardSettings.getOutType(1).getOutTypeWithoutNc() == 15)) {
        // XF channel 2 is disabled when output 0 or output 1 has type 14 or 15 as returned by
        // getOutTypeWithoutNc, and enabled otherwise; for example types 15 and 3 disable it, types
        // 3 and 4 enable it. jLbRadioXF_2MousePressed tests isEnabled, so a disabled label opens
        // no dialog.
        jLbRadioXF_2.setEnabled(false);
    }
    else {
        jLbRadioXF_2.setEnabled(true);
    }    
    }
    
    /**
     * This reloads the resource map and reapplies all texts and tooltips. The travel-limit count,
     * encoder count and logic text, which initComponentsForLocalization replaces by resource
     * texts, are then set again from the settings.
     */
    @Override
    public void updateLocale() {
        initComponentsForLocalization();
        updateEnginInfo();
        updateLogicInfo();
        // Must follow initComponentsForLocalization, which sets the save chooser title from its
        // dialogTitle key; these lines restore the titles the constructor uses.
        jFileChooserSaveCfgFile.setDialogTitle(resourceMap.getString("exportPrgOnFile"));
        jFileChooserOpenCfgFile.setDialogTitle(resourceMap.getString("openPrgFile"));
        jFileChooserPrintCfgPdf.setDialogTitle(resourceMap.getString("exportCfgPdf"));
        this.repaint();
    }
    
    /**
     * Builds all widgets and the three-part layout: the board pane on the left, the button column
     * on the right, and the modified mark under the buttons. Each interactive board label gets a
     * MouseAdapter whose handlers are the private methods further down.
     */
    private void initComponents() {

        jFileChooserSaveCfgFile = new javax.swing.JFileChooser();
        jFileChooserOpenCfgFile = new javax.swing.JFileChooser();
        jFileChooserPrintCfgPdf = new javax.swing.JFileChooser();
        jLayeredPaneBoard = new javax.swing.JLayeredPane();
        jLbRadioXF_2 = new javax.swing.JLabel();
        jLbRadioXF_1 = new javax.swing.JLabel();
        jLbRadioDec_1 = new javax.swing.JLabel();
        jLbRadioDec_2 = new javax.swing.JLabel();
        jLbAccessories = new javax.swing.JLabel();
        jLb2easy = new javax.swing.JLabel();
        jLbTravelLimit = new javax.swing.JLabel();
        jLbEncoder = new javax.swing.JLabel();
        jLbMicro = new javax.swing.JLabel();
        jLbConnLock = new javax.swing.JLabel();
        jLbLock = new javax.swing.JLabel();
        jLbConnOutput = new javax.swing.JLabel();
        jLbOutput = new javax.swing.JLabel();
        jLbConnInput_5 = new javax.swing.JLabel();
        jLbInput_5 = new javax.swing.JLabel();
        jLbConnInput_4 = new javax.swing.JLabel();
        jLbInput_4 = new javax.swing.JLabel();
        jLbConnInput_3 = new javax.swing.JLabel();
        jLbInput_3 = new javax.swing.JLabel();
        jLbConnInput_2 = new javax.swing.JLabel();
        jLbInput_2 = new javax.swing.JLabel();
        jLbConnInput_1 = new javax.swing.JLabel();
        jLbInput_1 = new javax.swing.JLabel();
        jLbLamp = new javax.swing.JLabel();
        jLLampConn = new javax.swing.JLabel();
        jLbMotor = new javax.swing.JLabel();
        jLbConnLamp = new javax.swing.JLabel();
        jLbE145 = new javax.swing.JLabel();
        jLbOther = new javax.swing.JLabel();
        jLbEncoderNb = new javax.swing.JLabel();
        jLbPower = new javax.swing.JLabel();
        jLbFinecorsaString = new javax.swing.JLabel();
        jPanelButtons = new javax.swing.JPanel();
        jBtConnectBoard = new javax.swing.JButton();
        jPanelCfgRead = new javax.swing.JPanel();
        jBtReadCfgFromBoard = new javax.swing.JButton();
        jBtImportCfgFromFile = new javax.swing.JButton();
        jBtNewCfgFromWizard = new javax.swing.JButton();
        jBtResetToDefault = new javax.swing.JButton();
        jPanelCfgWrite = new javax.swing.JPanel();
        jBWriteOnBoard = new javax.swing.JButton();
        jBtExportCfgOnFile = new javax.swing.JButton();
        jBtPrintCfg = new javax.swing.JButton();
        jLBModCfg = new javax.swing.JLabel();
               
        // A local map, shadowing the field, because the constructor calls this method before it
        // assigns the resourceMap field.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).getContext().getResourceMap(E145ConfigurationGUI.class);
        jFileChooserSaveCfgFile.setApproveButtonToolTipText(resourceMap.getString("jFileChooserSaveCfgFile.approveButtonToolTipText")); // NOI18N
        jFileChooserSaveCfgFile.setDialogTitle(resourceMap.getString("jFileChooserSaveCfgFile.dialogTitle")); // NOI18N
        jFileChooserSaveCfgFile.setDialogType(javax.swing.JFileChooser.SAVE_DIALOG);
        jFileChooserSaveCfgFile.setName("jFileChooserSaveCfgFile"); // NOI18N
        jFileChooserOpenCfgFile.setApproveButtonText(resourceMap.getString("jFileChooserOpenCfgFile.approveButtonText")); // NOI18N
        jFileChooserOpenCfgFile.setApproveButtonToolTipText(resourceMap.getString("jFileChooserOpenCfgFile.approveButtonToolTipText")); // NOI18N
        jFileChooserOpenCfgFile.setDialogTitle(resourceMap.getString("jFileChooserOpenCfgFile.dialogTitle")); // NOI18N
        jFileChooserOpenCfgFile.setName("jFileChooserOpenCfgFile"); // NOI18N
        // The PDF chooser gets only a name here; its title, dialog type and filter come from the
        // constructor.
        jFileChooserPrintCfgPdf.setName("jFileChooserPrintCfgPdf");
        
        // Model E145
        setName("E145ConfigurationGUI");
        jLayeredPaneBoard.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jLayeredPaneBoard.border.title"))); // NOI18N
        jLayeredPaneBoard.setName("jLayeredPaneBoard");
        jLayeredPaneBoard.setOpaque(true);
        // This preferred size is not what the outer GroupLayout uses: that layout pins the pane to
        // 587 by 513 pixels with equal minimum, preferred and maximum sizes.
        jLayeredPaneBoard.setPreferredSize(new java.awt.Dimension(600, 540));

        // Radio channel 2
        jLbRadioXF_2.setIcon(resourceMap.getIcon("jLbRadioXF_2.icon"));
        jLbRadioXF_2.setToolTipText(resourceMap.getString("jLbRadioXF_2.toolTipText")); // NOI18N
        jLbRadioXF_2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbRadioXF_2.setName("jLbRadioXF_2");
        // Every interactive board label uses this three-handler pattern: enter shows the selected
        // icon, exit restores the plain one, press opens the editing dialog. mousePressed fires on
        // press, so the dialog opens before the mouse button is released.
        jLbRadioXF_2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbRadioXF_2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbRadioXF_2MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbRadioXF_2MousePressed(evt);
            }
        });
        // The two XF icons sit side by side at y 50, channel 1 at x 369 and channel 2 at x 406, 32
        // by 32 each.
        jLbRadioXF_2.setBounds(406, 50, 32, 32);
        // DEFAULT_LAYER with no position puts each newly added label at the bottom of that layer,
        // so labels added earlier in this method are painted over later ones and receive the mouse
        // where they overlap.
        jLayeredPaneBoard.add(jLbRadioXF_2, javax.swing.JLayeredPane.DEFAULT_LAYER);
       
        // Radio channel 1
        jLbRadioXF_1.setIcon(resourceMap.getIcon("jLbRadioXF_1.icon"));
        jLbRadioXF_1.setToolTipText(resourceMap.getString("jLbRadioXF_1.toolTipText")); // NOI18N
        jLbRadioXF_1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbRadioXF_1.setName("jLbRadioXF_1");
        jLbRadioXF_1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbRadioXF_1MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbRadioXF_1MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbRadioXF_1MousePressed(evt);
            }
        });
        jLbRadioXF_1.setBounds(369, 50, 32, 32);
        jLayeredPaneBoard.add(jLbRadioXF_1, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Radio dec 1
        jLbRadioDec_1.setIcon(resourceMap.getIcon("jLbRadioDec_1.icon"));
        jLbRadioDec_1.setToolTipText(resourceMap.getString("jLbRadioDec_1.toolTipText")); // NOI18N
        jLbRadioDec_1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbRadioDec_1.setName("jLbRadioDec_1");
        jLbRadioDec_1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbRadioDec_1MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbRadioDec_1MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbRadioDec_1MousePressed(evt);
            }
        });
        // Decoder channel 1 at y 92 and channel 2 at y 130 form a column at x 517, 38 pixels
        // apart.
        jLbRadioDec_1.setBounds(517, 92, 32, 32);
        jLayeredPaneBoard.add(jLbRadioDec_1, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // Radio dec 2
        jLbRadioDec_2.setIcon(resourceMap.getIcon("jLbRadioDec_2.icon"));
        jLbRadioDec_2.setToolTipText(resourceMap.getString("jLbRadioDec_2.toolTipText")); // NOI18N
        jLbRadioDec_2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbRadioDec_2.setName("jLbRadioDec_2");
        jLbRadioDec_2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbRadioDec_2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbRadioDec_2MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbRadioDec_2MousePressed(evt);
            }
        });
        jLbRadioDec_2.setBounds(517, 130, 32, 32);
        jLayeredPaneBoard.add(jLbRadioDec_2, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // accessories
        jLbAccessories.setIcon(resourceMap.getIcon("jLbAccessories.icon"));
        jLbAccessories.setToolTipText(resourceMap.getString("jLbAccessories.toolTipText")); // NOI18N
        jLbAccessories.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Starts disabled with the hand cursor; its enter and exit handlers still run, since
        // disabling a Swing component does not stop its mouse listeners.
        jLbAccessories.setEnabled(false);
        jLbAccessories.setName("jLbAccessories");
        jLbAccessories.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbAccessoriesMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbAccessoriesMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbAccessoriesMousePressed(evt);
            }
        });
        jLbAccessories.setBounds(348, 147, 120, 82);
        jLayeredPaneBoard.add(jLbAccessories, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // 2easy
        jLb2easy.setIcon(resourceMap.getIcon("jLb2easy.icon"));
        jLb2easy.setToolTipText(resourceMap.getString("jLb2easy.toolTipText")); // NOI18N
        jLb2easy.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLb2easy.setName("jLb2easy");
        jLb2easy.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLb2easyMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLb2easyMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLb2easyMousePressed(evt);
            }
        });
        jLb2easy.setBounds(466, 241, 90, 34);
        jLayeredPaneBoard.add(jLb2easy, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // Travel limit
        jLbTravelLimit.setFont(resourceMap.getFont("jLbTravelLimit.font")); // NOI18N
        jLbTravelLimit.setIcon(resourceMap.getIcon("jLbTravelLimit.icon"));
        jLbTravelLimit.setText(resourceMap.getString("jLbTravelLimit.text")); // NOI18N
        jLbTravelLimit.setToolTipText(resourceMap.getString("jLbTravelLimit.toolTipText")); // NOI18N
        // The count text that initPanelSettings and updateEnginInfo write is drawn 6 pixels right
        // of the icon inside a 40 by 30 box.
        jLbTravelLimit.setIconTextGap(6);
        jLbTravelLimit.setName("jLbTravelLimit");
        jLbTravelLimit.setBounds(532, 320, 40, 30);
        jLayeredPaneBoard.add(jLbTravelLimit, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Encoder
        jLbEncoder.setIcon(resourceMap.getIcon("jLbEncoder.icon"));
        jLbEncoder.setToolTipText(resourceMap.getString("jLbEncoder.toolTipText")); // NOI18N
        jLbEncoder.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbEncoder.setName("jLbEncoder");
        jLbEncoder.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbEncoderMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbEncoderMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbEncoderMousePressed(evt);
            }
        });
        // The encoder box, x 466 to 516 and y 273 to 327, is partly covered by jLbFinecorsaString
        // on PALETTE_LAYER from x 504; that strip gets the caption's handlers, which highlight
        // this encoder image and open the same engine dialog, so the whole area behaves alike.
        jLbEncoder.setBounds(466, 273, 50, 54);
        jLayeredPaneBoard.add(jLbEncoder, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Microprocessore logic
        jLbMicro.setFont(resourceMap.getFont("jLbMicro.font")); // NOI18N
        jLbMicro.setIcon(resourceMap.getIcon("jLbMicro.icon"));
        jLbMicro.setText(resourceMap.getString("jLbMicro.text")); // NOI18N
        jLbMicro.setToolTipText(resourceMap.getString("jLbMicro.toolTipText")); // NOI18N
        jLbMicro.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Text is drawn right of the icon; the resource text set here is replaced by
        // updateLogicInfo with the logic caption.
        jLbMicro.setHorizontalTextPosition(SwingConstants.RIGHT);
        jLbMicro.setName("jLbMicro");
        jLbMicro.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbMicroMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbMicroMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbMicroMousePressed(evt);
            }
        });
        jLbMicro.setBounds(240, 197, 150, 110);
        jLayeredPaneBoard.add(jLbMicro, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // Lock connector
        jLbConnLock.setIcon(resourceMap.getIcon("jLbConnLock.icon"));
        jLbConnLock.setToolTipText(resourceMap.getString("jLbConnLock.toolTipText")); // NOI18N
        jLbConnLock.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbConnLock.setName("jLbConnLock");
        // Connector and device labels come in pairs: lock connector and lock, output connector and
        // output, each input connector and its input, lamp connector and lamp. Hovering either
        // member highlights both, and pressing either opens the same dialog.
        jLbConnLock.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbConnLockMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbConnLockMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbConnLockMousePressed(evt);
            }
        });
        // The 29 by 38 lock connector at x 380 stands next to the output connector at x 351, above
        // the lock and output icons at y 416.
        jLbConnLock.setBounds(380, 355, 29, 38);
        jLayeredPaneBoard.add(jLbConnLock, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Lock
        jLbLock.setIcon(resourceMap.getIcon("jLbLock.icon"));
        jLbLock.setToolTipText(resourceMap.getString("jLbLock.toolTipText")); // NOI18N
        jLbLock.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbLock.setName("jLbLock");
        jLbLock.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbLockMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbLockMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbLockMousePressed(evt);
            }
        });
        jLbLock.setBounds(386, 416, 32, 32);
        jLayeredPaneBoard.add(jLbLock, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // Output connector
        jLbConnOutput.setIcon(resourceMap.getIcon("jLbConnOutput.icon"));
        jLbConnOutput.setToolTipText(resourceMap.getString("jLbConnOutput.toolTipText")); // NOI18N
        jLbConnOutput.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbConnOutput.setName("jLbConnOutput");
        jLbConnOutput.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbConnOutputMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbConnOutputMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbConnOutputMousePressed(evt);
            }
        });
        jLbConnOutput.setBounds(351, 355, 30, 38);
        jLayeredPaneBoard.add(jLbConnOutput, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // Output
        jLbOutput.setIcon(resourceMap.getIcon("jLbOutput.icon"));
        jLbOutput.setToolTipText(resourceMap.getString("jLbOutput.toolTipText")); // NOI18N
        jLbOutput.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbOutput.setName("jLbOutput");
        jLbOutput.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbOutputMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbOutputMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbOutputMousePressed(evt);
            }
        });
        jLbOutput.setBounds(347, 416, 32, 32);
        jLayeredPaneBoard.add(jLbOutput, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Input 5 connector
        jLbConnInput_5.setIcon(resourceMap.getIcon("jLbConnInput_5.icon"));
        jLbConnInput_5.setToolTipText(resourceMap.getString("jLbConnInput_5.toolTipText")); // NOI18N
        jLbConnInput_5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbConnInput_5.setName("jLbConnInput_5");
        jLbConnInput_5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbConnInput_5MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbConnInput_5MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbConnInput_5MousePressed(evt);
            }
        });
        // Input connectors start at x 229, 243, 255, 267 and 279, mostly 14 wide, so neighbours
        // overlap by two columns; input 5 is added first, so in its overlap with input 4, x 279
        // and 280, input 5 lies on top and gets the mouse.
        jLbConnInput_5.setBounds(279, 356, 14, 37);
        jLayeredPaneBoard.add(jLbConnInput_5, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Input 5 label
        jLbInput_5.setIcon(resourceMap.getIcon("jLbInput_5.icon"));
        jLbInput_5.setToolTipText(resourceMap.getString("jLbInput_5.toolTipText")); // NOI18N
        jLbInput_5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbInput_5.setName("jLbInput_5");
        jLbInput_5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbInput_5MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbInput_5MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbInput_5MousePressed(evt);
            }
        });
        // Input labels alternate rows, inputs 1, 3 and 5 at y 416 and inputs 2 and 4 at y 450, so
        // neighbouring 32 by 32 icons do not collide.
        jLbInput_5.setBounds(303, 416, 32, 32);
        jLayeredPaneBoard.add(jLbInput_5, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Input 4 connector
        jLbConnInput_4.setIcon(resourceMap.getIcon("jLbConnInput_4.icon"));
        jLbConnInput_4.setToolTipText(resourceMap.getString("jLbConnInput_4.toolTipText")); // NOI18N
        jLbConnInput_4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbConnInput_4.setName("jLbConnInput_4");
        jLbConnInput_4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbConnInput_4MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbConnInput_4MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbConnInput_4MousePressed(evt);
            }
        });
        jLbConnInput_4.setBounds(267, 356, 14, 37);
        jLayeredPaneBoard.add(jLbConnInput_4, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Input 4 label
        jLbInput_4.setIcon(resourceMap.getIcon("jLbInput_4.icon"));
        jLbInput_4.setToolTipText(resourceMap.getString("jLbInput_4.toolTipText")); // NOI18N
        jLbInput_4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbInput_4.setName("jLbInput_4");
        jLbInput_4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbInput_4MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbInput_4MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbInput_4MousePressed(evt);
            }
        });
        jLbInput_4.setBounds(274, 450, 32, 32);
        jLayeredPaneBoard.add(jLbInput_4, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Input 3 connector
        jLbConnInput_3.setIcon(resourceMap.getIcon("jLbConnInput_3.icon"));
        jLbConnInput_3.setToolTipText(resourceMap.getString("jLbConnInput_3.toolTipText")); // NOI18N
        jLbConnInput_3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbConnInput_3.setName("jLbConnInput_3");
        jLbConnInput_3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbConnInput_3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbConnInput_3MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbConnInput_3MousePressed(evt);
            }
        });
        jLbConnInput_3.setBounds(255, 356, 14, 37);
        jLayeredPaneBoard.add(jLbConnInput_3, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // Input 3 label
        jLbInput_3.setIcon(resourceMap.getIcon("jLbInput_3.icon"));
        jLbInput_3.setToolTipText(resourceMap.getString("jLbInput_3.toolTipText")); // NOI18N
        jLbInput_3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbInput_3.setName("jLbInput_3");
        jLbInput_3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbInput_3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbInput_3MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbInput_3MousePressed(evt);
            }
        });
        jLbInput_3.setBounds(248, 416, 32, 32);
        jLayeredPaneBoard.add(jLbInput_3, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // Input 2 connector
        jLbConnInput_2.setIcon(resourceMap.getIcon("jLbConnInput_2.icon"));
        jLbConnInput_2.setToolTipText(resourceMap.getString("jLbConnInput_2.toolTipText")); // NOI18N
        jLbConnInput_2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbConnInput_2.setName("jLbConnInput_2");
        jLbConnInput_2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbConnInput_2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbConnInput_2MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbConnInput_2MousePressed(evt);
            }
        });
        jLbConnInput_2.setBounds(243, 356, 14, 37);
        jLayeredPaneBoard.add(jLbConnInput_2, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // Input 2 label
        jLbInput_2.setIcon(resourceMap.getIcon("jLbInput_2.icon"));
        jLbInput_2.setToolTipText(resourceMap.getString("jLbInput_2.toolTipText")); // NOI18N
        jLbInput_2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbInput_2.setName("jLbInput_2");
        jLbInput_2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbInput_2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbInput_2MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbInput_2MousePressed(evt);
            }
        });
        jLbInput_2.setBounds(222, 450, 32, 32);
        jLayeredPaneBoard.add(jLbInput_2, javax.swing.JLayeredPane.DEFAULT_LAYER);
               
        // Input 1 connector
        jLbConnInput_1.setIcon(resourceMap.getIcon("jLbConnInput_1.icon"));
        jLbConnInput_1.setToolTipText(resourceMap.getString("jLbConnInput_1.toolTipText")); // NOI18N
        jLbConnInput_1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Size hints have no effect in the layered pane, which places children by bounds only; the
        // setBounds call below decides this 16 by 37 box.
        jLbConnInput_1.setMaximumSize(new java.awt.Dimension(32, 31));
        jLbConnInput_1.setMinimumSize(new java.awt.Dimension(33, 31));
        jLbConnInput_1.setName("jLbConnInput_1");
        jLbConnInput_1.setPreferredSize(new java.awt.Dimension(32, 31));
        jLbConnInput_1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbConnInput_1MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbConnInput_1MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbConnInput_1MousePressed(evt);
            }
        });
        jLbConnInput_1.setBounds(229, 356, 16, 37);
        jLayeredPaneBoard.add(jLbConnInput_1, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // Input 1 (label)
        jLbInput_1.setIcon(resourceMap.getIcon("jLbInput_1.icon"));
        jLbInput_1.setToolTipText(resourceMap.getString("jLbInput_1.toolTipText")); // NOI18N
        jLbInput_1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // As for its connector, only the bounds set below place this label.
        jLbInput_1.setMaximumSize(new java.awt.Dimension(32, 31));
        jLbInput_1.setMinimumSize(new java.awt.Dimension(33, 31));
        jLbInput_1.setName("jLbInput_1");
        jLbInput_1.setPreferredSize(new java.awt.Dimension(32, 31));
        jLbInput_1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbInput_1MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbInput_1MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbInput_1MousePressed(evt);
            }
        });
        jLbInput_1.setBounds(193, 416, 32, 32);
        jLayeredPaneBoard.add(jLbInput_1, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Lamp (lamp label)
        jLbLamp.setIcon(resourceMap.getIcon("jLbLamp.icon"));
        jLbLamp.setToolTipText(resourceMap.getString("jLbLamp.toolTipText")); // NOI18N
        jLbLamp.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbLamp.setMaximumSize(new java.awt.Dimension(32, 31));
        jLbLamp.setMinimumSize(new java.awt.Dimension(33, 31));
        jLbLamp.setName("jLbLamp");
        jLbLamp.setPreferredSize(new java.awt.Dimension(32, 31));
        jLbLamp.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbLampMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbLampMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbLampMousePressed(evt);
            }
        });
        jLbLamp.setBounds(165, 450, 32, 32);
        jLayeredPaneBoard.add(jLbLamp, javax.swing.JLayeredPane.DEFAULT_LAYER);

        // Lamp (connector)
        jLLampConn.setIcon(resourceMap.getIcon("jLLampConn.icon"));
        // A 48 by 106 picture in the lamp area with no tooltip, hand cursor or press handler, so
        // pressing it opens no dialog; jLbLamp was added before it and stays on top where the two
        // overlap.
        jLLampConn.setName("jLLampConn");
        jLLampConn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLLampConnMouseEntered(evt);
            }
        });
        jLLampConn.setBounds(159, 391, 48, 106);
        jLayeredPaneBoard.add(jLLampConn, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // Motor
        jLbMotor.setIcon(resourceMap.getIcon("jLbMotor.icon"));
        jLbMotor.setToolTipText(resourceMap.getString("jLbMotor.toolTipText")); // NOI18N
        jLbMotor.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbMotor.setName("jLbMotor");
        jLbMotor.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbMotorMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbMotorMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbMotorMousePressed(evt);
            }
        });
        // The 170 by 140 motor picture shows motor1Icon or motor2Icon after initPanelSettings,
        // according to the single-motor flag; pressing it opens the engine dialog.
        jLbMotor.setBounds(26, 353, 170, 140);
        jLayeredPaneBoard.add(jLbMotor, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // Lamp label (connector)
        jLbConnLamp.setIcon(resourceMap.getIcon("jLbConnLamp.icon"));
        jLbConnLamp.setToolTipText(resourceMap.getString("jLbConnLamp.toolTipText")); // NOI18N
        jLbConnLamp.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbConnLamp.setName("jLbConnLamp");
        jLbConnLamp.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbConnLampMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbConnLampMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbConnLampMousePressed(evt);
            }

        });
        jLbConnLamp.setBounds(193, 355, 30, 40);
        jLayeredPaneBoard.add(jLbConnLamp, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // E145 board label
        jLbE145.setIcon(resourceMap.getIcon("jLbE145.icon"));
        jLbE145.setToolTipText(resourceMap.getString("jLbE145.toolTipText")); // NOI18N
        jLbE145.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jLbE145.setMaximumSize(new java.awt.Dimension(566, 490));
        jLbE145.setMinimumSize(new java.awt.Dimension(566, 490));
        jLbE145.setName("jLbE145");
        jLbE145.setPreferredSize(new java.awt.Dimension(570, 490));
        // The 566 by 490 board image is added after the device labels on DEFAULT_LAYER, so it lies
        // under all of them; it has no mouse listener, so presses on bare board areas do nothing.
        jLbE145.setBounds(10, 18, 566, 490);
        jLayeredPaneBoard.add(jLbE145, javax.swing.JLayeredPane.DEFAULT_LAYER);
        
        // Other label
        jLbOther.setIcon(resourceMap.getIcon("jLbOther.icon"));
        jLbOther.setToolTipText(resourceMap.getString("jLbOther.toolTipText")); // NOI18N
        jLbOther.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbOther.setName("jLbOther");
        jLbOther.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbOtherMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbOtherMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbOtherMousePressed(evt);
            }
        });
        jLbOther.setBounds(72, 50, 32, 32);
        // MODAL_LAYER lies above DEFAULT_LAYER, so this icon stays over the board image whatever
        // order the labels are added in.
        jLayeredPaneBoard.add(jLbOther, javax.swing.JLayeredPane.MODAL_LAYER);
        
        // Encoder number
        jLbEncoderNb.setFont(resourceMap.getFont("jLbEncoderNb.font")); // NOI18N
        jLbEncoderNb.setIcon(resourceMap.getIcon("jLbEncoderNb.icon")); // NOI18N
        jLbEncoderNb.setText(resourceMap.getString("jLbEncoderNb.text")); // NOI18N
        jLbEncoderNb.setToolTipText(resourceMap.getString("jLbEncoderNb.toolTipText")); // NOI18N
        jLbEncoderNb.setName("jLbEncoderNb"); // NOI18N
        jLbEncoderNb.setBounds(532, 290, 40, 21);
        // Also on MODAL_LAYER so the encoder count stays drawn over the board image;
        // initPanelSettings and updateEnginInfo replace its resource text with the number.
        jLayeredPaneBoard.add(jLbEncoderNb, javax.swing.JLayeredPane.MODAL_LAYER);
        
        // Power information
        jLbPower.setIcon(resourceMap.getIcon("jLbPower.icon")); // NOI18N
        jLbPower.setText(resourceMap.getString("jLbPower.text")); // NOI18N
        jLbPower.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbPower.setMaximumSize(new java.awt.Dimension(70, 39));
        jLbPower.setMinimumSize(new java.awt.Dimension(70, 39));
        jLbPower.setName("jLbPower"); // NOI18N
        jLbPower.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbPowerMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbPowerMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbPowerMousePressed(evt);
            }
        });
        jLbPower.setBounds(240, 140, 72, 42);
        // PALETTE_LAYER is above DEFAULT_LAYER and below MODAL_LAYER, so the power label stays
        // over the board image.
        jLayeredPaneBoard.add(jLbPower, javax.swing.JLayeredPane.PALETTE_LAYER);

        // Finecorsa label
        jLbFinecorsaString.setFont(resourceMap.getFont("jLbFinecorsaString.font")); // NOI18N
        jLbFinecorsaString.setHorizontalAlignment(SwingConstants.CENTER);
        jLbFinecorsaString.setText(resourceMap.getString("jLbFinecorsaString.text")); // NOI18N
        jLbFinecorsaString.setToolTipText(resourceMap.getString("jLbFinecorsaString.toolTipText")); // NOI18N
        jLbFinecorsaString.setVerticalAlignment(SwingConstants.TOP);
        jLbFinecorsaString.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLbFinecorsaString.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbFinecorsaString.setName("jLbFinecorsaString"); // NOI18N
        jLbFinecorsaString.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLbFinecorsaStringMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLbFinecorsaStringMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLbFinecorsaStringMousePressed(evt);
            }
        });
        // Placed on PALETTE_LAYER over the right edge of the encoder label, so it receives the
        // mouse from x 504 to 515 where the two boxes overlap.
        jLbFinecorsaString.setBounds(504, 275, 30, 53);
        jLayeredPaneBoard.add(jLbFinecorsaString, javax.swing.JLayeredPane.PALETTE_LAYER);
               
        // connect to board
        jPanelButtons.setName("jPanelButtons"); // NOI18N
        jBtConnectBoard.setText(resourceMap.getString("jBtConnectBoard.text")); // NOI18N
        jBtConnectBoard.setMargin(new java.awt.Insets(2, 2, 2, 2));
        jBtConnectBoard.setName("jBtConnectBoard"); // NOI18N
        jBtConnectBoard.setPreferredSize(new java.awt.Dimension(157, 23));
        // Buttons react to mousePressed rather than to action events; mouse listeners also run on
        // a disabled Swing button, which is why the read, write, export and print handlers test
        // isEnabled first.
        jBtConnectBoard.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtConnectBoardMousePressed(evt);
            }
        });

        // jPanelCfgRead
        jPanelCfgRead.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelCfgRead.border.title"))); // NOI18N
        jPanelCfgRead.setName("jPanelCfgRead"); // NOI18N
        jPanelCfgRead.setPreferredSize(new java.awt.Dimension(173, 115));
        jBtReadCfgFromBoard.setText(resourceMap.getString("jBtReadCfgFromBoard.text")); // NOI18N
        jBtReadCfgFromBoard.setName("jBtReadCfgFromBoard"); // NOI18N
        jBtReadCfgFromBoard.setPreferredSize(new java.awt.Dimension(157, 23));
        jBtReadCfgFromBoard.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtReadCfgFromBoardMousePressed(evt);
            }
        });
        jBtImportCfgFromFile.setText(resourceMap.getString("jBtImportCfgFromFile.text")); // NOI18N
        jBtImportCfgFromFile.setName("jBtImportCfgFromFile"); // NOI18N
        jBtImportCfgFromFile.setPreferredSize(new java.awt.Dimension(157, 23));
        jBtImportCfgFromFile.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtImportCfgFromFileMousePressed(evt);
            }
        });
        jBtNewCfgFromWizard.setText(resourceMap.getString("jBtNewCfgFromWizard.text")); // NOI18N
        jBtNewCfgFromWizard.setName("jBtNewCfgFromWizard"); // NOI18N
        jBtNewCfgFromWizard.setPreferredSize(new java.awt.Dimension(157, 23));
        jBtNewCfgFromWizard.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtNewCfgFromWizardMousePressed(evt);
            }
        });
        jBtResetToDefault.setText(resourceMap.getString("jBtResetToDefault.text")); // NOI18N
        jBtResetToDefault.setActionCommand(resourceMap.getString("jBtResetToDefault.actionCommand")); // NOI18N
        jBtResetToDefault.setAutoscrolls(true);
        jBtResetToDefault.setName("jBtResetToDefault"); // NOI18N
        jBtResetToDefault.setPreferredSize(new java.awt.Dimension(153, 23));
        jBtResetToDefault.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtResetToDefaultMousePressed(evt);
            }
        });
        
        // Horizontally the four buttons share one stretchable column. Vertically they stack
        // wizard, reset, import and read, with a stretchable gap after the wizard button and a
        // fixed 5 pixel bottom gap, so any extra height opens space below the first button.
        javax.swing.GroupLayout jPanelCfgReadLayout = new javax.swing.GroupLayout(jPanelCfgRead);
        jPanelCfgRead.setLayout(jPanelCfgReadLayout);
        jPanelCfgReadLayout.setHorizontalGroup(
            jPanelCfgReadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jBtImportCfgFromFile, 0, 0, Short.MAX_VALUE)
            .addComponent(jBtResetToDefault, 0, 0, Short.MAX_VALUE)
            .addComponent(jBtNewCfgFromWizard, javax.swing.GroupLayout.DEFAULT_SIZE, 159, Short.MAX_VALUE)
            .addComponent(jBtReadCfgFromBoard, javax.swing.GroupLayout.DEFAULT_SIZE, 159, Short.MAX_VALUE)
        );
        jPanelCfgReadLayout.setVerticalGroup(
            jPanelCfgReadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelCfgReadLayout.createSequentialGroup()
                .addComponent(jBtNewCfgFromWizard, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jBtResetToDefault, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtImportCfgFromFile, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtReadCfgFromBoard, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5))
        );

        // jPanelCfgWrite
        jPanelCfgWrite.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelCfgWrite.border.title"))); // NOI18N
        jPanelCfgWrite.setName("jPanelCfgWrite"); // NOI18N
        jBWriteOnBoard.setText(resourceMap.getString("jBWriteOnBoard.text")); // NOI18N
        jBWriteOnBoard.setName("jBWriteOnBoard"); // NOI18N
        jBWriteOnBoard.setPreferredSize(new java.awt.Dimension(157, 23));
        jBWriteOnBoard.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBWriteOnBoardMousePressed(evt);
            }
        });
        jBtExportCfgOnFile.setText(resourceMap.getString("jBtExportCfgOnFile.text")); // NOI18N
        jBtExportCfgOnFile.setName("jBtExportCfgOnFile"); // NOI18N
        jBtExportCfgOnFile.setPreferredSize(new java.awt.Dimension(157, 23));
        jBtExportCfgOnFile.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtExportCfgOnFileMousePressed(evt);
            }
        });
        
        javax.swing.GroupLayout jPanelCfgWriteLayout = new javax.swing.GroupLayout(jPanelCfgWrite);
        jPanelCfgWrite.setLayout(jPanelCfgWriteLayout);
        // Both write-side buttons fill the panel width; vertically the export button comes above
        // the write button, followed by a container gap.
        jPanelCfgWriteLayout.setHorizontalGroup(
            jPanelCfgWriteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jBWriteOnBoard, 0, 159, Short.MAX_VALUE)
            .addComponent(jBtExportCfgOnFile, javax.swing.GroupLayout.DEFAULT_SIZE, 159, Short.MAX_VALUE)
        );
        jPanelCfgWriteLayout.setVerticalGroup(
            jPanelCfgWriteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelCfgWriteLayout.createSequentialGroup()
                .addComponent(jBtExportCfgOnFile, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBWriteOnBoard, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)    
                .addContainerGap())  
        );
        
        // The print button sits outside both titled panels and is placed directly by the
        // button-column layout.
        jBtPrintCfg.setText(resourceMap.getString("jBtPrintCfg.text")); // NOI18N
        jBtPrintCfg.setName("jBtPrintCfg"); // NOI18N
        jBtPrintCfg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtPrintCfgMousePressed(evt);
            }
        });
        
        javax.swing.GroupLayout jPanelButtonsLayout = new javax.swing.GroupLayout(jPanelButtons);
        jPanelButtons.setLayout(jPanelButtonsLayout);
        // Print and connect buttons get fixed 159 pixel widths behind small left gaps of 10 and 9
        // pixels, while both titled panels sit in a right-aligned parallel group.
        jPanelButtonsLayout.setHorizontalGroup(
            jPanelButtonsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelButtonsLayout.createSequentialGroup()
                .addGap(10, 10, 10).addComponent(jBtPrintCfg, javax.swing.GroupLayout.PREFERRED_SIZE, 159, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(jPanelButtonsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                .addComponent(jPanelCfgWrite, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jPanelCfgRead, javax.swing.GroupLayout.PREFERRED_SIZE, 175, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(jPanelButtonsLayout.createSequentialGroup().addGap(9, 9, 9).addComponent(jBtConnectBoard, javax.swing.GroupLayout.PREFERRED_SIZE, 159, javax.swing.GroupLayout.PREFERRED_SIZE)
            )
        );
        // Vertically the column is bottom-aligned: a stretchable gap on top, then connect, the
        // read panel fixed at 140, the write panel at 84, the print button, and a fixed 169 pixel
        // gap at the bottom. The outer layout pins the column to 446 pixels.
        jPanelButtonsLayout.setVerticalGroup(
            jPanelButtonsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelButtonsLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jBtConnectBoard, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanelCfgRead, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelCfgWrite, javax.swing.GroupLayout.PREFERRED_SIZE, 84, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jBtPrintCfg)
                .addGap(169, 169, 169)
            )
        );

        // jLBModCfg
        jLBModCfg.setFont(resourceMap.getFont("jLBModCfg.font")); // NOI18N
        // Font, colour and text come from the resource map; initComponentsForLocalization reloads
        // only the text.
        jLBModCfg.setForeground(resourceMap.getColor("jLBModCfg.foreground")); // NOI18N
        jLBModCfg.setHorizontalAlignment(SwingConstants.CENTER);
        jLBModCfg.setText(resourceMap.getString("jLBModCfg.text")); // NOI18N
        jLBModCfg.setName("jLBModCfg"); // NOI18N
        jLBModCfg.setPreferredSize(new java.awt.Dimension(146, 40));

        // The outer layout puts the fixed 587 by 513 board pane left of a column holding the
        // buttons, fixed 446 high, and the modified mark, 168 by 40, separated by an unrelated
        // gap.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLayeredPaneBoard, javax.swing.GroupLayout.PREFERRED_SIZE, 587, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanelButtons, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)    
                    .addComponent(jLBModCfg, javax.swing.GroupLayout.PREFERRED_SIZE, 168, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap()
            )
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanelButtons, javax.swing.GroupLayout.PREFERRED_SIZE, 446, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLBModCfg, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addComponent(jLayeredPaneBoard, javax.swing.GroupLayout.PREFERRED_SIZE, 513, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        getAccessibleContext().setAccessibleName(resourceMap.getString("E145ConfigurationGUI.AccessibleContext.accessibleName")); // NOI18N
    }
       
    /**
     * Maps the input's type code, as getInTypeWithoutNcFs returns it, to the key of a plain icon
     * in the resource map. Several codes share an icon: 5 and 8, 6 and 9, and 0 through 3. Any
     * code the chain does not list, for example 13 or 23, falls through to the inactive icon, so a
     * new type code shows as inactive until it is added here.
     */
    private Icon getInputIconNotSelectedForInByte(FAAC_Settings.input InTypeClass) {
        Icon tmpIco;
        byte InType = InTypeClass.getInTypeWithoutNcFs();
        if(InType == 5 || InType == 8) { // open A
           tmpIco = resourceMap.getIcon("inIconOpenA");
        }
        else if(InType == 6 || InType == 9) { // open B
            tmpIco = resourceMap.getIcon("inIconOpenB");
        }
        else if(InType == 7) { //close
            tmpIco = resourceMap.getIcon("inIconClose");
        }
        else if(InType == 4) { //stop
            tmpIco = resourceMap.getIcon("inIconStop");
        }
        else if(InType == 2 || InType == 0 || InType == 3 || InType == 1) {// emergenza
            tmpIco = resourceMap.getIcon("inIconEmergency");
        }
        else if(InType == 11) { // priority open A
            tmpIco = resourceMap.getIcon("inIconPrioOpenA");
        }
        else if(InType == 12) { // priority open B
            tmpIco = resourceMap.getIcon("inIconPrioOpenB");
        }
        else if(InType == 10) {//priority close
            tmpIco = resourceMap.getIcon("inIconPrioClose");
        }
        else if(InType == 15) { // open sic
            tmpIco = resourceMap.getIcon("inIconSicOpen");
        }
        else if(InType == 16) { // Close sic
            tmpIco = resourceMap.getIcon("inIconSicClose");
        }
        else if(InType == 17) { // Open/Close sic
            tmpIco = resourceMap.getIcon("inIconSicOpenClose");
        }
        else if(InType == 14) { // Open (cmd) sic
            tmpIco = resourceMap.getIcon("inIconSicOpenCmd");
        }
        else if(InType == 20) { // Coast open
            tmpIco = resourceMap.getIcon("inIconCoastOpen");
        }
        else if(InType == 21) { // Coast close
            tmpIco = resourceMap.getIcon("inIconCoastClose");
        }
        else if(InType == 22) { // Coast open/close
            tmpIco = resourceMap.getIcon("inIconCoastOpenClose");
        }
        else if(InType == 18) { // Timer
            tmpIco = resourceMap.getIcon("inIconTimer");
        }
        else if(InType == 19) { // jolly
            tmpIco = resourceMap.getIcon("inIconJolly");
        }
        else {//inattivo
                tmpIco = resourceMap.getIcon("inIconInactive");
        }
        return tmpIco;
    }

    /**
     * Selected counterpart of getInputIconNotSelectedForInByte: same codes in the same order, each
     * key with Selected appended, so code 9 gives inIconOpenBSelected. A code added to only one of
     * the two chains would make hovering switch between icons of different types.
     */
    private Icon getInputIconSelectedForInByte(FAAC_Settings.input InTypeClass) {
        Icon tmpIco;
        byte InType = InTypeClass.getInTypeWithoutNcFs();
        if(InType == 5 || InType == 8) { // open A
            tmpIco = resourceMap.getIcon("inIconOpenASelected");
        }
        else if(InType == 6 || InType == 9) { // open B
            tmpIco = resourceMap.getIcon("inIconOpenBSelected");
        }
        else if(InType == 7) { //close
            tmpIco = resourceMap.getIcon("inIconCloseSelected");
        }
        else if(InType == 4) { //stop
            tmpIco = resourceMap.getIcon("inIconStopSelected");
        }
        else if(InType == 2 || InType == 0 || InType == 3 || InType == 1) {// emergenza
            tmpIco = resourceMap.getIcon("inIconEmergencySelected");
        }
        else if(InType == 11) { // priority open A
            tmpIco = resourceMap.getIcon("inIconPrioOpenASelected");
        }
        else if(InType == 12) { // priority open B
            tmpIco = resourceMap.getIcon("inIconPrioOpenBSelected");
        }
        else if(InType == 10) {//priority close
            tmpIco = resourceMap.getIcon("inIconPrioCloseSelected");
        }
        else if(InType == 15) { // open sic
            tmpIco = resourceMap.getIcon("inIconSicOpenSelected");
        }
        else if(InType == 16) { // Close sic
            tmpIco = resourceMap.getIcon("inIconSicCloseSelected");
        }
        else if(InType == 17) { // Open/Close sic
            tmpIco = resourceMap.getIcon("inIconSicOpenCloseSelected");
        }
        else if(InType == 14) { // Open (cmd) sic
            tmpIco = resourceMap.getIcon("inIconSicOpenCmdSelected");
        }
        else if(InType == 20) { // Coast open
            tmpIco = resourceMap.getIcon("inIconCoastOpenSelected");
        }
        else if(InType == 21) { // Coast close
            tmpIco = resourceMap.getIcon("inIconCoastCloseSelected");
        }
        else if(InType == 22) { // Coast open/close
            tmpIco = resourceMap.getIcon("inIconCoastOpenCloseSelected");
        }
        else if(InType == 18) { // Timer
            tmpIco = resourceMap.getIcon("inIconTimerSelected");
        }
        else if(InType == 19) { // jolly
            tmpIco = resourceMap.getIcon("inIconJollySelected");
        }
        else {//inattivo
            tmpIco = resourceMap.getIcon("inIconInactiveSelected");
        }
        return tmpIco;
    }
           
    /**
     * Index 0 sets jLbRadioDec_1 and index 1 sets jLbRadioDec_2. The array element is fetched
     * before the index test, so an index outside getRadioDecType's array throws
     * ArrayIndexOutOfBoundsException, while any other in-range index picks an icon and sets no
     * label.
     */
    private void setRadioDecIconNotSelected(int i) {
        FAAC_Settings.input[] inArray = boardSettings.getRadioDecType();
        Icon tmpIco = getInputIconNotSelectedForInByte(inArray[i]);
        if(i == 0) {
            jLbRadioDec_1.setIcon(tmpIco);
        }
        else if(i == 1) {
            jLbRadioDec_2.setIcon(tmpIco);
        }
    }

    /**
     * Same index rule as setRadioDecIconNotSelected but with the selected icon; hover enter calls
     * this and hover exit restores the plain one.
     */
    private void setRadioDecIconSelected(int i) {
        FAAC_Settings.input[] inArray = boardSettings.getRadioDecType();
        Icon tmpIco = getInputIconSelectedForInByte(inArray[i]);
        if(i == 0) {
            jLbRadioDec_1.setIcon(tmpIco);
        }
        else if(i == 1) {
            jLbRadioDec_2.setIcon(tmpIco);
        }
    }
  
    /**
     * XF counterpart of setRadioDecIconNotSelected, reading getRadioXfType; indexes 0 and 1 set
     * jLbRadioXF_1 and jLbRadioXF_2.
     */
    private void setRadioXfIconNotSelected(int i) {
        FAAC_Settings.input[] inArray = boardSettings.getRadioXfType();
        Icon tmpIco = getInputIconNotSelectedForInByte(inArray[i]);
        if(i == 0) {
            jLbRadioXF_1.setIcon(tmpIco);
        }
        else if(i == 1) {
            jLbRadioXF_2.setIcon(tmpIco);
        }       
    }
    
 
    private void setRadioXfIconSelected(int i) {
        FAAC_Settings.input[] inArray = boardSettings.getRadioXfType();
        Icon tmpIco = getInputIconSelectedForInByte(inArray[i]);
        if(i == 0) {
            jLbRadioXF_1.setIcon(tmpIco);
        }
        else if(i == 1) {
            jLbRadioXF_2.setIcon(tmpIco);
        }
    }
  
    
    /**
     * Channel 2 is index 1 throughout: hover, press and focus handlers pass 1 for the _2 labels
     * and 0 for the _1 labels.
     */
    private void jLbRadioXF_2MouseEntered(java.awt.event.MouseEvent evt) {
        int i = 1;
        setRadioXfIconSelected(i);
    }

    private void jLbRadioXF_2MouseExited(java.awt.event.MouseEvent evt) {
        int i = 1;
        setRadioXfIconNotSelected(i);
    }
 
    /**
     * The three InputDialog calls differ only in their last two booleans: true, true here, true,
     * false in openRadioDecDialog, and false, false in openInputDialog. isIsOk is read right after
     * setVisible(true), so this relies on setVisible blocking until the dialog closes. The icon is
     * reset afterwards in every case, clearing the hover highlight and showing the type now
     * stored.
     */
    private void openRadioXfDialog(int radioIndex) {
        InputDialog inputDialog = new InputDialog(parentForDlgs, true, boardSettings, radioIndex, true, true);
        inputDialog.setVisible(true);
        if (inputDialog.isIsOk()) {
            setModCfg(true);
        }
        setRadioXfIconNotSelected(radioIndex);
    }
    
    private void jLbRadioXF_1MouseEntered(java.awt.event.MouseEvent evt) {
        int i = 0;
        setRadioXfIconSelected(i);
    }

    private void jLbRadioXF_1MouseExited(java.awt.event.MouseEvent evt) {
        int i = 0;
        setRadioXfIconNotSelected(i);
    }
  
    private void jLbRadioDec_1MouseEntered(java.awt.event.MouseEvent evt) {
        int i = 0;
        setRadioDecIconSelected(i);
    }

    private void jLbRadioDec_1MouseExited(java.awt.event.MouseEvent evt) {
        int i = 0;
        setRadioDecIconNotSelected(i);
    }

    /**
     * Decoder-radio counterpart of openRadioXfDialog; OK marks the configuration modified, and the
     * plain icon is redrawn whatever the user chose.
     */
    private void openRadioDecDialog(int radioIndex) {
        InputDialog inputDialog = new InputDialog(parentForDlgs, true, boardSettings, radioIndex, true, false);
        inputDialog.setVisible(true);
        if (inputDialog.isIsOk()) {
            setModCfg(true);
        }
        setRadioDecIconNotSelected(radioIndex);
    }
    
    private void jLbRadioDec_2MouseEntered(java.awt.event.MouseEvent evt) {
        int i = 1;
        setRadioDecIconSelected(i);
    }

    private void jLbRadioDec_2MouseExited(java.awt.event.MouseEvent evt) {
        int i = 1;
        setRadioDecIconNotSelected(i);
    }  
  
    /**
     * With isBoardConnectedXcom false it opens AccessoryDialog on the current gcom and netcom
     * objects and marks the configuration modified on OK; with it true it shows an error message
     * built from resource texts and changes nothing.
     */
    private void handleAccessories() {
        if(isBoardConnectedXcom == false) {
            AccessoryDialog accessoryDialog = new AccessoryDialog(parentForDlgs,true,gcom,netcom);
            accessoryDialog.setVisible(true);
            if (accessoryDialog.isIsOk()) {
                setModCfg(true);
            }
        }
        else {
            javax.swing.JOptionPane.showMessageDialog(this,resourceMap.getString("XcomConnNoOtherAccessory_Msg"),
                resourceMap.getString("Attention"),JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Accessory hover swaps between the accessoriesSelected and accessories images, loaded from
     * the current resource map at each event.
     */
    private void jLbAccessoriesMouseEntered(java.awt.event.MouseEvent evt) {
        jLbAccessories.setIcon(resourceMap.getImageIcon("accessoriesSelected"));
    }

    private void jLbAccessoriesMouseExited(java.awt.event.MouseEvent evt) {
        jLbAccessories.setIcon(resourceMap.getImageIcon("accessories"));
    }
    
    /**
     * Passes the model string "E145" along with boardSettings; only the modified mark changes on
     * OK, and no label is redrawn.
     */
    private void showBus2easyDialog() {
        Bus2EasyDialog bus2easyDialog = new Bus2EasyDialog(parentForDlgs, true, boardSettings, "E145");
        bus2easyDialog.setVisible(true);
        if (bus2easyDialog.isIsOk()) {
            setModCfg(true);
        }
    }

    private void jLb2easyMouseEntered(java.awt.event.MouseEvent evt) {
        jLb2easy.setIcon(resourceMap.getImageIcon("2easySelected"));
    }

    private void jLb2easyMouseExited(java.awt.event.MouseEvent evt) {
        jLb2easy.setIcon(resourceMap.getImageIcon("2easy"));
    }
 
    /**
     * Builds the caption from the localized "logic" text, one space, and getLogic's string; for
     * example a resource text Logic and a logic string A give "Logic A". It runs after the locale
     * reload and after the logic dialog, so the label shows the current logic rather than the
     * resource placeholder.
     */
    private void updateLogicInfo() {        
        FAAC_Settings.LogicFlag logicFlag = boardSettings.getLogicFlag();
        String logicStr = logicFlag.getLogic();
        jLbMicro.setText(resourceMap.getString("logic") + " " + logicStr);
    }
      
    /**
     * Selected motor image, chosen by the same single-motor flag as updateEnginIcon; used on hover
     * and while the motor label has focus.
     */
    private void updateEnginIconSelected() {
        boolean bSingleMotor = boardSettings.getProgrammingFlag().get00_SingleMotor();
        if( bSingleMotor ) {
            jLbMotor.setIcon(resourceMap.getImageIcon("motor1IconSelected"));
        } 
        else {
            jLbMotor.setIcon(resourceMap.getImageIcon("motor2IconSelected"));
        }
    }
      
    private void updateEnginIcon() {
        boolean bSingleMotor = boardSettings.getProgrammingFlag().get00_SingleMotor();
        if( bSingleMotor ) {
            jLbMotor.setIcon(resourceMap.getImageIcon("motor1Icon"));
        } 
        else {
            jLbMotor.setIcon(resourceMap.getImageIcon("motor2Icon"));
        }
    }

    /**
     * Chooses the selected motor image only while jLbMotor has keyboard focus, otherwise the plain
     * one, then rewrites the travel-limit and encoder counts as digits. openEnginDialog and
     * updateLocale both end with this, so the motor image and counts reflect boardSettings after
     * the dialog closes or the resource texts are reloaded.
     */
    @Override
    public void updateEnginInfo() {
        if(jLbMotor.hasFocus()) {
            updateEnginIconSelected();
        }
        else {
            updateEnginIcon();
        }
        // Update Finecorsa number
        int finecorsaNb = boardSettings.getFinecorsaNb();
        jLbTravelLimit.setText(String.valueOf(finecorsaNb));
        // Encoder number
        int encoderNb = boardSettings.getEncoderNb();
        jLbEncoderNb.setText(String.valueOf(encoderNb));
    }
    
    private void jLbEncoderMouseEntered(java.awt.event.MouseEvent evt) {
        jLbEncoder.setIcon(resourceMap.getImageIcon("encoderSelected"));
    }

    private void jLbEncoderMouseExited(java.awt.event.MouseEvent evt) {
        jLbEncoder.setIcon(resourceMap.getImageIcon("encoder"));
    }

    /**
     * updateLogicInfo runs whether or not the user pressed OK, so the caption matches
     * boardSettings after the dialog closes.
     */
    private void showLogicDialog() {
        LogicDialog logicDialog = new LogicDialog(parentForDlgs, true, boardSettings, "E145");
        logicDialog.setVisible(true);
        if (logicDialog.isIsOk()) {
            setModCfg(true);
        }
        updateLogicInfo();
    }
    
    private void jLbMicroMouseEntered(java.awt.event.MouseEvent evt) {
        jLbMicro.setIcon(resourceMap.getImageIcon("displaySelected"));
    }

    private void jLbMicroMouseExited(java.awt.event.MouseEvent evt) {
        jLbMicro.setIcon(resourceMap.getImageIcon("display"));
    }

    /**
     * The lock dialog receives boardSettings cast to E145_Settings; no board label is redrawn
     * afterwards, only the modified mark on OK.
     */
    private void openLockDialog() {
        E145LockDialog lockDialog = new E145LockDialog(parentForDlgs, true, (E145_Settings)boardSettings);
        lockDialog.setVisible(true);
        if (lockDialog.isIsOk()) {
            setModCfg(true);
        }
    }

    /**
     * Either lock label highlights both lock images, so the connector and the device act as one
     * target; the exit handlers restore both.
     */
    private void jLbConnLockMouseEntered(java.awt.event.MouseEvent evt) {
        jLbConnLock.setIcon(resourceMap.getImageIcon("conn_lock_selected"));
        jLbLock.setIcon(resourceMap.getImageIcon("lock_selected"));
    }

    private void jLbConnLockMouseExited(java.awt.event.MouseEvent evt) {
        jLbConnLock.setIcon(resourceMap.getImageIcon("conn_lock"));
        jLbLock.setIcon(resourceMap.getImageIcon("lock"));
    }

    private void jLbLockMouseEntered(java.awt.event.MouseEvent evt) {
        jLbLock.setIcon(resourceMap.getImageIcon("lock_selected"));
        jLbConnLock.setIcon(resourceMap.getImageIcon("conn_lock_selected"));
    }

    private void jLbLockMouseExited(java.awt.event.MouseEvent evt) {
        jLbLock.setIcon(resourceMap.getImageIcon("lock"));
        jLbConnLock.setIcon(resourceMap.getImageIcon("conn_lock"));
    }
    
    /**
     * On OK the whole panel is refreshed with initPanelSettings, because the output types decide
     * whether XF channel 2 is enabled.
     */
    private void openOutputDialog() {
        OutputDialog outputDialog = new OutputDialog(parentForDlgs, true, boardSettings, "E145");
        outputDialog.setVisible(true);
        if (outputDialog.isIsOk()) {
            setModCfg(true);
            this.initPanelSettings();
        }
    }

    private void jLbConnOutputMouseEntered(java.awt.event.MouseEvent evt) {
        jLbConnOutput.setIcon(resourceMap.getImageIcon("conn_out_selected"));
        jLbOutput.setIcon(resourceMap.getImageIcon("output_selected"));
    }

    private void jLbConnOutputMouseExited(java.awt.event.MouseEvent evt) {
        jLbConnOutput.setIcon(resourceMap.getImageIcon("conn_out"));
        jLbOutput.setIcon(resourceMap.getImageIcon("output"));
    }

    private void jLbOutputMouseEntered(java.awt.event.MouseEvent evt) {
        jLbOutput.setIcon(resourceMap.getImageIcon("output_selected"));
        jLbConnOutput.setIcon(resourceMap.getImageIcon("conn_out_selected"));
    }

    private void jLbOutputMouseExited(java.awt.event.MouseEvent evt) {
        jLbOutput.setIcon(resourceMap.getImageIcon("output"));
        jLbConnOutput.setIcon(resourceMap.getImageIcon("conn_out"));
    }

    /**
     * Indexes 0 to 4 set jLbInput_1 to jLbInput_5 from getInType's entry; as with the radio
     * setters, the array is read first, so an index outside it throws, and an in-range index above
     * 4 sets no label.
     */
    private void setInputIconNotSelected(int i) {
        FAAC_Settings.input[] inArray = boardSettings.getInType();
        Icon tmpIco = getInputIconNotSelectedForInByte(inArray[i]);
        if(i == 0) {
            jLbInput_1.setIcon(tmpIco);
        }
        else if(i == 1) {
            jLbInput_2.setIcon(tmpIco);
        }
        else if(i == 2) {
            jLbInput_3.setIcon(tmpIco);
        }
        else if(i == 3) {
            jLbInput_4.setIcon(tmpIco);
        }
        else if(i == 4) {
            jLbInput_5.setIcon(tmpIco);
        }
    }
  
    
    /**
     * Selected version used by hover enter and by manageInputFocus when the label has focus.
     */
    private void setInputIconSelected(int i) {
        FAAC_Settings.input[] inArray = boardSettings.getInType();
        Icon tmpIco = getInputIconSelectedForInByte(inArray[i]);
        if(i == 0) {
            jLbInput_1.setIcon(tmpIco);
        }
        else if(i == 1) {
            jLbInput_2.setIcon(tmpIco);
        }
        else if(i == 2) {
            jLbInput_3.setIcon(tmpIco);
        }
        else if(i == 3) {
            jLbInput_4.setIcon(tmpIco);
        }
        else if(i == 4) {
            jLbInput_5.setIcon(tmpIco);
        }
    }
  
    
    /**
     * Input 5's connector label is index 4: the connector image switches here, and the input icon
     * follows its configured type.
     */
    private void jLbConnInput_5MouseEntered(java.awt.event.MouseEvent evt) {
        jLbConnInput_5.setIcon(resourceMap.getImageIcon("ConnInput_5_selected"));
        int i = 4;
        setInputIconSelected(i);
    }

    private void jLbConnInput_5MouseExited(java.awt.event.MouseEvent evt) {
        jLbConnInput_5.setIcon(resourceMap.getImageIcon("ConnInput_5"));
        int i = 4;
        setInputIconNotSelected(i);
    }

    private void jLbInput_5MouseEntered(java.awt.event.MouseEvent evt) {
        int i = 4;
        setInputIconSelected(i);
        jLbConnInput_5.setIcon(resourceMap.getImageIcon("ConnInput_5_selected"));
    }

    private void jLbInput_5MouseExited(java.awt.event.MouseEvent evt) {
        int i = 4;
        setInputIconNotSelected(i);
        jLbConnInput_5.setIcon(resourceMap.getImageIcon("ConnInput_5"));
    }

    private void jLbConnInput_4MouseEntered(java.awt.event.MouseEvent evt) {
        jLbConnInput_4.setIcon(resourceMap.getImageIcon("ConnInput_4_selected"));
        int i = 3;
        setInputIconSelected(i);
    }

    private void jLbConnInput_4MouseExited(java.awt.event.MouseEvent evt) {
        jLbConnInput_4.setIcon(resourceMap.getImageIcon("ConnInput_4"));
        int i = 3;
        setInputIconNotSelected(i);
    }

    private void jLbInput_4MouseEntered(java.awt.event.MouseEvent evt) {
        int i = 3;
        setInputIconSelected(i);
        jLbConnInput_4.setIcon(resourceMap.getImageIcon("ConnInput_4_selected"));
    }

    private void jLbInput_4MouseExited(java.awt.event.MouseEvent evt) {
        int i = 3;
        setInputIconNotSelected(i);
        jLbConnInput_4.setIcon(resourceMap.getImageIcon("ConnInput_4"));
    }

    private void jLbConnInput_3MouseEntered(java.awt.event.MouseEvent evt) {
        jLbConnInput_3.setIcon(resourceMap.getImageIcon("ConnInput_3_selected"));
        int i = 2;
        setInputIconSelected(i);
    }

    private void jLbConnInput_3MouseExited(java.awt.event.MouseEvent evt) {
        jLbConnInput_3.setIcon(resourceMap.getImageIcon("ConnInput_3"));
        int i = 2;
        setInputIconNotSelected(i);
    }

    private void jLbInput_3MouseEntered(java.awt.event.MouseEvent evt) {
        int i = 2;
        setInputIconSelected(i);
        jLbConnInput_3.setIcon(resourceMap.getImageIcon("ConnInput_3_selected"));
    }

    private void jLbInput_3MouseExited(java.awt.event.MouseEvent evt) {
        int i = 2;
        setInputIconNotSelected(i);
        jLbConnInput_3.setIcon(resourceMap.getImageIcon("ConnInput_3"));
    }

    private void jLbConnInput_2MouseEntered(java.awt.event.MouseEvent evt) {
        jLbConnInput_2.setIcon(resourceMap.getImageIcon("ConnInput_2_selected"));
        int i = 1;
        setInputIconSelected(i);
    }

    private void jLbConnInput_2MouseExited(java.awt.event.MouseEvent evt) {
        jLbConnInput_2.setIcon(resourceMap.getImageIcon("ConnInput_2"));
        int i = 1;
        setInputIconNotSelected(i);
    }

    private void jLbInput_2MouseEntered(java.awt.event.MouseEvent evt) {
        int i = 1;
        setInputIconSelected(i);
        jLbConnInput_2.setIcon(resourceMap.getImageIcon("ConnInput_2_selected"));
    }

    private void jLbInput_2MouseExited(java.awt.event.MouseEvent evt) {
        int i = 1;
        setInputIconNotSelected(i);
        jLbConnInput_2.setIcon(resourceMap.getImageIcon("ConnInput_2"));
    }

    /**
     * Wired-input variant of the shared InputDialog call; OK marks the configuration modified, and
     * the input's plain icon is redrawn either way so a changed type shows at once.
     */
    private void openInputDialog(int inputIndex) {
        InputDialog inputDialog = new InputDialog(parentForDlgs, true, boardSettings, inputIndex, false, false);
        inputDialog.setVisible(true);
        if (inputDialog.isIsOk()) {
            setModCfg(true);
        }
        setInputIconNotSelected(inputIndex);
    }
    
    private void jLbConnInput_1MouseEntered(java.awt.event.MouseEvent evt) {
        jLbConnInput_1.setIcon(resourceMap.getImageIcon("ConnInput_1_selected"));
        int i = 0;
        setInputIconSelected(i);
    }

    private void jLbConnInput_1MouseExited(java.awt.event.MouseEvent evt) {
        jLbConnInput_1.setIcon(resourceMap.getImageIcon("ConnInput_1"));
        int i = 0;
        setInputIconNotSelected(i);
    }

    private void jLbInput_1MouseEntered(java.awt.event.MouseEvent evt) {
        int i = 0;
        setInputIconSelected(i);
        jLbConnInput_1.setIcon(resourceMap.getImageIcon("ConnInput_1_selected"));
    }

    private void jLbInput_1MouseExited(java.awt.event.MouseEvent evt) {
        int i = 0;
        setInputIconNotSelected(i);
        jLbConnInput_1.setIcon(resourceMap.getImageIcon("ConnInput_1"));
    }

    /**
     * Lamp label and lamp connector label highlight together, like the other connector pairs.
     */
    private void jLbLampMouseEntered(java.awt.event.MouseEvent evt) {
        jLbLamp.setIcon(resourceMap.getImageIcon("lamp_selected"));
        jLbConnLamp.setIcon(resourceMap.getImageIcon("conn_lamp_selected"));
    }

    private void jLbLampMouseExited(java.awt.event.MouseEvent evt) {
        jLbLamp.setIcon(resourceMap.getImageIcon("lamp"));
        jLbConnLamp.setIcon(resourceMap.getImageIcon("conn_lamp"));
    }

    private void jLLampConnMouseEntered(java.awt.event.MouseEvent evt) {
        int tmp = 0;
        tmp++;
    }

    /**
     * Read each time a dialog or chooser opens, so a later call affects only dialogs opened
     * afterwards.
     */
    public void setParentForDialogs(Frame parent) {
        parentForDlgs = parent;
    }
    
    /**
     * Shared by the motor, encoder and travel-limit caption presses. updateEnginInfo runs even
     * after Cancel, so the motor image and both counts match boardSettings when the dialog closes.
     */
    private void openEnginDialog() {
        E145EnginDialog enginDialog = new E145EnginDialog(parentForDlgs, true, (E145_Settings)boardSettings);
        enginDialog.setVisible(true);
        if (enginDialog.isIsOk()) {
            setModCfg(true);
        }
        this.updateEnginInfo();
    }
    
    /**
     * Hover on the motor swaps between selected and plain images, both chosen from the
     * single-motor flag at the moment of the event.
     */
    private void jLbMotorMouseEntered(java.awt.event.MouseEvent evt) {
        updateEnginIconSelected();
    }

    private void jLbMotorMouseExited(java.awt.event.MouseEvent evt) {
        updateEnginIcon();
    }

    /**
     * Pressed from the lamp label or its connector label; only the modified mark changes on OK.
     */
    private void openLampDialog() {
        LampDialog lampDialog = new LampDialog(parentForDlgs, true, boardSettings);
        lampDialog.setVisible(true);
        if (lampDialog.isIsOk()) {
            setModCfg(true);
        }
    }

    private void jLbConnLampMouseEntered(java.awt.event.MouseEvent evt) {
        jLbConnLamp.setIcon(resourceMap.getImageIcon("conn_lamp_selected"));
        jLbLamp.setIcon(resourceMap.getImageIcon("lamp_selected"));
    }
    
    private void jLbConnLampMouseExited(java.awt.event.MouseEvent evt) {
        jLbConnLamp.setIcon(resourceMap.getImageIcon("conn_lamp"));
        jLbLamp.setIcon(resourceMap.getImageIcon("lamp"));
    }

    /**
     * Unlike the other dialogs this one also gets boardCommands and isBoardConnected, as stored by
     * setConfigurationInfo.
     */
    private void showOther() {
        OtherDialog otherDialog = new OtherDialog(parentForDlgs, true, (E145_Settings)boardSettings,
             boardCommands, isBoardConnected);
        otherDialog.setVisible(true);
        if (otherDialog.isIsOk()) {
            setModCfg(true);
        }
    }
    
    private void jLbOtherMouseEntered(java.awt.event.MouseEvent evt) {
        jLbOther.setIcon(resourceMap.getImageIcon("otherSettings_selected"));
    }
    
    private void jLbOtherMouseExited(java.awt.event.MouseEvent evt) {
        jLbOther.setIcon(resourceMap.getImageIcon("otherSettings"));
    }
    
    /**
     * Sets the progress maximum to 9, the number of flags readCfgFromBoardMethod raises (five
     * isCfgProg flags, one netcom flag and three gcom flags), centres the dialog on screen through
     * the null reference component, and resets it before marking the operation ongoing.
     */
    private void prepareBackgroundWorkForCfgReading() {
        int maxValueProgressBar = 9;
        backgroundWorkDialog.setMaximumLevel(maxValueProgressBar);
        backgroundWorkDialog.setLocationRelativeTo(null);
        backgroundWorkDialog.setTitle(resourceMap.getString("readCfgFromBoard"));
        backgroundWorkDialog.setMsg(resourceMap.getString("readCfgFromBoardOngoing"));
        backgroundWorkDialog.reset();
        backgroundWorkDialog.setOperationOngoing(true);
    }

    /**
     * No board traffic happens here: it prepares backgroundWorkDialog, raises all nine read flags,
     * and shows the dialog last. jBtReadCfgFromBoardMousePressed calls it only when
     * isBoardConnected is true.
     */
    @Override
    public void readCfgFromBoardMethod() {       
        prepareBackgroundWorkForCfgReading();
        isCfgProg1ToBeReadOnBoard = true;
        isCfgProg2ToBeReadOnBoard = true;
        isCfgProg3ToBeReadOnBoard = true;
        isCfgProg4ToBeReadOnBoard = true;
        isCfgProg5ToBeReadOnBoard = true;
        isNetcomToBeReadFromBoard = true;
        isGcomCfgToBeReadFromBoard = true;
        isGcomNumsToBeReadFromBoard = true;
        isGcomSimNumToBeReadFromBoard = true;
        backgroundWorkDialog.setVisible(true);

    }
    
    /**
     * Calls actionPerformed with a null event on each listener registered under
     * ActionListener.class, in the order they were added; listeners added under another type key
     * are skipped, and an empty list notifies nobody. Example: two ActionListeners give a
     * four-element array and two calls. Listeners must not read the event object.
     */
    private void notifyToActionListeners(Object[] listeners) {
        int numListeners = listeners.length; 
        // The list holds (class, listener) pairs: notify 
        // those that are interested in this event 
        for (int i = 0; i< numListeners; i+=2) { 
            if (listeners[i]== ActionListener.class) { 
                ((ActionListener)listeners[i+1]).actionPerformed(null); 
            } 
        } 
    }
    
    /**
     * Cancel or a closed chooser returns without change. The name test only requires "." plus
     * FILE_EXT_PRG somewhere in the file name, not necessarily at its end; the content is checked
     * by parsePrgFile. initPanelSettings runs whatever the parse returns, and a rejected file
     * leaves boardSettings untouched, so the redraw then shows the previous values.
     */
    @Override
    public void importCfgFromFile() {
        int actionDialog = jFileChooserOpenCfgFile.showOpenDialog(parentForDlgs);
        if (actionDialog == JFileChooser.APPROVE_OPTION) {
            File fileToParse = jFileChooserOpenCfgFile.getSelectedFile();
            String relativeFilename = fileToParse.getName();
            if (relativeFilename.contains("."+FAAC_frames.FILE_EXT_PRG)) {
                // Everything ok: file .prg available!
            }
            else {
                javax.swing.JOptionPane.showMessageDialog(this,resourceMap.getString("filePrgFormatNotOk"),
                    resourceMap.getString("Attention"), javax.swing.JOptionPane.ERROR_MESSAGE);
                return;
                // file format not correct!
            }
            // Parsing of the file
            parsePrgFile(fileToParse, false, "E145");
            // Updating Panel Settings
            this.initPanelSettings();    
        }
    }
    
    /**
     * Registers five descriptors under string ids and starts on INTRODUCTION_PANEL, which must be
     * one of the registered ids. The descriptors get tmpBoardSetting, not boardSettings, so the
     * wizard works on the object the caller passes, and the showModalDialog result is returned
     * unchanged.
     */
    @Override
    public int showWizard(FAAC_Settings tmpBoardSetting, FAAC_Monitor boardMonitor) {
        Wizard wizard = new Wizard(parentForDlgs);
        wizard.getDialog().setTitle(resourceMap.getString("guidedCfgTitle"));
        WizardPanelDescriptor descriptor1 = new CfgWizardPanel1Descriptor();
        wizard.registerWizardPanel("INTRODUCTION_PANEL", descriptor1);
        WizardPanelDescriptor descriptor2 = new CfgWizardPanel2Descriptor(tmpBoardSetting, "E145",boardMonitor);
        wizard.registerWizardPanel("NUMBERMOTORS_PANEL", descriptor2);
        WizardPanelDescriptor descriptor3 = new CfgWizardPanel3Descriptor(tmpBoardSetting);
        wizard.registerWizardPanel("ENCODER_PANEL", descriptor3);
        WizardPanelDescriptor descriptor4 = new CfgWizardPanel4Descriptor(tmpBoardSetting, "E145");
        wizard.registerWizardPanel("FINECORSA_PANEL", descriptor4);
        WizardPanelDescriptor descriptor5 = new CfgWizardPanel5Descriptor(tmpBoardSetting, "E145");
        wizard.registerWizardPanel("LOGIC_PANEL", descriptor5);
        wizard.setCurrentPanel("INTRODUCTION_PANEL");
        int ret = wizard.showModalDialog(parentForDlgs);
        return ret;
    }
   
    /**
     * Only notifies the listenersNewWizard listeners; showWizard is not called from here.
     */
    @Override
    public void newCfgFromWizard() {
        Object[] listeners = listenersNewWizard.getListenerList();
        notifyToActionListeners(listeners);      
    }

    /**
     * Reads exactly FILE_PRG_LENGTH bytes one at a time. read() returns -1 past end of file, which
     * the cast stores as (byte) -1, so a shorter file is padded with -1 bytes, and bytes beyond
     * that length are not read. An IOException is logged and processing continues with the bytes
     * read so far, the rest left at the array's initial zero.
     */
    private boolean parsePrgFile(File fileName, boolean isDefault, String boardModel) {
        // Opening the file and read in a byte array
        byte[] readBytes = new byte[FAAC_frames.FILE_PRG_LENGTH];
        try {
            FileInputStream fis = new FileInputStream(fileName);
            for (int i = 0; i < FAAC_frames.FILE_PRG_LENGTH; i++) {
                readBytes[i] = (byte) fis.read();
            }
            fis.close();
        } catch (IOException ex) {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Check the correctness of the file
        boolean bCheck = false;
        // CheckPrgFile checks the bytes against the settings' password and the model string; any
        // exception it throws is logged and counts as a failed check.
        try {
            bCheck = FAAC_Protocol.CheckPrgFile(readBytes,
                                                boardSettings.getPassword(),
                                                boardModel);
        } catch (Exception ex) {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
        // A failed check shows an error and returns false before boardSettings is touched.
        if(bCheck == false) {
            javax.swing.JOptionPane.showMessageDialog(this, resourceMap.getString("fileContentNotOk"),
                resourceMap.getString("Attention"), javax.swing.JOptionPane.ERROR_MESSAGE);
            return false;
        }
        // otherwise: file ok: parsing
        FAAC_frames.parsePrgFile(readBytes, boardSettings, boardModel);
        // Both branches clear the modified mark; only the message key differs between a user file
        // and the default file.
        if(!isDefault) {
            javax.swing.JOptionPane.showMessageDialog(this, resourceMap.getString("importPrgFileok_Msg"),
                resourceMap.getString("Information"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
            setModCfg(false);
        }
        else { // it is the default file
            javax.swing.JOptionPane.showMessageDialog(this, resourceMap.getString("importDefaultFileok_Msg"),
                resourceMap.getString("Information"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
            setModCfg(false);
        }
        return true;
     }
    
    /**
     * Parses E145_Settings.defFile through the same parser with the default-file message, then
     * gives this panel fresh FAAC_NETCOM and FAAC_GCOM objects, which later accessory dialogs
     * receive, and redraws the panel.
     */
    @Override
    public void loadDefaultPrg() {
        File fileToParse = new File(E145_Settings.defFile);
        parsePrgFile(fileToParse,true,"E145");
        netcom = new FAAC_NETCOM();
        gcom = new FAAC_GCOM();
        // Updating panel settings
        this.initPanelSettings();    
    }
    
  /**
   * Paints the board pane into an RGB image, saves it as boardCfgTmp.png in the PDF's folder,
   * fills a JasperReports report from ./cfgReport.jasper with boardSettings as data, exports it to
   * fileName and opens it with the desktop viewer. The pane must already have a size: a zero width
   * or height makes the BufferedImage constructor throw IllegalArgumentException, which is outside
   * both try blocks.
   */
  private void generatePdfCfgReport(File fileName) {
    String parentPath = fileName.getParent();
           boardImageForReport = resourceMap.getString("boardImageForReport");
    // Save the board image in a temporary file
      int w = jLayeredPaneBoard.getWidth();
      int h = jLayeredPaneBoard.getHeight();
      BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
      Graphics2D g2 = image.createGraphics();
      // A TYPE_INT_RGB image starts all black, so it is filled white before painting; any area the
      // pane leaves unpainted comes out white in the report.
      g2.setPaint(Color.WHITE);
      g2.fillRect (0, 0, w, h);
      jLayeredPaneBoard.paint(g2);
      g2.dispose();
        try {
            // This path replaces the resource value read above, so BOARD_IMAGE always names the
            // temporary PNG next to the chosen PDF.
            boardImageForReport = parentPath+"/boardCfgTmp.png";
            File file = new File(boardImageForReport);
            ImageIO.write(image, "png", file);
        } catch (IOException e){ // in caso manca l'immagine
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, e);
            return;
        }
    try {
        // usando il file .jasper
        Map parameters = new HashMap();
        // The report gets four parameters: the title "E145", the resource bundle for its texts, a
        // logo path built from the working directory and the logoForReport key, and BOARD_IMAGE.
        parameters.put("ReportTitle", "E145");
        // ResourceBundle.getBundle uses the JVM default locale here, not the resource map's
        // lookup, and throws MissingResourceException if the bundle is absent, which the catch
        // below logs.
        ResourceBundle bundle = ResourceBundle.getBundle("easy145maingui/cfgReport");
        parameters.put("REPORT_RESOURCE_BUNDLE", bundle);
        String path = System.getProperty("user.dir");
        String logoName = resourceMap.getString("logoForReport");
        parameters.put("LOGO", path+"/"+logoName);
        // Prints the logo path and, below, the board image path through Debug, both before the
        // report is filled.
        Debug.printlnStatic(path+"/"+logoName);
        // Image of the board
        String imageBoardName = boardImageForReport;
        parameters.put("BOARD_IMAGE", imageBoardName);
        Debug.printlnStatic(imageBoardName);
        // ./cfgReport.jasper is resolved against the process working directory;
        // cfgReportDataSource supplies the report rows from boardSettings.
        JasperPrint print
    					= JasperFillManager.fillReport("./cfgReport.jasper",
    					                              parameters,
                                  new cfgReportDataSource(boardSettings)
    					                             );
      // getCanonicalPath can throw IOException; like every failure in this block it is only
      // logged, with no message to the user.
      JasperExportManager.exportReportToPdfFile(print, fileName.getCanonicalPath());
      // Opening the file (with the default PDF viewer)
      File pdfFile = new File(fileName.getCanonicalPath());
      // Opening the PDF is skipped where Desktop is unsupported; the file is still written.
      if (Desktop.isDesktopSupported())
            Desktop.getDesktop().open(pdfFile);
        } catch (Exception ex) {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Same preparation as for reading, with the write title and message; nine is again the number
     * of flags writeCfgOnBoard raises.
     */
    private void prepareBackgroundWorkForCfgWriting() {
        int maxValueProgressBar = 9;
        backgroundWorkDialog.setMaximumLevel(maxValueProgressBar);
        backgroundWorkDialog.setLocationRelativeTo(null);
        backgroundWorkDialog.setTitle(resourceMap.getString("writeCfgOnBoard"));
        backgroundWorkDialog.setMsg(resourceMap.getString("writeCfgOnBoardOngoing"));
        backgroundWorkDialog.reset();
        backgroundWorkDialog.setOperationOngoing(true);
    }

    /**
     * Mirror of readCfgFromBoardMethod for writing; jBWriteOnBoardMousePressed calls it only when
     * isBoardConnected is true, and otherwise notifies listenersToBoard.
     */
    @Override
    public void writeCfgOnBoard() {
        prepareBackgroundWorkForCfgWriting();
        isCfgProg1ToBeWrittenOnBoard = true;
        isCfgProg2ToBeWrittenOnBoard = true;
        isCfgProg3ToBeWrittenOnBoard = true;
        isCfgProg4ToBeWrittenOnBoard = true;
        isCfgProg5ToBeWrittenOnBoard = true;
        isNetcomToBeWrittenOnBoard = true;
        isGcomCfgToBeWrittenOnBoard = true;
        isGcomNumsToBeWrittenOnBoard = true;
        isGcomSimNumToBeWrittenOnBoard = true;
        backgroundWorkDialog.setVisible(true);
    }
    
    /**
     * Suggests FILENAME_PRG_E145_noExt; any other name, compared without case to the suggested
     * name with or without extension, only triggers a warning and the export still goes ahead. A
     * name lacking "." plus FILE_EXT_PRG gets it appended, so a typed site1 is saved as site1
     * followed by that extension.
     */
    @Override
    public void exportCfgOnFile() {
        String suggestedName = FAAC_frames.FILENAME_PRG_E145_noExt;
        jFileChooserSaveCfgFile.setSelectedFile(new File(suggestedName));
        int actionDialog = jFileChooserSaveCfgFile.showSaveDialog(parentForDlgs);
        if (actionDialog == JFileChooser.APPROVE_OPTION) {
            String relativeSelectedFilename = jFileChooserSaveCfgFile.getSelectedFile().getName();
            if ( (relativeSelectedFilename.compareToIgnoreCase(FAAC_frames.FILENAME_PRG_E145_wExt) == 0) ||
                 (relativeSelectedFilename.compareToIgnoreCase(FAAC_frames.FILENAME_PRG_E145_noExt) == 0)) {
                // Everythis ok: nothing to do
            }
            else {// the user has modified the suggested file name
                javax.swing.JOptionPane.showMessageDialog(this,
                        resourceMap.getString("changeSuggestedFilename_message"),
                        resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);
            }
            File fileName;
            if (relativeSelectedFilename.contains("."+FAAC_frames.FILE_EXT_PRG)) {
                fileName = new File(jFileChooserSaveCfgFile.getSelectedFile().getPath());
            }
            else {
                // Appending to the File's string form puts the extension on the full path, for
                // example dir/site1 becomes dir/site1 plus "." and the extension, in the same
                // folder.
                fileName = new File(jFileChooserSaveCfgFile.getSelectedFile()+"."+FAAC_frames.FILE_EXT_PRG);
            }
            if (fileName != null) {
                // showConfirmDialog with only a message offers Yes, No and Cancel; No (1) reopens
                // the chooser, while Cancel (2) or closing the dialog (-1) leaves the loop and
                // writes nothing.
                if (fileName.exists()) {
                    actionDialog = JOptionPane.showConfirmDialog(this,
                            resourceMap.getString("replaceFileMsg"));
                    // JFileChooser.APPROVE_OPTION and JOptionPane.YES_OPTION are both 0, and
                    // JFileChooser.CANCEL_OPTION and JOptionPane.NO_OPTION are both 1. Picking a
                    // name that does not exist therefore leaves 0, which ends the loop and passes
                    // the YES test below. A cancelled chooser leaves through the break, and only
                    // 0 writes the file.
                    while (actionDialog == JOptionPane.NO_OPTION) {
                        actionDialog = jFileChooserSaveCfgFile.showSaveDialog(parentForDlgs);
                        if (actionDialog == JFileChooser.APPROVE_OPTION) {
                            relativeSelectedFilename = jFileChooserSaveCfgFile.getSelectedFile().getName();
                            if (relativeSelectedFilename.contains("."+FAAC_frames.FILE_EXT_PRG)) {
                                fileName = new File(jFileChooserSaveCfgFile.getSelectedFile().getPath());
                            }
                            else {
                                fileName = new File(jFileChooserSaveCfgFile.getSelectedFile()+"."+FAAC_frames.FILE_EXT_PRG);
                            }
                            if(fileName.exists()) {
                                actionDialog = JOptionPane.showConfirmDialog(this,
                                    resourceMap.getString("replaceFileMsg"));                        
                            }
                        }        
                        else {
                            break;
                        }
                    }
                    if(actionDialog == JOptionPane.YES_OPTION) {
                        generatePrgFile(fileName);
                    }
                }
                else { // file does not exist
                    generatePrgFile(fileName);
                }
            }
        }
    }

    /**
     * Builds the byte image with FAAC_frames.getBytesForPrgFile from the settings' password,
     * boardSettings, boardMonitor and the model string, writes it in one call, and closes the
     * stream in finally even if write throws. Success clears the modified mark; an IOException is
     * logged and reported without changing it.
     */
    private void generatePrgFile(File fileName) {
        byte[] fileBytes = FAAC_frames.getBytesForPrgFile(boardSettings.getPassword(),
                                                 boardSettings, 
                                                 boardMonitor,
                                                 "E145");


        // Scrivo i byte su un file
        try {
            java.io.FileOutputStream fos = new java.io.FileOutputStream(fileName);
            try {
                fos.write(fileBytes);
            } finally {
                fos.close();
            }
            javax.swing.JOptionPane.showMessageDialog(this, resourceMap.getString("exportPrgFileok_Msg"),
                    resourceMap.getString("Information"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
            jLBModCfg.setVisible(false);
            setModCfg(false);
        } catch (IOException ex) {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            javax.swing.JOptionPane.showMessageDialog(this, resourceMap.getString("exportPrgFileErr_Msg"),
                    resourceMap.getString("Attention"), javax.swing.JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Same chooser, extension and overwrite flow as exportCfgOnFile, with the literal ".pdf": for
     * example report becomes report.pdf, while report.pdf is kept as typed. There is no suggested
     * name and no rename warning.
     */
    @Override
    public void printCfgInPdf() {
        int actionDialog = jFileChooserPrintCfgPdf.showSaveDialog(parentForDlgs);
        if (actionDialog == JFileChooser.APPROVE_OPTION) {
            String relativeSelectedFilename = jFileChooserPrintCfgPdf.getSelectedFile().getName();
            File fileName;
            if (relativeSelectedFilename.contains(".pdf")) {
                fileName = new File(jFileChooserPrintCfgPdf.getSelectedFile().getPath());
            }
            else {
                fileName = new File(jFileChooserPrintCfgPdf.getSelectedFile()+".pdf");
            }
            if (fileName != null) {
                if (fileName.exists()) {
                    actionDialog = JOptionPane.showConfirmDialog(this,
                            resourceMap.getString("replaceFileMsg"));
                    // This is the same loop as in exportCfgOnFile. Both libraries use 0 for
                    // approve/yes and 1 for cancel/no, so a cancelled chooser leaves through the
                    // break. A new name that does not exist exits the loop with 0 and is printed.
                    while (actionDialog == JOptionPane.NO_OPTION) {
                        actionDialog = jFileChooserPrintCfgPdf.showSaveDialog(parentForDlgs);
                        if (actionDialog == JFileChooser.APPROVE_OPTION) {
                            relativeSelectedFilename = jFileChooserPrintCfgPdf.getSelectedFile().getName();
                            if (relativeSelectedFilename.contains(".pdf")) {
                                fileName = new File(jFileChooserPrintCfgPdf.getSelectedFile().getPath());
                            }
                            else {
                                fileName = new File(jFileChooserPrintCfgPdf.getSelectedFile()+".pdf");
                            }
                            if(fileName.exists()) {
                                actionDialog = JOptionPane.showConfirmDialog(this,
                                    resourceMap.getString("replaceFileMsg"));                        
                            }
                        }        
                        else {
                            break;
                        }
                    }
                    if(actionDialog == JOptionPane.YES_OPTION) {
                        generatePdfCfgReport(fileName);
                    }
                }
                else { // file does not exist
                        generatePdfCfgReport(fileName);
                }
            }
        }
    }

    private void jLbOtherMousePressed(java.awt.event.MouseEvent evt) {
        showOther();
    }

    private void jLbRadioXF_1MousePressed(java.awt.event.MouseEvent evt) {
        int index = 0;
        openRadioXfDialog( index);
    }

    private void jLbRadioXF_2MousePressed(java.awt.event.MouseEvent evt) {
        // Press is ignored while initPanelSettings' output-type test keeps the label disabled; the
        // hover handlers do not test this.
        if(jLbRadioXF_2.isEnabled()) {
            int index = 1;
            openRadioXfDialog( index);
        }
    }

    private void jLbRadioDec_1MousePressed(java.awt.event.MouseEvent evt) {
        int index = 0;
        openRadioDecDialog(index);
    }

    private void jLbRadioDec_2MousePressed(java.awt.event.MouseEvent evt) {
        int index = 1;
        openRadioDecDialog(index);
    }

    private void jLb2easyMousePressed(java.awt.event.MouseEvent evt) {
        showBus2easyDialog();
    }


    private void jLbAccessoriesMousePressed(java.awt.event.MouseEvent evt) {
    }

    private void jLbMicroMousePressed(java.awt.event.MouseEvent evt) {
        showLogicDialog();
    }

    private void jLbMotorMousePressed(java.awt.event.MouseEvent evt) {
        openEnginDialog();
    }

    private void jLbLampMousePressed(java.awt.event.MouseEvent evt) {
        openLampDialog();
    }

    private void jLbConnLampMousePressed(java.awt.event.MouseEvent evt) {
        openLampDialog();
    }

    private void jLbInput_1MousePressed(java.awt.event.MouseEvent evt) {
        int inIndex = 0;
        openInputDialog(inIndex);
    }

    private void jLbConnInput_1MousePressed(java.awt.event.MouseEvent evt) {
        int inIndex = 0;
        openInputDialog(inIndex);
    }

    private void jLbInput_2MousePressed(java.awt.event.MouseEvent evt) {
        int inIndex = 1;
        openInputDialog(inIndex);
    }

    private void jLbConnInput_2MousePressed(java.awt.event.MouseEvent evt) {
        int inIndex = 1;
        openInputDialog(inIndex);
    }

    private void jLbInput_3MousePressed(java.awt.event.MouseEvent evt) {
        int inIndex = 2;
        openInputDialog(inIndex);
    }

    private void jLbConnInput_3MousePressed(java.awt.event.MouseEvent evt) {
        int inIndex = 2;
        openInputDialog(inIndex);
    }

    private void jLbInput_4MousePressed(java.awt.event.MouseEvent evt) {
        int inIndex = 3;
        openInputDialog(inIndex);
    }

    private void jLbConnInput_4MousePressed(java.awt.event.MouseEvent evt) {
        int inIndex = 3;
        openInputDialog(inIndex);
    }

    private void jLbInput_5MousePressed(java.awt.event.MouseEvent evt) {
        int inIndex = 4;
        openInputDialog(inIndex);
    }

    private void jLbConnInput_5MousePressed(java.awt.event.MouseEvent evt) {
        int inIndex = 4;
        openInputDialog(inIndex);
    }

    private void jLbOutputMousePressed(java.awt.event.MouseEvent evt) {
        openOutputDialog();
    }

    private void jLbConnOutputMousePressed(java.awt.event.MouseEvent evt) {
        openOutputDialog();
    }

    private void jLbLockMousePressed(java.awt.event.MouseEvent evt) {
        openLockDialog();
    }

    private void jLbConnLockMousePressed(java.awt.event.MouseEvent evt) {
        openLockDialog();
    }

    /**
     * Encoder presses go to the same engine dialog as the motor and the travel-limit caption.
     */
    private void jLbEncoderMousePressed(java.awt.event.MouseEvent evt) {
        openEnginDialog();
    }

    /**
     * Connect always notifies listenersConnectBoard, whatever isBoardConnected says; this panel
     * opens no connection itself.
     */
    private void jBtConnectBoardMousePressed(java.awt.event.MouseEvent evt) {
        Object[] listeners = listenersConnectBoard.getListenerList();
        notifyToActionListeners(listeners);
    }

    private void jBtNewCfgFromWizardMousePressed(java.awt.event.MouseEvent evt) {
        newCfgFromWizard();
    }

    /**
     * Asks Yes or No with the NewDefault_question text; only Yes replaces boardSettings with the
     * default file, and closing the dialog counts as No.
     */
    private void jBtResetToDefaultMousePressed(java.awt.event.MouseEvent evt) {
        int iRes = javax.swing.JOptionPane.showConfirmDialog(this,
                resourceMap.getString("NewDefault_question"),
                resourceMap.getString("Attention"), JOptionPane.YES_NO_OPTION);
        if(iRes == JOptionPane.YES_OPTION) {
            loadDefaultPrg();
        }
    }

    private void jBtImportCfgFromFileMousePressed(java.awt.event.MouseEvent evt) {
        importCfgFromFile();
    }

    /**
     * isEnabled is tested because mouse listeners run on a disabled button. A connected board is
     * read at once; without one, listenersFromBoard are notified and nothing is read here.
     */
    private void jBtReadCfgFromBoardMousePressed(java.awt.event.MouseEvent evt) {
        if(jBtReadCfgFromBoard.isEnabled()) {
            if(isBoardConnected) {
                readCfgFromBoardMethod();
            }
            else {
                Object[] listeners = listenersFromBoard.getListenerList();
                notifyToActionListeners(listeners);
            }
        }
    }

    /**
     * Same enabled test as the read and write buttons, for the same reason.
     */
    private void jBtExportCfgOnFileMousePressed(java.awt.event.MouseEvent evt) {
        if(jBtExportCfgOnFile.isEnabled()) {
            exportCfgOnFile();
        }
    }

    /**
     * With a connected board the write flags are raised and the progress dialog shown; otherwise
     * listenersToBoard are notified and nothing is written here.
     */
    private void jBWriteOnBoardMousePressed(java.awt.event.MouseEvent evt) {
        if(jBWriteOnBoard.isEnabled()) {
            if(isBoardConnected) {
                writeCfgOnBoard();
            }
            else {
                Object[] listeners = listenersToBoard.getListenerList();
                notifyToActionListeners(listeners);
            }
        }
    }
    
    private void jBtPrintCfgMousePressed(java.awt.event.MouseEvent evt) {
        if(jBtPrintCfg.isEnabled()) {
            printCfgInPdf();
        }
    }

    /**
     * Power hover swaps between the powerSelected and power images.
     */
    private void jLbPowerMouseEntered(java.awt.event.MouseEvent evt) {
        jLbPower.setIcon(resourceMap.getImageIcon("powerSelected"));
    }

    private void jLbPowerMouseExited(java.awt.event.MouseEvent evt) {
        jLbPower.setIcon(resourceMap.getImageIcon("power"));
    }

    private void jLbPowerMousePressed(java.awt.event.MouseEvent evt) {
        openPowerDialog();
    }

    /**
     * Power dialog on boardSettings cast to E145_Settings; only the modified mark changes on OK.
     */
    private void openPowerDialog() {
        E145PowerDialog powerDialog = new E145PowerDialog(parentForDlgs, true, (E145_Settings)boardSettings);
        powerDialog.setVisible(true);
        if (powerDialog.isIsOk()) {
            setModCfg(true);
        }
    }

    /**
     * The travel-limit caption highlights the encoder image, not itself, tying the caption to the
     * encoder label it overlaps; exit restores the plain encoder image.
     */
    private void jLbFinecorsaStringMouseEntered(java.awt.event.MouseEvent evt) {
        jLbEncoder.setIcon(resourceMap.getImageIcon("encoderSelected"));
    }

    private void jLbFinecorsaStringMouseExited(java.awt.event.MouseEvent evt) {
        jLbEncoder.setIcon(resourceMap.getImageIcon("encoder"));
    }

    private void jLbFinecorsaStringMousePressed(java.awt.event.MouseEvent evt) {
        openEnginDialog();
    }
    
    /**
     * On OK the panel is fully redrawn with initPanelSettings, in addition to showing the modified
     * mark.
     */
    private void openTimerDialog() {
        TimerCfgDialog timerDialog = new TimerCfgDialog(parentForDlgs, true, (E145_Settings)boardSettings);
        timerDialog.setVisible(true);
        if (timerDialog.isIsOk()) {
            setModCfg(true);
            this.initPanelSettings();
        }        
    }
    
    /**
     * Redraws a decoder radio icon by keyboard focus: index 0 checks jLbRadioDec_1, any other
     * index checks jLbRadioDec_2 and is passed unchanged to the setters, which set a label only
     * for 0 or 1.
     */
    @Override
   public void manageRadioDecFocus(int i) {
    if(i == 0) {
        if(jLbRadioDec_1.hasFocus()) {
            setRadioDecIconSelected(i);
        }
        else {
            setRadioDecIconNotSelected(i);
        }
    }
    else {
        if(jLbRadioDec_2.hasFocus()) {
            setRadioDecIconSelected(i);
        }
        else {
            setRadioDecIconNotSelected(i);
        }
    }

  }
    
    /**
     * XF version of manageRadioDecFocus with the same index rule, checking jLbRadioXF_1 for 0 and
     * jLbRadioXF_2 for any other index.
     */
    @Override
    public void manageRadioXfFocus(int i) {
      if(i == 0) {
          if(jLbRadioXF_1.hasFocus()) {
              setRadioXfIconSelected(i);
          }
          else {
              setRadioXfIconNotSelected(i);
          }
      }
      else {
          if(jLbRadioXF_2.hasFocus()) {
              setRadioXfIconSelected(i);
          }
          else {
              setRadioXfIconNotSelected(i);
          }
      }

   }
    
    /**
     * Indexes 0 to 3 check their own label's focus; every other index falls to the last branch,
     * which checks jLbInput_5 and passes the index on unchanged.
     */
    @Override
    public void manageInputFocus(int i) {
        if(i == 0) {
            if(jLbInput_1.hasFocus()) {
                setInputIconSelected(i);
            }
            else  {
                setInputIconNotSelected(i);
            }
        }
        else if(i == 1) {
            if(jLbInput_2.hasFocus()) {
                setInputIconSelected(i);
            }
            else  {
                setInputIconNotSelected(i);
            }
        }
        else if(i == 2) {
            if(jLbInput_3.hasFocus()) {
                setInputIconSelected(i);
            }
            else {
                setInputIconNotSelected(i);
            }
        }
        else if(i == 3) {
            if(jLbInput_4.hasFocus()) {
                setInputIconSelected(i);
            }
            else {
                setInputIconNotSelected(i);
            }
        }
        else {
            if(jLbInput_5.hasFocus()) {
                setInputIconSelected(i);
            }
            else {
                setInputIconNotSelected(i);
            }
        }
    }
    
    // metodi di interesse generale
    @Override
    public void setModCfg(boolean bModCfg) {
        // Keeps the flag and the mark's visibility in step; every dialog OK passes true, while a
        // parsed file, the default file and a successful export pass false.
        this.bModCfg = bModCfg;
        jLBModCfg.setVisible(bModCfg);
    }
    
    /**
     * Repaints only the mark, leaving its visibility and bModCfg as they are.
     */
    @Override
    public void repaintModLabel() {
        jLBModCfg.repaint();
    }
    
    /**
     * Reloads the resource map and reapplies texts, tooltips and titled borders, but no icons,
     * fonts or colours; icons pick up the new map on the next hover or redraw. It also sets the
     * save chooser title from its dialogTitle key, which updateLocale then replaces.
     */
    private void initComponentsForLocalization() {
    resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).
                                                       getContext().
                                                       getResourceMap(E145ConfigurationGUI.class);

    jFileChooserSaveCfgFile.setApproveButtonToolTipText(resourceMap.getString("jFileChooserSaveCfgFile.approveButtonToolTipText")); // NOI18N
    jFileChooserSaveCfgFile.setDialogTitle(resourceMap.getString("jFileChooserSaveCfgFile.dialogTitle")); // NOI18N
    jFileChooserOpenCfgFile.setApproveButtonText(resourceMap.getString("jFileChooserOpenCfgFile.approveButtonText")); // NOI18N
    jFileChooserOpenCfgFile.setApproveButtonToolTipText(resourceMap.getString("jFileChooserOpenCfgFile.approveButtonToolTipText")); // NOI18N

    jLayeredPaneBoard.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jLayeredPaneBoard.border.title"))); // NOI18N
    jLbRadioXF_2.setToolTipText(resourceMap.getString("jLbRadioXF_2.toolTipText")); // NOI18N
    jLbRadioXF_1.setToolTipText(resourceMap.getString("jLbRadioXF_1.toolTipText")); // NOI18N
    jLbRadioDec_1.setToolTipText(resourceMap.getString("jLbRadioDec_1.toolTipText")); // NOI18N
    jLbRadioDec_2.setToolTipText(resourceMap.getString("jLbRadioDec_2.toolTipText")); // NOI18N
    jLbAccessories.setToolTipText(resourceMap.getString("jLbAccessories.toolTipText")); // NOI18N
    jLb2easy.setToolTipText(resourceMap.getString("jLb2easy.toolTipText")); // NOI18N
    jLbTravelLimit.setText(resourceMap.getString("jLbTravelLimit.text")); // NOI18N
    jLbTravelLimit.setToolTipText(resourceMap.getString("jLbTravelLimit.toolTipText")); // NOI18N
    jLbEncoder.setToolTipText(resourceMap.getString("jLbEncoder.toolTipText")); // NOI18N
    jLbMicro.setText(resourceMap.getString("jLbMicro.text")); // NOI18N
    jLbMicro.setToolTipText(resourceMap.getString("jLbMicro.toolTipText")); // NOI18N
    jLbConnLock.setToolTipText(resourceMap.getString("jLbConnLock.toolTipText")); // NOI18N
    jLbLock.setToolTipText(resourceMap.getString("jLbLock.toolTipText")); // NOI18N
    jLbConnOutput.setToolTipText(resourceMap.getString("jLbConnOutput.toolTipText")); // NOI18N
    jLbOutput.setToolTipText(resourceMap.getString("jLbOutput.toolTipText")); // NOI18N
    jLbConnInput_5.setToolTipText(resourceMap.getString("jLbConnInput_5.toolTipText")); // NOI18N
    jLbInput_5.setToolTipText(resourceMap.getString("jLbInput_5.toolTipText")); // NOI18N
    jLbConnInput_4.setToolTipText(resourceMap.getString("jLbConnInput_4.toolTipText")); // NOI18N
    jLbInput_4.setToolTipText(resourceMap.getString("jLbInput_4.toolTipText")); // NOI18N
    jLbConnInput_3.setToolTipText(resourceMap.getString("jLbConnInput_3.toolTipText")); // NOI18N
    jLbInput_3.setToolTipText(resourceMap.getString("jLbInput_3.toolTipText")); // NOI18N
    jLbConnInput_2.setToolTipText(resourceMap.getString("jLbConnInput_2.toolTipText")); // NOI18N
    jLbInput_2.setToolTipText(resourceMap.getString("jLbInput_2.toolTipText")); // NOI18N
    jLbConnInput_1.setToolTipText(resourceMap.getString("jLbConnInput_1.toolTipText")); // NOI18N
    jLbInput_1.setToolTipText(resourceMap.getString("jLbInput_1.toolTipText")); // NOI18N
    jLbLamp.setToolTipText(resourceMap.getString("jLbLamp.toolTipText")); // NOI18N
    jLbMotor.setToolTipText(resourceMap.getString("jLbMotor.toolTipText")); // NOI18N
    jLbConnLamp.setToolTipText(resourceMap.getString("jLbConnLamp.toolTipText")); // NOI18N
    jLbE145.setToolTipText(resourceMap.getString("jLbE145.toolTipText")); // NOI18N
    jLbOther.setToolTipText(resourceMap.getString("jLbOther.toolTipText")); // NOI18N

    jLbEncoderNb.setText(resourceMap.getString("jLbEncoderNb.text")); // NOI18N
    jLbEncoderNb.setToolTipText(resourceMap.getString("jLbEncoderNb.toolTipText"));

    jLbPower.setText(resourceMap.getString("jLbPower.text")); // NOI18N
    
    jLbFinecorsaString.setText(resourceMap.getString("jLbFinecorsaString.text")); // NOI18N
    jLbFinecorsaString.setToolTipText(resourceMap.getString("jLbFinecorsaString.toolTipText")); // NOI18N
    jBtConnectBoard.setText(resourceMap.getString("jBtConnectBoard.text")); // NOI18N

    jPanelCfgRead.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelCfgRead.border.title"))); // NOI18N
    jBtReadCfgFromBoard.setText(resourceMap.getString("jBtReadCfgFromBoard.text")); // NOI18N
    jBtImportCfgFromFile.setText(resourceMap.getString("jBtImportCfgFromFile.text")); // NOI18N
    jBtNewCfgFromWizard.setText(resourceMap.getString("jBtNewCfgFromWizard.text")); // NOI18N
        jBtResetToDefault.setText(resourceMap.getString("jBtResetToDefault.text")); // NOI18N
    
    jPanelCfgWrite.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelCfgWrite.border.title"))); // NOI18N
    jBWriteOnBoard.setText(resourceMap.getString("jBWriteOnBoard.text")); // NOI18N
    jBtExportCfgOnFile.setText(resourceMap.getString("jBtExportCfgOnFile.text")); // NOI18N
        jBtPrintCfg.setText(resourceMap.getString("jBtPrintCfg.text")); // NOI18N

    // Only the text of the modified mark is reloaded; its visibility stays as setModCfg left it.
    jLBModCfg.setText(resourceMap.getString("jLBModCfg.text")); // NOI18N
  }

}
