package obnovik;

import FAACbeans.BackgroundWorkDialog;
import FAACbeans.FAACLogs;
import FAACbeans.FAACRemote;
import FAACbeans.FAACTimer;
import FAAClib.FAAC_Commands;
import FAAClib.FAAC_GCOM;
import FAAClib.FAAC_Logs;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_NETCOM;
import FAAClib.FAAC_Remote;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_Timer;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;

/**
 * Main window. It owns the monitor, configuration, timer, remote and logs panels and feeds them
 * the same board settings, monitor and command objects, so changes made through one panel are seen
 * by the others.
 */
public class ObnoVikView extends FrameView 
{
    private  FAACConfigurationGUI configuration; 
    private  FAACLogs faacLogs;     
    private FAACRemote faacRemote;
    private FAACTimer faacTimer;
    private  JTabbedPane jTabbedPaneMain;
    
    private  FAACMonitorGUI monitor; 
    private  ResourceMap resourceMap;
 
    private boolean isCfgTabAlreadySelected;
    
    private boolean isBoardConnectedUsb;
    private boolean isBoardConnectedXcom;

    private FAAC_Settings    boardSettings;
    private FAAC_Monitor     boardMonitor;
    private FAAC_Commands    boardCommands;
    
    private java.util.Timer timerSerial;

    private boolean isConnectionBoardRequested;

    private boolean isPswChangeRequest;
    private String newPsw;
    
    private boolean isPasswordInserted;
    
    /**
     * Pending requests that startTimerAndInitAllForConnection carries out and clears once the
     * board is connected.
     */
    private boolean bReadCfgRequested;
    private boolean bWriteCfgRequest;
    private boolean bReadTimerRequest;
    private boolean bWriteTimerRequest;
    private boolean bReadRemoteRequest;
    private boolean bWriteRadioRequest;

    private FAAC_Timer       boardTimer;
    private FAAC_Remote      boardRemote;
    private FAAC_Logs        boardLogs;
    private int delayTimer;
   
    private BackgroundWorkDialog backgroundWorkDialog;
                     
    private boolean connTypeUsbRequested;           
    private boolean connTypeXcomBoxRequested; 
       
    XcomManagement xcomMngDialog;
    private boolean connViaXCOMBox;

    private FAAC_GCOM gcom;
    private FAAC_NETCOM netcom;

    private boolean isFwUpdateRequest;
    private boolean isFwUpdateStarted;

    /**
     * May be null; every access checks for that first.
     */
    private boolean[] isLineToBeSent;
    
    private String boardModel;
    private boolean isBoardInBOstate;

    
    /**
     * Exceptions from loading the default program are only logged; the user sees no message.
     */
    class ListenerCfgNewManual implements ActionListener
    {
        @Override public void actionPerformed(java.awt.event.ActionEvent e) {           
            try
            {       
                configuration.loadDefaultPrg();
            }
            catch(Exception ex)
            {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }  
        }
    }
    
    class ListenerCfgFromFile implements ActionListener
    {
        @Override public void actionPerformed(java.awt.event.ActionEvent e) {           
            try
            {       
                configuration.importCfgFromFile();
            }
            catch(Exception ex)
            {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }     
        }
    }
    
    /**
     * Calls this view's readCfgFromBoardMethod, not the configuration panel's method of the same
     * name.
     */
    class ListenerCfgFromBoard implements ActionListener
    {
        @Override public void actionPerformed(java.awt.event.ActionEvent e) {           
                readCfgFromBoardMethod();     
        }
    }

    /**
     * Restarts the single-shot connection timer and hands the current board objects to every
     * panel. It asks for the password if none has been entered yet, then runs the read/write
     * requests that were queued before the connection.
     */
    private void startTimerAndInitAllForConnection()
    {
        // A cancelled java.util.Timer cannot schedule new tasks, so the old one is cancelled to
        // stop its thread and a fresh one is always created.
        if(timerSerial!=null) timerSerial.cancel();
        
        timerSerial=null;  
        timerSerial=new java.util.Timer("timerThread");

        // schedule with only a delay runs TimerTaskPerformer once, delayTimer milliseconds from
        // now, not periodically.
        timerSerial.schedule(new TimerTaskPerformer(),delayTimer);

        //*****************************Monitor:setMonitorInfo()**************************************
        try
        {
            // Monitor and configuration setup are each caught and logged so a failure there does
            // not stop the remaining panels from being initialised. Timer, remote and logs setup
            // are not wrapped, so their exceptions leave this method.
            monitor.setMonitorInfo(boardMonitor,boardCommands,boardSettings,true);
            monitor.initPanelMonitor();           
            monitor.focusKeyButtons();
        }
        catch(Exception ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        } 
        //**************************************************************************************************
        faacTimer.setTimerInfo(boardTimer,boardMonitor,boardSettings,true,backgroundWorkDialog, boardModel);
        faacTimer.initPanelTimer();
        
        try
        {           
            configuration.setConfigurationInfo(boardSettings,boardCommands,boardMonitor,true,isBoardConnectedXcom,gcom,netcom,backgroundWorkDialog);
            configuration.initPanelSettings();
        }
        catch(Exception ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        } 

        faacRemote.setRemoteInfo(boardRemote,boardMonitor,boardSettings,true,backgroundWorkDialog,boardCommands, boardModel);
        faacRemote.initPanelRemote();
        
        // tab 3 is the remote tab: read its data from the board
        int sel=jTabbedPaneMain.getSelectedIndex(); 
        if(sel==3) faacRemote.setIsRemoteToBeReadOnBoard(true);

        faacLogs.setLogsInfo(boardLogs,true,backgroundWorkDialog);
        faacLogs.initPanelLogs();
        
        //********************************************************************        
        if(!isPasswordInserted)
        {
            // Modal dialog: the lines below run only after it is closed. If the user cancels,
            // isPasswordInserted stays false and the dialog appears again on the next connection.
            PasswordInsertDialog pswInsertDialog=new PasswordInsertDialog(getFrame(),true);
            pswInsertDialog.setLocationRelativeTo(getFrame());
            pswInsertDialog.setVisible(true); 

            isPasswordInserted=pswInsertDialog.getIsPswInserted();

            if(isPasswordInserted)
            {
                newPsw=pswInsertDialog.getPassword();

                // The entered password goes into the shared settings object, and the monitor is
                // told to check it against the board.
                boardSettings.setPassword(newPsw);
                monitor.setIsPswToBeVerified(true);
            }
        }
        //********************************************************************
 
        if(bReadCfgRequested)
        {
            try
            {
                configuration.readCfgFromBoardMethod();        
            }
            catch(Exception ex)
            {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
            bReadCfgRequested=false; 
        }
        
        if(bWriteCfgRequest)
        {
            try
            {
                configuration.writeCfgOnBoard();        
            }
            catch(Exception ex)
            {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
            bWriteCfgRequest=false;  
        }

        if(bReadTimerRequest)
        {
            faacTimer.readTimerFromBoardMethod();
            bReadTimerRequest=false;  
        }
        
        if(bWriteTimerRequest)
        {
            faacTimer.writeTimerOnBoardMethod();
            bWriteTimerRequest=false;  
        }
        
        if( bReadRemoteRequest)
        {
            faacRemote.readRadioFromBoardMethod();
            bReadRemoteRequest=false;  
        }
        
        if(bWriteRadioRequest)
        {
            faacRemote.writeRadioOnBoardMethod();
            bWriteRadioRequest=false;  
        }
    } 
  
    /**
     * Opens a connection only when there is no USB connection, no XCOM connection and the XCOM-box
     * mode is off. In XCOM-box mode the user is offered the XCOM dialog instead, and otherwise is
     * told a board is already connected.
     */
    private void connectUsbMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_connectUsbMenuItemActionPerformed

        if((!isBoardConnectedUsb) && (!isBoardConnectedXcom) && (!connViaXCOMBox) )
        {
           isConnectionBoardRequested=true;
           showDialogAndConnectToBoard();
        }
        else if(connViaXCOMBox)
        {
            int iRes=JOptionPane.showConfirmDialog(
                    getFrame(),
                    resourceMap.getString("XCOMBoxOnly_openXcomDlg"),
                    resourceMap.getString("Attention"),
                    JOptionPane.YES_NO_OPTION);

            if(iRes==JOptionPane.YES_OPTION)
            {
              xcomMngDialog.setVisible(true);
            }
        }
        else
            JOptionPane.showMessageDialog(
              getFrame(),
              resourceMap.getString("AlreadyConnected_message"),
              resourceMap.getString("Attention"),
              JOptionPane.WARNING_MESSAGE);
        
    }//GEN-LAST:event_connectUsbMenuItemActionPerformed

    /**
     * The dialog returns whether the password changed. Only then is the new password kept in
     * newPsw.
     */
    private void modifyPasswordMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_modifyPasswordMenuItemActionPerformed

          PasswordDialog pswDialog=new PasswordDialog(getFrame(), true,boardSettings); 
          pswDialog.setLocationRelativeTo(getFrame());
          pswDialog.setVisible(true);

          isPswChangeRequest= pswDialog.getIsPswChanged();
          
          if(isPswChangeRequest)
              newPsw=pswDialog.getNewPsw();  
          
    }//GEN-LAST:event_modifyPasswordMenuItemActionPerformed

    /**
     * Firmware update is refused over XCOM and when there is no USB connection. The model name is
     * compared ignoring case, so "e145" also takes the bin-file path. The model must be non-null
     * here.
     */
    private void firmwareUsbMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_firmwareUsbMenuItemActionPerformed
        
        if(isBoardConnectedXcom)
              JOptionPane.showMessageDialog(
                            getFrame(),
                            resourceMap.getString("FwUpdateXcom_msg"),
                            resourceMap.getString("Attention"),
                            JOptionPane.WARNING_MESSAGE); 
        
        else if(!isBoardConnectedUsb)
            JOptionPane.showMessageDialog(
                            getFrame(),
                            resourceMap.getString("FwUpdateNoConn_msg"),
                            resourceMap.getString("Attention"),
                            JOptionPane.WARNING_MESSAGE);

        else
        {
            if (boardModel.compareToIgnoreCase( "E145" ) == 0 )
            {
                boolean bRes = openBinFile(); 

                if(bRes)
                {
                    isFwUpdateRequest=true;
                    boardCommands.getNoMovCmdArg().set08_fwUpdate(true);
                }

            }
            else
            {
                boolean bRes = openS19File();   
                
                if(bRes)
                {
                    // Outside the BO state the update is only flagged as a command for the board.
                    // In the BO state the update connection is opened directly.
                    if (!isBoardInBOstate) 
                    {
                        isFwUpdateRequest=true;
                        boardCommands.getNoMovCmdArg().set08_fwUpdate(true);
                    } 
                    else
                    {
                        // Marks the first entry to be sent.
                        if (isLineToBeSent != null) isLineToBeSent[0] = true;
                        connectBoardForFwUpdate();           
                    }                    
                }
            }
        }
    }//GEN-LAST:event_firmwareUsbMenuItemActionPerformed
    
    
    /**
     * Opens the connection used for a firmware update. For E145 it forces a plain USB connection
     * and clears the XCOM-box mode.
     */
    private void connectBoardForFwUpdate()
    {
        if( boardModel.compareToIgnoreCase( "E145" ) == 0 )
        {          
            if(!isBoardInBOstate) isConnectionBoardRequested=true;
            
            connTypeUsbRequested=true;
            connTypeXcomBoxRequested=false;
            connViaXCOMBox=false;
            
            // The background dialog is prepared before the task thread starts, so the task updates
            // an already reset dialog.
            prepareBackgroundWorkForConnectSerial(10); 
            
            Runnable runnable = new SerialConnectionFwUpdateTask();
            (new Thread(runnable)).start();
            
            // The connection result is read as soon as this returns, so this call must not return
            // before SerialConnectionFwUpdateTask has finished.
            backgroundWorkDialog.setVisible(true);       
            
            if(isBoardConnectedUsb) startTimerAndInitAllForFwUpdate();           
            else
            {
                // On failure the update is marked as not started so a later attempt begins from
                // scratch.
                isFwUpdateStarted=false;
                JOptionPane.showMessageDialog(
                                        getFrame(),
                                        resourceMap.getString("ConnectionFailed_Msg"),
                                        resourceMap.getString("Attention"),
                                        JOptionPane.ERROR_MESSAGE);   
            }
        }
        else //E124
        {        
            if(!isBoardInBOstate) isConnectionBoardRequested=true;
            
            // Here the progress dialog is shown only outside the BO state, and the update timer is
            // started without checking the connection result.
            prepareBackGroundWorkerForFWUpdateE124();
           
            Runnable runnable = new SerialConnectionFwUpdateTask();
            (new Thread(runnable)).start();

            if(!isBoardInBOstate) backgroundWorkDialog.setVisible(true);

            startTimerAndInitAllForFwUpdate();     
        }
    }
    
    /**
     * One-step progress dialog for the E124 update. reset comes after the text is set and before
     * the operation is marked ongoing.
     */
    private void prepareBackGroundWorkerForFWUpdateE124()
    {
        backgroundWorkDialog.setMaximumLevel(1);
        backgroundWorkDialog.setLocationRelativeTo(getFrame());
        backgroundWorkDialog.setTitle(resourceMap.getString("startE124fwUpdate") );
        backgroundWorkDialog.setMsg(resourceMap.getString("startE124fwUpdateOngoing"));
        backgroundWorkDialog.reset();    
        backgroundWorkDialog.setOperationOngoing(true);   
    }    
 
    
  /**
   * Edits input index 0. The configuration is marked modified only when the dialog is confirmed,
   * but the focus and panel refresh always run.
   */
  private void input1MenuItemActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_input1MenuItemActionPerformed
    
    InputDialog inputDialog =new InputDialog(getFrame(), true,
                                                      boardSettings,0,false,false);
    
    inputDialog.setLocationRelativeTo(getFrame());
    inputDialog.setVisible(true);
    
    if(inputDialog.isIsOk())
    {       
        try
        {
            configuration.setModCfg(true);
        }
        catch(Exception ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }    
    
    // Menu items are numbered from 1 and inputs from 0, so item N uses index N-1.
    int i=0;
    
    try
    {
        configuration.manageInputFocus(i);
        configuration.initPanelSettings();
    }
    catch(Exception ex)
    {
        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
    }
    
    // Switches to tab 1 after the configuration panel has been updated.
    jTabbedPaneMain.setSelectedIndex(1);
     
  }//GEN-LAST:event_input1MenuItemActionPerformed

  private void input2MenuItemActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_input2MenuItemActionPerformed
    
    InputDialog inputDialog =new InputDialog(getFrame(), true,
                                                      boardSettings,1,false,false);
    

    inputDialog.setLocationRelativeTo(getFrame());
    inputDialog.setVisible(true);
    
    if(inputDialog.isIsOk())
    {       
        try
        {
             configuration.setModCfg(true);
        }
        catch(Exception ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }   
    
    int i=1;
    
    try
    {
        configuration.manageInputFocus(i);  
        configuration.initPanelSettings();
    }
    catch(Exception ex)
    {
        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
    }
    
    jTabbedPaneMain.setSelectedIndex(1);
     
  }//GEN-LAST:event_input2MenuItemActionPerformed

  private void input3MenuItemActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_input3MenuItemActionPerformed
    
    InputDialog inputDialog =new InputDialog(getFrame(), true,
                                                      boardSettings,2,false,false);
    
    inputDialog.setLocationRelativeTo(getFrame());
    inputDialog.setVisible(true);
    
    if(inputDialog.isIsOk())
    {       
        try
        {
             configuration.setModCfg(true);
        }
        catch(Exception ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }   
    
    int i=2;
    
    try
    {
        configuration.manageInputFocus(i);  
        configuration.initPanelSettings();
    }
    catch(Exception ex)
    {
        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
    }
    
    jTabbedPaneMain.setSelectedIndex(1);
     
  }//GEN-LAST:event_input3MenuItemActionPerformed

  private void input4MenuItemActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_input4MenuItemActionPerformed
    
    InputDialog inputDialog =new InputDialog(getFrame(), true,
                                                      boardSettings,3,false,false);
    
    inputDialog.setLocationRelativeTo(getFrame());
    inputDialog.setVisible(true);
    
    if(inputDialog.isIsOk())
    {       
        try
        {
             configuration.setModCfg(true);
        }
        catch(Exception ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }   
    
    int i=3;
    
    try
    {
        configuration.manageInputFocus(i);  
        configuration.initPanelSettings();
    }
    catch(Exception ex)
    {
        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
    }
    
    jTabbedPaneMain.setSelectedIndex(1);
     
  }//GEN-LAST:event_input4MenuItemActionPerformed

  private void input5MenuItemActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_input5MenuItemActionPerformed
    
    InputDialog inputDialog =new InputDialog(getFrame(), true,
                                                      boardSettings,4,false,false);
  
    inputDialog.setLocationRelativeTo(getFrame());
    inputDialog.setVisible(true);
    
    if(inputDialog.isIsOk())
    {       
        try
        {
             configuration.setModCfg(true);
        }
        catch(Exception ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }   
    
    int i=4;
    
    try
    {
        configuration.manageInputFocus(i);  
        configuration.initPanelSettings();
    }
    catch(Exception ex)
    {
        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
    }
    
    jTabbedPaneMain.setSelectedIndex(1);
     
  }//GEN-LAST:event_input5MenuItemActionPerformed

  /**
   * The two trailing true arguments select the Xf radio variant; the Dec items pass true,false and
   * the plain inputs false,false.
   */
  private void radioXf1MenuItemActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_radioXf1MenuItemActionPerformed
    
    InputDialog inputDialog =new InputDialog(getFrame(), true,
                                                      boardSettings,0,true,true);//Xf,0,true,true

    inputDialog.setLocationRelativeTo(getFrame());
    inputDialog.setVisible(true);
    
    if(inputDialog.isIsOk())
    {       
        try
        {
             configuration.setModCfg(true);
        }
        catch(Exception ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }     

    int i=0;
    
    try
    {
        configuration.manageRadioXfFocus(i);   
    }
    catch(Exception ex)
    {
        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
    }  
    
    jTabbedPaneMain.setSelectedIndex(1);
    
   }//GEN-LAST:event_radioXf1MenuItemActionPerformed

  private void radioXf2MenuItemActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_radioXf2MenuItemActionPerformed
    
    InputDialog inputDialog =new InputDialog(getFrame(), true,
                                                      boardSettings,1,true,true); //Xf,1,true,true

    inputDialog.setLocationRelativeTo(getFrame());
    inputDialog.setVisible(true);
      
    if(inputDialog.isIsOk())
    {       
        try
        {
            configuration.setModCfg(true);
        }
        catch(Exception ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }       
    int i=1;
    
    try
    {
         configuration.manageRadioXfFocus(i);   
         configuration.initPanelSettings();
    }
    catch(Exception ex)
    {
        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
    }   
    
    jTabbedPaneMain.setSelectedIndex(1);
  }//GEN-LAST:event_radioXf2MenuItemActionPerformed

  private void radioDec1MenuItemActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_radioDec1MenuItemActionPerformed
    
    InputDialog inputDialog =new InputDialog(getFrame(), true,
                                                      boardSettings,0,true,false); //Dec,0,true,false
                                                      
    inputDialog.setLocationRelativeTo(getFrame());
    inputDialog.setVisible(true);
    
    if(inputDialog.isIsOk())
    {       
        try
        {
             configuration.setModCfg(true);
        }
        catch(Exception ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }       
   
    int i=0;
    
    try
    {
         configuration.manageRadioDecFocus(i);  
         configuration.initPanelSettings();
    }
    catch(Exception ex)
    {
        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
    }   
    
    jTabbedPaneMain.setSelectedIndex(1);
  }//GEN-LAST:event_radioDec1MenuItemActionPerformed

  private void radioDec2MenuItemActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_radioDec2MenuItemActionPerformed
    
    InputDialog inputDialog =new InputDialog(getFrame(), true,
                                                      boardSettings,1,true,false);  //Dec,1,true,false

    inputDialog.setLocationRelativeTo(getFrame());
    inputDialog.setVisible(true);
   
    if(inputDialog.isIsOk())
    {       
        try
        {
             configuration.setModCfg(true);
        }
        catch(Exception ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }           
    
    int i=1;
    
    try
    {
        configuration.manageRadioDecFocus(i);   
    }
    catch(Exception ex)
    {
        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
    }   
    
    jTabbedPaneMain.setSelectedIndex(1);
  }//GEN-LAST:event_radioDec2MenuItemActionPerformed


  /**
   * Shows the configuration-mode popup only the first time. The flag is set after the modal dialog
   * closes, even if the user picked no option, so it never appears again in this session.
   */
  private void checkCfgPopupShowing()
  {
      if(!isCfgTabAlreadySelected)
      {
          ModeCfgPopupDialog cfgPopupDialog=new ModeCfgPopupDialog(getFrame(),true);    
          cfgPopupDialog.addListenerNewWizard(new ListenerCfgNewWizard()); 
          cfgPopupDialog.addListenerNewManual(new ListenerCfgNewManual());
          cfgPopupDialog.addListenerFromFile(new ListenerCfgFromFile()); 
          cfgPopupDialog.addListenerFromBoard(new ListenerCfgFromBoard());
 
          cfgPopupDialog.setLocationRelativeTo(getFrame());
          cfgPopupDialog.setVisible(true);      

          isCfgTabAlreadySelected=true;

          updateCfgMenu();
      } 
  }
  
  /**
   * The monitor dialogs switch to tab 0 after they are closed.
   */
  private void errorAllarmMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_errorAllarmMenuItemActionPerformed
    try
    {
        monitor.showErrorAlarmDialog();
    }
    catch(Exception ex)
    {
        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
    }
    
    jTabbedPaneMain.setSelectedIndex(0);

  }//GEN-LAST:event_errorAllarmMenuItemActionPerformed

  private void allInsMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_allInsMenuItemActionPerformed
    try
    {
        monitor.showAllInputsStatusDialog();
    }
    catch(Exception ex)
    {
        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
    }
    
    jTabbedPaneMain.setSelectedIndex(0);

  }//GEN-LAST:event_allInsMenuItemActionPerformed

  private void bus2easyStatusMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bus2easyStatusMenuItemActionPerformed

     try
    {
        monitor.showBus2EasyStatusDialog();
    }
    catch(Exception ex)
    {
        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
    }
    
    jTabbedPaneMain.setSelectedIndex(0);


  }//GEN-LAST:event_bus2easyStatusMenuItemActionPerformed

  /**
   * The output dialog also receives the board model. The configuration is marked modified only
   * when the dialog is confirmed.
   */
  private void outputMenuItemActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_outputMenuItemActionPerformed
    
    OutputDialog outputDialog =new OutputDialog(getFrame(), true,boardSettings, boardModel );
    outputDialog.setLocationRelativeTo(getFrame());                
    outputDialog.setVisible(true);

    if(outputDialog.isIsOk())
    {       
        try
        {
            configuration.setModCfg(true);
        }
        catch(Exception ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }       
    
    jTabbedPaneMain.setSelectedIndex(1);
  }//GEN-LAST:event_outputMenuItemActionPerformed

}
