package obnovik;

import FAACbeans.BackgroundWorkDialog;
import FAACbeans.FAACLogs;
import FAACbeans.FAACRemote;
import FAACbeans.FAACTimer;

import FAAClib.Debug;
import FAAClib.E124_Monitor;
import FAAClib.E124_Settings;
import FAAClib.E145_Monitor;
import FAAClib.E145_Settings;
import FAAClib.FAAC_Commands;
import FAAClib.FAAC_GCOM;
import FAAClib.FAAC_Logs;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_NETCOM;
import FAAClib.FAAC_Remote;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_Timer;
import FAAClib.SerialBoardController;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;

/**
 * The application's main frame.
 */
public class ObnoVikView extends FrameView  {

    private FAACConfigurationGUI configuration;
    private FAACLogs faacLogs;
    private FAACRemote faacRemote;
    private FAACTimer faacTimer;
    // Main tab control
    private JTabbedPane jTabbedPaneMain;
    // Monitor GUI object
    private FAACMonitorGUI monitor;
    // Status message label
    private JLabel statusMessageLabel;
    private ResourceMap resourceMap;
    // Object for find and connect board
    private SerialBoardController serialBoardController;
    // Board connection state flags
    private boolean isBoardConnectedUsb;
    /**
     * At most one of the USB and XCOM flags is expected to be set. Disconnect clears both
     * together.
     */
    private boolean isBoardConnectedXcom;
    // Board settings object
    private FAAC_Settings boardSettings;
    //Monitor inputs object
    private FAAC_Monitor boardMonitor;
    //Commands object
    private FAAC_Commands boardCommands;
    private java.util.Timer timerSerial;
    /**
     * This timer is cancelled only by a disconnect called for a firmware update.
     */
    private java.util.Timer timerFwUpdate;
    // Manage retry to connect
    private boolean isConnectionBoardRequested;
    private FAAC_Timer boardTimer;
    private FAAC_Remote boardRemote;
    private FAAC_Logs boardLogs;
    private BackgroundWorkDialog backgroundWorkDialog;
    /**
     * This field is used without a null check in connectBoardMethod, but updateLocale checks it
     * for null.
     */
    XcomManagement xcomMngDialog;
    /**
     * True while only the XCOMBox is connected, without a board. Disconnect and connect treat this
     * state separately from the two board flags.
     */
    private boolean connViaXCOMBox;
    private FAAC_GCOM gcom;
    private FAAC_NETCOM netcom;
    /**
     * These counters are reset to 0 whenever a disconnect is caused by a communication error or a
     * reset.
     */
    private int counterUnreplied0x06;
    private int counterUnreplied0x07;

    private String boardModel;

    private String savedLanguage;

    // Logic menu item click
    private void logicMenuItemActionPerformed(ActionEvent evt)
    {
        LogicDialog logicDialog = new LogicDialog(getFrame(),true, boardSettings, boardModel);
        logicDialog.setLocationRelativeTo(getFrame());
        logicDialog.setVisible(true);
        // Marking the configuration modified only on OK lets closeApplication ask about unsaved
        // changes.
        if (logicDialog.isIsOk())
        {
            try {
                configuration.setModCfg(true);
            } catch (Exception ex) {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        // Update configuration view
        try {
            
            configuration.initPanelSettings();
        } catch (Exception ex) {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Tab index 1 is selected after the dialog closes, whatever the user chose.
        jTabbedPaneMain.setSelectedIndex(1);
    }

    //enginMenuItem click
    private void enginMenuItemActionPerformed(ActionEvent evt)
    {
        // Any model other than "E145" (case ignored) gets the E124 dialog. boardSettings must be
        // an instance of the matching settings class or the cast throws.
        if(boardModel.compareToIgnoreCase("E145")==0)
        {
            E145EnginDialog enginDialog = new E145EnginDialog(getFrame(),true, (E145_Settings)boardSettings);
            enginDialog.setLocationRelativeTo(getFrame());
            enginDialog.setVisible(true);
            if (enginDialog.isIsOk())
            {
                try {

                    configuration.setModCfg(true);
                } catch (Exception ex) {
                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        else
        {
            E124EnginDialog enginDialog = new E124EnginDialog(getFrame(),true, (E124_Settings)boardSettings);
            enginDialog.setLocationRelativeTo(getFrame());
            enginDialog.setVisible(true);
            if (enginDialog.isIsOk())
            {
                try {

                    configuration.setModCfg(true);
                } catch (Exception ex) {
                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        // Update configuration view
        try {
            // Engine info is refreshed before the settings panel is rebuilt, whether or not the
            // dialog was confirmed.
            configuration.updateEnginInfo();
            configuration.initPanelSettings();
        } catch (Exception ex) {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }

        jTabbedPaneMain.setSelectedIndex(1);
    }

    // busMenu item click
    private void busMenuItemActionPerformed(ActionEvent evt)
    {
        Bus2EasyDialog bus2easyDialog = new Bus2EasyDialog(getFrame(),true, boardSettings, boardModel);
        bus2easyDialog.setLocationRelativeTo(getFrame());
        bus2easyDialog.setVisible(true);
        if (bus2easyDialog.isIsOk())
        {
            try {
                configuration.setModCfg(true);
            } catch (Exception ex) {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        jTabbedPaneMain.setSelectedIndex(1);
    }

    // lockMenuItem click
    private void lockMenuItemActionPerformed(ActionEvent evt)
    {
        if(boardModel.compareToIgnoreCase("E145")==0)
        {
            E145LockDialog lockDialog = new E145LockDialog(getFrame(),true, (E145_Settings)boardSettings);
            lockDialog.setLocationRelativeTo(getFrame());
            lockDialog.setVisible(true);
            if (lockDialog.isIsOk())
            {
                try {
                    configuration.setModCfg(true);
                } catch (Exception ex) {
                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        else
        {
            E124LockDialog lockDialog = new E124LockDialog(getFrame(),true, (E124_Settings)boardSettings);
            lockDialog.setLocationRelativeTo(getFrame());
            lockDialog.setVisible(true);
            if (lockDialog.isIsOk())
            {
                try {
                    configuration.setModCfg(true);
                } catch (Exception ex) {
                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        jTabbedPaneMain.setSelectedIndex(1);
    }

    // LampiMenuItem click
    private void lampMenuItemActionPerformed(ActionEvent evt)
    {
        LampDialog lampDialog = new LampDialog(getFrame(),true, boardSettings);
        lampDialog.setLocationRelativeTo(getFrame());
        lampDialog.setVisible(true);
        if (lampDialog.isIsOk())
        {
            try {
                configuration.setModCfg(true);
            } catch (Exception ex) {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        jTabbedPaneMain.setSelectedIndex(1);
    }

    // AccessorierMenuItem click (no action)
    private void accessoriesMenuItemActionPerformed(ActionEvent evt)
    {
        
    }

    // OtherMenuItem click
    private void otherMenuItemActionPerformed(ActionEvent evt)
    {
        if(boardModel.compareToIgnoreCase("E145")==0)
        {
            // The dialog counts as connected when either the USB or the XCOM flag is set.
            OtherDialog otherDialog = new OtherDialog(getFrame(),true, (E145_Settings)boardSettings, boardCommands, isBoardConnectedUsb || isBoardConnectedXcom);
            otherDialog.setLocationRelativeTo(getFrame());
            otherDialog.setVisible(true);
            if (otherDialog.isIsOk())
            {
                try {
                    configuration.setModCfg(true);
                } catch (Exception ex) {
                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        else
        {
            // The same OtherDialog class is built with E124 settings. boardSettings must be
            // E124_Settings here.
            OtherDialog otherDialog = new OtherDialog(getFrame(),true, (E124_Settings)boardSettings, boardCommands, isBoardConnectedUsb || isBoardConnectedXcom);
            otherDialog.setLocationRelativeTo(getFrame());
            otherDialog.setVisible(true);
            if (otherDialog.isIsOk())
            {
                try {
                    configuration.setModCfg(true);
                } catch (Exception ex) {
                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        jTabbedPaneMain.setSelectedIndex(1);
    }
    /*
     *
     * @param isFwUpdate Whether fw update has called disconnect action
     */
    private void disconnectBoardMethod(boolean isCommErr, boolean isReset, boolean isFwUpdate)
    {
        // Check if already disconnected or
        // if connected through usb or XCOMBox and then disconnect
        if (isBoardConnectedUsb || isBoardConnectedXcom)
        {
            // No message if fw restore disconnect called it
            if (!isFwUpdate)
            {
                // Stop simple timed task
                if (timerSerial != null) timerSerial.cancel();
                timerSerial = null;
            }
            else
            {
                // Stop simple timed task
                if (timerFwUpdate != null) timerFwUpdate.cancel();
                timerFwUpdate = null;
            }
            // Disconnect from board
            serialBoardController.DisconnectSynch();
            // The flags are cleared before the panels are rebuilt, so every set*Info call below
            // receives "not connected".
            isBoardConnectedUsb = false;
            isBoardConnectedXcom = false;
            connViaXCOMBox = false;
            // Create a new empty monitor informations
            try {
                // Any model string other than "E145" (case ignored) gets an empty E124 monitor.
                // The panels then show blank data instead of the last readings.
                if(boardModel.compareToIgnoreCase("E145")==0)
                {
                    boardMonitor = new E145_Monitor();
                }
                else
                {
                    boardMonitor = new E124_Monitor();
                }
                monitor.setMonitorInfo(boardMonitor, boardCommands, boardSettings, (isBoardConnectedUsb || isBoardConnectedXcom));
                monitor.initPanelMonitor();
            } catch (Exception ex) {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
            // The timer, configuration, remote and logs panels are all rebuilt with the cleared
            // connection state.
            faacTimer.setTimerInfo(boardTimer,boardMonitor, boardSettings, (isBoardConnectedUsb || isBoardConnectedXcom), backgroundWorkDialog, boardModel);
            faacTimer.initPanelTimer();
            try {
                // isBoardConnectedXcom is passed separately from the combined flag. Both are false
                // at this point.
                configuration.setConfigurationInfo(boardSettings, boardCommands, boardMonitor, isBoardConnectedUsb || isBoardConnectedXcom, isBoardConnectedXcom, gcom, netcom, backgroundWorkDialog);
                configuration.initPanelSettings();
            }
            catch (Exception ex)
            {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
            faacRemote.setRemoteInfo(boardRemote,boardMonitor, boardSettings, (isBoardConnectedUsb || isBoardConnectedXcom), backgroundWorkDialog, boardCommands, boardModel);
            faacRemote.initPanelRemote();
            faacLogs.setLogsInfo(boardLogs, isBoardConnectedUsb || isBoardConnectedXcom, backgroundWorkDialog);
            faacLogs.initPanelLogs();
            // Update status bar
            statusMessageLabel.setText("");
            // No message if fw restore disconnect called it
            if (!isFwUpdate)
            {
                // Disconnected from board
                if (isCommErr == false && isReset == false)
                    JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("Disconnected_message", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.INFORMATION_MESSAGE);
                else
                {
                    // The unreplied-command counters are reset on the error and reset paths only.
                    // A plain user disconnect leaves them as they are.
                    if (isCommErr)
                    {
                        // Reset counter for unreplied command 0x06
                        counterUnreplied0x06 = 0;
                        // Reset counter for unreplied command 0x07
                        counterUnreplied0x07 = 0;
                        // A pending reset request means the communication loss was expected after
                        // a reset. The flag is cleared so a later loss is reported as a
                        // communication error.
                        if (boardCommands.isIsResetCmdRequested())
                        {
                            boardCommands.setIsResetCmdRequested(false);
                            JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("Disconnected_msg_reset", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
                        }
                        else
                            JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("Disconnected_msg_commErr", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
                    }
                    else
                    {
                        // Reset counter for unreplied command 0x06
                        counterUnreplied0x06 = 0;
                        // Reset counter for unreplied command 0x07
                        counterUnreplied0x07 = 0;
                        boardCommands.setIsResetCmdRequested(false);
                        // Wait a second before showing the message
                        try {
                            // This delays the reset message by one second and blocks the calling
                            // thread for that time.
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("Disconnected_msg_reset", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
                    }
                }
            }
        }
        else if (connViaXCOMBox)
        {
            // No message if fw restore disconnect called it
            if (!isFwUpdate)
            {
                // Disconnect from XCOMBox
                serialBoardController.DisconnectSynch();
                connViaXCOMBox = false;
                // Update status bar
                statusMessageLabel.setText("");
                // No message if isCommErr or isReset
                if (isCommErr == false && isReset == false)
                    JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("DisconnectedXComBox_message", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.INFORMATION_MESSAGE);
                // Manage messagebox content according to err or reset
                else
                {
                    if (isCommErr)
                    {
                        // Reset counter for unreplied command 0x06
                        counterUnreplied0x06 = 0;
                        // Reset counter for unreplied command 0x07
                        counterUnreplied0x07 = 0;
                        if (boardCommands.isIsResetCmdRequested())
                        {
                            boardCommands.setIsResetCmdRequested(false);
                            JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("Disconnected_msg_reset", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
                        }
                        else
                            JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("DisconnectedXComBox_msg_commErr", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
                    }
                    else
                    {
                        // Reset counter for unreplied command 0x06
                        counterUnreplied0x06 = 0;
                        // Reset counter for unreplied command 0x07
                        counterUnreplied0x07 = 0;
                        boardCommands.setIsResetCmdRequested(false);
                        JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("Disconnected_msg_reset", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
                    }
                }
            }
            else
            {
                // Disconnect from XCOMBox
                serialBoardController.DisconnectSynch();
                connViaXCOMBox = false;
                // Update status bar
                statusMessageLabel.setText("");
            }
        }
        else
        {
            // No message when fw restore, comm error or reset disconnect is called
            if (!isCommErr && !isReset && !isFwUpdate)
                JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("AlreadyDisconnected_message", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
        }
}

    /** Connect to board from different controls throught this method
     *
     */
    private void connectBoardMethod()
    {
        // Check if not already connected: if not then ...
        if (isBoardConnectedUsb == false && isBoardConnectedXcom == false && connViaXCOMBox == false)
        {
            // Set board connection is requested to search into background
            isConnectionBoardRequested = true;
            showDialogAndConnectToBoard();
        }
        else if (connViaXCOMBox == true)
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("XCOMBoxOnly_openXcomDlg", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 0)
            {
                xcomMngDialog.setVisible(true);
            }
        }
        else
            JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("AlreadyConnected_message", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
    }

    // Connect to board from tool menu item
    private void connectBoardMenuItemActionPerformed(ActionEvent evt)
    {
        connectBoardMethod();
    }

    // Disconnect from board
    private void disconnectMenuItemActionPerformed(ActionEvent evt)
    {
        // No parameter from special case of err or fw update
        disconnectBoardMethod(false, false, false);
    }

    /** Update the current locale
     *
     */
    private void updateLocale() {
        //Clear localization resources
        java.util.ResourceBundle.clearCache();
        // Update each view in base of board model
        faacTimer.updateLocale();
        faacRemote.updateLocale();
        faacLogs.updateLocale();
        // boardModel must equal "E145" exactly, case included, for the E145 casts here, while the
        // other methods ignore case. Any other value casts configuration and monitor to the E124
        // classes and throws ClassCastException if they are not.
        if (boardModel.equals("E145"))
            ((E145ConfigurationGUI)configuration).updateLocale();
        else
            ((E124ConfigurationGUI)configuration).updateLocale();

        // Update each dialog in base of board model
        if (boardModel.equals("E145"))
            ((E145MonitorGUI)monitor).updateLocale();
        else
            ((E124MonitorGUI)monitor).updateLocale();

        // A sub-dialog is updated only when the monitor returns one.
        if (monitor.getAllInputs() != null)
            monitor.getAllInputs().updateLocale();
        if (monitor.getBusStatus() != null)
            monitor.getBusStatus().updateLocale();
        if (monitor.getErrorDialog() != null)
            monitor.getErrorDialog().updateLocale();

        if (xcomMngDialog != null)
            xcomMngDialog.updateLocale();

        // Update main window
        initComponentsForLocalization();
        this.getFrame().repaint();
    }

    // Localize application to English
    private void jMenuItemENActionPerformed(ActionEvent evt) {
        // The argument is a language-region tag in the form language-COUNTRY.
        setLanguage("en-GB");
    }

    // Localize application to Italian
    private void jMenuItemITActionPerformed(ActionEvent evt) {
        setLanguage("it-IT");
    }

    // Localize application to French
    private void jMenuItemFRActionPerformed(ActionEvent evt) {
        setLanguage("fr-FR");
    }

    // Localize application to German
    private void jMenuItemDEActionPerformed(ActionEvent evt) {
        setLanguage("de-DE");
    }

    // Localize application to Spanish
    private void jMenuItemESActionPerformed(ActionEvent evt) {
        setLanguage("es-ES");
    }

    // Localize application to Dutch
    private void jMenuItemNLActionPerformed(ActionEvent evt) {
        setLanguage("nl-NL");
    }

    /** Set localization language
     *
     * @param lang
     */
    private void setLanguage(String lang) {
        // The locale is printed before and after the change so both values appear in the debug
        // output.
        Debug.printlnStatic("Culture set: " + Locale.getDefault());
        // savedLanguage is assigned before setLocale and writeSavedLanguage, which take no
        // argument.
        savedLanguage = lang;
        setLocale();
        writeSavedLanguage();
        Debug.printlnStatic("Culture set: " + Locale.getDefault());
        // resourceMap is fetched again after the locale changes, so later messages in this class
        // use the new language. This must happen before updateLocale.
        resourceMap = ((ObnoVikApp)Application.getInstance(ObnoVikApp.class)).getContext().getResourceMap(ObnoVikView.class);
        updateLocale();
    }

    // About menu selection handler
    private void aboutMenuItemActionPerformed(ActionEvent evt)
    {
        AboutDialog aboutBox = new AboutDialog(getFrame(),true);
        // The version shown in the About box is this literal, not one read at runtime.
        aboutBox.setVersion("1.0.1");
        aboutBox.setLocationRelativeTo(getFrame());
        aboutBox.setVisible(true);
    }

    public void closeApplication()
    {
        // Each branch handles one of the seven non-empty combinations of the configuration, timer
        // and remote "modified" flags, and each picks its own question key. iRes == 1 is
        // NO_OPTION, which cancels the exit. Closing the question dialog returns CLOSED_OPTION
        // (-1), so it falls through and exits like YES.
        if (configuration.isModCfg() && !faacTimer.isIsModTimer() && !faacRemote.isIsModRemote())
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("ModCfg_question", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 1)
            {
                // Setting false tells the caller to keep the application open. The frame is
                // disposed only after setting true.
                setbCanExit(false);
                return;
            }
        }
        else if (!configuration.isModCfg() && faacTimer.isIsModTimer() && !faacRemote.isIsModRemote())
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("ModTmr_question", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 1)
            {
                setbCanExit(false);
                return;
            }
        }
        else if (!configuration.isModCfg() && !faacTimer.isIsModTimer() && faacRemote.isIsModRemote())
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("ModRadio_question", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 1)
            {
                setbCanExit(false);
                return;
            }
        }
        else if (configuration.isModCfg() && faacTimer.isIsModTimer() && !faacRemote.isIsModRemote())
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("ModCfgTimer_question", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 1)
            {
                setbCanExit(false);
                return;
            }
        }
        else if (configuration.isModCfg() && !faacTimer.isIsModTimer() && faacRemote.isIsModRemote())
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("ModCfgRadio_question", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 1)
            {
                setbCanExit(false);
                return;
            }
        }
        else if (!configuration.isModCfg() && faacTimer.isIsModTimer() && faacRemote.isIsModRemote())
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("ModTimerRadio_question", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 1)
            {
                setbCanExit(false);
                return;
            }
        }
        else if (configuration.isModCfg() && faacTimer.isIsModTimer() && faacRemote.isIsModRemote())
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("ModCfgTimerRadio_question", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 1)
            {
                setbCanExit(false);
                return;
            }
        }
            // Reached when nothing is modified, or when the user did not answer NO to the question
            // shown.
            setbCanExit(true);
            getFrame().dispose();
    }
    // Exit from the application menu item event handler
    private void exitMenuItemActionPerformed(ActionEvent evt)
    {
        closeApplication();
    }

    // Manage popups from mouse event on main tabbed pane
    private void jTabbedPaneMainMouseClicked(MouseEvent evt)
    {
        managePopupsAccordingToTab();
    }

    private void jPanelRemoteControlsFocusGained(FocusEvent evt)
    {
        checkRemotePopupShowing();
    }

    private void jPanelRemoteControlsMouseEntered(MouseEvent evt)
    {
        checkRemotePopupShowing();
    }

    private void jScrollPaneRemoteMouseEntered(MouseEvent evt)
    {
        checkRemotePopupShowing();
    }

}
