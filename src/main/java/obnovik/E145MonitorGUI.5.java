package obnovik;

import FAACbeans.ModifyDateTime;
import FAACbeans.WarningMessageNoMovCmd;

import FAAClib.Debug;
import FAAClib.FAAC_Commands;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.event.ChangeEvent;
import org.jdesktop.application.ResourceMap;

public class E145MonitorGUI extends FAACMonitorGUI {
    private JButton jBManualCl1;
    private JButton jBManualClose2;
    private JButton jBManualOp1;
    private JButton jBManualOpen2;
    private JButton jBtIscr2Easy;
    private JButton jBtReset;
    private JButton jBtResetCycles;
    private JButton jBtSetDate;
    private JButton jBtSetup;
    private JButton jBtZeroMem;
    private JButton jButtonDetails;
    private ResourceMap resourceMap;
    Frame parentForDlgs;



    /**
     * Mouse listeners still receive presses on a disabled button, so each handler checks isEnabled
     * itself before acting.
     */
    private void jButtonDetailsMousePressed(MouseEvent evt) {
        if(jButtonDetails.isEnabled()) {
            // The request flag is raised and the thread waits one second before the dialog is
            // built on boardMonitor. The wait runs on the calling thread, so the GUI does not
            // respond during that second when this runs on the Swing event thread.
            setIsBoardDataRequested(true);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                Logger.getLogger(E145MonitorGUI.class.getName()).log(Level.SEVERE, null, ex);
            }
            MonitorDetails monitorDetailsDialog = new MonitorDetails(parentForDlgs, true, boardMonitor);
            monitorDetailsDialog.setVisible(true);
        }
    }

    private void jBtResetCyclesMousePressed(MouseEvent evt) {
        if(jBtResetCycles.isEnabled()) {
            // The dialog is modal, so setVisible blocks until it closes. The string "ZeroCycles"
            // together with boardCommand tells the dialog which command it handles.
            WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs,
                true, resourceMap.getString("zeroPartialWarningMsg"), "ZeroCycles", boardCommand);
            optionPane.setVisible(true);
        }
    }

    private void jBtErrAllDetailsMousePressed(MouseEvent evt) {
        showErrorAlarmDialog();
    }

    private void jBtSetDateMousePressed(MouseEvent evt) {
        if(jBtSetDate.isEnabled()) {
            Calendar dateTmp = GregorianCalendar.getInstance();
            // clear() zeroes every field, so seconds and milliseconds stay 0 and only the fields
            // set below carry board values.
            dateTmp.clear();
            int iMinutes = boardMonitor.getMinutes();
            int iHour = boardMonitor.getHour();
            int iDay = boardMonitor.getDay();
            int dayOfTheWeek = boardMonitor.getDayOfTheWeek();
            int iMonth = boardMonitor.getMonth();
            int iYear = boardMonitor.getYear();
            dateTmp.set(Calendar.MINUTE, iMinutes);
            dateTmp.set(Calendar.HOUR_OF_DAY, iHour);
            dateTmp.set(Calendar.DATE, iDay);
            // Calendar months are zero-based, so board month 1 becomes JANUARY (0).
            dateTmp.set(Calendar.MONTH, iMonth-1);
            // The board reports a two-digit year, so a board year of 24 becomes 2024.
            dateTmp.set(Calendar.YEAR, 2000+iYear);
            ModifyDateTime modDateDialog = new ModifyDateTime(this.parentForDlgs, true,
                                                        dateTmp);
            // The dialog is modal, so the code below runs only after it has been closed.
            modDateDialog.setVisible(true);
            // Retrieve the new date
            setNewDate(modDateDialog.getCalendar());
            // The new date is always stored, but the update command is requested only when the
            // dialog reports that the date changed.
            isDateUpdateCmdRequested = modDateDialog.getIsDateChanged();
        }
    }

    private void jBtViewAllInputsMousePressed(MouseEvent evt) {
        showAllInputsStatusDialog();
    }

    private void jBt2EasyMousePressed(MouseEvent evt) {
        showBus2EasyStatusDialog();
    }

    private void jBtSetupMousePressed(MouseEvent evt) {
        if(jBtSetup.isEnabled()) {
            WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs,
                true, resourceMap.getString("setupWarningMsg"), "Setup", boardCommand);
            optionPane.setVisible(true);
        }
    }

    private void jBtResetMousePressed(MouseEvent evt) {
        if(jBtReset.isEnabled()) {
            WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs,
                true, resourceMap.getString("resetWarningMsg"), "Reset", boardCommand);
            optionPane.setVisible(true);
        }
    }

    private void jBtIscr2EasyMousePressed(MouseEvent evt) {
        if(jBtIscr2Easy.isEnabled()) {
            WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs,
            true, resourceMap.getString("iscr2EasyWarningMsg"), "IscrBus", boardCommand);
            optionPane.setVisible(true);
        }
    }

    private void jBtIscr2EasyStateChanged(ChangeEvent evt) {
        if(!jBtIscr2Easy.isEnabled()) {
            // The gray or black foreground follows the enabled state whenever the button's state
            // changes.
            jBtIscr2Easy.setForeground(Color.GRAY);
        } else {
            jBtIscr2Easy.setForeground(Color.BLACK);
        }
    }


    /**
     * The manual motor buttons act as hold-to-run controls. A press sets the independent-move bit
     * and the matching release clears it, so the bit stays set only while the button is held. Each
     * MousePressed handler must keep a MouseReleased handler that clears the same bit.
     */
    private void jBManualOp1MousePressed(MouseEvent evt) {
        if(jBManualOp1.isEnabled()) {
            boardCommand.getMovCmdArg().set05_indipOpen1(true);
            Debug.printlnStatic("Mouse pressed indipendent open mot 1");
        }
    }

    private void jBManualCl1MousePressed(MouseEvent evt) {
        if(jBManualCl1.isEnabled()) {
            boardCommand.getMovCmdArg().set06_indipClose1(true);
            Debug.printlnStatic("Mouse pressed indipendent close mot 1");
        }
    }

    private void jBManualOp1MouseReleased(MouseEvent evt) {
        if(jBManualOp1.isEnabled()) {
            boardCommand.getMovCmdArg().set05_indipOpen1(false);
            Debug.printlnStatic("Mouse released indipendent open mot 1");
        }
    }

    private void jBManualCl1MouseReleased(MouseEvent evt) {
        if(jBManualCl1.isEnabled()) {
            boardCommand.getMovCmdArg().set06_indipClose1(false);
            Debug.printlnStatic("Mouse releaed indipendent close mot 1");
        }
    }



    private void jBManualOpen2MousePressed(MouseEvent evt) {
        if(jBManualOpen2.isEnabled()) {
            boardCommand.getMovCmdArg().set07_indipOpen2(true);
            Debug.printlnStatic("Mouse pressed indipendent open mot 2");
        }
    }

    private void jBManualOpen2MouseReleased(MouseEvent evt) {
        if(jBManualOpen2.isEnabled()) {
            boardCommand.getMovCmdArg().set07_indipOpen2(false);
            Debug.printlnStatic("Mouse released indipendent open mot 2");
        }
    }

    private void jBManualClose2MousePressed(MouseEvent evt) {
        if(jBManualClose2.isEnabled()) {
            boardCommand.getMovCmdArg().set08_indipClose2(true);
            Debug.printlnStatic("Mouse pressed indipendent close mot 2");
        }
    }

    private void jBManualClose2MouseReleased(MouseEvent evt) {
        if(jBManualClose2.isEnabled()) {
            boardCommand.getMovCmdArg().set08_indipClose2(false);
            Debug.printlnStatic("Mouse released indipendent close mot 2");
        }
    }

    /**
     * A key sets its bits when pressed and clears the same bits when released. Press and release
     * must map each char to the same bits, or a bit can be left set. 'r' drives secOpen and
     * secClose together. Any char not listed is ignored.
     */
    private void setCmdBitsAccordingToKey(char c, boolean bSet) {
        FAAC_Commands.MovCmdArg movCmd = boardCommand.getMovCmdArg();
        switch(c) {
            case 'w':
                movCmd.set00_secOpen(bSet);
                break;
            case 'r':
                movCmd.set00_secOpen(bSet);
                movCmd.set01_secClose(bSet);
                break;
            case 'e':
                movCmd.set01_secClose(bSet);
                break;
            case 'q':
                movCmd.set04_secOpenCmd(bSet);
                break;
            case 'y':
                movCmd.set25_openAPrio(bSet);
                break;
            case 'h':
                movCmd.set02_openA(bSet);
                break;
            case 'i':
                movCmd.set26_openBPrio(bSet);
                break;
            case 'j':
                movCmd.set03_openB(bSet);
                break;
            case 'k': // close
                movCmd.set21_close(bSet);
                break;
            case 'l': // stop
                movCmd.set17_stop(bSet);
                break;
            case 'm':
                movCmd.set10_openBA(bSet);
                break;
            case 'n':
                movCmd.set09_openAA(bSet);
                break;
            case 'o': // closes prioritary
                movCmd.set27_closePrio(bSet);
                break;
            default:
        }
    }



    /***************************************************************************
     * Fires when a key is pressed
     * @param evt Key event.
     **************************************************************************/
    private void keyPressedMonitorHandler(KeyEvent evt) {
        char c = evt.getKeyChar();
        Debug.printlnStatic("Pressed Key char: " + new String(new char[]{c}));
        // Send appropriate command to board
        boolean bSet = true;
        // This only changes bits in the command argument held by boardCommand. No command is sent
        // from this method.
        setCmdBitsAccordingToKey(c, bSet);
    }
    /***************************************************************************
     * Fires when a key is released
     * @param evt Key event.
     **************************************************************************/
    private void keyReleasedMonitorHandler(KeyEvent evt) {
        char c = evt.getKeyChar();
        Debug.printlnStatic("Released Key char: " + new String(new char[]{c}));
        // Send appropriate command to board
        boolean bSet = false;
        setCmdBitsAccordingToKey(c, bSet);
    }

    private void jBtResetKeyReleased(KeyEvent evt) {
        // Keyboard move commands pass through only while the focused button is enabled.
        if(jBtReset.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }
    private void jBtIscr2EasyKeyPressed(KeyEvent evt) {
        if(jBtIscr2Easy.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }

    private void jBtIscr2EasyKeyReleased(KeyEvent evt) {
        if(jBtIscr2Easy.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }
    private void jBtZeroMemKeyPressed(KeyEvent evt) {
        if(jBtZeroMem.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }

    private void jBtZeroMemKeyReleased(KeyEvent evt) {
        if(jBtZeroMem.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }

}
