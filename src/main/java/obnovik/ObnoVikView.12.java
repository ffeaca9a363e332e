package obnovik;

import FAACbeans.BackgroundWorkDialog;

import FAAClib.Debug;
import FAAClib.FAAC_Protocol;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_frames;
import FAAClib.SerialBoardController;
import FAAClib.XcomBox_frames;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JOptionPane;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;

public class ObnoVikView extends FrameView {

    private ResourceMap resourceMap;
    private SerialBoardController serialBoardController;
    private boolean isBoardConnectedUsb;
    private FAAC_Settings boardSettings;
    private boolean isConnectionBoardRequested;
    private String comPortConnected;
    private BackgroundWorkDialog backgroundWorkDialog;
    private boolean connTypeUsbRequested;
    private boolean connTypeXcomBoxRequested;
    private boolean isCedacChangeRFLocalSent;
    private boolean isCedacInquirySent;
    private boolean connViaXCOMBox;
    private boolean isFwUpdateRequest;
    private String boardModel;
    private boolean isWrongBoardFound;
    private boolean isBoardInBOstate;


 /**
  * Tries each available port in turn and sends the handshake for the requested connection type,
  * USB or XCOM box.
  */
 class SerialConnectionTask implements Runnable {
		
        public void run() {

            ArrayList<String> comPorts = serialBoardController.getAvailablePorts();
            // The scan also ends at the first check where isConnectionBoardRequested is false, so
            // later ports are not opened.
            for (int i = 0; i < comPorts.size() && isConnectionBoardRequested; i++) {
                // Closes the port opened on the previous pass before the controller opens the next
                // one. A null or empty name means no port is open.
                if (comPortConnected != null && !comPortConnected.equalsIgnoreCase("")) {
                    serialBoardController.DisconnectSynch();
                }
                comPortConnected = comPorts.get(i);
                backgroundWorkDialog.setMsg(resourceMap.getString("connectionToBoardOngoing") + resourceMap.getString("port") + ": " + comPortConnected);
                backgroundWorkDialog.incrementValue(1);
                boolean bConn = serialBoardController.Connect(comPortConnected);

                if (bConn) {

                    if (connTypeUsbRequested) {
                        // Every model other than E145, compared without regard to case, gets the
                        // E124 driver.
                        if (boardModel.compareToIgnoreCase("E145") == 0) {
                            serialBoardController.setSerialDriverForUsbDirectE145();
                        } else {
                            serialBoardController.setSerialDriverForUsbDirectE124();
                        }

                        byte[] frame0x08 = FAAC_frames.getFrame0x08(boardSettings.getPassword());
                        Debug.printlnStatic("Sent frame 0x08: " + FAAC_Protocol.StringToHex(new String(frame0x08)));
                        serialBoardController.WriteTimeout(frame0x08);
                        // The USB path uses a timed write and the short reply wait. The XCOM path
                        // below uses synchronous writes and the normal wait.
                        serialBoardController.WaitForReplyShortTimeout();

                    } else {
                        if (connTypeXcomBoxRequested) {
                            serialBoardController.setSerialDriverForXCOM();
                            byte[] frameCedacInquiry = XcomBox_frames.getCedacFrame0x02_Inquiry();
                            Debug.printlnStatic("Sent frame Cedac Inquiry: " + FAAC_Protocol.StringToHex(new String(frameCedacInquiry)));
                            // The flag is set before the inquiry is written, so it is already true
                            // while the reply is awaited.
                            isCedacInquirySent = true;
                            serialBoardController.WriteSynch(frameCedacInquiry);
                            serialBoardController.WaitForReplyTimeout();
                            byte[] frameCedacSetRFlocal = XcomBox_frames.getCedacFrame0x01_ChangeLocalRF();
                            Debug.printlnStatic("Sent frame Cedac Set local RF: " + FAAC_Protocol.StringToHex(new String(frameCedacSetRFlocal)));
                            // As with the inquiry, the flag is raised before the change-local-RF
                            // frame goes out.
                            isCedacChangeRFLocalSent = true;
                            serialBoardController.WriteSynch(frameCedacSetRFlocal);
                            serialBoardController.WaitForReplyTimeout();
                        }
                    }

                }

                // Failure is judged only after the last port has been tried. This task reads
                // isBoardConnectedUsb and connViaXCOMBox but never sets them. The error dialog
                // shows only for an E145 with no wrong board flagged; other models end silently.
                if (!isBoardConnectedUsb && !connViaXCOMBox && i == comPorts.size() - 1) {
                    if (!isWrongBoardFound && boardModel.compareToIgnoreCase("E145") == 0) {
                        JOptionPane.showMessageDialog(null, resourceMap.getString("errorNoSerialConn"),
                                resourceMap.getString("Attention"), JOptionPane.ERROR_MESSAGE);
                    }
                    if (comPortConnected != null && !comPortConnected.equalsIgnoreCase("")) {
                        serialBoardController.DisconnectSynch();
                    }
                    // Clears every request so that no further connection attempt runs until a new
                    // one is requested.
                    connTypeUsbRequested = false;
                    connTypeXcomBoxRequested =false;
                    isConnectionBoardRequested = false;
                    backgroundWorkDialog.setVisible(false);
                }
            }
        }
    }
 
    private boolean isFwUpdateStarted;

    // connessione per il fw update: su un E145 viene inviato il messaggio di update sulla porta corrente,
    // altrimenti (E124) viene settato lo stato "boot only" tramite la lettera P
 class SerialConnectionFwUpdateTask implements Runnable {
		
        public void run() {
            if (boardModel.compareToIgnoreCase("E145") == 0) {
                // fino a 10 tentativi di connessione sulla porta usb
                for (int i = 0; i < 10 && isConnectionBoardRequested; i++) {
                    // This loop never reassigns comPortConnected, so all ten attempts close and
                    // reopen the port it already holds rather than scanning.
                    if (comPortConnected != null && !comPortConnected.equalsIgnoreCase("")) {
                        serialBoardController.DisconnectSynch();
                    }
                    backgroundWorkDialog.setMsg(resourceMap.getString("connectionToBoardOngoing") + resourceMap.getString("port") + ": " + comPortConnected);
                    backgroundWorkDialog.incrementValue(1);
                    boolean bConn = serialBoardController.Connect(comPortConnected);
                    if (bConn) {
                        if (connTypeUsbRequested) {
                            serialBoardController.setSerialDriverForUsbDirectE145();
                            byte[] msgUS = FAAC_frames.getFwUpdateMsg_US();
                            serialBoardController.WriteSynch(msgUS);
                            serialBoardController.WaitForReplyTimeout();
                        }
                    } else {
                        // The one-second pause happens only when Connect fails, so ten failed
                        // opens take at least about ten seconds.
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                
                    // Checked on the tenth attempt (i == 9). It then clears every request flag,
                    // including isFwUpdateRequest, and hides the progress dialog.
                    if (!isBoardConnectedUsb && i == 10 - 1) {
                        JOptionPane.showMessageDialog(null, resourceMap.getString("errorNoSerialConnFwUpdate"),
                            resourceMap.getString("Attention"), JOptionPane.ERROR_MESSAGE);
                        if (comPortConnected != null && !comPortConnected.equalsIgnoreCase("")) {
                            serialBoardController.DisconnectSynch();
                        }
                        connTypeUsbRequested = false;
                        connTypeXcomBoxRequested =false;
                        isConnectionBoardRequested = false;
                        isFwUpdateRequest = false;
                        backgroundWorkDialog.setVisible(false);
                    }
                }
            } else {
                // Any model other than E145 takes this branch. It opens no port and uses whatever
                // connection the controller already has.
                serialBoardController.setSerialDriverForUsbDirectE124();
                // A board already in BO state gets no 'P'. The update is marked as started
                // straight away.
                if (!isBoardInBOstate) {
                    byte msgP = 'P';
                    serialBoardController.WriteSynch(msgP);
                    serialBoardController.WaitForReplyTimeout();
                } else {
                    isFwUpdateStarted = true;
                    Debug.printlnStatic("fw update con scheda in bo state ");
                }
            }
            }
    
    	/**
    	 * Same as run() for non-E145 boards. For an E145 it scans every available port instead of
    	 * retrying one port ten times.
    	 */
    	public void runOld() {
            if (boardModel.compareToIgnoreCase("E145") == 0) {
                ArrayList<String> comPorts = serialBoardController.getAvailablePorts();
                for (int i = 0; i < comPorts.size() && isConnectionBoardRequested; i++) {
                    if (comPortConnected != null && !comPortConnected.equalsIgnoreCase("")) {
                        serialBoardController.DisconnectSynch();
                    }
                    comPortConnected = comPorts.get(i);
                    backgroundWorkDialog.setMsg(resourceMap.getString("connectionToBoardOngoing") + resourceMap.getString("port") + ": " + comPortConnected);
                    backgroundWorkDialog.incrementValue(1);
                    boolean bConn = serialBoardController.Connect(comPortConnected);
                    if (bConn) {
                        if (connTypeUsbRequested) {
                            serialBoardController.setSerialDriverForUsbDirectE145();
                            byte[] msgUS = FAAC_frames.getFwUpdateMsg_US();
                            serialBoardController.WriteSynch(msgUS);
                            serialBoardController.WaitForReplyTimeout();
                        }

                    }
                    if (!isBoardConnectedUsb && i == comPorts.size() - 1) {
                        JOptionPane.showMessageDialog(null, resourceMap.getString("errorNoSerialConnFwUpdate"),
                            resourceMap.getString("Attention"), JOptionPane.ERROR_MESSAGE);
                        if (comPortConnected != null && !comPortConnected.equalsIgnoreCase("")) {
                            serialBoardController.DisconnectSynch();
                        }
                        connTypeUsbRequested = false;
                        connTypeXcomBoxRequested =false;
                        isConnectionBoardRequested = false;
                        isFwUpdateRequest = false;
                        backgroundWorkDialog.setVisible(false);
                    }
                }
                               
            } else {
                serialBoardController.setSerialDriverForUsbDirectE124();
                if (!isBoardInBOstate) {
                    byte msgP = 'P';
                    serialBoardController.WriteSynch(msgP);
                    serialBoardController.WaitForReplyTimeout();
                } else {
                    isFwUpdateStarted = true;
                    Debug.printlnStatic("fw update con scheda in bo state ");
                }
            }
        }
     }

/**
 * Does anything only when boardModel is E124, compared without regard to case. For any other model
 * run() returns without touching a port.
 */
class SerialConnectionTaskFwUpdateE124bo implements Runnable {
		
        public void run() {
    
            if (boardModel.compareToIgnoreCase("E124") == 0) {
                ArrayList<String> comPorts = serialBoardController.getAvailablePorts();
                for (int i = 0; i < comPorts.size() && isConnectionBoardRequested; i++) {
                    if (comPortConnected != null && !comPortConnected.equalsIgnoreCase("")) {
                        serialBoardController.DisconnectSynch();
                    }
                    // Each port is recorded before Connect, so on failure comPortConnected still
                    // names the last port tried and is closed below.
                    comPortConnected = comPorts.get(i);
                    backgroundWorkDialog.setMsg(resourceMap.getString("connectionToBoardOngoing") + resourceMap.getString("port") + ": " + comPortConnected);
                    backgroundWorkDialog.incrementValue(1);
    
                    boolean bConn = serialBoardController.Connect(comPortConnected);
                    
                    if (bConn) {
                        Debug.printlnStatic("Connesso");
                        if (connTypeUsbRequested) {
                            serialBoardController.setSerialDriverForUsbDirectE124();
                            byte msgP = 'P';
                            Debug.printlnStatic("Sent P char ");
                            // Raised before 'P' is written. It is cleared again below if no port
                            // connected.
                            isFwUpdateRequest = true;
                            serialBoardController.WriteSynch(msgP);
                            serialBoardController.WaitForReplyTimeout();
                            
                        }
    
                    }
                    if (!isBoardConnectedUsb && i == comPorts.size() - 1) {
                        // Unlike the other tasks, this one ends without an error dialog when no
                        // port connected.
                        backgroundWorkDialog.setVisible(false);
                        if (comPortConnected != null && !comPortConnected.equalsIgnoreCase("")) {
                            serialBoardController.DisconnectSynch();
                        }
                        connTypeUsbRequested = false;
                        connTypeXcomBoxRequested =false;
                        isConnectionBoardRequested = false;
                        isFwUpdateRequest = false;
                    }
                }
            } 
        
        }
    }
}
