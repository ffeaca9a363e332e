/*
 * Swing panel that shows the live state of one board and turns button presses and key strokes into
 * movement command flags. setMonitorInfo must be called first: it stores the monitor, command and
 * settings objects, casting the monitor and settings to the E124 types, and builds newDate from
 * the board clock. initPanelMonitor then reads those fields to redraw every sub-panel, and it is
 * the only place where the command buttons are enabled or disabled. Movement buttons and mapped
 * keys set a flag on boardCommand.getMovCmdArg() while they are held and clear it on release;
 * one-shot actions instead open a modal WarningMessageNoMovCmd that receives boardCommand and a
 * command name. The error, input and bus status dialogs live in inherited fields, are built on
 * first use, are refreshed on every redraw and get the new monitor on every setMonitorInfo.
 */
package obnovik;
import FAAClib.E124_Monitor;
import FAAClib.E124_Settings;
import FAAClib.FAAC_Commands;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_Settings;
import java.awt.Frame;
import java.util.Calendar;
import java.util.GregorianCalendar;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;
import FAACbeans.ModifyDateTime;
import FAACbeans.WarningMessageNoMovCmd;
import FAAClib.Debug;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.logging.Level;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Monitor panel for E124 boards; setMonitorInfo expects E124 monitor and settings objects.
 *
 * Monitor panel for the E124 board. initPanelMonitor redraws every widget from boardMonitor and
 * boardSettings and enables the commands only while a board is connected.
 *
 * Interfaccia utente E124 Monitor
 *
 * Monitor panel for one board type. Each movement button drives one flag on boardCommand's
 * movement command argument, by mouse here and by keyboard through the inherited handlers. Status
 * dialogs are created on first use and then reused.
 */
public class E124MonitorGUI extends FAACMonitorGUI {
  /**
   * Fetched again by the constructor and by initComponentsForLocalization. initPanelMonitor and
   * the confirmation handlers read every icon and text through it, so it must be non-null before
   * the first redraw. initComponents does not use this field: it works from a local map of the
   * same name.
   */
  private ResourceMap resourceMap;
  private JLabel jLNameLabel;
  private JLabel jLPartialLabel;
  private JLayeredPane jLayeredPane1;
  private JLayeredPane jLayeredPane2;
  private JPanel jPBoardCycles;
  private JPanel jPBoardCycles1;
  private JPanel jPBoardData;
  private JPanel jPBoardStatus;
  private JPanel jPEmergencyCommands;
  private JPanel jPMotors;
  private JPanel jPSecurityCommand;
  private JLabel jLbDate;
  private JLabel jLbName;
  private JLabel jLbPos1;
  private JLabel jLbPos2;
  private JLabel jLbRadio1;
  private JLabel jLbRadio2;
  private JLabel jLbLogo;
  private JPanel jPInput;
  private JPanel jPManualOpening;
  private JPanel jPOpenCommands;
  private JPanel jPSetup;
  private JLabel jLabelZero;
  private JLabel jLBatteryVoltageLabel;
  private JLabel jLbBatteryVoltage;
  private JButton jBtReset;
  private JButton jBtStop;
  private JButton jBtOpenA;
  private JButton jBtClose;
  private JButton jBtOpenB;
  private JButton jBtZeroMem;
  private JButton jBtSetDate;
  private JLabel jLabelAnta1;
  private JLabel jLabelAnta2;
  private JLabel jLbEncoderType1; 
  private JLabel jLbEncoderType2;
  private JLabel jLMotor1SpeedLabel;
  private JLabel jLMotor1CurrentLabel;
  private JLabel jLMotor2SpeedLabel;
  private JLabel jLMotor2CurrentLabel;
  private JLabel jLbOutput_1;
  private JLabel jLbOutput_2;
  private JLabel jLbCurrentMotor1;
  private JLabel jLbCurrentMotor2;
  private JLabel jLbDisplay;
  private JLabel jLbInput_1;
  private JLabel jLbInput_2;
  private JLabel jLbInput_3;
  private JLabel jLbInput_4;
  private JLabel jLbInput_5;
  private JLabel jLAccessoriesVoltageLabel;
  private JLabel jLAccessoriesVoltageLabel1;
  private JLabel jLAccessoriesVoltageLabel2;
  private JLabel jLabelCento;
  private JLabel jLbAccessoryVoltage;
  private JLabel jLPauseTimeoutLabel;
  private JLabel jLbPauseTimeout;
  private JLabel jLMotorVoltageLabel;
  private JLabel jLbMotorVoltage;
  private JLabel jLbCyclesPartial;
  private JLabel jLFirmwareLabel;
  private JLabel jLbFwVersion;
  private JLabel jLbAllarms;
  private JButton jButtonDetails;
  private JButton jBtOpenAPrio;
  private JButton jBtClosePrio;
  private JButton jBtOpenBPrio;
  private JButton jBtEmergencyOpenNM1;
  private JButton jBtEmergencyCloseNM1;
  private JButton jBtEmergencyOpenWM1;
  private JButton jBtEmergencyCloseWM1;
  private JLabel jLAccessoriesVoltageLabel3;
  private JLabel jLAccessoriesVoltageLabel4;
  private JButton jBt2Easy;
  private JLabel jLAccessoriesVoltageLabel5;
  private JButton jBtViewAllInputs;
  private JProgressBar jProgressBarSpeed1;
  private JProgressBar jProgressBarSpeed2;
  private JButton jBtSecurityOpenCmd;
  /**
   * Owner for the modal dialogs opened by the details, date, setup, reset, cycle-reset,
   * zero-memory and bus-registration buttons. It is null until setParentForDialogs is called. The
   * three status dialogs are always created with a null owner and never read it.
   */
  Frame parentForDlgs;
  private JButton jBtSecurityOpenClose;
  private JButton jBtSecurityOpen;
  private JButton jBtSecurityClose;
  private JButton jBtResetCycles;
  private JLabel jLAccessoriesVoltageLabel6;
  private JButton jBtIscr2Easy;
  private JButton jBtOpenAA;
  private JButton jBtOpenBA;
  private JLabel jLbError;
  private JButton jBtErrAllDetails;
  private JLabel jLbLock_1;
  private JLabel jLbLock_2;
  private JButton jBtSetup;
  private JButton jBManualOpen2;
  private JButton jBManualClose2;
  private JButton jBManualOp1;
  private JButton jBManualCl1;

  @Override
  public void updateLocale() {
      initComponentsForLocalization();
      repaint();
  }
  
  /**
   * Creates the E124 monitor panel.
   */
  public E124MonitorGUI() {
    // Must run first. Every widget field is null until initComponents creates it, and the lines
    // below set icons and bounds on those widgets.
    initComponents();
    this.parentForDlgs = null;
        
    // Stored in the field only after initComponents has returned, since that method worked from
    // its own local map.
    resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(E124MonitorGUI.class);
    

    // These request flags are inherited. Starting them false means no movement, no-move, date or
    // board-data request is pending before the user acts.
    isMovCmdRequested = false;
    isNoMovCmdRequested = false;
    isDateUpdateCmdRequested = false;
    isBoardDataRequested = false;
    
    // Replaces the icon that initComponents set from jLbLogo.icon with the one stored under the
    // logo key read here.
    ImageIcon icon = resourceMap.getImageIcon("faac_logo");
    jLbLogo.setIcon(icon);
    // jLayeredPane1 has no layout manager, so its children appear only at the bounds given to
    // them, and initComponents left several with -1 width or height. These calls give them real
    // sizes: two 90-pixel columns at x 10 and x 110 for the jLabelAnta titles and the encoder
    // labels, and 96 by 90 position labels just under the titles.
    jLabelAnta1.setBounds(10, 0, 90, 14);
    jLabelAnta2.setBounds(110, 0, 90, 14);
    jLbPos2.setBounds(106, 14, 96, 90);
    jLbPos1.setBounds(10, 14, 96, 90);
    jLbLogo.setBounds(220, 11, 130, 73);
    jLbEncoderType1.setBounds(10, 110, 90, 14);
    jLbEncoderType2.setBounds(110, 110, 90, 14);
    
  }

  /**
   * Stores the three board objects and the connection flag for the next initPanelMonitor, then
   * rebuilds newDate from the board clock. If the monitor has the wrong type, the first cast
   * throws ClassCastException and nothing is stored. If only the settings have the wrong type, the
   * monitor and command fields have already been replaced when the second cast throws.
   */
  @Override
  public void setMonitorInfo(FAAC_Monitor boardMonitor, FAAC_Commands boardCommand,
          FAAC_Settings boardSettings, boolean isBoardConnected){
         
    this.boardMonitor = (E124_Monitor)boardMonitor;
    this.boardCommand = boardCommand;
    this.boardSettings = (E124_Settings)boardSettings;
    this.isBoardConnected = isBoardConnected;
    
    // getInstance returns the current time in the default zone, and clear() then wipes every
    // field. As a result, seconds and milliseconds of newDate come out zero and only the five
    // fields set below carry board values.
    setNewDate(GregorianCalendar.getInstance());
    getNewDate().clear();
    
    // Read through the parameter, which is the same object that was just cast into
    // this.boardMonitor.
    int iMinutes = boardMonitor.getMinutes();
    int iHour = boardMonitor.getHour();
    
    int iDay = boardMonitor.getDay();
    int iMonth = boardMonitor.getMonth();
    int iYear = boardMonitor.getYear();
    
    getNewDate().set(Calendar.MINUTE, iMinutes);
    getNewDate().set(Calendar.HOUR_OF_DAY, iHour);
    

    getNewDate().set(Calendar.DAY_OF_MONTH, iDay);
    // Calendar months start at 0, so the board month is lowered by one: month 1 becomes
    // Calendar.JANUARY and month 12 becomes Calendar.DECEMBER.
    getNewDate().set(Calendar.MONTH, iMonth - 1);        
    // The board's year value is raised by 2000 to give the calendar a full year; initPanelMonitor
    // prints the short value unchanged.
    getNewDate().set(Calendar.YEAR, 2000 + iYear);
      
    // Dialogs that already exist keep pointing at the old monitor unless handed the new one here.
    // Dialogs not yet created will take this.boardMonitor when the show methods build them.
    if(errorDialog != null) errorDialog.setMonitor(this.boardMonitor);
    if(allInputs != null) allInputs.setMonitor(this.boardMonitor);
    if(busStatus != null) busStatus.setMonitor(this.boardMonitor);
  }

	/**
	 * Redraws the panel from the stored fields in two stages. First, the connection flag decides
	 * which command buttons are enabled and what the display and motor panel show. Then the
	 * remaining panels, LEDs and open status dialogs are refreshed from boardMonitor whatever the
	 * connection state, so boardMonitor must be set even while disconnected; boardSettings is read
	 * only on the connected path. jBtErrAllDetails, jBtViewAllInputs and jBt2Easy are never
	 * disabled here, so their dialogs stay reachable without a board.
	 */
	@Override
	public void initPanelMonitor() 
	{
		Icon displayIcon;
		String displayTxt;
		
		// Disconnected: the display shows its off icon and text, and every button that can send
		// something to the board is disabled. The per-button key and mouse handlers all test
		// isEnabled, so this also stops shortcuts typed while one of these buttons has focus from
		// changing command flags.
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
			// Both position labels show their inactive icons with a fixed 100% while no board is
			// connected; the connected path below replaces them with the real readings.
			jLbPos2.setIcon(resourceMap.getImageIcon("pos2_inactive"));
			jLbPos1.setText("100%");
			jLbPos2.setText("100%");
			// Manual buttons for both motors are disabled too, so their press and release handlers
			// ignore the mouse.
			jBManualOp1.setEnabled(false);
			jBManualCl1.setEnabled(false);
			jBManualOpen2.setEnabled(false);
			jBManualClose2.setEnabled(false);
		}
		else
		{
			// Connected: the same buttons are switched back on. The manual buttons for motor 2 are
			// decided further down by the motor count.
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
			
			// Values 0 to 13 map straight to display00 through display13, so state 5 shows
			// display05 with display05Txt. Any value not matched by a branch falls through to the
			// final else.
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
			// Icon and caption are always set together, so the display never mixes the picture of
			// one state with the text of another.
			jLbDisplay.setIcon(displayIcon);
			jLbDisplay.setText(displayTxt);
			
			//tipo encoder per anta
			FAAC_Monitor.AllarmsBis allarmBis = boardMonitor.getAllarmBis();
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
			// Same rule for jLbEncoderType2, using the flags numbered 09 and 11.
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
			// Bucket edges are 10, 30, 50, 70 and 90: up to 10 gives pos1_0, 11 to 30 pos1_20, 31
			// to 50 pos1_40, 51 to 70 pos1_60, 71 to 90 pos1_80, above 90 pos1_100. A reading of
			// 45 shows pos1_40 with the caption 45%. Negative readings land in the first bucket
			// and readings over 100 in the last, while the caption keeps the raw number.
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
			// The caption is the integer followed by a percent sign, with no clamping or padding.
			pos1Txt=(String.valueOf(pos1) + "%");
			
			//aggiorno parametri
			jLbPos1.setIcon(displayIcon);
			jLbPos1.setText(pos1Txt);
			
			// The motor 1 manual buttons are enabled on every connected redraw, whatever the motor
			// count.
			jBManualOp1.setEnabled(true);
			jBManualCl1.setEnabled(true);
			

			
			// Only a motor count of exactly 2 drives the second position label. Any other count, 1
			// or 0 alike, shows motor 2 as inactive at 0% and disables its manual buttons.
			if(boardSettings.getMotorsNb()==2)
			{
				pos2=boardMonitor.getPositionMotor2_percentage();
				String pos2Txt="";//testo x aggiornare jLb pos

			
				// Same bucket edges as motor 1, with the pos2_ icon set: a reading of 72 shows
				// pos2_80 with the caption 72%.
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
				// The inactive caption on this path is 0%, whereas the disconnected path shows
				// 100%.
				jLbPos2.setIcon(resourceMap.getImageIcon("pos2_inactive"));
				jLbPos2.setText("0%");
				jBManualClose2.setEnabled(false);
				jBManualOpen2.setEnabled(false);
			}
		} // stato connessione controlli
		
		//aggiorna indipendentem dallo stato connessione
		
		//pannello generale
		jLbName.setText(boardMonitor.getBoardType());
		
		// The firmware text is two characters from the monitor with a dot between them, always
		// three characters long.
		String fwVersion = new String(new char [] {boardMonitor.getBoardSwVersion_SW1(), '.', boardMonitor.getBoardSwVersion_SW2()});
		jLbFwVersion.setText(fwVersion);
		
		// Partial cycle count as a plain integer with no grouping separators.
		jLbCyclesPartial.setText(Integer.toString(boardMonitor.getNbCyclesPartial()));
		
		//pannello data
		String txt="";
		// Weekday numbers 1 to 6 pick monday to saturday; any other number, 7 and 0 included,
		// shows sunday. Each name is followed by a comma and three spaces before the date part.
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
		// Day, month and year are printed as plain integers without padding. The year is the
		// board's short value, not the 2000-based year that setMonitorInfo builds.
		String day = Integer.toString(boardMonitor.getDay());
		String month = Integer.toString(boardMonitor.getMonth());
		String year = Integer.toString(boardMonitor.getYear());
		String hour = Integer.toString(boardMonitor.getHour());
		// Hour and minutes are padded to two digits, so 7 becomes 07; values with two or more
		// digits are left as they are.
		if(hour.length()<2){
			hour="0"+hour;
		}
		String minutes = Integer.toString(boardMonitor.getMinutes());
		if(minutes.length()<2){
			minutes="0"+minutes;
		}
		// Final text: the weekday part, then day/month/year, three spaces, and hh:mm.
		txt=txt+(day+"/"+month+"/"+year+"   "+hour+":"+minutes);
		jLbDate.setText(txt);
		
		//pannello tensioni
		Double vAcc;
		// Voltages arrive as integer counts of 10 mV. Dividing the count as a double by 100 gives
		// volts, and the one-decimal format rounds the result, so a count of 2437 becomes 24.37
		// and is shown as 24.4.
		vAcc= (double) boardMonitor.getVoltageAcc_10mV()/100;
		// The pattern keeps at least one integer digit and exactly one decimal, using the default
		// locale's decimal separator. This single formatter serves all three voltages and both
		// motor currents.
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
		// Motor currents come in 10 mA units, so the same division yields amperes: a count of 153
		// is 1.53 and shows as 1.5.
		iMot1= (double) boardMonitor.getCurrentMot1_10mA()/100;
		jLbCurrentMotor1.setText(oneDecimal.format(iMot1));
		
		Double iMot2;
		iMot2= (double) boardMonitor.getCurrentMot2_10mA()/100;
		jLbCurrentMotor2.setText(oneDecimal.format(iMot2));
		
		//pannello velocità
		int speed1, speed2;
		// The bars keep JProgressBar's default 0 to 100 range, and the default model clamps
		// out-of-range values, so a speed of 130 fills the bar and -5 empties it.
		speed1=boardMonitor.getSpeedMot1();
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
    
    /**
     * Inizializza le componenti grafiche
     */
    private void initComponents() {

        // Builds the widget tree once, from the constructor, before the resourceMap field exists,
        // reading every text, icon and font from a local map fetched below. The left column holds
        // jPInput, jPBoardData beside jPBoardCycles, jPBoardCycles1 (which carries the date) and
        // jPBoardStatus. The right column holds jPSetup, jPEmergencyCommands, jPOpenCommands,
        // jPSecurityCommand, and jPMotors beside jPManualOpening.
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
        jLAccessoriesVoltageLabel1 = new JLabel();
        jLbAccessoryVoltage = new JLabel();
        jLMotorVoltageLabel = new JLabel();
        jLbMotorVoltage = new JLabel();
        jLAccessoriesVoltageLabel3 = new JLabel();
        jLBatteryVoltageLabel = new JLabel();
        jLbBatteryVoltage = new JLabel();
        jLAccessoriesVoltageLabel4 = new JLabel();
        jLMotor1CurrentLabel = new JLabel();
        jLMotor2CurrentLabel = new JLabel();
        jLbCurrentMotor1 = new JLabel();
        jLAccessoriesVoltageLabel5 = new JLabel();
        jLbCurrentMotor2 = new JLabel();
        jLAccessoriesVoltageLabel6 = new JLabel();
        jLMotor1SpeedLabel = new JLabel();
        jLMotor2SpeedLabel = new JLabel();
        jProgressBarSpeed1 = new JProgressBar();
        jProgressBarSpeed2 = new JProgressBar();
        jLabelCento = new JLabel();
        jLabelZero = new JLabel();
        jLayeredPane2 = new JLayeredPane();
        jLbDisplay = new JLabel();
        jLbError = new JLabel();
        jLPauseTimeoutLabel = new JLabel();
        jLAccessoriesVoltageLabel2 = new JLabel();
        jLbPauseTimeout = new JLabel();
        jBtErrAllDetails = new JButton();
        jLbAllarms = new JLabel();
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
        jPManualOpening = new JPanel();
        jBManualOp1 = new JButton();
        jBManualCl1 = new JButton();
        jBManualClose2 = new JButton();
        jBManualOpen2 = new JButton();

        // A zero minimum size means the panel reports no lower bound to whatever container holds
        // it.
        setMinimumSize(new Dimension(0, 0));
        setName("E124MonitorGUI"); // NOI18N
        // Keys that reach the panel itself go to the shortcut handlers with no enabled check,
        // unlike the per-button listeners below. Swing delivers a key event only to the focused
        // component, so these fire only when the panel itself has focus.
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                formKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                formKeyReleased(evt);
            }
        });
        // Local map shadowing the field, which the constructor assigns only after this method
        // returns.
        ResourceMap resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(E124MonitorGUI.class);
        jPBoardData.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPBoardData.border.title"))); // NOI18N
        jPBoardData.setName("jPBoardData"); // NOI18N
        jPBoardData.setPreferredSize(new Dimension(229, 93));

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
        // Details opens on mouse press. No action listener is registered, so activating the button
        // from the keyboard does not open it; its key listener only feeds the shortcut map.
        jButtonDetails.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jButtonDetailsMousePressed(evt);
            }
        });
        jButtonDetails.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jButtonDetailsKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jButtonDetailsKeyReleased(evt);
            }
        });

        // Two rows pair a right-aligned caption with its value (name, then firmware), with
        // jButtonDetails underneath both.
        GroupLayout jPBoardDataLayout = new GroupLayout(jPBoardData);
        jPBoardData.setLayout(jPBoardDataLayout);
        jPBoardDataLayout.setHorizontalGroup(
            jPBoardDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPBoardDataLayout.createSequentialGroup()
                .addContainerGap(17, Short.MAX_VALUE)
                .addGroup(jPBoardDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPBoardDataLayout.createSequentialGroup()
                        .addGroup(jPBoardDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLNameLabel, GroupLayout.Alignment.TRAILING)
                            .addComponent(jLFirmwareLabel, GroupLayout.Alignment.TRAILING))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPBoardDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLbName)
                            .addComponent(jLbFwVersion)))
                    .addComponent(jButtonDetails))
                .addContainerGap(69, Short.MAX_VALUE))
        );
        jPBoardDataLayout.setVerticalGroup(
            jPBoardDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPBoardDataLayout.createSequentialGroup()
                .addGroup(jPBoardDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLbName, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLNameLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPBoardDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLbFwVersion, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLFirmwareLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonDetails, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Partial cycle counter above jBtResetCycles, which opens a confirmation dialog when
        // pressed.
        jPBoardCycles.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPBoardCycles.border.title"))); // NOI18N
        jPBoardCycles.setName("jPBoardCycles"); // NOI18N
        jPBoardCycles.setPreferredSize(new Dimension(145, 93));

        jLPartialLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jLPartialLabel.setText(resourceMap.getString("jLPartialLabel.text")); // NOI18N
        jLPartialLabel.setName("jLPartialLabel"); // NOI18N

        jBtResetCycles.setText(resourceMap.getString("jBtResetCycles.text")); // NOI18N
        jBtResetCycles.setName("jBtResetCycles"); // NOI18N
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

        // The reset button is inset by fixed gaps of 33 and 31 pixels and may stretch between
        // them.
        GroupLayout jPBoardCyclesLayout = new GroupLayout(jPBoardCycles);
        jPBoardCycles.setLayout(jPBoardCyclesLayout);
        jPBoardCyclesLayout.setHorizontalGroup(
            jPBoardCyclesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPBoardCyclesLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLPartialLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLbCyclesPartial, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(39, 39, 39))
            .addGroup(GroupLayout.Alignment.TRAILING, jPBoardCyclesLayout.createSequentialGroup()
                .addGap(33, 33, 33)
                .addComponent(jBtResetCycles, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(31, 31, 31))
        );
        jPBoardCyclesLayout.setVerticalGroup(
            jPBoardCyclesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPBoardCyclesLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPBoardCyclesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLPartialLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbCyclesPartial))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jBtResetCycles, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
                .addGap(4, 4, 4))
        );

        // Voltage, current and speed readouts sit on the left; the display, pause countdown, error
        // and alarm LEDs and the error-details button sit on an absolutely positioned layered pane
        // to the right.
        jPBoardStatus.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPBoardStatus.border.title"))); // NOI18N
        jPBoardStatus.setName("jPBoardStatus"); // NOI18N
        jPBoardStatus.setPreferredSize(new Dimension(380, 195));

        jLAccessoriesVoltageLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jLAccessoriesVoltageLabel.setText(resourceMap.getString("jLAccessoriesVoltageLabel.text")); // NOI18N
        jLAccessoriesVoltageLabel.setName("jLAccessoriesVoltageLabel"); // NOI18N

        jLAccessoriesVoltageLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLAccessoriesVoltageLabel1.setText(resourceMap.getString("jLAccessoriesVoltageLabel1.text")); // NOI18N
        jLAccessoriesVoltageLabel1.setName("jLAccessoriesVoltageLabel1"); // NOI18N

        jLbAccessoryVoltage.setText(resourceMap.getString("jLbAccessoryVoltage.text")); // NOI18N
        jLbAccessoryVoltage.setName("jLbAccessoryVoltage"); // NOI18N

        jLMotorVoltageLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jLMotorVoltageLabel.setText(resourceMap.getString("jLMotorVoltageLabel.text")); // NOI18N
        jLMotorVoltageLabel.setName("jLMotorVoltageLabel"); // NOI18N

        jLbMotorVoltage.setText(resourceMap.getString("jLbMotorVoltage.text")); // NOI18N
        jLbMotorVoltage.setName("jLbMotorVoltage"); // NOI18N

        jLAccessoriesVoltageLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLAccessoriesVoltageLabel3.setText(resourceMap.getString("jLAccessoriesVoltageLabel3.text")); // NOI18N
        jLAccessoriesVoltageLabel3.setName("jLAccessoriesVoltageLabel3"); // NOI18N

        jLBatteryVoltageLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jLBatteryVoltageLabel.setText(resourceMap.getString("jLBatteryVoltageLabel.text")); // NOI18N
        jLBatteryVoltageLabel.setName("jLBatteryVoltageLabel"); // NOI18N

        jLbBatteryVoltage.setText(resourceMap.getString("jLbBatteryVoltage.text")); // NOI18N
        jLbBatteryVoltage.setName("jLbBatteryVoltage"); // NOI18N

        jLAccessoriesVoltageLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
        jLAccessoriesVoltageLabel4.setText(resourceMap.getString("jLAccessoriesVoltageLabel4.text")); // NOI18N
        jLAccessoriesVoltageLabel4.setName("jLAccessoriesVoltageLabel4"); // NOI18N

        jLMotor1CurrentLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jLMotor1CurrentLabel.setText(resourceMap.getString("jLMotor1CurrentLabel.text")); // NOI18N
        jLMotor1CurrentLabel.setName("jLMotor1CurrentLabel"); // NOI18N

        jLMotor2CurrentLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jLMotor2CurrentLabel.setText(resourceMap.getString("jLMotor2CurrentLabel.text")); // NOI18N
        jLMotor2CurrentLabel.setName("jLMotor2CurrentLabel"); // NOI18N

        jLbCurrentMotor1.setText(resourceMap.getString("jLbCurrentMotor1.text")); // NOI18N
        jLbCurrentMotor1.setName("jLbCurrentMotor1"); // NOI18N

        jLAccessoriesVoltageLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
        jLAccessoriesVoltageLabel5.setText(resourceMap.getString("jLAccessoriesVoltageLabel5.text")); // NOI18N
        jLAccessoriesVoltageLabel5.setName("jLAccessoriesVoltageLabel5"); // NOI18N

        jLbCurrentMotor2.setText(resourceMap.getString("jLbCurrentMotor2.text")); // NOI18N
        jLbCurrentMotor2.setName("jLbCurrentMotor2"); // NOI18N

        jLAccessoriesVoltageLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
        jLAccessoriesVoltageLabel6.setText(resourceMap.getString("jLAccessoriesVoltageLabel6.text")); // NOI18N
        jLAccessoriesVoltageLabel6.setName("jLAccessoriesVoltageLabel6"); // NOI18N

        jLMotor1SpeedLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jLMotor1SpeedLabel.setText(resourceMap.getString("jLMotor1SpeedLabel.text")); // NOI18N
        jLMotor1SpeedLabel.setName("jLMotor1SpeedLabel"); // NOI18N

        jLMotor2SpeedLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jLMotor2SpeedLabel.setText(resourceMap.getString("jLMotor2SpeedLabel.text")); // NOI18N
        jLMotor2SpeedLabel.setName("jLMotor2SpeedLabel"); // NOI18N

        // No range is set, so the bar keeps the 0 to 100 default that initPanelMonitor's speed
        // values are drawn against.
        jProgressBarSpeed1.setName("jProgressBarSpeed1"); // NOI18N
        jProgressBarSpeed1.setPreferredSize(new Dimension(74, 19));

        jProgressBarSpeed2.setName("jProgressBarSpeed2"); // NOI18N
        jProgressBarSpeed2.setPreferredSize(new Dimension(74, 19));

        jLabelCento.setText(resourceMap.getString("jLabelCento.text")); // NOI18N
        jLabelCento.setName("jLabelCento"); // NOI18N

        jLabelZero.setText(resourceMap.getString("jLabelZero.text")); // NOI18N
        jLabelZero.setName("jLabelZero"); // NOI18N
        jLabelZero.setPreferredSize(new Dimension(10, 14));

        // jLayeredPane2 places its children only by the bounds given below, since a layered pane
        // has no layout manager. setOpaque(true) makes it paint its own background.
        jLayeredPane2.setName("jLayeredPane2"); // NOI18N
        jLayeredPane2.setOpaque(true);
        jLayeredPane2.setPreferredSize(new Dimension(175, 168));

        jLbDisplay.setFont(resourceMap.getFont("jLbDisplay.font")); // NOI18N
        jLbDisplay.setHorizontalAlignment(SwingConstants.CENTER);
        jLbDisplay.setIcon(resourceMap.getIcon("jLbDisplay.icon")); // NOI18N
        jLbDisplay.setText(resourceMap.getString("jLbDisplay.text")); // NOI18N
        jLbDisplay.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbDisplay.setName("jLbDisplay"); // NOI18N
        jLbDisplay.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLbDisplay.setBounds(30, 0, 130, 90);
        // The display sits on PALETTE_LAYER and the other status widgets on the higher
        // MODAL_LAYER, so wherever bounds overlap, the LEDs, countdown and button are drawn above
        // the display.
        jLayeredPane2.add(jLbDisplay, JLayeredPane.PALETTE_LAYER);

        jLbError.setIcon(resourceMap.getIcon("jLbError.icon")); // NOI18N
        jLbError.setText(resourceMap.getString("jLbError.text")); // NOI18N
        jLbError.setFocusTraversalPolicyProvider(true);
        jLbError.setMaximumSize(new Dimension(75, 22));
        jLbError.setName("jLbError"); // NOI18N
        jLbError.setPreferredSize(new Dimension(70, 22));
        jLbError.setBounds(20, 112, 70, 22);
        jLayeredPane2.add(jLbError, JLayeredPane.MODAL_LAYER);

        jLPauseTimeoutLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        jLPauseTimeoutLabel.setText(resourceMap.getString("jLPauseTimeoutLabel.text")); // NOI18N
        jLPauseTimeoutLabel.setName("jLPauseTimeoutLabel"); // NOI18N
        jLPauseTimeoutLabel.setBounds(14, 93, 64, 14);
        jLayeredPane2.add(jLPauseTimeoutLabel, JLayeredPane.MODAL_LAYER);

        jLAccessoriesVoltageLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLAccessoriesVoltageLabel2.setText(resourceMap.getString("jLAccessoriesVoltageLabel2.text")); // NOI18N
        jLAccessoriesVoltageLabel2.setName("jLAccessoriesVoltageLabel2"); // NOI18N
        jLAccessoriesVoltageLabel2.setBounds(120, 93, 13, 14);
        jLayeredPane2.add(jLAccessoriesVoltageLabel2, JLayeredPane.MODAL_LAYER);

        jLbPauseTimeout.setText(resourceMap.getString("jLbPauseTimeout.text")); // NOI18N
        jLbPauseTimeout.setName("jLbPauseTimeout"); // NOI18N
        jLbPauseTimeout.setPreferredSize(new Dimension(30, 14));
        jLbPauseTimeout.setBounds(90, 93, 30, 14);
        jLayeredPane2.add(jLbPauseTimeout, JLayeredPane.MODAL_LAYER);

        jBtErrAllDetails.setText(resourceMap.getString("jBtErrAllDetails.text")); // NOI18N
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
        // Explicit bounds are required here for the same reason as the labels: without them the
        // button would have zero size in the layered pane.
        jBtErrAllDetails.setBounds(40, 140, 100, 23);
        jLayeredPane2.add(jBtErrAllDetails, JLayeredPane.MODAL_LAYER);

        jLbAllarms.setIcon(resourceMap.getIcon("jLbAllarms.icon")); // NOI18N
        jLbAllarms.setText(resourceMap.getString("jLbAllarms.text")); // NOI18N
        jLbAllarms.setName("jLbAllarms"); // NOI18N
        jLbAllarms.setBounds(86, 112, 90, 22);
        jLayeredPane2.add(jLbAllarms, JLayeredPane.MODAL_LAYER);

        // Captions form a right-aligned column; values are fixed at 42 pixels wide, with their
        // unit labels after a stretchable gap. The speed bars are 74 pixels wide, and jLabelZero
        // and jLabelCento sit under them as the scale ends.
        GroupLayout jPBoardStatusLayout = new GroupLayout(jPBoardStatus);
        jPBoardStatus.setLayout(jPBoardStatusLayout);
        jPBoardStatusLayout.setHorizontalGroup(
            jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPBoardStatusLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPBoardStatusLayout.createSequentialGroup()
                        .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLMotor2CurrentLabel)
                            .addComponent(jLMotorVoltageLabel)
                            .addComponent(jLBatteryVoltageLabel)
                            .addComponent(jLMotor1CurrentLabel)
                            .addComponent(jLAccessoriesVoltageLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(jPBoardStatusLayout.createSequentialGroup()
                                .addComponent(jLbCurrentMotor2, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLAccessoriesVoltageLabel6))
                            .addGroup(jPBoardStatusLayout.createSequentialGroup()
                                .addComponent(jLbCurrentMotor1, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLAccessoriesVoltageLabel5))
                            .addGroup(jPBoardStatusLayout.createSequentialGroup()
                                .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                    .addComponent(jLbAccessoryVoltage, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLbMotorVoltage, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(jLAccessoriesVoltageLabel1)
                                    .addComponent(jLAccessoriesVoltageLabel3)))
                            .addGroup(jPBoardStatusLayout.createSequentialGroup()
                                .addComponent(jLbBatteryVoltage, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLAccessoriesVoltageLabel4))))
                    .addGroup(jPBoardStatusLayout.createSequentialGroup()
                        .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLMotor1SpeedLabel)
                            .addComponent(jLMotor2SpeedLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addComponent(jProgressBarSpeed1, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPBoardStatusLayout.createSequentialGroup()
                                    .addComponent(jLabelZero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jLabelCento)))
                            .addComponent(jProgressBarSpeed2, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLayeredPane2, GroupLayout.DEFAULT_SIZE, 185, Short.MAX_VALUE))
        );
        jPBoardStatusLayout.setVerticalGroup(
            jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPBoardStatusLayout.createSequentialGroup()
                .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLAccessoriesVoltageLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbAccessoryVoltage, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLAccessoriesVoltageLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLMotorVoltageLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbMotorVoltage, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLAccessoriesVoltageLabel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 7, Short.MAX_VALUE)
                .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLBatteryVoltageLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbBatteryVoltage, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLAccessoriesVoltageLabel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLMotor1CurrentLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLbCurrentMotor1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLAccessoriesVoltageLabel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLbCurrentMotor2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLAccessoriesVoltageLabel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLMotor2CurrentLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLMotor1SpeedLabel)
                    .addComponent(jProgressBarSpeed1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLMotor2SpeedLabel)
                    .addComponent(jProgressBarSpeed2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(jPBoardStatusLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelZero, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabelCento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
            .addComponent(jLayeredPane2, GroupLayout.DEFAULT_SIZE, 168, Short.MAX_VALUE)
        );

        // Nine hold-to-run movement buttons in two rows of a titled panel.
        jPOpenCommands.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPOpenCommands.border.title"))); // NOI18N
        jPOpenCommands.setName("jPOpenCommands"); // NOI18N
        jPOpenCommands.setPreferredSize(new Dimension(366, 118));

        jBtOpenA.setIcon(resourceMap.getIcon("jBtOpenA.icon")); // NOI18N
        jBtOpenA.setToolTipText(resourceMap.getString("jBtOpenA.toolTipText")); // NOI18N
        jBtOpenA.setIconTextGap(6);
        jBtOpenA.setMargin(new Insets(2, 10, 2, 10));
        jBtOpenA.setName("jBtOpenA"); // NOI18N
        jBtOpenA.setPreferredSize(new Dimension(60, 40));
        // Press and release are both handled because the movement flag stays true only while the
        // mouse button is down. The key listener lets shortcuts act while this button has focus.
        jBtOpenA.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jBtOpenAMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jBtOpenAMouseReleased(evt);
            }
        });
        jBtOpenA.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBtOpenAKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jBtOpenAKeyReleased(evt);
            }
        });

        jBtOpenAA.setIcon(resourceMap.getIcon("jBtOpenAA.icon")); // NOI18N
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

        GroupLayout jPOpenCommandsLayout = new GroupLayout(jPOpenCommands);
        jPOpenCommands.setLayout(jPOpenCommandsLayout);
        jPOpenCommandsLayout.setHorizontalGroup(
            jPOpenCommandsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPOpenCommandsLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPOpenCommandsLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jBtOpenA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtOpenAPrio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPOpenCommandsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPOpenCommandsLayout.createSequentialGroup()
                        .addComponent(jBtOpenBPrio, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtClosePrio, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtStop, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPOpenCommandsLayout.createSequentialGroup()
                        .addComponent(jBtOpenAA, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtOpenB, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtOpenBA, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtClose, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(16, Short.MAX_VALUE))
        );

        // linkSize gives all nine movement buttons the same width, that of the widest.
        jPOpenCommandsLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jBtClose, jBtClosePrio, jBtOpenA, jBtOpenAA, jBtOpenAPrio, jBtOpenB, jBtOpenBA, jBtOpenBPrio, jBtStop});

        jPOpenCommandsLayout.setVerticalGroup(
            jPOpenCommandsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPOpenCommandsLayout.createSequentialGroup()
                .addGroup(jPOpenCommandsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jBtOpenAA, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtOpenBA, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtOpenB, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtClose, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtOpenA, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPOpenCommandsLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPOpenCommandsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jBtClosePrio, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jBtOpenBPrio, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jBtStop, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBtOpenAPrio, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(2, Short.MAX_VALUE))
        );

        // The same nine buttons also share one height, so icons of different sizes do not make the
        // rows uneven.
        jPOpenCommandsLayout.linkSize(SwingConstants.VERTICAL, new Component[] {jBtClose, jBtClosePrio, jBtOpenA, jBtOpenAA, jBtOpenAPrio, jBtOpenB, jBtOpenBA, jBtOpenBPrio, jBtStop});

        // jPEmergencyCommands holds the four jBtSecurity buttons, which drive the flags numbered
        // 00, 01 and 04.
        jPEmergencyCommands.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPEmergencyCommands.border.title"))); // NOI18N
        jPEmergencyCommands.setName("jPEmergencyCommands"); // NOI18N
        jPEmergencyCommands.setPreferredSize(new Dimension(366, 73));

        jBtSecurityOpen.setIcon(resourceMap.getIcon("jBtSecurityOpen.icon")); // NOI18N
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
        jBtSecurityOpenClose.setToolTipText(resourceMap.getString("jBtSecurityOpenClose.toolTipText")); // NOI18N
        jBtSecurityOpenClose.setName("jBtSecurityOpenClose"); // NOI18N
        jBtSecurityOpenClose.setPreferredSize(new Dimension(60, 40));
        // This button sets flags 00 and 01 together on press and clears both on release, the same
        // pair the r key drives.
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

        GroupLayout jPEmergencyCommandsLayout = new GroupLayout(jPEmergencyCommands);
        jPEmergencyCommands.setLayout(jPEmergencyCommandsLayout);
        jPEmergencyCommandsLayout.setHorizontalGroup(
            jPEmergencyCommandsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPEmergencyCommandsLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jBtSecurityOpen, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtSecurityClose, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtSecurityOpenClose, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtSecurityOpenCmd, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addGap(82, 82, 82))
        );

        jPEmergencyCommandsLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jBtSecurityClose, jBtSecurityOpen, jBtSecurityOpenClose, jBtSecurityOpenCmd});

        jPEmergencyCommandsLayout.setVerticalGroup(
            jPEmergencyCommandsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPEmergencyCommandsLayout.createSequentialGroup()
                .addGroup(jPEmergencyCommandsLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jBtSecurityOpenCmd, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPEmergencyCommandsLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addComponent(jBtSecurityOpenClose, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addGroup(GroupLayout.Alignment.LEADING, jPEmergencyCommandsLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jBtSecurityClose, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jBtSecurityOpen, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );

        jPEmergencyCommandsLayout.linkSize(SwingConstants.VERTICAL, new Component[] {jBtSecurityClose, jBtSecurityOpen, jBtSecurityOpenClose, jBtSecurityOpenCmd});

        // jPSecurityCommand holds the four jBtEmergency buttons and jBtZeroMem. The emergency
        // buttons have no character in the shortcut map, so only the mouse drives their flags.
        jPSecurityCommand.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPSecurityCommand.border.title"))); // NOI18N
        jPSecurityCommand.setName("jPSecurityCommand"); // NOI18N
        jPSecurityCommand.setPreferredSize(new Dimension(366, 73));

        jBtEmergencyOpenNM1.setIcon(resourceMap.getIcon("jBtEmergencyOpenNM1.icon")); // NOI18N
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
        jBtZeroMem.setToolTipText(resourceMap.getString("jBtZeroMem.toolTipText")); // NOI18N
        jBtZeroMem.setName("jBtZeroMem"); // NOI18N
        jBtZeroMem.setPreferredSize(new Dimension(60, 40));
        // jBtZeroMem reacts to mouseClicked rather than mousePressed, so its confirmation opens
        // only after a press and release on the button without the pointer moving in between.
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
        jPSecurityCommandLayout.setHorizontalGroup(
            jPSecurityCommandLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPSecurityCommandLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jBtEmergencyOpenNM1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtEmergencyCloseNM1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtEmergencyOpenWM1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtEmergencyCloseWM1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtZeroMem, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(16, Short.MAX_VALUE))
        );

        jPSecurityCommandLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jBtEmergencyCloseNM1, jBtEmergencyCloseWM1, jBtEmergencyOpenNM1, jBtEmergencyOpenWM1, jBtZeroMem});

        jPSecurityCommandLayout.setVerticalGroup(
            jPSecurityCommandLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jBtZeroMem, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
            .addComponent(jBtEmergencyOpenNM1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(jBtEmergencyCloseNM1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(jBtEmergencyOpenWM1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(jBtEmergencyCloseWM1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
        );

        jPSecurityCommandLayout.linkSize(SwingConstants.VERTICAL, new Component[] {jBtEmergencyCloseNM1, jBtEmergencyCloseWM1, jBtEmergencyOpenNM1, jBtEmergencyOpenWM1, jBtZeroMem});

        // jPSetup holds three buttons that each open a confirmation dialog instead of setting a
        // movement flag.
        jPSetup.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPSetup.border.title"))); // NOI18N
        jPSetup.setName("jPSetup"); // NOI18N
        jPSetup.setPreferredSize(new Dimension(366, 75));

        jBtSetup.setIcon(resourceMap.getIcon("jBtSetup.icon")); // NOI18N
        jBtSetup.setText(resourceMap.getString("jBtSetup.text")); // NOI18N
        jBtSetup.setToolTipText(resourceMap.getString("jBtSetup.toolTipText")); // NOI18N
        jBtSetup.setIconTextGap(6);
        jBtSetup.setMargin(new Insets(4, 14, 4, 14));
        jBtSetup.setName("jBtSetup"); // NOI18N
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
            public void mouseClicked(MouseEvent evt) {
                jBtIscr2EasyMouseClicked(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jBtIscr2EasyMousePressed(evt);
            }
        });
        // stateChanged fires on every change of the button model, rollover and press included.
        // Each time, the text colour is derived again from the enabled flag.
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

        GroupLayout jPSetupLayout = new GroupLayout(jPSetup);
        jPSetup.setLayout(jPSetupLayout);
        jPSetupLayout.setHorizontalGroup(
            jPSetupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPSetupLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jBtSetup, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jBtReset, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jBtIscr2Easy, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(4, Short.MAX_VALUE))
        );
        jPSetupLayout.setVerticalGroup(
            jPSetupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPSetupLayout.createSequentialGroup()
                .addGroup(jPSetupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPSetupLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jBtSetup, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jBtReset, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jBtIscr2Easy, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        jPSetupLayout.linkSize(SwingConstants.VERTICAL, new Component[] {jBtIscr2Easy, jBtReset, jBtSetup});

        // jPBoardCycles1 carries the board date text and the button that opens the date editor.
        jPBoardCycles1.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPBoardCycles1.border.title"))); // NOI18N
        jPBoardCycles1.setName("jPBoardCycles1"); // NOI18N
        jPBoardCycles1.setPreferredSize(new Dimension(380, 55));

        jBtSetDate.setText(resourceMap.getString("jBtSetDate.text")); // NOI18N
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
        jPBoardCycles1Layout.setHorizontalGroup(
            jPBoardCycles1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPBoardCycles1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLbDate)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 74, Short.MAX_VALUE)
                .addComponent(jBtSetDate, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPBoardCycles1Layout.setVerticalGroup(
            jPBoardCycles1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPBoardCycles1Layout.createSequentialGroup()
                .addGroup(jPBoardCycles1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLbDate)
                    .addComponent(jBtSetDate))
                .addContainerGap())
        );

        // jPMotors wraps jLayeredPane1 at a fixed width of 215 pixels.
        jPMotors.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPMotors.border.title"))); // NOI18N
        jPMotors.setName("jPMotors"); // NOI18N
        jPMotors.setPreferredSize(new Dimension(366, 164));

        jLayeredPane1.setToolTipText(resourceMap.getString("jLayeredPane1.toolTipText")); // NOI18N
        jLayeredPane1.setName("jLayeredPane1"); // NOI18N
        jLayeredPane1.setPreferredSize(new Dimension(350, 134));

        jLabelAnta1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelAnta1.setText(resourceMap.getString("jLabelAnta1.text")); // NOI18N
        jLabelAnta1.setName("jLabelAnta1"); // NOI18N
        // A height of -1 leaves this label with no visible area until the constructor sets its
        // final bounds.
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
        // The position labels sit on MODAL_LAYER, above the titles and encoder labels on
        // DEFAULT_LAYER.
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
            jPMotorsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPMotorsLayout.createSequentialGroup()
                .addComponent(jLayeredPane1, GroupLayout.PREFERRED_SIZE, 215, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPMotorsLayout.setVerticalGroup(
            jPMotorsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLayeredPane1, GroupLayout.DEFAULT_SIZE, 129, Short.MAX_VALUE)
        );

        // jPInput holds the input, output, radio and lock LEDs, the logo, and the two buttons that
        // open status dialogs.
        jPInput.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPInput.border.title"))); // NOI18N
        jPInput.setName("jPInput"); // NOI18N
        jPInput.setPreferredSize(new Dimension(380, 155));

        // Each LED label shows its caption centred above the icon; initPanelMonitor swaps the icon
        // between ledOn and ledOff.
        jLbInput_1.setIcon(resourceMap.getIcon("jLbInput_1.icon")); // NOI18N
        jLbInput_1.setText(resourceMap.getString("jLbInput_1.text")); // NOI18N
        jLbInput_1.setToolTipText(resourceMap.getString("jLbInput_1.toolTipText")); // NOI18N
        jLbInput_1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLbInput_1.setName("jLbInput_1"); // NOI18N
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
        jBtViewAllInputs.setName("jBtViewAllInputs"); // NOI18N
        // View-all-inputs opens its dialog on mouse press. initPanelMonitor never disables this
        // button, so it works without a board.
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
        jBt2Easy.setName("jBt2Easy"); // NOI18N
        // Same for the bus status button: it opens on mouse press and is never disabled.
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
        jLbLogo.setName("jLbLogo"); // NOI18N

        GroupLayout jPInputLayout = new GroupLayout(jPInput);
        jPInput.setLayout(jPInputLayout);
        jPInputLayout.setHorizontalGroup(
            jPInputLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPInputLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPInputLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLbInput_1)
                    .addComponent(jLbRadio1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPInputLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLbInput_2)
                    .addComponent(jLbRadio2)
                    .addComponent(jLbLock_1))
                .addGap(18, 18, 18)
                .addComponent(jLbInput_3)
                .addGap(18, 18, 18)
                .addGroup(jPInputLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLbLock_2)
                    .addComponent(jLbInput_4)
                    .addComponent(jLbOutput_1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPInputLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPInputLayout.createSequentialGroup()
                        .addGroup(jPInputLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(jLbInput_5)
                            .addComponent(jLbOutput_2))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLbLogo))
                    .addGroup(jPInputLayout.createSequentialGroup()
                        .addGap(14, 14, 14)
                        .addComponent(jBtViewAllInputs, GroupLayout.DEFAULT_SIZE, 73, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBt2Easy, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPInputLayout.setVerticalGroup(
            jPInputLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPInputLayout.createSequentialGroup()
                .addGroup(jPInputLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPInputLayout.createSequentialGroup()
                        .addGroup(jPInputLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLbInput_1)
                            .addComponent(jLbInput_2)
                            .addComponent(jLbInput_3)
                            .addComponent(jLbInput_4)
                            .addComponent(jLbInput_5))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPInputLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLbRadio1)
                            .addComponent(jLbRadio2)
                            .addComponent(jLbOutput_1)
                            .addComponent(jLbOutput_2)))
                    .addComponent(jLbLogo))
                .addGroup(jPInputLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPInputLayout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPInputLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(jLbLock_1)
                            .addComponent(jLbLock_2)))
                    .addGroup(jPInputLayout.createSequentialGroup()
                        .addGap(15, 15, 15)
                        .addGroup(jPInputLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jBt2Easy)
                            .addComponent(jBtViewAllInputs, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The four manual buttons have mouse listeners only. With no key listener, a key pressed
        // while one of them has focus is not turned into a command.
        jPManualOpening.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPManualOpening.border.title"))); // NOI18N
        jPManualOpening.setName("jPManualOpening"); // NOI18N

        jBManualOp1.setText(resourceMap.getString("jBManualOp1.text")); // NOI18N
        jBManualOp1.setToolTipText(resourceMap.getString("jBManualOp1.toolTipText")); // NOI18N
        jBManualOp1.setName("jBManualOp1"); // NOI18N
        jBManualOp1.setPreferredSize(new Dimension(50, 20));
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

        GroupLayout jPManualOpeningLayout = new GroupLayout(jPManualOpening);
        jPManualOpening.setLayout(jPManualOpeningLayout);
        // The four buttons share one column and stretch from 93 pixels to the panel width.
        jPManualOpeningLayout.setHorizontalGroup(
            jPManualOpeningLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPManualOpeningLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPManualOpeningLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jBManualOpen2, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE)
                    .addComponent(jBManualOp1, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE)
                    .addComponent(jBManualCl1, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE)
                    .addComponent(jBManualClose2, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPManualOpeningLayout.setVerticalGroup(
            jPManualOpeningLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPManualOpeningLayout.createSequentialGroup()
                .addComponent(jBManualOp1, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBManualCl1, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBManualOpen2, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBManualClose2, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Top-level layout: two columns with no left gap. The command panels on the right are held
        // at 366 pixels, and jPManualOpening takes whatever width jPMotors leaves.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPInput, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jPBoardData, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPBoardCycles, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jPBoardCycles1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPBoardStatus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPSetup, GroupLayout.PREFERRED_SIZE, 366, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPEmergencyCommands, GroupLayout.PREFERRED_SIZE, 366, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPOpenCommands, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPSecurityCommand, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPMotors, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPManualOpening, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jPSecurityCommand, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jPBoardData, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jPBoardCycles, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPBoardStatus, GroupLayout.PREFERRED_SIZE, 198, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(jPManualOpening, GroupLayout.DEFAULT_SIZE, 159, Short.MAX_VALUE)
                                    .addComponent(jPMotors, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPOpenCommands, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPBoardCycles1, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPEmergencyCommands, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPSetup, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jPInput, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE))
                .addGap(4, 4, 4))
        );

        // Accessible name read from the same local resource map.
        this.getAccessibleContext().setAccessibleName(resourceMap.getString("E124MonitorGUI.AccessibleContext.accessibleName")); // NOI18N
    }

    @Override
    public void focusKeyButtons() {
        // Moves keyboard focus to jBtOpenA so that shortcut keys typed next reach a listener that
        // forwards them while the button is enabled.
        jBtOpenA.requestFocusInWindow();
    }

    /**
     * Shows the error and alarm dialog, building it on first use as a non-modal window with no
     * owner over the current boardMonitor. Every case ends the same way: set always-on-top, call
     * toFront and requestFocus, then clear always-on-top. This lifts the dialog above other
     * windows without leaving it pinned there. A dialog that is already visible is only raised,
     * not shown again.
     */
    @Override
    public void showErrorAlarmDialog() {
        if (getErrorDialog() == null) {
            setErrorDialog(new ErrorAlarmDialog(null, false, boardMonitor));
            getErrorDialog().setVisible(true);
            getErrorDialog().setAlwaysOnTop(true);
            getErrorDialog().toFront();
            getErrorDialog().requestFocus();
            getErrorDialog().setAlwaysOnTop(false);
        } else {
            if (!errorDialog.isVisible()) {
                getErrorDialog().setVisible(true);
                getErrorDialog().setAlwaysOnTop(true);
                getErrorDialog().toFront();
                getErrorDialog().requestFocus();
                getErrorDialog().setAlwaysOnTop(false);
            } else {
                getErrorDialog().setAlwaysOnTop(true);
                getErrorDialog().toFront();
                getErrorDialog().requestFocus();
                getErrorDialog().setAlwaysOnTop(false);
            }
        }
    }

    /**
     * Only modal dialogs opened after this call use the new owner; status dialogs already built
     * keep their null owner.
     */
    public void setParentForDialogs(Frame parent) {
        parentForDlgs = parent;
    }

    /**
     * Same create, show or raise sequence as the error dialog, applied to the dialog listing all
     * inputs.
     */
    @Override
    public void showAllInputsStatusDialog() {
        if (getAllInputs() == null) {
            setAllInputs(new AllInputsStatusDialog(null, false, boardMonitor));
            getAllInputs().setVisible(true);
            getAllInputs().setAlwaysOnTop(true);
            getAllInputs().toFront();
            getAllInputs().requestFocus();
            getAllInputs().setAlwaysOnTop(false);
        } else {
            if (!allInputs.isVisible()) {
                getAllInputs().setVisible(true);
                getAllInputs().setAlwaysOnTop(true);
                getAllInputs().toFront();
                getAllInputs().requestFocus();
                getAllInputs().setAlwaysOnTop(false);
            } else {
                getAllInputs().setAlwaysOnTop(true);
                getAllInputs().toFront();
                getAllInputs().requestFocus();
                getAllInputs().setAlwaysOnTop(false);
            }
        }
    }

    /**
     * Same sequence for the bus status dialog, which also receives boardSettings at creation.
     * setIsErrorBusRequest(true) is applied when the dialog is created or shown again, but not
     * when it is already visible and only raised.
     */
    @Override
    public void showBus2EasyStatusDialog() {
        if (getBusStatus() == null) {
            setBusStatus(new Bus2EasyStatusDialog(null, false, boardMonitor, boardSettings));
            getBusStatus().setIsErrorBusRequest(true);
            getBusStatus().setVisible(true);
            getBusStatus().setAlwaysOnTop(true);
            getBusStatus().toFront();
            getBusStatus().requestFocus();
            getBusStatus().setAlwaysOnTop(false);
        } else {
            if (!busStatus.isVisible()) {
                getBusStatus().setIsErrorBusRequest(true);
                getBusStatus().setVisible(true);
                getBusStatus().setAlwaysOnTop(true);
                getBusStatus().toFront();
                getBusStatus().requestFocus();
                getBusStatus().setAlwaysOnTop(false);
            } else {
                getBusStatus().setAlwaysOnTop(true);
                getBusStatus().toFront();
                getBusStatus().requestFocus();
                getBusStatus().setAlwaysOnTop(false);
            }
        }
    }

    private void formKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_formKeyPressed
        // Panel-level keys go straight to the shortcut handler, since no button's enabled state
        // applies to them.
        keyPressedMonitorHandler(evt);
    }//GEN-LAST:event_formKeyPressed

    private void formKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_formKeyReleased
        // The panel-level release clears whatever the same character set, even if the matching
        // button is disabled by now.
        keyReleasedMonitorHandler(evt);
    }//GEN-LAST:event_formKeyReleased

// keyPressed/keyReleased event handlers for the key-command buttons.
// The key event is passed on only while the button is enabled.
    private void jBtOpenAKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenAKeyPressed
        // The shortcut map is keyed by character, not by button: with jBtOpenA focused, pressing k
        // still sets the close flag. The gate therefore only decides whether any shortcut acts
        // while this button has focus. Because initPanelMonitor disables the button while
        // disconnected, shortcuts typed through it do nothing then.
        if (jBtOpenA.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenAKeyPressed

    private void jBtOpenAKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenAKeyReleased
        // Release mirrors the press: the same character clears the same flag, here h for the openA
        // flag.
        if (jBtOpenA.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenAKeyReleased

    private void jBtOpenAAKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenAAKeyPressed
        // Same gate for jBtOpenAA; its own shortcut character is n.
        if (jBtOpenAA.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenAAKeyPressed

    private void jBtOpenAAKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenAAKeyReleased
        if (jBtOpenAA.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenAAKeyReleased

    private void jBtOpenBKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenBKeyPressed
        // Same gate for jBtOpenB; its own shortcut character is j.
        if (jBtOpenB.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenBKeyPressed

    private void jBtOpenBKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenBKeyReleased
        if (jBtOpenB.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenBKeyReleased

    private void jBtOpenBAKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenBAKeyPressed
        // Same gate for jBtOpenBA; its own shortcut character is m.
        if (jBtOpenBA.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenBAKeyPressed

    private void jBtOpenBAKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenBAKeyReleased
        if (jBtOpenBA.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenBAKeyReleased

    private void jBtCloseKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtCloseKeyPressed
        // Same gate for jBtClose; its own shortcut character is k.
        if (jBtClose.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtCloseKeyPressed

    private void jBtCloseKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtCloseKeyReleased
        if (jBtClose.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtCloseKeyReleased

    private void jBtOpenAPrioKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenAPrioKeyPressed
        // Same gate for jBtOpenAPrio; its own shortcut character is y.
        if (jBtOpenAPrio.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenAPrioKeyPressed

    private void jBtOpenAPrioKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenAPrioKeyReleased
        if (jBtOpenAPrio.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenAPrioKeyReleased

    private void jBtOpenBPrioKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenBPrioKeyPressed
        // Same gate for jBtOpenBPrio; its own shortcut character is i.
        if (jBtOpenBPrio.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenBPrioKeyPressed

    private void jBtOpenBPrioKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtOpenBPrioKeyReleased
        if (jBtOpenBPrio.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtOpenBPrioKeyReleased

    private void jBtClosePrioKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtClosePrioKeyPressed
        // Same gate for jBtClosePrio; its own shortcut character is o.
        if (jBtClosePrio.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtClosePrioKeyPressed

    private void jBtClosePrioKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtClosePrioKeyReleased
        if (jBtClosePrio.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtClosePrioKeyReleased

    private void jBtStopKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtStopKeyPressed
        // Same gate for jBtStop; its own shortcut character is l.
        if (jBtStop.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtStopKeyPressed

    private void jBtStopKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtStopKeyReleased
        if (jBtStop.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtStopKeyReleased

    private void jBtEmergencyOpenNM1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenNM1KeyPressed
        // The emergency buttons have no character of their own. They only pass on mapped keys
        // typed while they have focus, such as l for stop.
        if (jBtEmergencyOpenNM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyOpenNM1KeyPressed

    private void jBtEmergencyOpenNM1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenNM1KeyReleased
        if (jBtEmergencyOpenNM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyOpenNM1KeyReleased

    private void jBtEmergencyCloseNM1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyCloseNM1KeyPressed
        if (jBtEmergencyCloseNM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyCloseNM1KeyPressed

    private void jBtEmergencyCloseNM1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyCloseNM1KeyReleased
        if (jBtEmergencyCloseNM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyCloseNM1KeyReleased

    private void jBtEmergencyOpenWM1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenWM1KeyPressed
        if (jBtEmergencyOpenWM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyOpenWM1KeyPressed

    private void jBtEmergencyOpenWM1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenWM1KeyReleased
        if (jBtEmergencyOpenWM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyOpenWM1KeyReleased

    private void jBtEmergencyCloseWM1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyCloseWM1KeyPressed
        if (jBtEmergencyCloseWM1.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyCloseWM1KeyPressed

    private void jBtEmergencyCloseWM1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtEmergencyCloseWM1KeyReleased
        if (jBtEmergencyCloseWM1.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtEmergencyCloseWM1KeyReleased

    private void jBtSecurityOpenKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityOpenKeyPressed
        // Same gate for jBtSecurityOpen; its own shortcut character is w.
        if (jBtSecurityOpen.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityOpenKeyPressed

    private void jBtSecurityOpenKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityOpenKeyReleased
        if (jBtSecurityOpen.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityOpenKeyReleased

    private void jBtSecurityCloseKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityCloseKeyPressed
        // Same gate for jBtSecurityClose; its own shortcut character is e.
        if (jBtSecurityClose.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityCloseKeyPressed

    private void jBtSecurityCloseKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityCloseKeyReleased
        if (jBtSecurityClose.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityCloseKeyReleased

    private void jBtSecurityOpenCloseKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityOpenCloseKeyPressed
        // Same gate for jBtSecurityOpenClose; r drives both security flags, as its mouse handler
        // does.
        if (jBtSecurityOpenClose.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityOpenCloseKeyPressed

    private void jBtSecurityOpenCloseKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityOpenCloseKeyReleased
        if (jBtSecurityOpenClose.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityOpenCloseKeyReleased

    private void jBtSecurityOpenCmdKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityOpenCmdKeyPressed
        // Same gate for jBtSecurityOpenCmd; its own shortcut character is q.
        if (jBtSecurityOpenCmd.isEnabled()) {
            keyPressedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityOpenCmdKeyPressed

    private void jBtSecurityOpenCmdKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBtSecurityOpenCmdKeyReleased
        if (jBtSecurityOpenCmd.isEnabled()) {
            keyReleasedMonitorHandler(evt);
        }
    }//GEN-LAST:event_jBtSecurityOpenCmdKeyReleased

// Mouse press/release handlers for the movement-command buttons.
// Mouse-down sets the matching movement command argument, mouse-up clears it,
// in both cases only while the button is enabled.
    private void jBtOpenAMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenAMousePressed
        // Sets the openA flag (02) in the movement argument returned by boardCommand; the same
        // flag is driven by the h key. It stays true until the release handler below clears it.
        // Swing sends that release to the button that received the press, even if the pointer has
        // moved off it by then.
        if (jBtOpenA.isEnabled()) {
            boardCommand.getMovCmdArg().set02_openA(true);
            Debug.printlnStatic("Mouse pressed openA");
        }
    }//GEN-LAST:event_jBtOpenAMousePressed

    private void jBtOpenAMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenAMouseReleased
        if (jBtOpenA.isEnabled()) {
            // Clears the flag set on press. The debug lines trace press and release pairs while
            // testing.
            boardCommand.getMovCmdArg().set02_openA(false);
            Debug.printlnStatic("Mouse released openA");
        }
    }//GEN-LAST:event_jBtOpenAMouseReleased

    private void jBtOpenAAMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenAAMousePressed
        // openAA is flag 09, also driven by the n key.
        if (jBtOpenAA.isEnabled()) {
            boardCommand.getMovCmdArg().set09_openAA(true);
        }
    }//GEN-LAST:event_jBtOpenAAMousePressed

    private void jBtOpenAAMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenAAMouseReleased
        if (jBtOpenAA.isEnabled()) {
            boardCommand.getMovCmdArg().set09_openAA(false);
        }
    }//GEN-LAST:event_jBtOpenAAMouseReleased

    private void jBtOpenBMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenBMousePressed
        // openB is flag 03, also driven by the j key.
        if (jBtOpenB.isEnabled()) {
            boardCommand.getMovCmdArg().set03_openB(true);
        }
    }//GEN-LAST:event_jBtOpenBMousePressed

    private void jBtOpenBMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenBMouseReleased
        if (jBtOpenB.isEnabled()) {
            boardCommand.getMovCmdArg().set03_openB(false);
        }
    }//GEN-LAST:event_jBtOpenBMouseReleased

    private void jBtOpenBAMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenBAMousePressed
        // openBA is flag 10, also driven by the m key.
        if (jBtOpenBA.isEnabled()) {
            boardCommand.getMovCmdArg().set10_openBA(true);
        }
    }//GEN-LAST:event_jBtOpenBAMousePressed

    private void jBtOpenBAMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenBAMouseReleased
        if (jBtOpenBA.isEnabled()) {
            boardCommand.getMovCmdArg().set10_openBA(false);
        }
    }//GEN-LAST:event_jBtOpenBAMouseReleased

    private void jBtCloseMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtCloseMousePressed
        // close is flag 21, also driven by the k key.
        if (jBtClose.isEnabled()) {
            boardCommand.getMovCmdArg().set21_close(true);
        }
    }//GEN-LAST:event_jBtCloseMousePressed

    private void jBtCloseMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtCloseMouseReleased
        if (jBtClose.isEnabled()) {
            boardCommand.getMovCmdArg().set21_close(false);
        }
    }//GEN-LAST:event_jBtCloseMouseReleased

    private void jBtOpenAPrioMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenAPrioMousePressed
        // openAPrio is flag 25, also driven by the y key.
        if (jBtOpenAPrio.isEnabled()) {
            boardCommand.getMovCmdArg().set25_openAPrio(true);
        }
    }//GEN-LAST:event_jBtOpenAPrioMousePressed

    private void jBtOpenAPrioMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenAPrioMouseReleased
        if (jBtOpenAPrio.isEnabled()) {
            boardCommand.getMovCmdArg().set25_openAPrio(false);
        }
    }//GEN-LAST:event_jBtOpenAPrioMouseReleased

    private void jBtOpenBPrioMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenBPrioMousePressed
        // openBPrio is flag 26, also driven by the i key.
        if (jBtOpenBPrio.isEnabled()) {
            boardCommand.getMovCmdArg().set26_openBPrio(true);
        }
    }//GEN-LAST:event_jBtOpenBPrioMousePressed

    private void jBtOpenBPrioMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtOpenBPrioMouseReleased
        if (jBtOpenBPrio.isEnabled()) {
            boardCommand.getMovCmdArg().set26_openBPrio(false);
        }
    }//GEN-LAST:event_jBtOpenBPrioMouseReleased

    private void jBtClosePrioMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtClosePrioMousePressed
        // closePrio is flag 27, also driven by the o key.
        if (jBtClosePrio.isEnabled()) {
            boardCommand.getMovCmdArg().set27_closePrio(true);
        }
    }//GEN-LAST:event_jBtClosePrioMousePressed

    private void jBtClosePrioMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtClosePrioMouseReleased
        if (jBtClosePrio.isEnabled()) {
            boardCommand.getMovCmdArg().set27_closePrio(false);
        }
    }//GEN-LAST:event_jBtClosePrioMouseReleased

    private void jBtStopMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtStopMousePressed
        // stop is flag 17, also driven by the l key. Like the others, it is held only as long as
        // the mouse button is down.
        if (jBtStop.isEnabled()) {
            boardCommand.getMovCmdArg().set17_stop(true);
        }
    }//GEN-LAST:event_jBtStopMousePressed

    private void jBtStopMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtStopMouseReleased
        if (jBtStop.isEnabled()) {
            boardCommand.getMovCmdArg().set17_stop(false);
        }
    }//GEN-LAST:event_jBtStopMouseReleased

    private void jBtEmergencyOpenNM1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenNM1MousePressed
        // Emergency open without memory is flag 28; no key drives it.
        if (jBtEmergencyOpenNM1.isEnabled()) {
            boardCommand.getMovCmdArg().set28_emergOpenNoMem(true);
        }
    }//GEN-LAST:event_jBtEmergencyOpenNM1MousePressed

    private void jBtEmergencyOpenNM1MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenNM1MouseReleased
        if (jBtEmergencyOpenNM1.isEnabled()) {
            boardCommand.getMovCmdArg().set28_emergOpenNoMem(false);
        }
    }//GEN-LAST:event_jBtEmergencyOpenNM1MouseReleased

    private void jBtEmergencyCloseNM1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtEmergencyCloseNM1MousePressed
        // Emergency close without memory is flag 29; no key drives it.
        if (jBtEmergencyCloseNM1.isEnabled()) {
            boardCommand.getMovCmdArg().set29_emergCloseNoMem(true);
        }
    }//GEN-LAST:event_jBtEmergencyCloseNM1MousePressed

    private void jBtEmergencyCloseNM1MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtEmergencyCloseNM1MouseReleased
        if (jBtEmergencyCloseNM1.isEnabled()) {
            boardCommand.getMovCmdArg().set29_emergCloseNoMem(false);
        }
    }//GEN-LAST:event_jBtEmergencyCloseNM1MouseReleased

    private void jBtEmergencyOpenWM1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenWM1MousePressed
        // Emergency open with memory is flag 30; no key drives it.
        if (jBtEmergencyOpenWM1.isEnabled()) {
            boardCommand.getMovCmdArg().set30_emergOpenMem(true);
        }
    }//GEN-LAST:event_jBtEmergencyOpenWM1MousePressed

    private void jBtEmergencyOpenWM1MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBtEmergencyOpenWM1MouseReleased
        if (jBtEmergencyOpenWM1.isEnabled()) {
            boardCommand.getMovCmdArg().set30_emergOpenMem(false);
        }
    }//GEN-LAST:event_jBtEmergencyOpenWM1MouseReleased

////////////////////////////////////////////////////////////
////////// Emergency Close
    private void jBtEmergencyCloseWM1MousePressed(java.awt.event.MouseEvent evt) {
        // Emergency close with memory is flag 31; no key drives it.
        if (jBtEmergencyCloseWM1.isEnabled())
            boardCommand.getMovCmdArg().set31_emergCloseMem( true );
    }

    private void jBtEmergencyCloseWM1MouseReleased(java.awt.event.MouseEvent evt) {
        if (jBtEmergencyCloseWM1.isEnabled())
            boardCommand.getMovCmdArg().set31_emergCloseMem( false );
    }   
    
    private void jBtSecurityOpenMousePressed(java.awt.event.MouseEvent evt) {
        // Security open is flag 00, shared with the w key and with jBtSecurityOpenClose.
        if (jBtSecurityOpen.isEnabled())
            boardCommand.getMovCmdArg().set00_secOpen( true );
    }

    private void jBtSecurityOpenMouseReleased(java.awt.event.MouseEvent evt) {
        if (jBtSecurityOpen.isEnabled())
            boardCommand.getMovCmdArg().set00_secOpen( false );
    }

    private void jBtSecurityCloseMousePressed(java.awt.event.MouseEvent evt) {
        // Security close is flag 01, shared with the e key and with jBtSecurityOpenClose.
        if (jBtSecurityClose.isEnabled())
            boardCommand.getMovCmdArg().set01_secClose( true );
    }

    private void jBtSecurityCloseMouseReleased(java.awt.event.MouseEvent evt) {
        if (jBtSecurityClose.isEnabled())
            boardCommand.getMovCmdArg().set01_secClose( false );
    }

    private void jBtSecurityOpenCloseMousePressed(java.awt.event.MouseEvent evt) {
        // Sets both security flags at once, exactly as the r key does.
        if (jBtSecurityOpenClose.isEnabled()) {
            boardCommand.getMovCmdArg().set00_secOpen( true );
            boardCommand.getMovCmdArg().set01_secClose( true );
        }
    }

    private void jBtSecurityOpenCloseMouseReleased(java.awt.event.MouseEvent evt) {
        // Releasing clears both flags even if the w or e key is still held, because the keyboard
        // and the mouse write the same flags.
        if (jBtSecurityOpenClose.isEnabled()) {
            boardCommand.getMovCmdArg().set00_secOpen( false );
            boardCommand.getMovCmdArg().set01_secClose( false );
        }
    }
    
    private void jBtSecurityOpenCmdMousePressed(java.awt.event.MouseEvent evt) {
        // Security open command is flag 04, shared with the q key.
        if (jBtSecurityOpenCmd.isEnabled())
            boardCommand.getMovCmdArg().set04_secOpenCmd( true );
    }

    private void jBtSecurityOpenCmdMouseReleased(java.awt.event.MouseEvent evt) {
        if (jBtSecurityOpenCmd.isEnabled())
            boardCommand.getMovCmdArg().set04_secOpenCmd( false );
    }
    private void jBtIscr2EasyMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jBtZeroMemMouseClicked(java.awt.event.MouseEvent evt) {
        // Nothing is sent from here. A modal confirmation dialog receives boardCommand together
        // with the name ZeroMemEmerg and the localized warning text, and the call returns when the
        // dialog closes.
        if (jBtZeroMem.isEnabled()) {
          WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs, true,
                                                                         resourceMap.getString("ZeroMemEmergWarningMsg"),
                                                                         "ZeroMemEmerg", boardCommand);
          optionPane.setVisible(true);
        }
    }

//  E124 MONITOR - MAIN GUI HANDLERS
//  Sono di loro competenza tutti gli eventi innescati da componenti
//  di questa specifica classe (figlia della classe base)


    private void jButtonDetailsKeyPressed(java.awt.event.KeyEvent evt) {
        // Non-movement buttons also pass keys on, so a movement shortcut typed while one of them
        // has focus still sets its flag: l with jButtonDetails focused sets stop.
        if ( jButtonDetails.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jButtonDetailsKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jButtonDetails.isEnabled() ) keyReleasedMonitorHandler(evt);
    }

    private void jBtResetCyclesKeyPressed(java.awt.event.KeyEvent evt) {
        // Same gate for jBtResetCycles, which initPanelMonitor disables while disconnected.
        if ( jBtResetCycles.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtResetCyclesKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtResetCycles.isEnabled() ) keyReleasedMonitorHandler(evt);
    }

    
    ///////Error details
    private void jBtErrAllDetailsKeyPressed(java.awt.event.KeyEvent evt) {
        // jBtErrAllDetails is never disabled, so this gate always passes and keys typed through it
        // always reach the shortcut map.
        if ( jBtErrAllDetails.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtErrAllDetailsKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtErrAllDetails.isEnabled() ) keyReleasedMonitorHandler(evt);
    }


    ///////Set date
    private void jBtSetDateKeyPressed(java.awt.event.KeyEvent evt) {
        // Same gate for jBtSetDate, which is disabled while disconnected.
        if ( jBtSetDate.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtSetDateKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtSetDate.isEnabled() ) keyReleasedMonitorHandler(evt);
    }


    ///////All inputs
    private void jBtViewAllInputsKeyPressed(java.awt.event.KeyEvent evt) {
        // jBtViewAllInputs is never disabled, so keys always pass through here.
        if ( jBtViewAllInputs.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtViewAllInputsKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtViewAllInputs.isEnabled() ) keyReleasedMonitorHandler(evt);
    }

    ///////2Easy info
    private void jBt2EasyKeyPressed(java.awt.event.KeyEvent evt) {
        // jBt2Easy is never disabled, so keys always pass through here.
        if ( jBt2Easy.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBt2EasyKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBt2Easy.isEnabled() ) keyReleasedMonitorHandler(evt);
    }

    ///////Setup
    private void jBtSetupKeyPressed(java.awt.event.KeyEvent evt) {
        // Same gate for jBtSetup, disabled while disconnected.
        if ( jBtSetup.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtSetupKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtSetup.isEnabled() ) keyReleasedMonitorHandler(evt);
    }

    //reset
    private void jBtResetKeyPressed(java.awt.event.KeyEvent evt) {
        // Same gate for jBtReset, disabled while disconnected.
        if ( jBtReset.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtResetKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtReset.isEnabled() ) keyReleasedMonitorHandler(evt);
    }
    
    private void jBtIscr2EasyKeyPressed(java.awt.event.KeyEvent evt) {
        // Same gate for jBtIscr2Easy, disabled while disconnected.
        if ( jBtIscr2Easy.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtIscr2EasyKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtIscr2Easy.isEnabled() ) keyReleasedMonitorHandler(evt);
    }

    private void jBtZeroMemKeyPressed(java.awt.event.KeyEvent evt) {
        // Same gate for jBtZeroMem, disabled while disconnected.
        if ( jBtZeroMem.isEnabled() ) keyPressedMonitorHandler(evt);
    }

    private void jBtZeroMemKeyReleased(java.awt.event.KeyEvent evt) {
        if ( jBtZeroMem.isEnabled() ) keyReleasedMonitorHandler(evt);
    }

    private void jButtonDetailsMousePressed(java.awt.event.MouseEvent evt) {
        // Raises the board-data request flag, then opens the modal MonitorDetails dialog over
        // boardMonitor with parentForDlgs as owner; the handler returns only after that dialog
        // closes.
        if ( jButtonDetails.isEnabled() ) {
            setIsBoardDataRequested( true );
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                java.util.logging.Logger.getLogger(E124MonitorGUI.class.getName()).log(Level.SEVERE, null, ex);
            }

            MonitorDetails   monitorDetailsDialog = new MonitorDetails(parentForDlgs, true, boardMonitor);
            monitorDetailsDialog.setVisible(true);
        }                                               
    }                                               

    private void jBtResetCyclesMousePressed(java.awt.event.MouseEvent evt) {
        if ( jBtResetCycles.isEnabled() ) {
          // Nothing is sent from here. The confirmation dialog receives boardCommand together with
          // the name ZeroCycles and the localized warning text.
          WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs, true,
                                                                         resourceMap.getString("zeroPartialWarningMsg"),
                                                                         "ZeroCycles", boardCommand);
          optionPane.setVisible(true);
        }
    }

    private void jBtErrAllDetailsMousePressed(java.awt.event.MouseEvent evt) {
        // No enabled check here or in the other two status-dialog handlers below; initPanelMonitor
        // never disables these buttons.
        showErrorAlarmDialog();
    }

    private void jBtSetDateMousePressed(java.awt.event.MouseEvent evt) {
        if ( jBtSetDate.isEnabled() ) {
            // Seeds the editor with the board's own clock, built as in setMonitorInfo: a cleared
            // calendar, the month lowered by one and the year raised by 2000.
            Calendar dateTmp = GregorianCalendar.getInstance();
            int iDate, iHour, iMinutes, iYear, iMonth;
            
            // Show previous date entered
            dateTmp.clear();

            iMinutes = boardMonitor.getMinutes();
            iHour = boardMonitor.getHour();
            iDate = boardMonitor.getDay();
            boardMonitor.getDayOfTheWeek();
            iMonth = boardMonitor.getMonth();
            iYear = boardMonitor.getYear();

            dateTmp.set( Calendar.MINUTE, iMinutes );
            dateTmp.set( Calendar.HOUR_OF_DAY, iHour );
            dateTmp.set( Calendar.DATE, iDate );
            dateTmp.set( Calendar.MONTH, iMonth-1 );
            dateTmp.set( Calendar.YEAR, iYear+2000 );

            // The dialog is modal, so setVisible blocks until the user closes it and the lines
            // after it read the final state.
            ModifyDateTime   modDateDialog = new ModifyDateTime(parentForDlgs, true, dateTmp);
            
            modDateDialog.setVisible(true);
            //Here we reach after dialog is closed
            setNewDate(modDateDialog.getCalendar());
            
            // newDate is replaced by the dialog's calendar on every close. The request flag takes
            // whatever getIsDateChanged returns, overwriting any earlier true.
            isDateUpdateCmdRequested = modDateDialog.getIsDateChanged();
        }                                       
    }                                      

    private void jBtViewAllInputsMousePressed(java.awt.event.MouseEvent evt) {
        showAllInputsStatusDialog();
    }

    private void jBt2EasyMousePressed(java.awt.event.MouseEvent evt) {
        showBus2EasyStatusDialog();
    }

    private void jBtSetupMousePressed(java.awt.event.MouseEvent evt) {
        if ( jBtSetup.isEnabled() ) {
            // Confirmation dialog for the Setup command name, with the localized warning text and
            // boardCommand.
            WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs, true,
                                                                           resourceMap.getString("setupWarningMsg"),
                                                                           "Setup", boardCommand);
            optionPane.setVisible(true);
        }
    }

    private void jBtResetMousePressed(java.awt.event.MouseEvent evt) {
        if ( jBtReset.isEnabled() ) {
            // Confirmation dialog for the Reset command name, built the same way.
            WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs, true,
                                                                           resourceMap.getString("resetWarningMsg"),
                                                                           "Reset", boardCommand);
            optionPane.setVisible(true);
        }
    }

    private void jBtIscr2EasyMousePressed(java.awt.event.MouseEvent evt) {
        if ( jBtIscr2Easy.isEnabled() ) {
            // Confirmation dialog for the IscrBus command name, built the same way.
            WarningMessageNoMovCmd optionPane = new WarningMessageNoMovCmd(parentForDlgs, true,
                                                                           resourceMap.getString("iscr2EasyWarningMsg"),
                                                                           "IscrBus", boardCommand);
            optionPane.setVisible(true);
        }
    }

    private void jBtIscr2EasyStateChanged(javax.swing.event.ChangeEvent evt) {
        // Greys the text while the button is disabled and turns it black otherwise, re-checked on
        // every model change.
        if (!jBtIscr2Easy.isEnabled())
            jBtIscr2Easy.setForeground(java.awt.Color.GRAY);
        else
            jBtIscr2Easy.setForeground(java.awt.Color.BLACK);
    }


    private void jBManualOp1MousePressed(java.awt.event.MouseEvent evt) {
        // Manual open for motor 1 is flag 05; no key drives it, and it is cleared on release.
        if ( jBManualOp1.isEnabled() ) {
            boardCommand.getMovCmdArg().set05_indipOpen1( true );
            Debug.printlnStatic("Mouse pressed indipendent open mot 1");
        }
    }

    private void jBManualOp1MouseReleased(java.awt.event.MouseEvent evt) {
        if ( jBManualOp1.isEnabled() ) {
            boardCommand.getMovCmdArg().set05_indipOpen1( false );
            Debug.printlnStatic("Mouse released indipendent open mot 1");
        }
    }

    private void jBManualCl1MousePressed(java.awt.event.MouseEvent evt) {
        // Manual close for motor 1 is flag 06.
        if ( jBManualCl1.isEnabled() ) {
            boardCommand.getMovCmdArg().set06_indipClose1( true );
            Debug.printlnStatic("Mouse pressed indipendent close mot 1");
        }
    }

    private void jBManualCl1MouseReleased(java.awt.event.MouseEvent evt) {
        if ( jBManualCl1.isEnabled() ) {
            boardCommand.getMovCmdArg().set06_indipClose1( false );
            Debug.printlnStatic("Mouse releaed indipendent close mot 1");
        }
    }

    private void jBManualClose2MousePressed(java.awt.event.MouseEvent evt) {
        // Manual close for motor 2 is flag 08. This button is enabled only when the settings
        // report two motors.
        if ( jBManualClose2.isEnabled() ) {
            boardCommand.getMovCmdArg().set08_indipClose2( true );
            Debug.printlnStatic("Mouse pressed indipendent close mot 2");
        }
    }

    private void jBManualClose2MouseReleased(java.awt.event.MouseEvent evt) {
        if ( jBManualClose2.isEnabled() ) {
            boardCommand.getMovCmdArg().set08_indipClose2( false );
            Debug.printlnStatic("Mouse released indipendent close mot 2");
        }
    }

    private void jBManualOpen2MousePressed(java.awt.event.MouseEvent evt) {
        // Manual open for motor 2 is flag 07, with the same two-motor condition.
        if ( jBManualOpen2.isEnabled() ) {
            boardCommand.getMovCmdArg().set07_indipOpen2( true );
            Debug.printlnStatic("Mouse pressed indipendent open mot 2");
        }
    }

    private void jBManualOpen2MouseReleased(java.awt.event.MouseEvent evt) {
        if ( jBManualOpen2.isEnabled() ) {
            boardCommand.getMovCmdArg().set07_indipOpen2( false );
            Debug.printlnStatic("Mouse released indipendent open mot 2");
        }

    }

///// INTERFACCIA CON TASTIERA (attuale wiring mov cmd)

    private void setCmdBitsAccordingToKey( char c, boolean bSet ) {
        // All key handlers share this one mapping. Keys are matched by the character they type, so
        // only these lowercase letters act; shift, caps lock or another layout produce a different
        // character, which falls to default. Example: pressing h sets flag 02 and its release
        // clears it, while r drives flags 00 and 01 together.
        FAAC_Commands.MovCmdArg movCmd = this.boardCommand.getMovCmdArg();
        // I bit da metodo di set spelnno quasi tutti allo
        // stesso modo a prescindere dal valore: se ad 1
        // accesi, se a zero spenti. Può capitare quindi di
        // voler accendere o spegnere solo certi bit: in tal
        // caso raccogliamoli qui in uno opiù cases.
        switch ( c ) {
            // w, e, r and q cover the security flags; the other letters match the open, priority,
            // stop and close buttons. No key drives the emergency or manual flags.
            case 'w': movCmd.set00_secOpen( bSet ); break;
            case 'e': movCmd.set01_secClose( bSet ); break;
            case 'r':
                movCmd.set00_secOpen( bSet );
                movCmd.set01_secClose( bSet );
                break;
            case 'q': movCmd.set04_secOpenCmd( bSet ); break;
            case 'h': movCmd.set02_openA( bSet ); break;
            case 'j': movCmd.set03_openB( bSet ); break;
            case 'i': movCmd.set26_openBPrio( bSet ); break;
            case 'y': movCmd.set25_openAPrio( bSet ); break;
            case 'm': movCmd.set10_openBA( bSet ); break;
            case 'n': movCmd.set09_openAA( bSet ); break;
            case 'o': movCmd.set27_closePrio( bSet ); break;
            case 'l': movCmd.set17_stop( bSet ); break;
            case 'k': movCmd.set21_close( bSet ); break;
            // Unmapped characters leave the flags untouched, including KeyEvent.CHAR_UNDEFINED
            // from keys such as the arrows.
            default:
                  break;
        }
    }

    private void keyPressedMonitorHandler(java.awt.event.KeyEvent evt) {
        // Setting a flag that is already true changes nothing, so repeated presses from a held key
        // are harmless.
        char c = evt.getKeyChar();
        Debug.printlnStatic("Pressed Key char: " + (new String(new char[]{c})) );

        boolean bSet = true;
        setCmdBitsAccordingToKey( c, bSet );
    }

    private void keyReleasedMonitorHandler(java.awt.event.KeyEvent evt) {
        // A release clears whatever the character maps to, even while the matching mouse button is
        // still held, because both paths write the same flags.
        char c = evt.getKeyChar();
        Debug.printlnStatic("Released Key char: " + (new String(new char[]{c})) );

        boolean bSet = false;
        setCmdBitsAccordingToKey( c, bSet );
    }
  

    /**
     * Applies the localized border titles, label texts, button texts and tooltips to this screen's
     * components, with the keys initComponents reads.
     */
    private void initComponentsForLocalization() {
        // Fetched again rather than reused, and stored back in the field, so later icon and text
        // lookups in initPanelMonitor use the same map.
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(E124MonitorGUI.class);
        // Only texts, titles and tooltips are applied again; icons, fonts and bounds set by
        // initComponents and the constructor stay as they are.
        jPBoardData.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPBoardData.border.title"))); // NOI18N
        jLNameLabel.setText(resourceMap.getString("jLNameLabel.text")); // NOI18N
        jLFirmwareLabel.setText(resourceMap.getString("jLFirmwareLabel.text")); // NOI18N
        // Value labels get their resource placeholders back too, so the board name, firmware and
        // partial cycles show placeholder text until the next redraw.
        jLbName.setText(resourceMap.getString("jLbName.text")); // NOI18N
        jLbFwVersion.setText(resourceMap.getString("jLbFwVersion.text")); // NOI18N
        jButtonDetails.setText(resourceMap.getString("jButtonDetails.text")); // NOI18N
        jButtonDetails.setToolTipText(resourceMap.getString("jButtonDetails.toolTipText")); // NOI18N
        jPBoardCycles.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPBoardCycles.border.title"))); // NOI18N
        jLPartialLabel.setText(resourceMap.getString("jLPartialLabel.text")); // NOI18N
        jBtResetCycles.setText(resourceMap.getString("jBtResetCycles.text")); // NOI18N
        jLbCyclesPartial.setText(resourceMap.getString("jLbCyclesPartial.text")); // NOI18N
        jPBoardStatus.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPBoardStatus.border.title"))); // NOI18N
        jLAccessoriesVoltageLabel.setText(resourceMap.getString("jLAccessoriesVoltageLabel.text")); // NOI18N
        jLAccessoriesVoltageLabel1.setText(resourceMap.getString("jLAccessoriesVoltageLabel1.text")); // NOI18N
        jLbAccessoryVoltage.setText(resourceMap.getString("jLbAccessoryVoltage.text")); // NOI18N
        jLMotorVoltageLabel.setText(resourceMap.getString("jLMotorVoltageLabel.text")); // NOI18N
        jLbMotorVoltage.setText(resourceMap.getString("jLbMotorVoltage.text")); // NOI18N
        jLAccessoriesVoltageLabel3.setText(resourceMap.getString("jLAccessoriesVoltageLabel3.text")); // NOI18N
        jLBatteryVoltageLabel.setText(resourceMap.getString("jLBatteryVoltageLabel.text")); // NOI18N
        jLbBatteryVoltage.setText(resourceMap.getString("jLbBatteryVoltage.text")); // NOI18N
        jLAccessoriesVoltageLabel4.setText(resourceMap.getString("jLAccessoriesVoltageLabel4.text")); // NOI18N
        jLMotor1CurrentLabel.setText(resourceMap.getString("jLMotor1CurrentLabel.text")); // NOI18N
        jLMotor2CurrentLabel.setText(resourceMap.getString("jLMotor2CurrentLabel.text")); // NOI18N
        jLbCurrentMotor1.setText(resourceMap.getString("jLbCurrentMotor1.text")); // NOI18N
        jLAccessoriesVoltageLabel5.setText(resourceMap.getString("jLAccessoriesVoltageLabel5.text")); // NOI18N
        jLbCurrentMotor2.setText(resourceMap.getString("jLbCurrentMotor2.text")); // NOI18N
        jLAccessoriesVoltageLabel6.setText(resourceMap.getString("jLAccessoriesVoltageLabel6.text")); // NOI18N
        jLMotor1SpeedLabel.setText(resourceMap.getString("jLMotor1SpeedLabel.text")); // NOI18N
        jLMotor2SpeedLabel.setText(resourceMap.getString("jLMotor2SpeedLabel.text")); // NOI18N
        jLabelCento.setText(resourceMap.getString("jLabelCento.text")); // NOI18N
        jLabelZero.setText(resourceMap.getString("jLabelZero.text")); // NOI18N
        // The display caption is reset as well, while its icon keeps the last state drawn.
        jLbDisplay.setText(resourceMap.getString("jLbDisplay.text")); // NOI18N
        jLbError.setText(resourceMap.getString("jLbError.text")); // NOI18N
        jLPauseTimeoutLabel.setText(resourceMap.getString("jLPauseTimeoutLabel.text")); // NOI18N
        jLAccessoriesVoltageLabel2.setText(resourceMap.getString("jLAccessoriesVoltageLabel2.text")); // NOI18N
        jLbPauseTimeout.setText(resourceMap.getString("jLbPauseTimeout.text")); // NOI18N
        jBtErrAllDetails.setText(resourceMap.getString("jBtErrAllDetails.text")); // NOI18N
        jLbAllarms.setText(resourceMap.getString("jLbAllarms.text")); // NOI18N
        jPOpenCommands.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPOpenCommands.border.title"))); // NOI18N
        jBtOpenA.setToolTipText(resourceMap.getString("jBtOpenA.toolTipText")); // NOI18N
        jBtOpenAA.setToolTipText(resourceMap.getString("jBtOpenAA.toolTipText")); // NOI18N
        jBtOpenB.setToolTipText(resourceMap.getString("jBtOpenB.toolTipText")); // NOI18N
        jBtOpenBA.setToolTipText(resourceMap.getString("jBtOpenBA.toolTipText")); // NOI18N
        jBtStop.setToolTipText(resourceMap.getString("jBtStop.toolTipText")); // NOI18N
        jBtOpenAPrio.setToolTipText(resourceMap.getString("jBtOpenAPrio.toolTipText")); // NOI18N
        jBtOpenBPrio.setToolTipText(resourceMap.getString("jBtOpenBPrio.toolTipText")); // NOI18N
        jBtClose.setToolTipText(resourceMap.getString("jBtClose.toolTipText")); // NOI18N
        jBtClosePrio.setToolTipText(resourceMap.getString("jBtClosePrio.toolTipText")); // NOI18N
        jPEmergencyCommands.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPEmergencyCommands.border.title"))); // NOI18N
        jBtSecurityOpen.setToolTipText(resourceMap.getString("jBtSecurityOpen.toolTipText")); // NOI18N
        jBtSecurityClose.setToolTipText(resourceMap.getString("jBtSecurityClose.toolTipText")); // NOI18N
        jBtSecurityOpenClose.setToolTipText(resourceMap.getString("jBtSecurityOpenClose.toolTipText")); // NOI18N
        jBtSecurityOpenCmd.setToolTipText(resourceMap.getString("jBtSecurityOpenCmd.toolTipText")); // NOI18N
        jPSecurityCommand.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPSecurityCommand.border.title"))); // NOI18N
        jBtEmergencyOpenNM1.setToolTipText(resourceMap.getString("jBtEmergencyOpenNM1.toolTipText")); // NOI18N
        jBtEmergencyOpenWM1.setToolTipText(resourceMap.getString("jBtEmergencyOpenWM1.toolTipText")); // NOI18N
        jBtEmergencyCloseNM1.setToolTipText(resourceMap.getString("jBtEmergencyCloseNM1.toolTipText")); // NOI18N
        jBtEmergencyCloseWM1.setToolTipText(resourceMap.getString("jBtEmergencyCloseWM1.toolTipText")); // NOI18N
        jBtZeroMem.setToolTipText(resourceMap.getString("jBtZeroMem.toolTipText")); // NOI18N
        jPSetup.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPSetup.border.title"))); // NOI18N
        jBtSetup.setText(resourceMap.getString("jBtSetup.text")); // NOI18N
        jBtSetup.setToolTipText(resourceMap.getString("jBtSetup.toolTipText")); // NOI18N
        jBtReset.setText(resourceMap.getString("jBtReset.text")); // NOI18N
        jBtReset.setToolTipText(resourceMap.getString("jBtReset.toolTipText")); // NOI18N
        jBtIscr2Easy.setText(resourceMap.getString("jBtIscr2Easy.text")); // NOI18N
        jBtIscr2Easy.setToolTipText(resourceMap.getString("jBtIscr2Easy.toolTipText")); // NOI18N
        jPBoardCycles1.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPBoardCycles1.border.title"))); // NOI18N
        jBtSetDate.setText(resourceMap.getString("jBtSetDate.text")); // NOI18N
        // The date label returns to its placeholder and gets the board date again at the next
        // initPanelMonitor.
        jLbDate.setText(resourceMap.getString("jLbDate.text")); // NOI18N
        jPMotors.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPMotors.border.title"))); // NOI18N
        jLayeredPane1.setToolTipText(resourceMap.getString("jLayeredPane1.toolTipText")); // NOI18N
        jLabelAnta1.setText(resourceMap.getString("jLabelAnta1.text")); // NOI18N
        jLabelAnta2.setText(resourceMap.getString("jLabelAnta2.text")); // NOI18N
        // Position captions also return to their placeholders until initPanelMonitor writes the
        // percentages again.
        jLbPos2.setText(resourceMap.getString("jLbPos2.text")); // NOI18N
        jLbPos2.setToolTipText(resourceMap.getString("jLbPos2.toolTipText")); // NOI18N
        jLbPos1.setText(resourceMap.getString("jLbPos1.text")); // NOI18N
        jLbPos1.setToolTipText(resourceMap.getString("jLbPos1.toolTipText")); // NOI18N
        // Encoder labels get placeholder text but keep their visibility, so a label hidden by the
        // last redraw stays hidden.
        jLbEncoderType1.setText(resourceMap.getString("jLbEncoderType1.text")); // NOI18N
        jLbEncoderType2.setText(resourceMap.getString("jLbEncoderType2.text")); // NOI18N
        jPInput.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPInput.border.title"))); // NOI18N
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
        jBt2Easy.setText(resourceMap.getString("jBt2Easy.text")); // NOI18N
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
        jPManualOpening.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPManualOpening.border.title"))); // NOI18N
        jBManualOp1.setText(resourceMap.getString("jBManualOp1.text")); // NOI18N
        jBManualOp1.setToolTipText(resourceMap.getString("jBManualOp1.toolTipText")); // NOI18N
        jBManualCl1.setText(resourceMap.getString("jBManualCl1.text")); // NOI18N
        jBManualCl1.setToolTipText(resourceMap.getString("jBManualCl1.toolTipText")); // NOI18N
        jBManualClose2.setText(resourceMap.getString("jBManualClose2.text")); // NOI18N
        jBManualClose2.setToolTipText(resourceMap.getString("jBManualClose2.toolTipText")); // NOI18N
        jBManualOpen2.setText(resourceMap.getString("jBManualOpen2.text")); // NOI18N
        jBManualOpen2.setToolTipText(resourceMap.getString("jBManualOpen2.toolTipText")); // NOI18N
    }
}
