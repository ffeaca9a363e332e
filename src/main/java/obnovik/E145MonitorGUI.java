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

/**
 * Monitor panel for an E145 board. setMonitorInfo must be called before initPanelMonitor, because
 * initPanelMonitor reads boardMonitor and boardSettings.
 */
public class E145MonitorGUI extends FAACMonitorGUI {

	private JButton jBManualCl1;
	private JButton jBManualClose2;
	private JButton jBManualOp1;
	private JButton jBManualOpen2;
	private JButton jBt2Easy;
	private JButton jBtClose;
	private JButton jBtClosePrio;
	private JButton jBtEmergencyCloseNM1;
	private JButton jBtEmergencyCloseWM1;
	private JButton jBtEmergencyOpenNM1;
	private JButton jBtEmergencyOpenWM1;
	private JButton jBtErrAllDetails;
	private JButton jBtIscr2Easy;
	private JButton jBtOpenA;
	private JButton jBtOpenAA;
	private JButton jBtOpenAPrio;
	private JButton jBtOpenB;
	private JButton jBtOpenBA;
	private JButton jBtOpenBPrio;
	private JButton jBtReset;
	private JButton jBtResetCycles;
	private JButton jBtSecurityClose;
	private JButton jBtSecurityOpen;
	private JButton jBtSecurityOpenClose;
	private JButton jBtSecurityOpenCmd;
	private JButton jBtSetDate;
	private JButton jBtSetup;
	private JButton jBtStop;
	private JButton jBtViewAllInputs;
	private JButton jBtZeroMem;
	private JButton jButtonDetails;
	private JLabel jLAccessoriesVoltageLabel;
	private JLabel jLAccessoriesVoltageLabel1;
	private JLabel jLAccessoriesVoltageLabel2;
	private JLabel jLFirmwareLabel;
	private JLabel jLNameLabel;
	private JLabel jLPartialLabel;
	private JLabel jLPauseTimeoutLabel;
	private JLabel jLabelAnta1;
	private JLabel jLabelAnta2;
	private JLayeredPane jLayeredPane1;
	private JLabel jLbAccessoryVoltage;
	private JLabel jLbAllarms;
	private JLabel jLbCyclesPartial;
	private JLabel jLbDate;
	private JLabel jLbDisplay;
	private JLabel jLbEncoderType1;
	private JLabel jLbEncoderType2;
	private JLabel jLbError;
	private JLabel jLbFwVersion;
	private JLabel jLbInput_1;
	private JLabel jLbInput_2;
	private JLabel jLbInput_3;
	private JLabel jLbInput_4;
	private JLabel jLbInput_5;
	private JLabel jLbLock_1;
	private JLabel jLbLock_2;
	private JLabel jLbLogo;
	private JLabel jLbName;
	private JLabel jLbOutput_1;
	private JLabel jLbOutput_2;
	private JLabel jLbPauseTimeout;
	private JLabel jLbPos1;
	private JLabel jLbPos2;
	private JLabel jLbRadio1;
	private JLabel jLbRadio2;
	private JPanel jPBoardCycles;
	private JPanel jPBoardCycles1;
	private JPanel jPBoardData;
	private JPanel jPBoardStatus;
	private JPanel jPEmergencyCommands;
	private JPanel jPInput;
	private JPanel jPMotors;
	private JPanel jPOpenCommands;
	private JPanel jPSecurityCommand;
	private JPanel jPSetup;
	private JPanel jPanel1;
	private ResourceMap resourceMap;
	Frame parentForDlgs;

	public E145MonitorGUI() {
		
		initComponents();
		parentForDlgs = null;
		// All icon and string keys used below are looked up in the resource map for this class.
		this.resourceMap = Application.getInstance(
				ObnoVikApp.class).getContext().getResourceMap(E145MonitorGUI.class);

		// The panel starts with no pending requests for movement, non-movement, date update or
		// board data.
		isMovCmdRequested = false; 
		isNoMovCmdRequested = false; 
		isDateUpdateCmdRequested = false; 
		isBoardDataRequested = false; 
		
		//Carico l'immagine del logo FAAC
		ImageIcon icon = resourceMap.getImageIcon("faac_logo");
		jLbLogo.setIcon(icon);
		
		//carico graficamente i mappini (uso i setBounds per PLUG&PLAY
		//sia con i path che con font differenti)
		jLabelAnta1.setBounds(10, 0, 90, 14);
		jLabelAnta2.setBounds(110, 0, 90, 14);
		jLbPos2.setBounds(106, 14, 96, 90);
		jLbPos1.setBounds(10, 14, 96, 90);
		jLbLogo.setBounds(220, 11, 130, 73);
		jLbEncoderType1.setBounds(10, 110, 90, 14);
		jLbEncoderType2.setBounds(110, 110, 90, 14);
		
	}


	/**
	 * Dialogs opened from this panel use this frame as their parent, which stays null until it is
	 * set here.
	 */
	public void setParentForDialogs(Frame parent){
		this.parentForDlgs = parent;
	}

	@Override
	public void updateLocale() {
		// Reapplies the localized texts and repaints. Board values stay as they are until the next
		// initPanelMonitor.
		initComponentsForLocalization();
		this.repaint();
	}


	@Override
	public void setMonitorInfo(FAAC_Monitor boardMonitor, FAAC_Commands boardCommand, FAAC_Settings boardSettings, boolean isBoardConnected) {
		
		// The monitor and settings are cast to the E145 types, so passing objects for another
		// board type throws ClassCastException here.
		this.boardMonitor = (E145_Monitor)boardMonitor;
		this.boardCommand = boardCommand;
		this.boardSettings = (E145_Settings)boardSettings;
		this.isBoardConnected = isBoardConnected;

		this.setNewDate(GregorianCalendar.getInstance());
		// clear() wipes every calendar field before the board values are set, so seconds and
		// milliseconds stay zero rather than taking the current time.
		this.getNewDate().clear();
		int iMinutes = boardMonitor.getMinutes();
		int iHour = boardMonitor.getHour();
		int iDay = boardMonitor.getDay();
		boardMonitor.getDayOfTheWeek();
		int iMonth = boardMonitor.getMonth();
		int iYear = boardMonitor.getYear();
		
//Carico la data e l'ora
		this.getNewDate().set(java.util.Calendar.MINUTE, iMinutes);
		this.getNewDate().set(java.util.Calendar.HOUR_OF_DAY, iHour);
		this.getNewDate().set(java.util.Calendar.DATE, iDay);
		// Calendar months count from 0 while the board sends 1 to 12, so board month 3 becomes
		// MONTH 2 (March).
		this.getNewDate().set(java.util.Calendar.MONTH, iMonth - 1);//parte da 0
		// The board sends the year as an offset from 2000, so 24 becomes 2024.
		this.getNewDate().set((java.util.Calendar.YEAR), 2000+iYear);
		
		// Open sub-dialogs are pointed at the new monitor object so their next refresh reads the
		// same data as this panel.
		if(this.errorDialog != null)
			this.errorDialog.setMonitor(this.boardMonitor);
		if(this.allInputs != null)
			this.allInputs.setMonitor(this.boardMonitor);
		if(this.busStatus != null)
			this.busStatus.setMonitor(this.boardMonitor);
	}


	@Override
	public void initPanelMonitor() {

		// Only the display, buttons, date and position widgets depend on this branch. The
		// informational section after the if/else runs in both cases, so it reads boardMonitor
		// even when disconnected.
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
			
			// The manual motor buttons are not in this list, because they are enabled below
			// according to the motor count.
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
				icon = resourceMap.getIcon("displayS8");
				txt = resourceMap.getString("displayS8Txt", new Object[0]);
			}
			
		//Carico codice ed icona
		jLbDisplay.setIcon(icon);
		jLbDisplay.setText(txt);
		
		//Smistamento del tipo di encoders
		FAAC_Monitor.AllarmsBis allarmBis = boardMonitor.getAllarmBis();
		// The 2Easy flag is checked first, so if both flags are set the label shows "Encoder
		// 2Easy". When neither is set the label is hidden.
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
			jLbEncoderType1.setText("");
			jLbEncoderType1.setVisible(false);
		}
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
		// Each icon stands for a band of percentages: 10 or less gives pos1_0, 25 gives pos1_20,
		// 91 and above gives pos1_100. Negative values land in the first band.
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
			
		txt_percentage = String.valueOf(pos1) + "%";
		jLbPos1.setIcon(icon);
		jLbPos1.setText(txt_percentage);
		jBManualOp1.setEnabled(true);
		jBManualCl1.setEnabled(true);
		
		
		// Motor 2 is shown only when exactly two motors are configured. Any other count shows it
		// inactive at "0%" and disables its manual buttons.
		if(boardSettings.getMotorsNb() == 2)
		{
			int pos2 = boardMonitor.getPositionMotor2_percentage();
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
			jBManualOpen2.setEnabled(true);
			jBManualClose2.setEnabled(true);
		}
		else{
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
		jLbFwVersion.setText(fw);

//jLbCyclesPartial		
		jLbCyclesPartial.setText(Integer.toString(boardMonitor.getNbCyclesPartial()));
		
//jLBDate
		String s = "";
		// The board numbers the week from 1 = Monday to 6 = Saturday, which differs from
		// Calendar.DAY_OF_WEEK. Any other value, including 0 and 7, shows Sunday.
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
		
		
		// Day and month are not zero-padded and the year is the raw board value, so day 5, month
		// 3, year 24, 7:04 reads "5/3/24   07:04".
		String day = Integer.toString(boardMonitor.getDay());
		String month = Integer.toString(boardMonitor.getMonth());
		String year = Integer.toString(boardMonitor.getYear());
		String hour = Integer.toString(boardMonitor.getHour());
        // Pads single-digit hours to two digits, so 7 becomes "07".
        if (hour.length() < 2)
        	hour = "0" + hour;
		String minutes = Integer.toString(boardMonitor.getMinutes());
        if (minutes.length() < 2)
        	minutes = "0" + minutes;

        s = s + day + "/" + month + "/" + year + "   " + hour + ":" + minutes;
		jLbDate.setText(s);
		
//jLbAccessoryVoltage
		Double vAcc = (double) boardMonitor.getVoltageAcc_10mV() / 100;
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
		// The radio LED lights if either the decoded radio input or the XF input is active.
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


}
