package obnovik;
import FAACbeans.WarningMessageNoMovCmd;

import FAAClib.Debug;
import java.awt.Frame;
import org.jdesktop.application.ResourceMap;

/**
 * Monitor window for the Easy145 board. Each movement button works as hold-to-run: pressing it
 * sets one flag on the board command's MovCmdArg, and releasing it clears that flag. Key events
 * from the buttons and from the form go to the shared key handlers in FAACMonitorGUI.
 */
public class E145MonitorGUI extends FAACMonitorGUI {
    
    private javax.swing.JButton jBtSecurityClose;
    private javax.swing.JButton jBtSecurityOpen;
    private javax.swing.JButton jBtSecurityOpenCmd;
    private javax.swing.JButton jBtSecurityOpenClose;
    private javax.swing.JButton jBtOpenA;
    private javax.swing.JButton jBtOpenAA;
    private javax.swing.JButton jBtOpenB;
    private javax.swing.JButton jBtOpenBA;
    private javax.swing.JButton jBtClose;
    private javax.swing.JButton jBtOpenAPrio;
    private javax.swing.JButton jBtOpenBPrio;
    private javax.swing.JButton jBtClosePrio;
    private javax.swing.JButton jBtStop;
    private javax.swing.JButton jBtEmergencyOpenNM1;
    private javax.swing.JButton jBtEmergencyCloseNM1;
    private javax.swing.JButton jBtEmergencyOpenWM1;
    private javax.swing.JButton jBtEmergencyCloseWM1;
    private javax.swing.JButton jBtSetDate;
    private javax.swing.JButton jBtViewAllInputs;
    private javax.swing.JButton jBt2Easy;
    private javax.swing.JButton jBtZeroMem;
    
    private javax.swing.JButton jBtSetup;
    private javax.swing.JButton jBtReset;
    private javax.swing.JButton jBtErrAllDetails;
    private javax.swing.JButton jButtonDetails;

    /**
     * Supplies the localized text for the zero-memory warning. It must be assigned before
     * jBtZeroMem can be clicked, because getString is called on it directly.
     */
    private ResourceMap resourceMap;
    
    /**
     * Owner window for the modal warning shown by the zero-memory button.
     */
    Frame parentForDlgs;
    
    @Override
    public void focusKeyButtons() {
        // Focus goes to jBtOpenA so that keyboard input arrives through a button whose key
        // handlers forward to the monitor key handlers.
        jBtOpenA.requestFocusInWindow();
    }
    
    /**
     * Creates the error dialog on first use and reuses it after that, so closing it hides it and
     * does not discard it. Every branch brings the dialog to the front and asks for focus.
     */
    @Override
    public void showErrorAlarmDialog() {
        if (getErrorDialog() == null) {
            // The dialog has no owner and is not modal, so the monitor window stays usable while
            // it is open.
            setErrorDialog(new ErrorAlarmDialog(null,false,boardMonitor));
            getErrorDialog().setVisible(true);
            // Always-on-top is switched on only long enough for toFront and requestFocus. It is
            // switched off again so the dialog does not stay pinned above other windows.
            getErrorDialog().setAlwaysOnTop(true);
            getErrorDialog().toFront();
            getErrorDialog().requestFocus();
            getErrorDialog().setAlwaysOnTop(false);

        }else {
            // A hidden dialog is shown again with the same instance.
            if (!errorDialog.isVisible()) {
                getErrorDialog().setVisible(true);
                getErrorDialog().setAlwaysOnTop(true);
                getErrorDialog().toFront();
                getErrorDialog().requestFocus();
                getErrorDialog().setAlwaysOnTop(false);
            }else {
                // Already visible: only the raise-and-focus sequence runs.
                getErrorDialog().setAlwaysOnTop(true);
                getErrorDialog().toFront();
                getErrorDialog().requestFocus();
                getErrorDialog().setAlwaysOnTop(false);
            }
        }
    }
    
    
    @Override
    public void showAllInputsStatusDialog() {
        // Same lazy create, reuse and raise pattern as the error dialog, here for the all-inputs
        // status view.
        if (getAllInputs() == null) {
            setAllInputs(new AllInputsStatusDialog(null,false,boardMonitor));
            getAllInputs().setVisible(true);
            getAllInputs().setAlwaysOnTop(true);
            getAllInputs().toFront();
            getAllInputs().requestFocus();
            getAllInputs().setAlwaysOnTop(false);
        }else {
            if (!allInputs.isVisible()) {
                getAllInputs().setVisible(true);
                getAllInputs().setAlwaysOnTop(true);
                getAllInputs().toFront();
                getAllInputs().requestFocus();
                getAllInputs().setAlwaysOnTop(false);

            }else {
                getAllInputs().setAlwaysOnTop(true);
                getAllInputs().toFront();
                getAllInputs().requestFocus();
                getAllInputs().setAlwaysOnTop(false);
            }
        }
    }
    
    @Override
    public void showBus2EasyStatusDialog() {
        // Same lazy create, reuse and raise pattern, but this dialog also receives boardSettings.
        if (getBusStatus() == null) {
            setBusStatus(new Bus2EasyStatusDialog(null,false,boardMonitor,boardSettings));
            // The error-bus request flag is set before setVisible, both on creation and when a
            // hidden dialog is reopened, so the dialog already has it when it appears.
            getBusStatus().setIsErrorBusRequest(true);
            getBusStatus().setVisible(true);
            getBusStatus().setAlwaysOnTop(true);
            getBusStatus().toFront();
            getBusStatus().requestFocus();
            getBusStatus().setAlwaysOnTop(false);
        }else {
            if (!busStatus.isVisible()) {
                getBusStatus().setIsErrorBusRequest(true);
                getBusStatus().setVisible(true);
                getBusStatus().setAlwaysOnTop(true);
                getBusStatus().toFront();
                getBusStatus().requestFocus();
                getBusStatus().setAlwaysOnTop(false);

            }else {
                // When the dialog is already visible, only the raise sequence runs and the flag is
                // not set again.
                getBusStatus().setAlwaysOnTop(true);
                getBusStatus().toFront();
                getBusStatus().requestFocus();
                getBusStatus().setAlwaysOnTop(false);
            }
        }
    }
    
    
    private void formKeyPressed(java.awt.event.KeyEvent evt) {                                
        // Form-level key events are forwarded without any enabled check, unlike the per-button
        // handlers below.
        keyPressedMonitorHandler(evt);
    }                               

    private void formKeyReleased(java.awt.event.KeyEvent evt) {                                 
        keyReleasedMonitorHandler(evt);
    }                                
 
    private void jBtOpenAKeyPressed(java.awt.event.KeyEvent evt) {                                    
        // Every per-button key handler forwards only while its own button is enabled. A disabled
        // button that still holds focus therefore cannot drive the monitor from the keyboard.
        if (jBtOpenA.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtOpenAKeyReleased(java.awt.event.KeyEvent evt) {                                     
        // Pressed and released events are filtered by the same enabled test, so for an enabled
        // button both halves of a keystroke reach the monitor.
        if (jBtOpenA.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }                                    

    private void jBtOpenAAKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtOpenAA.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   
    
    private void jBtOpenAAKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtOpenAA.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                    
    
    private void jBtOpenBKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtOpenB.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtOpenBKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtOpenB.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }                                    

    private void jBtOpenBAKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtOpenBA.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtOpenBAKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtOpenBA.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }
    
    private void jBtCloseKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtClose.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtCloseKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtClose.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }                                    

    private void jBtOpenAPrioKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtOpenAPrio.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtOpenAPrioKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtOpenAPrio.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }                                    

    private void jBtOpenBPrioKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtOpenBPrio.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtOpenBPrioKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtOpenBPrio.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }                                    

    private void jBtClosePrioKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtClosePrio.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtClosePrioKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtClosePrio.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }                                    

    private void jBtStopKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtStop.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtStopKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtStop.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                    

    private void jBtEmergencyOpenNM1KeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtEmergencyOpenNM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtEmergencyOpenNM1KeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtEmergencyOpenNM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                    

    private void jBtEmergencyCloseNM1KeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtEmergencyCloseNM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtEmergencyCloseNM1KeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtEmergencyCloseNM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                 
    
    private void jBtEmergencyOpenWM1KeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtEmergencyOpenWM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtEmergencyOpenWM1KeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtEmergencyOpenWM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                    

    private void jBtEmergencyCloseWM1KeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtEmergencyCloseWM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtEmergencyCloseWM1KeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtEmergencyCloseWM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                  
    
    
    // <editor-fold defaultstate="collapsed" desc=" Security by Code Buttons Key Event Handling ">          
    private void jBtSecurityOpenKeyPressed(java.awt.event.KeyEvent evt) {                                    
        // Security-by-code buttons: the same enabled gating before forwarding key events.
        if (jBtSecurityOpen.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtSecurityOpenKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtSecurityOpen.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                    

    private void jBtSecurityCloseKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtSecurityClose.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtSecurityCloseKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtSecurityClose.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                    

    private void jBtSecurityOpenCloseKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtSecurityOpenClose.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtSecurityOpenCloseKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtSecurityOpenClose.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    } 
    
    private void jBtSecurityOpenCmdKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtSecurityOpenCmd.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtSecurityOpenCmdKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtSecurityOpenCmd.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    } 
    // </editor-fold>    
    
    
    // <editor-fold defaultstate="collapsed" desc=" Directional Buttons Mouse Event Handling ">   
    private void jBtOpenAMousePressed(java.awt.event.MouseEvent evt) {                                    
        // Mouse press sets the openA flag. It stays true until the matching release, so the
        // command lasts only while the button is held.
        if (jBtOpenA.isEnabled()) {
            boardCommand.getMovCmdArg().set02_openA(true);
            // openA is the only movement button that logs its press and release.
            Debug.printlnStatic("Mouse pressed openA");
        }
    }                                   

    private void jBtOpenAMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtOpenA.isEnabled()) {
            // Release writes false to the same flag the press set. Each pressed/released pair
            // below must touch the same setter, or the flag stays raised.
            boardCommand.getMovCmdArg().set02_openA(false);
            Debug.printlnStatic("Mouse released openA");
        }
    }                                    

    private void jBtOpenAAMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtOpenAA.isEnabled()) {
            // openAA uses its own flag, separate from openA.
            boardCommand.getMovCmdArg().set09_openAA(true);
        }
    }                                   

    private void jBtOpenAAMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtOpenAA.isEnabled()) {
            boardCommand.getMovCmdArg().set09_openAA(false);
        }
    }                                    
    
    private void jBtOpenBMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtOpenB.isEnabled()) {
            boardCommand.getMovCmdArg().set03_openB(true);
        }
    }                                   

    private void jBtOpenBMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtOpenB.isEnabled()) {
            boardCommand.getMovCmdArg().set03_openB(false);
        }
    }                                    

    private void jBtOpenBAMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtOpenBA.isEnabled()) {
            // openBA uses its own flag, separate from openB.
            boardCommand.getMovCmdArg().set10_openBA(true);
        }
    }                                   

    private void jBtOpenBAMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtOpenBA.isEnabled()) {
            boardCommand.getMovCmdArg().set10_openBA(false);
        }
    }
    
    private void jBtCloseMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtClose.isEnabled()) {
            boardCommand.getMovCmdArg().set21_close(true);
        }
    }                                   

    private void jBtCloseMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtClose.isEnabled()) {
            boardCommand.getMovCmdArg().set21_close(false);
        }
    }                                    

    private void jBtOpenAPrioMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtOpenAPrio.isEnabled()) {
            // The priority variants set flags separate from the plain open and close commands.
            boardCommand.getMovCmdArg().set25_openAPrio(true);
        }
    }                                   

    private void jBtOpenAPrioMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtOpenAPrio.isEnabled()) {
            boardCommand.getMovCmdArg().set25_openAPrio(false);
        }
    }                                    

    private void jBtOpenBPrioMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtOpenBPrio.isEnabled()) {
            boardCommand.getMovCmdArg().set26_openBPrio(true);
        }
    }                                   

    private void jBtOpenBPrioMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtOpenBPrio.isEnabled()) {
            boardCommand.getMovCmdArg().set26_openBPrio(false);
        }
    }                                    

    private void jBtClosePrioMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtClosePrio.isEnabled()) {
            boardCommand.getMovCmdArg().set27_closePrio(true);   
        }
    }                                   

    private void jBtClosePrioMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtClosePrio.isEnabled()) {
            boardCommand.getMovCmdArg().set27_closePrio(false); 
        }
    }                                    

    private void jBtStopMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtStop.isEnabled()) {
            // Stop is hold-to-run like the others: its flag is true only while the button is held.
            boardCommand.getMovCmdArg().set17_stop(true);
        }
    }                                   

    private void jBtStopMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtStop.isEnabled()) {
            boardCommand.getMovCmdArg().set17_stop(false);
        }
    }                                    

    private void jBtEmergencyOpenNM1MousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtEmergencyOpenNM1.isEnabled()) {
            // Emergency commands come in two families: NM1 buttons use the no-memory setters, and
            // WM1 buttons use the memory setters.
            boardCommand.getMovCmdArg().set28_emergOpenNoMem(true);
        }
    }                                   

    private void jBtEmergencyOpenNM1MouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtEmergencyOpenNM1.isEnabled()) {
            boardCommand.getMovCmdArg().set28_emergOpenNoMem(false);
        }
    }                                    

    private void jBtEmergencyCloseNM1MousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtEmergencyCloseNM1.isEnabled()) {
            boardCommand.getMovCmdArg().set29_emergCloseNoMem(true);
        }
    }                                   

    private void jBtEmergencyCloseNM1MouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtEmergencyCloseNM1.isEnabled()) {
            boardCommand.getMovCmdArg().set29_emergCloseNoMem(false);
        }
    }                                 
    
    private void jBtEmergencyOpenWM1MousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtEmergencyOpenWM1.isEnabled()) {
            // WM1 open maps to set30_emergOpenMem, the memory variant of the NM1 setter.
            boardCommand.getMovCmdArg().set30_emergOpenMem(true);
        }
    }                                   

    private void jBtEmergencyOpenWM1MouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtEmergencyOpenWM1.isEnabled()) {
            boardCommand.getMovCmdArg().set30_emergOpenMem(false);
        }
    }                                    

    private void jBtEmergencyCloseWM1MousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtEmergencyCloseWM1.isEnabled()) {
            boardCommand.getMovCmdArg().set31_emergCloseMem(true);
        }
    }                                   

    private void jBtEmergencyCloseWM1MouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtEmergencyCloseWM1.isEnabled()) {
            boardCommand.getMovCmdArg().set31_emergCloseMem(false);
        }
    }
    // </editor-fold>
    
    
    // <editor-fold defaultstate="collapsed" desc=" Security by Code Buttons Mouse Event Handling ">    
    private void jBtSecurityOpenMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtSecurityOpen.isEnabled()) {
            // secOpen raised while held.
            boardCommand.getMovCmdArg().set00_secOpen(true);
        }
    }                                   

    private void jBtSecurityOpenMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtSecurityOpen.isEnabled()) {
            boardCommand.getMovCmdArg().set00_secOpen(false);
        }
    }                                    

    private void jBtSecurityCloseMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtSecurityClose.isEnabled()) {
            // secClose raised while held.
            boardCommand.getMovCmdArg().set01_secClose(true);
        }
    }                                   

    private void jBtSecurityCloseMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtSecurityClose.isEnabled()) {
            boardCommand.getMovCmdArg().set01_secClose(false);
        }
    }                                    

    private void jBtSecurityOpenCloseMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtSecurityOpenClose.isEnabled()) {
            // This one button raises secOpen and secClose together. Between these two calls only
            // secOpen is set.
            boardCommand.getMovCmdArg().set00_secOpen(true);
            boardCommand.getMovCmdArg().set01_secClose(true);
        }
    }                                   

    private void jBtSecurityOpenCloseMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtSecurityOpenClose.isEnabled()) {
            // Release clears both flags in the same order they were set.
            boardCommand.getMovCmdArg().set00_secOpen(false);
            boardCommand.getMovCmdArg().set01_secClose(false);
        }
    }
    
    private void jBtSecurityOpenCmdMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtSecurityOpenCmd.isEnabled()) {
            // secOpenCmd is a flag of its own. Setting it leaves secOpen and secClose unchanged.
            boardCommand.getMovCmdArg().set04_secOpenCmd(true);
        }
    }                                   

    private void jBtSecurityOpenCmdMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtSecurityOpenCmd.isEnabled()) {
            boardCommand.getMovCmdArg().set04_secOpenCmd(false);
        }
    }
    // </editor-fold>  
    
    
    private void jBtZeroMemMouseClicked(java.awt.event.MouseEvent evt) {                                    
        // Zero-memory uses a click, not press/release, so it acts once per click and sets no
        // hold-to-run flag here.
        if (jBtZeroMem.isEnabled()) {
                // The warning dialog is modal and receives boardCommand along with the
                // "ZeroMemEmerg" identifier. Any command it sends is sent from inside that dialog,
                // not from this handler.
                WarningMessageNoMovCmd warningMessage = new WarningMessageNoMovCmd(parentForDlgs, true, resourceMap.getString("ZeroMemEmergWarningMsg"), "ZeroMemEmerg", boardCommand);
                // setVisible on a modal dialog blocks this handler until the dialog is closed.
                warningMessage.setVisible(true);
        }
    }
    
    //<editor-fold defaultstate="collapsed" desc="Status Panel Buttons Handling ">
    private void jButtonDetailsKeyPressed(java.awt.event.KeyEvent evt) {                                    
        // Status panel buttons use the same enabled gating before forwarding key events.
        if (jButtonDetails.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jButtonDetailsKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jButtonDetails.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }

    private void jBtResetCyclesKeyPressed(java.awt.event.KeyEvent evt) {                                    
        // The reset-cycles handlers test jBtReset, the same button jBtResetKeyPressed tests.
        if (jBtReset.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtResetCyclesKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtReset.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }
    
    private void jBtErrAllDetailsKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtErrAllDetails.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtErrAllDetailsKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtErrAllDetails.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }
    //</editor-fold>
    

    //<editor-fold defaultstate="collapsed" desc="E145Settings Buttons Handling ">

    private void jBtSetDateKeyPressed(java.awt.event.KeyEvent evt) {
        // Settings buttons use the same enabled gating before forwarding key events.
        if (jBtSetDate.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }

    private void jBtSetDateKeyReleased(java.awt.event.KeyEvent evt) {
        if (jBtSetDate.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }
    
    private void jBtViewAllInputsKeyPressed(java.awt.event.KeyEvent evt) {
        if (jBtViewAllInputs.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }

    private void jBtViewAllInputsKeyReleased(java.awt.event.KeyEvent evt) {
        if (jBtViewAllInputs.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }

    private void jBt2EasyKeyPressed(java.awt.event.KeyEvent evt) {
        if (jBt2Easy.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }

    private void jBt2EasyKeyReleased(java.awt.event.KeyEvent evt) {
        if (jBt2Easy.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }
    
    private void jBtSetupKeyPressed(java.awt.event.KeyEvent evt) {
        if (jBtSetup.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }

    private void jBtSetupKeyReleased(java.awt.event.KeyEvent evt) {
        if (jBtSetup.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }
        
    private void jBtResetKeyPressed(java.awt.event.KeyEvent evt) {
        if (jBtReset.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }

    
    //</editor-fold>
}
