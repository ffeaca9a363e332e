package obnovik;

import FAACbeans.BackgroundWorkDialog;
import FAAClib.E124_Monitor;
import FAAClib.E124_Remote;
import FAAClib.E124_Settings;
import FAAClib.E145_Monitor;
import FAAClib.E145_Remote;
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
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jdesktop.application.FrameView;

public class ObnoVikView extends FrameView {

    private javax.swing.JMenuItem accessoriesMenuItem;
    private obnovik.FAACConfigurationGUI configuration;
    private FAACbeans.FAACRemote faacRemote;
    private FAACbeans.FAACTimer faacTimer;
    private javax.swing.JFileChooser jFileChooserOpenBinFile;
    private javax.swing.JFileChooser jFileChooserOpenS19File;
    private obnovik.FAACMonitorGUI monitor;
    private javax.swing.JMenuItem timerMenuItem;
    private org.jdesktop.application.ResourceMap resourceMap;
    private FAAClib.SerialBoardController serialBoardController;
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
    private boolean isConnectionBoardRequested;
    private boolean isConnectionXcomboxRequested;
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
    private int counterProgTimerToBeReadFromBoard;
    private int counterProgTimerToBeWrittenOnBoard;
    private FAAC_Logs boardLogs;
    private int lastLogRealTimeRequested;
    private boolean requestAnotherLog;
    private int delayTimer;
    private FAACbeans.BackgroundWorkDialog backgroundWorkDialog;
    private int counterBoardData0x08;
    private FAAC_XCOM xcomBox;
    private boolean isCedacChangeRFLocalSent;
    private boolean isCedacInquirySent;
    XcomManagement xcomMngDialog;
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
    private boolean bDisconnForReset;
    private boolean isFwUpdateRequest;
    private boolean isFwUpdateStarted;
    private boolean bDisconnForFwUpdate;
    private int numBlockFwUpdate;
    private int numLinesFwUpdate;
    private int lastBlockLength;
    private boolean isFwLenghtToBeSent;
    private boolean isSefToBeReceived;
    private boolean isEefToBeReceived;
    private boolean isSwfToBeReceived;
    private boolean isEwfToBeReceived;
    private int nextBlockIndex;
    private boolean isLastAckToBeReceived;
    private boolean isFwUpdateSuccess;
    private int counterRestartFwUpdate;
    private boolean isFirstAckToBeReceived;
    private boolean isUsToBeSent;
    private boolean isPToBeSent;
    private String boardModel;
    private boolean isWrongBoardFound;
    private int nbCodes;
    private boolean isBoardInBOstate;
    private boolean isTabMonitorSelected;
    private DataReceivedActionListener dataListener;

    private String savedLanguage;

    /** This class manages the clicks on the From The Board button of FAACConfiguration bean
     *
     */
    class ListenerCfgFromBoard implements java.awt.event.ActionListener {

        @Override
        public void actionPerformed( java.awt.event.ActionEvent e ) {

            readCfgFromBoardMethod();

        }
    }

    /** This class manages the clicks on the Connect Board button of FAACConfiguration bean
    *
    */
    class ListenerConnectBoard implements java.awt.event.ActionListener {

        @Override
        public void actionPerformed( java.awt.event.ActionEvent e ) {
            
            connectBoardMethod();
            
        }
    }

    /**
     * Runs after the generated components exist. The order matters: locale, then the board choice,
     * then the model objects, then the beans that receive them.
     */
    private void postinitComponents() {

        resourceMap = getResourceMap();

        savedLanguage = "";

        // savedLanguage is set to "" first, so the fallback below applies when nothing is read.
        readSavedLanguage();

        if ( savedLanguage.equals( "" ) ) {

            // Default used when no saved language was found.
            savedLanguage = "en-GB";

        }

        // The locale is set only after the language is resolved, so the dialogs built below use
        // it.
        setLocale();

        // These menu entries stay hidden at startup.
        timerMenuItem.setVisible( false );
        accessoriesMenuItem.setVisible( false );


        // board selection dialog
        java.awt.Frame mainFrame = getFrame();
        BoardSelectionDialog boardSelDlg = new BoardSelectionDialog( mainFrame, true );
        boardSelDlg.setAlwaysOnTop( true );

        // obtain the screen resolution
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        java.awt.Dimension screenSize = toolkit.getScreenSize();
        
        // center the selection dialog in the X axis
        int x = (screenSize.width - boardSelDlg.getWidth()) / 2;

        // center the selection dialog in the Y axis
        int y = (screenSize.height - boardSelDlg.getHeight()) / 2;
        
        // set coordinates to selection dialog
        boardSelDlg.setLocation( x, y );

        // show dialog
        boardSelDlg.setVisible( true );

        // The model is read as soon as setVisible returns, so this relies on the dialog blocking
        // until the user has chosen. The true argument requests that.
        boardModel = boardSelDlg.getBoardModel();

        isBoardInBOstate = false;


        // The monitor and configuration panels are adapted to the chosen model before the
        // model-specific objects are built.
        changeMonitorGUIForBoard( boardModel );

        changeCfgGUIForBoard( boardModel );

        // The monitor tab is the one shown first.
        isTabMonitorSelected = true;


        // Any model other than exactly "E145" gets the E124 classes, including an unrecognised
        // value. getBoardModel() must not return null, or compareTo throws a NullPointerException.
        if ( boardModel.compareTo( "E145" ) == 0 ) {
            
            boardMonitor = new E145_Monitor();
            boardSettings = new E145_Settings();
            boardRemote = new E145_Remote();

            // nbCodes sizes the per-code read and write arrays. initFaacRemoteBean recomputes it
            // from boardModel.
            nbCodes = E145_Remote.getNbRadioCode();

        } else {

            boardMonitor = new E124_Monitor();
            boardSettings = new E124_Settings();
            boardRemote = new E124_Remote();

            nbCodes = E124_Remote.getNbRadioCode();

        }

        boardLogs = new FAAC_Logs();

        backgroundWorkDialog = new BackgroundWorkDialog( getFrame(), true, 100 );

        numBlockFwUpdate = 0;
        numLinesFwUpdate = 0;
        lastBlockLength = 0;
        isFwLenghtToBeSent = false;
        isSefToBeReceived = false;
        isEefToBeReceived = false;
        isSwfToBeReceived = false;
        isEwfToBeReceived = false;
        isLastAckToBeReceived = false;
        isFirstAckToBeReceived = false;
        isFwUpdateSuccess = false;
        isUsToBeSent = false;
        isPToBeSent = false;
        counterRestartFwUpdate = 5;

        nextBlockIndex = 0;

        isFwUpdateRequest = false;
        isFwUpdateStarted = false;
        bDisconnForFwUpdate = false;
        bDisconnForReset = false;

        // Both choosers start in the working directory and list only files with their own
        // extension.
        jFileChooserOpenBinFile.setCurrentDirectory( new java.io.File( "./" ) );

        jFileChooserOpenBinFile.setDialogType( javax.swing.JFileChooser.OPEN_DIALOG );

        jFileChooserOpenBinFile.setDialogTitle( resourceMap.getString( "openBinFile" ) );

        jFileChooserOpenBinFile.setFileFilter( new javax.swing.filechooser.FileNameExtensionFilter( "bin files", "bin" ) );

        jFileChooserOpenS19File.setCurrentDirectory( new java.io.File( "./" ) );

        jFileChooserOpenS19File.setDialogType( javax.swing.JFileChooser.OPEN_DIALOG );

        jFileChooserOpenS19File.setDialogTitle( resourceMap.getString( "openS19File" ) );

        jFileChooserOpenS19File.setFileFilter( new javax.swing.filechooser.FileNameExtensionFilter( "s19 files", "s19" ) );

        isCfgTabAlreadySelected = false;
        isTimerTabAlreadySelected = false;
        isRemoteTabAlreadySelected = false;
        isMonitorTabAlreadySelected = false;

        // The tab flags were all cleared just above, so this disables the cfg menu at startup.
        updateCfgMenu();

        isBoardConnectedUsb = false;
        isWrongBoardFound = false;
        isBoardConnectedXcom = false;
        isPasswordInserted = false;
        isConnectionBoardRequested = false;
        isConnectionXcomboxRequested = false;

        delayTimer = 10;

        // Both timers are created with non-daemon threads, so they keep the JVM alive until
        // cancel() is called.
        timerSerial = new java.util.Timer( "timerThread" );
        
        timerFwUpdate = new java.util.Timer( "timerFwUpdateThread" );

        counterCfgProg1WriteDataTicks = 10;
        counterCfgProg2WriteDataTicks = 10;
        counterCfgProg3WriteDataTicks = 10;
        counterCfgProg4WriteDataTicks = 10;
        counterCfgProg5WriteDataTicks = 10;
        // Eight timer programs, indexed 0 to 7. Every write counter starts at 10.
        counterTimerWriteDataTicks = new int[8];

        for ( int i = 0; i < 8; i++ ) {

            counterTimerWriteDataTicks[i] = 10;

        }

        counterProgTimerToBeReadFromBoard = 3;
        counterProgTimerToBeWrittenOnBoard = 3;

        configuration.setIsCfgProg1ToBeWrittenOnBoard( false );
        configuration.setIsCfgProg2ToBeWrittenOnBoard( false );
        configuration.setIsCfgProg3ToBeWrittenOnBoard( false );
        configuration.setIsCfgProg4ToBeWrittenOnBoard( false );

        counterBoardData0x08 = 3;

        monitor.setIsBoardDataRequested( false );

        boolean[] isTimerToBeWrittenOnBoard = new boolean[8];

        for ( int i = 0; i < 8; i++ ) {

            isTimerToBeWrittenOnBoard[i] = false;

        }

        faacTimer.setParentForDialogs( getFrame() );
        // The timer bean receives arrays with nothing pending, so no write starts before the user
        // asks for one.
        faacTimer.setIsTimerToBeWrittenOnBoard( isTimerToBeWrittenOnBoard );
        faacTimer.addListenerFromBoard( new ListenerTimerFromBoard() );
        counterCfgProg1ReadDataTicks = 10;
        counterCfgProg2ReadDataTicks = 10;
        counterCfgProg3ReadDataTicks = 10;
        counterCfgProg4ReadDataTicks = 10;
        counterCfgProg5ReadDataTicks = 10;
        // Read counters for the same eight timer programs, also starting at 10.
        counterTimerReadDataTicks = new int[8];

        for ( int i = 0; i < 8; i++ ) {

            counterTimerReadDataTicks[i] = 10;

        }

        configuration.setIsCfgProg1ToBeReadOnBoard( false );
        configuration.setIsCfgProg2ToBeReadOnBoard( false );
        configuration.setIsCfgProg3ToBeReadOnBoard( false );
        configuration.setIsCfgProg4ToBeReadOnBoard( false );

        configuration.addListenerFromBoard( new ListenerCfgFromBoard() );
        configuration.addListenerToBoard( new ListenerCfgToBoard() );
        configuration.addListenerConnectBoard( new ListenerConnectBoard() );

        boolean[] isTimerToBeReadOnBoard = new boolean[8];

        for ( int i = 0; i < 8; i++ ) {

            isTimerToBeReadOnBoard[i] = false;

        }

        faacTimer.setIsTimerToBeReadOnBoard( isTimerToBeReadOnBoard );

        // parametri per la gestione messaggi Logs
        requestAnotherLog = false;
        lastLogRealTimeRequested = 0;

        counterMonitorRefresh = 25;

        counterMovCmdPolling = 10;

        counterNoMovCmdPolling = 50;

        counterDateUpdateDataTicks = 10;

        isPswChangeRequest = false;
        counterPswChangeDataTicks = 10;
        // Password to send when isPswChangeRequest is set. It starts as four zeros until a change
        // is requested.
        newPsw = "0000";

        counterBusErrorReqDataTicks = 10;

        bReadCfgRequested = false;
        bWriteCfgRequest = false;

        bReadTimerRequest = false;
        bWriteTimerRequest = false;

        bReadRemoteRequest = false;
        bWriteRadioRequest = false;

        // No request has gone unanswered yet, so both counts start at zero.
        counterUnreplied0x06 = 0;
        counterUnreplied0x07 = 0;

        isPswUpdating = false;

        boardCommands = new FAAC_Commands();

        // last known bits of the movement command
        lastMovCmdBits = new boolean[32];
        // last known bits of the non-movement command
        lastNoMovCmdBits = new boolean[32];

        // The 32 bits are copied rather than referenced, so later changes to the command objects
        // can be detected by comparing against this snapshot. getBits() must return at least 32
        // entries, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy( boardCommands.getMovCmdArg().getBits(), 0, lastMovCmdBits, 0, 32 );
        System.arraycopy( boardCommands.getNoMovCmdArg().getBits(), 0, lastNoMovCmdBits, 0, 32 );

        // A failure here is only logged and startup carries on, so the monitor panel may be left
        // partly initialised.
        try {

            // Both connection flags were cleared above, so the panels always start in disconnected
            // mode.
            monitor.setMonitorInfo( boardMonitor, boardCommands, boardSettings, isBoardConnectedUsb || isBoardConnectedXcom );
            monitor.initPanelMonitor();

        } catch ( Exception ex ) {

            Logger.getLogger( ObnoVikView.class.getName() ).log( Level.SEVERE, null, ex );

        }

        // gcom and netcom must exist before setConfigurationInfo receives them below.
        gcom = new FAAC_GCOM();
        netcom = new FAAC_NETCOM();

        boardTimer = new FAAC_Timer();

        // The info must be set before initPanelTimer, which builds the panel from it.
        faacTimer.setTimerInfo( boardTimer, boardMonitor, boardSettings, isBoardConnectedUsb || isBoardConnectedXcom, backgroundWorkDialog, boardModel );
        faacTimer.initPanelTimer();

        try {

            // Both the combined flag and the Xcom flag are passed, so the panel can tell a USB
            // connection from an Xcom one.
            configuration.setConfigurationInfo( boardSettings, boardCommands, boardMonitor, isBoardConnectedUsb || isBoardConnectedXcom, isBoardConnectedXcom, gcom, netcom, backgroundWorkDialog );
            configuration.initPanelSettings();

        } catch ( Exception ex ) {

            Logger.getLogger( ObnoVikView.class.getName() ).log( Level.SEVERE, null, ex );

        }

        faacRemote.setParentForDialogs( getFrame() );
        faacRemote.addListenerFromBoard( new ListenerRemoteFromBoard() );

        // This must run after boardCommands (created above) and backgroundWorkDialog exist,
        // because both are passed to the remote bean.
        initFaacRemoteBean();
        // Uses boardLogs, created above.
        initFaacLogsBean();

        xcomBox = new FAAC_XCOM();

        isCedacInquirySent = false;
        isCedacChangeRFLocalSent = false;

        configuration.setIsNetcomToBeReadFromBoard( false );
        configuration.setIsNetcomToBeWrittenOnBoard( false );
        configuration.setIsGcomCfgToBeReadFromBoard( false );
        configuration.setIsGcomCfgToBeWrittenOnBoard( false );
        configuration.setIsGcomNumsToBeReadFromBoard( false );
        configuration.setIsGcomNumsToBeWrittenOnBoard( false );
        configuration.setIsGcomSimNumToBeReadFromBoard( false );
        configuration.setIsGcomSimNumToBeWrittenOnBoard( false );

        counterNetcomWriteDataTicks = 10;
        counterNetcomReadDataTicks = 10;
        counterGcomCfgWriteDataTicks = 10;
        counterGcomCfgReadDataTicks = 10;
        counterGcomNumsWriteDataTicks = 10;
        counterGcomNumsReadDataTicks = 10;
        counterGcomSimNumWriteDataTicks = 10;
        counterGcomSimNumReadDataTicks = 10;

        javax.swing.ImageIcon icon;

        icon = resourceMap.getImageIcon("faac_20");

        // set icon for the main frame
        getFrame().setIconImage( icon.getImage() );

        // set title for the main frame
        getFrame().setTitle( "FAAC EasyBoard" );

        // The listener is registered before the controller is passed to the Xcom dialog, so
        // received data reaches this view from the start.
        serialBoardController = new FAAClib.SerialBoardController();

        dataListener = new DataReceivedActionListener();
        serialBoardController.addDataReceivedListener( dataListener );

        // The dialog gets the controller and xcomBox created above. Building it earlier would hand
        // it null references.
        xcomMngDialog = new XcomManagement( getFrame(), true, xcomBox, backgroundWorkDialog, serialBoardController, boardSettings );

        /** center Xcom dialog respect FAAC EasyBoard main window
        */
        xcomMngDialog.setLocationRelativeTo( getFrame() );

        // The wizard listener is added last, after every model object and bean it could touch has
        // been set up.
        configuration.addListenerNewWizard( new ListenerCfgNewWizard() );

    }

    /** Initializes the FAACRemote bean. */
    private void initFaacRemoteBean() {

        if ( boardModel.compareTo( "E145" ) == 0 ) {

            nbCodes = E145_Remote.getNbRadioCode();

        } else {

            nbCodes = E124_Remote.getNbRadioCode();

        }

        faacRemote.setRemoteInfoWithTableRefresh( boardRemote, boardMonitor, boardSettings, isBoardConnectedUsb || isBoardConnectedXcom, backgroundWorkDialog, boardCommands, boardModel );
        faacRemote.initPanelRemote();

        faacRemote.setIsRemoteToBeReadOnBoard( false );

        // Fresh boolean arrays start all false, so no radio code is pending to read or write.
        faacRemote.setIsRemoteCodeToBeReadOnBoard( new boolean[nbCodes] );
        faacRemote.setIsRemoteCodeToBeWrittenOnBoard( new boolean[nbCodes] );
        faacRemote.setIsProgRadioToBeReadFromBoard( false );
        faacRemote.setIsProgRadioToBeWrittenOnBoard( false );

        counterRemoteMonitorRefresh = 25;

        // One counter per radio code, each starting at 3, indexed from 0 to nbCodes - 1.
        counterRadioToBeReadOnBoard = new int[nbCodes];

        for ( int i = 0; i < nbCodes; i++ ) {

            counterRadioToBeReadOnBoard[i] = 3;

        }

        counterRadioToBeWrittenOnBoard = new int[nbCodes];

        for ( int i = 0; i < nbCodes; i++ ) {

            counterRadioToBeWrittenOnBoard[i] = 3;

        }

        counterProgRadioToBeReadFromBoard = 3;
        counterProgRadioToBeWrittenOnBoard = 3;

    }

    /**
     * The per-log arrays are sized from getNbLogsOnBoard(). An empty board log list gives
     * zero-length arrays and the loops do nothing.
     */
    private void initFaacLogsBean() {

        faacLogs.setLogsInfo( boardLogs, isBoardConnectedUsb || isBoardConnectedXcom, backgroundWorkDialog );
        faacLogs.initPanelLogs();

        // One read counter per log slot, each starting at 3.
        counterLogReadDataTicks = new int[boardLogs.getNbLogsOnBoard()];

        for ( int i = 0; i < boardLogs.getNbLogsOnBoard(); i++ ) {

            counterLogReadDataTicks[i] = 3;

        }

        boolean[] isLogToBeReadOnBoard = new boolean[boardLogs.getNbLogsOnBoard()];

        for ( int i = 0; i < boardLogs.getNbLogsOnBoard(); i++ ) {

            isLogToBeReadOnBoard[i] = false;

        }

        faacLogs.setParentForDialogs( getFrame() );
        faacLogs.setIsLogToBeReadOnBoard( isLogToBeReadOnBoard );

        faacLogs.setIsRealTimeLogRequested( false );
        counterLogRealTimeRefresh = 100;

    }

    /** The cfg menu will be enabled only once the configuration tab has been selected. */
    private void updateCfgMenu() {

        if ( isCfgTabAlreadySelected ) {

            cfgMenu.setEnabled( true );

        } else {

            cfgMenu.setEnabled( false );

        }

    }
}
