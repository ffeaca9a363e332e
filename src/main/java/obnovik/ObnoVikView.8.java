package obnovik;

import FAACbeans.BackgroundWorkDialog;
import FAACbeans.FAACRemote;
import FAACbeans.FAACTimer;

import FAAClib.Debug;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_Protocol;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_Timer;
import FAAClib.FAAC_frames;
import FAAClib.SerialBoardController;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JOptionPane;
import javax.swing.Timer;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;

/**
 * The application's main frame.
 *
 * Main GUI class. It includes all the other classes which constitutes the
 * main tabs of the Easy programming tool
 *
 */
public class ObnoVikView extends FrameView
{

    private FAACConfigurationGUI configuration;
    private FAACRemote faacRemote;
    private FAACTimer faacTimer;
    private ResourceMap resourceMap;
    private SerialBoardController serialBoardController;
    private boolean isBoardConnectedUsb;
    private boolean isBoardConnectedXcom;
    private FAAC_Settings boardSettings;
    private FAAC_Monitor boardMonitor;
    private java.util.Timer timerFwUpdate;

    private boolean bReadCfgRequested;
    private boolean bWriteCfgRequest;
    private boolean bReadTimerRequest;
    private boolean bReadRemoteRequest;

    private FAAC_Timer boardTimer;
    private int delayTimer;

    private BackgroundWorkDialog backgroundWorkDialog;

    // firmware update variables
    private boolean isFwUpdateRequest;
    private boolean isFwUpdateStarted;
    private int numBlockFwUpdate;
    private int numLinesFwUpdate;
    private int lastBlockLength;
    private byte[] fwBytes;
    private boolean isFwLenghtToBeSent;
    private boolean isSefToBeReceived;
    private boolean[] isCtrlQToBeReceived;
    private boolean isUtoBeRead;
    private boolean isSwfToBeReceived;
    private boolean isFwUpdateSuccess;
    private int counterRestartFwUpdate;
    private boolean isFirstAckToBeReceived;
    private boolean isUsToBeSent;
    private boolean isPToBeSent;
    /**
     * Indexed by block number, from 0 to numBlockFwUpdate - 1. A true entry means the block is
     * still to be sent on the next E145 pass.
     */
    private boolean[] isBlockToBeSent;
    /**
     * Indexed by S19 line, from 0 to numLinesFwUpdate - 1. It is cleared together with
     * isCtrlQToBeReceived when the board reports H or K.
     */
    private boolean[] isLineToBeSent;

    private String boardModel;
    private String lineS19File;
    private FileInputStream fisS19;
    /**
     * Index of the S19 line being sent. It is raised once per CTRL-Q and once more for the final
     * U.
     */
    public int FwUpdateLineIndex;
    private boolean isFileReady;
    private DataReceivedActionListener dataListener;





    ///////////////////////////////////TAB 1///////////////////////////////////////
    ///// Listener what is done when ListenerCfgFromBoard button pushed
    class ListenerCfgFromBoard implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            readCfgFromBoardMethod();
        }
    }

    private void readCfgFromBoardMethod()
    {
        // A board counts as connected when either the USB flag or the Xcom flag is set.
        if (false == isBoardConnectedUsb && false == isBoardConnectedXcom)
        {
            int iRes = JOptionPane.showConfirmDialog(getFrame(),
                    resourceMap.getString("NotConnected_question"),
                    resourceMap.getString("Attention"), JOptionPane.YES_NO_OPTION);
            if (JOptionPane.YES_OPTION == iRes)
            {
                // Here the request is only marked as pending before connecting. The read itself is
                // not done on this path.
                bReadCfgRequested = true;
                connectBoardMethod();
            }
            else
            {
                 JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("ReadFromBoardNotAvailable_message"),
                         resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);

            }
        }
        else
        {
            try
            {
                configuration.readCfgFromBoardMethod();
            }
            catch (Exception ex)
            {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    ///// Listener what is done when ListenerCfgToBoard button pushed
    class ListenerCfgToBoard implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            writeCfgToBoardMethodWithConnectionCheck();    
        }
    }

    private void writeCfgToBoardMethodWithConnectionCheck()
    {
        if (false == isBoardConnectedUsb && false == isBoardConnectedXcom)
        {
            int iRes = JOptionPane.showConfirmDialog(getFrame(),
                    resourceMap.getString("NotConnected_question"),
                    resourceMap.getString("Attention"), JOptionPane.YES_NO_OPTION);
            if (JOptionPane.YES_OPTION == iRes)
            {
                // Here the write is only marked as pending before connecting. Nothing is written
                // to the board on this path.
                bWriteCfgRequest = true;
                connectBoardMethod();
            }
            else
            {
                 JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("WriteOnBoardNotAvailable_message"),
                         resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);

            }
        }
        else
        {
            try
            {
                configuration.writeCfgOnBoard();
            }
            catch (Exception ex)
            {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    ///// Listener what is done when ListenerConnectBoard button pushed
    class ListenerConnectBoard implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            connectBoardMethod();
        }
    }
    ///////////////////////////////////TAB 1///////////////////////////////////////



    ///////////////////////////////////TAB 2///////////////////////////////////////
    //// Listener what is done when ListenerCfgNewManual button pushed
    class ListenerCfgNewManual implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            try
            {
                configuration.loadDefaultPrg();
            }
            catch (Exception ex)
            {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    //// Listener what is done when ListenerCfgFromFile button pushed
    class ListenerCfgFromFile implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            try
            {
                configuration.importCfgFromFile();
            }
            catch (Exception ex)
            {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    ///////////////////////////////////TAB 2///////////////////////////////////////



    ///////////////////////////////////TAB 3///////////////////////////////////////
    //// Listener what is done when ListenerTimerNew button pushed
    class ListenerTimerNew implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            // A new FAAC_Timer replaces any timer loaded before. The connection state is handed
            // over as a single boolean taken at this moment, so it does not follow later connects
            // or disconnects.
            boardTimer = new FAAC_Timer();//IN HERE initialising the timer object
            faacTimer.setTimerInfo(boardTimer, boardMonitor, boardSettings,
                    (isBoardConnectedUsb || isBoardConnectedXcom), backgroundWorkDialog, boardModel);
            faacTimer.initPanelTimer();
            JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("TimerNewOk_message"),
                    resourceMap.getString("Information"), JOptionPane.INFORMATION_MESSAGE);
        }
    }

    //// Listener what is done when ListenerTimerFromFile button pushed
    class ListenerTimerFromFile implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            faacTimer.importTmrFromFile();
        }
    }

    //// Listener what is done when ListenerTimerFromBoard button pushed
    class ListenerTimerFromBoard implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            readTimerFromBoardMethod();
        }
    }

    private void readTimerFromBoardMethod()
    {
        if (false == isBoardConnectedUsb && false == isBoardConnectedXcom)
        {
            int iRes = JOptionPane.showConfirmDialog(getFrame(),
                    resourceMap.getString("NotConnected_question"),
                    resourceMap.getString("Attention"), JOptionPane.YES_NO_OPTION);
            if (JOptionPane.YES_OPTION == iRes)
            {
                // Here the timer read is only marked as pending before connecting.
                bReadTimerRequest = true;
                connectBoardMethod();
            }
            else
            {
                 JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("ReadFromBoardNotAvailable_message"),
                         resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);

            }
        }
        else
        {
            faacTimer.readTimerFromBoardMethod();
        }
    }
    ///////////////////////////////////TAB 3///////////////////////////////////////



    ///////////////////////////////////TAB 4///////////////////////////////////////

    //// Listener what is done when ListenerRemoteFromFile button pushed
    class ListenerRemoteFromFile implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            faacRemote.importRadFromFile();
        }
    }


    //// Listener what is done when ListenerRemoteFromBoard button pushed
    class ListenerRemoteFromBoard implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            readRadioFromBoardMethod();
        }
    }

    private void readRadioFromBoardMethod()
    {
        if (false == isBoardConnectedUsb && false == isBoardConnectedXcom)
        {
            int iRes = JOptionPane.showConfirmDialog(getFrame(),
                    resourceMap.getString("NotConnected_question"),
                    resourceMap.getString("Attention"), JOptionPane.YES_NO_OPTION);
            if (JOptionPane.YES_OPTION == iRes)
            {
                // Here the radio read is only marked as pending before connecting.
                bReadRemoteRequest = true;
                connectBoardMethod();
            }
            else
            {
                 JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("ReadFromBoardNotAvailable_message"),
                         resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);
            }
        }
        else
        {
            faacRemote.readRadioFromBoardMethod();
        }
    }

    
    ///////////////////////////////////TAB 5///////////////////////////////////////
    //// Timer task that drives the firmware update steps and reschedules itself
    class TimerFwUpdateTaskPerformer extends TimerTask {
       @Override
       public void run()
       {
          // The running timer is cancelled from inside its own task, which lets this run finish
          // but ends the thread afterwards. A new Timer is created at the end of run(), so each
          // pass is one-shot and at most one update thread is alive at a time.
          timerFwUpdate.cancel(); //Terminate the timer thread
          timerFwUpdate = null;
          int i;
          byte msg[];

          // The model match ignores case. Any model other than E145 takes the P message and S19
          // line path below.
          if(boardModel.compareToIgnoreCase("E145") == 0)
          {
             if(true == isFwLenghtToBeSent)
             {

                // The total firmware size is all full blocks plus a shorter final block when there
                // is one. For example, 3 blocks with a last block of 100 bytes give 2 *
                // FW_UPDATE_BLOCK_SIZE + 100. A lastBlockLength of 0 means every block is full.
                if(0 != lastBlockLength)
                   msg = FAAC_frames.getFwUpdateMsg_Lenght
                            ((numBlockFwUpdate - 1) * FAAC_frames.FW_UPDATE_BLOCK_SIZE + lastBlockLength);
                else
                    msg = FAAC_frames.getFwUpdateMsg_Lenght(numBlockFwUpdate * FAAC_frames.FW_UPDATE_BLOCK_SIZE);
                          Debug.printlnStatic("Sent length in bytes for fw update: " + FAAC_Protocol.StringToHex(new String(msg)));
                // The expectation flags are switched before the frame is written, so the state is
                // already in place before the board can reply.
                isFwLenghtToBeSent = false;
                isSefToBeReceived = true;
                serialBoardController.WriteSynch(msg);


                serialBoardController.WaitForReplyTimeout();
             }

             // US is checked after the length step on purpose. It sets isFwLenghtToBeSent, so the
             // length frame goes out on the next pass rather than in this one.
             if(true == isUsToBeSent)
             {
                msg = FAAC_frames.getFwUpdateMsg_US();
                Debug.printlnStatic("Sent US message for fw update: " + FAAC_Protocol.StringToHex(new String(msg)));
                isUsToBeSent = false;
                isFwLenghtToBeSent = true;
                isFirstAckToBeReceived = true;
                serialBoardController.WriteSynch(msg)   ;
                serialBoardController.WaitForReplyTimeout();
             }

             // Every block still marked pending is sent in this one pass, in index order, and each
             // waits for its reply before the next. Each block frame also carries the total size,
             // computed as for the length frame.
             for ( i = 0; i < numBlockFwUpdate; i++)
             {
               if(true == isBlockToBeSent[i] )
               {

                  if(0 != lastBlockLength)
                     msg = FAAC_frames.getFwUpdateMsg_Block(i, (numBlockFwUpdate - 1) * FAAC_frames.FW_UPDATE_BLOCK_SIZE + lastBlockLength, fwBytes);
                  else
                      msg = FAAC_frames.getFwUpdateMsg_Block(i, numBlockFwUpdate * FAAC_frames.FW_UPDATE_BLOCK_SIZE, fwBytes);
                            Debug.printlnStatic("Sent block " + Integer.toString(i) + " for fw update: " + FAAC_Protocol.StringToHex(new String(msg)));
                  isBlockToBeSent[i] = false;
                  isSwfToBeReceived = true;
                  serialBoardController.WriteSynch(msg);
                  serialBoardController.WaitForReplyTimeout();
               }
             }
          }
          else
          {

              if(true == isPToBeSent)
              {

                 Debug.printlnStatic("Sent P message for E124 fw update");
                 // This path sends P as a single raw byte, not as a framed message.
                 byte msgP = 'P';
                 isPToBeSent = false;
                 serialBoardController.WriteSynch(msgP);
                 serialBoardController.WaitForReplyTimeout();

              }

              if( isFileReady == true)
              {
                 // The data listener is detached and the streams are opened so that the read()
                 // below receives the board replies directly in this thread.
                 serialBoardController.removeDataReceivedListener(dataListener);
                 try
                 {
                    serialBoardController.openInputStream();
                    serialBoardController.openOutputStream();
                 }
                 catch (IOException ex)
                 {
                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                 }
                 while(true)
                   {
                   // the line sent is the one read before, readS19Line() prepares the next one
                   String currentLine = lineS19File;
                   Debug.printlnStatic("Sent line " + Integer.toString(FwUpdateLineIndex) + " for fw update: " + FAAC_Protocol.StringToHex(currentLine));
                   // Every line except the last is sent here. After sending, the board reply is
                   // read and handled in this loop.
                   if(FwUpdateLineIndex < numLinesFwUpdate - 1)
                   {
                      readS19Line();
                      serialBoardController.Write(currentLine.getBytes());
                   }
                   else
                   {
                      // For the last line, isUtoBeRead is set before writing, so a U reply is
                      // accepted only once the whole file has gone out.
                      try 
                      {
                         isUtoBeRead = true;
                         fisS19.close();
                         serialBoardController.Write(currentLine.getBytes());

                         try
                         {
                            serialBoardController.closeInputStream();
                            serialBoardController.closeOutputStream();
                         }
                         catch (IOException ex)
                         {
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                         }

                         // The listener is attached again before leaving the loop, so the reply to
                         // the last line is no longer read by this loop.
                         serialBoardController.addDataReceivedListener(dataListener);
                         break;
                      }
                      catch (IOException ex)
                      {
                         Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                      }
                   }
                     
                   byte[] rxFrameBytes = serialBoardController.read().getBytes();
                     
                   // An H or K reply ends this attempt. All per-line flags are cleared and
                   // isFileReady is dropped, so a restart begins from the P message again.
                   if(rxFrameBytes[0] == (byte)'H' || rxFrameBytes[0] == (byte)'K')
                   {
                      Debug.printlnStatic("received H msg for flash deletion error during fw update ");
                      for( i = 0; i < numLinesFwUpdate; i++)
                      {
                         isLineToBeSent[i] = false;
                         isCtrlQToBeReceived[i] = false;
                      }

                      isFileReady = false ;
                      // riprova a fare il FW ma meno di 5 volte altrimenti errore e stop
                      if(--counterRestartFwUpdate >= 0)
                      {
                         JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("RestartFwUpdate_Msg"),
                            resourceMap.getString("Attention"), JOptionPane.OK_OPTION);
                         backgroundWorkDialog.reset();
                         // Setting isPToBeSent makes the next timer pass resend P and begin the
                         // whole transfer again.
                         isPToBeSent = true;
                     }
                     else
                     {
                        counterRestartFwUpdate = 5;
                        isFwUpdateSuccess = false;
                        isFwUpdateStarted = false;
                        backgroundWorkDialog.setVisible(false);
                     }
                  }

                  // CTRL-Q (0x11) is the per-line acknowledgement. It advances FwUpdateLineIndex
                  // and moves the progress dialog on by one step.
                  if(rxFrameBytes[0] == (byte)'\u0011')
                  {
                     Debug.printlnStatic("received CTRL^Q msg for fw update for line " + Integer.toString(FwUpdateLineIndex));
                     FwUpdateLineIndex++;
                     serialBoardController.notifyRead();
                     if(null != backgroundWorkDialog && backgroundWorkDialog.isOperationOngoing())
                        backgroundWorkDialog.incrementValue(1);
                     else
                     {
                        if(backgroundWorkDialog.isOperationOngoing() == false)
                           backgroundWorkDialog.setVisible(false);
                     }
                  }
                     
                  // The U reply ends the update successfully. The line index still advances by
                  // one, so the last line is counted like the others.
                  if(rxFrameBytes[0] == (byte)'U' && true == isUtoBeRead)
                  {
                     Debug.printlnStatic("received last ACK msg for fw update ");
                     isUtoBeRead = false;
                     isFwUpdateStarted = false;
                     isFwUpdateSuccess = true;
                     isFwUpdateRequest = false;
                     FwUpdateLineIndex++;
                     isFileReady = false;
                     if(null != backgroundWorkDialog && backgroundWorkDialog.isOperationOngoing())
                        backgroundWorkDialog.incrementValue(1);
                     else
                     {
                        if(backgroundWorkDialog.isOperationOngoing() == false)
                            backgroundWorkDialog.setVisible(false);
                     }
                 }
                 
                 
              }
                    
           }
        }
        // This rescheduling runs on every pass, whatever the flags say. Each step of the update
        // therefore fires from a fresh timer: after delayTimer milliseconds for E145 and after 1
        // ms for every other model.
        timerFwUpdate = new java.util.Timer("timerFwUpdateThread");
        if(boardModel.compareToIgnoreCase("E145") == 0)
           timerFwUpdate.schedule(new TimerFwUpdateTaskPerformer(), delayTimer);
        else 	      
           timerFwUpdate.schedule(new TimerFwUpdateTaskPerformer(), 1);
    }
 }

}
