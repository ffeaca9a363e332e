package obnovik;

import FAAClib.Debug;
import java.awt.Frame;
import javax.swing.JButton;

/**
 * Monitor panel for one board type. Each movement button drives one flag on boardCommand's
 * movement command argument, by mouse here and by keyboard through the inherited handlers. Status
 * dialogs are created on first use and then reused.
 */
public class E124MonitorGUI extends FAACMonitorGUI {

    private JButton jBtClose;
    private JButton jBtClosePrio;
    private JButton jBtEmergencyCloseNM1;
    private JButton jBtEmergencyCloseWM1;
    private JButton jBtEmergencyOpenNM1;
    private JButton jBtEmergencyOpenWM1;
    private JButton jBtOpenA;
    private JButton jBtOpenAA;
    private JButton jBtOpenAPrio;
    private JButton jBtOpenB;
    private JButton jBtOpenBA;
    private JButton jBtOpenBPrio;
    private JButton jBtSecurityClose;
    private JButton jBtSecurityOpen;
    private JButton jBtSecurityOpenClose;
    private JButton jBtSecurityOpenCmd;
    private JButton jBtStop;

    Frame parentForDlgs;

    @Override
    public void focusKeyButtons() {
        // Focus is put on the open A button so key presses reach the button key handlers and are
        // forwarded to the monitor handlers.
        jBtOpenA.requestFocusInWindow();
    }

    @Override
    public void showErrorAlarmDialog() {
        // The dialog is created only on the first call. Later calls reuse the same instance, so
        // its state is kept between openings.
        if (getErrorDialog() == null) {
            // Built with no owner and non-modal, so the monitor window stays usable while it is
            // open. parentForDlgs is not passed here.
            setErrorDialog(new ErrorAlarmDialog(null, false, boardMonitor));
            getErrorDialog().setVisible(true);
            // Turning always-on-top on, calling toFront and requestFocus, then turning it off
            // again raises the dialog above other windows without leaving it pinned there. The
            // flag must be reset last, or the dialog would stay above every other window.
            getErrorDialog().setAlwaysOnTop(true);
            getErrorDialog().toFront();
            getErrorDialog().requestFocus();
            getErrorDialog().setAlwaysOnTop(false);
        } else {
            // A dialog that was closed still exists and only needs setVisible(true). The same
            // raise sequence then follows.
            if (!errorDialog.isVisible()) {
                getErrorDialog().setVisible(true);
                getErrorDialog().setAlwaysOnTop(true);
                getErrorDialog().toFront();
                getErrorDialog().requestFocus();
                getErrorDialog().setAlwaysOnTop(false);
            } else {
                // Already visible: it is only brought to the front and focused, not shown again.
                getErrorDialog().setAlwaysOnTop(true);
                getErrorDialog().toFront();
                getErrorDialog().requestFocus();
                getErrorDialog().setAlwaysOnTop(false);
            }
        }
    }

    public void setParentForDialogs(Frame parent) {
        // Stores the frame given by the caller. The dialog methods in this class create their
        // dialogs with a null owner instead.
        parentForDlgs = parent;
    }

    @Override
    public void showAllInputsStatusDialog() {
        // Same create-once, show, raise-then-unpin pattern as the error dialog, applied to the
        // all-inputs dialog.
        if (getAllInputs() == null) {
            setAllInputs(new AllInputsStatusDialog(null, false, boardMonitor));
            getAllInputs().setVisible(true);
            getAllInputs().setAlwaysOnTop(true);
            getAllInputs().toFront();
            getAllInputs().requestFocus();
            getAllInputs().setAlwaysOnTop(false);
        } else {
            if (!allInputs.isVisible()) {
                getAllInputs().setVisible(true);
                getAllInputs().setAlwaysOnTop(true);
                getAllInputs().toFront();
                getAllInputs().requestFocus();
                getAllInputs().setAlwaysOnTop(false);
            } else {
                getAllInputs().setAlwaysOnTop(true);
                getAllInputs().toFront();
                getAllInputs().requestFocus();
                getAllInputs().setAlwaysOnTop(false);
            }
        }
    }

    @Override
    public void showBus2EasyStatusDialog() {
        // Unlike the other two dialogs, this one also receives boardSettings on creation.
        if (getBusStatus() == null) {
            setBusStatus(new Bus2EasyStatusDialog(null, false, boardMonitor, boardSettings));
            // The error-bus flag is set before the dialog becomes visible, on creation and on each
            // reopen, so it already applies when the dialog first appears.
            getBusStatus().setIsErrorBusRequest(true);
            getBusStatus().setVisible(true);
            getBusStatus().setAlwaysOnTop(true);
            getBusStatus().toFront();
            getBusStatus().requestFocus();
            getBusStatus().setAlwaysOnTop(false);
        } else {
            if (!busStatus.isVisible()) {
                getBusStatus().setIsErrorBusRequest(true);
                getBusStatus().setVisible(true);
                getBusStatus().setAlwaysOnTop(true);
                getBusStatus().toFront();
                getBusStatus().requestFocus();
                getBusStatus().setAlwaysOnTop(false);
            } else {
                getBusStatus().setAlwaysOnTop(true);
                getBusStatus().toFront();
                getBusStatus().requestFocus();
                getBusStatus().setAlwaysOnTop(false);
            }
        }
    }

    private void formKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_formKeyPressed
        // Key events on the frame itself are forwarded with no enabled check, unlike the
        // per-button handlers below.
        keyPressedMonitorHandler(evt);
    }//GEN-LAST:event_formKeyPressed

    private void formKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_formKeyReleased
        keyReleasedMonitorHandler(evt);
    }//GEN-LAST:event_formKeyReleased

// keyPressed/keyReleased event handlers for the key-command buttons.
// The key event is passed on only while the button is enabled.
    private void jBtOpenAKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenAKeyPressed
        // While the button is disabled the key event is dropped, so a key cannot trigger a command
        // that the button does not currently allow.
        if (jBtOpenA.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenAKeyPressed

    private void jBtOpenAKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenAKeyReleased
        // The release is forwarded only while the button is enabled, matching the press guard
        // above.
        if (jBtOpenA.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenAKeyReleased

    private void jBtOpenAAKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenAAKeyPressed
        if (jBtOpenAA.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenAAKeyPressed

    private void jBtOpenAAKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenAAKeyReleased
        if (jBtOpenAA.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenAAKeyReleased

    private void jBtOpenBKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenBKeyPressed
        if (jBtOpenB.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenBKeyPressed

    private void jBtOpenBKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenBKeyReleased
        if (jBtOpenB.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenBKeyReleased

    private void jBtOpenBAKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenBAKeyPressed
        if (jBtOpenBA.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenBAKeyPressed

    private void jBtOpenBAKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenBAKeyReleased
        if (jBtOpenBA.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenBAKeyReleased

    private void jBtCloseKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtCloseKeyPressed
        if (jBtClose.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtCloseKeyPressed

    private void jBtCloseKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtCloseKeyReleased
        if (jBtClose.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtCloseKeyReleased

    private void jBtOpenAPrioKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenAPrioKeyPressed
        if (jBtOpenAPrio.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenAPrioKeyPressed

    private void jBtOpenAPrioKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenAPrioKeyReleased
        if (jBtOpenAPrio.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenAPrioKeyReleased

    private void jBtOpenBPrioKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenBPrioKeyPressed
        if (jBtOpenBPrio.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenBPrioKeyPressed

    private void jBtOpenBPrioKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenBPrioKeyReleased
        if (jBtOpenBPrio.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenBPrioKeyReleased

    private void jBtClosePrioKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtClosePrioKeyPressed
        if (jBtClosePrio.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtClosePrioKeyPressed

    private void jBtClosePrioKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtClosePrioKeyReleased
        if (jBtClosePrio.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtClosePrioKeyReleased

    private void jBtStopKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtStopKeyPressed
        if (jBtStop.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtStopKeyPressed

    private void jBtStopKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtStopKeyReleased
        if (jBtStop.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtStopKeyReleased

    private void jBtEmergencyOpenNM1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenNM1KeyPressed
        if (jBtEmergencyOpenNM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyOpenNM1KeyPressed

    private void jBtEmergencyOpenNM1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenNM1KeyReleased
        if (jBtEmergencyOpenNM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyOpenNM1KeyReleased

    private void jBtEmergencyCloseNM1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyCloseNM1KeyPressed
        if (jBtEmergencyCloseNM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyCloseNM1KeyPressed

    private void jBtEmergencyCloseNM1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyCloseNM1KeyReleased
        if (jBtEmergencyCloseNM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyCloseNM1KeyReleased

    private void jBtEmergencyOpenWM1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenWM1KeyPressed
        if (jBtEmergencyOpenWM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyOpenWM1KeyPressed

    private void jBtEmergencyOpenWM1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenWM1KeyReleased
        if (jBtEmergencyOpenWM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyOpenWM1KeyReleased

    private void jBtEmergencyCloseWM1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyCloseWM1KeyPressed
        if (jBtEmergencyCloseWM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyCloseWM1KeyPressed

    private void jBtEmergencyCloseWM1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyCloseWM1KeyReleased
        if (jBtEmergencyCloseWM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyCloseWM1KeyReleased

    private void jBtSecurityOpenKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityOpenKeyPressed
        if (jBtSecurityOpen.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityOpenKeyPressed

    private void jBtSecurityOpenKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityOpenKeyReleased
        if (jBtSecurityOpen.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityOpenKeyReleased

    private void jBtSecurityCloseKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityCloseKeyPressed
        if (jBtSecurityClose.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityCloseKeyPressed

    private void jBtSecurityCloseKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityCloseKeyReleased
        if (jBtSecurityClose.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityCloseKeyReleased

    private void jBtSecurityOpenCloseKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityOpenCloseKeyPressed
        if (jBtSecurityOpenClose.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityOpenCloseKeyPressed

    private void jBtSecurityOpenCloseKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityOpenCloseKeyReleased
        if (jBtSecurityOpenClose.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityOpenCloseKeyReleased

    private void jBtSecurityOpenCmdKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityOpenCmdKeyPressed
        if (jBtSecurityOpenCmd.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityOpenCmdKeyPressed

    private void jBtSecurityOpenCmdKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityOpenCmdKeyReleased
        if (jBtSecurityOpenCmd.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityOpenCmdKeyReleased

// Mouse press/release handlers for the movement-command buttons.
// Mouse-down sets the matching movement command argument, mouse-up clears it,
// in both cases only while the button is enabled.
    private void jBtOpenAMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenAMousePressed
        if (jBtOpenA.isEnabled()) {
            // The flag stays true from mouse-down until the matching mouse-up. Nothing else in
            // this class clears it.
            boardCommand.getMovCmdArg().set02_openA(true);
            // Only the open A handlers write debug output; the other buttons change their flag
            // silently.
            Debug.printlnStatic("Mouse pressed openA");
        }
    }//GEN-LAST:event_jBtOpenAMousePressed

    private void jBtOpenAMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenAMouseReleased
        if (jBtOpenA.isEnabled()) {
            // Clearing on release means the command is held only while the mouse button is down.
            boardCommand.getMovCmdArg().set02_openA(false);
            Debug.printlnStatic("Mouse released openA");
        }
    }//GEN-LAST:event_jBtOpenAMouseReleased

    private void jBtOpenAAMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenAAMousePressed
        if (jBtOpenAA.isEnabled()) {
            // Open AA uses argument 09. The setter numbers do not follow the order of the buttons,
            // so match each handler to its setter by name.
            boardCommand.getMovCmdArg().set09_openAA(true);
        }
    }//GEN-LAST:event_jBtOpenAAMousePressed

    private void jBtOpenAAMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenAAMouseReleased
        if (jBtOpenAA.isEnabled()) {
            boardCommand.getMovCmdArg().set09_openAA(false);
        }
    }//GEN-LAST:event_jBtOpenAAMouseReleased

    private void jBtOpenBMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenBMousePressed
        if (jBtOpenB.isEnabled()) {
            boardCommand.getMovCmdArg().set03_openB(true);
        }
    }//GEN-LAST:event_jBtOpenBMousePressed

    private void jBtOpenBMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenBMouseReleased
        if (jBtOpenB.isEnabled()) {
            boardCommand.getMovCmdArg().set03_openB(false);
        }
    }//GEN-LAST:event_jBtOpenBMouseReleased

    private void jBtOpenBAMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenBAMousePressed
        if (jBtOpenBA.isEnabled()) {
            boardCommand.getMovCmdArg().set10_openBA(true);
        }
    }//GEN-LAST:event_jBtOpenBAMousePressed

    private void jBtOpenBAMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenBAMouseReleased
        if (jBtOpenBA.isEnabled()) {
            boardCommand.getMovCmdArg().set10_openBA(false);
        }
    }//GEN-LAST:event_jBtOpenBAMouseReleased

    private void jBtCloseMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtCloseMousePressed
        if (jBtClose.isEnabled()) {
            // Close uses argument 21; the priority close button below uses its own argument 27.
            boardCommand.getMovCmdArg().set21_close(true);
        }
    }//GEN-LAST:event_jBtCloseMousePressed

    private void jBtCloseMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtCloseMouseReleased
        if (jBtClose.isEnabled()) {
            boardCommand.getMovCmdArg().set21_close(false);
        }
    }//GEN-LAST:event_jBtCloseMouseReleased

    private void jBtOpenAPrioMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenAPrioMousePressed
        if (jBtOpenAPrio.isEnabled()) {
            // The priority open commands use their own flags (25 for A, 26 for B), separate from
            // the plain open flags 02 and 03.
            boardCommand.getMovCmdArg().set25_openAPrio(true);
        }
    }//GEN-LAST:event_jBtOpenAPrioMousePressed

    private void jBtOpenAPrioMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenAPrioMouseReleased
        if (jBtOpenAPrio.isEnabled()) {
            boardCommand.getMovCmdArg().set25_openAPrio(false);
        }
    }//GEN-LAST:event_jBtOpenAPrioMouseReleased

    private void jBtOpenBPrioMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenBPrioMousePressed
        if (jBtOpenBPrio.isEnabled()) {
            boardCommand.getMovCmdArg().set26_openBPrio(true);
        }
    }//GEN-LAST:event_jBtOpenBPrioMousePressed

    private void jBtOpenBPrioMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenBPrioMouseReleased
        if (jBtOpenBPrio.isEnabled()) {
            boardCommand.getMovCmdArg().set26_openBPrio(false);
        }
    }//GEN-LAST:event_jBtOpenBPrioMouseReleased

    private void jBtClosePrioMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtClosePrioMousePressed
        if (jBtClosePrio.isEnabled()) {
            boardCommand.getMovCmdArg().set27_closePrio(true);
        }
    }//GEN-LAST:event_jBtClosePrioMousePressed

    private void jBtClosePrioMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtClosePrioMouseReleased
        if (jBtClosePrio.isEnabled()) {
            boardCommand.getMovCmdArg().set27_closePrio(false);
        }
    }//GEN-LAST:event_jBtClosePrioMouseReleased

    private void jBtStopMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtStopMousePressed
        if (jBtStop.isEnabled()) {
            // Stop is held the same way as the movement commands: set on press, cleared on
            // release.
            boardCommand.getMovCmdArg().set17_stop(true);
        }
    }//GEN-LAST:event_jBtStopMousePressed

    private void jBtStopMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtStopMouseReleased
        if (jBtStop.isEnabled()) {
            boardCommand.getMovCmdArg().set17_stop(false);
        }
    }//GEN-LAST:event_jBtStopMouseReleased

    private void jBtEmergencyOpenNM1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenNM1MousePressed
        if (jBtEmergencyOpenNM1.isEnabled()) {
            // The NM1 buttons map to the "NoMem" emergency setters (28 open, 29 close). The WM1
            // buttons map to the "Mem" setters (30 open).
            boardCommand.getMovCmdArg().set28_emergOpenNoMem(true);
        }
    }//GEN-LAST:event_jBtEmergencyOpenNM1MousePressed

    private void jBtEmergencyOpenNM1MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenNM1MouseReleased
        if (jBtEmergencyOpenNM1.isEnabled()) {
            boardCommand.getMovCmdArg().set28_emergOpenNoMem(false);
        }
    }//GEN-LAST:event_jBtEmergencyOpenNM1MouseReleased

    private void jBtEmergencyCloseNM1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtEmergencyCloseNM1MousePressed
        if (jBtEmergencyCloseNM1.isEnabled()) {
            boardCommand.getMovCmdArg().set29_emergCloseNoMem(true);
        }
    }//GEN-LAST:event_jBtEmergencyCloseNM1MousePressed

    private void jBtEmergencyCloseNM1MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtEmergencyCloseNM1MouseReleased
        if (jBtEmergencyCloseNM1.isEnabled()) {
            boardCommand.getMovCmdArg().set29_emergCloseNoMem(false);
        }
    }//GEN-LAST:event_jBtEmergencyCloseNM1MouseReleased

    private void jBtEmergencyOpenWM1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenWM1MousePressed
        if (jBtEmergencyOpenWM1.isEnabled()) {
            // Emergency open with memory, argument 30, is set and cleared under the same enabled
            // rule as the other buttons.
            boardCommand.getMovCmdArg().set30_emergOpenMem(true);
        }
    }//GEN-LAST:event_jBtEmergencyOpenWM1MousePressed

    private void jBtEmergencyOpenWM1MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenWM1MouseReleased
        if (jBtEmergencyOpenWM1.isEnabled()) {
            boardCommand.getMovCmdArg().set30_emergOpenMem(false);
        }
    }//GEN-LAST:event_jBtEmergencyOpenWM1MouseReleased
}
