package obnovik;

import FAACbeans.BackgroundWorkDialog;

import FAAClib.Debug;
import FAAClib.FAAC_frames;
import FAAClib.SerialBoardController;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;

/**
 * The application's main frame.
 */
public class ObnoVikView extends FrameView {

    private JTabbedPane jTabbedPaneMain;
    private ResourceMap resourceMap;
    private java.util.Timer timerFwUpdate;
    XcomManagement xcomMngDialog;

    private boolean connTypeUsbRequested;
    private boolean isTimerTabAlreadySelected;
    private boolean isRemoteTabAlreadySelected;
    private boolean isBoardConnectedUsb;
    private boolean isConnectionBoardRequested;
    private boolean isConnectionXcomboxRequested;
    private boolean isWrongBoardFound;
    private String boardModel;
    private BackgroundWorkDialog backgroundWorkDialog;
    private boolean isFwUpdateStarted;

    private SerialBoardController serialBoardController;

    /**
     * One flag per S19 line in isCtrlQToBeReceived and isLineToBeSent, and one per binary block in
     * isSBToBeReceived and isBlockToBeSent. The arrays are reallocated by each file parse.
     */
    private boolean[] isCtrlQToBeReceived;
    private boolean isFwLenghtToBeSent;
    private boolean[] isSBToBeReceived;
    private boolean isUtoBeRead;
    private boolean[] isLineToBeSent;
    private boolean[] isBlockToBeSent;
    private boolean isFwUpdateSuccess;


    private JFileChooser jFileChooserOpenS19File;
    private JFileChooser jFileChooserOpenBinFile;

    private BufferedReader readerS19File;

    private boolean connViaXCOMBox;

    private boolean connTypeXcomBoxRequested;
    private boolean isBoardInBOstate;

/**
 * Delay in milliseconds before the firmware update task runs.
 */
private int delayTimer;
private int numBlockFwUpdate;
private byte[] fwBytes;


    /**
     * Listener by button for opening modality timer from file.
     *
     */
        class ListenerTimerFromFile implements ActionListener {

            public void actionPerformed(ActionEvent e) {
                faacTimer.importTmrFromFile();
            }
        }

        /**
     * Listener by button for opening modality timer from board.
     *
     */
        class ListenerTimerFromBoard implements ActionListener {

            public void actionPerformed(ActionEvent e) {
                readTimerFromBoardMethod();
            }
        }


 /**
     * Listener by button for opening remote from file.
     *
     */
        class ListenerRemoteFromFile implements ActionListener {

            public void actionPerformed(ActionEvent e) {
                faacRemote.importRadFromFile();
            }
        }

        /**
     * Listener by button for opening remote from board.
     *
     */
        class ListenerRemoteFromBoard implements ActionListener {

            public void actionPerformed(ActionEvent e) {
                readRadioFromBoardMethod();
            }
        }

/**
 * Method for opening dialog for remote and timer import.
 *
 */
        private void checkTimerPopupShowing() {
            // The mode popup is shown only the first time the tab is selected. The flag is set
            // after setVisible returns, whatever the user picked.
            if(!isTimerTabAlreadySelected) {
                 ModeTimerPopupDialog timerPopupDialog = new ModeTimerPopupDialog(getFrame(), true);
                 timerPopupDialog.addListenerNew(new ListenerTimerNew());
                 timerPopupDialog.addListenerFromFile(new ListenerTimerFromFile());
                 timerPopupDialog.addListenerFromBoard(new ListenerTimerFromBoard());
                 timerPopupDialog.setLocationRelativeTo(getFrame());
                 timerPopupDialog.setVisible(true);
                 isTimerTabAlreadySelected = true;
            }
        }

        private void checkRemotePopupShowing() {
            if(!isRemoteTabAlreadySelected) {
                 ModeRemotePopupDialog remotePopupDialog = new ModeRemotePopupDialog(getFrame(), true);
                 remotePopupDialog.addListenerFromFile(new ListenerRemoteFromFile());
                 remotePopupDialog.addListenerFromBoard(new ListenerRemoteFromBoard());
                 remotePopupDialog.setLocationRelativeTo(getFrame());
                 remotePopupDialog.setVisible(true);
                 isRemoteTabAlreadySelected = true;    
            }
        }

    private void jMonitorMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        // The indices 0 to 4 must follow the tab order of jTabbedPaneMain; reordering or adding
        // tabs needs these updated.
        jTabbedPaneMain.setSelectedIndex(0);
    }

    private void jCfgMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        jTabbedPaneMain.setSelectedIndex(1);
    }

    private void jTimerMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        jTabbedPaneMain.setSelectedIndex(2);
    }

    private void jRemoteMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        jTabbedPaneMain.setSelectedIndex(3);
    }

    private void jLogsMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        jTabbedPaneMain.setSelectedIndex(4);
    }

    private void prepareBackgroundWorkForConnectSerial(int numPorts){
        backgroundWorkDialog.setMaximumLevel(numPorts);
        backgroundWorkDialog.setLocationRelativeTo(getFrame());
        backgroundWorkDialog.setTitle(resourceMap.getString("connectionToBoard"));
        backgroundWorkDialog.setMsg(resourceMap.getString("connectionToBoardOngoing"));
        // reset is called after setMaximumLevel so progress restarts against the new maximum.
        backgroundWorkDialog.reset();
        backgroundWorkDialog.setOperationOngoing(true);
    }

        /**
     * Method for connection to board.
     *
     */
    private void showDialogAndConnectToBoard() {
        ConnectDialog connectDialog = new ConnectDialog(getFrame(), true);
        connectDialog.setLocationRelativeTo(getFrame());
        connectDialog.setVisible(true);
        connTypeUsbRequested = connectDialog.getIsConnectionUsbRequested();
        connTypeXcomBoxRequested = connectDialog.getIsConnectionXcomboxRequested();
        connViaXCOMBox = false;
        
        ArrayList<String> comPorts;
         //Gestione COM vuote
        comPorts = serialBoardController.getAvailablePorts();
        // With no ports, returns before isBoardInBOstate and the other result flags are reset, so
        // they keep their previous values.
        if (comPorts.isEmpty()) {

            JOptionPane.showMessageDialog(getFrame(),
                    resourceMap.getString("noSerialPorts_Msg"),
                    resourceMap.getString("Attention"),
                    JOptionPane.WARNING_MESSAGE);
            return;
        }

        // One progress step per available port plus one, so 3 ports give a maximum of 4.
        prepareBackgroundWorkForConnectSerial(comPorts.size() + 1);
        // Snapshot of the user's USB choice taken before any task runs, because
        // connTypeUsbRequested is overwritten below.
        boolean isUsbConnReq = connTypeUsbRequested;
         if(connTypeUsbRequested) {
            Runnable runnable = new SerialConnectionTask();
            Thread thread = new Thread(runnable);
            thread.start();
            // The result flags are read right after this call. The flow relies on it not returning
            // until the connection task has set them.
            backgroundWorkDialog.setVisible(true);
         }   else if(connTypeXcomBoxRequested) {
            connViaXCOMBox = false;
            xcomMngDialog.setVisible(false);
            Runnable runnable = new SerialConnectionTask();
            Thread thread = new Thread(runnable);
            thread.start();
            backgroundWorkDialog.setVisible(true);
         } else {
            // Neither connection type was chosen, so both request flags are cleared and no task
            // runs.
            isConnectionBoardRequested = false;
            isConnectionXcomboxRequested = false;
        }

        // Cleared before the bootloader check so a previous session's bootloader state cannot leak
        // into this result.
        isBoardInBOstate = false;
//se non sono riuscito a collegarmi alla scheda paramentri provo a vedere se la stessa sta in bootloader
        if(!isBoardConnectedUsb && !isWrongBoardFound && isUsbConnReq && (boardModel.compareToIgnoreCase("E124") == 0)) {
            prepareBackgroundWorkForConnectSerial(comPorts.size() + 1);
            backgroundWorkDialog.setTitle(resourceMap.getString("connectionToBoardCheckIfBo"));
            isConnectionBoardRequested = true;
            connTypeUsbRequested = true;
            Debug.printlnStatic("Init ciclo bo");
            Runnable runnable = new SerialConnectionTaskFwUpdateE124bo();
            Thread thread = new Thread(runnable);
            thread.start();
            backgroundWorkDialog.setVisible(true);
            if(isBoardConnectedUsb) {
                Debug.printlnStatic("Connesso in bo");
                isBoardInBOstate = true;
                isConnectionBoardRequested = false;
                // A board found in bootloader is marked as mid-update rather than connected
                // normally. Normal monitoring is not started for it below.
                isFwUpdateStarted = true;
            }
        }

        // Order matters: a bootloader connection is reported before the XCOM path. The generic
        // failure message is suppressed for XCOM requests and when a wrong board was found.
        if(isBoardConnectedUsb && !isBoardInBOstate) {
            startTimerAndInitAllForConnection();
        } else if(isBoardConnectedUsb && isBoardInBOstate) {
           JOptionPane.showMessageDialog(getFrame(),
            resourceMap.getString("ConnectionBoE124_Msg"),
            resourceMap.getString("Attention"),
            JOptionPane.WARNING_MESSAGE);
        } else if(connViaXCOMBox) {
             xcomMngDialog.setVisible(true);
        }else if(!connTypeXcomBoxRequested && !isWrongBoardFound) {
           JOptionPane.showMessageDialog(getFrame(),
            resourceMap.getString("ConnectionFailed_Msg"),
            resourceMap.getString("Attention"),
            JOptionPane.ERROR_MESSAGE);
        } else if(isWrongBoardFound){
             // Cleared so the next connection attempt starts without the wrong-board flag.
             isWrongBoardFound = false;
        }
}

    //////////////////////////////////////////////////////Firmware Update///////////////////////////////////////////////
private void prepareBackgroundWorkForFwUpdate(){
       int maxValueProgressBar;
       if(boardModel.compareToIgnoreCase("E145") == 0) {
          // numBlockFwUpdate or numLinesFwUpdate must already be set by the file parse. E145 gets
          // one extra step for the length frame (isFwLenghtToBeSent is true only for E145), so 10
          // blocks give a maximum of 11. An E124 already in bootloader gets exactly one step per
          // line; otherwise one extra step is added.
          maxValueProgressBar = 1 + numBlockFwUpdate;
       } else if (isBoardInBOstate){
          maxValueProgressBar = numLinesFwUpdate; // numLines
       } else {
         maxValueProgressBar = numLinesFwUpdate + 1;
       }

        backgroundWorkDialog.setMaximumLevel(maxValueProgressBar);
        backgroundWorkDialog.setLocationRelativeTo(getFrame());
        backgroundWorkDialog.setTitle(resourceMap.getString("FwUpdate"));
        backgroundWorkDialog.setMsg(resourceMap.getString("FwUpdateOngoing"));
        backgroundWorkDialog.reset();
        backgroundWorkDialog.setOperationOngoing(true);
    }

private void startTimerAndInitAllForFwUpdate() {

//Creo il task cioè il thread che esegue la comunicazione con la scheda
        if(timerFwUpdate != null) {
            timerFwUpdate.cancel();
        }
        timerFwUpdate = null;
        timerFwUpdate = new java.util.Timer("timerFwUpdateThread");
        // Runs the task once, delayTimer milliseconds from now.
        timerFwUpdate.schedule(new TimerFwUpdateTaskPerformer(), delayTimer);
        

        prepareBackgroundWorkForFwUpdate();
        if(boardModel.compareToIgnoreCase("E145") == 0) {
            isFwLenghtToBeSent = true;
        } else {
            isFwLenghtToBeSent = false;
        }

        isFwUpdateStarted = true;
        backgroundWorkDialog.setVisible(true);
        // isFwUpdateSuccess is read only after the progress dialog returns, so it reflects the
        // task's outcome. Every path disconnects; only the failure message differs by board model.
        if(isFwUpdateSuccess) {
            disconnectBoardMethod(false, false, true);
            JOptionPane.showMessageDialog(getFrame(),
            resourceMap.getString("fwUpdateOk"),
            resourceMap.getString("Information"),
            JOptionPane.INFORMATION_MESSAGE);
        } else {
            if(boardModel.compareToIgnoreCase("E145") == 0) {
                disconnectBoardMethod(false, false, true);
              JOptionPane.showMessageDialog(getFrame(),
                resourceMap.getString("fwUpdateNotOk"),
                resourceMap.getString("Error"),
                JOptionPane.ERROR_MESSAGE);
            } else {
                disconnectBoardMethod(false, false, true);
                JOptionPane.showMessageDialog(getFrame(),
                resourceMap.getString("fwUpdateNotOkE124"),
                resourceMap.getString("Error"),
                JOptionPane.ERROR_MESSAGE);
            }
        }

    }

    private boolean openS19File() {
       
        JFrame fr = new JFrame();
        fr.setIconImage(resourceMap.getImageIcon("openIcon").getImage());
        int actionDialog = jFileChooserOpenS19File.showOpenDialog(fr);
        if(actionDialog == JFileChooser.APPROVE_OPTION) {
              File fileToParse = jFileChooserOpenS19File.getSelectedFile();
              String relativeFilename = fileToParse.getName();
              // The name is upper-cased, so FAAC_frames.FILE_EXT_S19 must be upper case to ever
              // match. contains also accepts the extension anywhere in the name, not only at the
              // end.
              if(!relativeFilename.toUpperCase().contains("." + FAAC_frames.FILE_EXT_S19)) {
                  JOptionPane.showMessageDialog(getFrame(),
                resourceMap.getString("fileS19FormatNotOk"),
                resourceMap.getString("Attention"),
                JOptionPane.ERROR_MESSAGE);
                  return false;//Estensione .s19 non presente
              }
              // Only files named for the E124 are accepted; the prefix check ignores case.
              if(!relativeFilename.toUpperCase().startsWith("E124")) {
                  JOptionPane.showMessageDialog(getFrame(),
                resourceMap.getString("fileS19NameNotOk"),
                resourceMap.getString("Attention"),
                JOptionPane.ERROR_MESSAGE);
                  return false;//Nome file non valido
              }
              // A cancelled chooser returns false without a message.
              return parseS19File(fileToParse);
        } else {
             return false;
        }

    }

     private boolean openBinFile() {
       
        JFrame fr = new JFrame();
        fr.setIconImage(resourceMap.getImageIcon("openIcon").getImage());
        int actionDialog = jFileChooserOpenBinFile.showOpenDialog(fr);
        if(actionDialog == JFileChooser.APPROVE_OPTION) {
              File fileToParse = jFileChooserOpenBinFile.getSelectedFile();
              String relativeFilename = fileToParse.getName();
              // Same rules as the S19 check: the extension constant must be upper case to match,
              // and the name must begin with E145 regardless of case.
              if(!relativeFilename.toUpperCase().contains("." + FAAC_frames.FILE_EXT_BIN)) {
                  JOptionPane.showMessageDialog(getFrame(),
                resourceMap.getString("fileBinFormatNotOk"),
                resourceMap.getString("Attention"),
                JOptionPane.ERROR_MESSAGE);
                  return false;//Estensione .bin non presente
              }
              if(!relativeFilename.toUpperCase().startsWith("E145")) {
                  JOptionPane.showMessageDialog(getFrame(),
                resourceMap.getString("fileBinNameNotOk"),
                resourceMap.getString("Attention"),
                JOptionPane.ERROR_MESSAGE);
                  return false;//Nome file non valido
              }
              return parseBinFile(fileToParse);
        } else {
             return false;
        }

    }


    /**
     * Counts '\n' bytes only, so a last line without a trailing newline is not counted. For
     * example, "a\nb" gives 1 and "a\nb\n" gives 2. CRLF files count once per line. The
     * 1,024,000-byte buffer is allocated on every call.
     */
    public int count(String filename) throws IOException {
    InputStream is = new BufferedInputStream(new FileInputStream(filename));
    try {
        byte[] c = new byte[1024000];
        int count = 0;
        int readChars = 0;
        while ((readChars = is.read(c)) != -1) {
            for (int i = 0; i < readChars; ++i) {
                if (c[i] == '\n') {
                    ++count;
                }
            }
        }
        return count;
    } finally {
        is.close();
    }
}

private String lineS19File;
private FileInputStream fisS19;
public int FwUpdateLineIndex;
private int numLinesFwUpdate;
private boolean isFileReady;
private int lastBlockLength;

/**
 * readLine returns null at end of file, so true here only means no IOException occurred.
 * lineS19File may be null afterwards, and callers must check it before use.
 */
private boolean readS19Line() {
  try {
            lineS19File = readerS19File.readLine();
          return true;
    } catch (IOException ex) {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            return false;
    }
}

  private boolean parseS19File(File fileName) {
        try {
             // The per-line flag arrays are sized by the newline count, so an unterminated last
             // line has no slot of its own. An empty file gives 0 lines, empty arrays and a null
             // first line, yet still returns true.
             numLinesFwUpdate = count(fileName.getCanonicalPath());
             FwUpdateLineIndex = 0;
              isCtrlQToBeReceived = new boolean[numLinesFwUpdate];
              isLineToBeSent = new boolean[numLinesFwUpdate];

             fisS19 = new FileInputStream(fileName);
             isFileReady = false;
             for(int i = 0; i < numLinesFwUpdate; i++) {
                  isCtrlQToBeReceived[i] = false;
                  isLineToBeSent[i] = false;
             }
            isUtoBeRead = false;
            // fisS19 is left open here; the reader stays positioned for the update task, which
            // continues from the line read ahead below.
            readerS19File = new BufferedReader(new InputStreamReader(fisS19));

            if(readS19Line()) {
                return true;
            } else {
                 JOptionPane.showMessageDialog(getFrame(),
                resourceMap.getString("fileS19ReadNotOk"),
                resourceMap.getString("Attention"),
                JOptionPane.ERROR_MESSAGE);
                return false;
            }

        } catch (IOException ex) {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(getFrame(),
                resourceMap.getString("fileS19ReadNotOk"),
                resourceMap.getString("Attention"),
                JOptionPane.ERROR_MESSAGE);
            return false;
        }
}

      private boolean parseBinFile(File fileName) {

          int lreFileBinanchive = (int)fileName.length();
          // Rounds the block count up. With block size B, a file of 2B+5 bytes gives 3 blocks and
          // lastBlockLength 5, while exactly 2B bytes gives 2 blocks and lastBlockLength 0. So 0
          // means the last block is full, not empty.
          numBlockFwUpdate = (lreFileBinanchive / FAAC_frames.FW_UPDATE_BLOCK_SIZE);
          //Calcolo il numero di blocchi
          if( (lreFileBinanchive % FAAC_frames.FW_UPDATE_BLOCK_SIZE) != 0) {
              numBlockFwUpdate++;
              lastBlockLength = (lreFileBinanchive % FAAC_frames.FW_UPDATE_BLOCK_SIZE);
          } else {
              lastBlockLength = 0;
          }

          isSBToBeReceived = new boolean[numBlockFwUpdate];
          isBlockToBeSent = new boolean[numBlockFwUpdate];
          
          for(int i = 0; i < numBlockFwUpdate; i++) {
              isSBToBeReceived[i] = false;
              isBlockToBeSent[i] = false;
          }
          // The whole image is held in memory. An empty file yields 0 blocks and empty arrays and
          // still returns true.
          fwBytes = new byte[lreFileBinanchive];
        try {
           FileInputStream fis = new FileInputStream(fileName);
           for (int i = 0; i < lreFileBinanchive; i++) {
                fwBytes[i] = (byte)fis.read();
           }
           fis.close();
           return true;
        } catch (IOException ex) {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
             JOptionPane.showMessageDialog(getFrame(),
            resourceMap.getString("fileBinReadNotOk"),
            resourceMap.getString("Attention"),
            JOptionPane.ERROR_MESSAGE);
            return false;
        }
}
}
