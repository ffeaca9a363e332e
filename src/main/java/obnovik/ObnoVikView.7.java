package obnovik;

import FAACbeans.BackgroundWorkDialog;
import FAACbeans.FAACRemote;
import FAACbeans.FAACTimer;
import FAAClib.E124_Settings;
import FAAClib.E145_Settings;
import FAAClib.FAAC_Commands;
import FAAClib.FAAC_GCOM;
import FAAClib.FAAC_Logs;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_NETCOM;
import FAAClib.FAAC_Remote;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_Timer;
import FAAClib.FAAC_XCOM;
import FAAClib.SerialBoardController;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;

/**
 * Main window of the application. Tab indices used throughout are 0 monitor, 1 configuration, 2
 * timer and 3 remotes; index 4 is handled only by managePopupsAccordingToTab.
 */
public class ObnoVikView extends FrameView {

    private FAACMonitorGUI monitor;

    private FAACConfigurationGUI configuration;

    private FAACTimer faacTimer;

    private FAACRemote faacRemote;

    private JTabbedPane jTabbedPaneMain;

    private ResourceMap resourceMap;

    /**
     * Entering or focusing the timer tab re-runs the popup check each time. Unlike the monitor
     * tab, this has no one-shot flag.
     */
    private void jPanelTimerFocusGained(java.awt.event.FocusEvent evt) {
	checkTimerPopupShowing();
    }

    private void jPanelTimerMouseEntered(java.awt.event.MouseEvent evt) {
	checkTimerPopupShowing();
    }

    private void jScrollPaneTimerMouseEntered(java.awt.event.MouseEvent evt) {
	checkTimerPopupShowing();
    }

    private void jPanelSettingsFocusGained(java.awt.event.FocusEvent evt) {
	checkCfgPopupShowing();
    }

    private void jPanelSettingsMouseEntered(java.awt.event.MouseEvent evt) {
	checkCfgPopupShowing();
    }

    private void jScrollPaneSettingsMouseEntered(java.awt.event.MouseEvent evt) {
	checkCfgPopupShowing();
    }

    /**
     * Focus on the monitor panel is passed on to the monitor component so that its key handling
     * receives input.
     */
    private void jPanelMonitorFocusGained(java.awt.event.FocusEvent evt) {
	monitor.requestFocusInWindow();
    }

    private void jPanelMonitorMouseEntered(java.awt.event.MouseEvent evt) {
	// The board is connected automatically only the first time the pointer enters the monitor
	// panel, and only when neither a USB nor an XCOM link is up. The flag is set before connecting
	// so that further enter events do not start a second connection.
	if (!isBoardConnectedUsb && !isBoardConnectedXcom
		&& !isMonitorTabAlreadySelected) {
	    isMonitorTabAlreadySelected = true;
	    connectBoardMethod();
	}

    }

    private void jScrollPaneMonitorMouseEntered(java.awt.event.MouseEvent evt) {
	// This shares isMonitorTabAlreadySelected with the panel handler, so whichever of the two
	// fires first is the only one that connects.
	if (!isBoardConnectedUsb && !isBoardConnectedXcom
		&& !isMonitorTabAlreadySelected) {
	    isMonitorTabAlreadySelected = true;
	    connectBoardMethod();
	}
    }

    private void accessoriesMenuItemActionPerformed1(java.awt.event.ActionEvent evt) {
	AccessoryDialog accessoryDlg = new AccessoryDialog(getFrame(), true,
		gcom, netcom);
	accessoryDlg.setLocationRelativeTo(getFrame());
	accessoryDlg.setVisible(true);
	// The configuration is marked modified only when the dialog reports OK. A failure here is only
	// logged and is not shown to the user.
	if (accessoryDlg.isIsOk()) {
	    try {
		configuration.setModCfg(true);
	    } catch (Exception ex) {
		Logger.getLogger(ObnoVikView.class.getName()).log(
			Level.SEVERE, null, ex);
	    }
	}
	// The configuration tab is selected after the dialog closes, whatever the user chose.
	jTabbedPaneMain.setSelectedIndex(1);
    }

    private void helpMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
	// The help file name comes from the resource map. If Desktop is not supported nothing happens
	// and no message is shown.
	File pdfFile = new File(resourceMap.getString("helpFileName"));
	if (Desktop.isDesktopSupported()) {
	    try {
		// The canonical path is resolved first, so a relative name in the resources opens relative
		// to the working directory. An IOException, for example from a missing file, is only
		// logged.
		Desktop.getDesktop().open(pdfFile.getCanonicalFile());
	    } catch (IOException ex) {
		Logger.getLogger(ObnoVikView.class.getName()).log(
			Level.SEVERE, null, ex);
	    }
	}
    }

    private void jMenuItemWizardActionPerformed(java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(1);
	try {
	    configuration.newCfgFromWizard();
	} catch (Exception ex) {
	    Logger.getLogger(ObnoVikView.class.getName()).log(
		    Level.SEVERE, null, ex);
	}
    }

    private void jMenuItemOpenCfgFromBoardActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(1);
	readCfgFromBoardMethod();
    }

    private void jMenuItemOpenTmrFromBoardActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(2);
	readTimerFromBoardMethod();
    }

    private void jMenuItemOpenRadFromBoardActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(3);
	readRadioFromBoardMethod();
    }

    private void jMenuItemOpenCfgFromFileActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(1);
	try {
	    configuration.importCfgFromFile();
	} catch (Exception ex) {
	    Logger.getLogger(ObnoVikView.class.getName()).log(
		    Level.SEVERE, null, ex);
	}
    }

    private void jMenuItemOpenTmrFromFileActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(2);
	// Unlike the configuration calls, the timer and remote panel calls are not wrapped in
	// try/catch, so anything they throw reaches the Swing event thread.
	faacTimer.importTmrFromFile();
    }

    private void jMenuItemOpenRadFromFileActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(3);
	faacRemote.importRadFromFile();
    }

    private void jMenuItemSaveCfgOnBoardActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(1);
	writeCfgToBoardMethodWithConnectionCheck();
    }

    private void writeTimerOnBoardMethodWithConnectionCheck() {
	if (!isBoardConnectedUsb && !isBoardConnectedXcom) {
	    int iRes = JOptionPane.showConfirmDialog(
		    getFrame(),
		    resourceMap.getString("NotConnected_question"),
		    resourceMap.getString("Attention"),
		    JOptionPane.YES_NO_OPTION);
	    // With YES_NO_OPTION the dialog returns YES_OPTION, which has the same value (0) as
	    // OK_OPTION, so pressing Yes lands here. Closing the dialog returns CLOSED_OPTION and
	    // takes the warning branch.
	    if (iRes == JOptionPane.OK_OPTION) {
		// The write is not issued here. The flag records the pending timer write and
		// connectBoardMethod is started.
		bWriteTimerRequest = true;
		connectBoardMethod();
	    } else {
		JOptionPane.showMessageDialog(
			getFrame(),
			resourceMap
				.getString("WriteOnBoardNotAvailable_message"),
			resourceMap.getString("Attention"),
			JOptionPane.WARNING_MESSAGE);
	    }
	} else {
	    // Reached only when a USB or XCOM link is already up, so the write goes straight to the
	    // timer panel.
	    faacTimer.writeTimerOnBoardMethod();
	}
    }

    private void jMenuItemSaveTmrOnBoardActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(2);
	writeTimerOnBoardMethodWithConnectionCheck();
    }

    private void writeRadioOnBoardMethodWithConnectionCheck() {
	if (!isBoardConnectedUsb && !isBoardConnectedXcom) {
	    int iRes = JOptionPane.showConfirmDialog(
		    getFrame(),
		    resourceMap.getString("NotConnected_question"),
		    resourceMap.getString("Attention"),
		    JOptionPane.YES_NO_OPTION);
	    if (iRes == JOptionPane.OK_OPTION) {
		// Same flow as the timer write: the radio write is only recorded as pending while the
		// board gets connected.
		bWriteRadioRequest = true;
		connectBoardMethod();
	    } else {
		JOptionPane.showMessageDialog(
			getFrame(),
			resourceMap
				.getString("WriteOnBoardNotAvailable_message"),
			resourceMap.getString("Attention"),
			JOptionPane.WARNING_MESSAGE);
	    }
	} else {
	    faacRemote.writeRadioOnBoardMethod();
	}
    }

    private void jMenuItemSaveRadOnBoardActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(3);
	writeRadioOnBoardMethodWithConnectionCheck();
    }

    private void jMenuItemSaveCfgOnFileActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(1);
	try {
	    configuration.exportCfgOnFile();
	} catch (Exception ex) {
	    Logger.getLogger(ObnoVikView.class.getName()).log(
		    Level.SEVERE, null, ex);
	}
    }

    private void jMenuItemSaveTmrOnFileActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(2);
	faacTimer.exportTimerOnFile();
    }

    private void jMenuItemSaveRadioOnFileActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(3);
	faacRemote.exportRadioOnFile();
    }

    private void jMenuItemPrintCfgOnFileActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(1);
	try {
	    configuration.printCfgInPdf();
	} catch (Exception ex) {
	    Logger.getLogger(ObnoVikView.class.getName()).log(
		    Level.SEVERE, null, ex);
	}
    }

    private void jMenuItemPrintTmrOnFileActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(2);
	faacTimer.printTimerInPdf();
    }

    private void jMenuItemPrintRadioOnFileActionPerformed(
	    java.awt.event.ActionEvent evt) {
	jTabbedPaneMain.setSelectedIndex(3);
	faacRemote.saveRadioToCsv();
    }

    private void timerMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
	TimerCfgDialog timerDialog = new TimerCfgDialog(getFrame(), true,
		boardSettings);

	timerDialog.setLocationRelativeTo(getFrame());
	timerDialog.setVisible(true);
	if (timerDialog.isIsOk()) {
	    try {
		configuration.setModCfg(true);
	    } catch (Exception ex) {
		Logger.getLogger(ObnoVikView.class.getName()).log(
			Level.SEVERE, null, ex);
	    }
	}
	try {
	    // Runs even when the dialog was cancelled, so the panel is redrawn from boardSettings in
	    // every case.
	    configuration.initPanelSettings();
	} catch (Exception ex) {
	    Logger.getLogger(ObnoVikView.class.getName()).log(
		    Level.SEVERE, null, ex);
	}
	jTabbedPaneMain.setSelectedIndex(1); // set the tab in
	// any case
    }

    private void powerMenuItemActionPerformed(java.awt.event.ActionEvent evt) {

	// The model name is compared ignoring case, and any name other than "E145" takes the E124
	// branch. boardSettings is cast to match the chosen dialog, so a settings object of the other
	// type throws ClassCastException.
	if (boardModel.compareToIgnoreCase("E145") == 0) {
	    E145PowerDialog powerDialog = new E145PowerDialog(getFrame(), true,
		    (E145_Settings) boardSettings);

	    powerDialog.setLocationRelativeTo(getFrame());
	    powerDialog.setVisible(true);
	    if (powerDialog.isIsOk()) {
		try {
		    configuration.setModCfg(true);
		} catch (Exception ex) {
		    Logger.getLogger(ObnoVikView.class.getName()).log(
			    Level.SEVERE, null, ex);
		}
	    }
	} else {
	    E124PowerDialog powerDialog = new E124PowerDialog(getFrame(), true,
		    (E124_Settings) boardSettings);

	    powerDialog.setLocationRelativeTo(getFrame());
	    powerDialog.setVisible(true);
	    if (powerDialog.isIsOk()) {
		try {
		    configuration.setModCfg(true);
		} catch (Exception ex) {
		    Logger.getLogger(ObnoVikView.class.getName()).log(
			    Level.SEVERE, null, ex);
		}
	    }
	}

	// The settings panel is rebuilt whether the dialog was confirmed or cancelled, so it always
	// shows the current boardSettings.
	try {
	    configuration.initPanelSettings();
	} catch (Exception ex) {
	    Logger.getLogger(ObnoVikView.class.getName()).log(
		    Level.SEVERE, null, ex);
	}

	jTabbedPaneMain.setSelectedIndex(1);
    }

    private void connectBoardMenuItemActionPerformed1(
	    java.awt.event.ActionEvent evt) {
	connectBoardMethod();
    }

    /**
     * Only the remotes tab (3) turns on reading remotes from the board, and every other known tab
     * turns it off. For an index outside 0..4, including -1 with no tab selected, nothing changes.
     */
    private void managePopupsAccordingToTab() {
	int sel = jTabbedPaneMain.getSelectedIndex();
	if (sel == 0) {
	    monitor.requestFocusInWindow();
	    isTabMonitorSelected = true;
	    // Exceptions from focusing the key buttons are logged so that the remote flag below is
	    // still reset.
	    try {
		// set focus explicitly
		monitor.focusKeyButtons();
	    } catch (Exception ex) {
		Logger.getLogger(ObnoVikView.class.getName()).log(
			Level.SEVERE, null, ex);
	    }
	    faacRemote.setIsRemoteToBeReadOnBoard(false);
	} else if (sel == 1) {
	    isTabMonitorSelected = false;
	    checkCfgPopupShowing();
	    faacRemote.setIsRemoteToBeReadOnBoard(false);
	} else if (sel == 2) {
	    isTabMonitorSelected = false;
	    checkTimerPopupShowing();
	    faacRemote.setIsRemoteToBeReadOnBoard(false);
	} else if (sel == 3) {
	    isTabMonitorSelected = false;
	    checkRemotePopupShowing();
	    faacRemote.setIsRemoteToBeReadOnBoard(true);
	} else if (sel == 4) {
	    isTabMonitorSelected = false;
	    faacRemote.setIsRemoteToBeReadOnBoard(false);
	}
    }

    /**
     * Frames of the busy animation. busyIconIndex is expected to stay within 0..14.
     */
    private final Icon[] busyIcons = new Icon[15];
    private int busyIconIndex = 0;
    private SerialBoardController serialBoardController;
    boolean IS_MAC;
    private boolean isMonitorTabAlreadySelected;
    private boolean isCfgTabAlreadySelected;
    private boolean isTimerTabAlreadySelected;
    private boolean isRemoteTabAlreadySelected;
    private boolean isBoardConnectedUsb;
    private boolean isBoardConnectedXcom;
    private FAAC_Settings boardSettings;
    private FAAC_Monitor boardMonitor;
    private FAAC_Commands boardCommands;
    private java.util.Timer timerSerial;
    private java.util.Timer timerFwUpdate;
    private int counterCfgProg1WriteDataTicks;
    private int counterCfgProg2WriteDataTicks;
    private int counterCfgProg3WriteDataTicks;
    private int counterCfgProg4WriteDataTicks;
    private int counterCfgProg5WriteDataTicks;
    private int[] counterTimerWriteDataTicks;
    private int counterCfgProg1ReadDataTicks;
    private int counterCfgProg2ReadDataTicks;
    private int counterCfgProg3ReadDataTicks;
    private int counterCfgProg4ReadDataTicks;
    private int counterCfgProg5ReadDataTicks;
    private int[] counterTimerReadDataTicks;
    private int counterRemoteMonitorRefresh;
    private int[] counterLogReadDataTicks;
    private boolean isConnectionBoardRequested;
    private boolean isConnectionXcomboxRequested;
    private String comPortConnected;
    private int counterMonitorRefresh;
    private int counterMovCmdPolling;
    private boolean[] lastMovCmdBits;
    private int counterNoMovCmdPolling;
    private boolean[] lastNoMovCmdBits;
    private int counterDateUpdateDataTicks;
    private boolean isPswChangeRequest;
    private int counterPswChangeDataTicks;
    private String newPsw;
    private boolean isPasswordInserted;
    private int counterBusErrorReqDataTicks;
    private boolean bReadCfgRequested;
    private boolean bWriteCfgRequest;
    private boolean bReadTimerRequest;
    private boolean bWriteTimerRequest;
    private boolean bReadRemoteRequest;
    private boolean bWriteRadioRequest;
    private FAAC_Timer boardTimer;
    private FAAC_Remote boardRemote;
    private int[] counterRadioToBeReadOnBoard;
    private int[] counterRadioToBeWrittenOnBoard;
    private int counterProgRadioToBeReadFromBoard;
    private int counterProgRadioToBeWrittenOnBoard;
    private int counterProgTimerToBeReadFromBoard;
    private int counterProgTimerToBeWrittenOnBoard;
    private FAAC_Logs boardLogs;
    private int counterLogRealTimeRefresh;
    private int lastLogRealTimeRequested;
    private boolean requestAnotherLog;
    private int delayTimer;
    private BackgroundWorkDialog backgroundWorkDialog;
    private boolean connTypeUsbRequested;
    private boolean connTypeXcomBoxRequested;
    private int counterBoardData0x08;
    private int counterPswVerify;
    private FAAC_XCOM xcomBox;
    private boolean isCedacChangeRFLocalSent;
    private boolean isCedacInquirySent;
    private boolean isCedacSdaActiveSent;
    private boolean isCedacSdaSetSent;
    private boolean isCedacSdaDeleteSent;
    private boolean isCedacIsReadyFirstCfgSent;
    private boolean isCedacFirstCfgStartSent;
    private boolean isCedacFirstCfgSetSent;
    private boolean isCedacRequestAuthSent;
    private boolean isCedacGetPresentSent;
    private boolean isCedacGetNameByAddrSent;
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
    private int counterUnreplied0x06;
    private int counterUnreplied0x07;
    private boolean isPswUpdating;
    private boolean bCanExit;
    private boolean bDisconnForReset;
    private boolean isFwUpdateRequest;
    private boolean isFwUpdateStarted;
    private boolean isDeleteRemotesSent;
    private boolean bDisconnForFwUpdate;
    private int numBlockFwUpdate;
    private int numLinesFwUpdate;
    private int lastBlockLength;
    private byte[] fwBytes;
    private byte[] fwBytesLine;
    private boolean isFwLenghtToBeSent;
    private boolean isSefToBeReceived;
    private boolean isEefToBeReceived;
    private boolean[] isSBToBeReceived;
    private boolean[] isCtrlQToBeReceived;
    private boolean isUtoBeRead;
    private boolean isSwfToBeReceived;
    private boolean isEwfToBeReceived;
    private int nextBlockIndex;
    private boolean isLastAckToBeReceived;
    private boolean isFwUpdateSuccess;
    private int counterRestartFwUpdate;
    private boolean isFirstAckToBeReceived;
    private boolean isUsToBeSent;
    private boolean isPToBeSent;
    private boolean[] isBlockToBeSent;
    private boolean[] isLineToBeSent;
    private String boardModel;
    private boolean isWrongBoardFound;
    private int nbCodes;
    private String lineS19File;
    private BufferedReader readerS19File;
    private FileInputStream fisS19;
    private boolean isBoardInBOstate;
    private boolean isTabMonitorSelected;
    public int FwUpdateLineIndex;
    private boolean isFileReady;

    private DataReceivedActionListener dataListener;
    private String savedLanguage;

    /**
     * Read by the application before exiting. It is set elsewhere through setbCanExit.
     */
    public boolean isbCanExit() {
	return bCanExit;
    }

    public void setbCanExit(boolean bCanExit) {
	this.bCanExit = bCanExit;
    }

    /**
     * Runs the wizard on a fresh settings object of the same board model, carrying over only the
     * current password. boardSettings is replaced only when the wizard returns 0, so an abort (1)
     * or an error (2) leaves the existing settings untouched. Any other return value does nothing.
     */
    class ListenerCfgNewWizard implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    String password = boardSettings.getPassword();
	    FAAC_Settings tmpBoardSetting;
	    // As in powerMenuItemActionPerformed, every model other than "E145" gets E124_Settings.
	    if (boardModel.compareToIgnoreCase("E145") == 0) {
		tmpBoardSetting = new E145_Settings(password);
	    } else {
		tmpBoardSetting = new E124_Settings(password);
	    }
	    try {
		// show wizard
		int iRes = configuration.showWizard(tmpBoardSetting,
			boardMonitor);
		if (iRes == 0) {
		    // user pressed OK in wizard: reconfigure configuration
		    // external panel
		    boardSettings = tmpBoardSetting;
		    JOptionPane
			    .showMessageDialog(
				    getFrame(),
				    resourceMap
					    .getString("wizardOkFromNew_message"),
				    resourceMap.getString("Information"),
				    JOptionPane.INFORMATION_MESSAGE);
		    // The new settings object is handed to the configuration panel before the panel is
		    // rebuilt. The connected argument is true when either the USB or the XCOM link is up.
		    configuration.setConfigurationInfo(boardSettings,
			    boardCommands, boardMonitor, isBoardConnectedUsb
				    || isBoardConnectedXcom,
			    isBoardConnectedXcom, gcom, netcom,
			    backgroundWorkDialog);
		    configuration.initPanelSettings();
		    // mark the configuration as modified
		    configuration.setModCfg(true);
		} else if (iRes == 1) {
		    // user aborted operation, do nothing
		} else if (iRes == 2) {
		    // show error
		    JOptionPane
			    .showMessageDialog(
				    getFrame(),
				    resourceMap
					    .getString("wizardErrorFromNew_message"),
				    resourceMap.getString("Attention"),
				    JOptionPane.ERROR_MESSAGE);
		    // After a wizard error the default program is loaded, while boardSettings stays as it
		    // was.
		    configuration.loadDefaultPrg();
		}
	    } catch (Exception ex) {
		Logger.getLogger(ObnoVikView.class.getName()).log(
			Level.SEVERE, null, ex);
	    }
	}

    }

}
