package obnovik;
import FAAClib.FAAC_Monitor;
import java.text.DecimalFormat;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import org.jdesktop.application.ResourceMap;

/**
 * Monitor panel for the E124 board. initPanelMonitor redraws every widget from boardMonitor and
 * boardSettings and enables the commands only while a board is connected.
 */
public class E124MonitorGUI extends FAACMonitorGUI {
	private JButton jBManualCl1;
	private JButton jBManualClose2;
	private JButton jBManualOp1;
	private JButton jBManualOpen2;
	private JButton jBtClose;
	private JButton jBtClosePrio;
	private JButton jBtEmergencyCloseNM1;
	private JButton jBtEmergencyCloseWM1;
	private JButton jBtEmergencyOpenNM1;
	private JButton jBtEmergencyOpenWM1;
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
	private JButton jBtZeroMem;
	private JButton jButtonDetails;
	private JLabel jLbAccessoryVoltage;
	private JLabel jLbAllarms;
	private JLabel jLbBatteryVoltage;
	private JLabel jLbCurrentMotor1;
	private JLabel jLbCurrentMotor2;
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
	private JLabel jLbMotorVoltage;
	private JLabel jLbName;
	private JLabel jLbOutput_1;
	private JLabel jLbOutput_2;
	private JLabel jLbPauseTimeout;
	private JLabel jLbPos1;
	private JLabel jLbPos2;
	private JLabel jLbRadio1;
	private JLabel jLbRadio2;
	private JProgressBar jProgressBarSpeed1;
	private JProgressBar jProgressBarSpeed2;
	private ResourceMap resourceMap;

	@Override
	public void initPanelMonitor() 
	{
		Icon displayIcon;
		String displayTxt;
		
		// Disconnected: all commands are disabled and placeholders are shown. The general, date,
		// voltage, speed and LED panels below still run in both cases and read from boardMonitor.
		if (isBoardConnected == false)
		{
			
			jLbDisplay.setIcon(resourceMap.getImageIcon("displayOff"));
			jLbDisplay.setText(resourceMap.getString("displayOffTxt"));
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
			
			// pannello date: val default
			jLbDate.setText(resourceMap.getString("notAvailable"));
			
			// pannello motori: val default
			jLbPos1.setIcon(resourceMap.getImageIcon("pos1_inactive"));
			jLbPos2.setIcon(resourceMap.getImageIcon("pos2_inactive"));
			// While disconnected both positions read "100%", unlike the single-motor case below,
			// which shows "0%" for motor 2.
			jLbPos1.setText("100%");
			jLbPos2.setText("100%");
			jBManualOp1.setEnabled(false);
			jBManualCl1.setEnabled(false);
			jBManualOpen2.setEnabled(false);
			jBManualClose2.setEnabled(false);
		}
		else
		{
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
			
			//imposta il display
			byte boardState = boardMonitor.getState();
			
			// The state byte is signed, so a raw byte with the high bit set reads as negative
			// here. 0..13 select display00..display13, -128..-121 select displayS0..displayS7, and
			// any other value falls through to displayS8.
			if(boardState==0)
			{
				displayIcon=resourceMap.getIcon("display00");
				displayTxt=resourceMap.getString("display00Txt");
			}
			else if(boardState==1)
			{
				displayIcon=resourceMap.getIcon("display01");
				displayTxt=resourceMap.getString("display01Txt");
			}
			else if(boardState==2)
			{
				displayIcon=resourceMap.getIcon("display02");
				displayTxt=resourceMap.getString("display02Txt");
			}
			else if(boardState==3)
			{
				displayIcon=resourceMap.getIcon("display03");
				displayTxt=resourceMap.getString("display03Txt");
			}
			else if(boardState==4)
			{
				displayIcon=resourceMap.getIcon("display04");
				displayTxt=resourceMap.getString("display04Txt");
			}
			else if(boardState==5)
			{
				displayIcon=resourceMap.getIcon("display05");
				displayTxt=resourceMap.getString("display05Txt");
			}
			else if(boardState==6)
			{
				displayIcon=resourceMap.getIcon("display06");
				displayTxt=resourceMap.getString("display06Txt");
			}
			else if(boardState==7)
			{
				displayIcon=resourceMap.getIcon("display07");
				displayTxt=resourceMap.getString("display07Txt");
			}
			else if(boardState==8)
			{
				displayIcon=resourceMap.getIcon("display08");
				displayTxt=resourceMap.getString("display08Txt");
			}
			else if(boardState==9)
			{
				displayIcon=resourceMap.getIcon("display09");
				displayTxt=resourceMap.getString("display09Txt");
			}
			else if(boardState==10)
			{
				displayIcon=resourceMap.getIcon("display10");
				displayTxt=resourceMap.getString("display10Txt");
			}
			else if(boardState==11)
			{
				displayIcon=resourceMap.getIcon("display11");
				displayTxt=resourceMap.getString("display11Txt");
			}
			else if(boardState==12)
			{
				displayIcon=resourceMap.getIcon("display12");
				displayTxt=resourceMap.getString("display12Txt");
			}
			else if(boardState==13)
			{
				displayIcon=resourceMap.getIcon("display13");
				displayTxt=resourceMap.getString("display13Txt");
			}
			else if(boardState==-128)
			{
				displayIcon=resourceMap.getIcon("displayS0");
				displayTxt=resourceMap.getString("displayS0Txt");
			}
			else if(boardState==-127)
			{
				displayIcon=resourceMap.getIcon("displayS1");
				displayTxt=resourceMap.getString("displayS1Txt");
			}
			else if(boardState==-126)
			{
				displayIcon=resourceMap.getIcon("displayS2");
				displayTxt=resourceMap.getString("displayS2Txt");
			}
			else if(boardState==-125)
			{
				displayIcon=resourceMap.getIcon("displayS3");
				displayTxt=resourceMap.getString("displayS3Txt");
			}
			else if(boardState==-124)
			{
				displayIcon=resourceMap.getIcon("displayS4");
				displayTxt=resourceMap.getString("displayS4Txt");
			}
			else if(boardState==-123)
			{
				displayIcon=resourceMap.getIcon("displayS5");
				displayTxt=resourceMap.getString("displayS5Txt");
			}
			else if(boardState==-122)
			{
				displayIcon=resourceMap.getIcon("displayS6");
				displayTxt=resourceMap.getString("displayS6Txt");
			}
			else if(boardState==-121)
			{
				displayIcon=resourceMap.getIcon("displayS7");
				displayTxt=resourceMap.getString("displayS7Txt");
			}
			else
			{
				displayIcon=resourceMap.getIcon("displayS8");
				displayTxt=resourceMap.getString("displayS8Txt");
			}
			jLbDisplay.setIcon(displayIcon);
			jLbDisplay.setText(displayTxt);
			
			//tipo encoder per anta
			FAAC_Monitor.AllarmsBis allarmBis = boardMonitor.getAllarmBis();
			// The 2Easy flag is tested before the gatecoder flag, so if both are set the label
			// shows "Encoder 2Easy". If neither is set, the label is emptied and hidden.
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
			
			//Pannello motori
			int pos1 = boardMonitor.getPositionMotor1_percentage();
			int pos2;

			
			String pos1Txt="";//testo x aggiornare jLb pos
			// The icon snaps the position to the nearest 20% step while the text keeps the exact
			// value. For example, 35 shows the pos1_40 icon with "35%". Values at or below 10,
			// including negatives, use pos1_0, and anything above 90, including over 100, uses
			// pos1_100.
			if(pos1<=10)
			{
				displayIcon = resourceMap.getIcon("pos1_0");
			}
			else if(pos1<=30)
			{
				displayIcon = resourceMap.getIcon("pos1_20");
			}
			else if(pos1<=50)
			{
				displayIcon = resourceMap.getIcon("pos1_40");
			}
			else if(pos1<=70)
			{
				displayIcon = resourceMap.getIcon("pos1_60");
			}
			else if(pos1<=90)
			{
				displayIcon = resourceMap.getIcon("pos1_80");
			}
			else
			{
				displayIcon = resourceMap.getIcon("pos1_100");
			}
			pos1Txt=(String.valueOf(pos1) + "%");
			
			//aggiorno parametri
			jLbPos1.setIcon(displayIcon);
			jLbPos1.setText(pos1Txt);
			
			jBManualOp1.setEnabled(true);
			jBManualCl1.setEnabled(true);
			

			
			// The second motor's position is read only when the settings report exactly two
			// motors. Otherwise its controls are disabled and it shows the inactive icon with
			// "0%".
			if(boardSettings.getMotorsNb()==2)
			{
				pos2=boardMonitor.getPositionMotor2_percentage();
				String pos2Txt="";//testo x aggiornare jLb pos

			
				if(pos2<=10)
				{
					displayIcon = resourceMap.getIcon("pos2_0");
				}
				else if(pos2<=30)
				{
					displayIcon = resourceMap.getIcon("pos2_20");
				}
				else if(pos2<=50)
				{
					displayIcon = resourceMap.getIcon("pos2_40");
				}
				else if(pos2<=70)
				{
					displayIcon = resourceMap.getIcon("pos2_60");
				}
				else if(pos2<=90)
				{
					displayIcon = resourceMap.getIcon("pos2_80");
				}
				else
				{
					displayIcon = resourceMap.getIcon("pos2_100");
				}
				pos2Txt=(String.valueOf(pos2) + "%");
				//aggiorno parametri
				jLbPos2.setIcon(displayIcon);
				jLbPos2.setText(pos2Txt);
				
				jBManualOpen2.setEnabled(true);
				jBManualClose2.setEnabled(true);
			}
			else
			{
				jLbPos2.setIcon(resourceMap.getImageIcon("pos2_inactive"));
				jLbPos2.setText("0%");
				jBManualClose2.setEnabled(false);
				jBManualOpen2.setEnabled(false);
			}
		} // stato connessione controlli
		
		//aggiorna indipendentem dallo stato connessione
		
		//pannello generale
		jLbName.setText(boardMonitor.getBoardType());
		
		// Each version part is a single char, so the label is always three characters. For
		// example, '1' and '5' give "1.5".
		String fwVersion = new String(new char [] {boardMonitor.getBoardSwVersion_SW1(), '.', boardMonitor.getBoardSwVersion_SW2()});
		jLbFwVersion.setText(fwVersion);
		
		jLbCyclesPartial.setText(Integer.toString(boardMonitor.getNbCyclesPartial()));
		
		//pannello data
		String txt="";
		// Values 1..6 map to monday..saturday; any other value, including 0 or 7, is shown as
		// sunday.
		int iDayOfTheWeek=boardMonitor.getDayOfTheWeek();
		if(iDayOfTheWeek==1){
			txt=(txt+resourceMap.getString("monday")+",   ");}
		else if(iDayOfTheWeek==2){
			txt=(txt+resourceMap.getString("tuesday")+",   ");}
		else if(iDayOfTheWeek==3){
			txt=(txt+resourceMap.getString("wednesday")+",   ");}
		else if(iDayOfTheWeek==4){
			txt=(txt+resourceMap.getString("thursday")+",   ");}
		else if(iDayOfTheWeek==5){
			txt=(txt+resourceMap.getString("friday")+",   ");}
		else if(iDayOfTheWeek==6){
			txt=(txt+resourceMap.getString("saturday")+",   ");}
		else{
			txt=(txt+resourceMap.getString("sunday")+",   ");}
		String day = Integer.toString(boardMonitor.getDay());
		String month = Integer.toString(boardMonitor.getMonth());
		String year = Integer.toString(boardMonitor.getYear());
		String hour = Integer.toString(boardMonitor.getHour());
		// Only hours and minutes are zero-padded to two digits. Day and month are not padded, so
		// 9:07 on day 5 of month 3 shows "5/3/" then the year, then "09:07".
		if(hour.length()<2){
			hour="0"+hour;
		}
		String minutes = Integer.toString(boardMonitor.getMinutes());
		if(minutes.length()<2){
			minutes="0"+minutes;
		}
		txt=txt+(day+"/"+month+"/"+year+"   "+hour+":"+minutes);
		jLbDate.setText(txt);
		
		//pannello tensioni
		Double vAcc;
		// The cast applies to the raw value before the division, so this is floating-point
		// division in volts. For example, 2412 (10 mV units) gives 24.12 and shows as "24.1".
		vAcc= (double) boardMonitor.getVoltageAcc_10mV()/100;
		// One digit after the decimal point; reused for all voltages and currents below.
		DecimalFormat oneDecimal = new DecimalFormat("0.0");
		jLbAccessoryVoltage.setText(oneDecimal.format(vAcc));
		
		Double vMot;
		vMot= (double) boardMonitor.getVoltageMot_10mV()/100;
		jLbMotorVoltage.setText(oneDecimal.format(vMot));
		
		Double vBat;
		vBat= (double) boardMonitor.getVoltageBat_10mV()/100;
		jLbBatteryVoltage.setText(oneDecimal.format(vBat));
		
		//pannello correnti
		Double iMot1;
		// Same scaling for currents, from 10 mA units to amps. For example, 153 gives 1.53 and
		// shows as "1.5".
		iMot1= (double) boardMonitor.getCurrentMot1_10mA()/100;
		jLbCurrentMotor1.setText(oneDecimal.format(iMot1));
		
		Double iMot2;
		iMot2= (double) boardMonitor.getCurrentMot2_10mA()/100;
		jLbCurrentMotor2.setText(oneDecimal.format(iMot2));
		
		//pannello velocità
		int speed1, speed2;
		speed1=boardMonitor.getSpeedMot1();
		// The Swing range model clamps values outside the progress bar's minimum..maximum, so
		// out-of-range speeds pin at the ends.
		jProgressBarSpeed1.setValue(speed1);
		speed2=boardMonitor.getSpeedMot2();
		jProgressBarSpeed2.setValue(speed2);
		
		//pannello stato board tempi comunicazione
		jLbPauseTimeout.setText(Integer.toString(boardMonitor.getTimeCountDownPause_sec()));
		
		//led errori
		if(boardMonitor.isSomeErrorsPresent())
		{
			jLbError.setIcon(resourceMap.getIcon("errorLedOn"));
		}
		else
		{
			jLbError.setIcon(resourceMap.getIcon("errorLedOff"));
		}
		
		//led allarmi
		if(boardMonitor.isSomeAllarmsPresent())
		{
			jLbAllarms.setIcon(resourceMap.getIcon("allarmLedOn"));
		}
		else
		{
			jLbAllarms.setIcon(resourceMap.getIcon("allarmLedOff"));
		}
		
		// leggi stati inputs/outputs
		FAAC_Monitor.LedState ledInsOuts = boardMonitor.getLedState();
		if(ledInsOuts.get00_in1())
		{
			jLbInput_1.setIcon(resourceMap.getIcon("ledOn"));
		}
		else
		{
			jLbInput_1.setIcon(resourceMap.getIcon("ledOff"));
		}
		
		if(ledInsOuts.get01_in2())
		{
			jLbInput_2.setIcon(resourceMap.getIcon("ledOn"));
		}
		else
		{
			jLbInput_2.setIcon(resourceMap.getIcon("ledOff"));
		}
		if(ledInsOuts.get02_in3())
		{
			jLbInput_3.setIcon(resourceMap.getIcon("ledOn"));
		}
		else
		{
			jLbInput_3.setIcon(resourceMap.getIcon("ledOff"));
		}
		if(ledInsOuts.get03_in4())
		{
			jLbInput_4.setIcon(resourceMap.getIcon("ledOn"));
		}
		else
		{
			jLbInput_4.setIcon(resourceMap.getIcon("ledOff"));
		}
		if(ledInsOuts.get04_in5())
		{
			jLbInput_5.setIcon(resourceMap.getIcon("ledOn"));
		}
		else
		{
			jLbInput_5.setIcon(resourceMap.getIcon("ledOff"));
		}
		
		// Bit 06 drives Output_2 and bit 07 drives Output_1; keep this pairing if the labels are
		// reordered.
		if(ledInsOuts.get06_out2())
		{
			jLbOutput_2.setIcon(resourceMap.getIcon("ledOn"));
		}
		else
		{
			jLbOutput_2.setIcon(resourceMap.getIcon("ledOff"));
		}
		if(ledInsOuts.get07_out1())
		{
			jLbOutput_1.setIcon(resourceMap.getIcon("ledOn"));
		}
		else
		{
			jLbOutput_1.setIcon(resourceMap.getIcon("ledOff"));
		}
		
		// leggi radio 1 e 2
		FAAC_Monitor.PhysicalInsOuts phyIns = boardMonitor.getPhysicalIns();
		// The radio LED is lit when either the decoder input or the XF input for that channel is
		// active.
		if(phyIns.get05_phyRadioDec1() || phyIns.get07_phyRadioXF1())
		{
			jLbRadio1.setIcon(resourceMap.getIcon("ledOn"));
		}
		else
		{
			jLbRadio1.setIcon(resourceMap.getIcon("ledOff"));
		}
		
		if(phyIns.get06_phyRadioDec2() || phyIns.get08_phyRadioXF2())
		{
			jLbRadio2.setIcon(resourceMap.getIcon("ledOn"));
		}
		else
		{
			jLbRadio2.setIcon(resourceMap.getIcon("ledOff"));
		}
		
		// leggi serrature 1 e 2
		if(phyIns.get11_phyLock1())
		{
			jLbLock_1.setIcon(resourceMap.getIcon("ledOn"));
		}
		else
		{
			jLbLock_1.setIcon(resourceMap.getIcon("ledOff"));
		}
		
		if(phyIns.get12_phyLock2())
		{
			jLbLock_2.setIcon(resourceMap.getIcon("ledOn"));
		}
		else
		{
			jLbLock_2.setIcon(resourceMap.getIcon("ledOff"));
		}
		
		//aggiorna i dialog aperti
		if (getErrorDialog() != null)
		{
			getErrorDialog().refresh();
		}
		if (getBusStatus() != null)
		{
			getBusStatus().refresh();
		}
		if (getAllInputs() != null)
		{
			getAllInputs().refresh();
		}
	}
}
