package obnovik;

import FAACbeans.BackgroundWorkDialog;
import FAACbeans.FAACLogs;
import FAACbeans.FAACRemote;
import FAACbeans.FAACTimer;

import FAAClib.Debug;
import FAAClib.FAAC_Commands;
import FAAClib.FAAC_GCOM;
import FAAClib.FAAC_Logs;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_NETCOM;
import FAAClib.FAAC_Protocol;
import FAAClib.FAAC_Remote;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_Timer;
import FAAClib.FAAC_frames;
import FAAClib.SerialBoardController;
import java.util.Calendar;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.Timer;
import org.jdesktop.application.FrameView;

/**
 * Main view that drives all serial traffic with the board. GUI panels raise request flags, and a
 * periodic timer task turns each flag into repeated frames. Per-request tick counters decide how
 * many times each frame is sent.
 */
public class ObnoVikView extends FrameView {
        private FAACConfigurationGUI configuration;
        private FAACLogs faacLogs;
        private FAACRemote faacRemote;
        private FAACTimer faacTimer;
        private FAACMonitorGUI monitor;
        private SerialBoardController serialBoardController;
        private boolean isBoardConnectedUsb;
        
        private FAAC_Settings boardSettings;
        private FAAC_Monitor boardMonitor;
        private FAAC_Commands boardCommands;
        private java.util.Timer timerSerial;
        
        private int counterCfgProg1WriteDataTicks;
        private int counterCfgProg2WriteDataTicks;
        private int counterCfgProg3WriteDataTicks;
        private int counterCfgProg4WriteDataTicks;
        private int counterCfgProg5WriteDataTicks;
        /**
         * Indexed by day slot 0 to 7, one write counter per slot. It must match the slot count
         * used in the timer loops.
         */
        private int[] counterTimerWriteDataTicks;
        private int counterCfgProg1ReadDataTicks;
        private int counterCfgProg2ReadDataTicks;
        private int counterCfgProg3ReadDataTicks;
        private int counterCfgProg4ReadDataTicks;
        private int counterCfgProg5ReadDataTicks;
        /**
         * Indexed by day slot 0 to 7, one read counter per slot.
         */
        private int[] counterTimerReadDataTicks;
        private int counterRemoteMonitorRefresh;
        /**
         * Indexed by log number, up to boardLogs.getNbLogsInMemory().
         */
        private int[] counterLogReadDataTicks;
        private int counterMonitorRefresh;
        
        private int counterMovCmdPolling;
        /**
         * Snapshot of the 32 movement bits last sent. It is compared bit by bit to find newly
         * raised commands.
         */
        private boolean[] lastMovCmdBits;
        
        private int counterNoMovCmdPolling;
        /**
         * Snapshot of the 32 non-movement bits last sent, used the same way as lastMovCmdBits.
         */
        private boolean[] lastNoMovCmdBits;
        
        private int counterDateUpdateDataTicks;
        private boolean isPswChangeRequest;
        private int counterPswChangeDataTicks;
        private String newPsw;
        private int counterBusErrorReqDataTicks;
        
        private FAAC_Timer boardTimer;
        private FAAC_Remote boardRemote;
        /**
         * Indexed by remote code, 0 to nbCodes-1.
         */
        private int[] counterRadioToBeReadOnBoard;
        private int[] counterRadioToBeWrittenOnBoard;
        private int counterProgRadioToBeReadFromBoard;
        private int counterProgRadioToBeWrittenOnBoard;
        private int counterProgTimerToBeReadFromBoard;
        private int counterProgTimerToBeWrittenOnBoard;
        
        private FAAC_Logs boardLogs;
        private int counterLogRealTimeRefresh;
        /**
         * Next log index for real-time monitoring. Each request sends this value and then advances
         * it by one.
         */
        private int lastLogRealTimeRequested;
        private boolean requestAnotherLog;
        
        /**
         * Delay in milliseconds between the end of one tick and the start of the next.
         */
        private int delayTimer;
        
        private BackgroundWorkDialog backgroundWorkDialog;
        private int counterBoardData0x08;
        private FAAC_GCOM gcom;
        private FAAC_NETCOM netcom;
        private int counterNetcomWriteDataTicks;
        private int counterNetcomReadDataTicks;
        private int counterGcomCfgWriteDataTicks;
        private int counterGcomCfgReadDataTicks;
        private int counterGcomNumsWriteDataTicks;
        private int counterGcomNumsReadDataTicks;
        private int counterGcomSimNumWriteDataTicks;
        private int counterGcomSimNumReadDataTicks;
        /**
         * Counts 0x06 status requests sent. The timer task disconnects once it reaches 10.
         */
        private int counterUnreplied0x06;
        /**
         * Counts 0x07 requests sent to E124 boards, with the same limit of 10 as 0x06.
         */
        private int counterUnreplied0x07;
        
        private boolean bDisconnForReset;
        private boolean isDeleteRemotesSent;
        
        private boolean bDisconnForFwUpdate;
        private String boardModel;
        /**
         * Number of remote codes scanned by the remote read and write loops.
         */
        private int nbCodes;
        private boolean isTabMonitorSelected;
        
        // Periodic task: sends the pending frames to the board, then re-arms itself
        class TimerTaskPerformer extends TimerTask {
        
            /**
             * Roba da fare a TICK
             */
            @Override
            public void run(){
                // The task is one-shot: it cancels and drops its own timer here and creates a
                // fresh one at the end of the method. Any return before that end (unanswered
                // 0x06/0x07, error reset, firmware-update disconnect) leaves timerSerial null, so
                // polling stops until something else schedules a new TimerTaskPerformer.
                timerSerial.cancel();
                timerSerial = null;
                if(isTabMonitorSelected){//Task to be done only when timer monitor tab is visible
                    
                }
                

                //**************************************************************
                // Periodically ask for the MONITOR DATA
                //**************************************************************                        
                counterMonitorRefresh--;

                // The status poll runs once every 25 ticks. The 0x06 request and the E124-only
                // 0x07 request share this cadence, and so do their give-up limits below.
                if(counterMonitorRefresh<=0){
                    counterMonitorRefresh=25;


                    // Request password status
                    if(counterUnreplied0x06>=10){
                        disconnectBoardMethod(true,false,false);

                        return;
                    }
                    byte[] frame = FAAC_frames.getFrame0x06( boardSettings.getPassword() );
                    // The count is raised before sending, so a write that fails still counts
                    // toward the disconnect limit.
                    counterUnreplied0x06++;
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x06: " + FAAC_Protocol.StringToHex(new String(frame)));
                    
                    // Request U or T model
                    if(boardModel.compareTo("E124")==0){
                        // This has the same rule as 0x06, but it is counted separately and applies
                        // only when boardModel is exactly "E124". The comparison is case-sensitive
                        // here, unlike the E145 test further down.
                        if(counterUnreplied0x07>=10){
                            disconnectBoardMethod(true,false,false);

                            return;
                        }
                        byte[] frame7 = FAAC_frames.getFrame0x07( boardSettings.getPassword() );
                        counterUnreplied0x07++;
                        serialBoardController.WriteSynch( frame7 );
                        Debug.printlnStatic("Sent frame 0x07: " + FAAC_Protocol.StringToHex(new String(frame7)));
                
                    }
                }
                if(monitor.isIsBoardDataRequested()){//polling
                    counterBoardData0x08--;
                    byte[] frame8 = FAAC_frames.getFrame0x08(boardSettings.getPassword());
                    serialBoardController.WriteSynch(frame8);
                    Debug.printlnStatic("Sent frame 0x08: " + FAAC_Protocol.StringToHex(new String(frame8)));
                    // Board data (0x08) is sent once per tick while requested. After the counter
                    // runs out, the request clears and the counter is set back to 3, so a fresh
                    // request is sent 3 times.
                    if(counterBoardData0x08<=0){
                               monitor.setIsBoardDataRequested(false);
                               counterBoardData0x08=3;
                    }
                }
                
                if(monitor.getIsPswToBeVerified()){//polling
                    byte[] frame = FAAC_frames.getFrame0x8A( boardSettings.getPassword(), boardCommands );
                    // The current movement bits are copied into lastMovCmdBits after the verify
                    // frame is built. The movement step below then sees no new rising bit for
                    // commands already carried by this 0x8A, and does not resend them at once.
                    System.arraycopy( boardCommands.getMovCmdArg().getBits(), 0, lastMovCmdBits, 0, 32);
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x8A to verify the password: " + FAAC_Protocol.StringToHex(new String(frame)));
                    monitor.setIsPswToBeVerified(false);
                }

                //4) Controllo comandi di movimentazione
                if(monitor.getIsMovCmdRequested()){//polling
                    boolean bNewCmd=false;

                    // Only a bit going from false to true counts as a new command. Bits that drop
                    // to false wait for the normal resend period. The scan stops at the first
                    // rising bit, and it assumes getBits() has at least 32 entries.
                    for(int i=0;i<32;i++){
                        if(lastMovCmdBits[i]!=boardCommands.getMovCmdArg().getBits()[i] && lastMovCmdBits[i] == false){
                            bNewCmd=true;
                            Debug.printlnStatic("MovCmd - rilevato nuovo bit alto in posizione : " + String.valueOf(i));
                            break;
                        }
                    }

                    if(bNewCmd){
                        Debug.printlnStatic("Nuovo comando richiesto: preparazione primo invio");
                        // Zeroing the counter makes the decrement below reach -1, so a new command
                        // is sent on this same tick instead of waiting out the remaining period.
                        counterMovCmdPolling = 0;
                    }

                    counterMovCmdPolling--;
                    if(counterMovCmdPolling<=0){
                        Debug.printlnStatic("Passati 500msec o primo invio");
                        // While a movement command stays requested, 0x8A is resent every 10 ticks.
                        // Each send refreshes the snapshot that the rising-edge test compares
                        // against.
                        counterMovCmdPolling=10;
                        byte[] frame = FAAC_frames.getFrame0x8A( boardSettings.getPassword(), boardCommands );
                        System.arraycopy( boardCommands.getMovCmdArg().getBits(), 0, lastMovCmdBits, 0, 32);
                        serialBoardController.WriteSynch( frame );
                        Debug.printlnStatic("Sent frame 0x8A: " + FAAC_Protocol.StringToHex(new String(frame)));

                    }

                }else
                    counterMovCmdPolling=0;
                 
                //5)ERROR RESET request
       
                if(bDisconnForReset){
                     bDisconnForReset=false;
                     // Disconnecting consumes the one-shot reset flag first, so a later polling
                     // cycle does not repeat the reset.
                     disconnectBoardMethod(false,true,false);
                     return;
                }        
                 
                 //7)DISCONN REQUEST PER FW UPDATE
                //*********************************       
                
                if(bDisconnForFwUpdate){
                    bDisconnForFwUpdate=false;
                    // se E145, faccio disconn soft e riconnessione soft
                    if (boardModel.compareToIgnoreCase("E145")==0) {
                        disconnectBoardMethod(false, false, true);
                        try {
                            // This sleep runs on the timer thread itself, so no other request is
                            // processed during these 2 seconds.
                            Thread.sleep(2000);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (!isBoardConnectedUsb) {
                            connectBoardForFwUpdate();
                        }
                    }
                    else // se U o T, faccio solo la riconnessione
                        connectBoardForFwUpdate();

                    // Returning skips every later step and the re-arm at the end. Any requests
                    // still pending wait until polling is started again.
                    return;
                }     
                                  
                 //2)Controllo comandi non di movimentazione
                if(monitor.getIsNoMovCmdRequested() || faacRemote.getIsNoMovCmdRequested()){//polling
                    boolean bNewCmd=false;

                    for(int i=0;i<32;i++){
                        if(lastNoMovCmdBits[i]!=boardCommands.getNoMovCmdArg().getBits()[i] && lastNoMovCmdBits[i] == false){
                            bNewCmd=true;
                            Debug.printlnStatic("NoMovCmd - rilevato nuovo bit alto in posizione : " + String.valueOf(i));
                            // Bit 7 sets isDeleteRemotesSent only when it is the lowest bit that
                            // rose this tick. If a lower bit rose as well, the loop breaks before
                            // reaching 7.
                            if(i==7){
                                  isDeleteRemotesSent = true;
                            }
                            break;
                        }
                    }

                    if(bNewCmd){
                        Debug.printlnStatic("Nuovo comando non di mov richiesto: preparazione primo invio");
                         counterNoMovCmdPolling = 0;
                    }

                    counterNoMovCmdPolling--;
                    if(counterNoMovCmdPolling<=0){
                        Debug.printlnStatic("Passati 500msec o primo invio comando non di mov");
                        // The resend period here is 50 ticks, five times the movement period,
                        // although the debug text matches the movement step.
                        counterNoMovCmdPolling=50;

                        byte[] frame = FAAC_frames.getFrame0x85( boardSettings.getPassword(), boardCommands );
                        System.arraycopy( boardCommands.getNoMovCmdArg().getBits(), 0, lastNoMovCmdBits, 0, 32);
                        serialBoardController.WriteSynch( frame );
                        Debug.printlnStatic("Sent frame 0x85: " + FAAC_Protocol.StringToHex(new String(frame)));

                    }

                }else
                    counterNoMovCmdPolling=0;

        //3) Controllo configurazione data/ora
        //************************************************************************
                if( monitor.getIsDateUpdateCmdRequested() ){
                        
                    counterDateUpdateDataTicks--;

                    Calendar newDate = monitor.getNewDate();
                    int minute =     newDate.get(Calendar.MINUTE);
                    int hour =       newDate.get(Calendar.HOUR_OF_DAY);
                    int day =        newDate.get(Calendar.DATE);
                    // Calendar counts Sunday as 1 and January as 0. The frame gets Sunday as 0 and
                    // months as 1 to 12. The year is sent as an offset from 2000, so a year 2000+n
                    // becomes n.
                    int dayWeek =    newDate.get(Calendar.DAY_OF_WEEK) - 1;
                    int month =      newDate.get(Calendar.MONTH) + 1;
                    int year =       newDate.get(Calendar.YEAR) - 2000;
                    byte[] frame = FAAC_frames.getFrame0x8F( boardSettings.getPassword(), minute, hour, day, dayWeek, month, year );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x8F: " + FAAC_Protocol.StringToHex(new String(frame)));
                    // Like most requests here, the date frame is resent every tick while the
                    // counter counts down. The request is cleared only when the counter reaches 0,
                    // and the counter is then set back to 10, so a fresh request is sent 10 times.
                    if(counterDateUpdateDataTicks<=0){
                        monitor.setIsDateUpdateCmdRequested(false);
                        counterDateUpdateDataTicks=10;
                    }    
                }
                
                //3.2 Controllo configurazione data/ora IN TIMER PANEL
                //****************************************************
                if( faacTimer.getIsDateUpdateCmdRequested() ){
                    // This block uses the same counterDateUpdateDataTicks as the monitor-panel
                    // date update. If both panels request a date change at once, the counter drops
                    // by 2 per tick and each request is sent fewer times.
                    counterDateUpdateDataTicks--;
                    Calendar newDate = faacTimer.getNewDate();
                    int minute =     newDate.get(Calendar.MINUTE);
                    int hour =       newDate.get(Calendar.HOUR_OF_DAY);
                    int day =        newDate.get(Calendar.DATE);
                    int dayWeek =    newDate.get(Calendar.DAY_OF_WEEK) - 1;
                    int month =      newDate.get(Calendar.MONTH) + 1;
                    int year =       newDate.get(Calendar.YEAR) - 2000;
                    byte[] frame = FAAC_frames.getFrame0x8F( boardSettings.getPassword(), minute, hour, day, dayWeek, month, year );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x8F: " + FAAC_Protocol.StringToHex(new String(frame)));
                    if(counterDateUpdateDataTicks<=0){
                        faacTimer.setIsDateUpdateCmdRequested(false);
                        counterDateUpdateDataTicks=10;
                    }    
                }

                //3b)ERROR BUS TABLE RETRIEVING
                //***************************************
                if(monitor.getIsErrorBusRequest()){
                           counterBusErrorReqDataTicks--;
                           byte[] frameB;
                           frameB=FAAC_frames.getFrame0x0B( boardSettings.getPassword() );
                           serialBoardController.WriteSynch(frameB);
                           Debug.printlnStatic("Sent frame 0x0B: " + FAAC_Protocol.StringToHex(new String(frameB)));
                           // The bus-error table request follows the same pattern: sent every tick
                           // until its counter reaches 0, then cleared, with the counter set back
                           // to 10.
                           if(counterBusErrorReqDataTicks<=0){
                                   monitor.setIsErrorBusRequest(false);
                                   counterBusErrorReqDataTicks=10;
                           }
                }

            //4)Controllo Modifica Password
            //****************************************  
            if(isPswChangeRequest){
               counterPswChangeDataTicks--;
               byte[] frame = FAAC_frames.getFrame0x87( boardSettings.getPassword(), newPsw );
               serialBoardController.WriteSynch( frame );
               Debug.printlnStatic("Sent frame 0x87: " + FAAC_Protocol.StringToHex(new String(frame)));
               // The password change is resent with the current password on every tick until the
               // counter runs out. It is built from boardSettings.getPassword() each time, so a
               // password updated elsewhere mid-sequence changes the later frames.
               if(counterPswChangeDataTicks<=0){
                   isPswChangeRequest=false;
                   counterPswChangeDataTicks=10;
               }    

            }

                //5)Controllo Modifica Config1
                //****************************************  

                    if( configuration.isIsCfgProg1ToBeWrittenOnBoard() ){

                        counterCfgProg1WriteDataTicks--;

                        //0x81 WRITE FRAME REQUESTED
                        byte[] frame = FAAC_frames.getFrame0x81( boardSettings.getPassword(), boardSettings );
                        serialBoardController.WriteSynch( frame );
                        Debug.printlnStatic("Sent frame 0x81: " + FAAC_Protocol.StringToHex(new String(frame)));

                        if(counterCfgProg1WriteDataTicks<=0){
                            configuration.setIsCfgProg1ToBeWrittenOnBoard(false);
                            counterCfgProg1WriteDataTicks=10;
                            // When a request finishes, the progress dialog moves on by one step if
                            // its operation is still running; otherwise the dialog is hidden. Each
                            // finished frame type counts as one step of the background operation.
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                            else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                        }    

                    }
                                                     
                //6)Controllo Modifica Config2
                //****************************************  

                if(configuration.isIsCfgProg2ToBeWrittenOnBoard()){
                           counterCfgProg2WriteDataTicks--;

                            //0x82 WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x82( boardSettings.getPassword(), boardSettings );
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x82: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterCfgProg2WriteDataTicks<=0){
                               configuration.setIsCfgProg2ToBeWrittenOnBoard(false);
                               counterCfgProg2WriteDataTicks=10;
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                             else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                           }    

                }

            //6)Controllo Modifica Config3
            //****************************************  

                if(configuration.isIsCfgProg3ToBeWrittenOnBoard()){
                           counterCfgProg3WriteDataTicks--;

                            //0x83 WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x83( boardSettings.getPassword(), boardSettings );
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x83: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterCfgProg3WriteDataTicks<=0){
                               configuration.setIsCfgProg3ToBeWrittenOnBoard(false);
                               counterCfgProg3WriteDataTicks=10;
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                             else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                           }    

                }

            //7)Controllo Modifica Config4
            //****************************************  

                if(configuration.isIsCfgProg4ToBeWrittenOnBoard()){
                           counterCfgProg4WriteDataTicks--;

                            //0x84 WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x84( boardSettings.getPassword(), boardSettings, boardModel );
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x84: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterCfgProg4WriteDataTicks<=0){
                               configuration.setIsCfgProg4ToBeWrittenOnBoard(false);
                               counterCfgProg4WriteDataTicks=10;
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                             else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                           }    

                }

            //8)Controllo Modifica Config5
            //****************************************  

                if(configuration.isIsCfgProg5ToBeWrittenOnBoard()){
                           counterCfgProg5WriteDataTicks--;

                            //0x9C WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x9C( boardSettings.getPassword(), boardSettings, boardModel );
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x9C: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterCfgProg5WriteDataTicks<=0){
                               configuration.setIsCfgProg5ToBeWrittenOnBoard(false);
                               counterCfgProg5WriteDataTicks=10;
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                             else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                           }    

                }

            //9)Controllo comando SCRITTURA CFG NETCOM
            //****************************************  
                if(configuration.isIsNetcomToBeWrittenOnBoard()){
                           counterNetcomWriteDataTicks--;

                           //0x8C WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x8C( boardSettings.getPassword(), netcom);
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x8C: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterNetcomWriteDataTicks<=0){
                               configuration.setIsNetcomToBeWrittenOnBoard(false);
                               counterNetcomWriteDataTicks=10;
                            // For NETCOM and GCOM transfers, the step that ends the background
                            // operation also clears the modified-configuration mark and repaints
                            // its label. An exception there is logged and does not stop the tick.
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                backgroundWorkDialog.incrementValue(1);
                                if(!backgroundWorkDialog.isOperationOngoing())
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                            }else if(!backgroundWorkDialog.isOperationOngoing()){
                                try {
                                    configuration.setModCfg(false);
                                    configuration.repaintModLabel();
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                backgroundWorkDialog.setVisible(false);
                              
                            }
                           }    

                }//WRITE CFG NETCOM

            //10)Controllo comando SCRITTURA CFG GCOM
            //****************************************  
                if(configuration.isIsGcomCfgToBeWrittenOnBoard()){
                           counterGcomCfgWriteDataTicks--;

                           //0x8D WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x8D( boardSettings.getPassword(), gcom);
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x8D: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterGcomCfgWriteDataTicks<=0){
                               configuration.setIsGcomCfgToBeWrittenOnBoard(false);
                               counterGcomCfgWriteDataTicks=10;
                               if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                    backgroundWorkDialog.incrementValue(1);
                                    if(!backgroundWorkDialog.isOperationOngoing())
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                }else if(!backgroundWorkDialog.isOperationOngoing()){
                                     try {
                                         configuration.setModCfg(false);
                                         configuration.repaintModLabel();
                                     } catch (Exception ex) {
                                         Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                     }
                                     backgroundWorkDialog.setVisible(false);

                                 }
                           }    

                }

            //11)Controllo comando SCRITTURA NUMERI GCOM
            //****************************************  
                if(configuration.isIsGcomNumsToBeWrittenOnBoard()){
                           counterGcomNumsWriteDataTicks--;

                           //0x8E WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x8E( boardSettings.getPassword(), gcom);
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x8E: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterGcomNumsWriteDataTicks<=0){
                               configuration.setIsGcomNumsToBeWrittenOnBoard(false);
                               counterGcomNumsWriteDataTicks=10;
                               if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                    backgroundWorkDialog.incrementValue(1);
                                    if(!backgroundWorkDialog.isOperationOngoing())
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                }else if(!backgroundWorkDialog.isOperationOngoing()){
                                     try {
                                         configuration.setModCfg(false);
                                         configuration.repaintModLabel();
                                     } catch (Exception ex) {
                                         Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                     }
                                     backgroundWorkDialog.setVisible(false);
                                 }
                           }    

                }

            //12)Controllo comando SCRITTURA GCOM SIM NUMBER
            //****************************************  
                if(configuration.isIsGcomSimNumToBeWrittenOnBoard()){
                           counterGcomSimNumWriteDataTicks--;

                           //0x93 WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x93( boardSettings.getPassword(), gcom);
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x93: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterGcomSimNumWriteDataTicks<=0){
                               configuration.setIsGcomSimNumToBeWrittenOnBoard(false);
                               counterGcomSimNumWriteDataTicks=10;
                               if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                    backgroundWorkDialog.incrementValue(1);
                                    if(!backgroundWorkDialog.isOperationOngoing())
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                }else if(!backgroundWorkDialog.isOperationOngoing()){
                                     try {
                                         configuration.setModCfg(false);
                                         configuration.repaintModLabel();
                                     } catch (Exception ex) {
                                         Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                     }
                                     backgroundWorkDialog.setVisible(false);
                                 }
                           }    

                }

    //13)Controllo Lettura Config1
    //****************************************  

                if(configuration.isIsCfgProg1ToBeReadOnBoard()){

                    counterCfgProg1ReadDataTicks--;
                    
                    //0x01 READ REQUEST
                    byte[] frame = FAAC_frames.getFrame0x01( boardSettings.getPassword() );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x01: " + FAAC_Protocol.StringToHex(new String(frame)));

                    if(counterCfgProg1ReadDataTicks<=0){
                        configuration.setIsCfgProg1ToBeReadOnBoard(false);
                        counterCfgProg1ReadDataTicks=10;
                        if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.incrementValue(1);
                        else if(!backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.setVisible(false);
                    }    

                }//READ CFG
                
    //13)Controllo Lettura Config2
    //****************************************  

                if(configuration.isIsCfgProg2ToBeReadOnBoard()){

                    counterCfgProg2ReadDataTicks--;

                    //0x02 READ REQUEST
                    byte[] frame = FAAC_frames.getFrame0x02( boardSettings.getPassword() );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x02: " + FAAC_Protocol.StringToHex(new String(frame)));

                    if(counterCfgProg2ReadDataTicks<=0){
                        configuration.setIsCfgProg2ToBeReadOnBoard(false);
                        counterCfgProg2ReadDataTicks=10;
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                            else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                    }    

                }//READ CFG
                
    //14)Controllo Lettura Config3
    //****************************************  
                if(configuration.isIsCfgProg3ToBeReadOnBoard()){

                    counterCfgProg3ReadDataTicks--;

                    //0x03 READ REQUEST
                    byte[] frame = FAAC_frames.getFrame0x03( boardSettings.getPassword() );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x03: " + FAAC_Protocol.StringToHex(new String(frame)));

                    if(counterCfgProg3ReadDataTicks<=0){
                        configuration.setIsCfgProg3ToBeReadOnBoard(false);
                        counterCfgProg3ReadDataTicks=10;
                        if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.incrementValue(1);
                        else if(!backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.setVisible(false);
                    }    

                }//READ CFG

    //13)Controllo Lettura Config4
    //****************************************  

                if(configuration.isIsCfgProg4ToBeReadOnBoard()){

                    counterCfgProg4ReadDataTicks--;

                    //0x04 READ REQUEST
                    byte[] frame = FAAC_frames.getFrame0x04( boardSettings.getPassword() );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x04: " + FAAC_Protocol.StringToHex(new String(frame)));

                    if(counterCfgProg4ReadDataTicks<=0){
                        configuration.setIsCfgProg4ToBeReadOnBoard(false);
                        counterCfgProg4ReadDataTicks=10;
                        if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.incrementValue(1);
                        else if(!backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.setVisible(false);
                    }    

                }//READ CFG
                
    //14)Controllo Lettura Config5
    //****************************************  

                if(configuration.isIsCfgProg5ToBeReadOnBoard()){

                    counterCfgProg5ReadDataTicks--;

                    //0x0C READ REQUEST
                    byte[] frame = FAAC_frames.getFrame0x0C( boardSettings.getPassword() );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x0C: " + FAAC_Protocol.StringToHex(new String(frame)));

                    if(counterCfgProg5ReadDataTicks<=0){
                        configuration.setIsCfgProg5ToBeReadOnBoard(false);
                        counterCfgProg5ReadDataTicks=10;
                        if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.incrementValue(1);
                        else if(!backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.setVisible(false);
                    }    

                }//READ CFG
            //15)Controllo comando LETTURA netcom
            //****************************************  

            if(configuration.isIsNetcomToBeReadFromBoard()){
                       counterNetcomReadDataTicks--;

                       //0x2C READ FRAME REQUESTED
                       byte[] frame = FAAC_frames.getFrame0x2C( boardSettings.getPassword() );
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x2C: " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterNetcomReadDataTicks<=0){
                           configuration.setIsNetcomToBeReadFromBoard(false);
                           counterNetcomReadDataTicks=10;
                           if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                backgroundWorkDialog.incrementValue(1);
                                if(!backgroundWorkDialog.isOperationOngoing())
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                            }else if(!backgroundWorkDialog.isOperationOngoing()){
                                 try {
                                     configuration.setModCfg(false);
                                     configuration.repaintModLabel();
                                 } catch (Exception ex) {
                                     Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                 }
                                 backgroundWorkDialog.setVisible(false);

                             }
                       }    

            }//READ CFG NETCOM
        
            //16)Controllo comando LETTURA CFG GCOM
            //****************************************  

            if(configuration.isIsGcomCfgToBeReadFromBoard()){

                       counterGcomCfgReadDataTicks--;

                       //0x2D READ FRAME REQUESTED
                       byte[] frame = FAAC_frames.getFrame0x2D( boardSettings.getPassword() );
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x2D: " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterGcomCfgReadDataTicks<=0){
                           configuration.setIsGcomCfgToBeReadFromBoard(false);
                           counterGcomCfgReadDataTicks=10;
                           if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                backgroundWorkDialog.incrementValue(1);
                                if(!backgroundWorkDialog.isOperationOngoing())
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                            }else if(!backgroundWorkDialog.isOperationOngoing()){
                                 try {
                                     configuration.setModCfg(false);
                                     configuration.repaintModLabel();
                                 } catch (Exception ex) {
                                     Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                 }
                                 backgroundWorkDialog.setVisible(false);

                             }
                       }    

            }//READ CFG GCOM
            
            
            //17)Controllo comando LETTURA NUMERI GCOM
            //****************************************  

            if(configuration.isIsGcomNumsToBeReadFromBoard()){

                       counterGcomNumsReadDataTicks--;

                       //0x2E READ FRAME REQUESTED
                       byte[] frame = FAAC_frames.getFrame0x2E( boardSettings.getPassword() );
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x2E: " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterGcomNumsReadDataTicks<=0){
                           configuration.setIsGcomNumsToBeReadFromBoard(false);
                           counterGcomNumsReadDataTicks=10;
                           if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                backgroundWorkDialog.incrementValue(1);
                                if(!backgroundWorkDialog.isOperationOngoing())
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                            }else if(!backgroundWorkDialog.isOperationOngoing()){
                                 try {
                                     configuration.setModCfg(false);
                                     configuration.repaintModLabel();
                                 } catch (Exception ex) {
                                     Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                 }
                                 backgroundWorkDialog.setVisible(false);

                             }
                       }    

            }//READ CFG GCOM NUMS
            
        
            //18)Controllo comando LETTURA GCOM SIM
            //****************************************  

            if(configuration.isIsGcomSimNumToBeReadFromBoard()){

                       counterGcomSimNumReadDataTicks--;

                       //0x30 READ FRAME REQUESTED
                       byte[] frame = FAAC_frames.getFrame0x30( boardSettings.getPassword() );
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x30: " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterGcomSimNumReadDataTicks<=0){
                           configuration.setIsGcomSimNumToBeReadFromBoard(false);
                           counterGcomSimNumReadDataTicks=10;
                           if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                backgroundWorkDialog.incrementValue(1);
                                if(!backgroundWorkDialog.isOperationOngoing())
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                            }else if(!backgroundWorkDialog.isOperationOngoing()){
                                 try {
                                     configuration.setModCfg(false);
                                     configuration.repaintModLabel();
                                 } catch (Exception ex) {
                                     Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                 }
                                 backgroundWorkDialog.setVisible(false);

                             }
                       }    

            }//READ CFG GCOM SIM
            
            //19)Controllo Scrittura Timers
            //*****************************************
                                                 //19.1)DAILY TIMERS
                                                 //****************
            for(int iDay=0;iDay<8;iDay++){
                if(faacTimer.getIsTimerToBeWrittenOnBoard()[iDay]){
                    counterTimerWriteDataTicks[iDay]--;
                      //Write Timer request:
                    byte[] frame = FAAC_frames.getFrame0x90( boardSettings.getPassword(), iDay , boardTimer );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x90 giorno " + String.valueOf(iDay) + ": " + FAAC_Protocol.StringToHex(new String(frame)));
                  
                    if(counterTimerWriteDataTicks[iDay]<=0){
                          // Daily timer writes clear their flag without touching the progress
                          // dialog. Daily timer reads advance it or hide it.
                          counterTimerWriteDataTicks[iDay]=10;
                          faacTimer.getIsTimerToBeWrittenOnBoard()[iDay]=false;
                    }    
                }   
            }
            
            //20)CONTROLLO scrittura timer di programmazione
            //****************************************  
            if(faacTimer.isIsProgTimerToBeWrittenOnBoard()){

                       // The prog-timer countdown is lowered before the send, so a counter at 3
                       // gives 3 sends, on this tick and the next two.
                       counterProgTimerToBeWrittenOnBoard--;

                       byte[] frame = FAAC_frames.getFrame0x9D( boardSettings.getPassword(), boardTimer);
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x9D: " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterProgTimerToBeWrittenOnBoard<=0){
                           faacTimer.setIsProgTimerToBeWrittenOnBoard(false);
                           // Programming-timer frames (0x9D write, 0x0D read) and
                           // programming-radio frames are resent 3 times per request.
                           counterProgTimerToBeWrittenOnBoard=3;
                           if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.incrementValue(1);
                        else if(!backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.setVisible(false);
                                 
                       }    

            }//SCRITTURA TIMER DI PROGRAMMAZIONE
            
        //21)Controllo Lettura timer 
        //************************************
                                              //21.1)DAILY TIMERS
                                              //***************** 
            for(int iDay=0;iDay<8;iDay++){
                if(faacTimer.getIsTimerToBeReadOnBoard()[iDay]){
                    counterTimerReadDataTicks[iDay]--;

                    //Read Timer u request:
                    byte[] frame = FAAC_frames.getFrame0x10( boardSettings.getPassword(),iDay);
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x10 giorno " + String.valueOf(iDay) + ": " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterTimerReadDataTicks[iDay]<=0){
                             counterTimerReadDataTicks[iDay]=10;
                             faacTimer.getIsTimerToBeReadOnBoard()[iDay]=false;
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                            else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                       }    

                }
            }
            
            //22)Controllo lettura timer di programmazione
            //*************

            if(faacTimer.isIsProgTimerToBeReadFromBoard()){

                       counterProgTimerToBeReadFromBoard--;

                       byte[] frame = FAAC_frames.getFrame0x0D( boardSettings.getPassword());
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x0D: " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterProgTimerToBeReadFromBoard<=0){
                           faacTimer.setIsProgTimerToBeReadFromBoard(false);
                           counterProgTimerToBeReadFromBoard=3;
                           if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.incrementValue(1);
                            else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                       }    

            }//LETTURA TIMER DI PROGRAMMAZIONE
        //23) Controllo scrittura Remotes
        //************************************
            for(int iCode=0;iCode<nbCodes;iCode++){
                if(faacRemote.getIsRemoteCodeToBeWrittenOnBoard()[iCode]){
                      counterRadioToBeWrittenOnBoard[iCode]--;

                               byte[] frame = FAAC_frames.getFrame0xA0( boardSettings.getPassword(), iCode, boardRemote );
                               serialBoardController.WriteSynch( frame );
                                // Each 0xA0 write waits for a reply or timeout before the next
                                // code is handled. With many codes pending, a single tick can take
                                // up to the number of pending codes times that timeout.
                                serialBoardController.WaitForReplyTimeout();
                               Debug.printlnStatic("Sent frame 0xA0 per il codice " + String.valueOf(iCode) + ": " + FAAC_Protocol.StringToHex(new String(frame)));

                               if(counterRadioToBeWrittenOnBoard[iCode]<=0){
                                     // Remote code writes and reads are resent only 3 times per
                                     // request, compared with 10 for configuration frames.
                                     counterRadioToBeWrittenOnBoard[iCode]=3;
                                     faacRemote.getIsRemoteCodeToBeWrittenOnBoard()[iCode]=false;
                                    if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                        backgroundWorkDialog.incrementValue(1);
                                 else if(!backgroundWorkDialog.isOperationOngoing())
                                        backgroundWorkDialog.setVisible(false);
                               }    
                }
            }//1-W)Controllo scrittura Remotes
            
        //24)CONTROLLO scrittura remote di programmazione
        //****************************************  
                if(faacRemote.isIsProgRadioToBeWrittenOnBoard()){

                                   counterProgRadioToBeWrittenOnBoard--;

                                   byte[] frame = FAAC_frames.getFrame0x9E( boardSettings.getPassword(),boardRemote);
                                   serialBoardController.WriteSynch( frame );
                                   Debug.printlnStatic("Sent frame 0x9E: " + FAAC_Protocol.StringToHex(new String(frame)));

                                   if(counterProgRadioToBeWrittenOnBoard<=0){
                                       faacRemote.setIsProgRadioToBeWrittenOnBoard(false);
                                       counterProgRadioToBeWrittenOnBoard=3;
                                       if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                        backgroundWorkDialog.incrementValue(1);
                                    else if(!backgroundWorkDialog.isOperationOngoing())
                                        backgroundWorkDialog.setVisible(false);
                                   }    

                }//fine remote di programmaz.

        //25) Controllo attivazione refresh in real time remote monitor
        //************************************
                if(faacRemote.getIsRemoteToBeReadOnBoard()){
                    counterRemoteMonitorRefresh--;
                    // While the remote monitor is open, 0x14 is requested once every 25 ticks.
                    if(counterRemoteMonitorRefresh<=0){
                        counterRemoteMonitorRefresh=25;
                        byte[] frame = FAAC_frames.getFrame0x14(  boardSettings.getPassword() );
                        serialBoardController.WriteSynch( frame );
                        Debug.printlnStatic("Sent frame 0x14 : " + FAAC_Protocol.StringToHex(new String(frame)));
                    }
                }   
            
        //26) Controllo lettura Remotes
        //************************************
            for(int iCode=0;iCode<nbCodes;iCode++){
                if(faacRemote.getIsRemoteCodeToBeReadOnBoard()[iCode]){
                    // Each pending code is read independently. Several codes can be in flight in
                    // the same tick, one 0x20 frame each.
                    counterRadioToBeReadOnBoard[iCode]--;

                      //Read Code request:
                    byte[] frame = FAAC_frames.getFrame0x20( boardSettings.getPassword(), iCode );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x20 per il codice " + String.valueOf(iCode) + ": " + FAAC_Protocol.StringToHex(new String(frame)));
                               
                    if(counterRadioToBeReadOnBoard[iCode]<=0){
                              counterRadioToBeReadOnBoard[iCode]=3;
                              faacRemote.getIsRemoteCodeToBeReadOnBoard()[iCode]=false;
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                             else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                    }    

                }
            }//1-R)fine...Controllo lettura Remotes
            
        //27)CONTROLLO lettura remote di programmazione
        //*************
            if(faacRemote.isIsProgRadioToBeReadFromBoard()){

                       counterProgRadioToBeReadFromBoard--;

                       byte[] frame = FAAC_frames.getFrame0x0E( boardSettings.getPassword());
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x0E: " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterProgRadioToBeReadFromBoard<=0){
                           faacRemote.setIsProgRadioToBeReadFromBoard(false);
                           counterProgRadioToBeReadFromBoard=3;
                           if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.incrementValue(1);
                            else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                       }    

            }//fine LETTURA Remote di programmaz.
            
        //28)Controllo lettura eventi
        //****************************************  

                for(int iLog=0;iLog<boardLogs.getNbLogsInMemory();iLog++){

                    if(faacLogs.getIsLogToBeReadOnBoard()[iLog]){
                        Debug.printlnStatic("Processing read of log "  + String.valueOf(iLog));
                        // Each pending log is requested on every tick until its own counter
                        // reaches 0, then it is set back to 3.
                        counterLogReadDataTicks[iLog]--;
                        // Boards whose getVersionMem() is 'C' are asked for logs with 0x11. All
                        // others get 0x0A. The real-time log requests below always use 0x0A.
                        if(boardMonitor.getVersionMem()!='C'){
                            byte[] frame = FAAC_frames.getFrame0x0A( boardSettings.getPassword(), iLog );
                            serialBoardController.WriteSynch( frame );
                            Debug.printlnStatic("Sent frame 0x0A per il codice log " + String.valueOf(iLog) + ": " + FAAC_Protocol.StringToHex(new String(frame)) );
                        }else{
                            byte[] frame = FAAC_frames.getFrame0x11( boardSettings.getPassword(), iLog );
                            serialBoardController.WriteSynch( frame );
                            Debug.printlnStatic("Sent frame 0x11 per il codice log " + String.valueOf(iLog) + ": " + FAAC_Protocol.StringToHex(new String(frame)) );
                        }
                           if(counterLogReadDataTicks[iLog]<=0){
                                 counterLogReadDataTicks[iLog]=3;
                                 faacLogs.getIsLogToBeReadOnBoard()[iLog]=false;
                                if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                    backgroundWorkDialog.incrementValue(1);
                                 else if(!backgroundWorkDialog.isOperationOngoing()){
                                     backgroundWorkDialog.setVisible(false);
                                     Debug.printlnStatic("backgroundWorkDialog put to invisible in processing 0x11");
                                 }
                                 // The all-read scan runs only when a log request finishes. It
                                 // sets the flag to true, and this method never clears it again.
                                 boolean allRead = true;
                                 for(int i=0;i<boardLogs.getNbLogsInMemory();i++){
                                     if(faacLogs.getIsLogToBeReadOnBoard()[i])
                                         allRead = false;
                                 }
                                 if(allRead)
                                     faacLogs.setIsAllLogsReadFromBoard(true);
                                 Debug.printlnStatic("Verified that all logs to be read have been read from board");
                           }                

                    }
                }//fine for loops
        
            //IF REAL TIME LOG MONITORING IS ENABLED
            //*************************************
            counterLogRealTimeRefresh--;

            if(counterLogRealTimeRefresh<=0){
                // Real-time log polling asks for one entry every 100 ticks. The index sent is the
                // value before the increment; for example, with lastLogRealTimeRequested at 4 the
                // frame asks for log 4 and the field becomes 5.
                counterLogRealTimeRefresh=100;
                // The periodic request is skipped while requestAnotherLog is set. The block below
                // then handles it every tick instead.
                if(faacLogs.isIsRealTimeLogRequested() && !requestAnotherLog){
                    //OK li valuto...read the masked log:
                    lastLogRealTimeRequested++;
                    byte[] frame = FAAC_frames.getFrame0x0A( boardSettings.getPassword(), lastLogRealTimeRequested - 1 );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Log real-time-Sent frame 0x0A per il log " + String.valueOf(lastLogRealTimeRequested - 1) + ": " + FAAC_Protocol.StringToHex(new String(frame)) );
                    // Waiting for the reply here keeps the log index and the board's answer in
                    // step before the next tick can request another entry.
                    serialBoardController.WaitForReplyTimeout();
                }
            }

            // While requestAnotherLog stays set, the next log index is requested on every tick
            // without the 100-tick spacing. Each request waits for a reply or timeout.
            if(faacLogs.isIsRealTimeLogRequested() && requestAnotherLog){
                
                //SINCERA VOGLIA DI RILEGGERLO
                lastLogRealTimeRequested++;
                    byte[] frame = FAAC_frames.getFrame0x0A( boardSettings.getPassword(), lastLogRealTimeRequested - 1 );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Log real-time-Sent frame 0x0A per il log " + String.valueOf(lastLogRealTimeRequested - 1) + ": " + FAAC_Protocol.StringToHex(new String(frame)) );
                    serialBoardController.WaitForReplyTimeout();
            }   
            //reset timer nMillisec seconds
             timerSerial = new java.util.Timer("timerThread");
             timerSerial.schedule(new TimerTaskPerformer(), delayTimer);
        
        }//metodo Run()
       
    }//fine TimerTaskerPerformer
    
}
