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

/**
 * Monitor panel for E124 boards; setMonitorInfo expects E124 monitor and settings objects.
 */
public class E124MonitorGUI extends FAACMonitorGUI {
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
      // Re-applies the localized texts, then repaints so the new language shows at once.
      initComponentsForLocalization();
      repaint();
  }
  
  /**
   * Creates the E124 monitor panel.
   */
  public E124MonitorGUI() {
    initComponents();
    this.parentForDlgs = null;
        
    resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(E124MonitorGUI.class);
    

    // Start with no movement, no-movement, date-update or board-data request pending.
    isMovCmdRequested = false;
    isNoMovCmdRequested = false;
    isDateUpdateCmdRequested = false;
    isBoardDataRequested = false;
    
    ImageIcon icon = resourceMap.getImageIcon("faac_logo");
    jLbLogo.setIcon(icon);
    // Explicit pixel bounds; each label for 2 sits beside its label for 1, e.g. x 110 against x
    // 10.
    jLabelAnta1.setBounds(10, 0, 90, 14);
    jLabelAnta2.setBounds(110, 0, 90, 14);
    jLbPos2.setBounds(106, 14, 96, 90);
    jLbPos1.setBounds(10, 14, 96, 90);
    jLbLogo.setBounds(220, 11, 130, 73);
    jLbEncoderType1.setBounds(10, 110, 90, 14);
    jLbEncoderType2.setBounds(110, 110, 90, 14);
    
  }

  @Override
  public void setMonitorInfo(FAAC_Monitor boardMonitor, FAAC_Commands boardCommand,
          FAAC_Settings boardSettings, boolean isBoardConnected){
         
    // Both casts require the E124 monitor and settings types; any other board type throws
    // ClassCastException here.
    this.boardMonitor = (E124_Monitor)boardMonitor;
    this.boardCommand = boardCommand;
    this.boardSettings = (E124_Settings)boardSettings;
    this.isBoardConnected = isBoardConnected;
    
    setNewDate(GregorianCalendar.getInstance());
    // Clearing drops the current seconds and milliseconds, so the date holds only the minute,
    // hour, day, month and year read from the board.
    getNewDate().clear();
    
    int iMinutes = boardMonitor.getMinutes();
    int iHour = boardMonitor.getHour();
    
    int iDay = boardMonitor.getDay();
    int iMonth = boardMonitor.getMonth();
    int iYear = boardMonitor.getYear();
    
    getNewDate().set(Calendar.MINUTE, iMinutes);
    getNewDate().set(Calendar.HOUR_OF_DAY, iHour);
    

    getNewDate().set(Calendar.DAY_OF_MONTH, iDay);
    // Calendar months are zero-based while the board reports 1 to 12, so a board month of 3
    // becomes Calendar.MARCH (value 2).
    getNewDate().set(Calendar.MONTH, iMonth - 1);        
    // The board reports the year as an offset from 2000, so a reported 24 becomes 2024.
    getNewDate().set(Calendar.YEAR, 2000 + iYear);
      
    // Dialogs stay null until first created; any that already exist are pointed at the new monitor
    // so they show this board's data.
    if(errorDialog != null) errorDialog.setMonitor(this.boardMonitor);
    if(allInputs != null) allInputs.setMonitor(this.boardMonitor);
    if(busStatus != null) busStatus.setMonitor(this.boardMonitor);
  }
  
}
