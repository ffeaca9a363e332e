/*
 * Swing panel that shows the live state of one controller board and turns button presses and
 * keystrokes into command flags. setMonitorInfo stores the board's monitor, command and settings
 * objects; initPanelMonitor then reads the monitor and repaints the state display, LED icons,
 * motor positions, date and counters, and enables or disables the controls according to the
 * connection flag. Movement buttons are hold-to-run: a press sets one flag on the command object's
 * MovCmdArg and the release clears it, and typed letters reach the same flags through
 * setCmdBitsAccordingToKey. Confirmation dialogs are modal and owned by parentForDlgs, while the
 * error, inputs and bus status dialogs are created once, kept in inherited fields, re-pointed by
 * setMonitorInfo and refreshed at the end of every initPanelMonitor.
 */
package obnovik;

import FAAClib.E145_Monitor;
import FAAClib.E145_Settings;
import FAAClib.FAAC_Commands;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_Settings;
import java.awt.Frame;
import java.text.DecimalFormat;
import java.util.GregorianCalendar;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;
import FAACbeans.ModifyDateTime;
import FAACbeans.WarningMessageNoMovCmd;
import FAAClib.Debug;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Monitor panel for an E145 board. setMonitorInfo must be called before initPanelMonitor, because
 * initPanelMonitor reads boardMonitor and boardSettings.
 *
 * Monitor window whose controls get their visible texts from the application's resource map
 * instead of from fixed strings. The texts are applied only when initComponentsForLocalization
 * runs.
 *
 * MonitorGUI for E145.
 *
 * Monitor window for the Easy145 board. Each movement button works as hold-to-run: pressing it
 * sets one flag on the board command's MovCmdArg, and releasing it clears that flag. Key events
 * from the buttons and from the form go to the shared key handlers in FAACMonitorGUI.
 */
public class E145MonitorGUI extends FAACMonitorGUI {

	/**
	 * Motor 1 independent close button. With jBManualOp1, jBManualOpen2 and jBManualClose2 it
	 * forms the manual group, the only hold-to-run controls that have no key listener;
	 * setCmdBitsAccordingToKey has no letter for flags 05 to 08, so motor-by-motor movement works
	 * only with the mouse.
	 */
	private JButton jBManualCl1;
	/**
	 * Motor 2 independent close button; initPanelMonitor enables it only when the settings report
	 * exactly two motors.
	 */
	private JButton jBManualClose2;
	private JButton jBManualOp1;
	private JButton jBManualOpen2;
	/**
	 * Opens the bus status dialog on mouse press. It is in neither enable list of
	 * initPanelMonitor, so it keeps the enabled state it was built with whether or not a board is
	 * connected.
	 */
	private JButton jBt2Easy;
	/**
	 * Hold-to-run close button: press sets MovCmdArg flag 21, release clears it, and the letter k
	 * drives the same flag from the keyboard.
	 */
	private JButton jBtClose;
	/**
	 * Hold-to-run priority close button on MovCmdArg flag 27; the letter o drives the same flag.
	 */
	private JButton jBtClosePrio;
	/**
	 * Hold-to-run button on flag 29 (emergOpenNoMem's closing counterpart, set29_emergCloseNoMem).
	 * None of the four emergency buttons has a letter in setCmdBitsAccordingToKey.
	 */
	private JButton jBtEmergencyCloseNM1;
	/**
	 * Hold-to-run button on flag 31 (set31_emergCloseMem); mouse only.
	 */
	private JButton jBtEmergencyCloseWM1;
	/**
	 * Hold-to-run button on flag 28 (set28_emergOpenNoMem); mouse only.
	 */
	private JButton jBtEmergencyOpenNM1;
	/**
	 * Hold-to-run button on flag 30 (set30_emergOpenMem); mouse only.
	 */
	private JButton jBtEmergencyOpenWM1;
	/**
	 * Opens or raises the error and alarm dialog through showErrorAlarmDialog; it has no isEnabled
	 * guard in its mouse handler and is not disabled when the board is disconnected.
	 */
	private JButton jBtErrAllDetails;
	/**
	 * Opens a modal confirmation built with the command key "IscrBus"; a change listener greys its
	 * text whenever the button is disabled.
	 */
	private JButton jBtIscr2Easy;
	/**
	 * Hold-to-run open button on MovCmdArg flag 02; the letter h drives the same flag.
	 */
	private JButton jBtOpenA;
	/**
	 * Hold-to-run button on flag 09 (set09_openAA); the letter n drives the same flag.
	 */
	private JButton jBtOpenAA;
	/**
	 * Hold-to-run priority open button on flag 25; the letter y drives the same flag.
	 */
	private JButton jBtOpenAPrio;
	/**
	 * Hold-to-run button on flag 03 (set03_openB); the letter j drives the same flag.
	 */
	private JButton jBtOpenB;
	/**
	 * Hold-to-run button on flag 10 (set10_openBA); the letter m drives the same flag.
	 */
	private JButton jBtOpenBA;
	/**
	 * Hold-to-run priority button on flag 26; the letter i drives the same flag.
	 */
	private JButton jBtOpenBPrio;
	/**
	 * Opens a modal confirmation built with the command key "Reset"; it does not touch MovCmdArg
	 * itself.
	 */
	private JButton jBtReset;
	/**
	 * Opens a modal confirmation built with the command key "ZeroCycles" to zero the partial cycle
	 * counter shown in jLbCyclesPartial.
	 */
	private JButton jBtResetCycles;
	/**
	 * Hold-to-run button on flag 01 (set01_secClose); the letter e drives the same flag.
	 */
	private JButton jBtSecurityClose;
	/**
	 * Hold-to-run button on flag 00 (set00_secOpen); the letter w drives the same flag.
	 */
	private JButton jBtSecurityOpen;
	/**
	 * Hold-to-run button that sets flags 00 and 01 together and clears both on release; the letter
	 * r does the same from the keyboard.
	 */
	private JButton jBtSecurityOpenClose;
	/**
	 * Hold-to-run button on flag 04 (set04_secOpenCmd); the letter q drives the same flag.
	 */
	private JButton jBtSecurityOpenCmd;
	/**
	 * Opens the modal date and time editor and stores its result in the inherited newDate and
	 * isDateUpdateCmdRequested.
	 */
	private JButton jBtSetDate;
	/**
	 * Opens a modal confirmation built with the command key "Setup".
	 */
	private JButton jBtSetup;
	/**
	 * Hold-to-run stop button on flag 17; the letter l drives the same flag, and like the others
	 * the flag is cleared when the button or key is released.
	 */
	private JButton jBtStop;
	/**
	 * Opens or raises the all-inputs dialog; like the error and bus buttons it is never disabled
	 * by initPanelMonitor.
	 */
	private JButton jBtViewAllInputs;
	/**
	 * Opens a modal confirmation built with the command key "ZeroMemEmerg"; unlike the other
	 * confirmation buttons it reacts to a completed click, not to the press.
	 */
	private JButton jBtZeroMem;
	/**
	 * Sets the board-data request flag, waits one second and then opens the modal details dialog.
	 */
	private JButton jButtonDetails;
	private JLabel jLAccessoriesVoltageLabel;
	private JLabel jLAccessoriesVoltageLabel1;
	private JLabel jLAccessoriesVoltageLabel2;
	private JLabel jLFirmwareLabel;
	private JLabel jLNameLabel;
	private JLabel jLPartialLabel;
	private JLabel jLPauseTimeoutLabel;
	/**
	 * Caption above the motor 1 image; it lives in jLayeredPane1 with absolute bounds set in the
	 * constructor.
	 */
	private JLabel jLabelAnta1;
	private JLabel jLabelAnta2;
	/**
	 * Container without a layout manager of its own placement (components are positioned by
	 * setBounds), holding the two captions, the two position images and the two encoder labels.
	 */
	private JLayeredPane jLayeredPane1;
	/**
	 * Accessory voltage in volts with one decimal, computed from the monitor's 10 mV count.
	 */
	private JLabel jLbAccessoryVoltage;
	/**
	 * Alarm LED; initPanelMonitor swaps its icon between allarmLedOn and allarmLedOff.
	 */
	private JLabel jLbAllarms;
	/**
	 * Partial cycle count as a plain decimal integer.
	 */
	private JLabel jLbCyclesPartial;
	/**
	 * Day name, date and time built from the monitor's clock fields.
	 */
	private JLabel jLbDate;
	/**
	 * Board state display: icon and caption are both chosen from the state code in
	 * initPanelMonitor.
	 */
	private JLabel jLbDisplay;
	/**
	 * Encoder type caption for motor 1; hidden and emptied when the monitor reports neither
	 * encoder kind.
	 */
	private JLabel jLbEncoderType1;
	private JLabel jLbEncoderType2;
	/**
	 * Error LED; initPanelMonitor swaps its icon between errorLedOn and errorLedOff.
	 */
	private JLabel jLbError;
	private JLabel jLbFwVersion;
	/**
	 * Input LEDs 1 to 5 (this and the next four) follow bits 00 to 04 of the monitor's LedState.
	 */
	private JLabel jLbInput_1;
	private JLabel jLbInput_2;
	private JLabel jLbInput_3;
	private JLabel jLbInput_4;
	private JLabel jLbInput_5;
	/**
	 * Lock LEDs follow physical input bits 11 and 12 of getPhysicalIns.
	 */
	private JLabel jLbLock_1;
	private JLabel jLbLock_2;
	/**
	 * Logo image, loaded by key in the constructor; it sits in the input panel's GroupLayout.
	 */
	private JLabel jLbLogo;
	/**
	 * Board type string exactly as the monitor returns it.
	 */
	private JLabel jLbName;
	/**
	 * Output LEDs: output 1 follows LedState bit 07 and output 2 follows bit 06.
	 */
	private JLabel jLbOutput_1;
	private JLabel jLbOutput_2;
	/**
	 * Pause countdown in whole seconds.
	 */
	private JLabel jLbPauseTimeout;
	/**
	 * Motor 1 position image with the percentage as text under it; the image is picked from six
	 * bands of the percentage.
	 */
	private JLabel jLbPos1;
	private JLabel jLbPos2;
	/**
	 * Radio LEDs, each lit when either of its two physical radio bits is set.
	 */
	private JLabel jLbRadio1;
	private JLabel jLbRadio2;
	/**
	 * Panel with the partial cycle count and its reset button.
	 */
	private JPanel jPBoardCycles;
	/**
	 * Despite its name this panel holds the date label and the set-date button.
	 */
	private JPanel jPBoardCycles1;
	/**
	 * Panel with the board type, firmware version and the details button.
	 */
	private JPanel jPBoardData;
	private JPanel jPBoardStatus;
	/**
	 * Titled from jPEmergencyCommands.border.title but holds the four jBtSecurity buttons.
	 */
	private JPanel jPEmergencyCommands;
	private JPanel jPInput;
	private JPanel jPMotors;
	private JPanel jPOpenCommands;
	/**
	 * Titled from jPSecurityCommand.border.title but holds the four jBtEmergency buttons and the
	 * zero-memory button.
	 */
	private JPanel jPSecurityCommand;
	private JPanel jPSetup;
	/**
	 * Panel of the four manual motor buttons; its component name and title key both use
	 * jPManualOpening rather than the field name.
	 */
	private JPanel jPanel1;

    // End of variables declaration
	// Gestione Localization
	private ResourceMap resourceMap;
	/**
	 * Owner frame for the modal confirmation, details and date dialogs; null until
	 * setParentForDialogs is called, in which case those dialogs are created without an owner.
	 */
	Frame parentForDlgs;

	/**
	 * Builds the components, loads the resource map and the logo, clears the request flags and
	 * gives the layered-pane labels real sizes. The order matters: every later step here
	 * dereferences a component that is still null before initComponents runs.
	 */
	public E145MonitorGUI() {
		
		// Must run first; the resourceMap field is still null at this point, which is why
		// initComponents looks up its own local map.
		initComponents();
		parentForDlgs = null;
		// Same lookup that initComponentsForLocalization repeats, keyed by this class, so strings
		// and icons come from this panel's resource bundle.
		this.resourceMap = Application.getInstance(
				ObnoVikApp.class).getContext().getResourceMap(E145MonitorGUI.class);

		// These four flags are inherited; here they all start false. In this class
		// isBoardDataRequested is only ever set to true (by the details button) and
		// isDateUpdateCmdRequested is set from the date dialog's answer.
		isMovCmdRequested = false; 
		isNoMovCmdRequested = false; 
		isDateUpdateCmdRequested = false; 
		isBoardDataRequested = false; 
		
		//Carico l'immagine del logo FAAC
		ImageIcon icon = resourceMap.getImageIcon("faac_logo");
		// Replaces the icon set from the jLbLogo.icon key in initComponents with the image under
		// faac_logo.
		jLbLogo.setIcon(icon);
		
		//carico graficamente i mappini (uso i setBounds per PLUG&PLAY
		//sia con i path che con font differenti)
		jLabelAnta1.setBounds(10, 0, 90, 14);
		jLabelAnta2.setBounds(110, 0, 90, 14);
		// The position images are 96 by 90 and start at y 14, right under the 14-pixel captions;
		// the second column starts at x 106.
		jLbPos2.setBounds(106, 14, 96, 90);
		jLbPos1.setBounds(10, 14, 96, 90);
		jLbLogo.setBounds(220, 11, 130, 73);
		// Encoder captions start at y 110, just below the images that end at 14 + 90 = 104.
		jLbEncoderType1.setBounds(10, 110, 90, 14);
		jLbEncoderType2.setBounds(110, 110, 90, 14);
		
	}


	/**
	 * Stores the owner for dialogs opened later; the three status dialogs are built with a null
	 * owner regardless of this value.
	 */
	public void setParentForDialogs(Frame parent){
		this.parentForDlgs = parent;
	}

	/**
	 * Re-applies every resource text and repaints. Because initComponentsForLocalization also
	 * writes resource defaults into value labels such as jLbName, jLbDate, jLbDisplay and jLbPos1,
	 * those show placeholders until the next initPanelMonitor writes live data again.
	 */
	@Override
	public void updateLocale() {
		initComponentsForLocalization();
		this.repaint();
	}


	/**
	 * Takes the latest board objects and builds newDate from the board clock. It must run before
	 * initPanelMonitor, which reads all three stored objects; it also re-points any status dialogs
	 * that already exist.
	 */
	@Override
	public void setMonitorInfo(FAAC_Monitor boardMonitor, FAAC_Commands boardCommand, FAAC_Settings boardSettings, boolean isBoardConnected) {
		
		// Casts to the board-specific monitor and settings types; passing objects of another board
		// type throws ClassCastException here.
		this.boardMonitor = (E145_Monitor)boardMonitor;
		this.boardCommand = boardCommand;
		this.boardSettings = (E145_Settings)boardSettings;
		this.isBoardConnected = isBoardConnected;

		// clear() resets every field, so seconds and milliseconds of the current time do not leak
		// into newDate; only minute, hour, day, month and year are set below.
		this.setNewDate(GregorianCalendar.getInstance());
		this.getNewDate().clear();
		int iMinutes = boardMonitor.getMinutes();
		int iHour = boardMonitor.getHour();
		int iDay = boardMonitor.getDay();
		// The returned weekday is discarded; Calendar derives the weekday itself from the date set
		// below.
		boardMonitor.getDayOfTheWeek();
		int iMonth = boardMonitor.getMonth();
		int iYear = boardMonitor.getYear();
		
//Carico la data e l'ora
		this.getNewDate().set(java.util.Calendar.MINUTE, iMinutes);
		this.getNewDate().set(java.util.Calendar.HOUR_OF_DAY, iHour);
		this.getNewDate().set(java.util.Calendar.DATE, iDay);
		// Calendar months count from 0, so a board month of 3 is stored as 2, which is
		// Calendar.MARCH.
		this.getNewDate().set(java.util.Calendar.MONTH, iMonth - 1);//parte da 0
		// The board year is an offset from 2000: a value of 9 becomes 2009.
		this.getNewDate().set((java.util.Calendar.YEAR), 2000+iYear);
		
		// Each existing dialog gets the new monitor so its next refresh reads current data;
		// dialogs not yet created receive boardMonitor when the show methods construct them.
		if(this.errorDialog != null)
			this.errorDialog.setMonitor(this.boardMonitor);
		if(this.allInputs != null)
			this.allInputs.setMonitor(this.boardMonitor);
		if(this.busStatus != null)
			this.busStatus.setMonitor(this.boardMonitor);
	}


	/**
	 * Repaints the panel from the stored monitor. The connected flag decides which controls are
	 * enabled and how the state display and motor images look; the information section after that
	 * branch always runs, so boardMonitor must be set even when disconnected, or a
	 * NullPointerException follows.
	 */
	@Override
	public void initPanelMonitor() {

		if(isBoardConnected == false)
		{//sono scollegato
			//Carico il default per il Diplay
				jLbDisplay.setIcon(resourceMap.getImageIcon("displayOff"));
				jLbDisplay.setText(resourceMap.getString("displayOffTxt", new Object[0]));
						
			//Spegnimento
				jButtonDetails.setEnabled(false);
				jBtResetCycles.setEnabled(false);
				jBtSetDate.setEnabled(false);
				jBtClose.setEnabled(false);
				jBtClosePrio.setEnabled(false);
				jBtEmergencyCloseNM1.setEnabled(false);
				jBtEmergencyCloseWM1.setEnabled(false);
				jBtEmergencyOpenNM1.setEnabled(false);
				jBtEmergencyOpenWM1.setEnabled(false);
				jBtIscr2Easy.setEnabled(false);
				jBtZeroMem.setEnabled(false);
				jBtOpenA.setEnabled(false);
				jBtOpenAA.setEnabled(false);
				jBtOpenAPrio.setEnabled(false);
				jBtOpenB.setEnabled(false);
				jBtOpenBA.setEnabled(false);
				jBtOpenBPrio.setEnabled(false);
				jBtReset.setEnabled(false);
				jBtSecurityClose.setEnabled(false);
				jBtSecurityOpen.setEnabled(false);
				jBtSecurityOpenClose.setEnabled(false);
				jBtSecurityOpenCmd.setEnabled(false);
				jBtSetup.setEnabled(false);
				jBtStop.setEnabled(false);
				jBManualOp1.setEnabled(false);
				jBManualCl1.setEnabled(false);
				jBManualOpen2.setEnabled(false);
				jBManualClose2.setEnabled(false);
				
			//svuoto la data	
				jLbDate.setText(resourceMap.getString("notAvailable", new Object[0]));
			//setto pallinoni opachi
				jLbPos1.setIcon( resourceMap.getImageIcon("pos1_inactive"));
				jLbPos2.setIcon( resourceMap.getImageIcon("pos2_inactive"));
				jLbPos1.setText("100%");
				jLbPos2.setText("100%");
										
		}
		else
		{//quindi sono connesso...
			
			// Connected: the same command buttons are enabled, but the manual motor buttons are
			// left for the motor section below, which decides per motor.
			jButtonDetails.setEnabled(true);
			jBtResetCycles.setEnabled(true);
			jBtSetDate.setEnabled(true);
			jBtClose.setEnabled(true);
			jBtClosePrio.setEnabled(true);
			jBtEmergencyCloseNM1.setEnabled(true);
			jBtEmergencyCloseWM1.setEnabled(true);
			jBtEmergencyOpenNM1.setEnabled(true);
			jBtEmergencyOpenWM1.setEnabled(true);
			jBtIscr2Easy.setEnabled(true);
			jBtZeroMem.setEnabled(true);
			jBtOpenA.setEnabled(true);
			jBtOpenAA.setEnabled(true);
			jBtOpenAPrio.setEnabled(true);
			jBtOpenB.setEnabled(true);
			jBtOpenBA.setEnabled(true);
			jBtOpenBPrio.setEnabled(true);
			jBtReset.setEnabled(true);
			jBtSecurityClose.setEnabled(true);
			jBtSecurityOpen.setEnabled(true);
			jBtSecurityOpenClose.setEnabled(true);
			jBtSecurityOpenCmd.setEnabled(true);
			jBtSetup.setEnabled(true);
			jBtStop.setEnabled(true);
			
			Icon icon;
			String txt;
				
			//Leggo il nome dello stato... 
			byte boardState = boardMonitor.getState();
		
		//stati 0..13 -> display00..display13, stati -128..-121 -> displayS0..displayS7
			if (boardState == 0) {
				// Codes 0 to 13 each pick the icon displayNN and caption displayNNTxt with the
				// code written as two digits; state 7, for example, gives display07 and
				// display07Txt.
				icon = resourceMap.getIcon("display00");
				txt = resourceMap.getString("display00Txt", new Object[0]);
			}
			else if (boardState == 1) {
				icon = resourceMap.getIcon("display01");
				txt = resourceMap.getString("display01Txt", new Object[0]);
			}
			else if (boardState == 2) {
				icon = resourceMap.getIcon("display02");
				txt = resourceMap.getString("display02Txt", new Object[0]);
			}
			else if (boardState == 3) {
				icon = resourceMap.getIcon("display03");
				txt = resourceMap.getString("display03Txt", new Object[0]);
			}
			else if (boardState == 4) {
				icon = resourceMap.getIcon("display04");
				txt = resourceMap.getString("display04Txt", new Object[0]);
			}
			else if (boardState == 5) {
				icon = resourceMap.getIcon("display05");
				txt = resourceMap.getString("display05Txt", new Object[0]);
			}
			else if (boardState == 6) {
				icon = resourceMap.getIcon("display06");
				txt = resourceMap.getString("display06Txt", new Object[0]);
			}
			else if (boardState == 7) {
				icon = resourceMap.getIcon("display07");
				txt = resourceMap.getString("display07Txt", new Object[0]);
			}
			else if (boardState == 8) {
				icon = resourceMap.getIcon("display08");
				txt = resourceMap.getString("display08Txt", new Object[0]);
			}
			else if (boardState == 9) {
				icon = resourceMap.getIcon("display09");
				txt = resourceMap.getString("display09Txt", new Object[0]);
			}
			else if (boardState == 10) {
				icon = resourceMap.getIcon("display10");
				txt = resourceMap.getString("display10Txt", new Object[0]);
			}
			else if (boardState == 11) {
				icon = resourceMap.getIcon("display11");
				txt = resourceMap.getString("display11Txt", new Object[0]);
			}
			else if (boardState == 12) {
				icon = resourceMap.getIcon("display12");
				txt = resourceMap.getString("display12Txt", new Object[0]);
			}
			else if (boardState == 13) {
				icon = resourceMap.getIcon("display13");
				txt = resourceMap.getString("display13Txt", new Object[0]);
			} else if (boardState == -128) {
				// Codes -128 to -121 pick displayS0 to displayS7 in order, so -125 gives
				// displayS3.
				icon = resourceMap.getIcon("displayS0");
				txt = resourceMap.getString("displayS0Txt", new Object[0]);
			} else if (boardState == -127) {
				icon = resourceMap.getIcon("displayS1");
				txt = resourceMap.getString("displayS1Txt", new Object[0]);
			} else if (boardState == -126) {
				icon = resourceMap.getIcon("displayS2");
				txt = resourceMap.getString("displayS2Txt", new Object[0]);
			} else if (boardState == -125) {
				icon = resourceMap.getIcon("displayS3");
				txt = resourceMap.getString("displayS3Txt", new Object[0]);
			} else if (boardState == -124) {
				icon = resourceMap.getIcon("displayS4");
				txt = resourceMap.getString("displayS4Txt", new Object[0]);
			} else if (boardState == -123) {
				icon = resourceMap.getIcon("displayS5");
				txt = resourceMap.getString("displayS5Txt", new Object[0]);
			} else if (boardState == -122) {
				icon = resourceMap.getIcon("displayS6");
				txt = resourceMap.getString("displayS6Txt", new Object[0]);
			} else if (boardState == -121) {
				icon = resourceMap.getIcon("displayS7");
				txt = resourceMap.getString("displayS7Txt", new Object[0]);
		//UNKNOW STATE
			} else {
				// Any other code, for example 14 or -1, falls back to displayS8 and its caption.
				icon = resourceMap.getIcon("displayS8");
				txt = resourceMap.getString("displayS8Txt", new Object[0]);
			}
			
		//Carico codice ed icona
		jLbDisplay.setIcon(icon);
		// Icon and caption are applied together so the display never mixes two states.
		jLbDisplay.setText(txt);
		
		//Smistamento del tipo di encoders
		FAAC_Monitor.AllarmsBis allarmBis = boardMonitor.getAllarmBis();
		// The first encoder kind is tested first, so when both bits are set for motor 1 the first
		// text wins and the second kind is never shown.
		if(allarmBis.get08_ov40_enc2easyAnta1())
		{
			jLbEncoderType1.setText("Encoder 2Easy");
			jLbEncoderType1.setVisible(true);
		}
		else if(allarmBis.get10_ov42_gatecoderAnta1())
		{
			jLbEncoderType1.setText("Gatecoder");
			jLbEncoderType1.setVisible(true);
		}
		else
		{
			// With neither bit set the caption is emptied and hidden, leaving the space under the
			// image blank.
			jLbEncoderType1.setText("");
			jLbEncoderType1.setVisible(false);
		}
		// Motor 2 uses its own pair of bits, 09 and 11, in the same order as motor 1.
		if(allarmBis.get09_ov41_enc2easyAnta2())
		{
			jLbEncoderType2.setText("Encoder 2Easy");
			jLbEncoderType2.setVisible(true);
		}
		else if(allarmBis.get11_ov43_gatecoderAnta2())
		{
			jLbEncoderType2.setText("Gatecoder");
			jLbEncoderType2.setVisible(true);
		}
		else
		{
			jLbEncoderType2.setText("");
			jLbEncoderType2.setVisible(false);
		}
		
		//Carico la posizione
		String txt_percentage;
		// Six bands pick the image: up to 10 gives pos1_0, up to 30 pos1_20, up to 50 pos1_40, up
		// to 70 pos1_60, up to 90 pos1_80, anything above pos1_100; a value of 25 shows pos1_20.
		int pos1 = boardMonitor.getPositionMotor1_percentage();
			if(pos1 <= 10)
				{icon = resourceMap.getIcon("pos1_0");}
			else if(pos1 <= 30)
				{icon = resourceMap.getIcon("pos1_20");}
			else if(pos1 <= 50)
				{icon = resourceMap.getIcon("pos1_40");}
			else if(pos1 <= 70)
				{icon = resourceMap.getIcon("pos1_60");}
			else if(pos1 <= 90)
				{icon = resourceMap.getIcon("pos1_80");}
			else
				{icon = resourceMap.getIcon("pos1_100");}
			
		// The text keeps the exact value, so 25 reads "25%" even though its image is the 20 band.
		txt_percentage = String.valueOf(pos1) + "%";
		jLbPos1.setIcon(icon);
		jLbPos1.setText(txt_percentage);
		// Motor 1 manual buttons are enabled on every connected refresh, whatever the motor count.
		jBManualOp1.setEnabled(true);
		jBManualCl1.setEnabled(true);
		
		
		// Only a count of exactly 2 shows motor 2; 1, 0 or any other value takes the single-motor
		// branch.
		if(boardSettings.getMotorsNb() == 2)
		{
			int pos2 = boardMonitor.getPositionMotor2_percentage();
				// Same six bands as motor 1 with pos2_ images; 95, for example, gives pos2_100.
				if(pos2 <= 10)
					{icon = resourceMap.getIcon("pos2_0");}
				else if(pos2 <= 30)
					{icon = resourceMap.getIcon("pos2_20");}
				else if(pos2 <= 50)
					{icon = resourceMap.getIcon("pos2_40");}
				else if(pos2 <= 70)
					{icon = resourceMap.getIcon("pos2_60");}
				else if(pos2 <= 90)
					{icon = resourceMap.getIcon("pos2_80");}
				else
					{icon = resourceMap.getIcon("pos2_100");}
				
			txt_percentage = String.valueOf(pos2) + "%";
			jLbPos2.setIcon(icon);
			jLbPos2.setText(txt_percentage);
			// Motor 2 manual buttons become usable only in the two-motor case.
			jBManualOpen2.setEnabled(true);
			jBManualClose2.setEnabled(true);
		}
		else{
			// Single motor: motor 2 gets its inactive image, the text 0% and both manual buttons
			// disabled.
			jLbPos2.setIcon( resourceMap.getImageIcon("pos2_inactive"));
			jLbPos2.setText("0%");
			jBManualClose2.setEnabled(false);
			jBManualOpen2.setEnabled(false);
		}
		
		}//FINE else Connected
		
		
//--------------------DATI INFORMATIVI ----------------------------
//------------------------------------------------------------------
//jLbName		
		jLbName.setText(boardMonitor.getBoardType());
//jLbFwVersion
		
		String fw = new String(new char[] {boardMonitor.getBoardSwVersion_SW1(),
				'.', boardMonitor.getBoardSwVersion_SW2()});
		// The firmware text is built from two chars with a dot between them, so '1' and '2' give
		// "1.2".
		jLbFwVersion.setText(fw);

//jLbCyclesPartial		
		jLbCyclesPartial.setText(Integer.toString(boardMonitor.getNbCyclesPartial()));
		
//jLBDate
		String s = "";
		// Weekday 1 to 6 map to monday through saturday; every other value, including 0 and 7,
		// shows sunday. Each name is followed by a comma and three spaces.
		int iDayOfTheWeek = boardMonitor.getDayOfTheWeek();
		if (iDayOfTheWeek == 1)
			s = s + resourceMap.getString("monday", new Object[0]) + ",   ";
		else if (iDayOfTheWeek == 2)
			s = s + resourceMap.getString("tuesday", new Object[0]) + ",   ";
		else if (iDayOfTheWeek == 3)
			s = s + resourceMap.getString("wednesday", new Object[0]) + ",   ";
		else if (iDayOfTheWeek == 4)
			s = s + resourceMap.getString("thursday", new Object[0]) + ",   ";
		else if (iDayOfTheWeek == 5)
			s = s + resourceMap.getString("friday", new Object[0]) + ",   ";
		else if (iDayOfTheWeek == 6)
			s = s + resourceMap.getString("saturday", new Object[0]) + ",   ";
		else
			s = s + resourceMap.getString("sunday", new Object[0]) + ",   ";
		
		
		// Day, month and year are printed unpadded, and the year is the raw board value, not the
		// 2000-based year used in newDate.
		String day = Integer.toString(boardMonitor.getDay());
		String month = Integer.toString(boardMonitor.getMonth());
		String year = Integer.toString(boardMonitor.getYear());
		String hour = Integer.toString(boardMonitor.getHour());
        // Hour and minutes are padded to two digits: 7 becomes "07".
        if (hour.length() < 2)
        	hour = "0" + hour;
		String minutes = Integer.toString(boardMonitor.getMinutes());
        if (minutes.length() < 2)
        	minutes = "0" + minutes;

        // With day 5, month 3, year 9, hour 7 and minutes 5 the result reads "5/3/9   07:05" after
        // the weekday.
        s = s + day + "/" + month + "/" + year + "   " + hour + ":" + minutes;
		jLbDate.setText(s);
		
//jLbAccessoryVoltage
		Double vAcc = (double) boardMonitor.getVoltageAcc_10mV() / 100;
		// The count is cast to double before dividing, so there is no integer truncation: 2468
		// gives 24.68, which the "0.0" pattern shows as 24.7.
		DecimalFormat df = new DecimalFormat("0.0");
		jLbAccessoryVoltage.setText( df.format(vAcc) );

//jLbPauseTimeout
		jLbPauseTimeout.setText(Integer.toString(boardMonitor.getTimeCountDownPause_sec()));
		
//jLbError
		if(boardMonitor.isSomeErrorsPresent())
			jLbError.setIcon(resourceMap.getIcon("errorLedOn"));
		else
			jLbError.setIcon(resourceMap.getIcon("errorLedOff"));

//jLbAllarms		
		if(boardMonitor.isSomeAllarmsPresent())
			jLbAllarms.setIcon(resourceMap.getIcon("allarmLedOn"));
		else
			jLbAllarms.setIcon(resourceMap.getIcon("allarmLedOff"));		
		
		
//jLbInput_1
		FAAC_Monitor.LedState ledInsOuts = boardMonitor.getLedState(); 
		// Each LED label gets ledOn when its bit is set and ledOff otherwise; all LED states are
		// rebuilt on every call.
		if(ledInsOuts.get00_in1())
			jLbInput_1.setIcon(resourceMap.getIcon("ledOn"));
		else
			jLbInput_1.setIcon(resourceMap.getIcon("ledOff"));		
//jLbInput_2
		if(ledInsOuts.get01_in2())
			jLbInput_2.setIcon(resourceMap.getIcon("ledOn"));
		else
			jLbInput_2.setIcon(resourceMap.getIcon("ledOff"));		
//jLbInput_3
		if(ledInsOuts.get02_in3())
			jLbInput_3.setIcon(resourceMap.getIcon("ledOn"));
		else
			jLbInput_3.setIcon(resourceMap.getIcon("ledOff"));		
//jLbInput_4
		if(ledInsOuts.get03_in4())
			jLbInput_4.setIcon(resourceMap.getIcon("ledOn"));
		else
			jLbInput_4.setIcon(resourceMap.getIcon("ledOff"));		
//jLbInput_5
		if(ledInsOuts.get04_in5())
			jLbInput_5.setIcon(resourceMap.getIcon("ledOn"));
		else
			jLbInput_5.setIcon(resourceMap.getIcon("ledOff"));	
		
		
//jLbOutput_2
		if(ledInsOuts.get06_out2())
			jLbOutput_2.setIcon(resourceMap.getIcon("ledOn"));
		else
			jLbOutput_2.setIcon(resourceMap.getIcon("ledOff"));		
//jLbOutput_1
		if(ledInsOuts.get07_out1())
			jLbOutput_1.setIcon(resourceMap.getIcon("ledOn"));
		else
			jLbOutput_1.setIcon(resourceMap.getIcon("ledOff"));
			
//jRadio1 in OR tra decodifica e XF
		FAAC_Monitor.PhysicalInsOuts phyIns = boardMonitor.getPhysicalIns();
		// Radio 1 is lit when either its decoder bit 05 or its other radio bit 07 is set; radio 2
		// uses bits 06 and 08.
		if(phyIns.get05_phyRadioDec1() || phyIns.get07_phyRadioXF1())
			jLbRadio1.setIcon(resourceMap.getIcon("ledOn"));
		else
			jLbRadio1.setIcon(resourceMap.getIcon("ledOff"));

//jRadio2		
		if(phyIns.get06_phyRadioDec2() || phyIns.get08_phyRadioXF2())
			jLbRadio2.setIcon(resourceMap.getIcon("ledOn"));
		else
			jLbRadio2.setIcon(resourceMap.getIcon("ledOff"));

//jLock1		
		if(phyIns.get11_phyLock1())
			jLbLock_1.setIcon(resourceMap.getIcon("ledOn"));
		else
			jLbLock_1.setIcon(resourceMap.getIcon("ledOff"));

//jLock2		
		if(phyIns.get12_phyLock2())
			jLbLock_2.setIcon(resourceMap.getIcon("ledOn"));
		else
			jLbLock_2.setIcon(resourceMap.getIcon("ledOff"));

		//Refresh dei sub-dialog
		if(this.getErrorDialog() != null)
		{
			// Sub-dialogs refresh after the panel, and only those already created; a null dialog
			// is simply skipped.
			this.getErrorDialog().refresh();
		}
		
		if(this.getBusStatus() != null)
		{
			this.getBusStatus().refresh();
		}
		
		if(this.getAllInputs() != null)
		{
			this.getAllInputs().refresh();
		}
		
		
	}//initPanelMonitor


    /**
     * Reloads the resource map and writes every caption, title and tooltip again, plus the default
     * texts of the value labels, which replaces live values until initPanelMonitor runs. Icons,
     * bounds and enabled states are left as they are.
     */
    private void initComponentsForLocalization() {
        // Caricamento delle stringhe localizzate

        resourceMap = ((ObnoVikApp) org.jdesktop.application.Application.getInstance(ObnoVikApp.class)).getContext().getResourceMap(E145MonitorGUI.class);
        // Titled borders are rebuilt rather than edited, so the new title text takes effect.
        jPBoardData.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPBoardData.border.title"))); // NOI18N
        jLNameLabel.setText(resourceMap.getString("jLNameLabel.text")); // NOI18N
        jLFirmwareLabel.setText(resourceMap.getString("jLFirmwareLabel.text")); // NOI18N
        // Value labels such as jLbName and jLbFwVersion are reset to their resource default text
        // here.
        jLbName.setText(resourceMap.getString("jLbName.text")); // NOI18N
        jLbFwVersion.setText(resourceMap.getString("jLbFwVersion.text")); // NOI18N
        jButtonDetails.setText(resourceMap.getString("jButtonDetails.text")); // NOI18N
        jButtonDetails.setToolTipText(resourceMap.getString("jButtonDetails.toolTipText")); // NOI18N
        jPBoardCycles.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPBoardCycles.border.title"))); // NOI18N
        jLPartialLabel.setText(resourceMap.getString("jLPartialLabel.text")); // NOI18N
        jBtResetCycles.setText(resourceMap.getString("jBtResetCycles.text")); // NOI18N
        jBtResetCycles.setToolTipText(resourceMap.getString("jBtResetCycles.toolTipText")); // NOI18N
        jLbCyclesPartial.setText(resourceMap.getString("jLbCyclesPartial.text")); // NOI18N
        jPBoardStatus.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPBoardStatus.border.title"))); // NOI18N
        jLAccessoriesVoltageLabel.setText(resourceMap.getString("jLAccessoriesVoltageLabel.text")); // NOI18N
        jLPauseTimeoutLabel.setText(resourceMap.getString("jLPauseTimeoutLabel.text")); // NOI18N
        jLbError.setText(resourceMap.getString("jLbError.text")); // NOI18N
        jLbError.setToolTipText(resourceMap.getString("jLbError.toolTipText")); // NOI18N
        jBtErrAllDetails.setText(resourceMap.getString("jBtErrAllDetails.text")); // NOI18N
        jBtErrAllDetails.setToolTipText(resourceMap.getString("jBtErrAllDetails.toolTipText")); // NOI18N
        jLbAllarms.setText(resourceMap.getString("jLbAllarms.text")); // NOI18N
        jLbAllarms.setToolTipText(resourceMap.getString("jLbAllarms.toolTipText")); // NOI18N
        jLAccessoriesVoltageLabel1.setText(resourceMap.getString("jLAccessoriesVoltageLabel1.text")); // NOI18N
        jLAccessoriesVoltageLabel2.setText(resourceMap.getString("jLAccessoriesVoltageLabel2.text")); // NOI18N
        jLbAccessoryVoltage.setText(resourceMap.getString("jLbAccessoryVoltage.text")); // NOI18N
        jLbPauseTimeout.setText(resourceMap.getString("jLbPauseTimeout.text")); // NOI18N
        // The display caption returns to its resource text while its icon keeps the last state
        // image.
        jLbDisplay.setText(resourceMap.getString("jLbDisplay.text")); // NOI18N
        jPOpenCommands.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPOpenCommands.border.title"))); // NOI18N
        jBtOpenA.setText(resourceMap.getString("jBtOpenA.text")); // NOI18N
        jBtOpenA.setToolTipText(resourceMap.getString("jBtOpenA.toolTipText")); // NOI18N
        jBtOpenAA.setText(resourceMap.getString("jBtOpenAA.text")); // NOI18N
        jBtOpenAA.setToolTipText(resourceMap.getString("jBtOpenAA.toolTipText")); // NOI18N
        jBtOpenB.setText(resourceMap.getString("jBtOpenB.text")); // NOI18N
        jBtOpenB.setToolTipText(resourceMap.getString("jBtOpenB.toolTipText")); // NOI18N
        jBtOpenBA.setText(resourceMap.getString("jBtOpenBA.text")); // NOI18N
        jBtOpenBA.setToolTipText(resourceMap.getString("jBtOpenBA.toolTipText")); // NOI18N
        jBtStop.setText(resourceMap.getString("jBtStop.text")); // NOI18N
        jBtStop.setToolTipText(resourceMap.getString("jBtStop.toolTipText")); // NOI18N
        jBtOpenAPrio.setText(resourceMap.getString("jBtOpenAPrio.text")); // NOI18N
        jBtOpenAPrio.setToolTipText(resourceMap.getString("jBtOpenAPrio.toolTipText")); // NOI18N
        jBtOpenBPrio.setText(resourceMap.getString("jBtOpenBPrio.text")); // NOI18N
        jBtOpenBPrio.setToolTipText(resourceMap.getString("jBtOpenBPrio.toolTipText")); // NOI18N
        jBtClose.setText(resourceMap.getString("jBtClose.text")); // NOI18N
        jBtClose.setToolTipText(resourceMap.getString("jBtClose.toolTipText")); // NOI18N
        jBtClosePrio.setText(resourceMap.getString("jBtClosePrio.text")); // NOI18N
        jBtClosePrio.setToolTipText(resourceMap.getString("jBtClosePrio.toolTipText")); // NOI18N
        jPEmergencyCommands.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPEmergencyCommands.border.title"))); // NOI18N
        jBtSecurityOpen.setText(resourceMap.getString("jBtSecurityOpen.text")); // NOI18N
        jBtSecurityOpen.setToolTipText(resourceMap.getString("jBtSecurityOpen.toolTipText")); // NOI18N
        jBtSecurityClose.setText(resourceMap.getString("jBtSecurityClose.text")); // NOI18N
        jBtSecurityClose.setToolTipText(resourceMap.getString("jBtSecurityClose.toolTipText")); // NOI18N
        jBtSecurityOpenClose.setText(resourceMap.getString("jBtSecurityOpenClose.text")); // NOI18N
        jBtSecurityOpenClose.setToolTipText(resourceMap.getString("jBtSecurityOpenClose.toolTipText")); // NOI18N
        jBtSecurityOpenCmd.setText(resourceMap.getString("jBtSecurityOpenCmd.text")); // NOI18N
        jBtSecurityOpenCmd.setToolTipText(resourceMap.getString("jBtSecurityOpenCmd.toolTipText")); // NOI18N
        jPSecurityCommand.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPSecurityCommand.border.title"))); // NOI18N
        jBtEmergencyOpenNM1.setText(resourceMap.getString("jBtEmergencyOpenNM1.text")); // NOI18N
        jBtEmergencyOpenNM1.setToolTipText(resourceMap.getString("jBtEmergencyOpenNM1.toolTipText")); // NOI18N
        jBtEmergencyOpenWM1.setText(resourceMap.getString("jBtEmergencyOpenWM1.text")); // NOI18N
        jBtEmergencyOpenWM1.setToolTipText(resourceMap.getString("jBtEmergencyOpenWM1.toolTipText")); // NOI18N
        jBtEmergencyCloseNM1.setText(resourceMap.getString("jBtEmergencyCloseNM1.text")); // NOI18N
        jBtEmergencyCloseNM1.setToolTipText(resourceMap.getString("jBtEmergencyCloseNM1.toolTipText")); // NOI18N
        jBtEmergencyCloseWM1.setText(resourceMap.getString("jBtEmergencyCloseWM1.text")); // NOI18N
        jBtEmergencyCloseWM1.setToolTipText(resourceMap.getString("jBtEmergencyCloseWM1.toolTipText")); // NOI18N
        jBtZeroMem.setText(resourceMap.getString("jBtZeroMem.text")); // NOI18N
        jBtZeroMem.setToolTipText(resourceMap.getString("jBtZeroMem.toolTipText")); // NOI18N
        jPSetup.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPSetup.border.title"))); // NOI18N
        jBtSetup.setText(resourceMap.getString("jBtSetup.text")); // NOI18N
        jBtSetup.setToolTipText(resourceMap.getString("jBtSetup.toolTipText")); // NOI18N
        jBtReset.setText(resourceMap.getString("jBtReset.text")); // NOI18N
        jBtReset.setToolTipText(resourceMap.getString("jBtReset.toolTipText")); // NOI18N
        jBtIscr2Easy.setText(resourceMap.getString("jBtIscr2Easy.text")); // NOI18N
        jBtIscr2Easy.setToolTipText(resourceMap.getString("jBtIscr2Easy.toolTipText")); // NOI18N

        jPBoardCycles1.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPBoardCycles1.border.title"))); // NOI18N
        jBtSetDate.setText(resourceMap.getString("jBtSetDate.text")); // NOI18N
        jBtSetDate.setToolTipText(resourceMap.getString("jBtSetDate.toolTipText")); // NOI18N
        // The date label returns to its resource text until the next refresh.
        jLbDate.setText(resourceMap.getString("jLbDate.text")); // NOI18N

        jPMotors.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPMotors.border.title"))); // NOI18N

        jLayeredPane1.setToolTipText(resourceMap.getString("jLayeredPane1.toolTipText")); // NOI18N
        jLabelAnta1.setText(resourceMap.getString("jLabelAnta1.text")); // NOI18N
        jLabelAnta2.setText(resourceMap.getString("jLabelAnta2.text")); // NOI18N
        // Position percentages return to resource text until initPanelMonitor writes the current
        // values.
        jLbPos2.setText(resourceMap.getString("jLbPos2.text")); // NOI18N
        jLbPos2.setToolTipText(resourceMap.getString("jLbPos2.toolTipText")); // NOI18N
        jLbPos1.setText(resourceMap.getString("jLbPos1.text")); // NOI18N
        jLbPos1.setToolTipText(resourceMap.getString("jLbPos1.toolTipText")); // NOI18N

        jLbEncoderType1.setText(resourceMap.getString("jLbEncoderType1.text")); // NOI18N
        jLbEncoderType2.setText(resourceMap.getString("jLbEncoderType2.text")); // NOI18N

        jPInput.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPInput.border.title"))); // NOI18N

        jLbInput_1.setText(resourceMap.getString("jLbInput_1.text")); // NOI18N
        jLbInput_1.setToolTipText(resourceMap.getString("jLbInput_1.toolTipText")); // NOI18N
        jLbInput_2.setText(resourceMap.getString("jLbInput_2.text")); // NOI18N
        jLbInput_2.setToolTipText(resourceMap.getString("jLbInput_2.toolTipText")); // NOI18N
        jLbInput_3.setText(resourceMap.getString("jLbInput_3.text")); // NOI18N
        jLbInput_3.setToolTipText(resourceMap.getString("jLbInput_3.toolTipText")); // NOI18N
        jLbInput_4.setText(resourceMap.getString("jLbInput_4.text")); // NOI18N
        jLbInput_4.setToolTipText(resourceMap.getString("jLbInput_4.toolTipText")); // NOI18N
        jLbInput_5.setText(resourceMap.getString("jLbInput_5.text")); // NOI18N
        jLbInput_5.setToolTipText(resourceMap.getString("jLbInput_5.toolTipText")); // NOI18N

        jBtViewAllInputs.setText(resourceMap.getString("jBtViewAllInputs.text")); // NOI18N
        jBtViewAllInputs.setToolTipText(resourceMap.getString("jBtViewAllInputs.toolTipText")); // NOI18N

        jBt2Easy.setText(resourceMap.getString("jBt2Easy.text")); // NOI18N
        jBt2Easy.setToolTipText(resourceMap.getString("jBt2Easy.toolTipText")); // NOI18N

        jLbOutput_1.setText(resourceMap.getString("jLbOutput_1.text")); // NOI18N
        jLbOutput_1.setToolTipText(resourceMap.getString("jLbOutput_1.toolTipText")); // NOI18N
        jLbOutput_2.setText(resourceMap.getString("jLbOutput_2.text")); // NOI18N
        jLbOutput_2.setToolTipText(resourceMap.getString("jLbOutput_2.toolTipText")); // NOI18N

        jLbRadio1.setText(resourceMap.getString("jLbRadio1.text")); // NOI18N
        jLbRadio1.setToolTipText(resourceMap.getString("jLbRadio1.toolTipText")); // NOI18N
        jLbRadio2.setText(resourceMap.getString("jLbRadio2.text")); // NOI18N
        jLbRadio2.setToolTipText(resourceMap.getString("jLbRadio2.toolTipText")); // NOI18N

        jLbLock_1.setText(resourceMap.getString("jLbLock_1.text")); // NOI18N
        jLbLock_1.setToolTipText(resourceMap.getString("jLbLock_1.toolTipText")); // NOI18N
        jLbLock_2.setText(resourceMap.getString("jLbLock_2.text")); // NOI18N
        jLbLock_2.setToolTipText(resourceMap.getString("jLbLock_2.toolTipText")); // NOI18N


        jLbLogo.setText(resourceMap.getString("jLbLogo.text")); // NOI18N

        // The manual panel's title comes from the jPManualOpening key, not from a key named after
        // the field.
        jPanel1.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPManualOpening.border.title"))); // NOI18N
        jBManualOp1.setText(resourceMap.getString("jBManualOp1.text")); // NOI18N
        jBManualOp1.setToolTipText(resourceMap.getString("jBManualOp1.toolTipText")); // NOI18N
        jBManualCl1.setText(resourceMap.getString("jBManualCl1.text")); // NOI18N
        jBManualCl1.setToolTipText(resourceMap.getString("jBManualCl1.toolTipText")); // NOI18N
        // The action command of this button is also a resource string, so it changes with the
        // locale.
        jBManualCl1.setActionCommand(resourceMap.getString("jBManualCl1.actionCommand")); // NOI18N
        jBManualClose2.setText(resourceMap.getString("jBManualClose2.text")); // NOI18N
        jBManualClose2.setToolTipText(resourceMap.getString("jBManualClose2.toolTipText")); // NOI18N
        jBManualOpen2.setText(resourceMap.getString("jBManualOpen2.text")); // NOI18N
        jBManualOpen2.setToolTipText(resourceMap.getString("jBManualOpen2.toolTipText")); // NOI18N

    }

    /**
     * Creates every component, reads texts, icons and fonts from a local resource map, wires
     * mouse, key and change listeners to the handler methods and builds nested GroupLayouts for
     * the panels and the whole form. Component names are set equal to the field names, which is
     * how the resource keys are formed.
     */
    private void initComponents() {

        // All components are created before any is configured, because listeners and layouts below
        // reference several of them at once.
        jPBoardData = new JPanel();
        jLNameLabel = new JLabel();
        jLFirmwareLabel = new JLabel();
        jLbName = new JLabel();
        jLbFwVersion = new JLabel();
        jButtonDetails = new JButton();
        jPBoardCycles = new JPanel();
        jLPartialLabel = new JLabel();
        jBtResetCycles = new JButton();
        jLbCyclesPartial = new JLabel();
        jPBoardStatus = new JPanel();
        jLAccessoriesVoltageLabel = new JLabel();
        jLPauseTimeoutLabel = new JLabel();
        jLbError = new JLabel();
        jBtErrAllDetails = new JButton();
        jLbAllarms = new JLabel();
        jLAccessoriesVoltageLabel1 = new JLabel();
        jLAccessoriesVoltageLabel2 = new JLabel();
        jLbAccessoryVoltage = new JLabel();
        jLbPauseTimeout = new JLabel();
        jLbDisplay = new JLabel();
        jPOpenCommands = new JPanel();
        jBtOpenA = new JButton();
        jBtOpenAA = new JButton();
        jBtOpenB = new JButton();
        jBtOpenBA = new JButton();
        jBtStop = new JButton();
        jBtOpenAPrio = new JButton();
        jBtOpenBPrio = new JButton();
        jBtClose = new JButton();
        jBtClosePrio = new JButton();
        jPEmergencyCommands = new JPanel();
        jBtSecurityOpen = new JButton();
        jBtSecurityClose = new JButton();
        jBtSecurityOpenClose = new JButton();
        jBtSecurityOpenCmd = new JButton();
        jPSecurityCommand = new JPanel();
        jBtEmergencyOpenNM1 = new JButton();
        jBtEmergencyOpenWM1 = new JButton();
        jBtEmergencyCloseNM1 = new JButton();
        jBtEmergencyCloseWM1 = new JButton();
        jBtZeroMem = new JButton();
        jPSetup = new JPanel();
        jBtSetup = new JButton();
        jBtReset = new JButton();
        jBtIscr2Easy = new JButton();
        jPBoardCycles1 = new JPanel();
        jBtSetDate = new JButton();
        jLbDate = new JLabel();
        jPMotors = new JPanel();
        jLayeredPane1 = new JLayeredPane();
        jLabelAnta1 = new JLabel();
        jLabelAnta2 = new JLabel();
        jLbPos2 = new JLabel();
        jLbPos1 = new JLabel();
        jLbEncoderType1 = new JLabel();
        jLbEncoderType2 = new JLabel();
        jPInput = new JPanel();
        jLbInput_1 = new JLabel();
        jLbInput_2 = new JLabel();
        jLbInput_3 = new JLabel();
        jLbInput_4 = new JLabel();
        jLbInput_5 = new JLabel();
        jBtViewAllInputs = new JButton();
        jBt2Easy = new JButton();
        jLbOutput_1 = new JLabel();
        jLbOutput_2 = new JLabel();
        jLbRadio1 = new JLabel();
        jLbRadio2 = new JLabel();
        jLbLock_1 = new JLabel();
        jLbLock_2 = new JLabel();
        jLbLogo = new JLabel();
        jPanel1 = new JPanel();
        jBManualOp1 = new JButton();
        jBManualCl1 = new JButton();
        jBManualClose2 = new JButton();
        jBManualOpen2 = new JButton();

        // A zero minimum size lets a parent shrink the panel freely.
        setMinimumSize(new Dimension(0, 0));
        setName("E145MonitorGUI");
        // Keys typed while the panel itself has focus go straight to the shared handlers; unlike
        // the button listeners there is no enabled check.
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                formKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                formKeyReleased(evt);
            }
        });

        // A local map is needed because the resourceMap field is only assigned after
        // initComponents returns.
        ResourceMap resourceMap = ((ObnoVikApp)Application.getInstance(ObnoVikApp.class)).getContext().getResourceMap(E145MonitorGUI.class);
        jPBoardData.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPBoardData.border.title"))); // NOI18N
        jPBoardData.setName("jPBoardData"); // NOI18N
        // Preferred sizes here feed the outer layout; several are overridden by explicit sizes in
        // the GroupLayout calls.
        jPBoardData.setPreferredSize(new Dimension(223, 103));

        jLNameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jLNameLabel.setText(resourceMap.getString("jLNameLabel.text")); // NOI18N
        jLNameLabel.setName("jLNameLabel"); // NOI18N

        jLFirmwareLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jLFirmwareLabel.setText(resourceMap.getString("jLFirmwareLabel.text")); // NOI18N
        jLFirmwareLabel.setName("jLFirmwareLabel"); // NOI18N

        jLbName.setText(resourceMap.getString("jLbName.text")); // NOI18N
        jLbName.setName("jLbName"); // NOI18N

        jLbFwVersion.setText(resourceMap.getString("jLbFwVersion.text")); // NOI18N
        jLbFwVersion.setName("jLbFwVersion"); // NOI18N

        jButtonDetails.setText(resourceMap.getString("jButtonDetails.text")); // NOI18N
        jButtonDetails.setToolTipText(resourceMap.getString("jButtonDetails.toolTipText")); // NOI18N
        jButtonDetails.setName("jButtonDetails"); // NOI18N
        // The details action runs on press, before the button is released.
        jButtonDetails.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jButtonDetailsMousePressed(evt);
            }
        });
        // Keys typed while this button has focus are routed to the command flags like any other
        // focused control.
        jButtonDetails.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jButtonDetailsKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jButtonDetailsKeyReleased(evt);
            }
        });

        // Two-column layout: right-aligned captions next to their values, with the details button
        // below spanning most of the width.
        GroupLayout jPBoardDataLayout = new GroupLayout(jPBoardData);
        jPBoardData.setLayout(jPBoardDataLayout);
        jPBoardDataLayout.setHorizontalGroup(
            jPBoardDataLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPBoardDataLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPBoardDataLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jLNameLabel, Alignment.TRAILING)
                    .addComponent(jLFirmwareLabel, Alignment.TRAILING))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPBoardDataLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jLbName, GroupLayout.DEFAULT_SIZE, 26, Short.MAX_VALUE)
                    .addComponent(jLbFwVersion, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(75, Short.MAX_VALUE))
            .addGroup(Alignment.TRAILING, jPBoardDataLayout.createSequentialGroup()
                .addGap(41, 41, 41)
                .addComponent(jButtonDetails, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(39, 39, 39))
        );
        jPBoardDataLayout.setVerticalGroup(
            jPBoardDataLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPBoardDataLayout.createSequentialGroup()
                .addGroup(jPBoardDataLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLNameLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbName, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPBoardDataLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLFirmwareLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbFwVersion, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jButtonDetails, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(5, 5, 5))
        );

        jPBoardCycles.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPBoardCycles.border.title"))); // NOI18N
        jPBoardCycles.setName("jPBoardCycles"); // NOI18N
        jPBoardCycles.setPreferredSize(new Dimension(145, 103));

        jLPartialLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jLPartialLabel.setText(resourceMap.getString("jLPartialLabel.text")); // NOI18N
        jLPartialLabel.setName("jLPartialLabel"); // NOI18N

        jBtResetCycles.setText(resourceMap.getString("jBtResetCycles.text")); // NOI18N
        jBtResetCycles.setToolTipText(resourceMap.getString("jBtResetCycles.toolTipText")); // NOI18N
        jBtResetCycles.setName("jBtResetCycles"); // NOI18N
        // Reset-cycles confirmation opens on press.
        jBtResetCycles.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtResetCyclesMousePressed(evt);
            }
        });
        jBtResetCycles.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtResetCyclesKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtResetCyclesKeyReleased(evt);
            }
        });

        jLbCyclesPartial.setText(resourceMap.getString("jLbCyclesPartial.text")); // NOI18N
        jLbCyclesPartial.setName("jLbCyclesPartial"); // NOI18N

        // The count sits beside its caption with the reset button centred below.
        GroupLayout jPBoardCyclesLayout = new GroupLayout(jPBoardCycles);
        jPBoardCycles.setLayout(jPBoardCyclesLayout);
        jPBoardCyclesLayout.setHorizontalGroup(
            jPBoardCyclesLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPBoardCyclesLayout.createSequentialGroup()
                .addContainerGap(14, Short.MAX_VALUE)
                .addComponent(jLPartialLabel)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jLbCyclesPartial, GroupLayout.DEFAULT_SIZE, 22, Short.MAX_VALUE)
                .addContainerGap(31, Short.MAX_VALUE))
            .addGroup(Alignment.TRAILING, jPBoardCyclesLayout.createSequentialGroup()
                .addGap(36, 36, 36)
                .addComponent(jBtResetCycles, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(34, 34, 34))
        );
        jPBoardCyclesLayout.setVerticalGroup(
            jPBoardCyclesLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPBoardCyclesLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPBoardCyclesLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLbCyclesPartial, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLPartialLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addComponent(jBtResetCycles, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(7, 7, 7))
        );

        jPBoardStatus.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPBoardStatus.border.title"))); // NOI18N
        jPBoardStatus.setName("jPBoardStatus"); // NOI18N
        jPBoardStatus.setPreferredSize(new Dimension(374, 156));

        jLAccessoriesVoltageLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jLAccessoriesVoltageLabel.setText(resourceMap.getString("jLAccessoriesVoltageLabel.text")); // NOI18N
        jLAccessoriesVoltageLabel.setName("jLAccessoriesVoltageLabel"); // NOI18N

        jLPauseTimeoutLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jLPauseTimeoutLabel.setText(resourceMap.getString("jLPauseTimeoutLabel.text")); // NOI18N
        jLPauseTimeoutLabel.setName("jLPauseTimeoutLabel"); // NOI18N

        // Initial LED icons come from resource keys until initPanelMonitor swaps in the on or off
        // images.
        jLbError.setIcon(resourceMap.getIcon("jLbError.icon")); // NOI18N
        jLbError.setText(resourceMap.getString("jLbError.text")); // NOI18N
        jLbError.setToolTipText(resourceMap.getString("jLbError.toolTipText")); // NOI18N
        jLbError.setName("jLbError"); // NOI18N

        jBtErrAllDetails.setText(resourceMap.getString("jBtErrAllDetails.text")); // NOI18N
        jBtErrAllDetails.setToolTipText(resourceMap.getString("jBtErrAllDetails.toolTipText")); // NOI18N
        jBtErrAllDetails.setName("jBtErrAllDetails"); // NOI18N
        jBtErrAllDetails.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtErrAllDetailsMousePressed(evt);
            }
        });
        jBtErrAllDetails.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtErrAllDetailsKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtErrAllDetailsKeyReleased(evt);
            }
        });

        jLbAllarms.setIcon(resourceMap.getIcon("jLbAllarms.icon")); // NOI18N
        jLbAllarms.setText(resourceMap.getString("jLbAllarms.text")); // NOI18N
        jLbAllarms.setToolTipText(resourceMap.getString("jLbAllarms.toolTipText")); // NOI18N
        jLbAllarms.setName("jLbAllarms"); // NOI18N

        jLAccessoriesVoltageLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLAccessoriesVoltageLabel1.setText(resourceMap.getString("jLAccessoriesVoltageLabel1.text")); // NOI18N
        jLAccessoriesVoltageLabel1.setName("jLAccessoriesVoltageLabel1"); // NOI18N

        jLAccessoriesVoltageLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLAccessoriesVoltageLabel2.setText(resourceMap.getString("jLAccessoriesVoltageLabel2.text")); // NOI18N
        jLAccessoriesVoltageLabel2.setName("jLAccessoriesVoltageLabel2"); // NOI18N

        jLbAccessoryVoltage.setText(resourceMap.getString("jLbAccessoryVoltage.text")); // NOI18N
        jLbAccessoryVoltage.setName("jLbAccessoryVoltage"); // NOI18N

        jLbPauseTimeout.setText(resourceMap.getString("jLbPauseTimeout.text")); // NOI18N
        jLbPauseTimeout.setName("jLbPauseTimeout"); // NOI18N

        // The display shows its caption centred under the icon, with its own resource font.
        jLbDisplay.setFont(resourceMap.getFont("jLbDisplay.font")); // NOI18N
        jLbDisplay.setHorizontalAlignment(SwingConstants.CENTER);
        jLbDisplay.setIcon(resourceMap.getIcon("jLbDisplay.icon")); // NOI18N
        jLbDisplay.setText(resourceMap.getString("jLbDisplay.text")); // NOI18N
        jLbDisplay.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbDisplay.setName("jLbDisplay"); // NOI18N
        jLbDisplay.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Left side holds voltage, LEDs and the details button; right side holds the state display
        // with the pause countdown under it.
        GroupLayout jPBoardStatusLayout = new GroupLayout(jPBoardStatus);
        jPBoardStatus.setLayout(jPBoardStatusLayout);
        jPBoardStatusLayout.setHorizontalGroup(
            jPBoardStatusLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPBoardStatusLayout.createSequentialGroup()
                .addGroup(jPBoardStatusLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPBoardStatusLayout.createSequentialGroup()
                        .addContainerGap(10, Short.MAX_VALUE)
                        .addGroup(jPBoardStatusLayout.createParallelGroup(Alignment.TRAILING)
                            .addGroup(Alignment.LEADING, jPBoardStatusLayout.createSequentialGroup()
                                .addComponent(jLAccessoriesVoltageLabel)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jLbAccessoryVoltage, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addComponent(jLAccessoriesVoltageLabel1))
                            .addGroup(jPBoardStatusLayout.createSequentialGroup()
                                .addPreferredGap(ComponentPlacement.RELATED, 7, Short.MAX_VALUE)
                                .addComponent(jLbError, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(18, 18, 18)
                                .addComponent(jLbAllarms, GroupLayout.DEFAULT_SIZE, 85, Short.MAX_VALUE)))
                        .addPreferredGap(ComponentPlacement.UNRELATED))
                    .addGroup(Alignment.TRAILING, jPBoardStatusLayout.createSequentialGroup()
                        .addContainerGap(58, Short.MAX_VALUE)
                        .addComponent(jBtErrAllDetails, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED, 55, Short.MAX_VALUE)))
                .addGroup(jPBoardStatusLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPBoardStatusLayout.createSequentialGroup()
                        .addComponent(jLPauseTimeoutLabel)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jLbPauseTimeout, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jLAccessoriesVoltageLabel2))
                    .addComponent(jLbDisplay, GroupLayout.DEFAULT_SIZE, 112, Short.MAX_VALUE))
                .addContainerGap(64, Short.MAX_VALUE))
        );
        jPBoardStatusLayout.setVerticalGroup(
            jPBoardStatusLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPBoardStatusLayout.createSequentialGroup()
                .addGroup(jPBoardStatusLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPBoardStatusLayout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(jPBoardStatusLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLAccessoriesVoltageLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLbAccessoryVoltage, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLAccessoriesVoltageLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(18, 18, 18)
                        .addGroup(jPBoardStatusLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jLbAllarms, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLbError, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(18, 18, 18)
                        .addComponent(jBtErrAllDetails, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED, 10, Short.MAX_VALUE))
                    .addGroup(jPBoardStatusLayout.createSequentialGroup()
                        .addComponent(jLbDisplay)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPBoardStatusLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLbPauseTimeout, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLPauseTimeoutLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLAccessoriesVoltageLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap(10, Short.MAX_VALUE))
        );

        jPOpenCommands.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPOpenCommands.border.title"))); // NOI18N
        jPOpenCommands.setName("jPOpenCommands"); // NOI18N
        jPOpenCommands.setPreferredSize(new Dimension(366, 118));

        jBtOpenA.setIcon(resourceMap.getIcon("jBtOpenA.icon")); // NOI18N
        jBtOpenA.setText(resourceMap.getString("jBtOpenA.text")); // NOI18N
        jBtOpenA.setToolTipText(resourceMap.getString("jBtOpenA.toolTipText")); // NOI18N
        jBtOpenA.setIconTextGap(6);
        // This button's margin is 2,10 while the other command buttons use 4,14.
        jBtOpenA.setMargin(new Insets(2, 10, 2, 10));
        jBtOpenA.setName("jBtOpenA"); // NOI18N
        jBtOpenA.setPreferredSize(new Dimension(60, 40));
        // Press and release are both handled, which is what makes the button hold-to-run rather
        // than a click action.
        jBtOpenA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtOpenAMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtOpenAMouseReleased(evt);
            }
        });
        // Key events while this button has focus go to the shared handlers, gated on this button
        // being enabled.
        jBtOpenA.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtOpenAKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtOpenAKeyReleased(evt);
            }
        });

        jBtOpenAA.setIcon(resourceMap.getIcon("jBtOpenAA.icon")); // NOI18N
        jBtOpenAA.setText(resourceMap.getString("jBtOpenAA.text")); // NOI18N
        jBtOpenAA.setToolTipText(resourceMap.getString("jBtOpenAA.toolTipText")); // NOI18N
        jBtOpenAA.setIconTextGap(6);
        jBtOpenAA.setMargin(new Insets(4, 14, 4, 14));
        jBtOpenAA.setName("jBtOpenAA"); // NOI18N
        jBtOpenAA.setPreferredSize(new Dimension(60, 40));
        jBtOpenAA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtOpenAAMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtOpenAAMouseReleased(evt);
            }
        });
        jBtOpenAA.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtOpenAAKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtOpenAAKeyReleased(evt);
            }
        });

        jBtOpenB.setIcon(resourceMap.getIcon("jBtOpenB.icon")); // NOI18N
        jBtOpenB.setText(resourceMap.getString("jBtOpenB.text")); // NOI18N
        jBtOpenB.setToolTipText(resourceMap.getString("jBtOpenB.toolTipText")); // NOI18N
        jBtOpenB.setIconTextGap(6);
        jBtOpenB.setMargin(new Insets(4, 14, 4, 14));
        jBtOpenB.setName("jBtOpenB"); // NOI18N
        jBtOpenB.setPreferredSize(new Dimension(60, 40));
        jBtOpenB.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtOpenBMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtOpenBMouseReleased(evt);
            }
        });
        jBtOpenB.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtOpenBKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtOpenBKeyReleased(evt);
            }
        });

        jBtOpenBA.setIcon(resourceMap.getIcon("jBtOpenBA.icon")); // NOI18N
        jBtOpenBA.setText(resourceMap.getString("jBtOpenBA.text")); // NOI18N
        jBtOpenBA.setToolTipText(resourceMap.getString("jBtOpenBA.toolTipText")); // NOI18N
        jBtOpenBA.setIconTextGap(6);
        jBtOpenBA.setMargin(new Insets(4, 14, 4, 14));
        jBtOpenBA.setName("jBtOpenBA"); // NOI18N
        jBtOpenBA.setPreferredSize(new Dimension(60, 40));
        jBtOpenBA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtOpenBAMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtOpenBAMouseReleased(evt);
            }
        });
        jBtOpenBA.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtOpenBAKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtOpenBAKeyReleased(evt);
            }
        });

        jBtStop.setIcon(resourceMap.getIcon("jBtStop.icon")); // NOI18N
        jBtStop.setText(resourceMap.getString("jBtStop.text")); // NOI18N
        jBtStop.setToolTipText(resourceMap.getString("jBtStop.toolTipText")); // NOI18N
        jBtStop.setIconTextGap(6);
        jBtStop.setMargin(new Insets(4, 14, 4, 14));
        jBtStop.setName("jBtStop"); // NOI18N
        jBtStop.setPreferredSize(new Dimension(60, 40));
        jBtStop.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtStopMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtStopMouseReleased(evt);
            }
        });
        jBtStop.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtStopKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtStopKeyReleased(evt);
            }
        });

        jBtOpenAPrio.setIcon(resourceMap.getIcon("jBtOpenAPrio.icon")); // NOI18N
        jBtOpenAPrio.setText(resourceMap.getString("jBtOpenAPrio.text")); // NOI18N
        jBtOpenAPrio.setToolTipText(resourceMap.getString("jBtOpenAPrio.toolTipText")); // NOI18N
        jBtOpenAPrio.setIconTextGap(6);
        jBtOpenAPrio.setMargin(new Insets(4, 14, 4, 14));
        jBtOpenAPrio.setName("jBtOpenAPrio"); // NOI18N
        jBtOpenAPrio.setPreferredSize(new Dimension(60, 40));
        jBtOpenAPrio.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtOpenAPrioMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtOpenAPrioMouseReleased(evt);
            }
        });
        jBtOpenAPrio.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtOpenAPrioKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtOpenAPrioKeyReleased(evt);
            }
        });

        jBtOpenBPrio.setIcon(resourceMap.getIcon("jBtOpenBPrio.icon")); // NOI18N
        jBtOpenBPrio.setText(resourceMap.getString("jBtOpenBPrio.text")); // NOI18N
        jBtOpenBPrio.setToolTipText(resourceMap.getString("jBtOpenBPrio.toolTipText")); // NOI18N
        jBtOpenBPrio.setIconTextGap(6);
        jBtOpenBPrio.setMargin(new Insets(4, 14, 4, 14));
        jBtOpenBPrio.setName("jBtOpenBPrio"); // NOI18N
        jBtOpenBPrio.setPreferredSize(new Dimension(60, 40));
        jBtOpenBPrio.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtOpenBPrioMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtOpenBPrioMouseReleased(evt);
            }
        });
        jBtOpenBPrio.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtOpenBPrioKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtOpenBPrioKeyReleased(evt);
            }
        });

        jBtClose.setIcon(resourceMap.getIcon("jBtClose.icon")); // NOI18N
        jBtClose.setText(resourceMap.getString("jBtClose.text")); // NOI18N
        jBtClose.setToolTipText(resourceMap.getString("jBtClose.toolTipText")); // NOI18N
        jBtClose.setIconTextGap(6);
        jBtClose.setMargin(new Insets(4, 14, 4, 14));
        jBtClose.setName("jBtClose"); // NOI18N
        jBtClose.setPreferredSize(new Dimension(60, 40));
        jBtClose.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtCloseMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtCloseMouseReleased(evt);
            }
        });
        jBtClose.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtCloseKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtCloseKeyReleased(evt);
            }
        });

        jBtClosePrio.setIcon(resourceMap.getIcon("jBtClosePrio.icon")); // NOI18N
        jBtClosePrio.setText(resourceMap.getString("jBtClosePrio.text")); // NOI18N
        jBtClosePrio.setToolTipText(resourceMap.getString("jBtClosePrio.toolTipText")); // NOI18N
        jBtClosePrio.setIconTextGap(6);
        jBtClosePrio.setMargin(new Insets(4, 14, 4, 14));
        jBtClosePrio.setName("jBtClosePrio"); // NOI18N
        jBtClosePrio.setPreferredSize(new Dimension(60, 40));
        jBtClosePrio.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtClosePrioMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtClosePrioMouseReleased(evt);
            }
        });
        jBtClosePrio.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtClosePrioKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtClosePrioKeyReleased(evt);
            }
        });

        // Two rows: OpenA, OpenAA, OpenB, OpenBA and Close on top; OpenAPrio, OpenBPrio, ClosePrio
        // and Stop below.
        GroupLayout jPOpenCommandsLayout = new GroupLayout(jPOpenCommands);
        jPOpenCommands.setLayout(jPOpenCommandsLayout);
        jPOpenCommandsLayout.setHorizontalGroup(
            jPOpenCommandsLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPOpenCommandsLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPOpenCommandsLayout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(jBtOpenA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtOpenAPrio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPOpenCommandsLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPOpenCommandsLayout.createSequentialGroup()
                        .addComponent(jBtOpenBPrio, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBtClosePrio, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBtStop, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPOpenCommandsLayout.createSequentialGroup()
                        .addComponent(jBtOpenAA, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBtOpenB, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBtOpenBA, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBtClose, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(16, Short.MAX_VALUE))
        );

        // All nine command buttons share the width of the widest one.
        jPOpenCommandsLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jBtClose, jBtClosePrio, jBtOpenA, jBtOpenAA, jBtOpenAPrio, jBtOpenB, jBtOpenBA, jBtOpenBPrio, jBtStop});

        jPOpenCommandsLayout.setVerticalGroup(
            jPOpenCommandsLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPOpenCommandsLayout.createSequentialGroup()
                .addGroup(jPOpenCommandsLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jBtOpenAA, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtOpenBA, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtOpenB, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtClose, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtOpenA, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPOpenCommandsLayout.createParallelGroup(Alignment.TRAILING)
                    .addGroup(jPOpenCommandsLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jBtClosePrio, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jBtOpenBPrio, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jBtStop, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtOpenAPrio, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // All nine share one height as well, 40 in the vertical group.
        jPOpenCommandsLayout.linkSize(SwingConstants.VERTICAL, new Component[] {jBtClose, jBtClosePrio, jBtOpenA, jBtOpenAA, jBtOpenAPrio, jBtOpenB, jBtOpenBA, jBtOpenBPrio, jBtStop});

        jPEmergencyCommands.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPEmergencyCommands.border.title"))); // NOI18N
        jPEmergencyCommands.setName("jPEmergencyCommands"); // NOI18N
        jPEmergencyCommands.setPreferredSize(new Dimension(366, 73));

        jBtSecurityOpen.setIcon(resourceMap.getIcon("jBtSecurityOpen.icon")); // NOI18N
        jBtSecurityOpen.setText(resourceMap.getString("jBtSecurityOpen.text")); // NOI18N
        jBtSecurityOpen.setToolTipText(resourceMap.getString("jBtSecurityOpen.toolTipText")); // NOI18N
        jBtSecurityOpen.setIconTextGap(6);
        jBtSecurityOpen.setMargin(new Insets(4, 14, 4, 14));
        jBtSecurityOpen.setName("jBtSecurityOpen"); // NOI18N
        jBtSecurityOpen.setPreferredSize(new Dimension(60, 40));
        jBtSecurityOpen.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtSecurityOpenMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtSecurityOpenMouseReleased(evt);
            }
        });
        jBtSecurityOpen.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtSecurityOpenKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtSecurityOpenKeyReleased(evt);
            }
        });

        jBtSecurityClose.setIcon(resourceMap.getIcon("jBtSecurityClose.icon")); // NOI18N
        jBtSecurityClose.setText(resourceMap.getString("jBtSecurityClose.text")); // NOI18N
        jBtSecurityClose.setToolTipText(resourceMap.getString("jBtSecurityClose.toolTipText")); // NOI18N
        jBtSecurityClose.setIconTextGap(6);
        jBtSecurityClose.setMargin(new Insets(4, 14, 4, 14));
        jBtSecurityClose.setName("jBtSecurityClose"); // NOI18N
        jBtSecurityClose.setPreferredSize(new Dimension(60, 40));
        jBtSecurityClose.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtSecurityCloseMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtSecurityCloseMouseReleased(evt);
            }
        });
        jBtSecurityClose.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtSecurityCloseKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtSecurityCloseKeyReleased(evt);
            }
        });

        jBtSecurityOpenClose.setIcon(resourceMap.getIcon("jBtSecurityOpenClose.icon")); // NOI18N
        jBtSecurityOpenClose.setText(resourceMap.getString("jBtSecurityOpenClose.text")); // NOI18N
        jBtSecurityOpenClose.setToolTipText(resourceMap.getString("jBtSecurityOpenClose.toolTipText")); // NOI18N
        jBtSecurityOpenClose.setName("jBtSecurityOpenClose"); // NOI18N
        jBtSecurityOpenClose.setPreferredSize(new Dimension(60, 40));
        jBtSecurityOpenClose.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtSecurityOpenCloseMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtSecurityOpenCloseMouseReleased(evt);
            }
        });
        jBtSecurityOpenClose.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtSecurityOpenCloseKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtSecurityOpenCloseKeyReleased(evt);
            }
        });

        jBtSecurityOpenCmd.setIcon(resourceMap.getIcon("jBtSecurityOpenCmd.icon")); // NOI18N
        jBtSecurityOpenCmd.setText(resourceMap.getString("jBtSecurityOpenCmd.text")); // NOI18N
        jBtSecurityOpenCmd.setToolTipText(resourceMap.getString("jBtSecurityOpenCmd.toolTipText")); // NOI18N
        jBtSecurityOpenCmd.setName("jBtSecurityOpenCmd"); // NOI18N
        jBtSecurityOpenCmd.setPreferredSize(new Dimension(60, 40));
        jBtSecurityOpenCmd.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtSecurityOpenCmdMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtSecurityOpenCmdMouseReleased(evt);
            }
        });
        jBtSecurityOpenCmd.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtSecurityOpenCmdKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtSecurityOpenCmdKeyReleased(evt);
            }
        });

        // Four security buttons in one row with a fixed 95-pixel gap on the right.
        GroupLayout jPEmergencyCommandsLayout = new GroupLayout(jPEmergencyCommands);
        jPEmergencyCommands.setLayout(jPEmergencyCommandsLayout);
        jPEmergencyCommandsLayout.setHorizontalGroup(
            jPEmergencyCommandsLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPEmergencyCommandsLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jBtSecurityOpen, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBtSecurityClose, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBtSecurityOpenClose, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBtSecurityOpenCmd, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addGap(95, 95, 95))
        );

        // The four security buttons share one width and, below, one height.
        jPEmergencyCommandsLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jBtSecurityClose, jBtSecurityOpen, jBtSecurityOpenClose, jBtSecurityOpenCmd});

        jPEmergencyCommandsLayout.setVerticalGroup(
            jPEmergencyCommandsLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPEmergencyCommandsLayout.createSequentialGroup()
                .addGroup(jPEmergencyCommandsLayout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(jBtSecurityOpenCmd, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPEmergencyCommandsLayout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(jBtSecurityOpenClose, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addGroup(Alignment.LEADING, jPEmergencyCommandsLayout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(jBtSecurityClose, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jBtSecurityOpen, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))) 
                .addContainerGap()) 
        );

        jPEmergencyCommandsLayout.linkSize(SwingConstants.VERTICAL, new Component[] {jBtSecurityClose, jBtSecurityOpen, jBtSecurityOpenClose, jBtSecurityOpenCmd});

        jPSecurityCommand.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPSecurityCommand.border.title"))); // NOI18N
        jPSecurityCommand.setName("jPSecurityCommand"); // NOI18N
        jPSecurityCommand.setPreferredSize(new Dimension(366, 73));

        jBtEmergencyOpenNM1.setIcon(resourceMap.getIcon("jBtEmergencyOpenNM1.icon")); // NOI18N
        jBtEmergencyOpenNM1.setText(resourceMap.getString("jBtEmergencyOpenNM1.text")); // NOI18N
        jBtEmergencyOpenNM1.setToolTipText(resourceMap.getString("jBtEmergencyOpenNM1.toolTipText")); // NOI18N
        jBtEmergencyOpenNM1.setIconTextGap(6);
        jBtEmergencyOpenNM1.setMargin(new Insets(4, 14, 4, 14));
        jBtEmergencyOpenNM1.setName("jBtEmergencyOpenNM1"); // NOI18N
        jBtEmergencyOpenNM1.setPreferredSize(new Dimension(60, 40));
        jBtEmergencyOpenNM1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtEmergencyOpenNM1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtEmergencyOpenNM1MouseReleased(evt);
            }
        });
        jBtEmergencyOpenNM1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtEmergencyOpenNM1KeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtEmergencyOpenNM1KeyReleased(evt);
            }
        });

        jBtEmergencyOpenWM1.setIcon(resourceMap.getIcon("jBtEmergencyOpenWM1.icon")); // NOI18N
        jBtEmergencyOpenWM1.setText(resourceMap.getString("jBtEmergencyOpenWM1.text")); // NOI18N
        jBtEmergencyOpenWM1.setToolTipText(resourceMap.getString("jBtEmergencyOpenWM1.toolTipText")); // NOI18N
        jBtEmergencyOpenWM1.setIconTextGap(6);
        jBtEmergencyOpenWM1.setMargin(new Insets(4, 14, 4, 14));
        jBtEmergencyOpenWM1.setName("jBtEmergencyOpenWM1"); // NOI18N
        jBtEmergencyOpenWM1.setPreferredSize(new Dimension(60, 40));
        jBtEmergencyOpenWM1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtEmergencyOpenWM1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtEmergencyOpenWM1MouseReleased(evt);
            }
        });
        jBtEmergencyOpenWM1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtEmergencyOpenWM1KeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtEmergencyOpenWM1KeyReleased(evt);
            }
        });

        jBtEmergencyCloseNM1.setIcon(resourceMap.getIcon("jBtEmergencyCloseNM1.icon")); // NOI18N
        jBtEmergencyCloseNM1.setText(resourceMap.getString("jBtEmergencyCloseNM1.text")); // NOI18N
        jBtEmergencyCloseNM1.setToolTipText(resourceMap.getString("jBtEmergencyCloseNM1.toolTipText")); // NOI18N
        jBtEmergencyCloseNM1.setIconTextGap(6);
        jBtEmergencyCloseNM1.setMargin(new Insets(4, 14, 4, 14));
        jBtEmergencyCloseNM1.setName("jBtEmergencyCloseNM1"); // NOI18N
        jBtEmergencyCloseNM1.setPreferredSize(new Dimension(60, 40));
        jBtEmergencyCloseNM1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtEmergencyCloseNM1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtEmergencyCloseNM1MouseReleased(evt);
            }
        });
        jBtEmergencyCloseNM1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtEmergencyCloseNM1KeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtEmergencyCloseNM1KeyReleased(evt);
            }
        });

        jBtEmergencyCloseWM1.setIcon(resourceMap.getIcon("jBtEmergencyCloseWM1.icon")); // NOI18N
        jBtEmergencyCloseWM1.setText(resourceMap.getString("jBtEmergencyCloseWM1.text")); // NOI18N
        jBtEmergencyCloseWM1.setToolTipText(resourceMap.getString("jBtEmergencyCloseWM1.toolTipText")); // NOI18N
        jBtEmergencyCloseWM1.setIconTextGap(6);
        jBtEmergencyCloseWM1.setMargin(new Insets(4, 14, 4, 14));
        jBtEmergencyCloseWM1.setName("jBtEmergencyCloseWM1"); // NOI18N
        jBtEmergencyCloseWM1.setPreferredSize(new Dimension(60, 40));
        jBtEmergencyCloseWM1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtEmergencyCloseWM1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtEmergencyCloseWM1MouseReleased(evt);
            }
        });
        jBtEmergencyCloseWM1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtEmergencyCloseWM1KeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtEmergencyCloseWM1KeyReleased(evt);
            }
        });

        jBtZeroMem.setIcon(resourceMap.getIcon("jBtZeroMem.icon")); // NOI18N
        jBtZeroMem.setText(resourceMap.getString("jBtZeroMem.text")); // NOI18N
        jBtZeroMem.setToolTipText(resourceMap.getString("jBtZeroMem.toolTipText")); // NOI18N
        jBtZeroMem.setName("jBtZeroMem"); // NOI18N
        // The zero-memory button is sized like the emergency buttons it sits with.
        jBtZeroMem.setPreferredSize(new Dimension(60, 40));
        // mouseClicked fires only after a press and release without the pointer moving, so a drag
        // off the button opens no dialog.
        jBtZeroMem.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jBtZeroMemMouseClicked(evt);
            }
        });
        jBtZeroMem.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtZeroMemKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtZeroMemKeyReleased(evt);
            }
        });

        GroupLayout jPSecurityCommandLayout = new GroupLayout(jPSecurityCommand);
        jPSecurityCommand.setLayout(jPSecurityCommandLayout);
        // Emergency buttons in one row followed by the zero-memory button.
        jPSecurityCommandLayout.setHorizontalGroup(
            jPSecurityCommandLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPSecurityCommandLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jBtEmergencyOpenNM1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBtEmergencyCloseNM1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBtEmergencyOpenWM1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBtEmergencyCloseWM1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBtZeroMem, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(16, Short.MAX_VALUE))
        );

        // The five buttons of this row share width and height.
        jPSecurityCommandLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jBtEmergencyCloseNM1, jBtEmergencyCloseWM1, jBtEmergencyOpenNM1, jBtEmergencyOpenWM1, jBtZeroMem});

        jPSecurityCommandLayout.setVerticalGroup(
            jPSecurityCommandLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(jBtZeroMem, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
            .addComponent(jBtEmergencyOpenNM1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(jBtEmergencyCloseNM1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(jBtEmergencyOpenWM1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(jBtEmergencyCloseWM1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
        );

        jPSecurityCommandLayout.linkSize(SwingConstants.VERTICAL, new Component[] {jBtEmergencyCloseNM1, jBtEmergencyCloseWM1, jBtEmergencyOpenNM1, jBtEmergencyOpenWM1, jBtZeroMem});

        jPSetup.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPSetup.border.title"))); // NOI18N
        jPSetup.setName("jPSetup"); // NOI18N
        jPSetup.setPreferredSize(new Dimension(366, 70));

        jBtSetup.setIcon(resourceMap.getIcon("jBtSetup.icon")); // NOI18N
        jBtSetup.setText(resourceMap.getString("jBtSetup.text")); // NOI18N
        jBtSetup.setToolTipText(resourceMap.getString("jBtSetup.toolTipText")); // NOI18N
        jBtSetup.setIconTextGap(6);
        jBtSetup.setMargin(new Insets(4, 14, 4, 14));
        jBtSetup.setName("jBtSetup"); // NOI18N
        // Setup buttons are wider, 103 pixels, than the 60-pixel command buttons.
        jBtSetup.setPreferredSize(new Dimension(103, 40));
        jBtSetup.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtSetupMousePressed(evt);
            }
        });
        jBtSetup.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtSetupKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtSetupKeyReleased(evt);
            }
        });

        jBtReset.setIcon(resourceMap.getIcon("jBtReset.icon")); // NOI18N
        jBtReset.setText(resourceMap.getString("jBtReset.text")); // NOI18N
        jBtReset.setToolTipText(resourceMap.getString("jBtReset.toolTipText")); // NOI18N
        jBtReset.setIconTextGap(6);
        jBtReset.setMargin(new Insets(4, 14, 4, 14));
        jBtReset.setName("jBtReset"); // NOI18N
        jBtReset.setPreferredSize(new Dimension(103, 40));
        jBtReset.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtResetMousePressed(evt);
            }
        });
        jBtReset.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtResetKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtResetKeyReleased(evt);
            }
        });

        jBtIscr2Easy.setIcon(resourceMap.getIcon("jBtIscr2Easy.icon")); // NOI18N
        jBtIscr2Easy.setText(resourceMap.getString("jBtIscr2Easy.text")); // NOI18N
        jBtIscr2Easy.setToolTipText(resourceMap.getString("jBtIscr2Easy.toolTipText")); // NOI18N
        jBtIscr2Easy.setIconTextGap(6);
        jBtIscr2Easy.setMargin(new Insets(4, 14, 4, 14));
        jBtIscr2Easy.setName("jBtIscr2Easy"); // NOI18N
        jBtIscr2Easy.setPreferredSize(new Dimension(103, 40));
        jBtIscr2Easy.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtIscr2EasyMousePressed(evt);
            }
        });
        // JButton forwards model changes, including enable and disable, as change events, so the
        // text colour follows the enabled state.
        jBtIscr2Easy.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jBtIscr2EasyStateChanged(evt);
            }
        });
        jBtIscr2Easy.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtIscr2EasyKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtIscr2EasyKeyReleased(evt);
            }
        });

        // Setup, reset and register buttons in one row; the register button gets 110 pixels.
        GroupLayout jPSetupLayout = new GroupLayout(jPSetup);
        jPSetup.setLayout(jPSetupLayout);
        jPSetupLayout.setHorizontalGroup(
            jPSetupLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPSetupLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jBtSetup, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jBtReset, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jBtIscr2Easy, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPSetupLayout.setVerticalGroup(
            jPSetupLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPSetupLayout.createParallelGroup(Alignment.BASELINE)
                .addComponent(jBtSetup, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addComponent(jBtReset, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
            .addComponent(jBtIscr2Easy, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
        );

        // The three setup buttons share one height.
        jPSetupLayout.linkSize(SwingConstants.VERTICAL, new Component[] {jBtIscr2Easy, jBtReset, jBtSetup});

        jPBoardCycles1.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPBoardCycles1.border.title"))); // NOI18N
        jPBoardCycles1.setName("jPBoardCycles1"); // NOI18N
        jPBoardCycles1.setPreferredSize(new Dimension(374, 65));

        jBtSetDate.setText(resourceMap.getString("jBtSetDate.text")); // NOI18N
        jBtSetDate.setToolTipText(resourceMap.getString("jBtSetDate.toolTipText")); // NOI18N
        jBtSetDate.setName("jBtSetDate"); // NOI18N
        jBtSetDate.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtSetDateMousePressed(evt);
            }
        });
        jBtSetDate.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtSetDateKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtSetDateKeyReleased(evt);
            }
        });

        jLbDate.setText(resourceMap.getString("jLbDate.text")); // NOI18N
        jLbDate.setName("jLbDate"); // NOI18N

        GroupLayout jPBoardCycles1Layout = new GroupLayout(jPBoardCycles1);
        jPBoardCycles1.setLayout(jPBoardCycles1Layout);
        // Date on the left and the set-date button, 125 wide, on the right, with a stretchable gap
        // between.
        jPBoardCycles1Layout.setHorizontalGroup(
            jPBoardCycles1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPBoardCycles1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLbDate)
                .addPreferredGap(ComponentPlacement.RELATED, 77, Short.MAX_VALUE)
                .addComponent(jBtSetDate, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPBoardCycles1Layout.setVerticalGroup(
            jPBoardCycles1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPBoardCycles1Layout.createSequentialGroup()
                .addGroup(jPBoardCycles1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLbDate)
                    .addComponent(jBtSetDate))
                .addContainerGap())
        );

        jPMotors.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPMotors.border.title"))); // NOI18N
        jPMotors.setName("jPMotors"); // NOI18N
        jPMotors.setPreferredSize(new Dimension(366, 164));

        jLayeredPane1.setToolTipText(resourceMap.getString("jLayeredPane1.toolTipText")); // NOI18N
        jLayeredPane1.setName("jLayeredPane1"); // NOI18N
        // 350 by 134 leaves room for two 96-wide images, captions above and encoder labels below.
        jLayeredPane1.setPreferredSize(new Dimension(350, 134));

        jLabelAnta1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAnta1.setText(resourceMap.getString("jLabelAnta1.text")); // NOI18N
        jLabelAnta1.setName("jLabelAnta1"); // NOI18N
        // The -1 height is replaced in the constructor with real bounds.
        jLabelAnta1.setBounds(10, 2, 90, -1);
        jLayeredPane1.add(jLabelAnta1, JLayeredPane.DEFAULT_LAYER);

        jLabelAnta2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAnta2.setText(resourceMap.getString("jLabelAnta2.text")); // NOI18N
        jLabelAnta2.setName("jLabelAnta2"); // NOI18N
        jLabelAnta2.setBounds(110, 1, 90, -1);
        jLayeredPane1.add(jLabelAnta2, JLayeredPane.DEFAULT_LAYER);

        jLbPos2.setIcon(resourceMap.getIcon("jLbPos2.icon")); // NOI18N
        jLbPos2.setText(resourceMap.getString("jLbPos2.text")); // NOI18N
        jLbPos2.setToolTipText(resourceMap.getString("jLbPos2.toolTipText")); // NOI18N
        jLbPos2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbPos2.setName("jLbPos2"); // NOI18N
        jLbPos2.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLbPos2.setBounds(106, 15, -1, -1);
        // Position images go into MODAL_LAYER, above the captions in DEFAULT_LAYER, so where they
        // overlap the image paints on top.
        jLayeredPane1.add(jLbPos2, JLayeredPane.MODAL_LAYER);

        jLbPos1.setIcon(resourceMap.getIcon("jLbPos1.icon")); // NOI18N
        jLbPos1.setText(resourceMap.getString("jLbPos1.text")); // NOI18N
        jLbPos1.setToolTipText(resourceMap.getString("jLbPos1.toolTipText")); // NOI18N
        jLbPos1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbPos1.setName("jLbPos1"); // NOI18N
        jLbPos1.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLbPos1.setBounds(10, 15, -1, -1);
        jLayeredPane1.add(jLbPos1, JLayeredPane.MODAL_LAYER);

        jLbEncoderType1.setHorizontalAlignment(SwingConstants.CENTER);
        jLbEncoderType1.setText(resourceMap.getString("jLbEncoderType1.text")); // NOI18N
        jLbEncoderType1.setName("jLbEncoderType1"); // NOI18N
        jLbEncoderType1.setBounds(10, 106, 90, -1);
        jLayeredPane1.add(jLbEncoderType1, JLayeredPane.DEFAULT_LAYER);

        jLbEncoderType2.setHorizontalAlignment(SwingConstants.CENTER);
        jLbEncoderType2.setText(resourceMap.getString("jLbEncoderType2.text")); // NOI18N
        jLbEncoderType2.setName("jLbEncoderType2"); // NOI18N
        jLbEncoderType2.setBounds(110, 106, 90, -1);
        jLayeredPane1.add(jLbEncoderType2, JLayeredPane.DEFAULT_LAYER);

        GroupLayout jPMotorsLayout = new GroupLayout(jPMotors);
        jPMotors.setLayout(jPMotorsLayout);
        jPMotorsLayout.setHorizontalGroup(
            jPMotorsLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(jLayeredPane1, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE)
        );
        jPMotorsLayout.setVerticalGroup(
            jPMotorsLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(jLayeredPane1, GroupLayout.DEFAULT_SIZE, 122, Short.MAX_VALUE)
        );

        jPInput.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPInput.border.title"))); // NOI18N
        jPInput.setName("jPInput"); // NOI18N
        jPInput.setPreferredSize(new Dimension(374, 176));

        jLbInput_1.setIcon(resourceMap.getIcon("jLbInput_1.icon")); // NOI18N
        jLbInput_1.setText(resourceMap.getString("jLbInput_1.text")); // NOI18N
        jLbInput_1.setToolTipText(resourceMap.getString("jLbInput_1.toolTipText")); // NOI18N
        jLbInput_1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbInput_1.setName("jLbInput_1"); // NOI18N
        // LED captions are drawn above their icons.
        jLbInput_1.setVerticalTextPosition(SwingConstants.TOP);

        jLbInput_2.setIcon(resourceMap.getIcon("jLbInput_2.icon")); // NOI18N
        jLbInput_2.setText(resourceMap.getString("jLbInput_2.text")); // NOI18N
        jLbInput_2.setToolTipText(resourceMap.getString("jLbInput_2.toolTipText")); // NOI18N
        jLbInput_2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbInput_2.setName("jLbInput_2"); // NOI18N
        jLbInput_2.setVerticalTextPosition(SwingConstants.TOP);

        jLbInput_3.setIcon(resourceMap.getIcon("jLbInput_3.icon")); // NOI18N
        jLbInput_3.setText(resourceMap.getString("jLbInput_3.text")); // NOI18N
        jLbInput_3.setToolTipText(resourceMap.getString("jLbInput_3.toolTipText")); // NOI18N
        jLbInput_3.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbInput_3.setName("jLbInput_3"); // NOI18N
        jLbInput_3.setVerticalTextPosition(SwingConstants.TOP);

        jLbInput_4.setIcon(resourceMap.getIcon("jLbInput_4.icon")); // NOI18N
        jLbInput_4.setText(resourceMap.getString("jLbInput_4.text")); // NOI18N
        jLbInput_4.setToolTipText(resourceMap.getString("jLbInput_4.toolTipText")); // NOI18N
        jLbInput_4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbInput_4.setName("jLbInput_4"); // NOI18N
        jLbInput_4.setVerticalTextPosition(SwingConstants.TOP);

        jLbInput_5.setIcon(resourceMap.getIcon("jLbInput_5.icon")); // NOI18N
        jLbInput_5.setText(resourceMap.getString("jLbInput_5.text")); // NOI18N
        jLbInput_5.setToolTipText(resourceMap.getString("jLbInput_5.toolTipText")); // NOI18N
        jLbInput_5.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbInput_5.setName("jLbInput_5"); // NOI18N
        jLbInput_5.setVerticalTextPosition(SwingConstants.TOP);

        jBtViewAllInputs.setText(resourceMap.getString("jBtViewAllInputs.text")); // NOI18N
        jBtViewAllInputs.setToolTipText(resourceMap.getString("jBtViewAllInputs.toolTipText")); // NOI18N
        jBtViewAllInputs.setName("jBtViewAllInputs"); // NOI18N
        jBtViewAllInputs.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtViewAllInputsMousePressed(evt);
            }
        });
        jBtViewAllInputs.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtViewAllInputsKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtViewAllInputsKeyReleased(evt);
            }
        });

        jBt2Easy.setText(resourceMap.getString("jBt2Easy.text")); // NOI18N
        jBt2Easy.setToolTipText(resourceMap.getString("jBt2Easy.toolTipText")); // NOI18N
        jBt2Easy.setName("jBt2Easy"); // NOI18N
        jBt2Easy.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBt2EasyMousePressed(evt);
            }
        });
        jBt2Easy.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBt2EasyKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBt2EasyKeyReleased(evt);
            }
        });

        jLbOutput_1.setIcon(resourceMap.getIcon("jLbOutput_1.icon")); // NOI18N
        jLbOutput_1.setText(resourceMap.getString("jLbOutput_1.text")); // NOI18N
        jLbOutput_1.setToolTipText(resourceMap.getString("jLbOutput_1.toolTipText")); // NOI18N
        jLbOutput_1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbOutput_1.setName("jLbOutput_1"); // NOI18N
        jLbOutput_1.setVerticalTextPosition(SwingConstants.TOP);

        jLbOutput_2.setIcon(resourceMap.getIcon("jLbOutput_2.icon")); // NOI18N
        jLbOutput_2.setText(resourceMap.getString("jLbOutput_2.text")); // NOI18N
        jLbOutput_2.setToolTipText(resourceMap.getString("jLbOutput_2.toolTipText")); // NOI18N
        jLbOutput_2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbOutput_2.setName("jLbOutput_2"); // NOI18N
        jLbOutput_2.setVerticalTextPosition(SwingConstants.TOP);

        jLbRadio1.setIcon(resourceMap.getIcon("jLbRadio1.icon")); // NOI18N
        jLbRadio1.setText(resourceMap.getString("jLbRadio1.text")); // NOI18N
        jLbRadio1.setToolTipText(resourceMap.getString("jLbRadio1.toolTipText")); // NOI18N
        jLbRadio1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbRadio1.setName("jLbRadio1"); // NOI18N
        jLbRadio1.setVerticalTextPosition(SwingConstants.TOP);

        jLbRadio2.setIcon(resourceMap.getIcon("jLbRadio2.icon")); // NOI18N
        jLbRadio2.setText(resourceMap.getString("jLbRadio2.text")); // NOI18N
        jLbRadio2.setToolTipText(resourceMap.getString("jLbRadio2.toolTipText")); // NOI18N
        jLbRadio2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbRadio2.setName("jLbRadio2"); // NOI18N
        jLbRadio2.setVerticalTextPosition(SwingConstants.TOP);

        jLbLock_1.setIcon(resourceMap.getIcon("jLbLock_1.icon")); // NOI18N
        jLbLock_1.setText(resourceMap.getString("jLbLock_1.text")); // NOI18N
        jLbLock_1.setToolTipText(resourceMap.getString("jLbLock_1.toolTipText")); // NOI18N
        jLbLock_1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbLock_1.setName("jLbLock_1"); // NOI18N
        jLbLock_1.setVerticalTextPosition(SwingConstants.TOP);

        jLbLock_2.setIcon(resourceMap.getIcon("jLbLock_2.icon")); // NOI18N
        jLbLock_2.setText(resourceMap.getString("jLbLock_2.text")); // NOI18N
        jLbLock_2.setToolTipText(resourceMap.getString("jLbLock_2.toolTipText")); // NOI18N
        jLbLock_2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbLock_2.setName("jLbLock_2"); // NOI18N
        jLbLock_2.setVerticalTextPosition(SwingConstants.TOP);

        jLbLogo.setIcon(resourceMap.getIcon("jLbLogo.icon")); // NOI18N
        jLbLogo.setText(resourceMap.getString("jLbLogo.text")); // NOI18N
        jLbLogo.setName("jLbLogo"); // NOI18N

        GroupLayout jPInputLayout = new GroupLayout(jPInput);
        jPInput.setLayout(jPInputLayout);
        // Columns of centred LEDs: input 1 with radio 1, input 2 with radio 2 and lock 1, input 3
        // alone, input 4 with lock 2 and output 1, input 5 with output 2, then the logo and two
        // dialog buttons.
        jPInputLayout.setHorizontalGroup(
            jPInputLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPInputLayout.createSequentialGroup()
                .addGroup(jPInputLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(jLbInput_1)
                    .addComponent(jLbRadio1))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPInputLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(jLbInput_2)
                    .addComponent(jLbRadio2)
                    .addComponent(jLbLock_1))
                .addGap(18, 18, 18)
                .addComponent(jLbInput_3)
                .addGap(18, 18, 18)
                .addGroup(jPInputLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(jLbLock_2)
                    .addComponent(jLbInput_4)
                    .addComponent(jLbOutput_1))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPInputLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(jLbInput_5)
                    .addComponent(jLbOutput_2))
                .addPreferredGap(ComponentPlacement.RELATED, 16, Short.MAX_VALUE)
                .addGroup(jPInputLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(jBtViewAllInputs, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLbLogo)
                    .addComponent(jBt2Easy, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // The two dialog buttons share one width.
        jPInputLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jBt2Easy, jBtViewAllInputs});

        jPInputLayout.setVerticalGroup(
            jPInputLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPInputLayout.createSequentialGroup()
                .addGroup(jPInputLayout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(jLbInput_1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbInput_2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbInput_3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbInput_4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbInput_5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(jPInputLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPInputLayout.createSequentialGroup()
                        .addGroup(jPInputLayout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(jLbRadio1)
                            .addComponent(jLbRadio2)
                            .addComponent(jLbOutput_1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLbOutput_2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPInputLayout.createParallelGroup(Alignment.CENTER)
                            .addComponent(jLbLock_1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLbLock_2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap(18, Short.MAX_VALUE))
                    .addGroup(Alignment.TRAILING, jPInputLayout.createSequentialGroup()
                        .addComponent(jBtViewAllInputs)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(jBt2Easy)
                        .addContainerGap())))
            .addGroup(jPInputLayout.createSequentialGroup()
                .addComponent(jLbLogo)
                .addContainerGap())
        );

        jPanel1.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPManualOpening.border.title"))); // NOI18N
        jPanel1.setName("jPManualOpening"); // NOI18N

        jBManualOp1.setText(resourceMap.getString("jBManualOp1.text")); // NOI18N
        jBManualOp1.setToolTipText(resourceMap.getString("jBManualOp1.toolTipText")); // NOI18N
        jBManualOp1.setName("jBManualOp1"); // NOI18N
        jBManualOp1.setPreferredSize(new Dimension(50, 20));
        // Manual buttons handle press and release only; they have no key listener.
        jBManualOp1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBManualOp1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBManualOp1MouseReleased(evt);
            }
        });

        jBManualCl1.setText(resourceMap.getString("jBManualCl1.text")); // NOI18N
        jBManualCl1.setToolTipText(resourceMap.getString("jBManualCl1.toolTipText")); // NOI18N
        jBManualCl1.setActionCommand(resourceMap.getString("jBManualCl1.actionCommand")); // NOI18N
        jBManualCl1.setName("jBManualCl1"); // NOI18N
        jBManualCl1.setPreferredSize(new Dimension(50, 20));
        jBManualCl1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBManualCl1MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBManualCl1MouseReleased(evt);
            }
        });

        jBManualClose2.setText(resourceMap.getString("jBManualClose2.text")); // NOI18N
        jBManualClose2.setToolTipText(resourceMap.getString("jBManualClose2.toolTipText")); // NOI18N
        jBManualClose2.setName("jBManualClose2"); // NOI18N
        jBManualClose2.setPreferredSize(new Dimension(50, 20));
        jBManualClose2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBManualClose2MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBManualClose2MouseReleased(evt);
            }
        });

        jBManualOpen2.setText(resourceMap.getString("jBManualOpen2.text")); // NOI18N
        jBManualOpen2.setToolTipText(resourceMap.getString("jBManualOpen2.toolTipText")); // NOI18N
        jBManualOpen2.setName("jBManualOpen2"); // NOI18N
        jBManualOpen2.setPreferredSize(new Dimension(50, 20));
        jBManualOpen2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBManualOpen2MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBManualOpen2MouseReleased(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jBManualOpen2, GroupLayout.DEFAULT_SIZE, 102, Short.MAX_VALUE)
                    .addComponent(jBManualOp1, GroupLayout.DEFAULT_SIZE, 102, Short.MAX_VALUE)
                    .addComponent(jBManualCl1, GroupLayout.DEFAULT_SIZE, 102, Short.MAX_VALUE)
                    .addComponent(jBManualClose2, GroupLayout.DEFAULT_SIZE, 102, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jBManualOp1, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBManualCl1, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBManualOpen2, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jBManualClose2, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
                .addGap(8, 8, 8))
        );

        // Left column: board data beside cycles, then status, date and inputs. Right column:
        // motors beside the manual panel, then open, emergency, security and setup panels.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jPBoardStatus, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPBoardCycles1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jPBoardData, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jPBoardCycles, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jPInput, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPMotors, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jPanel1, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(jPOpenCommands, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPEmergencyCommands, GroupLayout.PREFERRED_SIZE, 366, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPSecurityCommand, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPSetup, GroupLayout.PREFERRED_SIZE, 366, GroupLayout.PREFERRED_SIZE))
                .addGap(9, 9, 9))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jPBoardCycles, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jPBoardData, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jPBoardStatus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jPBoardCycles1, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jPInput, GroupLayout.DEFAULT_SIZE, 171, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                            .addComponent(jPanel1, 0, 152, Short.MAX_VALUE)
                            .addComponent(jPMotors, GroupLayout.DEFAULT_SIZE, 152, Short.MAX_VALUE))
                        .addPreferredGap(ComponentPlacement.RELATED, 9, Short.MAX_VALUE)
                        .addComponent(jPOpenCommands, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jPSecurityCommand, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jPEmergencyCommands, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jPSetup, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGap(10, 10, 10))
        );

        // Accessible names come from resources like the visible texts.
        jPanel1.getAccessibleContext().setAccessibleName(resourceMap.getString("jPManualOpening.AccessibleContext.accessibleName")); // NOI18N

        getAccessibleContext().setAccessibleName(resourceMap.getString("E145MonitorGUI.AccessibleContext.accessibleName")); // NOI18N
    }
    
    /**
     * Gives keyboard focus to the OpenA button so typed letters reach its key listener and drive
     * the command flags.
     */
    @Override
    public void focusKeyButtons() {
        jBtOpenA.requestFocusInWindow();
    }
    
    /**
     * Shows the error and alarm dialog, creating it on first use and reusing it afterwards.
     */
    @Override
    public void showErrorAlarmDialog() {
        if (getErrorDialog() == null) {
            // Created non-modal with no owner and the current monitor; it is stored in the
            // inherited field so setMonitorInfo and initPanelMonitor can update and refresh it.
            setErrorDialog(new ErrorAlarmDialog(null,false,boardMonitor));
            getErrorDialog().setVisible(true);
            // Turning always-on-top on, raising, focusing and turning it off again brings the
            // window above others while leaving normal stacking afterwards.
            getErrorDialog().setAlwaysOnTop(true);
            getErrorDialog().toFront();
            getErrorDialog().requestFocus();
            getErrorDialog().setAlwaysOnTop(false);

        }else {
            // A hidden dialog is shown again with its earlier state rather than rebuilt.
            if (!errorDialog.isVisible()) {
                getErrorDialog().setVisible(true);
                getErrorDialog().setAlwaysOnTop(true);
                getErrorDialog().toFront();
                getErrorDialog().requestFocus();
                getErrorDialog().setAlwaysOnTop(false);
            }else {
                // An already visible dialog is only raised and focused.
                getErrorDialog().setAlwaysOnTop(true);
                getErrorDialog().toFront();
                getErrorDialog().requestFocus();
                getErrorDialog().setAlwaysOnTop(false);
            }
        }
    }
    
    
    /**
     * Same create, reuse or raise logic for the all-inputs dialog.
     */
    @Override
    public void showAllInputsStatusDialog() {
        if (getAllInputs() == null) {
            setAllInputs(new AllInputsStatusDialog(null,false,boardMonitor));
            getAllInputs().setVisible(true);
            getAllInputs().setAlwaysOnTop(true);
            getAllInputs().toFront();
            getAllInputs().requestFocus();
            getAllInputs().setAlwaysOnTop(false);
        }else {
            if (!allInputs.isVisible()) {
                getAllInputs().setVisible(true);
                getAllInputs().setAlwaysOnTop(true);
                getAllInputs().toFront();
                getAllInputs().requestFocus();
                getAllInputs().setAlwaysOnTop(false);

            }else {
                getAllInputs().setAlwaysOnTop(true);
                getAllInputs().toFront();
                getAllInputs().requestFocus();
                getAllInputs().setAlwaysOnTop(false);
            }
        }
    }
    
    /**
     * Same pattern for the bus status dialog, which also receives the settings object.
     */
    @Override
    public void showBus2EasyStatusDialog() {
        if (getBusStatus() == null) {
            setBusStatus(new Bus2EasyStatusDialog(null,false,boardMonitor,boardSettings));
            // The error-bus request flag is set when the dialog is created or re-shown, but not
            // when an already visible dialog is only raised.
            getBusStatus().setIsErrorBusRequest(true);
            getBusStatus().setVisible(true);
            getBusStatus().setAlwaysOnTop(true);
            getBusStatus().toFront();
            getBusStatus().requestFocus();
            getBusStatus().setAlwaysOnTop(false);
        }else {
            if (!busStatus.isVisible()) {
                getBusStatus().setIsErrorBusRequest(true);
                getBusStatus().setVisible(true);
                getBusStatus().setAlwaysOnTop(true);
                getBusStatus().toFront();
                getBusStatus().requestFocus();
                getBusStatus().setAlwaysOnTop(false);

            }else {
                getBusStatus().setAlwaysOnTop(true);
                getBusStatus().toFront();
                getBusStatus().requestFocus();
                getBusStatus().setAlwaysOnTop(false);
            }
        }
    }
    
    
    /**
     * Panel-level key press: the typed letter sets its flag with no enabled check.
     */
    private void formKeyPressed(java.awt.event.KeyEvent evt) {                                
        keyPressedMonitorHandler(evt);
    }                               

    /**
     * Panel-level key release: the typed letter clears its flag.
     */
    private void formKeyReleased(java.awt.event.KeyEvent evt) {                                 
        keyReleasedMonitorHandler(evt);
    }                                
 
    /**
     * The letter decides the flag, not the focused button: pressing k while this button has focus
     * sets the close flag. Only the focused button's enabled state is checked.
     */
    private void jBtOpenAKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtOpenA.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    /**
     * Releasing the letter clears the same flag its press set.
     */
    private void jBtOpenAKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtOpenA.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }                                    

    /**
     * Same letter routing, gated on this button's enabled state.
     */
    private void jBtOpenAAKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtOpenAA.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   
    
    private void jBtOpenAAKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtOpenAA.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                    
    
    private void jBtOpenBKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtOpenB.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtOpenBKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtOpenB.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }                                    

    private void jBtOpenBAKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtOpenBA.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtOpenBAKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtOpenBA.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }
    
    /**
     * Focus on Close routes any mapped letter, not only k.
     */
    private void jBtCloseKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtClose.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtCloseKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtClose.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }                                    

    private void jBtOpenAPrioKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtOpenAPrio.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtOpenAPrioKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtOpenAPrio.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }                                    

    private void jBtOpenBPrioKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtOpenBPrio.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtOpenBPrioKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtOpenBPrio.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }                                    

    private void jBtClosePrioKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtClosePrio.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtClosePrioKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtClosePrio.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }                                    

    /**
     * Holding l here sets stop; auto-repeat sends more presses, which set the same flag again with
     * no further effect.
     */
    private void jBtStopKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtStop.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtStopKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtStop.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                    

    /**
     * Emergency buttons pass letters on, but none of the emergency flags has a letter of its own.
     */
    private void jBtEmergencyOpenNM1KeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtEmergencyOpenNM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtEmergencyOpenNM1KeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtEmergencyOpenNM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                    

    private void jBtEmergencyCloseNM1KeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtEmergencyCloseNM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtEmergencyCloseNM1KeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtEmergencyCloseNM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                 
    
    private void jBtEmergencyOpenWM1KeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtEmergencyOpenWM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtEmergencyOpenWM1KeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtEmergencyOpenWM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                    

    private void jBtEmergencyCloseWM1KeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtEmergencyCloseWM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtEmergencyCloseWM1KeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtEmergencyCloseWM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                  
    
    
    // <editor-fold defaultstate="collapsed" desc=" Security by Code Buttons Key Event Handling ">          
    private void jBtSecurityOpenKeyPressed(java.awt.event.KeyEvent evt) {                                    
        // Security buttons pass letters on like the command buttons.
        if (jBtSecurityOpen.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtSecurityOpenKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtSecurityOpen.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                    

    private void jBtSecurityCloseKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtSecurityClose.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtSecurityCloseKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtSecurityClose.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }                                    

    private void jBtSecurityOpenCloseKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtSecurityOpenClose.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtSecurityOpenCloseKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtSecurityOpenClose.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    } 
    
    private void jBtSecurityOpenCmdKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtSecurityOpenCmd.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtSecurityOpenCmdKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtSecurityOpenCmd.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    } 
    // </editor-fold>    
    
    
    // <editor-fold defaultstate="collapsed" desc=" Directional Buttons Mouse Event Handling ">   
    private void jBtOpenAMousePressed(java.awt.event.MouseEvent evt) {                                    
        // Sets the openA flag on the shared command object for as long as the mouse button is
        // held; the press is also logged through Debug.
        if (jBtOpenA.isEnabled()) {
            boardCommand.getMovCmdArg().set02_openA(true);
            Debug.printlnStatic("Mouse pressed openA");
        }
    }                                   

    /**
     * Release clears the flag; the isEnabled check means a disabled button leaves the flag as it
     * is.
     */
    private void jBtOpenAMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtOpenA.isEnabled()) {
            boardCommand.getMovCmdArg().set02_openA(false);
            Debug.printlnStatic("Mouse released openA");
        }
    }                                    

    /**
     * Sets flag 09 while held.
     */
    private void jBtOpenAAMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtOpenAA.isEnabled()) {
            boardCommand.getMovCmdArg().set09_openAA(true);
        }
    }                                   

    private void jBtOpenAAMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtOpenAA.isEnabled()) {
            boardCommand.getMovCmdArg().set09_openAA(false);
        }
    }                                    
    
    /**
     * Sets flag 03 while held.
     */
    private void jBtOpenBMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtOpenB.isEnabled()) {
            boardCommand.getMovCmdArg().set03_openB(true);
        }
    }                                   

    private void jBtOpenBMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtOpenB.isEnabled()) {
            boardCommand.getMovCmdArg().set03_openB(false);
        }
    }                                    

    /**
     * Sets flag 10 while held.
     */
    private void jBtOpenBAMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtOpenBA.isEnabled()) {
            boardCommand.getMovCmdArg().set10_openBA(true);
        }
    }                                   

    private void jBtOpenBAMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtOpenBA.isEnabled()) {
            boardCommand.getMovCmdArg().set10_openBA(false);
        }
    }
    
    /**
     * Sets flag 21 while held.
     */
    private void jBtCloseMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtClose.isEnabled()) {
            boardCommand.getMovCmdArg().set21_close(true);
        }
    }                                   

    private void jBtCloseMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtClose.isEnabled()) {
            boardCommand.getMovCmdArg().set21_close(false);
        }
    }                                    

    /**
     * Sets flag 25 while held.
     */
    private void jBtOpenAPrioMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtOpenAPrio.isEnabled()) {
            boardCommand.getMovCmdArg().set25_openAPrio(true);
        }
    }                                   

    private void jBtOpenAPrioMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtOpenAPrio.isEnabled()) {
            boardCommand.getMovCmdArg().set25_openAPrio(false);
        }
    }                                    

    /**
     * Sets flag 26 while held.
     */
    private void jBtOpenBPrioMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtOpenBPrio.isEnabled()) {
            boardCommand.getMovCmdArg().set26_openBPrio(true);
        }
    }                                   

    private void jBtOpenBPrioMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtOpenBPrio.isEnabled()) {
            boardCommand.getMovCmdArg().set26_openBPrio(false);
        }
    }                                    

    /**
     * Sets flag 27 while held.
     */
    private void jBtClosePrioMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtClosePrio.isEnabled()) {
            boardCommand.getMovCmdArg().set27_closePrio(true);   
        }
    }                                   

    private void jBtClosePrioMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtClosePrio.isEnabled()) {
            boardCommand.getMovCmdArg().set27_closePrio(false); 
        }
    }                                    

    /**
     * Sets flag 17 while held.
     */
    private void jBtStopMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtStop.isEnabled()) {
            boardCommand.getMovCmdArg().set17_stop(true);
        }
    }                                   

    private void jBtStopMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtStop.isEnabled()) {
            boardCommand.getMovCmdArg().set17_stop(false);
        }
    }                                    

    /**
     * Sets flag 28 while held; these four emergency handlers are the only way to reach flags 28 to
     * 31 from this panel.
     */
    private void jBtEmergencyOpenNM1MousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtEmergencyOpenNM1.isEnabled()) {
            boardCommand.getMovCmdArg().set28_emergOpenNoMem(true);
        }
    }                                   

    private void jBtEmergencyOpenNM1MouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtEmergencyOpenNM1.isEnabled()) {
            boardCommand.getMovCmdArg().set28_emergOpenNoMem(false);
        }
    }                                    

    /**
     * Sets flag 29 while held.
     */
    private void jBtEmergencyCloseNM1MousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtEmergencyCloseNM1.isEnabled()) {
            boardCommand.getMovCmdArg().set29_emergCloseNoMem(true);
        }
    }                                   

    private void jBtEmergencyCloseNM1MouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtEmergencyCloseNM1.isEnabled()) {
            boardCommand.getMovCmdArg().set29_emergCloseNoMem(false);
        }
    }                                 
    
    /**
     * Sets flag 30 while held.
     */
    private void jBtEmergencyOpenWM1MousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtEmergencyOpenWM1.isEnabled()) {
            boardCommand.getMovCmdArg().set30_emergOpenMem(true);
        }
    }                                   

    private void jBtEmergencyOpenWM1MouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtEmergencyOpenWM1.isEnabled()) {
            boardCommand.getMovCmdArg().set30_emergOpenMem(false);
        }
    }                                    

    /**
     * Sets flag 31 while held.
     */
    private void jBtEmergencyCloseWM1MousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtEmergencyCloseWM1.isEnabled()) {
            boardCommand.getMovCmdArg().set31_emergCloseMem(true);
        }
    }                                   

    private void jBtEmergencyCloseWM1MouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtEmergencyCloseWM1.isEnabled()) {
            boardCommand.getMovCmdArg().set31_emergCloseMem(false);
        }
    }
    // </editor-fold>
    
    
    // <editor-fold defaultstate="collapsed" desc=" Security by Code Buttons Mouse Event Handling ">    
    private void jBtSecurityOpenMousePressed(java.awt.event.MouseEvent evt) {                                    
        // Sets flag 00 while held.
        if (jBtSecurityOpen.isEnabled()) {
            boardCommand.getMovCmdArg().set00_secOpen(true);
        }
    }                                   

    private void jBtSecurityOpenMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtSecurityOpen.isEnabled()) {
            boardCommand.getMovCmdArg().set00_secOpen(false);
        }
    }                                    

    /**
     * Sets flag 01 while held.
     */
    private void jBtSecurityCloseMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtSecurityClose.isEnabled()) {
            boardCommand.getMovCmdArg().set01_secClose(true);
        }
    }                                   

    private void jBtSecurityCloseMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtSecurityClose.isEnabled()) {
            boardCommand.getMovCmdArg().set01_secClose(false);
        }
    }                                    

    /**
     * Sets flags 00 and 01 together, the same pair the letter r sets.
     */
    private void jBtSecurityOpenCloseMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtSecurityOpenClose.isEnabled()) {
            boardCommand.getMovCmdArg().set00_secOpen(true);
            boardCommand.getMovCmdArg().set01_secClose(true);
        }
    }                                   

    /**
     * Both flags are cleared together on release.
     */
    private void jBtSecurityOpenCloseMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtSecurityOpenClose.isEnabled()) {
            boardCommand.getMovCmdArg().set00_secOpen(false);
            boardCommand.getMovCmdArg().set01_secClose(false);
        }
    }
    
    /**
     * Sets flag 04 while held.
     */
    private void jBtSecurityOpenCmdMousePressed(java.awt.event.MouseEvent evt) {                                    
        if (jBtSecurityOpenCmd.isEnabled()) {
            boardCommand.getMovCmdArg().set04_secOpenCmd(true);
        }
    }                                   

    private void jBtSecurityOpenCmdMouseReleased(java.awt.event.MouseEvent evt) {                                     
        if (jBtSecurityOpenCmd.isEnabled()) {
            boardCommand.getMovCmdArg().set04_secOpenCmd(false);
        }
    }
    // </editor-fold>  
    
    
    private void jBtZeroMemMouseClicked(java.awt.event.MouseEvent evt) {                                    
        // Opens a modal confirmation with the ZeroMemEmergWarningMsg text; the command key and the
        // command object are handed to the dialog, and this method sets no flag itself.
        if (jBtZeroMem.isEnabled()) {
                WarningMessageNoMovCmd warningMessage = new WarningMessageNoMovCmd(parentForDlgs, true, resourceMap.getString("ZeroMemEmergWarningMsg"), "ZeroMemEmerg", boardCommand);
                warningMessage.setVisible(true);
        }
    }
    
    //<editor-fold defaultstate="collapsed" desc="Status Panel Buttons Handling ">
    private void jButtonDetailsKeyPressed(java.awt.event.KeyEvent evt) {                                    
        // Key routing while the details button has focus.
        if (jButtonDetails.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jButtonDetailsKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jButtonDetails.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }

    /**
     * The gate is jBtReset's enabled state, not jBtResetCycles'.
     */
    private void jBtResetCyclesKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtReset.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtResetCyclesKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtReset.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }
    
    /**
     * Key routing while the error-details button has focus.
     */
    private void jBtErrAllDetailsKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if (jBtErrAllDetails.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }                                   

    private void jBtErrAllDetailsKeyReleased(java.awt.event.KeyEvent evt) {                                     
        if (jBtErrAllDetails.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }
    //</editor-fold>
    

    //<editor-fold defaultstate="collapsed" desc="E145Settings Buttons Handling ">

    private void jBtSetDateKeyPressed(java.awt.event.KeyEvent evt) {
        // Key routing while the set-date button has focus.
        if (jBtSetDate.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }

    private void jBtSetDateKeyReleased(java.awt.event.KeyEvent evt) {
        if (jBtSetDate.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }
    
    /**
     * Key routing while the all-inputs button has focus.
     */
    private void jBtViewAllInputsKeyPressed(java.awt.event.KeyEvent evt) {
        if (jBtViewAllInputs.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }

    private void jBtViewAllInputsKeyReleased(java.awt.event.KeyEvent evt) {
        if (jBtViewAllInputs.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }

    /**
     * Key routing while the bus status button has focus.
     */
    private void jBt2EasyKeyPressed(java.awt.event.KeyEvent evt) {
        if (jBt2Easy.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }

    private void jBt2EasyKeyReleased(java.awt.event.KeyEvent evt) {
        if (jBt2Easy.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }
    
    /**
     * Key routing while the setup button has focus.
     */
    private void jBtSetupKeyPressed(java.awt.event.KeyEvent evt) {
        if (jBtSetup.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }

    private void jBtSetupKeyReleased(java.awt.event.KeyEvent evt) {
        if (jBtSetup.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        } 
    }
        
    /**
     * Key routing while the reset button has focus; its release counterpart is further down.
     */
    private void jBtResetKeyPressed(java.awt.event.KeyEvent evt) {
        if (jBtReset.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }


    
    //</editor-fold>



    private void jButtonDetailsMousePressed(MouseEvent evt) {
        // Requests board data, waits, then shows the details dialog for the current monitor.
        if(jButtonDetails.isEnabled()) {
            setIsBoardDataRequested(true);
            try {
                // The one-second sleep runs on the thread that delivered the mouse event, so the
                // window neither repaints nor responds during it; an interruption is logged and
                // the dialog still opens.
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                Logger.getLogger(E145MonitorGUI.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Modal, so this call returns only after the dialog is closed.
            MonitorDetails monitorDetailsDialog = new MonitorDetails(parentForDlgs, true, boardMonitor);
            monitorDetailsDialog.setVisible(true);
        }
    }

    /**
     * Confirmation for zeroing the partial cycles, with the zeroPartialWarningMsg text.
     */
    private void jBtResetCyclesMousePressed(MouseEvent evt) {
        if(jBtResetCycles.isEnabled()) {
            WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs,
                true, resourceMap.getString("zeroPartialWarningMsg"), "ZeroCycles", boardCommand);
            optionPane.setVisible(true);
        }
    }

    /**
     * No enabled check: the dialog opens even while disconnected.
     */
    private void jBtErrAllDetailsMousePressed(MouseEvent evt) {
        showErrorAlarmDialog();
    }

    /**
     * Opens the date editor preset to the board clock and keeps whatever it returns.
     */
    private void jBtSetDateMousePressed(MouseEvent evt) {
        if(jBtSetDate.isEnabled()) {
            // Built the same way as in setMonitorInfo: cleared, month minus one, year plus 2000;
            // the weekday read is not used.
            Calendar dateTmp = GregorianCalendar.getInstance();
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
            dateTmp.set(Calendar.MONTH, iMonth-1);
            dateTmp.set(Calendar.YEAR, 2000+iYear);
            // Modal, so the calendar and change flag are read only after the user closes the
            // editor.
            ModifyDateTime modDateDialog = new ModifyDateTime(this.parentForDlgs, true,
                                                        dateTmp);
            modDateDialog.setVisible(true);
            // Retrieve the new date
            setNewDate(modDateDialog.getCalendar());
            // The date is stored even when unchanged; this flag is what tells a change from no
            // change.
            isDateUpdateCmdRequested = modDateDialog.getIsDateChanged();
        }
    }

    /**
     * No enabled check, like the error and bus buttons.
     */
    private void jBtViewAllInputsMousePressed(MouseEvent evt) {
        showAllInputsStatusDialog();
    }

    private void jBt2EasyMousePressed(MouseEvent evt) {
        showBus2EasyStatusDialog();
    }

    /**
     * Confirmation for setup, with the setupWarningMsg text.
     */
    private void jBtSetupMousePressed(MouseEvent evt) {
        if(jBtSetup.isEnabled()) {
            WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs,
                true, resourceMap.getString("setupWarningMsg"), "Setup", boardCommand);
            optionPane.setVisible(true);
        }
    }

    /**
     * Confirmation for reset, with the resetWarningMsg text.
     */
    private void jBtResetMousePressed(MouseEvent evt) {
        if(jBtReset.isEnabled()) {
            WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs,
                true, resourceMap.getString("resetWarningMsg"), "Reset", boardCommand);
            optionPane.setVisible(true);
        }
    }

    /**
     * Confirmation with the iscr2EasyWarningMsg text and the IscrBus command key.
     */
    private void jBtIscr2EasyMousePressed(MouseEvent evt) {
        if(jBtIscr2Easy.isEnabled()) {
            WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs,
            true, resourceMap.getString("iscr2EasyWarningMsg"), "IscrBus", boardCommand);
            optionPane.setVisible(true);
        }
    }

    /**
     * Grey when disabled and black when enabled; it runs on every model change, so rollover and
     * press events repeat the same colour.
     */
    private void jBtIscr2EasyStateChanged(ChangeEvent evt) {
        if(!jBtIscr2Easy.isEnabled()) {
            jBtIscr2Easy.setForeground(Color.GRAY);
        } else {
            jBtIscr2Easy.setForeground(Color.BLACK);
        }
    }


    /**
     * Sets independent open for motor 1 (flag 05) while held.
     */
    private void jBManualOp1MousePressed(MouseEvent evt) {
        if(jBManualOp1.isEnabled()) {
            boardCommand.getMovCmdArg().set05_indipOpen1(true);
            Debug.printlnStatic("Mouse pressed indipendent open mot 1");
        }
    }

    /**
     * Sets independent close for motor 1 (flag 06) while held.
     */
    private void jBManualCl1MousePressed(MouseEvent evt) {
        if(jBManualCl1.isEnabled()) {
            boardCommand.getMovCmdArg().set06_indipClose1(true);
            Debug.printlnStatic("Mouse pressed indipendent close mot 1");
        }
    }

    /**
     * Release clears flag 05.
     */
    private void jBManualOp1MouseReleased(MouseEvent evt) {
        if(jBManualOp1.isEnabled()) {
            boardCommand.getMovCmdArg().set05_indipOpen1(false);
            Debug.printlnStatic("Mouse released indipendent open mot 1");
        }
    }

    /**
     * Release clears flag 06.
     */
    private void jBManualCl1MouseReleased(MouseEvent evt) {
        if(jBManualCl1.isEnabled()) {
            boardCommand.getMovCmdArg().set06_indipClose1(false);
            Debug.printlnStatic("Mouse releaed indipendent close mot 1");
        }
    }



    /**
     * Sets independent open for motor 2 (flag 07); reachable only in the two-motor case, since the
     * button is disabled otherwise.
     */
    private void jBManualOpen2MousePressed(MouseEvent evt) {
        if(jBManualOpen2.isEnabled()) {
            boardCommand.getMovCmdArg().set07_indipOpen2(true);
            Debug.printlnStatic("Mouse pressed indipendent open mot 2");
        }
    }

    /**
     * Release clears flag 07.
     */
    private void jBManualOpen2MouseReleased(MouseEvent evt) {
        if(jBManualOpen2.isEnabled()) {
            boardCommand.getMovCmdArg().set07_indipOpen2(false);
            Debug.printlnStatic("Mouse released indipendent open mot 2");
        }
    }

    /**
     * Sets independent close for motor 2 (flag 08) while held.
     */
    private void jBManualClose2MousePressed(MouseEvent evt) {
        if(jBManualClose2.isEnabled()) {
            boardCommand.getMovCmdArg().set08_indipClose2(true);
            Debug.printlnStatic("Mouse pressed indipendent close mot 2");
        }
    }

    /**
     * Release clears flag 08.
     */
    private void jBManualClose2MouseReleased(MouseEvent evt) {
        if(jBManualClose2.isEnabled()) {
            boardCommand.getMovCmdArg().set08_indipClose2(false);
            Debug.printlnStatic("Mouse released indipendent close mot 2");
        }
    }

    /**
     * Maps one typed letter to one or two MovCmdArg flags and writes bSet into them: true on key
     * press, false on release. The mapping is case-sensitive and covers only the movement and
     * security flags.
     */
    private void setCmdBitsAccordingToKey(char c, boolean bSet) {
        FAAC_Commands.MovCmdArg movCmd = boardCommand.getMovCmdArg();
        switch(c) {
            // w sets security open; q sets flag 04, y flag 25, h flag 02, i flag 26, j flag 03, m
            // flag 10, n flag 09.
            case 'w':
                movCmd.set00_secOpen(bSet);
                break;
            // r drives both security flags at once, matching the combined button.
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
            // Any other char, including capitals such as H and keys without a character, changes
            // nothing.
            default:
        }
    }



    /***************************************************************************
     * Fires when a key is pressed
     * @param evt Key event.
     **************************************************************************/
    private void keyPressedMonitorHandler(KeyEvent evt) {
        // The key's character, not its key code, selects the flag.
        char c = evt.getKeyChar();
        Debug.printlnStatic("Pressed Key char: " + new String(new char[]{c}));
        // Send appropriate command to board
        boolean bSet = true;
        // Press always sets; the matching release handler clears.
        setCmdBitsAccordingToKey(c, bSet);
    }
    /***************************************************************************
     * Fires when a key is released
     * @param evt Key event.
     **************************************************************************/
    private void keyReleasedMonitorHandler(KeyEvent evt) {
        // Release reads the character again, so the same letter clears the flag its press set.
        char c = evt.getKeyChar();
        Debug.printlnStatic("Released Key char: " + new String(new char[]{c}));
        // Send appropriate command to board
        boolean bSet = false;
        // Release always clears.
        setCmdBitsAccordingToKey(c, bSet);
    }

    /**
     * Key release counterpart for the reset button, gated on its enabled state.
     */
    private void jBtResetKeyReleased(KeyEvent evt) {
        if(jBtReset.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }
    /**
     * Key routing while the register button has focus.
     */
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
    /**
     * Key routing while the zero-memory button has focus.
     */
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
