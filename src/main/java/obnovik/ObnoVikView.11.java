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
import FAAClib.FAAC_XCOM;
import FAAClib.FAAC_frames;
import FAAClib.SerialBoardController;
import FAAClib.XcomBox_frames;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;

/**
 * Main frame view talking to one board through the serial board controller. Each request kind is
 * tracked as a pair: a "to be read/written" flag held by the matching panel and a tick counter
 * held here. A reply clears the flag and reloads the counter, which, as the note at the radio-code
 * ACK says, keeps the next request of that kind from going out sooner. Firmware update is a
 * separate handshake driven by the isXToBeSent / isXToBeReceived flags.
 */
public class ObnoVikView extends FrameView {

    private FAACConfigurationGUI configuration;
    private FAACLogs faacLogs;
    private FAACRemote faacRemote;
    private FAACTimer faacTimer;
    private FAACMonitorGUI monitor;
    private JLabel statusMessageLabel;
    private ResourceMap resourceMap;

    private SerialBoardController serialBoardController;
    private boolean isBoardConnectedUsb;
    private boolean isBoardConnectedXcom;

    private FAAC_Settings boardSettings;
    private FAAC_Monitor boardMonitor;
    private FAAC_Commands boardCommands;

    /**
     * Reloaded to 10 when the board ACKs the matching write. counterTimerWriteDataTicks is indexed
     * by the day index carried in the ACK, so it must be as long as any index the board can
     * return.
     */
    private int counterCfgProg1WriteDataTicks;
    private int counterCfgProg2WriteDataTicks;
    private int counterCfgProg3WriteDataTicks;
    private int counterCfgProg4WriteDataTicks;
    private int[] counterTimerWriteDataTicks;

    /**
     * Reloaded when the reply arrives: 10 for configuration parts and timer days, 3 for logs. The
     * arrays are indexed by the day or log index returned by the parsers.
     */
    private int counterCfgProg1ReadDataTicks;
    private int counterCfgProg2ReadDataTicks;
    private int counterCfgProg3ReadDataTicks;
    private int counterCfgProg4ReadDataTicks;
    private int counterCfgProg5ReadDataTicks;
    private int[] counterTimerReadDataTicks;
    private int[] counterLogReadDataTicks;

    /**
     * Set from a connection request until the first identifying reply: 0x88 in normal mode, an ACK
     * or O byte during firmware update. A Cedac inquiry reply also clears it.
     */
    private boolean isConnectionBoardRequested;

    private String comPortConnected;

    private int counterDateUpdateDataTicks;

    private boolean isPswChangeRequest;
    private int counterPswChangeDataTicks;
    private String newPsw;
    private boolean isPasswordInserted;

    private int counterBusErrorReqDataTicks;

    private FAAC_Timer boardTimer;
    private FAAC_Remote boardRemote;
    private int[] counterRadioToBeReadOnBoard;
    private int[] counterRadioToBeWrittenOnBoard;
    private int counterProgRadioToBeReadFromBoard;
    private int counterProgRadioToBeWrittenOnBoard;
    private int counterProgTimerToBeReadFromBoard;
    private int counterProgTimerToBeWrittenOnBoard;

    private FAAC_Logs boardLogs;

    /**
     * 1-based number of the last log asked for in real-time mode. 0 means no request is pending.
     */
    private int lastLogRealTimeRequested;
    private boolean requestAnotherLog;

    private BackgroundWorkDialog backgroundWorkDialog;

    /**
     * counterBoardData0x08 is reloaded to 3 and counterPswVerify to 10 when their replies arrive.
     */
    private int counterBoardData0x08;
    private int counterPswVerify;

    private FAAC_XCOM xcomBox;
    private boolean isCedacChangeRFLocalSent;
    private boolean isCedacInquirySent;

    XcomManagement xcomMngDialog;
    private boolean connViaXCOMBox;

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
     * Count requests of the two monitor frames still without a reply. Each is reset to 0 when 0x86
     * or 0x77 arrives.
     */
    private int counterUnreplied0x06;
    private int counterUnreplied0x07;

    /**
     * True while a password-error prompt is being handled. An ACK frame clears it, so a later 0xf8
     * prompts again.
     */
    private boolean isPswUpdating;
    private boolean bDisconnForReset;

    /**
     * Fw update variable
     */
    private boolean isFwUpdateRequest;
    private boolean isFwUpdateStarted;
    private boolean isDeleteRemotesSent;
    private boolean bDisconnForFwUpdate;
    private int numBlockFwUpdate;
    private int numLinesFwUpdate;
    private boolean isFwLenghtToBeSent;
    private boolean isSefToBeReceived;
    private boolean isEefToBeReceived;
    /**
     * isSBToBeReceived and isBlockToBeSent are indexed by block, 0 to numBlockFwUpdate - 1. They
     * need at least two entries, since SEF arms indexes 0 and 1. isLineToBeSent and
     * isCtrlQToBeReceived are indexed by line and need numLinesFwUpdate entries.
     */
    private boolean[] isSBToBeReceived;
    private boolean[] isCtrlQToBeReceived;
    private boolean isUtoBeRead;
    private boolean isSwfToBeReceived;
    private boolean isEwfToBeReceived;
    private int nextBlockIndex;
    private boolean isLastAckToBeReceived;
    private boolean isFwUpdateSuccess;
    /**
     * Restarts left for the current firmware update. Once they run out it is set back to 5, ready
     * for the next attempt.
     */
    private int counterRestartFwUpdate;

    private boolean isFirstAckToBeReceived;
    private boolean isUsToBeSent;
    private boolean isPToBeSent;
    private boolean isBlockToBeSent[];
    private boolean isLineToBeSent[];

    private String boardModel;

    private boolean isWrongBoardFound;
    /**
     * Advanced on every CTRL^Q and once more on the final U, so it counts the lines the board has
     * acknowledged.
     */
    public int FwUpdateLineIndex;
    private boolean isFileReady;

    /*Actions management class and methods*/
    // Handles the frames read by the serial board controller
    class DataReceivedActionListener implements ActionListener {

        /**
         * Order decides how a frame is read. A pending firmware-update connection is checked
         * first, then an update in progress. Only when neither applies is the frame treated as a
         * normal or Cedac frame, so normal frames are not parsed at all while an update runs.
         */
        @Override
        public void actionPerformed(ActionEvent e) {

            String rxFrame = serialBoardController.getReadBytes();
            // The branches below read rxFrameBytes[0] or pass the array to a parser, so every
            // frame is expected to hold at least one byte.
            byte[] rxFrameBytes = rxFrame.getBytes();

            // Only the reply to the connection request is judged here: an ACK for "E145", the O
            // byte for any other model.
            if (isFwUpdateRequest && isConnectionBoardRequested) { //This frame has been sent to the board for fw update
                if (boardModel.compareToIgnoreCase("E145") == 0) {
                    if (FAAC_frames.isMsgACK(rxFrameBytes)) {
                        Debug.printlnStatic("received first ACK msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                        isConnectionBoardRequested = false;
                        isBoardConnectedUsb = true;
                        statusMessageLabel.setText(resourceMap.getString("SerialPortConnectedForFwUpdate", new Object[0]) + " " + comPortConnected);
                        backgroundWorkDialog.setVisible(false); // to reset value etc
                    } else {
                        // Keeps the request pending, so the next frame gets the same test.
                        isConnectionBoardRequested = true;
                        isBoardConnectedUsb = false;
                    }
                } else {
                    if (rxFrameBytes[0] == (byte) 0x4f) {
                        Debug.printlnStatic("received char O for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                        isConnectionBoardRequested = false;
                        isBoardConnectedUsb = true;
                        statusMessageLabel.setText(resourceMap.getString("SerialPortConnectedForFwUpdate", new Object[0]) + " " + comPortConnected);
                        backgroundWorkDialog.setVisible(false); // to reset value etc
                    } else {
                        isConnectionBoardRequested = true;
                        isBoardConnectedUsb = false;
                    }
                }
            } else if (isFwUpdateStarted) {  // updating
                if (boardModel.compareToIgnoreCase("E145") == 0) {
                    // On NCK every expected-frame flag is cleared first. The tests that follow in
                    // this same call then find nothing armed, so the rest of this frame is
                    // ignored.
                    if (FAAC_frames.isMsgNCK(rxFrameBytes)) {  // restart
                        Debug.printlnStatic("received firstNCK msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                        isSefToBeReceived = false;
                        isEefToBeReceived = false;
                        isSwfToBeReceived = false;
                        isEwfToBeReceived = false;
                        for (int i = 0; i < numBlockFwUpdate; i++) {
                            isSBToBeReceived[i] = false;
                            isBlockToBeSent[i] = false;
                        }
                        isLastAckToBeReceived = false;
                        isFirstAckToBeReceived = false;
                        counterRestartFwUpdate--;
                        // Example starting from 5: the first five NCKs leave 4, 3, 2, 1 and 0, and
                        // each one restarts the update. The sixth NCK leaves -1 and abandons it.
                        if (counterRestartFwUpdate >= 0) {
                            JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("RestartFwUpdate_Msg", new Object[0]),
                                    resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                            backgroundWorkDialog.reset();
                            isUsToBeSent = true;
                        } else {
                            // Refilled before giving up, so the next user-started update again
                            // gets its full number of restarts.
                            counterRestartFwUpdate = 5;
                            isFwUpdateSuccess = false;
                            isFwUpdateStarted = false;
                            backgroundWorkDialog.setVisible(false); // to reset value etc
                        }
                    }

                    // An ACK matters only while the first ACK is still awaited. It hands over to
                    // sending the firmware length.
                    if (FAAC_frames.isMsgACK(rxFrameBytes)) {
                        if (isFirstAckToBeReceived) {
                            Debug.printlnStatic("received first ACK msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                            isFirstAckToBeReceived = false;
                            isFwLenghtToBeSent = true;
                            isBoardConnectedUsb = true;
                        }
                    }

                    // SEF arms the EEF expectation and SB indexes 0 and 1. The EEF+SB1 test below
                    // uses index 0, while index 1 waits for the first SWF/EWF/SB frame of the
                    // loop.
                    if (FAAC_frames.isMsgSEF(rxFrameBytes)) {
                        if (isSefToBeReceived) {
                            Debug.printlnStatic("received SEF msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                            isSefToBeReceived = false;
                            isEefToBeReceived = true;
                            isSBToBeReceived[0] = true;
                            isSBToBeReceived[1] = true;
                        }
                    }

                    if (FAAC_frames.isMsgEEFSB1(rxFrameBytes)) {
                        if (isEefToBeReceived && isSBToBeReceived[0]) {
                            Debug.printlnStatic("received EEF + SB1 msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                            isEefToBeReceived = false;
                            // Block 0 goes out on EEF+SB1. nextBlockIndex holds the block the
                            // board is expected to ask for next.
                            int currentBlockIndex = 0;
                            nextBlockIndex = currentBlockIndex + 1;
                            isBlockToBeSent[currentBlockIndex] = true;
                            // Each accepted firmware frame advances the progress dialog by one. If
                            // the dialog reports no operation running, it is just hidden.
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                            }
                        }
                    }
                    // Block frames are numbered from 1, so the frame index matched here is i + 1.
                    // Example with numBlockFwUpdate = 4: an SB2 frame matches i = 1, sends block 1
                    // and arms SB[2]. An SB4 frame matches i = 3, sets nextBlockIndex to 4, which
                    // equals the block count, so it sends block 3 and arms the last ACK instead of
                    // another SB entry.
                    for (int i = 1; i < numBlockFwUpdate; i++) {
                        if (FAAC_frames.isMsgSWFEWFSBx(rxFrameBytes)) {
                            if ((FAAC_frames.getMsgSWFEWFSBxIndex(rxFrameBytes) == (i + 1))
                                    && isSwfToBeReceived && isSBToBeReceived[i]) {
                                Debug.printlnStatic("received SWF msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                                // Clearing isSwfToBeReceived makes the later loop iterations skip
                                // this frame, so at most one block is armed per frame.
                                isSwfToBeReceived = false;
                                Debug.printlnStatic("received EWF msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                                Debug.printlnStatic("received SB" + Integer.toString(i + 1) + " msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                                isEwfToBeReceived = false;
                                nextBlockIndex = (i + 1);
                                isSBToBeReceived[nextBlockIndex - 1] = false;
                                // After the last block has been asked for, no SB entry is armed.
                                // The final SWF/EWF/ACK frame is expected instead.
                                if (nextBlockIndex == numBlockFwUpdate) {
                                    isLastAckToBeReceived = true;
                                } else {
                                    isSBToBeReceived[nextBlockIndex] = true;
                                }
                                isBlockToBeSent[i] = true;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.setVisible(false);
                                }
                            }
                        }
                    }
                    // The final ACK ends the whole update. Both isFwUpdateStarted and
                    // isFwUpdateRequest are cleared, so later frames go back to normal parsing.
                    if (FAAC_frames.isMsgSWFEWFACK(rxFrameBytes)) {
                        if (isLastAckToBeReceived) {
                            Debug.printlnStatic("received last ACK msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                            isLastAckToBeReceived = false;
                            isFwUpdateStarted = false;
                            isFwUpdateSuccess = true;
                            isFwUpdateRequest = false;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                            }
                        }
                    }

                } else { //Board type E124
                    // Here the board replies with single bytes, and each test looks only at the
                    // first byte, so one frame matches at most one of them.
                    if (rxFrameBytes[0] == (byte) 0x47) { //Char G 
                        Debug.printlnStatic("received char G for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                        if (isLineToBeSent != null) {
                            isLineToBeSent[0] = true; // First line sent during fw update preparations, now the second
                        }
                        isFileReady = true; // This flag to distinguish in case of restart
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    }
                    // Both byte values are handled as the H error. The restart count works as in
                    // the NCK path above, but the retry re-arms isPToBeSent rather than
                    // isUsToBeSent.
                    if ((rxFrameBytes[0] == (byte) 0x48) || (rxFrameBytes[0] == (byte) 0x4B)) {
                        Debug.printlnStatic("received H msg for flash deletion error during fw update " + FAAC_Protocol.StringToHex(rxFrame));
                        // Clears all numLinesFwUpdate line flags, so a restart sends every line
                        // again.
                        for (int i = 0; i < numLinesFwUpdate; i++) {
                            isLineToBeSent[i] = false;
                            isCtrlQToBeReceived[i] = false;
                        }
                        isFileReady = false; // This flag to distinguish in case of restart
                        counterRestartFwUpdate--;
                        if (counterRestartFwUpdate >= 0) {
                            JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("RestartFwUpdate_Msg", new Object[0]),
                                    resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                            backgroundWorkDialog.reset();
                            isPToBeSent = true;
                        } else {
                            counterRestartFwUpdate = 5;
                            isFwUpdateSuccess = false;
                            isFwUpdateStarted = false;
                            backgroundWorkDialog.setVisible(false); // to reset value etc                            
                        }
                    }
                    // Counted whatever isCtrlQToBeReceived holds: every CTRL^Q byte advances the
                    // line index and calls notifyRead.
                    if (rxFrameBytes[0] == (byte) 0x11) {
                        Debug.printlnStatic("received CTRL^Q msg for fw update for line " + Integer.toString(FwUpdateLineIndex) + " :" + FAAC_Protocol.StringToHex(rxFrame));
                        FwUpdateLineIndex++;
                        serialBoardController.notifyRead();
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    }
                    // U is taken only while isUtoBeRead is set. It also counts as the last line in
                    // FwUpdateLineIndex.
                    if (rxFrameBytes[0] == (byte) 0x55) {
                        if (isUtoBeRead) {
                            Debug.printlnStatic("received last ACK msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                            isUtoBeRead = false;
                            isFwUpdateStarted = false;
                            isFwUpdateSuccess = true;
                            isFwUpdateRequest = false;
                            FwUpdateLineIndex++;
                            isFileReady = false; // This flag to distinguish in case of restart
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                            }
                        }
                    }
                } // board type            
            } else { // Frames received in normal operations
                // Check if cedac frame - it has differen packet structure
                byte opcodeCedac = 0x00;
                // If the Cedac check throws, opcodeCedac keeps 0x00 and the frame is handled as a
                // normal frame.
                try {
                    opcodeCedac = FAAC_Protocol.CheckCedacFrame(rxFrameBytes);
                } catch (Exception ex) {
                    Debug.printlnStatic("Error while checking frame for Cedac opcode analysis " + rxFrame + ex.toString());
                }
                // 0x00 means a normal frame, 0xF0 a Cedac OK reply (handled in the last branch),
                // and any other value a Cedac error.
                if (opcodeCedac == (byte) 0x00) {
                    // frameType starts at -1, and as a byte -1 is the same value as (byte) 0xFF.
                    // So if CheckFrame throws, the switch below takes the 0xFF NACK case and runs
                    // parseFrameNack0xFF on the frame that could not be checked.
                    byte frameType = -1;
                    try {
                        frameType = FAAC_Protocol.CheckFrame(rxFrameBytes);
                    } catch (Exception ex) {
                        Debug.printlnStatic("Error while checking frame " + rxFrame + ex.toString());
                    }
                    switch (frameType) {
                        case (byte) 0x81:
                            try {
                                FAAC_frames.parseFrame0x81(rxFrameBytes, boardSettings);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsCfgProg1ToBeReadOnBoard(false);
                            // The cast must match the class of monitor. This comparison is
                            // case-sensitive, and any boardModel other than exactly "E145" takes
                            // the E124MonitorGUI cast.
                            if (boardModel.compareTo("E145") == 0) {
                                ((E145MonitorGUI) monitor).setMonitorInfo(boardMonitor, boardCommands, boardSettings,
                                        isBoardConnectedUsb || isBoardConnectedXcom);
                            } else {
                                ((E124MonitorGUI) monitor).setMonitorInfo(boardMonitor, boardCommands, boardSettings,
                                        isBoardConnectedUsb || isBoardConnectedXcom);
                            }
                            counterCfgProg1ReadDataTicks = 10;
                            // The dialog counts the expected replies of a batch. If a batch is
                            // running, this reply is counted, and the modified flag is cleared
                            // only when the count shows the batch is complete. If no batch is
                            // running, the request was a single one, so the dialog is hidden and
                            // the flag cleared at once. The same pattern recurs in the cases
                            // below.
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            try {
                                configuration.initPanelSettings();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // Among the configuration replies, only 0x81 also refreshes the timer
                            // panel.
                            faacTimer.initPanelTimer();
                            break;
                        case (byte) 0x82:
                            try {
                                FAAC_frames.parseFrame0x82(rxFrameBytes, boardSettings);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsCfgProg2ToBeReadOnBoard(false);
                            counterCfgProg2ReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            try {
                                configuration.initPanelSettings();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            break;
                        case (byte) 0x83:
                            try {
                                FAAC_frames.parseFrame0x83(rxFrameBytes, boardSettings);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsCfgProg3ToBeReadOnBoard(false);
                            counterCfgProg3ReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            try {
                                configuration.initPanelSettings();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            break;
                        case (byte) 0x84:
                            try {
                                FAAC_frames.parseFrame0x84(rxFrameBytes, boardSettings, boardModel);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsCfgProg4ToBeReadOnBoard(false);
                            counterCfgProg4ReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            try {
                                configuration.initPanelSettings();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            break;
                        case (byte) 0x86:
                            // A reply arrived, so the count of unreplied requests of this kind
                            // starts again from zero.
                            counterUnreplied0x06 = 0;
                            try {
                                FAAC_frames.parseFrame0x86(rxFrameBytes, boardMonitor);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            try {
                                monitor.initPanelMonitor();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            faacTimer.initDateInPanelTimer();
                            break;
                        case (byte) 0x88:
                            try {
                                FAAC_frames.parseFrame0x88(rxFrameBytes, boardMonitor, boardLogs, boardRemote);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // 0x88 serves three purposes depending on state: confirming a direct
                            // connection, answering a board ID request sent through the XCOM box,
                            // or a periodic board-data reply.
                            if (isConnectionBoardRequested) {
                                // The model the user chose must match the board type reported in
                                // the frame just parsed. The same rule is applied on the XCOM path
                                // below.
                                if (((boardModel.compareToIgnoreCase("E145") == 0) && boardMonitor.getBoardType().equalsIgnoreCase("E145"))
                                        || ((boardModel.compareToIgnoreCase("E124") == 0) && boardMonitor.getBoardType().equalsIgnoreCase("E124"))) {
                                    isConnectionBoardRequested = false;
                                    isBoardConnectedUsb = true;

                                    // data reset, read, etc all management since now each time connected
                                    configuration.setIsCfgProg1ToBeReadOnBoard(true);
                                    // On connection only configuration parts 1 and 3 are queued
                                    // for reading.
                                    configuration.setIsCfgProg3ToBeReadOnBoard(true);

                                    try {
                                        monitor.setMonitorInfo(boardMonitor, boardCommands, boardSettings, isBoardConnectedUsb);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    faacTimer.setTimerInfo(boardTimer, boardMonitor, boardSettings, isBoardConnectedUsb, backgroundWorkDialog, boardModel);

                                    initFaacLogsBean();
                                    initFaacRemoteBean();

                                    // Update the status message for board connected                                            
                                    statusMessageLabel.setText(resourceMap.getString("boardConnected", new Object[0])
                                            + " " + comPortConnected);
                                    backgroundWorkDialog.setVisible(false); // to reset value etc
                                } else {
                                    String msg = "";
                                    if (boardModel.compareToIgnoreCase("E145") == 0) {
                                        msg = resourceMap.getString("NoE145Board_Msg", new Object[0]);
                                    } else if (boardModel.compareToIgnoreCase("E124") == 0) {
                                        msg = resourceMap.getString("NoE124Board_Msg", new Object[0]);
                                    }
                                    JOptionPane.showMessageDialog(getFrame(), msg,
                                            resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                                    // A wrong board drops the connection request and leaves the
                                    // board not connected.
                                    isConnectionBoardRequested = false;
                                    isBoardConnectedUsb = false;
                                    isWrongBoardFound = true;
                                }
                                // XCOM BOX
                            } else if (xcomMngDialog.isIsBoardIdRequestSent()) {
                                if (((boardModel.compareToIgnoreCase("E145") == 0) && boardMonitor.getBoardType().equalsIgnoreCase("E145"))
                                        || ((boardModel.compareToIgnoreCase("E124") == 0) && boardMonitor.getBoardType().equalsIgnoreCase("E124"))) {
                                    isBoardConnectedXcom = true;
                                    xcomMngDialog.setIsBoardIdRequestSent(false);
                                    startTimerAndInitAllForConnection();  // start timer and init all panels
                                } else {
                                    String msg = "";
                                    if (boardModel.compareToIgnoreCase("E145") == 0) {
                                        msg = resourceMap.getString("NoE145Board_Msg", new Object[0]);
                                    } else if (boardModel.compareToIgnoreCase("E124") == 0) {
                                        msg = resourceMap.getString("NoE124Board_Msg", new Object[0]);
                                    }
                                    JOptionPane.showMessageDialog(getFrame(), msg,
                                            resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                                    xcomMngDialog.setIsBoardIdRequestSent(false);
                                    isBoardConnectedXcom = false;
                                }

                            } else {
                                // A periodic board-data reply: the request flag is cleared and its
                                // counter reloaded to 3.
                                monitor.setIsBoardDataRequested(false);
                                counterBoardData0x08 = 3;

                                try {
                                    monitor.initPanelMonitor();
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            break;
                        case (byte) 0x8B: // Response to Get Error
                            Debug.printlnStatic("received 0x8B frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x8B(rxFrameBytes, boardMonitor);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // Clears the bus-error request and reloads its counter, so it is not
                            // asked again at once.
                            monitor.setIsErrorBusRequest(false);
                            counterBusErrorReqDataTicks = 10;
                            try {
                                monitor.initPanelMonitor();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            break;
                        case (byte) 0x8C:
                            Debug.printlnStatic("received 0x8C frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x8C(rxFrameBytes, netcom);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsNetcomToBeReadFromBoard(false);
                            counterNetcomReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                backgroundWorkDialog.setVisible(false);
                            }
                            break;
                        case (byte) 0x8D:
                            Debug.printlnStatic("received 0x8D frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x8D(rxFrameBytes, gcom);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsGcomCfgToBeReadFromBoard(false);
                            counterGcomCfgReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                backgroundWorkDialog.setVisible(false);
                            }
                            break;
                        case (byte) 0x8E:
                            Debug.printlnStatic("received 0x8E frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x8E(rxFrameBytes, gcom);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsGcomNumsToBeReadFromBoard(false);
                            counterGcomNumsReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                backgroundWorkDialog.setVisible(false);
                            }
                            break;
                        case (byte) 0x90:
                            Debug.printlnStatic("received 0x90 frame " + FAAC_Protocol.StringToHex(rxFrame));
                            int iDayIndex = -1;
                            try {
                                iDayIndex = FAAC_frames.parseFrame0x90(rxFrameBytes, boardTimer);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // -1 means no day was updated. It is also the value kept when the
                            // parser throws, and in that case nothing is marked as read.
                            if (iDayIndex != -1) {
                                faacTimer.getIsTimerToBeReadOnBoard()[iDayIndex] = false;
                                counterTimerReadDataTicks[iDayIndex] = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        faacTimer.setjLBModTimerVisible(false);
                                        faacTimer.setIsModTimer(false);
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    faacTimer.setjLBModTimerVisible(false);
                                    faacTimer.setIsModTimer(false);
                                    backgroundWorkDialog.setVisible(false);
                                }
                                faacTimer.initPanelTimer();
                            }
                            break;
                        case (byte) 0x92:
                            /* boardLogs quindi pu essere usato in maniera condivisa (anche dalla lettura di tutti i log) */
                            if (!faacLogs.isIsRealTimeLogRequested()) {
                                Debug.printlnStatic("Lettura tutti logs-received 0x92 frame " + FAAC_Protocol.StringToHex(rxFrame));
                                int iLogIndex = -1;
                                try {
                                    iLogIndex = FAAC_frames.parseFrame0x92(rxFrameBytes, boardLogs);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                if (iLogIndex != -1) {
                                    faacLogs.getIsLogToBeReadOnBoard()[iLogIndex] = false;
                                    counterLogReadDataTicks[iLogIndex] = 3;
                                    if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.incrementValue(1);
                                    } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.setVisible(false);
                                    }

                                    // All logs count as read only once every entry below
                                    // getNbLogsInMemory is cleared. With 0 logs in memory the loop
                                    // does not run and the flag is set straight away.
                                    boolean allRead = true;
                                    for (int i = 0; i < boardLogs.getNbLogsInMemory(); i++) {
                                        if (faacLogs.getIsLogToBeReadOnBoard()[i] == true) {
                                            allRead = false;
                                            break;
                                        }
                                    }
                                    if (allRead) {
                                        faacLogs.setIsAllLogsReadFromBoard(true);
                                    }
                                }
                                faacLogs.initPanelLogs();
                            } else { //Real time log
                                Debug.printlnStatic("Real time log-received 0x92 frame " + FAAC_Protocol.StringToHex(rxFrame));
                                int iLogIndex = 0;
                                // lastLogRealTimeRequested is 1-based and the log entries are
                                // 0-based. A request number of 3 reads entry 2. A request number
                                // of 0, meaning nothing pending, falls back to entry 0.
                                if (lastLogRealTimeRequested > 0) {
                                    iLogIndex = lastLogRealTimeRequested - 1;
                                }
                                boolean bAlreadyPresent = false;
                                try {
                                    bAlreadyPresent = FAAC_frames.parseFrame0x92ForRealTimeLog(rxFrameBytes, iLogIndex, boardLogs);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                // An entry the parser already knows ends the real-time sequence. A
                                // new entry asks for one more.
                                if (bAlreadyPresent) {
                                    requestAnotherLog = false;
                                    lastLogRealTimeRequested = 0;
                                } else {
                                    requestAnotherLog = true;
                                }
                                // Also stops once the index reaches the number of logs in memory.
                                // With 20 logs, a request number of 21 gives index 20 and ends the
                                // sequence.
                                if (iLogIndex == boardLogs.getNbLogsInMemory()) {
                                    requestAnotherLog = false;
                                    lastLogRealTimeRequested = 0;
                                }

                                faacLogs.initPanelLogs();
                            }
                            break;
                        case (byte) 0x93:
                            Debug.printlnStatic("received 0x93E frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x93(rxFrameBytes, gcom);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsGcomSimNumToBeReadFromBoard(false);
                            counterGcomSimNumReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                backgroundWorkDialog.setVisible(false);
                            }
                            break;
                        case (byte) 0x94:
                            Debug.printlnStatic("received 0x94 frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x94(rxFrameBytes, boardRemote);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // Refreshes only the current code and the count of codes in memory,
                            // not the full remote panel.
                            faacRemote.refreshPanelCurrentCode(boardRemote.getCurrentActiveCodeIndex());
                            faacRemote.setNbCodesMem(boardRemote.getNbCodesInMemory());
                            break;
                        case (byte) 0x95:
                            /* boardLogs quindi pu essere usato in maniera condivisa (anche dalla lettura di tutti i log) */
                            if (!faacLogs.isIsRealTimeLogRequested()) {
                                Debug.printlnStatic("Lettura tutti logs-received 0x95 frame " + FAAC_Protocol.StringToHex(rxFrame));
                                int iLogIndex = -1;
                                try {
                                    iLogIndex = FAAC_frames.parseFrame0x95(rxFrameBytes, boardLogs);
                                    Debug.printlnStatic("Received log info in 0x95 for index " + String.valueOf(iLogIndex));
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                if (iLogIndex != -1) {
                                    // Same bookkeeping as the 0x92 read-all path above, with the
                                    // entry index returned by parseFrame0x95.
                                    faacLogs.getIsLogToBeReadOnBoard()[iLogIndex] = false;
                                    counterLogReadDataTicks[iLogIndex] = 3;
                                    if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.incrementValue(1);
                                    } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.setVisible(false);
                                        Debug.printlnStatic("backgroundWorkDialog put to invisible in processing 0x95");
                                    }

                                    boolean allRead = true;
                                    for (int i = 0; i < boardLogs.getNbLogsInMemory(); i++) {
                                        if (faacLogs.getIsLogToBeReadOnBoard()[i] == true) {
                                            allRead = false;
                                            break;
                                        }
                                    }
                                    if (allRead) {
                                        faacLogs.setIsAllLogsReadFromBoard(true);
                                    }
                                }
                                faacLogs.initPanelLogs();

                            } else { //Real time log
                                Debug.printlnStatic("Real time log-received 0x95 frame " + FAAC_Protocol.StringToHex(rxFrame));
                                int iLogIndex = 0;
                                if (lastLogRealTimeRequested > 0) {
                                    iLogIndex = lastLogRealTimeRequested - 1;
                                }
                                boolean bAlreadyPresent = false;
                                try {
                                    bAlreadyPresent = FAAC_frames.parseFrame0x95ForRealTimeLog(rxFrameBytes, iLogIndex, boardLogs);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                if (bAlreadyPresent) {
                                    requestAnotherLog = false;
                                    lastLogRealTimeRequested = 0;
                                } else {
                                    requestAnotherLog = true;
                                }
                                // Same end test as for 0x92: the sequence stops when the index
                                // reaches the number of logs in memory.
                                if (iLogIndex == boardLogs.getNbLogsInMemory()) {
                                    requestAnotherLog = false;
                                    lastLogRealTimeRequested = 0;
                                }
                                faacLogs.initPanelLogs();
                            }
                            break;
                        case (byte) 0x9C:
                            try {
                                FAAC_frames.parseFrame0x9C(rxFrameBytes, boardSettings, boardModel);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsCfgProg5ToBeReadOnBoard(false);
                            counterCfgProg5ReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            try {
                                configuration.initPanelSettings();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            break;
                        case (byte) 0x9D:
                            Debug.printlnStatic("received 0x9D frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x9D(rxFrameBytes, boardTimer);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            faacTimer.setIsProgTimerToBeReadFromBoard(false);
                            counterProgTimerToBeReadFromBoard = 3;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    faacTimer.setjLBModTimerVisible(false);
                                    faacTimer.setIsModTimer(false);
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                faacTimer.setjLBModTimerVisible(false);
                                faacTimer.setIsModTimer(false);
                                backgroundWorkDialog.setVisible(false);
                            }
                            faacTimer.initPanelTimer();
                            break;
                        case (byte) 0x9E:
                            Debug.printlnStatic("received 0x9E frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x9E(rxFrameBytes, boardRemote);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            faacRemote.setIsProgRadioToBeReadFromBoard(false);
                            counterProgRadioToBeReadFromBoard = 3;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    faacRemote.setjLBModRemoteVisible(false);
                                    faacRemote.setIsModRemote(false);
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                faacRemote.setjLBModRemoteVisible(false);
                                faacRemote.setIsModRemote(false);
                                backgroundWorkDialog.setVisible(false);
                            }
                            faacRemote.initRadioProgInfo();
                            break;
                        case (byte) 0xA0:
                            Debug.printlnStatic("received 0xA0 frame " + FAAC_Protocol.StringToHex(rxFrame));
                            int iCodeIndex = -1;
                            try {
                                iCodeIndex = FAAC_frames.parseFrame0xA0(rxFrameBytes, boardRemote);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            if (iCodeIndex != -1) {
                                faacRemote.getIsRemoteCodeToBeReadOnBoard()[iCodeIndex] = false;
                                counterRadioToBeReadOnBoard[iCodeIndex] = 3;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        faacRemote.setjLBModRemoteVisible(false);
                                        faacRemote.setIsModRemote(false);
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    faacRemote.setjLBModRemoteVisible(false);
                                    faacRemote.setIsModRemote(false);
                                    backgroundWorkDialog.setVisible(false);
                                }

                                // The panel is redrawn only for a non-null code, but the code is
                                // marked as read either way.
                                boolean bRes = boardRemote.isNotNullCode(iCodeIndex);
                                if (bRes) { // Updating only if not null code received
                                    faacRemote.initPanelRemote();
                                }
                            }
                            break;
                        case (byte) 0xFF:
                            try {
                                FAAC_frames.parseFrameNack0xFF(rxFrameBytes);
                                Debug.printlnStatic("received NACK frame ");
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            break;
                        case (byte) 0xf0:
                            // Any ACK ends the password-error state, so a later 0xf8 prompts
                            // again.
                            if (isPswUpdating) {
                                isPswUpdating = false;
                            }
                            // Stays 0x00 when the ACK cannot be parsed, and then no branch below
                            // runs.
                            byte repliedFrameType = 0x00;
                            FAAC_frames.AckReplyObject ackReply = new FAAC_frames.AckReplyObject();
                            try {
                                ackReply = FAAC_frames.parseFrameAck0xF0(rxFrameBytes);
                                repliedFrameType = ackReply.getReplyCommand();
                                String strFrameType = FAAC_Protocol.byteToHexString(repliedFrameType);
                                Debug.printlnStatic("received ACK for frame " + strFrameType);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // The monitor's date request is checked before the timer's. If both
                            // are pending, this ACK clears only the monitor one.
                            if (repliedFrameType == (byte) 0x8F) { // date and time update
                                if (monitor.getIsDateUpdateCmdRequested()) {
                                    Calendar newDate = monitor.getNewDate();
                                    boardMonitor.setMinutes(newDate.get(Calendar.MINUTE));
                                    boardMonitor.setHour(newDate.get(Calendar.HOUR_OF_DAY));
                                    boardMonitor.setDay(newDate.get(Calendar.DATE));
                                    boardMonitor.setDayOfTheWeek(newDate.get(Calendar.DAY_OF_WEEK) - 1); // From 0-6 instead of 1-7
                                    // Calendar.MONTH counts from 0, so the board gets 1 to 12. The
                                    // year is sent as its offset from 2000, so a year of 2000 + n
                                    // is sent as n.
                                    boardMonitor.setMonth(newDate.get(Calendar.MONTH) + 1);
                                    boardMonitor.setYear(newDate.get(Calendar.YEAR) - 2000);
                                    monitor.setIsDateUpdateCmdRequested(false);
                                    counterDateUpdateDataTicks = 10;
                                } else if (faacTimer.getIsDateUpdateCmdRequested()) {
                                    Calendar newDate = faacTimer.getNewDate();
                                    boardMonitor.setMinutes(newDate.get(Calendar.MINUTE));
                                    boardMonitor.setHour(newDate.get(Calendar.HOUR_OF_DAY));
                                    boardMonitor.setDay(newDate.get(Calendar.DATE));
                                    boardMonitor.setDayOfTheWeek(newDate.get(Calendar.DAY_OF_WEEK) - 1); // From 0-6 instead of 1-7
                                    boardMonitor.setMonth(newDate.get(Calendar.MONTH) + 1);
                                    boardMonitor.setYear(newDate.get(Calendar.YEAR) - 2000);
                                    faacTimer.setIsDateUpdateCmdRequested(false);
                                    counterDateUpdateDataTicks = 10;
                                }
                            } else if (repliedFrameType == (byte) 0x87) { // password change
                                // The new password goes into boardSettings only after the board
                                // acknowledges the change. Until then the old one stays in use.
                                boardSettings.setPassword(newPsw);
                                isPswChangeRequest = false;
                                counterPswChangeDataTicks = 10;
                            } else if (repliedFrameType == (byte) 0x8A) { // password check
                                // An ACK to the check means the stored password was accepted, so
                                // no further check is needed.
                                monitor.setIsPswToBeVerified(false);
                                counterPswVerify = 10;
                            } else if (repliedFrameType == (byte) 0x81) {
                                configuration.setIsCfgProg1ToBeWrittenOnBoard(false);
                                counterCfgProg1WriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x82) {
                                configuration.setIsCfgProg2ToBeWrittenOnBoard(false);
                                counterCfgProg2WriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x83) {
                                configuration.setIsCfgProg3ToBeWrittenOnBoard(false);
                                counterCfgProg3WriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x84) {
                                configuration.setIsCfgProg4ToBeWrittenOnBoard(false);
                                counterCfgProg4WriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x85) { // board command (reset, fw update, remotes deletion)
                                // Reset comes before firmware update, and firmware update before
                                // remote deletion. Only one of them is handled per ACK.
                                if (boardCommands.isIsResetCmdRequested()) {
                                    bDisconnForReset = true;
                                } else if (isFwUpdateRequest) {
                                    // This ACK starts the transfer. From the next frame on, unless
                                    // a connection is pending, the firmware-update branch at the
                                    // top takes over.
                                    isFwUpdateStarted = true;
                                    boardCommands.getNoMovCmdArg().set08_fwUpdate(false);
                                    bDisconnForFwUpdate = true;
                                } else if (isDeleteRemotesSent) {
                                    boardCommands.getNoMovCmdArg().set07_zeroMemRadio(false);
                                    isDeleteRemotesSent = false;
                                }

                            } else if (repliedFrameType == (byte) 0x8C) {
                                configuration.setIsNetcomToBeWrittenOnBoard(false);
                                counterNetcomWriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x8D) {
                                configuration.setIsGcomCfgToBeWrittenOnBoard(false);
                                counterGcomCfgWriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x8E) {
                                configuration.setIsGcomNumsToBeWrittenOnBoard(false);
                                counterGcomNumsWriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x93) {
                                configuration.setIsGcomSimNumToBeWrittenOnBoard(false);
                                counterGcomSimNumWriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x90) { // single timer day
                                // The index comes from the ACK itself. It is used only when the
                                // ACK parsed, since otherwise repliedFrameType is still 0x00.
                                faacTimer.getIsTimerToBeWrittenOnBoard()[ackReply.getIndex()] = false;
                                counterTimerWriteDataTicks[ackReply.getIndex()] = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        faacTimer.setjLBModTimerVisible(false);
                                        faacTimer.setIsModTimer(false);
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    faacTimer.setjLBModTimerVisible(false);
                                    faacTimer.setIsModTimer(false);
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0xA0) { // single radio code
                                int iCode = ackReply.getIndex();
                                faacRemote.getIsRemoteCodeToBeWrittenOnBoard()[iCode] = false;
                                // Clears both the pending-write flag and the code's own modified
                                // mark.
                                boardRemote.getRadioCodeArray()[iCode].setIsModified(false);

                                //  Reset counter per non fare richiesta pi rapida
                                counterRadioToBeWrittenOnBoard[iCode] = 3;

                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        faacRemote.setjLBModRemoteVisible(false);
                                        faacRemote.setIsModRemote(false);

                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    faacRemote.setjLBModRemoteVisible(false);
                                    faacRemote.setIsModRemote(false);
                                    backgroundWorkDialog.setVisible(false);
                                }

                            } else if (repliedFrameType == (byte) 0x9E) { // radio programming written onboard
                                // The radio programming write is done, so its counter is reloaded
                                // to 3 and the remote panel is redrawn when the batch ends.
                                faacRemote.setIsProgRadioToBeWrittenOnBoard(false);
                                counterProgRadioToBeWrittenOnBoard = 3;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            faacRemote.setjLBModRemoteVisible(false);
                                            faacRemote.setIsModRemote(false);
                                            faacRemote.initPanelRemote();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        faacRemote.setjLBModRemoteVisible(false);
                                        faacRemote.setIsModRemote(false);
                                        faacRemote.initPanelRemote();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x9D) { // timer programming written onboard
                                // The same handling as the radio programming write above, applied
                                // to the timer programming and the timer panel.
                                faacTimer.setIsProgTimerToBeWrittenOnBoard(false);
                                counterProgTimerToBeWrittenOnBoard = 3;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            faacTimer.setjLBModTimerVisible(false);
                                            faacTimer.setIsModTimer(false);
                                            faacTimer.initPanelTimer();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        faacTimer.setjLBModTimerVisible(false);
                                        faacTimer.setIsModTimer(false);
                                        faacTimer.initPanelTimer();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            }
                            break;
                        case (byte) 0xf8: // Password error
                            Debug.printlnStatic("received frame password errata ");

                            //ONLY FOR XCOM check to eliminate this wrong reset command send
                            if (boardCommands.isIsResetCmdRequested()) {
                                boardCommands.setIsResetCmdRequested(false);
                            }

                            // isPswUpdating is set before the modal dialogs open, so a further
                            // password-error frame arriving while they are shown does not open a
                            // second prompt. The flag is cleared again on both outcomes of the
                            // prompt and by any ACK frame.
                            if (!isPswUpdating) {
                                isPswUpdating = true;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isVisible()) {
                                    backgroundWorkDialog.setVisible(false);
                                }
                                // Pending commands are suspended before the user is asked for a
                                // password.
                                suspendCmdOngoing();
                                JOptionPane.showMessageDialog(getFrame(),
                                        resourceMap.getString("PswErr_cmdNotExecuted", new Object[0]),
                                        resourceMap.getString("Attention", new Object[0]),
                                        JOptionPane.WARNING_MESSAGE);
                                PasswordInsertDialog pswInsertDialog = new PasswordInsertDialog(getFrame(), true);
                                pswInsertDialog.setLocationRelativeTo(getFrame());
                                pswInsertDialog.setVisible(true);
                                isPasswordInserted = pswInsertDialog.getIsPswInserted();
                                if (isPasswordInserted) {
                                    newPsw = pswInsertDialog.getPassword();
                                    boardSettings.setPassword(newPsw);
                                    // The typed password is stored locally and a verification is
                                    // queued. Its ACK is handled by the 0x8A branch above.
                                    monitor.setIsPswToBeVerified(true);
                                    isPswUpdating = false;
                                } else {
                                    isPswUpdating = false;
                                }
                            }
                            break;
                        case (byte) 0x77: //monitor
                            /* Frame 0x77 */
                            counterUnreplied0x07 = 0;
                            try {
                                FAAC_frames.parseFrame0x77(rxFrameBytes, boardMonitor);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            try {
                                monitor.initPanelMonitor();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            break;
                        default:
                            break;
                    }
                } else if (opcodeCedac != (byte) 0xF0) { // Cedac reply other than OK
                    // Only the first pending command in this order takes the error, so commands
                    // are expected to be outstanding one at a time.
                    if (isCedacInquirySent) {
                        // A failed inquiry only clears its flag, with no message shown.
                        isCedacInquirySent = false;
                    } else if (isCedacChangeRFLocalSent) {
                        isCedacChangeRFLocalSent = false;
                        backgroundWorkDialog.setVisible(false);
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("xcomBoxErrorMsg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                    } else if (xcomMngDialog.isIsCedacCmdIsReadyForFirstCfgSent()) {
                        xcomMngDialog.setIsCedacCmdIsReadyForFirstCfgSent(false);
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("xcomBoxCfgErrorMsg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                        xcomMngDialog.notifyCfgAborted();
                        backgroundWorkDialog.setVisible(false);
                    } else if (xcomMngDialog.isIsCedacCmdFirstCfgStartSent()) {
                        xcomMngDialog.setIsCedacCmdFirstCfgStartSent(false);
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("xcomBoxCfgErrorMsg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                        xcomMngDialog.notifyCfgAborted();
                        backgroundWorkDialog.setVisible(false);
                    } else if (xcomMngDialog.isIsCedacCmdFirstCfgSetSent()) {
                        xcomMngDialog.setIsCedacCmdFirstCfgSetSent(false);
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("xcomBoxCfgErrorMsg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                        xcomMngDialog.notifyCfgAborted();
                        backgroundWorkDialog.setVisible(false);
                    } else if (xcomMngDialog.isIsCedacCmdReqAuthSent()) {
                        xcomMngDialog.setIsCedacCmdReqAuthSent(false);
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("xcomBoxCfgErrorMsg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                        xcomMngDialog.notifyCfgAborted();
                        backgroundWorkDialog.setVisible(false);
                    } else if (xcomMngDialog.isIsCedacCmdGetPresentsSent()) {
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("noXCOMfoundInSearch_Msg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.WARNING_MESSAGE);
                        xcomMngDialog.setIsCedacCmdGetPresentsSent(false);
                        backgroundWorkDialog.setVisible(false);
                    }

                    // Errors managed for queues
                    if (xcomMngDialog.getIsCedacGetNameByAddressArray() != null) {
                        for (int i = 0; i < xcomMngDialog.getiFoundXcomNb(); i++) {
                            if (xcomMngDialog.getIsCedacGetNameByAddressArray()[i]) {
                                xcomMngDialog.getIsCedacGetNameByAddressArray()[i] = false;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.setVisible(false);
                                }
                            }
                        }
                    } else if (xcomMngDialog.isIsCedacSDAactive()) {
                        xcomBox.setIsSDAactive(false); // una volta non pervenuta la risposta reset per il prossimo connetti
                        xcomMngDialog.setIsCedacSDAactive(false);
                        backgroundWorkDialog.setMaximumLevel(2);
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    } else if (xcomMngDialog.isIsCedacSDAdelete()) {
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("XCOMconnError_Msg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                        xcomMngDialog.setIsCedacSDAdelete(false);
                        xcomMngDialog.setDeletionSdaOk(false);
                        backgroundWorkDialog.setVisible(false); // to reset value etc
                    } else if (xcomMngDialog.isIsCedacSDAset()) {
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("XCOMconnError_Msg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                        xcomMngDialog.setIsCedacSDAset(false);
                        backgroundWorkDialog.setVisible(false); // to reset value etc
                    }

                } // If cedac frame
                else {
                    // when the frame pervenuto the opcode check consumed the frame info
                    // this frame (for cedac version) will contain an opcode to get xcom-box connection info
                    if (isCedacInquirySent) {  // is the frame for xcom-box
                        // An inquiry reply ends the pending board connection request.
                        isConnectionBoardRequested = false;
                        try {
                            Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac frame Inquiry " + FAAC_Protocol.StringToHex(rxFrame));
                            XcomBox_frames.parseFrameCedacInquiryReply(rxFrameBytes, xcomBox);
                            // Cleared only after a successful parse. If parsing throws, the flag
                            // stays set and the next OK reply is treated as the inquiry reply
                            // again.
                            isCedacInquirySent = false;
                        } catch (Exception ex) {
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } else if (isCedacChangeRFLocalSent) { // is the reply for - RF receive request change
                        try {
                            Debug.printlnStatic("Connessione XCOM-BOX - Reply ok to Cedac frame Set RF locale " + FAAC_Protocol.StringToHex(rxFrame));
                            XcomBox_frames.parseFrameCedacSimpleReply(rxFrameBytes);
                            isCedacChangeRFLocalSent = false;
                            // From here on the connection goes through the XCOM box. The dialog is
                            // closed here because no board data is exchanged in this step.
                            connViaXCOMBox = true;
                            statusMessageLabel.setText(resourceMap.getString("xcomBoxConnected", new Object[0])
                                    + " " + comPortConnected);
                            JOptionPane.showMessageDialog(null,
                                    resourceMap.getString("xcomBoxDetectedMsg", new Object[0]) + "\n "
                                    + resourceMap.getString("xcomBoxId", new Object[0]) + " " + xcomBox.getId_XcomBox() + "\n "
                                    + resourceMap.getString("xcomBoxSw", new Object[0]) + " " + String.valueOf(xcomBox.getVerSw_XcomBox()) + "\n "
                                    + resourceMap.getString("xcomBoxRev", new Object[0]) + " " + String.valueOf(xcomBox.getRevSw_XcomBox()) + "\n"
                                    + "\n "
                                    + resourceMap.getString("xcomManagementReady", new Object[0]),
                                    resourceMap.getString("Information", new Object[0]),
                                    JOptionPane.INFORMATION_MESSAGE);
                            // no data transfered so this operation, and also start timer, should be closed here
                            backgroundWorkDialog.setVisible(false);
                        } catch (Exception ex) {
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } else if (xcomMngDialog.isIsCedacCmdIsReadyForFirstCfgSent()) {
                        try {
                            Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac remote cmd IsReadyForFirstCfg " + FAAC_Protocol.StringToHex(rxFrame));
                            XcomBox_frames.parseFrameCedacIsReadyXFirstConfReply(rxFrameBytes, xcomBox);
                            xcomMngDialog.setIsCedacCmdIsReadyForFirstCfgSent(false);
                            byte[] address = xcomBox.getAddress_Xcom_MSBfirst();
                            // The address just parsed becomes the one the management dialog offers
                            // for naming.
                            xcomMngDialog.setCurrentXcomAddressForNameSelection(address);
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                            }
                        } catch (Exception ex) {
                            // A reply that cannot be parsed is reported as no box found, and the
                            // command is no longer pending.
                            JOptionPane.showMessageDialog(null, resourceMap.getString("noXCOMfound_Msg", new Object[0]),
                                    resourceMap.getString("Attention", new Object[0]), JOptionPane.WARNING_MESSAGE);
                            xcomMngDialog.setIsCedacCmdIsReadyForFirstCfgSent(false);
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            backgroundWorkDialog.setVisible(false);
                        }
                    } else if (xcomMngDialog.isIsCedacCmdFirstCfgStartSent()) {
                        Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac remote cmd FirstCfgStart " + FAAC_Protocol.StringToHex(rxFrame));
                        xcomMngDialog.setIsCedacCmdFirstCfgStartSent(false);
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    } else if (xcomMngDialog.isIsCedacCmdFirstCfgSetSent()) {
                        Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac remote cmd FirstCfgSet " + FAAC_Protocol.StringToHex(rxFrame));
                        xcomMngDialog.setIsCedacCmdFirstCfgSetSent(false);
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    } else if (xcomMngDialog.isIsCedacCmdReqAuthSent()) {
                        Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac remote cmd Auth Req " + FAAC_Protocol.StringToHex(rxFrame));
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("successCfgXCOM_Msg", new Object[0])
                                + "\n" + resourceMap.getString("name", new Object[0]) + ": " + xcomBox.getName_Xcom()
                                + "\n" + resourceMap.getString("address", new Object[0]) + ": " + new String(xcomBox.getAddress_Xcom_MSBfirst()),
                                resourceMap.getString("Information", new Object[0]), JOptionPane.INFORMATION_MESSAGE);
                        xcomMngDialog.setIsCedacCmdReqAuthSent(false);
                        xcomMngDialog.notifyCfgSuccess();
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    } else if (xcomMngDialog.isIsCedacCmdGetPresentsSent()) {
                        try {
                            Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac remote cmd GetPresents " + FAAC_Protocol.StringToHex(rxFrame));
                            XcomBox_frames.parseFrameCedacGetPresentsReply(rxFrameBytes, xcomBox);
                            xcomMngDialog.setIsCedacCmdGetPresentsSent(false);
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                            }
                        } catch (Exception ex) {
                            JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("noXCOMfoundInSearch_Msg", new Object[0]),
                                    resourceMap.getString("Attention", new Object[0]), JOptionPane.WARNING_MESSAGE);
                            xcomMngDialog.setIsCedacCmdGetPresentsSent(false);
                            backgroundWorkDialog.setVisible(false);
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } else if (xcomMngDialog.isIsCedacSDAactive()) {
                        // An OK reply marks the SDA as active. The error branch above sets it
                        // false, so each check starts from the box's latest answer.
                        xcomBox.setIsSDAactive(true);
                        xcomMngDialog.setIsCedacSDAactive(false);
                        Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac Is SDA Active " + FAAC_Protocol.StringToHex(rxFrame));
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    } else if (xcomMngDialog.isIsCedacSDAdelete()) {
                        xcomMngDialog.setIsCedacSDAdelete(false);
                        xcomMngDialog.setDeletionSdaOk(true);
                        Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac SDA delete " + FAAC_Protocol.StringToHex(rxFrame));
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    } else if (xcomMngDialog.isIsCedacSDAset()) {
                        // Name and address are copied into xcomBox only once the box confirms the
                        // set.
                        xcomBox.setName_Xcom(xcomMngDialog.getXcomNameToConnect());
                        xcomBox.setAddress_Xcom_MSBfirst(xcomMngDialog.getXcomAddressToConnect());
                        xcomMngDialog.setIsCedacSDAset(false);
                        Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac SDA set " + FAAC_Protocol.StringToHex(rxFrame));
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                        int iRes = FAAC_Protocol.byteArrayToInt(xcomMngDialog.getXcomAddressToConnect());
                        // The address is shown as upper-case hex of byteArrayToInt. A value of
                        // 6699 prints as "1A2B". A negative int prints with a leading minus sign,
                        // not as two's complement.
                        String strAddress = Integer.toString(iRes, 16).toUpperCase();
                        JOptionPane.showMessageDialog(null,
                                resourceMap.getString("XCOMconnOk_Msg", new Object[0]) + ": " + "\n"
                                + resourceMap.getString("name", new Object[0]) + ": " + xcomMngDialog.getXcomNameToConnect() + " "
                                + resourceMap.getString("address", new Object[0]) + ": " + strAddress,
                                resourceMap.getString("Information", new Object[0]), JOptionPane.INFORMATION_MESSAGE);
                        // no data transfered so this operation is closed here
                    } // Of all commands with reply managements
                    else if (xcomMngDialog.getIsCedacGetNameByAddressArray() != null) { // Queue cycle verify under processs
                        // Every entry that is still flagged is parsed from this same frame, each
                        // against its own address from the present list. Matching the reply to an
                        // address is left to the parser. If the list is shorter than
                        // getiFoundXcomNb, get(i) throws, and the catch handles that like a failed
                        // reply.
                        for (int i = 0; i < xcomMngDialog.getiFoundXcomNb(); i++) {
                            if (xcomMngDialog.getIsCedacGetNameByAddressArray()[i]) {
                                try {
                                    LinkedList xcomList = xcomBox.getPresentXCOMlist();
                                    Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac remote cmd GetNameByAddress " + FAAC_Protocol.StringToHex(rxFrame));
                                    XcomBox_frames.parseFrameCedacGetNameByAddressReply(rxFrameBytes, xcomBox, ((FAAC_XCOM.xcomNameAddress) xcomList.get(i)).getAddress_MSBfirst());  // match with index to fill all data
                                    xcomMngDialog.getIsCedacGetNameByAddressArray()[i] = false;
                                    xcomMngDialog.refresh(); // updating array dialog
                                    if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.incrementValue(1);
                                    } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.setVisible(false);
                                    }
                                } catch (Exception ex) {
                                    // A failed entry still counts as done, so the progress dialog
                                    // can complete.
                                    xcomMngDialog.getIsCedacGetNameByAddressArray()[i] = false;
                                    if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.incrementValue(1);
                                    } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.setVisible(false);
                                    }
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
