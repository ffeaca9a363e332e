package obnovik;

import FAACbeans.FAACRemote;
import FAACbeans.FAACTimer;
import FAAClib.FAAC_Commands;
import java.awt.event.ActionListener;
import org.jdesktop.application.FrameView;

public class ObnoVikView extends FrameView {

    private FAACConfigurationGUI configuration;
    private FAACRemote faacRemote;
    private FAACTimer faacTimer;
    private FAACMonitorGUI monitor;
    private FAAC_Commands boardCommands;
    private int counterCfgProg1WriteDataTicks;
    private int counterCfgProg2WriteDataTicks;
    private int counterCfgProg3WriteDataTicks;
    private int counterCfgProg4WriteDataTicks;
    private int counterCfgProg5WriteDataTicks;
    private int[] counterTimerWriteDataTicks;
    private int counterMovCmdPolling;
    private boolean lastMovCmdBits[];
    private int counterNoMovCmdPolling;
    private boolean lastNoMovCmdBits[];
    private int counterDateUpdateDataTicks;
    private int counterRadioToBeWrittenOnBoard[];
    private int counterNetcomWriteDataTicks;
    private int counterGcomCfgWriteDataTicks;
    private int counterGcomNumsWriteDataTicks;
    private int counterGcomSimNumWriteDataTicks;
    private int nbCodes;

    // Action Listener for a received data from board
    class DataReceivedActionListener implements ActionListener {

        //  Method which
        //  - disables all pending commands to the board
        //  - resets all counters
        private void suspendCmdOngoing() {
            configuration.setIsCfgProg1ToBeWrittenOnBoard(false);
            configuration.setIsCfgProg2ToBeWrittenOnBoard(false);
            configuration.setIsCfgProg3ToBeWrittenOnBoard(false);
            configuration.setIsCfgProg4ToBeWrittenOnBoard(false);
            configuration.setIsCfgProg5ToBeWrittenOnBoard(false);
            counterCfgProg1WriteDataTicks = 10;
            counterCfgProg2WriteDataTicks = 10;
            counterCfgProg3WriteDataTicks = 10;
            counterCfgProg4WriteDataTicks = 10;
            counterCfgProg5WriteDataTicks = 10;
            configuration.setIsNetcomToBeWrittenOnBoard(false);
            configuration.setIsGcomCfgToBeWrittenOnBoard(false);
            configuration.setIsGcomNumsToBeWrittenOnBoard(false);
            configuration.setIsGcomSimNumToBeWrittenOnBoard(false);
            counterNetcomWriteDataTicks = 10;
            counterGcomCfgWriteDataTicks = 10;
            counterGcomNumsWriteDataTicks = 10;
            counterGcomSimNumWriteDataTicks = 10;
            // The date request is cleared in both monitor and faacTimer, so neither side keeps it
            // pending.
            monitor.setIsDateUpdateCmdRequested(false);
            faacTimer.setIsDateUpdateCmdRequested(false);
            counterDateUpdateDataTicks = 10;
            // The timer count is fixed at 8, so the timer flag array and
            // counterTimerWriteDataTicks both need at least 8 entries, or this throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < 8; i++) {
                faacTimer.getIsTimerToBeWrittenOnBoard()[i] = false;
                counterTimerWriteDataTicks[i] = 10;
            }
            // The loop is bounded by nbCodes rather than by the array lengths, so both arrays must
            // hold at least nbCodes entries. When nbCodes is 0, no remote code is cleared.
            for (int i = 0; i < nbCodes; i++) {
                faacRemote.getIsRemoteCodeToBeWrittenOnBoard()[i] = false;
                counterRadioToBeWrittenOnBoard[i] = 10;
            }
            // No-move requests are cleared in both monitor and faacRemote. Move requests are
            // cleared only in monitor.
            monitor.setIsMovCmdRequested(false);
            monitor.setIsNoMovCmdRequested(false);
            faacRemote.setIsNoMovCmdRequested(false);
            // Both last-bits arrays need at least 32 entries.
            for (int i = 0; i < 32; i++) {
                lastMovCmdBits[i] = false;
                boardCommands.getMovCmdArg().zeroAll();
                lastNoMovCmdBits[i] = false;
                boardCommands.getNoMovCmdArg().zeroAll();
            }
            // The polling counters restart from 0, while every write counter above restarts from
            // 10.
            counterMovCmdPolling = 0;
            counterNoMovCmdPolling = 0;
        }
    }
}
