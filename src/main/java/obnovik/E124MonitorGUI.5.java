package obnovik;

import FAACbeans.ModifyDateTime;
import FAACbeans.WarningMessageNoMovCmd;

import FAAClib.Debug;
import FAAClib.FAAC_Commands;

import java.awt.Frame;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import javax.swing.JButton;
import org.jdesktop.application.ResourceMap;

public class E124MonitorGUI extends FAACMonitorGUI {

    private JButton     jBtSetDate;
    private JButton     jBtSetup;
    private JButton     jBtReset;
    private JButton     jBtResetCycles;
    private JButton     jBtIscr2Easy;
    private JButton     jBtZeroMem;
    private JButton     jBtSecurityOpen;
    private JButton     jBtSecurityClose;
    private JButton     jBt2Easy;
    private JButton     jBtViewAllInputs;
    private JButton     jButtonDetails;
    private JButton     jBtErrAllDetails;
    private JButton     jBtEmergencyCloseWM1;
    private JButton     jBtSecurityOpenClose;
    private JButton     jBtSecurityOpenCmd;


    private JButton     jBManualOp1;
    private JButton     jBManualCl1;
    private JButton     jBManualOpen2;
    private JButton     jBManualClose2;

    private ResourceMap resourceMap;

    Frame               parentForDlgs;

////////////////////////////////////////////////////////////
////////// Emergency Close
    private void jBtEmergencyCloseWM1MousePressed(java.awt.event.MouseEvent evt) {
        // Swing still delivers mouse events to a disabled button, so each handler checks
        // isEnabled() itself before touching a command bit.
        if (jBtEmergencyCloseWM1.isEnabled())
            boardCommand.getMovCmdArg().set31_emergCloseMem( true );
    }

    private void jBtEmergencyCloseWM1MouseReleased(java.awt.event.MouseEvent evt) {
        // The bit is cleared only if the button is still enabled at release time. If it gets
        // disabled while held, this handler leaves the bit as it is.
        if (jBtEmergencyCloseWM1.isEnabled())
            boardCommand.getMovCmdArg().set31_emergCloseMem( false );
    }   
    
    private void jBtSecurityOpenMousePressed(java.awt.event.MouseEvent evt) {
        if (jBtSecurityOpen.isEnabled())
            boardCommand.getMovCmdArg().set00_secOpen( true );
    }

    private void jBtSecurityOpenMouseReleased(java.awt.event.MouseEvent evt) {
        if (jBtSecurityOpen.isEnabled())
            boardCommand.getMovCmdArg().set00_secOpen( false );
    }

    private void jBtSecurityCloseMousePressed(java.awt.event.MouseEvent evt) {
        if (jBtSecurityClose.isEnabled())
            boardCommand.getMovCmdArg().set01_secClose( true );
    }

    private void jBtSecurityCloseMouseReleased(java.awt.event.MouseEvent evt) {
        if (jBtSecurityClose.isEnabled())
            boardCommand.getMovCmdArg().set01_secClose( false );
    }

    /**
     * Holding this button raises secOpen and secClose together, the same as the 'r' key in
     * setCmdBitsAccordingToKey.
     */
    private void jBtSecurityOpenCloseMousePressed(java.awt.event.MouseEvent evt) {
        if (jBtSecurityOpenClose.isEnabled()) {
            boardCommand.getMovCmdArg().set00_secOpen( true );
            boardCommand.getMovCmdArg().set01_secClose( true );
        }
    }

    private void jBtSecurityOpenCloseMouseReleased(java.awt.event.MouseEvent evt) {
        if (jBtSecurityOpenClose.isEnabled()) {
            boardCommand.getMovCmdArg().set00_secOpen( false );
            boardCommand.getMovCmdArg().set01_secClose( false );
        }
    }
    
    private void jBtSecurityOpenCmdMousePressed(java.awt.event.MouseEvent evt) {
        if (jBtSecurityOpenCmd.isEnabled())
            boardCommand.getMovCmdArg().set04_secOpenCmd( true );
    }

    private void jBtSecurityOpenCmdMouseReleased(java.awt.event.MouseEvent evt) {
        if (jBtSecurityOpenCmd.isEnabled())
            boardCommand.getMovCmdArg().set04_secOpenCmd( false );
    }
    private void jBtIscr2EasyMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jBtZeroMemMouseClicked(java.awt.event.MouseEvent evt) {
        if (jBtZeroMem.isEnabled()) {
          // The dialog is modal, so setVisible blocks until the user closes it. The resource key
          // must exist in resourceMap for the warning text.
          WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs, true,
                                                                         resourceMap.getString("ZeroMemEmergWarningMsg"),
                                                                         "ZeroMemEmerg", boardCommand);
          optionPane.setVisible(true);
        }
    }

//  E124 MONITOR - MAIN GUI HANDLERS
//  Sono di loro competenza tutti gli eventi innescati da componenti
//  di questa specifica classe (figlia della classe base)


    private void jButtonDetailsKeyPressed(java.awt.event.KeyEvent evt) {
        // Key events reach the shared handler only while the focused button is enabled. Every
        // monitor button forwards to the same key-to-bit mapping.
        if ( jButtonDetails.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jButtonDetailsKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jButtonDetails.isEnabled() ) keyReleasedMonitorHandler(evt);
    }

    private void jBtResetCyclesKeyPressed(java.awt.event.KeyEvent evt) {
        if ( jBtResetCycles.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtResetCyclesKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtResetCycles.isEnabled() ) keyReleasedMonitorHandler(evt);
    }

    
    ///////Error details
    private void jBtErrAllDetailsKeyPressed(java.awt.event.KeyEvent evt) {
        if ( jBtErrAllDetails.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtErrAllDetailsKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtErrAllDetails.isEnabled() ) keyReleasedMonitorHandler(evt);
    }


    ///////Set date
    private void jBtSetDateKeyPressed(java.awt.event.KeyEvent evt) {
        if ( jBtSetDate.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtSetDateKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtSetDate.isEnabled() ) keyReleasedMonitorHandler(evt);
    }


    ///////All inputs
    private void jBtViewAllInputsKeyPressed(java.awt.event.KeyEvent evt) {
        if ( jBtViewAllInputs.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtViewAllInputsKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtViewAllInputs.isEnabled() ) keyReleasedMonitorHandler(evt);
    }

    ///////2Easy info
    private void jBt2EasyKeyPressed(java.awt.event.KeyEvent evt) {
        if ( jBt2Easy.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBt2EasyKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBt2Easy.isEnabled() ) keyReleasedMonitorHandler(evt);
    }

    ///////Setup
    private void jBtSetupKeyPressed(java.awt.event.KeyEvent evt) {
        if ( jBtSetup.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtSetupKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtSetup.isEnabled() ) keyReleasedMonitorHandler(evt);
    }

    //reset
    private void jBtResetKeyPressed(java.awt.event.KeyEvent evt) {
        if ( jBtReset.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtResetKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtReset.isEnabled() ) keyReleasedMonitorHandler(evt);
    }
    
    private void jBtIscr2EasyKeyPressed(java.awt.event.KeyEvent evt) {
        if ( jBtIscr2Easy.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtIscr2EasyKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtIscr2Easy.isEnabled() ) keyReleasedMonitorHandler(evt);
    }

    private void jBtZeroMemKeyPressed(java.awt.event.KeyEvent evt) {
        if ( jBtZeroMem.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtZeroMemKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtZeroMem.isEnabled() ) keyReleasedMonitorHandler(evt);
    }

    private void jButtonDetailsMousePressed(java.awt.event.MouseEvent evt) {
        if ( jButtonDetails.isEnabled() ) {
            // The flag is raised first so that boardMonitor holds the requested data by the time
            // the details dialog reads it. The one second sleep runs on the event thread, so the
            // window does not respond during it.
            setIsBoardDataRequested( true );
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                java.util.logging.Logger.getLogger(E124MonitorGUI.class.getName()).log(Level.SEVERE, null, ex);
            }

            MonitorDetails   monitorDetailsDialog = new MonitorDetails(parentForDlgs, true, boardMonitor);
            monitorDetailsDialog.setVisible(true);
        }                                               
    }                                               

    private void jBtResetCyclesMousePressed(java.awt.event.MouseEvent evt) {
        if ( jBtResetCycles.isEnabled() ) {
          WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs, true,
                                                                         resourceMap.getString("zeroPartialWarningMsg"),
                                                                         "ZeroCycles", boardCommand);
          optionPane.setVisible(true);
        }
    }

    private void jBtErrAllDetailsMousePressed(java.awt.event.MouseEvent evt) {
        showErrorAlarmDialog();
    }

    private void jBtSetDateMousePressed(java.awt.event.MouseEvent evt) {
        if ( jBtSetDate.isEnabled() ) {
            Calendar dateTmp = GregorianCalendar.getInstance();
            int iDate, iHour, iMinutes, iYear, iMonth;
            
            // Show previous date entered
            dateTmp.clear();

            iMinutes = boardMonitor.getMinutes();
            iHour = boardMonitor.getHour();
            iDate = boardMonitor.getDay();
            // The return value is discarded. The weekday is left for Calendar to work out from the
            // date.
            boardMonitor.getDayOfTheWeek();
            iMonth = boardMonitor.getMonth();
            iYear = boardMonitor.getYear();

            dateTmp.set( Calendar.MINUTE, iMinutes );
            dateTmp.set( Calendar.HOUR_OF_DAY, iHour );
            dateTmp.set( Calendar.DATE, iDate );
            // Calendar.MONTH counts from zero, while the board counts from one. For example, a
            // board month of 3 becomes 2, which is March.
            dateTmp.set( Calendar.MONTH, iMonth-1 );
            // The board reports a two-digit year. For example, 24 becomes 2024.
            dateTmp.set( Calendar.YEAR, iYear+2000 );

            ModifyDateTime   modDateDialog = new ModifyDateTime(parentForDlgs, true, dateTmp);
            
            // The dialog is modal, so the lines below run only after it closes.
            modDateDialog.setVisible(true);
            //Here we reach after dialog is closed
            setNewDate(modDateDialog.getCalendar());
            
            isDateUpdateCmdRequested = modDateDialog.getIsDateChanged();
        }                                       
    }                                      

    private void jBtViewAllInputsMousePressed(java.awt.event.MouseEvent evt) {
        showAllInputsStatusDialog();
    }

    private void jBt2EasyMousePressed(java.awt.event.MouseEvent evt) {
        showBus2EasyStatusDialog();
    }

    private void jBtSetupMousePressed(java.awt.event.MouseEvent evt) {
        if ( jBtSetup.isEnabled() ) {
            WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs, true,
                                                                           resourceMap.getString("setupWarningMsg"),
                                                                           "Setup", boardCommand);
            optionPane.setVisible(true);
        }
    }

    private void jBtResetMousePressed(java.awt.event.MouseEvent evt) {
        if ( jBtReset.isEnabled() ) {
            WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs, true,
                                                                           resourceMap.getString("resetWarningMsg"),
                                                                           "Reset", boardCommand);
            optionPane.setVisible(true);
        }
    }

    private void jBtIscr2EasyMousePressed(java.awt.event.MouseEvent evt) {
        if ( jBtIscr2Easy.isEnabled() ) {
            WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs, true,
                                                                           resourceMap.getString("iscr2EasyWarningMsg"),
                                                                           "IscrBus", boardCommand);
            optionPane.setVisible(true);
        }
    }

    /**
     * The text is greyed while the button is disabled and black otherwise, and this follows every
     * state change.
     */
    private void jBtIscr2EasyStateChanged(javax.swing.event.ChangeEvent evt) {
        if (!jBtIscr2Easy.isEnabled())
            jBtIscr2Easy.setForeground(java.awt.Color.GRAY);
        else
            jBtIscr2Easy.setForeground(java.awt.Color.BLACK);
    }


    /**
     * Hold-to-run: independent open of motor 1 is active only between press and release.
     */
    private void jBManualOp1MousePressed(java.awt.event.MouseEvent evt) {
        if ( jBManualOp1.isEnabled() ) {
            boardCommand.getMovCmdArg().set05_indipOpen1( true );
            Debug.printlnStatic("Mouse pressed indipendent open mot 1");
        }
    }

    private void jBManualOp1MouseReleased(java.awt.event.MouseEvent evt) {
        if ( jBManualOp1.isEnabled() ) {
            boardCommand.getMovCmdArg().set05_indipOpen1( false );
            Debug.printlnStatic("Mouse released indipendent open mot 1");
        }
    }

    private void jBManualCl1MousePressed(java.awt.event.MouseEvent evt) {
        if ( jBManualCl1.isEnabled() ) {
            boardCommand.getMovCmdArg().set06_indipClose1( true );
            Debug.printlnStatic("Mouse pressed indipendent close mot 1");
        }
    }

    private void jBManualCl1MouseReleased(java.awt.event.MouseEvent evt) {
        if ( jBManualCl1.isEnabled() ) {
            boardCommand.getMovCmdArg().set06_indipClose1( false );
            Debug.printlnStatic("Mouse releaed indipendent close mot 1");
        }
    }

    private void jBManualClose2MousePressed(java.awt.event.MouseEvent evt) {
        if ( jBManualClose2.isEnabled() ) {
            boardCommand.getMovCmdArg().set08_indipClose2( true );
            Debug.printlnStatic("Mouse pressed indipendent close mot 2");
        }
    }

    private void jBManualClose2MouseReleased(java.awt.event.MouseEvent evt) {
        if ( jBManualClose2.isEnabled() ) {
            boardCommand.getMovCmdArg().set08_indipClose2( false );
            Debug.printlnStatic("Mouse released indipendent close mot 2");
        }
    }

    private void jBManualOpen2MousePressed(java.awt.event.MouseEvent evt) {
        if ( jBManualOpen2.isEnabled() ) {
            boardCommand.getMovCmdArg().set07_indipOpen2( true );
            Debug.printlnStatic("Mouse pressed indipendent open mot 2");
        }
    }

    private void jBManualOpen2MouseReleased(java.awt.event.MouseEvent evt) {
        if ( jBManualOpen2.isEnabled() ) {
            boardCommand.getMovCmdArg().set07_indipOpen2( false );
            Debug.printlnStatic("Mouse released indipendent open mot 2");
        }

    }

///// INTERFACCIA CON TASTIERA (attuale wiring mov cmd)

    private void setCmdBitsAccordingToKey( char c, boolean bSet ) {
        FAAC_Commands.MovCmdArg movCmd = this.boardCommand.getMovCmdArg();
        // I bit da metodo di set spelnno quasi tutti allo
        // stesso modo a prescindere dal valore: se ad 1
        // accesi, se a zero spenti. Può capitare quindi di
        // voler accendere o spegnere solo certi bit: in tal
        // caso raccogliamoli qui in uno opiù cases.
        switch ( c ) {
            case 'w': movCmd.set00_secOpen( bSet ); break;
            case 'e': movCmd.set01_secClose( bSet ); break;
            // 'r' drives both security bits at once, like the combined security open-close button.
            case 'r':
                movCmd.set00_secOpen( bSet );
                movCmd.set01_secClose( bSet );
                break;
            case 'q': movCmd.set04_secOpenCmd( bSet ); break;
            case 'h': movCmd.set02_openA( bSet ); break;
            case 'j': movCmd.set03_openB( bSet ); break;
            case 'i': movCmd.set26_openBPrio( bSet ); break;
            case 'y': movCmd.set25_openAPrio( bSet ); break;
            case 'm': movCmd.set10_openBA( bSet ); break;
            case 'n': movCmd.set09_openAA( bSet ); break;
            case 'o': movCmd.set27_closePrio( bSet ); break;
            case 'l': movCmd.set17_stop( bSet ); break;
            case 'k': movCmd.set21_close( bSet ); break;
            default:
                  break;
        }
    }

    private void keyPressedMonitorHandler(java.awt.event.KeyEvent evt) {
        // getKeyChar is used, so keys that produce no character never match any case. Auto-repeat
        // sends repeated press events, but setting a bit that is already true leaves it unchanged.
        char c = evt.getKeyChar();
        Debug.printlnStatic("Pressed Key char: " + (new String(new char[]{c})) );

        boolean bSet = true;
        setCmdBitsAccordingToKey( c, bSet );
    }

    private void keyReleasedMonitorHandler(java.awt.event.KeyEvent evt) {
        char c = evt.getKeyChar();
        Debug.printlnStatic("Released Key char: " + (new String(new char[]{c})) );

        boolean bSet = false;
        setCmdBitsAccordingToKey( c, bSet );
    }

}
