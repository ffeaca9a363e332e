package obnovik;
import FAACbeans.FAACLogs;
import FAACbeans.FAACRemote;
import FAACbeans.FAACTimer;

import com.apple.mrj.MRJApplicationUtils;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.FontUIResource;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.SingleFrameApplication;
import org.jdesktop.application.TaskMonitor;
import FAACbeans.BackgroundWorkDialog;
import FAAClib.Debug;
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
import FAAClib.FAAC_Protocol;
import FAAClib.FAAC_Remote;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_Timer;
import FAAClib.FAAC_XCOM;
import FAAClib.FAAC_frames;
import FAAClib.SerialBoardController;
import FAAClib.XcomBox_frames;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.ResourceBundle;
import java.util.TimerTask;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import org.jdesktop.application.Application;

/**
 * The string returned by getVersion and the Version field hold the same value and must be changed
 * together.
 *
 * Main window of the application, built on the Swing Application Framework's FrameView. It owns a
 * tabbed pane with five pages, a menu bar and a status bar. All of them are built in
 * initComponents and handed to the FrameView at its end.
 *
 * The application's main frame.
 *
 * Main window. It owns the monitor, configuration, timer, remote and logs panels and feeds them
 * the same board settings, monitor and command objects, so changes made through one panel are seen
 * by the others.
 *
 * Main window of the application. Tab indices used throughout are 0 monitor, 1 configuration, 2
 * timer and 3 remotes; index 4 is handled only by managePopupsAccordingToTab.
 *
 * Main GUI class. It includes all the other classes which constitutes the
 * main tabs of the Easy programming tool
 *
 * Main view that drives all serial traffic with the board. GUI panels raise request flags, and a
 * periodic timer task turns each flag into repeated frames. Per-request tick counters decide how
 * many times each frame is sent.
 *
 * Main frame view talking to one board through the serial board controller. Each request kind is
 * tracked as a pair: a "to be read/written" flag held by the matching panel and a tick counter
 * held here. A reply clears the flag and reloads the counter, which, as the note at the radio-code
 * ACK says, keeps the next request of that kind from going out sooner. Firmware update is a
 * separate handshake driven by the isXToBeSent / isXToBeReceived flags.
 *
 * Main view of the application. Holds the component fields and the routine
 * that applies localized titles, tooltips and menu texts to them.
 */
public class ObnoVikView extends FrameView
{

    public static String getVersion()
    {
    // *********************  V E R S I O N   ****************************
        return "1.0.1";
    }

    /* Personalizations. Applied before initComponents() is called. */
    private void preinitComponents()
    {
        /* O.S. detection and preparation
         */
        String lcOSName = System.getProperty("os.name").toLowerCase();
        IS_MAC = lcOSName.startsWith("mac os x");
        if (IS_MAC)
        {
            /* Intercept mac "Quit" and "About" 
             */
            System.setProperty("apple.laf.useScreenMenuBar", "true");
            MacOSXController macController = new MacOSXController();
            MRJApplicationUtils.registerAboutHandler(macController);
            MRJApplicationUtils.registerQuitHandler(macController);
        } // if(IS_MAC)
        /* Set the look and feel appropriate to the O.S.
         */
        try
        {
            // If the system look and feel cannot be loaded, each failure is only logged and the
            // application continues with the look and feel already in place.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (ClassNotFoundException ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (IllegalAccessException ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (UnsupportedLookAndFeelException ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
        // set UIManager properties for font
        setUIFont(new FontUIResource(new Font("Tahoma", Font.PLAIN, 11)));
    }

    /* Replace every font resource of the UIManager defaults with the given one.
     */
    private static void setUIFont(javax.swing.plaf.FontUIResource f)
    {
        java.util.Enumeration keys = UIManager.getDefaults().keys();
        while (keys.hasMoreElements())
        {
            Object key = keys.nextElement();
            Object value = UIManager.get(key);
            if (value instanceof javax.swing.plaf.FontUIResource)
            {
                UIManager.put(key, f);
            }
        }
    }

    boolean IS_MAC;
    private String boardModel, savedLanguage;
    /* Constants and variables common to more than 1 class */
    private static final String Version = "1.0.1";
    private final int NbConsecutiveTx = 10;
    private final int NbConsecutiveTxRadio = 3;                                          /* Number of times an instruction is sent if radio commands packets */
    private final int NbConsecutiveTxTimer = 3;                                          /* Number of times an instruction is sent if timer commands packets */
    private final int NbConsecutiveTxLogs = 3;                                          /* Number of times an instruction is sent if logs commands packets */
    private final int NbConsecutive0x08 = 3;                                          /* Number of times an 0x08 instruction is sent */
    private final int NbPswVerify = 10;                                          /* Number of verification to perform once the password commands are sent.  */
    private final int MonitorTimerDelayMs = 10;                                          /* Periodicity of the monitor thread */
    private final int MovCmdTimerPeriod = 10;                                          /* Instruction sending timer period at which movement commands is sent to the board */
    private final int NoMovCmdTimerPeriod = 50;                                          /* Instruction sending timer period at which non movement commands is sent to the board */
    private final int MonitorPeriod = 25;                                          /* How often to send a monitor instruction to the board */
    private final int MonitorRemotePeriod = 25;                                          /* How often to send a remote monitor instruction to the board */
    private final int MonitorLogPeriod = 100;                                          /* How often to send a log instruction to the board */
    private final int MaxUnreplied0x06 = 10;                                          /* Number of monitor commands after which the GUI consider the board disconnected */
    private final int MaxUnreplied0x07 = 10;                                          /* Number of log statistics commands after the GUI gives up with logs */
    private final int NbConsecutiveFwUpdate = 5;
    private final boolean monitorAlways = true;
    /* **************** M A I N     G U I     O B J E C T S    ***********/
    private javax.swing.JMenuItem aboutMenuItem;
    private javax.swing.JMenuItem accessoriesMenuItem;
    private javax.swing.JMenuItem allInsMenuItem;
    private javax.swing.JMenuItem bus2easyStatusMenuItem;
    private javax.swing.JMenuItem busMenuItem;
    /**
     * Components whose texts initComponentsForLocalization sets; each must be created before that
     * method runs.
     */
    private javax.swing.JMenu cfgMenu;
    private FAACConfigurationGUI configuration;
    private javax.swing.JMenuItem connectBoardMenuItem;
    private javax.swing.JMenuItem disconnectMenuItem;
    private javax.swing.JMenuItem enginMenuItem;
    private javax.swing.JMenuItem errorAllarmMenuItem;
    private javax.swing.JMenuItem exitMenuItem;
    private FAACLogs faacLogs;
    private FAACRemote faacRemote;
    private FAACTimer faacTimer;
    private javax.swing.JMenu fileMenu;
    private javax.swing.JMenuItem firmwareUsbMenuItem;
    private javax.swing.JMenu helpMenu;
    private javax.swing.JMenuItem helpMenuItem;
    private javax.swing.JMenuItem input1MenuItem;
    private javax.swing.JMenuItem input2MenuItem;
    private javax.swing.JMenuItem input3MenuItem;
    private javax.swing.JMenuItem input4MenuItem;
    private javax.swing.JMenuItem input5MenuItem;
    private javax.swing.JMenuItem jCfgMenuItem;
    private javax.swing.JFileChooser jFileChooserOpenBinFile;
    private javax.swing.JFileChooser jFileChooserOpenS19File;
    private javax.swing.JMenuItem jLogsMenuItem;
    private javax.swing.JMenu jMenuInputs;
    private javax.swing.JMenuItem jMenuItemDE;
    private javax.swing.JMenuItem jMenuItemEN;
    private javax.swing.JMenuItem jMenuItemES;
    private javax.swing.JMenuItem jMenuItemFR;
    private javax.swing.JMenuItem jMenuItemIT;
    private javax.swing.JMenuItem jMenuItemNL;
    private javax.swing.JMenuItem jMenuItemOpenCfgFromBoard;
    private javax.swing.JMenuItem jMenuItemOpenCfgFromFile;
    private javax.swing.JMenuItem jMenuItemOpenRadFromBoard;
    private javax.swing.JMenuItem jMenuItemOpenRadFromFile;
    private javax.swing.JMenuItem jMenuItemOpenTmrFromBoard;
    private javax.swing.JMenuItem jMenuItemOpenTmrFromFile;
    private javax.swing.JMenuItem jMenuItemPrintCfgOnFile;
    private javax.swing.JMenuItem jMenuItemPrintRadioOnFile;
    private javax.swing.JMenuItem jMenuItemPrintTmrOnFile;
    private javax.swing.JMenuItem jMenuItemSaveCfgOnBoard;
    private javax.swing.JMenuItem jMenuItemSaveCfgOnFile;
    private javax.swing.JMenuItem jMenuItemSaveRadOnBoard;
    private javax.swing.JMenuItem jMenuItemSaveRadioOnFile;
    private javax.swing.JMenuItem jMenuItemSaveTmrOnBoard;
    private javax.swing.JMenuItem jMenuItemSaveTmrOnFile;
    private javax.swing.JMenuItem jMenuItemWizard;
    private javax.swing.JMenu jMenuOpenFromBoard;
    private javax.swing.JMenu jMenuOpenFromFile;
    private javax.swing.JMenu jMenuPrint;
    private javax.swing.JMenu jMenuSaveOnBoard;
    private javax.swing.JMenu jMenuSaveOnFile;
    private javax.swing.JMenu jMonitorMenu;
    private javax.swing.JMenuItem jMonitorMenuItem;
    private javax.swing.JPanel jPanelLogs;
    private javax.swing.JPanel jPanelMonitor;
    private javax.swing.JPanel jPanelMonitorContainer;
    private javax.swing.JPanel jPanelRemoteControls;
    private javax.swing.JPanel jPanelSettings;
    private javax.swing.JPanel jPanelSettingsOverall;
    private javax.swing.JPanel jPanelTimer;
    private javax.swing.JMenuItem jRemoteMenuItem;
    private javax.swing.JScrollPane jScrollPaneLogs;
    private javax.swing.JScrollPane jScrollPaneMonitor;
    private javax.swing.JScrollPane jScrollPaneRemote;
    private javax.swing.JScrollPane jScrollPaneSettings;
    private javax.swing.JScrollPane jScrollPaneTimer;
    private javax.swing.JPopupMenu.Separator jSeparator1;
    private javax.swing.JPopupMenu.Separator jSeparator2;
    private javax.swing.JPopupMenu.Separator jSeparator3;
    private javax.swing.JPopupMenu.Separator jSeparator4;
    private javax.swing.JPopupMenu.Separator jSeparator5;
    private javax.swing.JPopupMenu.Separator jSeparator6;
    // Main tab control
    private javax.swing.JTabbedPane jTabbedPaneMain;
    private javax.swing.JMenuItem jTimerMenuItem;
    private javax.swing.JMenuItem lampMenuItem;
    private javax.swing.JMenu languageMenu;
    private javax.swing.JMenuItem lockMenuItem;
    private javax.swing.JMenuItem logicMenuItem;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JMenuItem modifyPasswordMenuItem;
    // Monitor GUI object
    private FAACMonitorGUI monitor;
    private javax.swing.JMenuItem otherMenuItem;
    private javax.swing.JMenuItem outputMenuItem;
    private javax.swing.JMenuItem powerMenuItem;
    private javax.swing.JProgressBar progressBar;
    private javax.swing.JMenuItem radioDec1MenuItem;
    private javax.swing.JMenuItem radioDec2MenuItem;
    private javax.swing.JMenuItem radioXf1MenuItem;
    private javax.swing.JMenuItem radioXf2MenuItem;
    private javax.swing.JLabel statusAnimationLabel;
    // Status message label
    private javax.swing.JLabel statusMessageLabel;
    private javax.swing.JPanel statusPanel;
    private javax.swing.JMenuItem timerMenuItem;
    private javax.swing.JMenu toolsMenu;
    private final Timer messageTimer;
    private final Timer busyIconTimer;
    private final Icon idleIcon;
    /**
     * Frames of the busy animation. busyIconIndex is expected to stay within 0..14.
     */
    private final Icon[] busyIcons = new Icon[15];
    private int busyIconIndex = 0;
    /**
     * Holds the map from the latest initComponentsForLocalization call.
     */
    private ResourceMap resourceMap;
    // Object for find and connect board
    private FAAClib.SerialBoardController serialBoardController;
    private boolean isMonitorTabAlreadySelected;
    private boolean isCfgTabAlreadySelected;
    private boolean isTimerTabAlreadySelected;
    private boolean isRemoteTabAlreadySelected;
    // Board connection state flags
    private boolean isBoardConnectedUsb;
    /**
     * At most one of the USB and XCOM flags is expected to be set. Disconnect clears both
     * together.
     */
    private boolean isBoardConnectedXcom;
    // Board settings object
    private FAAC_Settings boardSettings;
    //Monitor inputs object
    private FAAC_Monitor boardMonitor;
    //Commands object
    private FAAC_Commands boardCommands;
    private java.util.Timer timerSerial;
    /**
     * This timer is cancelled only by a disconnect called for a firmware update.
     */
    private java.util.Timer timerFwUpdate;
    /**
     * Reloaded to 10 when the board ACKs the matching write. counterTimerWriteDataTicks is indexed
     * by the day index carried in the ACK, so it must be as long as any index the board can
     * return.
     */
    private int counterCfgProg1WriteDataTicks;
    private int counterCfgProg2WriteDataTicks;
    private int counterCfgProg3WriteDataTicks;
    private int counterCfgProg4WriteDataTicks;
    private int counterCfgProg5WriteDataTicks;
    /**
     * Indexed by day slot 0 to 7, one write counter per slot. It must match the slot count
     * used in the timer loops.
     */
    private int[] counterTimerWriteDataTicks;
    /**
     * Reloaded when the reply arrives: 10 for configuration parts and timer days, 3 for logs. The
     * arrays are indexed by the day or log index returned by the parsers.
     */
    private int counterCfgProg1ReadDataTicks;
    private int counterCfgProg2ReadDataTicks;
    private int counterCfgProg3ReadDataTicks;
    private int counterCfgProg4ReadDataTicks;
    private int counterCfgProg5ReadDataTicks;
    /**
     * Indexed by day slot 0 to 7, one read counter per slot.
     */
    private int[] counterTimerReadDataTicks;
    // Manage retry to connect
    /**
     * Set from a connection request until the first identifying reply: 0x88 in normal mode, an ACK
     * or O byte during firmware update. A Cedac inquiry reply also clears it.
     */
    private boolean isConnectionBoardRequested;
    private boolean isConnectionXcomboxRequested;
    private int counterMonitorRefresh;
    private int counterMovCmdPolling;
    /**
     * Snapshot of the 32 movement bits last sent. It is compared bit by bit to find newly
     * raised commands.
     */
    private boolean[] lastMovCmdBits;
    private int counterNoMovCmdPolling;
    /**
     * Snapshot of the 32 non-movement bits last sent, used the same way as lastMovCmdBits.
     */
    private boolean[] lastNoMovCmdBits;
    private int counterDateUpdateDataTicks;
    private boolean isPswChangeRequest;
    private int counterPswChangeDataTicks;
    private String newPsw;
    private boolean isPasswordInserted;
    private int counterBusErrorReqDataTicks;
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
    private FAAC_Timer boardTimer;
    private FAAC_Remote boardRemote;
    private int counterProgTimerToBeReadFromBoard;
    private int counterProgTimerToBeWrittenOnBoard;
    private FAAC_Logs boardLogs;
    /**
     * Next log index for real-time monitoring. Each request sends this value and then advances
     * it by one.
     */
    /**
     * 1-based number of the last log asked for in real-time mode. 0 means no request is pending.
     */
    private int lastLogRealTimeRequested;
    private boolean requestAnotherLog;
    /**
     * Delay in milliseconds before the firmware update task runs.
     */
    /**
     * Delay in milliseconds between the end of one tick and the start of the next.
     */
    private int delayTimer;
    private FAACbeans.BackgroundWorkDialog backgroundWorkDialog;
    /**
     * counterBoardData0x08 is reloaded to 3 and counterPswVerify to 10 when their replies arrive.
     */
    private int counterBoardData0x08;
    private FAAC_XCOM xcomBox;
    private boolean isCedacChangeRFLocalSent;
    private boolean isCedacInquirySent;
    /**
     * This field is used without a null check in connectBoardMethod, but updateLocale checks it
     * for null.
     */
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
    /**
     * These counters are reset to 0 whenever a disconnect is caused by a communication error or a
     * reset.
     */
    /**
     * Counts 0x06 status requests sent. The timer task disconnects once it reaches 10.
     */
    /**
     * Count requests of the two monitor frames still without a reply. Each is reset to 0 when 0x86
     * or 0x77 arrives.
     */
    private int counterUnreplied0x06;
    /**
     * Counts 0x07 requests sent to E124 boards, with the same limit of 10 as 0x06.
     */
    private int counterUnreplied0x07;
    /**
     * True while a password-error prompt is being handled. An ACK frame clears it, so a later 0xf8
     * prompts again.
     */
    private boolean isPswUpdating;
    private boolean bDisconnForReset;
    // firmware update variables
    /**
     * Fw update variable
     */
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
    /**
     * Restarts left for the current firmware update. Once they run out it is set back to 5, ready
     * for the next attempt.
     */
    private int counterRestartFwUpdate;
    private boolean isFirstAckToBeReceived;
    private boolean isUsToBeSent;
    private boolean isPToBeSent;
    private boolean isWrongBoardFound;
    /**
     * Number of remote codes scanned by the remote read and write loops.
     */
    private int nbCodes;
    private boolean isBoardInBOstate;
    private boolean isTabMonitorSelected;
    private DataReceivedActionListener dataListener;

    private boolean connTypeUsbRequested;

    /**
     * One flag per S19 line in isCtrlQToBeReceived and isLineToBeSent, and one per binary block in
     * isSBToBeReceived and isBlockToBeSent. The arrays are reallocated by each file parse.
     */
    private boolean[] isCtrlQToBeReceived;
    /**
     * isSBToBeReceived and isBlockToBeSent are indexed by block, 0 to numBlockFwUpdate - 1. They
     * need at least two entries, since SEF arms indexes 0 and 1. isLineToBeSent and
     * isCtrlQToBeReceived are indexed by line and need numLinesFwUpdate entries.
     */
    private boolean[] isSBToBeReceived;
    private boolean isUtoBeRead;
    /**
     * May be null; every access checks for that first.
     */
    /**
     * Indexed by S19 line, from 0 to numLinesFwUpdate - 1. It is cleared together with
     * isCtrlQToBeReceived when the board reports H or K.
     */
    private boolean[] isLineToBeSent;
    /**
     * Indexed by block number, from 0 to numBlockFwUpdate - 1. A true entry means the block is
     * still to be sent on the next E145 pass.
     */
    private boolean[] isBlockToBeSent;

    private BufferedReader readerS19File;

    /**
     * True while only the XCOMBox is connected, without a board. Disconnect and connect treat this
     * state separately from the two board flags.
     */
    private boolean connViaXCOMBox;

    private boolean connTypeXcomBoxRequested;
private byte[] fwBytes;

private String lineS19File;
private FileInputStream fisS19;
/**
 * Index of the S19 line being sent. It is raised once per CTRL-Q and once more for the final
 * U.
 */
/**
 * Advanced on every CTRL^Q and once more on the final U, so it counts the lines the board has
 * acknowledged.
 */
public int FwUpdateLineIndex;
private boolean isFileReady;
    private int counterRemoteMonitorRefresh;
    /**
     * Indexed by log number, up to boardLogs.getNbLogsInMemory().
     */
    private int[] counterLogReadDataTicks;
    private String comPortConnected;
    /**
     * Indexed by remote code, 0 to nbCodes-1.
     */
    private int[] counterRadioToBeReadOnBoard;
    private int[] counterRadioToBeWrittenOnBoard;
    private int counterProgRadioToBeReadFromBoard;
    private int counterProgRadioToBeWrittenOnBoard;
    private int counterLogRealTimeRefresh;
    private int counterPswVerify;
    private boolean isCedacSdaActiveSent;
    private boolean isCedacSdaSetSent;
    private boolean isCedacSdaDeleteSent;
    private boolean isCedacIsReadyFirstCfgSent;
    private boolean isCedacFirstCfgStartSent;
    private boolean isCedacFirstCfgSetSent;
    private boolean isCedacRequestAuthSent;
    private boolean isCedacGetPresentSent;
    private boolean isCedacGetNameByAddrSent;
    private boolean bCanExit;
    private boolean isDeleteRemotesSent;
    private byte[] fwBytesLine;

    public ObnoVikView(SingleFrameApplication app, String boardModel)
    {
        // The order matters. preinitComponents prepares the look and feel before initComponents
        // builds the widgets, and boardModel is assigned before postinitComponents runs.
        super(app);
        preinitComponents();
        initComponents();
        this.boardModel = boardModel;
        postinitComponents();

        // status bar initialization: message timeout, idle icon and busy animation
        int messageTimeout = resourceMap.getInteger("StatusBar.messageTimeout");
        messageTimer = new Timer(messageTimeout, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                statusMessageLabel.setText("");
            }
        });
        // The timer fires once to clear the status text; each new message restarts it, so the text
        // stays for a full timeout after the latest message.
        messageTimer.setRepeats(false);
        int busyAnimationRate = resourceMap.getInteger("StatusBar.busyAnimationRate");
        // One icon is loaded per array slot, from keys StatusBar.busyIcons[0] to
        // StatusBar.busyIcons[14].
        for (int i = 0; i < busyIcons.length; i++)
        {
            busyIcons[i] = resourceMap.getIcon("StatusBar.busyIcons[" + i + "]");
        }
        busyIconTimer = new Timer(busyAnimationRate, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The index wraps around the array, so after slot 14 comes (14 + 1) % 15 = 0 and
                // the animation loops.
                busyIconIndex = (busyIconIndex + 1) % busyIcons.length;
                statusAnimationLabel.setIcon(busyIcons[busyIconIndex]);
            }
        });
        idleIcon = resourceMap.getIcon("StatusBar.idleIcon");
        statusAnimationLabel.setIcon(idleIcon);
        progressBar.setVisible(false);

        // connecting action tasks to status bar via TaskMonitor
        TaskMonitor taskMonitor = new TaskMonitor(getApplication().getContext());
        // The property names checked below are the ones TaskMonitor fires for background tasks, so
        // they must match exactly.
        taskMonitor.addPropertyChangeListener(new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent evt)
            {
                String propertyName = evt.getPropertyName();
                if ("started".equals(propertyName))
                {
                    // If the animation is already running for an earlier task, it is not restarted
                    // from the first frame.
                    if (!busyIconTimer.isRunning())
                    {
                        statusAnimationLabel.setIcon(busyIcons[0]);
                        busyIconIndex = 0;
                        busyIconTimer.start();
                    }
                    progressBar.setVisible(true);
                    progressBar.setIndeterminate(true);
                }
                else if ("done".equals(propertyName))
                {
                    // A "done" event stops the animation and resets the bar to 0, even if other
                    // tasks have not reported done.
                    busyIconTimer.stop();
                    statusAnimationLabel.setIcon(idleIcon);
                    progressBar.setVisible(false);
                    progressBar.setValue(0);
                }
                else if ("message".equals(propertyName))
                {
                    String text = (String) evt.getNewValue();
                    // A null message clears the label instead of showing "null".
                    statusMessageLabel.setText((text == null) ? "" : text);
                    messageTimer.restart();
                }
                else if ("progress".equals(propertyName))
                {
                    // The first progress value switches the bar from indeterminate to determinate.
                    int value = (Integer) evt.getNewValue();
                    progressBar.setVisible(true);
                    progressBar.setIndeterminate(false);
                    progressBar.setValue(value);
                }
            }
        });
        updateLocale();
    }

    /* Global functions */

    /* Bring the Monitor tab to the front and give it the focus
     */
    public void selectMonitorTab()
    {
        jTabbedPaneMain.setSelectedComponent(jPanelMonitor);
        jTabbedPaneMain.requestFocus();
        jPanelMonitor.requestFocus();
    }

    /**
     * The old configuration panel is dropped and replaced by a new one for the given model.
     * boardModel must not be null; any value other than "E145" gets the E124 panel.
     */
    private void changeCfgGUIForBoard(String boardModel)
    {
        jPanelSettingsOverall.removeAll();
        if (boardModel.compareTo("E145") == 0)
        {
            configuration = new E145ConfigurationGUI();
            ((E145ConfigurationGUI) configuration).setParentForDialogs(this.getFrame());
        }
        else     // i.e. E124
        {
            configuration = new E124ConfigurationGUI();
            ((E124ConfigurationGUI) configuration).setParentForDialogs(this.getFrame());
        }
        configuration.setName("configuration"); // NOI18N

        // 1. Setup the changing part in its panel
        jPanelSettingsOverall.add(configuration);
        // 2. Horizontal scale
        javax.swing.GroupLayout jPanelSettingsOverallLayout = new javax.swing.GroupLayout(jPanelSettingsOverall);
        jPanelSettingsOverall.setLayout(jPanelSettingsOverallLayout);
        // The panel has a fixed preferred size of 767 by 521. The trailing gaps of 100 and 45 can
        // grow up to Short.MAX_VALUE and absorb any extra space.
        jPanelSettingsOverallLayout.setHorizontalGroup(jPanelSettingsOverallLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanelSettingsOverallLayout.createSequentialGroup().addComponent(configuration, javax.swing.GroupLayout.PREFERRED_SIZE, 767, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(100, Short.MAX_VALUE)));
        // 3. Vertical scale
        jPanelSettingsOverallLayout.setVerticalGroup(jPanelSettingsOverallLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanelSettingsOverallLayout.createSequentialGroup().addComponent(configuration, javax.swing.GroupLayout.PREFERRED_SIZE, 521, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(45, Short.MAX_VALUE)));

        // Refresh the panes
        configuration.revalidate();
        jPanelSettingsOverall.revalidate();
        jScrollPaneSettings.revalidate();
        jTabbedPaneMain.revalidate();
        configuration.repaint();
        jPanelSettingsOverall.repaint();
        jScrollPaneSettings.repaint();
        jTabbedPaneMain.repaint();

    } // private void changeCfgGUIForBoard(String boardModel)


    /**
     * This mirrors changeCfgGUIForBoard for the monitor panel: "E145" selects the E145 monitor,
     * and every other non-null value selects E124.
     */
    private void changeMonitorGUIForBoard(String boardModel)
    {
        jPanelMonitorContainer.removeAll();
        if (boardModel.compareTo("E145") == 0)
        {
            monitor = new E145MonitorGUI();
            ((E145MonitorGUI) monitor).setParentForDialogs(this.getFrame());
        }
        else     // i.e. E124
        {
            monitor = new E124MonitorGUI();
            ((E124MonitorGUI) monitor).setParentForDialogs(this.getFrame());
        }
        monitor.setName("monitor"); // NOI18N

        // 1. Setup the changing part in its panel
        jPanelMonitorContainer.add(monitor);
        // 2. Horizontal scale
        javax.swing.GroupLayout jPanelMonitorContainerLayout = new javax.swing.GroupLayout(jPanelMonitorContainer);
        jPanelMonitorContainer.setLayout(jPanelMonitorContainerLayout);
        // Unlike the configuration panel, the monitor keeps its own preferred size; only the gaps
        // of 31 and 18 stretch.
        jPanelMonitorContainerLayout.setHorizontalGroup(jPanelMonitorContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanelMonitorContainerLayout.createSequentialGroup().addComponent(monitor, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(31, Short.MAX_VALUE)));
        // 3. Vertical scale
        jPanelMonitorContainerLayout.setVerticalGroup(jPanelMonitorContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanelMonitorContainerLayout.createSequentialGroup().addComponent(monitor, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(18, Short.MAX_VALUE)));

        // Refresh the panes
        monitor.revalidate();
        jPanelMonitorContainer.revalidate();
        jScrollPaneMonitor.revalidate();
        jTabbedPaneMain.revalidate();
        monitor.repaint();
        jPanelMonitorContainer.repaint();
        jScrollPaneMonitor.repaint();
        jTabbedPaneMain.repaint();

    } // private void changeMonitorGUIForBoard(String boardModel)


    /* Convert the "language" field to the language-country format and set it as default Locale.
     * It has to be called after the saved language file is read.
     */
    private void setLocale()
    {
        if (savedLanguage.equals("en-GB") == true)
        {
            Locale.setDefault(Locale.UK);
        }

        else if (savedLanguage.equals("it-IT") == true)
        {
            Locale.setDefault(Locale.ITALY);
        }
        else if (savedLanguage.equals("fr-FR") == true)
        {
            Locale.setDefault(Locale.FRANCE);
        }
        else if (savedLanguage.equals("es-ES") == true)
        {
            // Locale has no predefined constant for Spanish in Spain, so it is built from the
            // language and country codes; the same applies to nl-NL below.
            Locale.setDefault(new Locale("es", "ES"));
        }
        else if (savedLanguage.equals("de-DE") == true)
        {
            Locale.setDefault(Locale.GERMANY);
        }
        else if (savedLanguage.equals("nl-NL") == true)
        {
            Locale.setDefault(new Locale("nl", "NL"));
        }
        else // default to UK
        {
            Locale.setDefault(Locale.UK);
        }

    } // private void setLocale()


    /* Write the language country format to the saved language file
     */
    private void writeSavedLanguage()
    {
        // The file is overwritten with the five-character code and nothing else, which is exactly
        // what readSavedLanguage expects.
        String languageFileName = resourceMap.getString("languageFileName");
        File languageFile = new File(languageFileName);
        // The codes are ASCII, so getBytes gives five bytes, e.g. "de-DE" becomes 5 bytes.
        byte[] bytesToWrite = savedLanguage.getBytes(); // prepare the write

        /* output stream. The file is closed once written.
         */
        FileOutputStream fos;
        try
        {
            fos = new FileOutputStream(languageFile);
            try
            {
                fos.write(bytesToWrite);
            }
            finally
            {
                fos.close();
            }
        }
        catch (IOException ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        } // catch (IOException ex)

    } // private void writeSavedLanguage()



    /* Read the language country format from the saved language file. Default to english GB if the file is not present or its content is not a known language.
     */
    private void readSavedLanguage()
    {
        // the size of five characters is hard coded!
        byte[] readBytes = new byte[5];
        String languageFileName = resourceMap.getString("languageFileName");
        File languageFile = new File(languageFileName);

        /* input stream. The file is closed once read.
         */
        FileInputStream fis;
        try
        {
            // A missing file throws FileNotFoundException, which is an IOException. It is logged,
            // and the code then falls back to en-GB below.
            fis = new FileInputStream(languageFile);

            for (int i = 0; i < 5; i++)
            {
                // At end of file read returns -1, which is stored as a byte. A file shorter than
                // five bytes therefore yields a string that matches no code.
                readBytes[i] = (byte) fis.read();
            }

            fis.close();
        }
        catch (IOException ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        } // catch (IOException ex)

        String tmp = new String(readBytes);

// Check for compulsory values
        if (tmp.equals("it-IT") == true || tmp.equals("en-GB") == true || tmp.equals("fr-FR") == true || tmp.equals("de-DE") == true || tmp.equals("es-ES") == true || tmp.equals("nl-NL") == true)
        {
            savedLanguage = tmp;
        }
        else
        {
            savedLanguage = "en-GB";    // default to english GB
        }

    } // private void readSavedLanguage()

    /** This class manages the clicks on the From The Board button of FAACConfiguration bean
     *
     */
    /**
     * Calls this view's readCfgFromBoardMethod, not the configuration panel's method of the same
     * name.
     */
    ///////////////////////////////////TAB 1///////////////////////////////////////
    ///// Listener what is done when ListenerCfgFromBoard button pushed
    class ListenerCfgFromBoard implements java.awt.event.ActionListener {

        @Override
        public void actionPerformed( java.awt.event.ActionEvent e ) {

            readCfgFromBoardMethod();

        }
    }

    /** This class manages the clicks on the Connect Board button of FAACConfiguration bean
    *
    */
    ///// Listener what is done when ListenerConnectBoard button pushed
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

    /**
     * Builds every component, lays each container out with GroupLayout, and wires menu items, tab
     * panels and scroll panes to handler methods of this class. Texts, icons and the accessible
     * name come from the view's ResourceMap. Only four tab tooltips are fixed literals.
     */
    private void initComponents() {

        mainPanel = new JPanel();
        jTabbedPaneMain = new JTabbedPane();
        jPanelMonitor = new JPanel();
        jScrollPaneMonitor = new JScrollPane();
        jPanelMonitorContainer = new JPanel();
        monitor = new FAACMonitorGUI();
        jPanelSettings = new JPanel();
        jScrollPaneSettings = new JScrollPane();
        jPanelSettingsOverall = new JPanel();
        configuration = new FAACConfigurationGUI();
        jPanelTimer = new JPanel();
        jScrollPaneTimer = new JScrollPane();
        faacTimer = new FAACTimer();
        jPanelRemoteControls = new JPanel();
        jScrollPaneRemote = new JScrollPane();
        faacRemote = new FAACRemote();
        jPanelLogs = new JPanel();
        jScrollPaneLogs = new JScrollPane();
        faacLogs = new FAACLogs();
        menuBar = new JMenuBar();
        fileMenu = new JMenu();
        jMenuItemWizard = new JMenuItem();
        jSeparator2 = new JPopupMenu.Separator();
        jMenuOpenFromBoard = new JMenu();
        jMenuItemOpenCfgFromBoard = new JMenuItem();
        jMenuItemOpenTmrFromBoard = new JMenuItem();
        jMenuItemOpenRadFromBoard = new JMenuItem();
        jMenuOpenFromFile = new JMenu();
        jMenuItemOpenCfgFromFile = new JMenuItem();
        jMenuItemOpenTmrFromFile = new JMenuItem();
        jMenuItemOpenRadFromFile = new JMenuItem();
        jSeparator4 = new JPopupMenu.Separator();
        jMenuSaveOnBoard = new JMenu();
        jMenuItemSaveCfgOnBoard = new JMenuItem();
        jMenuItemSaveTmrOnBoard = new JMenuItem();
        jMenuItemSaveRadOnBoard = new JMenuItem();
        jMenuSaveOnFile = new JMenu();
        jMenuItemSaveCfgOnFile = new JMenuItem();
        jMenuItemSaveTmrOnFile = new JMenuItem();
        jMenuItemSaveRadioOnFile = new JMenuItem();
        jSeparator6 = new JPopupMenu.Separator();
        jMenuPrint = new JMenu();
        jMenuItemPrintCfgOnFile = new JMenuItem();
        jMenuItemPrintTmrOnFile = new JMenuItem();
        jMenuItemPrintRadioOnFile = new JMenuItem();
        jSeparator5 = new JPopupMenu.Separator();
        jMonitorMenuItem = new JMenuItem();
        jCfgMenuItem = new JMenuItem();
        jTimerMenuItem = new JMenuItem();
        jRemoteMenuItem = new JMenuItem();
        jLogsMenuItem = new JMenuItem();
        jSeparator1 = new JPopupMenu.Separator();
        exitMenuItem = new JMenuItem();
        jMonitorMenu = new JMenu();
        errorAllarmMenuItem = new JMenuItem();
        allInsMenuItem = new JMenuItem();
        bus2easyStatusMenuItem = new JMenuItem();
        cfgMenu = new JMenu();
        jMenuInputs = new JMenu();
        input1MenuItem = new JMenuItem();
        input2MenuItem = new JMenuItem();
        input3MenuItem = new JMenuItem();
        input4MenuItem = new JMenuItem();
        input5MenuItem = new JMenuItem();
        radioXf1MenuItem = new JMenuItem();
        radioXf2MenuItem = new JMenuItem();
        radioDec1MenuItem = new JMenuItem();
        radioDec2MenuItem = new JMenuItem();
        outputMenuItem = new JMenuItem();
        logicMenuItem = new JMenuItem();
        enginMenuItem = new JMenuItem();
        busMenuItem = new JMenuItem();
        lockMenuItem = new JMenuItem();
        lampMenuItem = new JMenuItem();
        timerMenuItem = new JMenuItem();
        powerMenuItem = new JMenuItem();
        accessoriesMenuItem = new JMenuItem();
        otherMenuItem = new JMenuItem();
        toolsMenu = new JMenu();
        connectBoardMenuItem = new JMenuItem();
        disconnectMenuItem = new JMenuItem();
        jSeparator3 = new JPopupMenu.Separator();
        modifyPasswordMenuItem = new JMenuItem();
        firmwareUsbMenuItem = new JMenuItem();
        helpMenu = new JMenu();
        helpMenuItem = new JMenuItem();
        aboutMenuItem = new JMenuItem();
        languageMenu = new JMenu();
        jMenuItemIT = new JMenuItem();
        jMenuItemEN = new JMenuItem();
        jMenuItemFR = new JMenuItem();
        jMenuItemDE = new JMenuItem();
        jMenuItemES = new JMenuItem();
        jMenuItemNL = new JMenuItem();
        statusPanel = new JPanel();
        // Kept as a local, so nothing outside this method can reach the separator once it is laid
        // out.
        JSeparator statusPanelSeparator = new JSeparator();
        statusMessageLabel = new JLabel();
        statusAnimationLabel = new JLabel();
        progressBar = new JProgressBar();
        // Both file choosers are kept in fields and are not added to any container. A JFileChooser
        // keeps its current directory between dialogs shown from the same instance.
        jFileChooserOpenBinFile = new JFileChooser();
        jFileChooserOpenS19File = new JFileChooser();

        // A 0 x 0 minimum here and on the tabbed pane lets the window shrink below the page
        // contents. The tabbed pane's layout entry takes its minimum from the component, and the
        // pages scroll instead of holding the window open.
        mainPanel.setMinimumSize(new Dimension(0, 0));
        // Component names are the keys the application framework uses for components when it
        // injects resources or stores session state. Several components below get no name, among
        // them jMonitorMenuItem, jCfgMenuItem, outputMenuItem, connectBoardMenuItem and
        // jMenuItemIT. Those take their texts only from the explicit getString calls.
        mainPanel.setName("mainPanel"); // NOI18N
        // Not opaque, so the panel paints no background of its own and whatever lies behind it
        // shows around the tabs.
        mainPanel.setOpaque(false);
        // This explicit 800 x 581 is what the frame sees when it sizes itself to its content. The
        // layout's own figures, 786 x 573 for the tabbed pane, apply only inside the panel.
        mainPanel.setPreferredSize(new Dimension(800, 581));

        jTabbedPaneMain.setMinimumSize(new Dimension(0, 0));
        jTabbedPaneMain.setName("jTabbedPaneMain"); // NOI18N
        jTabbedPaneMain.setPreferredSize(new Dimension(786, 581));
        // A mouse listener sees clicks on the tab headers. It does not see tab changes made from
        // the keyboard or through setSelectedIndex, so code that must react to every tab switch
        // cannot rely on this handler alone.
        jTabbedPaneMain.addMouseListener(new MouseAdapter() {
            @Override public void mouseClicked(MouseEvent evt) {
                jTabbedPaneMainMouseClicked(evt);
            }
        });

        jPanelMonitor.setName("jPanelMonitor"); // NOI18N
        // The tabbed pane asks the page panel, not its layout, for a preferred size. This explicit
        // 780 x 580 therefore wins over the 781 x 535 the layout would compute from the scroll
        // pane. The same applies to every page panel.
        jPanelMonitor.setPreferredSize(new Dimension(780, 580));
        jPanelMonitor.addMouseListener(new MouseAdapter() {
            @Override public void mouseEntered(MouseEvent evt) {
                jPanelMonitorMouseEntered(evt);
            }
        });
        jPanelMonitor.addFocusListener(new FocusAdapter() {
            @Override public void focusGained(FocusEvent evt) {
                jPanelMonitorFocusGained(evt);
            }
        });

        jScrollPaneMonitor.setName("jScrollPaneMonitor"); // NOI18N
        // In jPanelMonitor's layout, the explicit 781 x 535 replaces this preferred size. The same
        // applies to each page's scroll pane.
        jScrollPaneMonitor.setPreferredSize(new Dimension(780, 580));
        jScrollPaneMonitor.addMouseListener(new MouseAdapter() {
            @Override public void mouseEntered(MouseEvent evt) {
                jScrollPaneMonitorMouseEntered(evt);
            }
        });

        jPanelMonitorContainer.setName("jPanelMonitorContainer"); // NOI18N
        // An explicit preferred size on the viewport view fixes the scroll range. Scroll bars
        // appear only when the viewport is smaller than 760 x 520, whatever size the monitor
        // itself reports.
        jPanelMonitorContainer.setPreferredSize(new Dimension(760, 520));

        monitor.setName("monitor"); // NOI18N

        GroupLayout jPanelMonitorContainerLayout = new GroupLayout(jPanelMonitorContainer);
        jPanelMonitorContainer.setLayout(jPanelMonitorContainerLayout);
        // The monitor is pinned to its own preferred size horizontally, since PREFERRED_SIZE
        // serves as both minimum and maximum. It never stretches sideways, and a container gap
        // follows it on the right with none on the left.
        jPanelMonitorContainerLayout.setHorizontalGroup(
            jPanelMonitorContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMonitorContainerLayout.createSequentialGroup()
                .addComponent(monitor, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // A container gap sits above the monitor, and the gap below it can grow to
        // Short.MAX_VALUE. Extra height therefore collects under the monitor instead of stretching
        // it.
        jPanelMonitorContainerLayout.setVerticalGroup(
            jPanelMonitorContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelMonitorContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(monitor, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // The scrolled view is jPanelMonitorContainer, not monitor; monitor sits inside it through
        // the layout above.
        jScrollPaneMonitor.setViewportView(jPanelMonitorContainer);

        GroupLayout jPanelMonitorLayout = new GroupLayout(jPanelMonitor);
        jPanelMonitor.setLayout(jPanelMonitorLayout);
        // -1 is GroupLayout.DEFAULT_SIZE, so the minimum comes from the scroll pane itself. The
        // preferred width is 781, and the Short.MAX_VALUE maximum lets it fill whatever width the
        // tab offers. Every page uses this pattern with 781 by 535, except the logs page's
        // vertical group.
        jPanelMonitorLayout.setHorizontalGroup(
            jPanelMonitorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPaneMonitor, GroupLayout.Alignment.TRAILING, -1, 781, Short.MAX_VALUE)
        );
        jPanelMonitorLayout.setVerticalGroup(
            jPanelMonitorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPaneMonitor, -1, 535, Short.MAX_VALUE)
        );

        // The ResourceMap is fetched once and serves every text, icon and accessible name set from
        // here on. Keys are looked up for this view class, so each key used below must resolve
        // through that map.
        ResourceMap resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(ObnoVikView.class);
        // Tabs take indices in the order they are added: Monitor 0, Settings 1, Timer 2, Remote 3,
        // Logs 4. Moving an addTab call shifts the index of every tab after it. This tooltip is a
        // fixed literal, not a resource key, so it never follows the resource bundle. The same
        // holds for the Timer, Remote and Logs tabs; only the Settings tooltip is read from the
        // ResourceMap.
        jTabbedPaneMain.addTab(resourceMap.getString("jPanelMonitor.TabConstraints.tabTitle"), resourceMap.getIcon("jPanelMonitor.TabConstraints.tabIcon"), jPanelMonitor, "Monitor"); // NOI18N

        jPanelSettings.setName("jPanelSettings"); // NOI18N
        jPanelSettings.setPreferredSize(new Dimension(780, 580));
        jPanelSettings.addMouseListener(new MouseAdapter() {
            @Override public void mouseEntered(MouseEvent evt) {
                jPanelSettingsMouseEntered(evt);
            }
        });
        jPanelSettings.addFocusListener(new FocusAdapter() {
            @Override public void focusGained(FocusEvent evt) {
                jPanelSettingsFocusGained(evt);
            }
        });

        jScrollPaneSettings.setMinimumSize(new Dimension(0, 0));
        jScrollPaneSettings.setName("jScrollPaneSettings"); // NOI18N
        jScrollPaneSettings.setPreferredSize(new Dimension(780, 580));
        jScrollPaneSettings.addMouseListener(new MouseAdapter() {
            @Override public void mouseEntered(MouseEvent evt) {
                jScrollPaneSettingsMouseEntered(evt);
            }
        });

        jPanelSettingsOverall.setName("jPanelSettingsOverall"); // NOI18N
        // As on the monitor page, the scroll range of the settings page is fixed by this 760 x
        // 520, not by the size of configuration.
        jPanelSettingsOverall.setPreferredSize(new Dimension(760, 520));

        configuration.setName("configuration"); // NOI18N
        // Inside jPanelSettingsOverall's layout, this preferred size is replaced by the explicit
        // 769 x 533 passed to addComponent below.
        configuration.setPreferredSize(new Dimension(780, 580));

        GroupLayout jPanelSettingsOverallLayout = new GroupLayout(jPanelSettingsOverall);
        jPanelSettingsOverall.setLayout(jPanelSettingsOverallLayout);
        // configuration prefers a width of 769 and can grow without bound; a container gap follows
        // it on the right.
        jPanelSettingsOverallLayout.setHorizontalGroup(
            jPanelSettingsOverallLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelSettingsOverallLayout.createSequentialGroup()
                .addComponent(configuration, -1, 769, Short.MAX_VALUE)
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        // Vertically, configuration fills the page with no gaps and prefers a height of 533.
        jPanelSettingsOverallLayout.setVerticalGroup(
            jPanelSettingsOverallLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(configuration, -1, 533, Short.MAX_VALUE)
        );

        jScrollPaneSettings.setViewportView(jPanelSettingsOverall);

        GroupLayout jPanelSettingsLayout = new GroupLayout(jPanelSettings);
        jPanelSettings.setLayout(jPanelSettingsLayout);
        jPanelSettingsLayout.setHorizontalGroup(
            jPanelSettingsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPaneSettings, -1, 781, Short.MAX_VALUE)
        );
        jPanelSettingsLayout.setVerticalGroup(
            jPanelSettingsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPaneSettings, -1, 535, Short.MAX_VALUE)
        );

        jTabbedPaneMain.addTab(resourceMap.getString("jPanelSettings.TabConstraints.tabTitle"), resourceMap.getIcon("jPanelSettings.TabConstraints.tabIcon"), jPanelSettings, resourceMap.getString("jPanelSettings.TabConstraints.tabToolTip")); // NOI18N

        jPanelTimer.setName("jPanelTimer"); // NOI18N
        jPanelTimer.setPreferredSize(new Dimension(780, 580));
        jPanelTimer.addMouseListener(new MouseAdapter() {
            @Override public void mouseEntered(MouseEvent evt) {
                jPanelTimerMouseEntered(evt);
            }
        });
        jPanelTimer.addFocusListener(new FocusAdapter() {
            @Override public void focusGained(FocusEvent evt) {
                jPanelTimerFocusGained(evt);
            }
        });

        jScrollPaneTimer.setName("jScrollPaneTimer"); // NOI18N
        jScrollPaneTimer.setPreferredSize(new Dimension(781, 580));
        jScrollPaneTimer.addMouseListener(new MouseAdapter() {
            @Override public void mouseEntered(MouseEvent evt) {
                jScrollPaneTimerMouseEntered(evt);
            }
        });

        faacTimer.setName("faacTimer"); // NOI18N
        // The timer bean is itself the viewport view, with no wrapping panel, so its own size
        // decides the scroll range. The remote and logs beans are placed the same way.
        jScrollPaneTimer.setViewportView(faacTimer);

        GroupLayout jPanelTimerLayout = new GroupLayout(jPanelTimer);
        jPanelTimer.setLayout(jPanelTimerLayout);
        jPanelTimerLayout.setHorizontalGroup(
            jPanelTimerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPaneTimer, -1, 781, Short.MAX_VALUE)
        );
        jPanelTimerLayout.setVerticalGroup(
            jPanelTimerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPaneTimer, -1, 535, Short.MAX_VALUE)
        );

        jTabbedPaneMain.addTab(resourceMap.getString("jPanelTimer.TabConstraints.tabTitle"), resourceMap.getIcon("jPanelTimer.TabConstraints.tabIcon"), jPanelTimer, "Timer e Orologio"); // NOI18N

        // The component name is "jPanelRemote", not the field name. The tab title and icon keys
        // below use that same prefix, so renaming one means renaming the keys as well.
        jPanelRemoteControls.setName("jPanelRemote"); // NOI18N
        jPanelRemoteControls.setPreferredSize(new Dimension(780, 580));
        jPanelRemoteControls.addMouseListener(new MouseAdapter() {
            @Override public void mouseEntered(MouseEvent evt) {
                jPanelRemoteControlsMouseEntered(evt);
            }
        });
        jPanelRemoteControls.addFocusListener(new FocusAdapter() {
            @Override public void focusGained(FocusEvent evt) {
                jPanelRemoteControlsFocusGained(evt);
            }
        });

        jScrollPaneRemote.setMinimumSize(new Dimension(0, 0));
        jScrollPaneRemote.setName("jScrollPaneRemote"); // NOI18N
        jScrollPaneRemote.setPreferredSize(new Dimension(780, 580));
        jScrollPaneRemote.addMouseListener(new MouseAdapter() {
            @Override public void mouseEntered(MouseEvent evt) {
                jScrollPaneRemoteMouseEntered(evt);
            }
        });

        faacRemote.setName("faacRemote"); // NOI18N
        jScrollPaneRemote.setViewportView(faacRemote);

        GroupLayout jPanelRemoteControlsLayout = new GroupLayout(jPanelRemoteControls);
        jPanelRemoteControls.setLayout(jPanelRemoteControlsLayout);
        jPanelRemoteControlsLayout.setHorizontalGroup(
            jPanelRemoteControlsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPaneRemote, -1, 781, Short.MAX_VALUE)
        );
        jPanelRemoteControlsLayout.setVerticalGroup(
            jPanelRemoteControlsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPaneRemote, -1, 535, Short.MAX_VALUE)
        );

        jTabbedPaneMain.addTab(resourceMap.getString("jPanelRemote.TabConstraints.tabTitle"), resourceMap.getIcon("jPanelRemote.TabConstraints.tabIcon"), jPanelRemoteControls, "Radiocomandi"); // NOI18N

        // Unlike the other four pages, the logs panel and its scroll pane register no mouse or
        // focus listeners.
        jPanelLogs.setName("jPanelLogs"); // NOI18N
        jPanelLogs.setPreferredSize(new Dimension(780, 580));

        jScrollPaneLogs.setName("jScrollPaneLogs"); // NOI18N
        jScrollPaneLogs.setPreferredSize(new Dimension(780, 580));

        faacLogs.setName("faacLogs"); // NOI18N
        jScrollPaneLogs.setViewportView(faacLogs);

        GroupLayout jPanelLogsLayout = new GroupLayout(jPanelLogs);
        jPanelLogs.setLayout(jPanelLogsLayout);
        jPanelLogsLayout.setHorizontalGroup(
            jPanelLogsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPaneLogs, -1, 781, Short.MAX_VALUE)
        );
        // Unlike the other pages, the logs scroll pane is followed by a container gap. Its
        // preferred height is 524 plus that gap, rather than 535 flush to the edge.
        jPanelLogsLayout.setVerticalGroup(
            jPanelLogsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelLogsLayout.createSequentialGroup()
                .addComponent(jScrollPaneLogs, -1, 524, Short.MAX_VALUE)
                .addContainerGap())
        );

        jTabbedPaneMain.addTab(resourceMap.getString("jPanelLogs.TabConstraints.tabTitle"), resourceMap.getIcon("jPanelLogs.TabConstraints.tabIcon"), jPanelLogs, "Registro eventi"); // NOI18N

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jTabbedPaneMain, -1, 786, Short.MAX_VALUE)
        );
        // The zero gap keeps the tabbed pane flush with the bottom of the main panel, directly
        // above the status bar.
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addComponent(jTabbedPaneMain, -1, 573, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        // This key carries the prefix jTabbedPane1, which is neither the field name nor the
        // component name. The resource entry has to use this exact key.
        jTabbedPaneMain.getAccessibleContext().setAccessibleName(resourceMap.getString("jTabbedPane1.AccessibleContext.accessibleName")); // NOI18N

        menuBar.setName("menuBar"); // NOI18N

        // A menu shows its items in the order of the add calls. The file menu runs wizard, the two
        // open submenus, the two save submenus and print. Then come one item each for monitor,
        // configuration, timer, remote and logs, then exit, with separators between the groups.
        fileMenu.setText(resourceMap.getString("fileMenu.text")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N

        jMenuItemWizard.setIcon(resourceMap.getIcon("jMenuItemWizard.icon")); // NOI18N
        jMenuItemWizard.setText(resourceMap.getString("jMenuItemWizard.text")); // NOI18N
        jMenuItemWizard.setName("jMenuItemWizard"); // NOI18N
        jMenuItemWizard.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemWizardActionPerformed(evt);
            }
        });
        fileMenu.add(jMenuItemWizard);

        jSeparator2.setName("jSeparator2"); // NOI18N
        fileMenu.add(jSeparator2);

        jMenuOpenFromBoard.setIcon(resourceMap.getIcon("jMenuOpenFromBoard.icon")); // NOI18N
        jMenuOpenFromBoard.setText(resourceMap.getString("jMenuOpenFromBoard.text")); // NOI18N
        jMenuOpenFromBoard.setName("jMenuOpenFromBoard"); // NOI18N

        jMenuItemOpenCfgFromBoard.setText(resourceMap.getString("jMenuItemOpenCfgFromBoard.text")); // NOI18N
        jMenuItemOpenCfgFromBoard.setName("jMenuItemOpenCfgFromBoard"); // NOI18N
        jMenuItemOpenCfgFromBoard.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemOpenCfgFromBoardActionPerformed(evt);
            }
        });
        jMenuOpenFromBoard.add(jMenuItemOpenCfgFromBoard);

        jMenuItemOpenTmrFromBoard.setText(resourceMap.getString("jMenuItemOpenTmrFromBoard.text")); // NOI18N
        jMenuItemOpenTmrFromBoard.setName("jMenuItemOpenTmrFromBoard"); // NOI18N
        jMenuItemOpenTmrFromBoard.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemOpenTmrFromBoardActionPerformed(evt);
            }
        });
        jMenuOpenFromBoard.add(jMenuItemOpenTmrFromBoard);

        jMenuItemOpenRadFromBoard.setText(resourceMap.getString("jMenuItemOpenRadFromBoard.text")); // NOI18N
        jMenuItemOpenRadFromBoard.setName("jMenuItemOpenRadFromBoard"); // NOI18N
        jMenuItemOpenRadFromBoard.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemOpenRadFromBoardActionPerformed(evt);
            }
        });
        jMenuOpenFromBoard.add(jMenuItemOpenRadFromBoard);

        fileMenu.add(jMenuOpenFromBoard);

        jMenuOpenFromFile.setIcon(resourceMap.getIcon("jMenuOpenFromFile.icon")); // NOI18N
        jMenuOpenFromFile.setText(resourceMap.getString("jMenuOpenFromFile.text")); // NOI18N
        jMenuOpenFromFile.setName("jMenuOpenFromFile"); // NOI18N

        jMenuItemOpenCfgFromFile.setText(resourceMap.getString("jMenuItemOpenCfgFromFile.text")); // NOI18N
        jMenuItemOpenCfgFromFile.setName("jMenuItemOpenCfgFromFile"); // NOI18N
        jMenuItemOpenCfgFromFile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemOpenCfgFromFileActionPerformed(evt);
            }
        });
        jMenuOpenFromFile.add(jMenuItemOpenCfgFromFile);

        jMenuItemOpenTmrFromFile.setText(resourceMap.getString("jMenuItemOpenTmrFromFile.text")); // NOI18N
        jMenuItemOpenTmrFromFile.setName("jMenuItemOpenTmrFromFile"); // NOI18N
        jMenuItemOpenTmrFromFile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemOpenTmrFromFileActionPerformed(evt);
            }
        });
        jMenuOpenFromFile.add(jMenuItemOpenTmrFromFile);

        jMenuItemOpenRadFromFile.setText(resourceMap.getString("jMenuItemOpenRadFromFile.text")); // NOI18N
        jMenuItemOpenRadFromFile.setName("jMenuItemOpenRadFromFile"); // NOI18N
        jMenuItemOpenRadFromFile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemOpenRadFromFileActionPerformed(evt);
            }
        });
        jMenuOpenFromFile.add(jMenuItemOpenRadFromFile);

        fileMenu.add(jMenuOpenFromFile);

        jSeparator4.setName("jSeparator4"); // NOI18N
        fileMenu.add(jSeparator4);

        jMenuSaveOnBoard.setIcon(resourceMap.getIcon("jMenuSaveOnBoard.icon")); // NOI18N
        jMenuSaveOnBoard.setText(resourceMap.getString("jMenuSaveOnBoard.text")); // NOI18N
        jMenuSaveOnBoard.setName("jMenuSaveOnBoard"); // NOI18N

        jMenuItemSaveCfgOnBoard.setText(resourceMap.getString("jMenuItemSaveCfgOnBoard.text")); // NOI18N
        jMenuItemSaveCfgOnBoard.setName("jMenuItemSaveCfgOnBoard"); // NOI18N
        jMenuItemSaveCfgOnBoard.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemSaveCfgOnBoardActionPerformed(evt);
            }
        });
        jMenuSaveOnBoard.add(jMenuItemSaveCfgOnBoard);

        jMenuItemSaveTmrOnBoard.setText(resourceMap.getString("jMenuItemSaveTmrOnBoard.text")); // NOI18N
        jMenuItemSaveTmrOnBoard.setName("jMenuItemSaveTmrOnBoard"); // NOI18N
        jMenuItemSaveTmrOnBoard.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemSaveTmrOnBoardActionPerformed(evt);
            }
        });
        jMenuSaveOnBoard.add(jMenuItemSaveTmrOnBoard);

        jMenuItemSaveRadOnBoard.setText(resourceMap.getString("jMenuItemSaveRadOnBoard.text")); // NOI18N
        jMenuItemSaveRadOnBoard.setName("jMenuItemSaveRadOnBoard"); // NOI18N
        jMenuItemSaveRadOnBoard.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemSaveRadOnBoardActionPerformed(evt);
            }
        });
        jMenuSaveOnBoard.add(jMenuItemSaveRadOnBoard);

        fileMenu.add(jMenuSaveOnBoard);

        jMenuSaveOnFile.setIcon(resourceMap.getIcon("jMenuSaveOnFile.icon")); // NOI18N
        jMenuSaveOnFile.setText(resourceMap.getString("jMenuSaveOnFile.text")); // NOI18N
        jMenuSaveOnFile.setName("jMenuSaveOnFile"); // NOI18N

        jMenuItemSaveCfgOnFile.setText(resourceMap.getString("jMenuItemSaveCfgOnFile.text")); // NOI18N
        jMenuItemSaveCfgOnFile.setName("jMenuItemSaveCfgOnFile"); // NOI18N
        jMenuItemSaveCfgOnFile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemSaveCfgOnFileActionPerformed(evt);
            }
        });
        jMenuSaveOnFile.add(jMenuItemSaveCfgOnFile);

        jMenuItemSaveTmrOnFile.setText(resourceMap.getString("jMenuItemSaveTmrOnFile.text")); // NOI18N
        jMenuItemSaveTmrOnFile.setName("jMenuItemSaveTmrOnFile"); // NOI18N
        jMenuItemSaveTmrOnFile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemSaveTmrOnFileActionPerformed(evt);
            }
        });
        jMenuSaveOnFile.add(jMenuItemSaveTmrOnFile);

        jMenuItemSaveRadioOnFile.setText(resourceMap.getString("jMenuItemSaveRadioOnFile.text")); // NOI18N
        jMenuItemSaveRadioOnFile.setName("jMenuItemSaveRadioOnFile"); // NOI18N
        jMenuItemSaveRadioOnFile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemSaveRadioOnFileActionPerformed(evt);
            }
        });
        jMenuSaveOnFile.add(jMenuItemSaveRadioOnFile);

        fileMenu.add(jMenuSaveOnFile);

        jSeparator6.setName("jSeparator6"); // NOI18N
        fileMenu.add(jSeparator6);

        jMenuPrint.setText(resourceMap.getString("jMenuPrint.text")); // NOI18N
        jMenuPrint.setName("jMenuPrint"); // NOI18N

        jMenuItemPrintCfgOnFile.setText(resourceMap.getString("jMenuItemPrintCfgOnFile.text")); // NOI18N
        jMenuItemPrintCfgOnFile.setName("jMenuItemPrintCfgOnFile"); // NOI18N
        jMenuItemPrintCfgOnFile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemPrintCfgOnFileActionPerformed(evt);
            }
        });
        jMenuPrint.add(jMenuItemPrintCfgOnFile);

        jMenuItemPrintTmrOnFile.setText(resourceMap.getString("jMenuItemPrintTmrOnFile.text")); // NOI18N
        jMenuItemPrintTmrOnFile.setName("jMenuItemPrintTmrOnFile"); // NOI18N
        jMenuItemPrintTmrOnFile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemPrintTmrOnFileActionPerformed(evt);
            }
        });
        jMenuPrint.add(jMenuItemPrintTmrOnFile);

        jMenuItemPrintRadioOnFile.setText(resourceMap.getString("jMenuItemPrintRadioOnFile.text")); // NOI18N
        jMenuItemPrintRadioOnFile.setName("jMenuItemPrintRadioOnFile"); // NOI18N
        jMenuItemPrintRadioOnFile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemPrintRadioOnFileActionPerformed(evt);
            }
        });
        jMenuPrint.add(jMenuItemPrintRadioOnFile);

        fileMenu.add(jMenuPrint);

        jSeparator5.setName("jSeparator5"); // NOI18N
        fileMenu.add(jSeparator5);

        jMonitorMenuItem.setIcon(resourceMap.getIcon("jMonitorMenuItem.icon")); // NOI18N
        jMonitorMenuItem.setText(resourceMap.getString("jMonitorMenuItem.text")); // NOI18N
        jMonitorMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMonitorMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(jMonitorMenuItem);

        jCfgMenuItem.setIcon(resourceMap.getIcon("jCfgMenuItem.icon")); // NOI18N
        jCfgMenuItem.setText(resourceMap.getString("jCfgMenuItem.text")); // NOI18N
        jCfgMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCfgMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(jCfgMenuItem);

        jTimerMenuItem.setIcon(resourceMap.getIcon("jTimerMenuItem.icon")); // NOI18N
        jTimerMenuItem.setText(resourceMap.getString("jTimerMenuItem.text")); // NOI18N
        jTimerMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTimerMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(jTimerMenuItem);

        jRemoteMenuItem.setIcon(resourceMap.getIcon("jRemoteMenuItem.icon")); // NOI18N
        jRemoteMenuItem.setText(resourceMap.getString("jRemoteMenuItem.text")); // NOI18N
        jRemoteMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRemoteMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(jRemoteMenuItem);

        jLogsMenuItem.setIcon(resourceMap.getIcon("jLogsMenuItem.icon")); // NOI18N
        jLogsMenuItem.setText(resourceMap.getString("jLogsMenuItem.text")); // NOI18N
        jLogsMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jLogsMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(jLogsMenuItem);

        fileMenu.add(jSeparator1);

        exitMenuItem.setText(resourceMap.getString("exitMenuItem.text")); // NOI18N
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        exitMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                exitMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        jMonitorMenu.setText(resourceMap.getString("jMonitorMenu.text")); // NOI18N

        errorAllarmMenuItem.setText(resourceMap.getString("errorAllarmMenuItem.text")); // NOI18N
        errorAllarmMenuItem.setName("errorAllarmMenuItem"); // NOI18N
        errorAllarmMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                errorAllarmMenuItemActionPerformed(evt);
            }
        });
        jMonitorMenu.add(errorAllarmMenuItem);

        allInsMenuItem.setText(resourceMap.getString("allInsMenuItem.text")); // NOI18N
        allInsMenuItem.setName("allInsMenuItem"); // NOI18N
        allInsMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                allInsMenuItemActionPerformed(evt);
            }
        });
        jMonitorMenu.add(allInsMenuItem);

        bus2easyStatusMenuItem.setText(resourceMap.getString("bus2easyStatusMenuItem.text")); // NOI18N
        bus2easyStatusMenuItem.setName("bus2easyStatusMenuItem"); // NOI18N
        bus2easyStatusMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bus2easyStatusMenuItemActionPerformed(evt);
            }
        });
        jMonitorMenu.add(bus2easyStatusMenuItem);

        menuBar.add(jMonitorMenu);

        cfgMenu.setText(resourceMap.getString("cfgMenu.text")); // NOI18N
        cfgMenu.setName("cfgMenu"); // NOI18N

        // The Inputs submenu holds the five input items followed by the four radio items, in that
        // order.
        jMenuInputs.setText(resourceMap.getString("jMenuInputs.text")); // NOI18N

        input1MenuItem.setText(resourceMap.getString("input1MenuItem.text")); // NOI18N
        input1MenuItem.setName("input1MenuItem"); // NOI18N
        input1MenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                input1MenuItemActionPerformed(evt);
            }
        });
        jMenuInputs.add(input1MenuItem);

        input2MenuItem.setText(resourceMap.getString("input2MenuItem.text")); // NOI18N
        input2MenuItem.setName("input2MenuItem"); // NOI18N
        input2MenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                input2MenuItemActionPerformed(evt);
            }
        });
        jMenuInputs.add(input2MenuItem);

        input3MenuItem.setText(resourceMap.getString("input3MenuItem.text")); // NOI18N
        input3MenuItem.setName("input3MenuItem"); // NOI18N
        input3MenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                input3MenuItemActionPerformed(evt);
            }
        });
        jMenuInputs.add(input3MenuItem);

        input4MenuItem.setText(resourceMap.getString("input4MenuItem.text")); // NOI18N
        input4MenuItem.setName("input4MenuItem"); // NOI18N
        input4MenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                input4MenuItemActionPerformed(evt);
            }
        });
        jMenuInputs.add(input4MenuItem);

        input5MenuItem.setText(resourceMap.getString("input5MenuItem.text")); // NOI18N
        input5MenuItem.setName("input5MenuItem"); // NOI18N
        input5MenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                input5MenuItemActionPerformed(evt);
            }
        });
        jMenuInputs.add(input5MenuItem);

        radioXf1MenuItem.setText(resourceMap.getString("radioXf1MenuItem.text")); // NOI18N
        radioXf1MenuItem.setName("radioXf1MenuItem"); // NOI18N
        radioXf1MenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                radioXf1MenuItemActionPerformed(evt);
            }
        });
        jMenuInputs.add(radioXf1MenuItem);

        radioXf2MenuItem.setText(resourceMap.getString("radioXf2MenuItem.text")); // NOI18N
        radioXf2MenuItem.setName("radioXf2MenuItem"); // NOI18N
        radioXf2MenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                radioXf2MenuItemActionPerformed(evt);
            }
        });
        jMenuInputs.add(radioXf2MenuItem);

        radioDec1MenuItem.setText(resourceMap.getString("radioDec1MenuItem.text")); // NOI18N
        radioDec1MenuItem.setName("radioDec1MenuItem"); // NOI18N
        radioDec1MenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                radioDec1MenuItemActionPerformed(evt);
            }
        });
        jMenuInputs.add(radioDec1MenuItem);

        radioDec2MenuItem.setText(resourceMap.getString("radioDec2MenuItem.text")); // NOI18N
        radioDec2MenuItem.setName("radioDec2MenuItem"); // NOI18N
        radioDec2MenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                radioDec2MenuItemActionPerformed(evt);
            }
        });
        jMenuInputs.add(radioDec2MenuItem);

        cfgMenu.add(jMenuInputs);

        // The menu shortcut mask is Ctrl on Windows and Linux and Command on macOS. Accelerators
        // in this menu bar are U output, L logic, M engin, 2 bus, E lock, B connect, and the Help
        // key for help. A new accelerator must not reuse one of these.
        outputMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        outputMenuItem.setText(resourceMap.getString("outputMenuItem.text")); // NOI18N
        outputMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                outputMenuItemActionPerformed(evt);
            }
        });
        cfgMenu.add(outputMenuItem);

        logicMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        logicMenuItem.setText(resourceMap.getString("logicMenuItem.text")); // NOI18N
        logicMenuItem.setName("logicMenuItem"); // NOI18N
        logicMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                logicMenuItemActionPerformed(evt);
            }
        });
        cfgMenu.add(logicMenuItem);

        enginMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        enginMenuItem.setText(resourceMap.getString("enginMenuItem.text")); // NOI18N
        enginMenuItem.setName("enginMenuItem"); // NOI18N
        enginMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                enginMenuItemActionPerformed(evt);
            }
        });
        cfgMenu.add(enginMenuItem);

        busMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        busMenuItem.setText(resourceMap.getString("busMenuItem.text")); // NOI18N
        busMenuItem.setName("busMenuItem"); // NOI18N
        busMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                busMenuItemActionPerformed(evt);
            }
        });
        cfgMenu.add(busMenuItem);

        lockMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        lockMenuItem.setText(resourceMap.getString("lockMenuItem.text")); // NOI18N
        lockMenuItem.setName("lockMenuItem"); // NOI18N
        lockMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                lockMenuItemActionPerformed(evt);
            }
        });
        cfgMenu.add(lockMenuItem);

        lampMenuItem.setText(resourceMap.getString("lampMenuItem.text")); // NOI18N
        lampMenuItem.setName("lampMenuItem"); // NOI18N
        lampMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                lampMenuItemActionPerformed(evt);
            }
        });
        cfgMenu.add(lampMenuItem);

        timerMenuItem.setText(resourceMap.getString("timerMenuItem.text")); // NOI18N
        timerMenuItem.setName("timerMenuItem"); // NOI18N
        timerMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                timerMenuItemActionPerformed(evt);
            }
        });
        cfgMenu.add(timerMenuItem);

        powerMenuItem.setText(resourceMap.getString("powerMenuItem.text")); // NOI18N
        powerMenuItem.setName("powerMenuItem"); // NOI18N
        powerMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                powerMenuItemActionPerformed(evt);
            }
        });
        cfgMenu.add(powerMenuItem);

        accessoriesMenuItem.setText(resourceMap.getString("accessoriesMenuItem.text")); // NOI18N
        accessoriesMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                accessoriesMenuItemActionPerformed1(evt);
            }
        });
        cfgMenu.add(accessoriesMenuItem);

        otherMenuItem.setText(resourceMap.getString("otherMenuItem.text")); // NOI18N
        otherMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                otherMenuItemActionPerformed(evt);
            }
        });
        cfgMenu.add(otherMenuItem);

        menuBar.add(cfgMenu);

        toolsMenu.setText(resourceMap.getString("toolsMenu.text")); // NOI18N

        connectBoardMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        connectBoardMenuItem.setText(resourceMap.getString("connectBoardMenuItem.text")); // NOI18N
        connectBoardMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                connectBoardMenuItemActionPerformed1(evt);
            }
        });
        toolsMenu.add(connectBoardMenuItem);

        disconnectMenuItem.setText(resourceMap.getString("disconnectMenuItem.text")); // NOI18N
        disconnectMenuItem.setName("disconnectMenuItem"); // NOI18N
        disconnectMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                disconnectMenuItemActionPerformed(evt);
            }
        });
        toolsMenu.add(disconnectMenuItem);

        jSeparator3.setName("jSeparator3"); // NOI18N
        toolsMenu.add(jSeparator3);

        modifyPasswordMenuItem.setText(resourceMap.getString("modifyPasswordMenuItem.text")); // NOI18N
        modifyPasswordMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                modifyPasswordMenuItemActionPerformed(evt);
            }
        });
        toolsMenu.add(modifyPasswordMenuItem);

        firmwareUsbMenuItem.setText(resourceMap.getString("firmwareUsbMenuItem.text")); // NOI18N
        firmwareUsbMenuItem.setName("firmwareUsbMenuItem"); // NOI18N
        firmwareUsbMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                firmwareUsbMenuItemActionPerformed(evt);
            }
        });
        toolsMenu.add(firmwareUsbMenuItem);

        menuBar.add(toolsMenu);

        helpMenu.setText(resourceMap.getString("helpMenu.text")); // NOI18N
        helpMenu.setName("helpMenu"); // NOI18N

        // The Help key is combined with the menu shortcut mask, so pressing Help alone does not
        // trigger this item.
        helpMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_HELP, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        helpMenuItem.setIcon(resourceMap.getIcon("helpMenuItem.icon")); // NOI18N
        helpMenuItem.setText(resourceMap.getString("helpMenuItem.text")); // NOI18N
        helpMenuItem.setName("helpMenuItem"); // NOI18N
        helpMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                helpMenuItemActionPerformed(evt);
            }
        });
        helpMenu.add(helpMenuItem);

        aboutMenuItem.setText(resourceMap.getString("aboutMenuItem.text")); // NOI18N
        aboutMenuItem.setName("aboutMenuItem"); // NOI18N
        aboutMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                aboutMenuItemActionPerformed(evt);
            }
        });
        helpMenu.add(aboutMenuItem);

        menuBar.add(helpMenu);

        // Languages are listed IT, EN, FR, DE, ES, NL. Each item takes its icon and text from the
        // ResourceMap and calls its own handler.
        languageMenu.setText(resourceMap.getString("languageMenu.text")); // NOI18N
        languageMenu.setName("languageMenu"); // NOI18N

        jMenuItemIT.setIcon(resourceMap.getIcon("jMenuItemIT.icon")); // NOI18N
        jMenuItemIT.setText(resourceMap.getString("jMenuItemIT.text")); // NOI18N
        jMenuItemIT.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemITActionPerformed(evt);
            }
        });
        languageMenu.add(jMenuItemIT);

        jMenuItemEN.setIcon(resourceMap.getIcon("jMenuItemEN.icon")); // NOI18N
        jMenuItemEN.setText(resourceMap.getString("jMenuItemEN.text")); // NOI18N
        jMenuItemEN.setName("jMenuItemEN"); // NOI18N
        jMenuItemEN.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemENActionPerformed(evt);
            }
        });
        languageMenu.add(jMenuItemEN);

        jMenuItemFR.setIcon(resourceMap.getIcon("jMenuItemFR.icon")); // NOI18N
        jMenuItemFR.setText(resourceMap.getString("jMenuItemFR.text")); // NOI18N
        jMenuItemFR.setName("jMenuItemFR"); // NOI18N
        jMenuItemFR.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemFRActionPerformed(evt);
            }
        });
        languageMenu.add(jMenuItemFR);

        jMenuItemDE.setIcon(resourceMap.getIcon("jMenuItemDE.icon")); // NOI18N
        jMenuItemDE.setText(resourceMap.getString("jMenuItemDE.text")); // NOI18N
        jMenuItemDE.setName("jMenuItemDE"); // NOI18N
        jMenuItemDE.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemDEActionPerformed(evt);
            }
        });
        languageMenu.add(jMenuItemDE);

        jMenuItemES.setIcon(resourceMap.getIcon("jMenuItemES.icon")); // NOI18N
        jMenuItemES.setText(resourceMap.getString("jMenuItemES.text")); // NOI18N
        jMenuItemES.setName("jMenuItemES"); // NOI18N
        jMenuItemES.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemESActionPerformed(evt);
            }
        });
        languageMenu.add(jMenuItemES);

        jMenuItemNL.setIcon(resourceMap.getIcon("jMenuItemNL.icon")); // NOI18N
        jMenuItemNL.setText(resourceMap.getString("jMenuItemNL.text")); // NOI18N
        jMenuItemNL.setName("jMenuItemNL"); // NOI18N
        jMenuItemNL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemNLActionPerformed(evt);
            }
        });
        languageMenu.add(jMenuItemNL);

        menuBar.add(languageMenu);

        statusPanel.setName("statusPanel"); // NOI18N

        statusPanelSeparator.setName("statusPanelSeparator"); // NOI18N

        statusMessageLabel.setName("statusMessageLabel"); // NOI18N

        statusAnimationLabel.setHorizontalAlignment(SwingConstants.LEFT);
        statusAnimationLabel.setName("statusAnimationLabel"); // NOI18N

        progressBar.setName("progressBar"); // NOI18N

        GroupLayout statusPanelLayout = new GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        // Left to right the row holds a container gap, the message label, a gap preferring 616
        // that can grow, and the progress bar at its preferred size. A related gap, the animation
        // label and a closing container gap follow. The growing gap pushes the progress bar and
        // animation label to the right edge. In parallel, the separator spans the full width,
        // preferring 786.
        statusPanelLayout.setHorizontalGroup(
            statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(statusMessageLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 616, Short.MAX_VALUE)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusAnimationLabel)
                .addContainerGap())
            .addComponent(statusPanelSeparator, -1, 786, Short.MAX_VALUE)
        );
        // Top to bottom there are 4 pixels, the separator, a gap that can grow, then the labels
        // and progress bar on a shared baseline, then 3 pixels. The sequential group is TRAILING
        // aligned, so that row stays at the bottom when the status panel is taller than needed.
        statusPanelLayout.setVerticalGroup(
            statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, statusPanelLayout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addComponent(statusPanelSeparator, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                .addGroup(statusPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusMessageLabel)
                    .addComponent(statusAnimationLabel)
                    .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addGap(3, 3, 3))
        );

        jFileChooserOpenBinFile.setName("jFileChooserOpenBinFile"); // NOI18N

        jFileChooserOpenS19File.setName("jFileChooserOpenS19File"); // NOI18N

        // These calls come last, so the panel, menu bar and status bar are complete when handed
        // over. The FrameView places the component as the frame's content, the menu bar on top and
        // the status bar at the bottom.
        setComponent(mainPanel);
        setMenuBar(menuBar);
        setStatusBar(statusPanel);
    }


    /**
     * Listener by button for opening modality timer from file.
     *
     */
        //// Listener what is done when ListenerTimerFromFile button pushed
        class ListenerTimerFromFile implements ActionListener {

            public void actionPerformed(ActionEvent e) {
                faacTimer.importTmrFromFile();
            }
        }

        /**
     * Listener by button for opening modality timer from board.
     *
     */
        //// Listener what is done when ListenerTimerFromBoard button pushed
        class ListenerTimerFromBoard implements ActionListener {

            public void actionPerformed(ActionEvent e) {
                readTimerFromBoardMethod();
            }
        }


 /**
     * Listener by button for opening remote from file.
     *
     */
        ///////////////////////////////////TAB 3///////////////////////////////////////
        ///////////////////////////////////TAB 4///////////////////////////////////////
        //// Listener what is done when ListenerRemoteFromFile button pushed
        class ListenerRemoteFromFile implements ActionListener {

            public void actionPerformed(ActionEvent e) {
                faacRemote.importRadFromFile();
            }
        }

        /**
     * Listener by button for opening remote from board.
     *
     */
        //// Listener what is done when ListenerRemoteFromBoard button pushed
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

        // A new connection starts with no firmware state left from an update that ended or never
        // began, so the board's reply is not taken as a firmware-update reply.
        isFwUpdateRequest = false;
        isFwUpdateStarted = false;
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

        // The progress is set up before the task starts, which may count its first steps at once.
        prepareBackgroundWorkForFwUpdate();
//Creo il task cioè il thread che esegue la comunicazione con la scheda
        if(timerFwUpdate != null) {
            timerFwUpdate.cancel();
        }
        timerFwUpdate = null;
        timerFwUpdate = new java.util.Timer("timerFwUpdateThread");
        // Runs the task once, delayTimer milliseconds from now.
        timerFwUpdate.schedule(new TimerFwUpdateTaskPerformer(), delayTimer);
        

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

    
    /**
     * Exceptions from loading the default program are only logged; the user sees no message.
     */
    ///////////////////////////////////TAB 1///////////////////////////////////////
    ///////////////////////////////////TAB 2///////////////////////////////////////
    //// Listener what is done when ListenerCfgNewManual button pushed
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
    
    //// Listener what is done when ListenerCfgFromFile button pushed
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
            // Redrawn as after the board picture's output dialog: radio XF 2 follows the outputs.
            configuration.initPanelSettings();
        }
        catch(Exception ex)
        {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }       
    
    jTabbedPaneMain.setSelectedIndex(1);
  }//GEN-LAST:event_outputMenuItemActionPerformed

    // Logic menu item click
    private void logicMenuItemActionPerformed(ActionEvent evt)
    {
        LogicDialog logicDialog = new LogicDialog(getFrame(),true, boardSettings, boardModel);
        logicDialog.setLocationRelativeTo(getFrame());
        logicDialog.setVisible(true);
        // Marking the configuration modified only on OK lets closeApplication ask about unsaved
        // changes.
        if (logicDialog.isIsOk())
        {
            try {
                configuration.setModCfg(true);
            } catch (Exception ex) {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        // Update configuration view
        try {
            
            configuration.initPanelSettings();
        } catch (Exception ex) {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Tab index 1 is selected after the dialog closes, whatever the user chose.
        jTabbedPaneMain.setSelectedIndex(1);
    }

    //enginMenuItem click
    private void enginMenuItemActionPerformed(ActionEvent evt)
    {
        // Any model other than "E145" (case ignored) gets the E124 dialog. boardSettings must be
        // an instance of the matching settings class or the cast throws.
        if(boardModel.compareToIgnoreCase("E145")==0)
        {
            E145EnginDialog enginDialog = new E145EnginDialog(getFrame(),true, (E145_Settings)boardSettings);
            enginDialog.setLocationRelativeTo(getFrame());
            enginDialog.setVisible(true);
            if (enginDialog.isIsOk())
            {
                try {

                    configuration.setModCfg(true);
                } catch (Exception ex) {
                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        else
        {
            E124EnginDialog enginDialog = new E124EnginDialog(getFrame(),true, (E124_Settings)boardSettings);
            enginDialog.setLocationRelativeTo(getFrame());
            enginDialog.setVisible(true);
            if (enginDialog.isIsOk())
            {
                try {

                    configuration.setModCfg(true);
                } catch (Exception ex) {
                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        // Update configuration view
        try {
            // Engine info is refreshed before the settings panel is rebuilt, whether or not the
            // dialog was confirmed.
            configuration.updateEnginInfo();
            configuration.initPanelSettings();
        } catch (Exception ex) {
            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
        }

        jTabbedPaneMain.setSelectedIndex(1);
    }

    // busMenu item click
    private void busMenuItemActionPerformed(ActionEvent evt)
    {
        Bus2EasyDialog bus2easyDialog = new Bus2EasyDialog(getFrame(),true, boardSettings, boardModel);
        bus2easyDialog.setLocationRelativeTo(getFrame());
        bus2easyDialog.setVisible(true);
        if (bus2easyDialog.isIsOk())
        {
            try {
                configuration.setModCfg(true);
            } catch (Exception ex) {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        jTabbedPaneMain.setSelectedIndex(1);
    }

    // lockMenuItem click
    private void lockMenuItemActionPerformed(ActionEvent evt)
    {
        if(boardModel.compareToIgnoreCase("E145")==0)
        {
            E145LockDialog lockDialog = new E145LockDialog(getFrame(),true, (E145_Settings)boardSettings);
            lockDialog.setLocationRelativeTo(getFrame());
            lockDialog.setVisible(true);
            if (lockDialog.isIsOk())
            {
                try {
                    configuration.setModCfg(true);
                } catch (Exception ex) {
                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        else
        {
            E124LockDialog lockDialog = new E124LockDialog(getFrame(),true, (E124_Settings)boardSettings);
            lockDialog.setLocationRelativeTo(getFrame());
            lockDialog.setVisible(true);
            if (lockDialog.isIsOk())
            {
                try {
                    configuration.setModCfg(true);
                } catch (Exception ex) {
                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        jTabbedPaneMain.setSelectedIndex(1);
    }

    // LampiMenuItem click
    private void lampMenuItemActionPerformed(ActionEvent evt)
    {
        LampDialog lampDialog = new LampDialog(getFrame(),true, boardSettings);
        lampDialog.setLocationRelativeTo(getFrame());
        lampDialog.setVisible(true);
        if (lampDialog.isIsOk())
        {
            try {
                configuration.setModCfg(true);
            } catch (Exception ex) {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        jTabbedPaneMain.setSelectedIndex(1);
    }

    // AccessorierMenuItem click (no action)
    private void accessoriesMenuItemActionPerformed(ActionEvent evt)
    {
        
    }

    // OtherMenuItem click
    private void otherMenuItemActionPerformed(ActionEvent evt)
    {
        if(boardModel.compareToIgnoreCase("E145")==0)
        {
            // The dialog counts as connected when either the USB or the XCOM flag is set.
            OtherDialog otherDialog = new OtherDialog(getFrame(),true, (E145_Settings)boardSettings, boardCommands, isBoardConnectedUsb || isBoardConnectedXcom);
            otherDialog.setLocationRelativeTo(getFrame());
            otherDialog.setVisible(true);
            if (otherDialog.isIsOk())
            {
                try {
                    configuration.setModCfg(true);
                } catch (Exception ex) {
                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        else
        {
            // The same OtherDialog class is built with E124 settings. boardSettings must be
            // E124_Settings here.
            OtherDialog otherDialog = new OtherDialog(getFrame(),true, (E124_Settings)boardSettings, boardCommands, isBoardConnectedUsb || isBoardConnectedXcom);
            otherDialog.setLocationRelativeTo(getFrame());
            otherDialog.setVisible(true);
            if (otherDialog.isIsOk())
            {
                try {
                    configuration.setModCfg(true);
                } catch (Exception ex) {
                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        jTabbedPaneMain.setSelectedIndex(1);
    }
    /*
     *
     * @param isFwUpdate Whether fw update has called disconnect action
     */
    private void disconnectBoardMethod(boolean isCommErr, boolean isReset, boolean isFwUpdate)
    {
        // Check if already disconnected or
        // if connected through usb or XCOMBox and then disconnect
        if (isBoardConnectedUsb || isBoardConnectedXcom)
        {
            // No message if fw restore disconnect called it
            if (!isFwUpdate)
            {
                // Stop simple timed task
                if (timerSerial != null) timerSerial.cancel();
                timerSerial = null;
            }
            else
            {
                // Stop simple timed task
                if (timerFwUpdate != null) timerFwUpdate.cancel();
                timerFwUpdate = null;
            }
            // Disconnect from board
            serialBoardController.DisconnectSynch();
            // The flags are cleared before the panels are rebuilt, so every set*Info call below
            // receives "not connected".
            isBoardConnectedUsb = false;
            isBoardConnectedXcom = false;
            connViaXCOMBox = false;
            // A movement command still held is dropped: its button is disabled below and the
            // message that follows takes the release, so the command would otherwise move the
            // gate again on the next connection.
            boardCommands.getMovCmdArg().zeroAll();
            // Create a new empty monitor informations
            try {
                // Any model string other than "E145" (case ignored) gets an empty E124 monitor.
                // The panels then show blank data instead of the last readings.
                if(boardModel.compareToIgnoreCase("E145")==0)
                {
                    boardMonitor = new E145_Monitor();
                }
                else
                {
                    boardMonitor = new E124_Monitor();
                }
                monitor.setMonitorInfo(boardMonitor, boardCommands, boardSettings, (isBoardConnectedUsb || isBoardConnectedXcom));
                monitor.initPanelMonitor();
            } catch (Exception ex) {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
            // The timer, configuration, remote and logs panels are all rebuilt with the cleared
            // connection state.
            faacTimer.setTimerInfo(boardTimer,boardMonitor, boardSettings, (isBoardConnectedUsb || isBoardConnectedXcom), backgroundWorkDialog, boardModel);
            faacTimer.initPanelTimer();
            try {
                // isBoardConnectedXcom is passed separately from the combined flag. Both are false
                // at this point.
                configuration.setConfigurationInfo(boardSettings, boardCommands, boardMonitor, isBoardConnectedUsb || isBoardConnectedXcom, isBoardConnectedXcom, gcom, netcom, backgroundWorkDialog);
                configuration.initPanelSettings();
            }
            catch (Exception ex)
            {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
            faacRemote.setRemoteInfo(boardRemote,boardMonitor, boardSettings, (isBoardConnectedUsb || isBoardConnectedXcom), backgroundWorkDialog, boardCommands, boardModel);
            faacRemote.initPanelRemote();
            faacLogs.setLogsInfo(boardLogs, isBoardConnectedUsb || isBoardConnectedXcom, backgroundWorkDialog);
            faacLogs.initPanelLogs();
            // Update status bar
            statusMessageLabel.setText("");
            // No message if fw restore disconnect called it
            if (!isFwUpdate)
            {
                // Disconnected from board
                if (isCommErr == false && isReset == false)
                    JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("Disconnected_message", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.INFORMATION_MESSAGE);
                else
                {
                    // The unreplied-command counters are reset on the error and reset paths only.
                    // A plain user disconnect leaves them as they are.
                    if (isCommErr)
                    {
                        // Reset counter for unreplied command 0x06
                        counterUnreplied0x06 = 0;
                        // Reset counter for unreplied command 0x07
                        counterUnreplied0x07 = 0;
                        // A pending reset request means the communication loss was expected after
                        // a reset. The flag is cleared so a later loss is reported as a
                        // communication error.
                        if (boardCommands.isIsResetCmdRequested())
                        {
                            boardCommands.setIsResetCmdRequested(false);
                            JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("Disconnected_msg_reset", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
                        }
                        else
                            JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("Disconnected_msg_commErr", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
                    }
                    else
                    {
                        // Reset counter for unreplied command 0x06
                        counterUnreplied0x06 = 0;
                        // Reset counter for unreplied command 0x07
                        counterUnreplied0x07 = 0;
                        boardCommands.setIsResetCmdRequested(false);
                        // Wait a second before showing the message
                        try {
                            // This delays the reset message by one second and blocks the calling
                            // thread for that time.
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("Disconnected_msg_reset", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
                    }
                }
            }
        }
        else if (connViaXCOMBox)
        {
            // No message if fw restore disconnect called it
            if (!isFwUpdate)
            {
                // Disconnect from XCOMBox
                serialBoardController.DisconnectSynch();
                connViaXCOMBox = false;
                // Update status bar
                statusMessageLabel.setText("");
                // No message if isCommErr or isReset
                if (isCommErr == false && isReset == false)
                    JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("DisconnectedXComBox_message", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.INFORMATION_MESSAGE);
                // Manage messagebox content according to err or reset
                else
                {
                    if (isCommErr)
                    {
                        // Reset counter for unreplied command 0x06
                        counterUnreplied0x06 = 0;
                        // Reset counter for unreplied command 0x07
                        counterUnreplied0x07 = 0;
                        if (boardCommands.isIsResetCmdRequested())
                        {
                            boardCommands.setIsResetCmdRequested(false);
                            JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("Disconnected_msg_reset", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
                        }
                        else
                            JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("DisconnectedXComBox_msg_commErr", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
                    }
                    else
                    {
                        // Reset counter for unreplied command 0x06
                        counterUnreplied0x06 = 0;
                        // Reset counter for unreplied command 0x07
                        counterUnreplied0x07 = 0;
                        boardCommands.setIsResetCmdRequested(false);
                        JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("Disconnected_msg_reset", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
                    }
                }
            }
            else
            {
                // Disconnect from XCOMBox
                serialBoardController.DisconnectSynch();
                connViaXCOMBox = false;
                // Update status bar
                statusMessageLabel.setText("");
            }
        }
        else
        {
            // No message when fw restore, comm error or reset disconnect is called
            if (!isCommErr && !isReset && !isFwUpdate)
                JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("AlreadyDisconnected_message", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
        }
}

    /** Connect to board from different controls throught this method
     *
     */
    private void connectBoardMethod()
    {
        // Check if not already connected: if not then ...
        if (isBoardConnectedUsb == false && isBoardConnectedXcom == false && connViaXCOMBox == false)
        {
            // Set board connection is requested to search into background
            isConnectionBoardRequested = true;
            showDialogAndConnectToBoard();
        }
        else if (connViaXCOMBox == true)
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("XCOMBoxOnly_openXcomDlg", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 0)
            {
                xcomMngDialog.setVisible(true);
            }
        }
        else
            JOptionPane.showMessageDialog(getFrame(),resourceMap.getString("AlreadyConnected_message", new Object[0]), resourceMap.getString("Attention", new Object[0]),JOptionPane.WARNING_MESSAGE);
    }

    // Connect to board from tool menu item
    private void connectBoardMenuItemActionPerformed(ActionEvent evt)
    {
        connectBoardMethod();
    }

    // Disconnect from board
    private void disconnectMenuItemActionPerformed(ActionEvent evt)
    {
        // No parameter from special case of err or fw update
        disconnectBoardMethod(false, false, false);
    }

    /** Update the current locale
     *
     */
    private void updateLocale() {
        //Clear localization resources
        java.util.ResourceBundle.clearCache();
        // Update each view in base of board model
        faacTimer.updateLocale();
        faacRemote.updateLocale();
        faacLogs.updateLocale();
        // boardModel must equal "E145" exactly, case included, for the E145 casts here, while the
        // other methods ignore case. Any other value casts configuration and monitor to the E124
        // classes and throws ClassCastException if they are not.
        if (boardModel.equals("E145"))
            ((E145ConfigurationGUI)configuration).updateLocale();
        else
            ((E124ConfigurationGUI)configuration).updateLocale();

        // Update each dialog in base of board model
        if (boardModel.equals("E145"))
            ((E145MonitorGUI)monitor).updateLocale();
        else
            ((E124MonitorGUI)monitor).updateLocale();

        // A sub-dialog is updated only when the monitor returns one.
        if (monitor.getAllInputs() != null)
            monitor.getAllInputs().updateLocale();
        if (monitor.getBusStatus() != null)
            monitor.getBusStatus().updateLocale();
        if (monitor.getErrorDialog() != null)
            monitor.getErrorDialog().updateLocale();

        if (xcomMngDialog != null)
            xcomMngDialog.updateLocale();

        // Update main window
        initComponentsForLocalization();
        this.getFrame().repaint();
    }

    // Localize application to English
    private void jMenuItemENActionPerformed(ActionEvent evt) {
        // The argument is a language-region tag in the form language-COUNTRY.
        setLanguage("en-GB");
    }

    // Localize application to Italian
    private void jMenuItemITActionPerformed(ActionEvent evt) {
        setLanguage("it-IT");
    }

    // Localize application to French
    private void jMenuItemFRActionPerformed(ActionEvent evt) {
        setLanguage("fr-FR");
    }

    // Localize application to German
    private void jMenuItemDEActionPerformed(ActionEvent evt) {
        setLanguage("de-DE");
    }

    // Localize application to Spanish
    private void jMenuItemESActionPerformed(ActionEvent evt) {
        setLanguage("es-ES");
    }

    // Localize application to Dutch
    private void jMenuItemNLActionPerformed(ActionEvent evt) {
        setLanguage("nl-NL");
    }

    /** Set localization language
     *
     * @param lang
     */
    private void setLanguage(String lang) {
        // The locale is printed before and after the change so both values appear in the debug
        // output.
        Debug.printlnStatic("Culture set: " + Locale.getDefault());
        // savedLanguage is assigned before setLocale and writeSavedLanguage, which take no
        // argument.
        savedLanguage = lang;
        setLocale();
        writeSavedLanguage();
        Debug.printlnStatic("Culture set: " + Locale.getDefault());
        // resourceMap is fetched again after the locale changes, so later messages in this class
        // use the new language. This must happen before updateLocale.
        resourceMap = ((ObnoVikApp)Application.getInstance(ObnoVikApp.class)).getContext().getResourceMap(ObnoVikView.class);
        updateLocale();
    }

    // About menu selection handler
    private void aboutMenuItemActionPerformed(ActionEvent evt)
    {
        AboutDialog aboutBox = new AboutDialog(getFrame(),true);
        // The version shown in the About box is this literal, not one read at runtime.
        aboutBox.setVersion("1.0.1");
        aboutBox.setLocationRelativeTo(getFrame());
        aboutBox.setVisible(true);
    }

    public void closeApplication()
    {
        // Each branch handles one of the seven non-empty combinations of the configuration, timer
        // and remote "modified" flags, and each picks its own question key. iRes == 1 is
        // NO_OPTION, which cancels the exit. Closing the question dialog returns CLOSED_OPTION
        // (-1), so it falls through and exits like YES.
        if (configuration.isModCfg() && !faacTimer.isIsModTimer() && !faacRemote.isIsModRemote())
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("ModCfg_question", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 1)
            {
                // Setting false tells the caller to keep the application open. The frame is
                // disposed only after setting true.
                setbCanExit(false);
                return;
            }
        }
        else if (!configuration.isModCfg() && faacTimer.isIsModTimer() && !faacRemote.isIsModRemote())
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("ModTmr_question", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 1)
            {
                setbCanExit(false);
                return;
            }
        }
        else if (!configuration.isModCfg() && !faacTimer.isIsModTimer() && faacRemote.isIsModRemote())
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("ModRadio_question", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 1)
            {
                setbCanExit(false);
                return;
            }
        }
        else if (configuration.isModCfg() && faacTimer.isIsModTimer() && !faacRemote.isIsModRemote())
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("ModCfgTimer_question", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 1)
            {
                setbCanExit(false);
                return;
            }
        }
        else if (configuration.isModCfg() && !faacTimer.isIsModTimer() && faacRemote.isIsModRemote())
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("ModCfgRadio_question", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 1)
            {
                setbCanExit(false);
                return;
            }
        }
        else if (!configuration.isModCfg() && faacTimer.isIsModTimer() && faacRemote.isIsModRemote())
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("ModTimerRadio_question", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 1)
            {
                setbCanExit(false);
                return;
            }
        }
        else if (configuration.isModCfg() && faacTimer.isIsModTimer() && faacRemote.isIsModRemote())
        {
            int iRes = JOptionPane.showConfirmDialog(
                getFrame(),resourceMap.getString("ModCfgTimerRadio_question", new Object[0]) ,resourceMap.getString("Attention", new Object[0]),JOptionPane.YES_NO_OPTION);
            if (iRes == 1)
            {
                setbCanExit(false);
                return;
            }
        }
            // Reached when nothing is modified, or when the user did not answer NO to the question
            // shown.
            setbCanExit(true);
            getFrame().dispose();
    }
    // Exit from the application menu item event handler
    private void exitMenuItemActionPerformed(ActionEvent evt)
    {
        closeApplication();
        getApplication().exit(evt);
    }

    // Manage popups from mouse event on main tabbed pane
    private void jTabbedPaneMainMouseClicked(MouseEvent evt)
    {
        managePopupsAccordingToTab();
    }

    private void jPanelRemoteControlsFocusGained(FocusEvent evt)
    {
        checkRemotePopupShowing();
    }

    private void jPanelRemoteControlsMouseEntered(MouseEvent evt)
    {
        checkRemotePopupShowing();
    }

    private void jScrollPaneRemoteMouseEntered(MouseEvent evt)
    {
        checkRemotePopupShowing();
    }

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
		    // The monitor shares the settings object, so it gets the new one too.
		    monitor.setMonitorInfo(boardMonitor, boardCommands, boardSettings,
			    isBoardConnectedUsb || isBoardConnectedXcom);
		    monitor.initPanelMonitor();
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

    private void readCfgFromBoardMethod()
    {
        // A board counts as connected when either the USB flag or the Xcom flag is set.
        if (false == isBoardConnectedUsb && false == isBoardConnectedXcom)
        {
            int iRes = JOptionPane.showConfirmDialog(getFrame(),
                    resourceMap.getString("NotConnected_question"),
                    resourceMap.getString("Attention"), JOptionPane.YES_NO_OPTION);
            if (JOptionPane.YES_OPTION == iRes)
            {
                // Here the request is only marked as pending before connecting. The read itself is
                // not done on this path.
                bReadCfgRequested = true;
                connectBoardMethod();
            }
            else
            {
                 JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("ReadFromBoardNotAvailable_message"),
                         resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);

            }
        }
        else
        {
            try
            {
                configuration.readCfgFromBoardMethod();
            }
            catch (Exception ex)
            {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    ///// Listener what is done when ListenerCfgToBoard button pushed
    class ListenerCfgToBoard implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            writeCfgToBoardMethodWithConnectionCheck();    
        }
    }

    private void writeCfgToBoardMethodWithConnectionCheck()
    {
        if (false == isBoardConnectedUsb && false == isBoardConnectedXcom)
        {
            int iRes = JOptionPane.showConfirmDialog(getFrame(),
                    resourceMap.getString("NotConnected_question"),
                    resourceMap.getString("Attention"), JOptionPane.YES_NO_OPTION);
            if (JOptionPane.YES_OPTION == iRes)
            {
                // Here the write is only marked as pending before connecting. Nothing is written
                // to the board on this path.
                bWriteCfgRequest = true;
                connectBoardMethod();
            }
            else
            {
                 JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("WriteOnBoardNotAvailable_message"),
                         resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);

            }
        }
        else
        {
            try
            {
                configuration.writeCfgOnBoard();
            }
            catch (Exception ex)
            {
                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    ///////////////////////////////////TAB 2///////////////////////////////////////



    ///////////////////////////////////TAB 3///////////////////////////////////////
    //// Listener what is done when ListenerTimerNew button pushed
    class ListenerTimerNew implements ActionListener
    {

        public void actionPerformed(ActionEvent e)
        {
            // A new FAAC_Timer replaces any timer loaded before. The connection state is handed
            // over as a single boolean taken at this moment, so it does not follow later connects
            // or disconnects.
            boardTimer = new FAAC_Timer();//IN HERE initialising the timer object
            faacTimer.setTimerInfo(boardTimer, boardMonitor, boardSettings,
                    (isBoardConnectedUsb || isBoardConnectedXcom), backgroundWorkDialog, boardModel);
            faacTimer.initPanelTimer();
            JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("TimerNewOk_message"),
                    resourceMap.getString("Information"), JOptionPane.INFORMATION_MESSAGE);
        }
    }

    private void readTimerFromBoardMethod()
    {
        if (false == isBoardConnectedUsb && false == isBoardConnectedXcom)
        {
            int iRes = JOptionPane.showConfirmDialog(getFrame(),
                    resourceMap.getString("NotConnected_question"),
                    resourceMap.getString("Attention"), JOptionPane.YES_NO_OPTION);
            if (JOptionPane.YES_OPTION == iRes)
            {
                // Here the timer read is only marked as pending before connecting.
                bReadTimerRequest = true;
                connectBoardMethod();
            }
            else
            {
                 JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("ReadFromBoardNotAvailable_message"),
                         resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);

            }
        }
        else
        {
            faacTimer.readTimerFromBoardMethod();
        }
    }

    private void readRadioFromBoardMethod()
    {
        if (false == isBoardConnectedUsb && false == isBoardConnectedXcom)
        {
            int iRes = JOptionPane.showConfirmDialog(getFrame(),
                    resourceMap.getString("NotConnected_question"),
                    resourceMap.getString("Attention"), JOptionPane.YES_NO_OPTION);
            if (JOptionPane.YES_OPTION == iRes)
            {
                // Here the radio read is only marked as pending before connecting.
                bReadRemoteRequest = true;
                connectBoardMethod();
            }
            else
            {
                 JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("ReadFromBoardNotAvailable_message"),
                         resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);
            }
        }
        else
        {
            faacRemote.readRadioFromBoardMethod();
        }
    }

    
    ///////////////////////////////////TAB 5///////////////////////////////////////
    //// Timer task that drives the firmware update steps and reschedules itself
    class TimerFwUpdateTaskPerformer extends TimerTask {
       @Override
       public void run()
       {
          // The running timer is cancelled from inside its own task, which lets this run finish
          // but ends the thread afterwards. A new Timer is created at the end of run(), so each
          // pass is one-shot and at most one update thread is alive at a time.
          timerFwUpdate.cancel(); //Terminate the timer thread
          timerFwUpdate = null;
          int i;
          byte msg[];

          // The model match ignores case. Any model other than E145 takes the P message and S19
          // line path below.
          if(boardModel.compareToIgnoreCase("E145") == 0)
          {
             if(true == isFwLenghtToBeSent)
             {

                // The total firmware size is all full blocks plus a shorter final block when there
                // is one. For example, 3 blocks with a last block of 100 bytes give 2 *
                // FW_UPDATE_BLOCK_SIZE + 100. A lastBlockLength of 0 means every block is full.
                if(0 != lastBlockLength)
                   msg = FAAC_frames.getFwUpdateMsg_Lenght
                            ((numBlockFwUpdate - 1) * FAAC_frames.FW_UPDATE_BLOCK_SIZE + lastBlockLength);
                else
                    msg = FAAC_frames.getFwUpdateMsg_Lenght(numBlockFwUpdate * FAAC_frames.FW_UPDATE_BLOCK_SIZE);
                          Debug.printlnStatic("Sent length in bytes for fw update: " + FAAC_Protocol.StringToHex(new String(msg)));
                // The expectation flags are switched before the frame is written, so the state is
                // already in place before the board can reply.
                isFwLenghtToBeSent = false;
                isSefToBeReceived = true;
                serialBoardController.WriteSynch(msg);


                serialBoardController.WaitForReplyTimeout();
             }

             // US is checked after the length step on purpose. It sets isFwLenghtToBeSent, so the
             // length frame goes out on the next pass rather than in this one.
             if(true == isUsToBeSent)
             {
                msg = FAAC_frames.getFwUpdateMsg_US();
                Debug.printlnStatic("Sent US message for fw update: " + FAAC_Protocol.StringToHex(new String(msg)));
                isUsToBeSent = false;
                isFwLenghtToBeSent = true;
                isFirstAckToBeReceived = true;
                serialBoardController.WriteSynch(msg)   ;
                serialBoardController.WaitForReplyTimeout();
             }

             // Every block still marked pending is sent in this one pass, in index order, and each
             // waits for its reply before the next. Each block frame also carries the total size,
             // computed as for the length frame.
             for ( i = 0; i < numBlockFwUpdate; i++)
             {
               if(true == isBlockToBeSent[i] )
               {

                  if(0 != lastBlockLength)
                     msg = FAAC_frames.getFwUpdateMsg_Block(i, (numBlockFwUpdate - 1) * FAAC_frames.FW_UPDATE_BLOCK_SIZE + lastBlockLength, fwBytes);
                  else
                      msg = FAAC_frames.getFwUpdateMsg_Block(i, numBlockFwUpdate * FAAC_frames.FW_UPDATE_BLOCK_SIZE, fwBytes);
                            Debug.printlnStatic("Sent block " + Integer.toString(i) + " for fw update: " + FAAC_Protocol.StringToHex(new String(msg)));
                  isBlockToBeSent[i] = false;
                  isSwfToBeReceived = true;
                  serialBoardController.WriteSynch(msg);
                  serialBoardController.WaitForReplyTimeout();
               }
             }
          }
          else
          {

              if(true == isPToBeSent)
              {

                 Debug.printlnStatic("Sent P message for E124 fw update");
                 // This path sends P as a single raw byte, not as a framed message.
                 byte msgP = 'P';
                 isPToBeSent = false;
                 serialBoardController.WriteSynch(msgP);
                 serialBoardController.WaitForReplyTimeout();

              }

              if( isFileReady == true)
              {
                 // The data listener is detached and the streams are opened so that the read()
                 // below receives the board replies directly in this thread.
                 serialBoardController.removeDataReceivedListener(dataListener);
                 try
                 {
                    serialBoardController.openInputStream();
                    serialBoardController.openOutputStream();
                 }
                 catch (IOException ex)
                 {
                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                 }
                 while(true)
                   {
                   // the line sent is the one read before, readS19Line() prepares the next one
                   String currentLine = lineS19File;
                   Debug.printlnStatic("Sent line " + Integer.toString(FwUpdateLineIndex) + " for fw update: " + FAAC_Protocol.StringToHex(currentLine));
                   // Every line except the last is sent here. After sending, the board reply is
                   // read and handled in this loop.
                   if(FwUpdateLineIndex < numLinesFwUpdate - 1)
                   {
                      readS19Line();
                      serialBoardController.Write(currentLine.getBytes());
                   }
                   else
                   {
                      // For the last line, isUtoBeRead is set before writing, so a U reply is
                      // accepted only once the whole file has gone out; isFileReady is dropped so
                      // that the next passes do not send the line again while the U is awaited.
                      try 
                      {
                         isUtoBeRead = true;
                         isFileReady = false;
                         fisS19.close();
                         serialBoardController.Write(currentLine.getBytes());

                         try
                         {
                            serialBoardController.closeInputStream();
                            serialBoardController.closeOutputStream();
                         }
                         catch (IOException ex)
                         {
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                         }

                         // The listener is attached again before leaving the loop, so the reply to
                         // the last line is no longer read by this loop.
                         serialBoardController.addDataReceivedListener(dataListener);
                         break;
                      }
                      catch (IOException ex)
                      {
                         Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                      }
                   }
                     
                   byte[] rxFrameBytes = serialBoardController.read().getBytes();
                     
                   // An H or K reply ends this attempt. All per-line flags are cleared and
                   // isFileReady is dropped, so a restart begins from the P message again.
                   if(rxFrameBytes[0] == (byte)'H' || rxFrameBytes[0] == (byte)'K')
                   {
                      Debug.printlnStatic("received H msg for flash deletion error during fw update ");
                      for( i = 0; i < numLinesFwUpdate; i++)
                      {
                         isLineToBeSent[i] = false;
                         isCtrlQToBeReceived[i] = false;
                      }

                      isFileReady = false ;
                      // riprova a fare il FW ma meno di 5 volte altrimenti errore e stop
                      if(--counterRestartFwUpdate >= 0)
                      {
                         JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("RestartFwUpdate_Msg"),
                            resourceMap.getString("Attention"), JOptionPane.OK_OPTION);
                         backgroundWorkDialog.reset();
                         // Setting isPToBeSent makes the next timer pass resend P and begin the
                         // whole transfer again.
                         isPToBeSent = true;
                     }
                     else
                     {
                        counterRestartFwUpdate = 5;
                        isFwUpdateSuccess = false;
                        isFwUpdateStarted = false;
                        backgroundWorkDialog.setVisible(false);
                     }
                     // The P/O/G exchange goes through the listener again, and the file is read
                     // again from its first line.
                     try
                     {
                        fisS19.close();
                        serialBoardController.closeInputStream();
                     }
                     catch (IOException ex)
                     {
                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                     }
                     serialBoardController.addDataReceivedListener(dataListener);
                     parseS19File(jFileChooserOpenS19File.getSelectedFile());
                     break;
                  }

                  // CTRL-Q (0x11) is the per-line acknowledgement. It advances FwUpdateLineIndex
                  // and moves the progress dialog on by one step.
                  if(rxFrameBytes[0] == (byte)'\u0011')
                  {
                     Debug.printlnStatic("received CTRL^Q msg for fw update for line " + Integer.toString(FwUpdateLineIndex));
                     FwUpdateLineIndex++;
                     serialBoardController.notifyRead();
                     if(null != backgroundWorkDialog && backgroundWorkDialog.isOperationOngoing())
                        backgroundWorkDialog.incrementValue(1);
                     else
                     {
                        if(backgroundWorkDialog.isOperationOngoing() == false)
                           backgroundWorkDialog.setVisible(false);
                     }
                  }
                     
                  // The U reply ends the update successfully. The line index still advances by
                  // one, so the last line is counted like the others.
                  if(rxFrameBytes[0] == (byte)'U' && true == isUtoBeRead)
                  {
                     Debug.printlnStatic("received last ACK msg for fw update ");
                     isUtoBeRead = false;
                     isFwUpdateStarted = false;
                     isFwUpdateSuccess = true;
                     isFwUpdateRequest = false;
                     FwUpdateLineIndex++;
                     isFileReady = false;
                     if(null != backgroundWorkDialog && backgroundWorkDialog.isOperationOngoing())
                        backgroundWorkDialog.incrementValue(1);
                     else
                     {
                        if(backgroundWorkDialog.isOperationOngoing() == false)
                            backgroundWorkDialog.setVisible(false);
                     }
                 }
                 
                 
              }
                    
           }
        }
        // Each step of the update fires from a fresh timer: after delayTimer milliseconds for E145
        // and after 1 ms for every other model, until the update is over (a pass left running
        // would send stale lines into the next update).
        if(isFwUpdateStarted)
        {
        timerFwUpdate = new java.util.Timer("timerFwUpdateThread");
        if(boardModel.compareToIgnoreCase("E145") == 0)
           timerFwUpdate.schedule(new TimerFwUpdateTaskPerformer(), delayTimer);
        else 	      
           timerFwUpdate.schedule(new TimerFwUpdateTaskPerformer(), 1);
        }
    }
 }
        
        // Periodic task: sends the pending frames to the board, then re-arms itself
        class TimerTaskPerformer extends TimerTask {
        
            /**
             * Roba da fare a TICK
             */
            @Override
            public void run(){
                // The task is one-shot: it cancels and drops its own timer here and creates a
                // fresh one at the end of the method. Any return before that end (unanswered
                // 0x06/0x07, error reset, firmware-update disconnect) leaves timerSerial null, so
                // polling stops until something else schedules a new TimerTaskPerformer.
                timerSerial.cancel();
                timerSerial = null;
                if(isTabMonitorSelected){//Task to be done only when timer monitor tab is visible
                    
                }
                

                //**************************************************************
                // Periodically ask for the MONITOR DATA
                //**************************************************************                        
                counterMonitorRefresh--;

                // The status poll runs once every 25 ticks. The 0x06 request and the E124-only
                // 0x07 request share this cadence, and so do their give-up limits below.
                if(counterMonitorRefresh<=0){
                    counterMonitorRefresh=25;


                    // Request password status
                    if(counterUnreplied0x06>=10){
                        disconnectBoardMethod(true,false,false);

                        return;
                    }
                    byte[] frame = FAAC_frames.getFrame0x06( boardSettings.getPassword() );
                    // The count is raised before sending, so a write that fails still counts
                    // toward the disconnect limit.
                    counterUnreplied0x06++;
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x06: " + FAAC_Protocol.StringToHex(new String(frame)));
                    
                    // Request U or T model
                    if(boardModel.compareTo("E124")==0){
                        // This has the same rule as 0x06, but it is counted separately and applies
                        // only when boardModel is exactly "E124". The comparison is case-sensitive
                        // here, unlike the E145 test further down.
                        if(counterUnreplied0x07>=10){
                            disconnectBoardMethod(true,false,false);

                            return;
                        }
                        byte[] frame7 = FAAC_frames.getFrame0x07( boardSettings.getPassword() );
                        counterUnreplied0x07++;
                        serialBoardController.WriteSynch( frame7 );
                        Debug.printlnStatic("Sent frame 0x07: " + FAAC_Protocol.StringToHex(new String(frame7)));
                
                    }
                }
                if(monitor.isIsBoardDataRequested()){//polling
                    counterBoardData0x08--;
                    byte[] frame8 = FAAC_frames.getFrame0x08(boardSettings.getPassword());
                    serialBoardController.WriteSynch(frame8);
                    Debug.printlnStatic("Sent frame 0x08: " + FAAC_Protocol.StringToHex(new String(frame8)));
                    // Board data (0x08) is sent once per tick while requested. After the counter
                    // runs out, the request clears and the counter is set back to 3, so a fresh
                    // request is sent 3 times.
                    if(counterBoardData0x08<=0){
                               monitor.setIsBoardDataRequested(false);
                               counterBoardData0x08=3;
                    }
                }
                
                if(monitor.getIsPswToBeVerified()){//polling
                    byte[] frame = FAAC_frames.getFrame0x8A( boardSettings.getPassword(), boardCommands );
                    // The current movement bits are copied into lastMovCmdBits after the verify
                    // frame is built. The movement step below then sees no new rising bit for
                    // commands already carried by this 0x8A, and does not resend them at once.
                    System.arraycopy( boardCommands.getMovCmdArg().getBits(), 0, lastMovCmdBits, 0, 32);
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x8A to verify the password: " + FAAC_Protocol.StringToHex(new String(frame)));
                    monitor.setIsPswToBeVerified(false);
                }

                //4) Controllo comandi di movimentazione
                if(monitor.getIsMovCmdRequested()){//polling
                    boolean bNewCmd=false;

                    // Only a bit going from false to true counts as a new command. Bits that drop
                    // to false wait for the normal resend period. The scan stops at the first
                    // rising bit, and it assumes getBits() has at least 32 entries.
                    for(int i=0;i<32;i++){
                        if(lastMovCmdBits[i]!=boardCommands.getMovCmdArg().getBits()[i] && lastMovCmdBits[i] == false){
                            bNewCmd=true;
                            Debug.printlnStatic("MovCmd - rilevato nuovo bit alto in posizione : " + String.valueOf(i));
                            break;
                        }
                    }

                    if(bNewCmd){
                        Debug.printlnStatic("Nuovo comando richiesto: preparazione primo invio");
                        // Zeroing the counter makes the decrement below reach -1, so a new command
                        // is sent on this same tick instead of waiting out the remaining period.
                        counterMovCmdPolling = 0;
                    }

                    counterMovCmdPolling--;
                    if(counterMovCmdPolling<=0){
                        Debug.printlnStatic("Passati 500msec o primo invio");
                        // While a movement command stays requested, 0x8A is resent every 10 ticks.
                        // Each send refreshes the snapshot that the rising-edge test compares
                        // against.
                        counterMovCmdPolling=10;
                        byte[] frame = FAAC_frames.getFrame0x8A( boardSettings.getPassword(), boardCommands );
                        System.arraycopy( boardCommands.getMovCmdArg().getBits(), 0, lastMovCmdBits, 0, 32);
                        serialBoardController.WriteSynch( frame );
                        Debug.printlnStatic("Sent frame 0x8A: " + FAAC_Protocol.StringToHex(new String(frame)));

                    }

                }else
                    counterMovCmdPolling=0;
                 
                //5)ERROR RESET request
       
                if(bDisconnForReset){
                     bDisconnForReset=false;
                     // Disconnecting consumes the one-shot reset flag first, so a later polling
                     // cycle does not repeat the reset.
                     disconnectBoardMethod(false,true,false);
                     return;
                }        
                 
                 //7)DISCONN REQUEST PER FW UPDATE
                //*********************************       
                
                if(bDisconnForFwUpdate){
                    bDisconnForFwUpdate=false;
                    // se E145, faccio disconn soft e riconnessione soft
                    if (boardModel.compareToIgnoreCase("E145")==0) {
                        disconnectBoardMethod(false, false, true);
                        try {
                            // This sleep runs on the timer thread itself, so no other request is
                            // processed during these 2 seconds.
                            Thread.sleep(2000);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (!isBoardConnectedUsb) {
                            connectBoardForFwUpdate();
                        }
                    }
                    else // se U o T, faccio solo la riconnessione
                        connectBoardForFwUpdate();

                    // Returning skips every later step and the re-arm at the end. Any requests
                    // still pending wait until polling is started again.
                    return;
                }     
                                  
                 //2)Controllo comandi non di movimentazione
                if(monitor.getIsNoMovCmdRequested() || faacRemote.getIsNoMovCmdRequested()){//polling
                    boolean bNewCmd=false;

                    for(int i=0;i<32;i++){
                        if(lastNoMovCmdBits[i]!=boardCommands.getNoMovCmdArg().getBits()[i] && lastNoMovCmdBits[i] == false){
                            bNewCmd=true;
                            Debug.printlnStatic("NoMovCmd - rilevato nuovo bit alto in posizione : " + String.valueOf(i));
                            // Bit 7 sets isDeleteRemotesSent only when it is the lowest bit that
                            // rose this tick. If a lower bit rose as well, the loop breaks before
                            // reaching 7.
                            if(i==7){
                                  isDeleteRemotesSent = true;
                            }
                            break;
                        }
                    }

                    if(bNewCmd){
                        Debug.printlnStatic("Nuovo comando non di mov richiesto: preparazione primo invio");
                         counterNoMovCmdPolling = 0;
                    }

                    counterNoMovCmdPolling--;
                    if(counterNoMovCmdPolling<=0){
                        Debug.printlnStatic("Passati 500msec o primo invio comando non di mov");
                        // The resend period here is 50 ticks, five times the movement period,
                        // although the debug text matches the movement step.
                        counterNoMovCmdPolling=50;

                        byte[] frame = FAAC_frames.getFrame0x85( boardSettings.getPassword(), boardCommands );
                        System.arraycopy( boardCommands.getNoMovCmdArg().getBits(), 0, lastNoMovCmdBits, 0, 32);
                        serialBoardController.WriteSynch( frame );
                        Debug.printlnStatic("Sent frame 0x85: " + FAAC_Protocol.StringToHex(new String(frame)));

                    }

                }else
                    counterNoMovCmdPolling=0;

        //3) Controllo configurazione data/ora
        //************************************************************************
                if( monitor.getIsDateUpdateCmdRequested() ){
                        
                    counterDateUpdateDataTicks--;

                    Calendar newDate = monitor.getNewDate();
                    int minute =     newDate.get(Calendar.MINUTE);
                    int hour =       newDate.get(Calendar.HOUR_OF_DAY);
                    int day =        newDate.get(Calendar.DATE);
                    // Calendar counts Sunday as 1 and January as 0. The frame gets Sunday as 0 and
                    // months as 1 to 12. The year is sent as an offset from 2000, so a year 2000+n
                    // becomes n.
                    int dayWeek =    newDate.get(Calendar.DAY_OF_WEEK) - 1;
                    int month =      newDate.get(Calendar.MONTH) + 1;
                    int year =       newDate.get(Calendar.YEAR) - 2000;
                    byte[] frame = FAAC_frames.getFrame0x8F( boardSettings.getPassword(), minute, hour, day, dayWeek, month, year );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x8F: " + FAAC_Protocol.StringToHex(new String(frame)));
                    // Like most requests here, the date frame is resent every tick while the
                    // counter counts down. The request is cleared only when the counter reaches 0,
                    // and the counter is then set back to 10, so a fresh request is sent 10 times.
                    if(counterDateUpdateDataTicks<=0){
                        monitor.setIsDateUpdateCmdRequested(false);
                        counterDateUpdateDataTicks=10;
                    }    
                }
                
                //3.2 Controllo configurazione data/ora IN TIMER PANEL
                //****************************************************
                if( faacTimer.getIsDateUpdateCmdRequested() ){
                    // This block uses the same counterDateUpdateDataTicks as the monitor-panel
                    // date update. If both panels request a date change at once, the counter drops
                    // by 2 per tick and each request is sent fewer times.
                    counterDateUpdateDataTicks--;
                    Calendar newDate = faacTimer.getNewDate();
                    int minute =     newDate.get(Calendar.MINUTE);
                    int hour =       newDate.get(Calendar.HOUR_OF_DAY);
                    int day =        newDate.get(Calendar.DATE);
                    int dayWeek =    newDate.get(Calendar.DAY_OF_WEEK) - 1;
                    int month =      newDate.get(Calendar.MONTH) + 1;
                    int year =       newDate.get(Calendar.YEAR) - 2000;
                    byte[] frame = FAAC_frames.getFrame0x8F( boardSettings.getPassword(), minute, hour, day, dayWeek, month, year );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x8F: " + FAAC_Protocol.StringToHex(new String(frame)));
                    if(counterDateUpdateDataTicks<=0){
                        faacTimer.setIsDateUpdateCmdRequested(false);
                        counterDateUpdateDataTicks=10;
                    }    
                }

                //3b)ERROR BUS TABLE RETRIEVING
                //***************************************
                if(monitor.getIsErrorBusRequest()){
                           counterBusErrorReqDataTicks--;
                           byte[] frameB;
                           frameB=FAAC_frames.getFrame0x0B( boardSettings.getPassword() );
                           serialBoardController.WriteSynch(frameB);
                           Debug.printlnStatic("Sent frame 0x0B: " + FAAC_Protocol.StringToHex(new String(frameB)));
                           // The bus-error table request follows the same pattern: sent every tick
                           // until its counter reaches 0, then cleared, with the counter set back
                           // to 10.
                           if(counterBusErrorReqDataTicks<=0){
                                   monitor.setIsErrorBusRequest(false);
                                   counterBusErrorReqDataTicks=10;
                           }
                }

            //4)Controllo Modifica Password
            //****************************************  
            if(isPswChangeRequest){
               counterPswChangeDataTicks--;
               byte[] frame = FAAC_frames.getFrame0x87( boardSettings.getPassword(), newPsw );
               serialBoardController.WriteSynch( frame );
               Debug.printlnStatic("Sent frame 0x87: " + FAAC_Protocol.StringToHex(new String(frame)));
               // The password change is resent with the current password on every tick until the
               // counter runs out. It is built from boardSettings.getPassword() each time, so a
               // password updated elsewhere mid-sequence changes the later frames.
               if(counterPswChangeDataTicks<=0){
                   isPswChangeRequest=false;
                   counterPswChangeDataTicks=10;
               }    

            }

                //5)Controllo Modifica Config1
                //****************************************  

                    if( configuration.isIsCfgProg1ToBeWrittenOnBoard() ){

                        counterCfgProg1WriteDataTicks--;

                        //0x81 WRITE FRAME REQUESTED
                        byte[] frame = FAAC_frames.getFrame0x81( boardSettings.getPassword(), boardSettings );
                        serialBoardController.WriteSynch( frame );
                        Debug.printlnStatic("Sent frame 0x81: " + FAAC_Protocol.StringToHex(new String(frame)));

                        if(counterCfgProg1WriteDataTicks<=0){
                            configuration.setIsCfgProg1ToBeWrittenOnBoard(false);
                            counterCfgProg1WriteDataTicks=10;
                            // When a request finishes, the progress dialog moves on by one step if
                            // its operation is still running; otherwise the dialog is hidden. Each
                            // finished frame type counts as one step of the background operation.
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                            else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                        }    

                    }
                                                     
                //6)Controllo Modifica Config2
                //****************************************  

                if(configuration.isIsCfgProg2ToBeWrittenOnBoard()){
                           counterCfgProg2WriteDataTicks--;

                            //0x82 WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x82( boardSettings.getPassword(), boardSettings );
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x82: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterCfgProg2WriteDataTicks<=0){
                               configuration.setIsCfgProg2ToBeWrittenOnBoard(false);
                               counterCfgProg2WriteDataTicks=10;
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                             else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                           }    

                }

            //6)Controllo Modifica Config3
            //****************************************  

                if(configuration.isIsCfgProg3ToBeWrittenOnBoard()){
                           counterCfgProg3WriteDataTicks--;

                            //0x83 WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x83( boardSettings.getPassword(), boardSettings );
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x83: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterCfgProg3WriteDataTicks<=0){
                               configuration.setIsCfgProg3ToBeWrittenOnBoard(false);
                               counterCfgProg3WriteDataTicks=10;
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                             else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                           }    

                }

            //7)Controllo Modifica Config4
            //****************************************  

                if(configuration.isIsCfgProg4ToBeWrittenOnBoard()){
                           counterCfgProg4WriteDataTicks--;

                            //0x84 WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x84( boardSettings.getPassword(), boardSettings, boardModel );
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x84: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterCfgProg4WriteDataTicks<=0){
                               configuration.setIsCfgProg4ToBeWrittenOnBoard(false);
                               counterCfgProg4WriteDataTicks=10;
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                             else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                           }    

                }

            //8)Controllo Modifica Config5
            //****************************************  

                if(configuration.isIsCfgProg5ToBeWrittenOnBoard()){
                           counterCfgProg5WriteDataTicks--;

                            //0x9C WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x9C( boardSettings.getPassword(), boardSettings, boardModel );
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x9C: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterCfgProg5WriteDataTicks<=0){
                               configuration.setIsCfgProg5ToBeWrittenOnBoard(false);
                               counterCfgProg5WriteDataTicks=10;
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                             else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                           }    

                }

            //9)Controllo comando SCRITTURA CFG NETCOM
            //****************************************  
                if(configuration.isIsNetcomToBeWrittenOnBoard()){
                           counterNetcomWriteDataTicks--;

                           //0x8C WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x8C( boardSettings.getPassword(), netcom);
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x8C: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterNetcomWriteDataTicks<=0){
                               configuration.setIsNetcomToBeWrittenOnBoard(false);
                               counterNetcomWriteDataTicks=10;
                            // For NETCOM and GCOM transfers, the step that ends the background
                            // operation also clears the modified-configuration mark and repaints
                            // its label. An exception there is logged and does not stop the tick.
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                backgroundWorkDialog.incrementValue(1);
                                if(!backgroundWorkDialog.isOperationOngoing())
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                            }else if(!backgroundWorkDialog.isOperationOngoing()){
                                try {
                                    configuration.setModCfg(false);
                                    configuration.repaintModLabel();
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                backgroundWorkDialog.setVisible(false);
                              
                            }
                           }    

                }//WRITE CFG NETCOM

            //10)Controllo comando SCRITTURA CFG GCOM
            //****************************************  
                if(configuration.isIsGcomCfgToBeWrittenOnBoard()){
                           counterGcomCfgWriteDataTicks--;

                           //0x8D WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x8D( boardSettings.getPassword(), gcom);
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x8D: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterGcomCfgWriteDataTicks<=0){
                               configuration.setIsGcomCfgToBeWrittenOnBoard(false);
                               counterGcomCfgWriteDataTicks=10;
                               if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                    backgroundWorkDialog.incrementValue(1);
                                    if(!backgroundWorkDialog.isOperationOngoing())
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                }else if(!backgroundWorkDialog.isOperationOngoing()){
                                     try {
                                         configuration.setModCfg(false);
                                         configuration.repaintModLabel();
                                     } catch (Exception ex) {
                                         Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                     }
                                     backgroundWorkDialog.setVisible(false);

                                 }
                           }    

                }

            //11)Controllo comando SCRITTURA NUMERI GCOM
            //****************************************  
                if(configuration.isIsGcomNumsToBeWrittenOnBoard()){
                           counterGcomNumsWriteDataTicks--;

                           //0x8E WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x8E( boardSettings.getPassword(), gcom);
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x8E: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterGcomNumsWriteDataTicks<=0){
                               configuration.setIsGcomNumsToBeWrittenOnBoard(false);
                               counterGcomNumsWriteDataTicks=10;
                               if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                    backgroundWorkDialog.incrementValue(1);
                                    if(!backgroundWorkDialog.isOperationOngoing())
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                }else if(!backgroundWorkDialog.isOperationOngoing()){
                                     try {
                                         configuration.setModCfg(false);
                                         configuration.repaintModLabel();
                                     } catch (Exception ex) {
                                         Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                     }
                                     backgroundWorkDialog.setVisible(false);
                                 }
                           }    

                }

            //12)Controllo comando SCRITTURA GCOM SIM NUMBER
            //****************************************  
                if(configuration.isIsGcomSimNumToBeWrittenOnBoard()){
                           counterGcomSimNumWriteDataTicks--;

                           //0x93 WRITE FRAME REQUESTED
                           byte[] frame = FAAC_frames.getFrame0x93( boardSettings.getPassword(), gcom);
                           serialBoardController.WriteSynch( frame );
                           Debug.printlnStatic("Sent frame 0x93: " + FAAC_Protocol.StringToHex(new String(frame)));

                           if(counterGcomSimNumWriteDataTicks<=0){
                               configuration.setIsGcomSimNumToBeWrittenOnBoard(false);
                               counterGcomSimNumWriteDataTicks=10;
                               if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                    backgroundWorkDialog.incrementValue(1);
                                    if(!backgroundWorkDialog.isOperationOngoing())
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                }else if(!backgroundWorkDialog.isOperationOngoing()){
                                     try {
                                         configuration.setModCfg(false);
                                         configuration.repaintModLabel();
                                     } catch (Exception ex) {
                                         Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                     }
                                     backgroundWorkDialog.setVisible(false);
                                 }
                           }    

                }

    //13)Controllo Lettura Config1
    //****************************************  

                if(configuration.isIsCfgProg1ToBeReadOnBoard()){

                    counterCfgProg1ReadDataTicks--;
                    
                    //0x01 READ REQUEST
                    byte[] frame = FAAC_frames.getFrame0x01( boardSettings.getPassword() );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x01: " + FAAC_Protocol.StringToHex(new String(frame)));

                    if(counterCfgProg1ReadDataTicks<=0){
                        configuration.setIsCfgProg1ToBeReadOnBoard(false);
                        counterCfgProg1ReadDataTicks=10;
                        if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.incrementValue(1);
                        else if(!backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.setVisible(false);
                    }    

                }//READ CFG
                
    //13)Controllo Lettura Config2
    //****************************************  

                if(configuration.isIsCfgProg2ToBeReadOnBoard()){

                    counterCfgProg2ReadDataTicks--;

                    //0x02 READ REQUEST
                    byte[] frame = FAAC_frames.getFrame0x02( boardSettings.getPassword() );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x02: " + FAAC_Protocol.StringToHex(new String(frame)));

                    if(counterCfgProg2ReadDataTicks<=0){
                        configuration.setIsCfgProg2ToBeReadOnBoard(false);
                        counterCfgProg2ReadDataTicks=10;
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                            else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                    }    

                }//READ CFG
                
    //14)Controllo Lettura Config3
    //****************************************  
                if(configuration.isIsCfgProg3ToBeReadOnBoard()){

                    counterCfgProg3ReadDataTicks--;

                    //0x03 READ REQUEST
                    byte[] frame = FAAC_frames.getFrame0x03( boardSettings.getPassword() );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x03: " + FAAC_Protocol.StringToHex(new String(frame)));

                    if(counterCfgProg3ReadDataTicks<=0){
                        configuration.setIsCfgProg3ToBeReadOnBoard(false);
                        counterCfgProg3ReadDataTicks=10;
                        if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.incrementValue(1);
                        else if(!backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.setVisible(false);
                    }    

                }//READ CFG

    //13)Controllo Lettura Config4
    //****************************************  

                if(configuration.isIsCfgProg4ToBeReadOnBoard()){

                    counterCfgProg4ReadDataTicks--;

                    //0x04 READ REQUEST
                    byte[] frame = FAAC_frames.getFrame0x04( boardSettings.getPassword() );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x04: " + FAAC_Protocol.StringToHex(new String(frame)));

                    if(counterCfgProg4ReadDataTicks<=0){
                        configuration.setIsCfgProg4ToBeReadOnBoard(false);
                        counterCfgProg4ReadDataTicks=10;
                        if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.incrementValue(1);
                        else if(!backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.setVisible(false);
                    }    

                }//READ CFG
                
    //14)Controllo Lettura Config5
    //****************************************  

                if(configuration.isIsCfgProg5ToBeReadOnBoard()){

                    counterCfgProg5ReadDataTicks--;

                    //0x0C READ REQUEST
                    byte[] frame = FAAC_frames.getFrame0x0C( boardSettings.getPassword() );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x0C: " + FAAC_Protocol.StringToHex(new String(frame)));

                    if(counterCfgProg5ReadDataTicks<=0){
                        configuration.setIsCfgProg5ToBeReadOnBoard(false);
                        counterCfgProg5ReadDataTicks=10;
                        if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.incrementValue(1);
                        else if(!backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.setVisible(false);
                    }    

                }//READ CFG
            //15)Controllo comando LETTURA netcom
            //****************************************  

            if(configuration.isIsNetcomToBeReadFromBoard()){
                       counterNetcomReadDataTicks--;

                       //0x2C READ FRAME REQUESTED
                       byte[] frame = FAAC_frames.getFrame0x2C( boardSettings.getPassword() );
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x2C: " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterNetcomReadDataTicks<=0){
                           configuration.setIsNetcomToBeReadFromBoard(false);
                           counterNetcomReadDataTicks=10;
                           if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                backgroundWorkDialog.incrementValue(1);
                                if(!backgroundWorkDialog.isOperationOngoing())
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                            }else if(!backgroundWorkDialog.isOperationOngoing()){
                                 try {
                                     configuration.setModCfg(false);
                                     configuration.repaintModLabel();
                                 } catch (Exception ex) {
                                     Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                 }
                                 backgroundWorkDialog.setVisible(false);

                             }
                       }    

            }//READ CFG NETCOM
        
            //16)Controllo comando LETTURA CFG GCOM
            //****************************************  

            if(configuration.isIsGcomCfgToBeReadFromBoard()){

                       counterGcomCfgReadDataTicks--;

                       //0x2D READ FRAME REQUESTED
                       byte[] frame = FAAC_frames.getFrame0x2D( boardSettings.getPassword() );
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x2D: " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterGcomCfgReadDataTicks<=0){
                           configuration.setIsGcomCfgToBeReadFromBoard(false);
                           counterGcomCfgReadDataTicks=10;
                           if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                backgroundWorkDialog.incrementValue(1);
                                if(!backgroundWorkDialog.isOperationOngoing())
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                            }else if(!backgroundWorkDialog.isOperationOngoing()){
                                 try {
                                     configuration.setModCfg(false);
                                     configuration.repaintModLabel();
                                 } catch (Exception ex) {
                                     Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                 }
                                 backgroundWorkDialog.setVisible(false);

                             }
                       }    

            }//READ CFG GCOM
            
            
            //17)Controllo comando LETTURA NUMERI GCOM
            //****************************************  

            if(configuration.isIsGcomNumsToBeReadFromBoard()){

                       counterGcomNumsReadDataTicks--;

                       //0x2E READ FRAME REQUESTED
                       byte[] frame = FAAC_frames.getFrame0x2E( boardSettings.getPassword() );
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x2E: " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterGcomNumsReadDataTicks<=0){
                           configuration.setIsGcomNumsToBeReadFromBoard(false);
                           counterGcomNumsReadDataTicks=10;
                           if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                backgroundWorkDialog.incrementValue(1);
                                if(!backgroundWorkDialog.isOperationOngoing())
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                            }else if(!backgroundWorkDialog.isOperationOngoing()){
                                 try {
                                     configuration.setModCfg(false);
                                     configuration.repaintModLabel();
                                 } catch (Exception ex) {
                                     Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                 }
                                 backgroundWorkDialog.setVisible(false);

                             }
                       }    

            }//READ CFG GCOM NUMS
            
        
            //18)Controllo comando LETTURA GCOM SIM
            //****************************************  

            if(configuration.isIsGcomSimNumToBeReadFromBoard()){

                       counterGcomSimNumReadDataTicks--;

                       //0x30 READ FRAME REQUESTED
                       byte[] frame = FAAC_frames.getFrame0x30( boardSettings.getPassword() );
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x30: " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterGcomSimNumReadDataTicks<=0){
                           configuration.setIsGcomSimNumToBeReadFromBoard(false);
                           counterGcomSimNumReadDataTicks=10;
                           if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing()){
                                backgroundWorkDialog.incrementValue(1);
                                if(!backgroundWorkDialog.isOperationOngoing())
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                            }else if(!backgroundWorkDialog.isOperationOngoing()){
                                 try {
                                     configuration.setModCfg(false);
                                     configuration.repaintModLabel();
                                 } catch (Exception ex) {
                                     Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                 }
                                 backgroundWorkDialog.setVisible(false);

                             }
                       }    

            }//READ CFG GCOM SIM
            
            //19)Controllo Scrittura Timers
            //*****************************************
                                                 //19.1)DAILY TIMERS
                                                 //****************
            for(int iDay=0;iDay<8;iDay++){
                if(faacTimer.getIsTimerToBeWrittenOnBoard()[iDay]){
                    counterTimerWriteDataTicks[iDay]--;
                      //Write Timer request:
                    byte[] frame = FAAC_frames.getFrame0x90( boardSettings.getPassword(), iDay , boardTimer );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x90 giorno " + String.valueOf(iDay) + ": " + FAAC_Protocol.StringToHex(new String(frame)));
                  
                    if(counterTimerWriteDataTicks[iDay]<=0){
                          // Daily timer writes clear their flag without touching the progress
                          // dialog. Daily timer reads advance it or hide it.
                          counterTimerWriteDataTicks[iDay]=10;
                          faacTimer.getIsTimerToBeWrittenOnBoard()[iDay]=false;
                    }    
                }   
            }
            
            //20)CONTROLLO scrittura timer di programmazione
            //****************************************  
            if(faacTimer.isIsProgTimerToBeWrittenOnBoard()){

                       // The prog-timer countdown is lowered before the send, so a counter at 3
                       // gives 3 sends, on this tick and the next two.
                       counterProgTimerToBeWrittenOnBoard--;

                       byte[] frame = FAAC_frames.getFrame0x9D( boardSettings.getPassword(), boardTimer);
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x9D: " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterProgTimerToBeWrittenOnBoard<=0){
                           faacTimer.setIsProgTimerToBeWrittenOnBoard(false);
                           // Programming-timer frames (0x9D write, 0x0D read) and
                           // programming-radio frames are resent 3 times per request.
                           counterProgTimerToBeWrittenOnBoard=3;
                           if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.incrementValue(1);
                        else if(!backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.setVisible(false);
                                 
                       }    

            }//SCRITTURA TIMER DI PROGRAMMAZIONE
            
        //21)Controllo Lettura timer 
        //************************************
                                              //21.1)DAILY TIMERS
                                              //***************** 
            for(int iDay=0;iDay<8;iDay++){
                if(faacTimer.getIsTimerToBeReadOnBoard()[iDay]){
                    counterTimerReadDataTicks[iDay]--;

                    //Read Timer u request:
                    byte[] frame = FAAC_frames.getFrame0x10( boardSettings.getPassword(),iDay);
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x10 giorno " + String.valueOf(iDay) + ": " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterTimerReadDataTicks[iDay]<=0){
                             counterTimerReadDataTicks[iDay]=10;
                             faacTimer.getIsTimerToBeReadOnBoard()[iDay]=false;
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                            else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                       }    

                }
            }
            
            //22)Controllo lettura timer di programmazione
            //*************

            if(faacTimer.isIsProgTimerToBeReadFromBoard()){

                       counterProgTimerToBeReadFromBoard--;

                       byte[] frame = FAAC_frames.getFrame0x0D( boardSettings.getPassword());
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x0D: " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterProgTimerToBeReadFromBoard<=0){
                           faacTimer.setIsProgTimerToBeReadFromBoard(false);
                           counterProgTimerToBeReadFromBoard=3;
                           if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.incrementValue(1);
                            else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                       }    

            }//LETTURA TIMER DI PROGRAMMAZIONE
        //23) Controllo scrittura Remotes
        //************************************
            for(int iCode=0;iCode<nbCodes;iCode++){
                if(faacRemote.getIsRemoteCodeToBeWrittenOnBoard()[iCode]){
                      counterRadioToBeWrittenOnBoard[iCode]--;

                               byte[] frame = FAAC_frames.getFrame0xA0( boardSettings.getPassword(), iCode, boardRemote );
                               serialBoardController.WriteSynch( frame );
                                // Each 0xA0 write waits for a reply or timeout before the next
                                // code is handled. With many codes pending, a single tick can take
                                // up to the number of pending codes times that timeout.
                                serialBoardController.WaitForReplyTimeout();
                               Debug.printlnStatic("Sent frame 0xA0 per il codice " + String.valueOf(iCode) + ": " + FAAC_Protocol.StringToHex(new String(frame)));

                               if(counterRadioToBeWrittenOnBoard[iCode]<=0){
                                     // Remote code writes and reads are resent only 3 times per
                                     // request, compared with 10 for configuration frames.
                                     counterRadioToBeWrittenOnBoard[iCode]=3;
                                     faacRemote.getIsRemoteCodeToBeWrittenOnBoard()[iCode]=false;
                                    if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                        backgroundWorkDialog.incrementValue(1);
                                 else if(!backgroundWorkDialog.isOperationOngoing())
                                        backgroundWorkDialog.setVisible(false);
                               }    
                }
            }//1-W)Controllo scrittura Remotes
            
        //24)CONTROLLO scrittura remote di programmazione
        //****************************************  
                if(faacRemote.isIsProgRadioToBeWrittenOnBoard()){

                                   counterProgRadioToBeWrittenOnBoard--;

                                   byte[] frame = FAAC_frames.getFrame0x9E( boardSettings.getPassword(),boardRemote);
                                   serialBoardController.WriteSynch( frame );
                                   Debug.printlnStatic("Sent frame 0x9E: " + FAAC_Protocol.StringToHex(new String(frame)));

                                   if(counterProgRadioToBeWrittenOnBoard<=0){
                                       faacRemote.setIsProgRadioToBeWrittenOnBoard(false);
                                       counterProgRadioToBeWrittenOnBoard=3;
                                       if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                        backgroundWorkDialog.incrementValue(1);
                                    else if(!backgroundWorkDialog.isOperationOngoing())
                                        backgroundWorkDialog.setVisible(false);
                                   }    

                }//fine remote di programmaz.

        //25) Controllo attivazione refresh in real time remote monitor
        //************************************
                if(faacRemote.getIsRemoteToBeReadOnBoard()){
                    counterRemoteMonitorRefresh--;
                    // While the remote monitor is open, 0x14 is requested once every 25 ticks.
                    if(counterRemoteMonitorRefresh<=0){
                        counterRemoteMonitorRefresh=25;
                        byte[] frame = FAAC_frames.getFrame0x14(  boardSettings.getPassword() );
                        serialBoardController.WriteSynch( frame );
                        Debug.printlnStatic("Sent frame 0x14 : " + FAAC_Protocol.StringToHex(new String(frame)));
                    }
                }   
            
        //26) Controllo lettura Remotes
        //************************************
            for(int iCode=0;iCode<nbCodes;iCode++){
                if(faacRemote.getIsRemoteCodeToBeReadOnBoard()[iCode]){
                    // Each pending code is read independently. Several codes can be in flight in
                    // the same tick, one 0x20 frame each.
                    counterRadioToBeReadOnBoard[iCode]--;

                      //Read Code request:
                    byte[] frame = FAAC_frames.getFrame0x20( boardSettings.getPassword(), iCode );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Sent frame 0x20 per il codice " + String.valueOf(iCode) + ": " + FAAC_Protocol.StringToHex(new String(frame)));
                               
                    if(counterRadioToBeReadOnBoard[iCode]<=0){
                              counterRadioToBeReadOnBoard[iCode]=3;
                              faacRemote.getIsRemoteCodeToBeReadOnBoard()[iCode]=false;
                            if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.incrementValue(1);
                             else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                    }    

                }
            }//1-R)fine...Controllo lettura Remotes
            
        //27)CONTROLLO lettura remote di programmazione
        //*************
            if(faacRemote.isIsProgRadioToBeReadFromBoard()){

                       counterProgRadioToBeReadFromBoard--;

                       byte[] frame = FAAC_frames.getFrame0x0E( boardSettings.getPassword());
                       serialBoardController.WriteSynch( frame );
                       Debug.printlnStatic("Sent frame 0x0E: " + FAAC_Protocol.StringToHex(new String(frame)));

                       if(counterProgRadioToBeReadFromBoard<=0){
                           faacRemote.setIsProgRadioToBeReadFromBoard(false);
                           counterProgRadioToBeReadFromBoard=3;
                           if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                            backgroundWorkDialog.incrementValue(1);
                            else if(!backgroundWorkDialog.isOperationOngoing())
                                backgroundWorkDialog.setVisible(false);
                       }    

            }//fine LETTURA Remote di programmaz.
            
        //28)Controllo lettura eventi
        //****************************************  

                for(int iLog=0;iLog<boardLogs.getNbLogsInMemory();iLog++){

                    if(faacLogs.getIsLogToBeReadOnBoard()[iLog]){
                        Debug.printlnStatic("Processing read of log "  + String.valueOf(iLog));
                        // Each pending log is requested on every tick until its own counter
                        // reaches 0, then it is set back to 3.
                        counterLogReadDataTicks[iLog]--;
                        // Boards whose getVersionMem() is 'C' are asked for logs with 0x11. All
                        // others get 0x0A. The real-time log requests below always use 0x0A.
                        if(boardMonitor.getVersionMem()!='C'){
                            byte[] frame = FAAC_frames.getFrame0x0A( boardSettings.getPassword(), iLog );
                            serialBoardController.WriteSynch( frame );
                            Debug.printlnStatic("Sent frame 0x0A per il codice log " + String.valueOf(iLog) + ": " + FAAC_Protocol.StringToHex(new String(frame)) );
                        }else{
                            byte[] frame = FAAC_frames.getFrame0x11( boardSettings.getPassword(), iLog );
                            serialBoardController.WriteSynch( frame );
                            Debug.printlnStatic("Sent frame 0x11 per il codice log " + String.valueOf(iLog) + ": " + FAAC_Protocol.StringToHex(new String(frame)) );
                        }
                           if(counterLogReadDataTicks[iLog]<=0){
                                 counterLogReadDataTicks[iLog]=3;
                                 faacLogs.getIsLogToBeReadOnBoard()[iLog]=false;
                                if(backgroundWorkDialog!=null && backgroundWorkDialog.isOperationOngoing())
                                    backgroundWorkDialog.incrementValue(1);
                                 else if(!backgroundWorkDialog.isOperationOngoing()){
                                     backgroundWorkDialog.setVisible(false);
                                     Debug.printlnStatic("backgroundWorkDialog put to invisible in processing 0x11");
                                 }
                                 // The all-read scan runs only when a log request finishes. It
                                 // sets the flag to true, and this method never clears it again.
                                 boolean allRead = true;
                                 for(int i=0;i<boardLogs.getNbLogsInMemory();i++){
                                     if(faacLogs.getIsLogToBeReadOnBoard()[i])
                                         allRead = false;
                                 }
                                 if(allRead)
                                     faacLogs.setIsAllLogsReadFromBoard(true);
                                 Debug.printlnStatic("Verified that all logs to be read have been read from board");
                           }                

                    }
                }//fine for loops
        
            //IF REAL TIME LOG MONITORING IS ENABLED
            //*************************************
            counterLogRealTimeRefresh--;

            if(counterLogRealTimeRefresh<=0){
                // Real-time log polling asks for one entry every 100 ticks. The index sent is the
                // value before the increment; for example, with lastLogRealTimeRequested at 4 the
                // frame asks for log 4 and the field becomes 5.
                counterLogRealTimeRefresh=100;
                // The periodic request is skipped while requestAnotherLog is set. The block below
                // then handles it every tick instead.
                if(faacLogs.isIsRealTimeLogRequested() && !requestAnotherLog){
                    //OK li valuto...read the masked log:
                    lastLogRealTimeRequested++;
                    byte[] frame = FAAC_frames.getFrame0x0A( boardSettings.getPassword(), lastLogRealTimeRequested - 1 );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Log real-time-Sent frame 0x0A per il log " + String.valueOf(lastLogRealTimeRequested - 1) + ": " + FAAC_Protocol.StringToHex(new String(frame)) );
                    // Waiting for the reply here keeps the log index and the board's answer in
                    // step before the next tick can request another entry.
                    serialBoardController.WaitForReplyTimeout();
                }
            }

            // While requestAnotherLog stays set, the next log index is requested on every tick
            // without the 100-tick spacing. Each request waits for a reply or timeout.
            if(faacLogs.isIsRealTimeLogRequested() && requestAnotherLog){
                
                //SINCERA VOGLIA DI RILEGGERLO
                lastLogRealTimeRequested++;
                    byte[] frame = FAAC_frames.getFrame0x0A( boardSettings.getPassword(), lastLogRealTimeRequested - 1 );
                    serialBoardController.WriteSynch( frame );
                    Debug.printlnStatic("Log real-time-Sent frame 0x0A per il log " + String.valueOf(lastLogRealTimeRequested - 1) + ": " + FAAC_Protocol.StringToHex(new String(frame)) );
                    serialBoardController.WaitForReplyTimeout();
            }   
            //reset timer nMillisec seconds
             timerSerial = new java.util.Timer("timerThread");
             timerSerial.schedule(new TimerTaskPerformer(), delayTimer);
        
        }//metodo Run()
       
    }//fine TimerTaskerPerformer

    // Action Listener for a received data from board
    /*Actions management class and methods*/
    // Handles the frames read by the serial board controller
    class DataReceivedActionListener implements ActionListener {

        //  Method which
        //  - disables all pending commands to the board
        //  - resets all counters
        private void suspendCmdOngoing() {
            configuration.setIsCfgProg1ToBeWrittenOnBoard(false);
            configuration.setIsCfgProg2ToBeWrittenOnBoard(false);
            configuration.setIsCfgProg3ToBeWrittenOnBoard(false);
            configuration.setIsCfgProg4ToBeWrittenOnBoard(false);
            configuration.setIsCfgProg5ToBeWrittenOnBoard(false);
            counterCfgProg1WriteDataTicks = 10;
            counterCfgProg2WriteDataTicks = 10;
            counterCfgProg3WriteDataTicks = 10;
            counterCfgProg4WriteDataTicks = 10;
            counterCfgProg5WriteDataTicks = 10;
            configuration.setIsNetcomToBeWrittenOnBoard(false);
            configuration.setIsGcomCfgToBeWrittenOnBoard(false);
            configuration.setIsGcomNumsToBeWrittenOnBoard(false);
            configuration.setIsGcomSimNumToBeWrittenOnBoard(false);
            counterNetcomWriteDataTicks = 10;
            counterGcomCfgWriteDataTicks = 10;
            counterGcomNumsWriteDataTicks = 10;
            counterGcomSimNumWriteDataTicks = 10;
            // The date request is cleared in both monitor and faacTimer, so neither side keeps it
            // pending.
            monitor.setIsDateUpdateCmdRequested(false);
            faacTimer.setIsDateUpdateCmdRequested(false);
            counterDateUpdateDataTicks = 10;
            // The timer count is fixed at 8, so the timer flag array and
            // counterTimerWriteDataTicks both need at least 8 entries, or this throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < 8; i++) {
                faacTimer.getIsTimerToBeWrittenOnBoard()[i] = false;
                counterTimerWriteDataTicks[i] = 10;
            }
            // The loop is bounded by nbCodes rather than by the array lengths, so both arrays must
            // hold at least nbCodes entries. When nbCodes is 0, no remote code is cleared.
            for (int i = 0; i < nbCodes; i++) {
                faacRemote.getIsRemoteCodeToBeWrittenOnBoard()[i] = false;
                counterRadioToBeWrittenOnBoard[i] = 10;
            }
            // No-move requests are cleared in both monitor and faacRemote. Move requests are
            // cleared only in monitor.
            monitor.setIsMovCmdRequested(false);
            monitor.setIsNoMovCmdRequested(false);
            faacRemote.setIsNoMovCmdRequested(false);
            // Both last-bits arrays need at least 32 entries.
            for (int i = 0; i < 32; i++) {
                lastMovCmdBits[i] = false;
                boardCommands.getMovCmdArg().zeroAll();
                lastNoMovCmdBits[i] = false;
                boardCommands.getNoMovCmdArg().zeroAll();
            }
            // The polling counters restart from 0, while every write counter above restarts from
            // 10.
            counterMovCmdPolling = 0;
            counterNoMovCmdPolling = 0;
        }

        /**
         * Order decides how a frame is read. A pending firmware-update connection is checked
         * first, then an update in progress. Only when neither applies is the frame treated as a
         * normal or Cedac frame, so normal frames are not parsed at all while an update runs.
         */
        @Override
        public void actionPerformed(ActionEvent e) {

            String rxFrame = serialBoardController.getReadBytes();
            // The branches below read rxFrameBytes[0] or pass the array to a parser, so every
            // frame is expected to hold at least one byte.
            byte[] rxFrameBytes = rxFrame.getBytes();

            // Only the reply to the connection request is judged here: an ACK for "E145", the O
            // byte for any other model.
            if (isFwUpdateRequest && isConnectionBoardRequested) { //This frame has been sent to the board for fw update
                if (boardModel.compareToIgnoreCase("E145") == 0) {
                    if (FAAC_frames.isMsgACK(rxFrameBytes)) {
                        Debug.printlnStatic("received first ACK msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                        isConnectionBoardRequested = false;
                        isBoardConnectedUsb = true;
                        statusMessageLabel.setText(resourceMap.getString("SerialPortConnectedForFwUpdate", new Object[0]) + " " + comPortConnected);
                        backgroundWorkDialog.setVisible(false); // to reset value etc
                    } else {
                        // Keeps the request pending, so the next frame gets the same test.
                        isConnectionBoardRequested = true;
                        isBoardConnectedUsb = false;
                    }
                } else {
                    if (rxFrameBytes[0] == (byte) 0x4f) {
                        Debug.printlnStatic("received char O for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                        isConnectionBoardRequested = false;
                        isBoardConnectedUsb = true;
                        statusMessageLabel.setText(resourceMap.getString("SerialPortConnectedForFwUpdate", new Object[0]) + " " + comPortConnected);
                        backgroundWorkDialog.setVisible(false); // to reset value etc
                    } else {
                        isConnectionBoardRequested = true;
                        isBoardConnectedUsb = false;
                    }
                }
            } else if (isFwUpdateStarted) {  // updating
                if (boardModel.compareToIgnoreCase("E145") == 0) {
                    // On NCK every expected-frame flag is cleared first. The tests that follow in
                    // this same call then find nothing armed, so the rest of this frame is
                    // ignored.
                    if (FAAC_frames.isMsgNCK(rxFrameBytes)) {  // restart
                        Debug.printlnStatic("received firstNCK msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                        isSefToBeReceived = false;
                        isEefToBeReceived = false;
                        isSwfToBeReceived = false;
                        isEwfToBeReceived = false;
                        for (int i = 0; i < numBlockFwUpdate; i++) {
                            isSBToBeReceived[i] = false;
                            isBlockToBeSent[i] = false;
                        }
                        isLastAckToBeReceived = false;
                        isFirstAckToBeReceived = false;
                        counterRestartFwUpdate--;
                        // Example starting from 5: the first five NCKs leave 4, 3, 2, 1 and 0, and
                        // each one restarts the update. The sixth NCK leaves -1 and abandons it.
                        if (counterRestartFwUpdate >= 0) {
                            JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("RestartFwUpdate_Msg", new Object[0]),
                                    resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                            backgroundWorkDialog.reset();
                            isUsToBeSent = true;
                        } else {
                            // Refilled before giving up, so the next user-started update again
                            // gets its full number of restarts.
                            counterRestartFwUpdate = 5;
                            isFwUpdateSuccess = false;
                            isFwUpdateStarted = false;
                            backgroundWorkDialog.setVisible(false); // to reset value etc
                        }
                    }

                    // An ACK matters only while the first ACK is still awaited. It hands over to
                    // sending the firmware length.
                    if (FAAC_frames.isMsgACK(rxFrameBytes)) {
                        if (isFirstAckToBeReceived) {
                            Debug.printlnStatic("received first ACK msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                            isFirstAckToBeReceived = false;
                            isFwLenghtToBeSent = true;
                            isBoardConnectedUsb = true;
                        }
                    }

                    // SEF arms the EEF expectation and SB indexes 0 and 1. The EEF+SB1 test below
                    // uses index 0, while index 1 waits for the first SWF/EWF/SB frame of the
                    // loop.
                    if (FAAC_frames.isMsgSEF(rxFrameBytes)) {
                        if (isSefToBeReceived) {
                            Debug.printlnStatic("received SEF msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                            isSefToBeReceived = false;
                            isEefToBeReceived = true;
                            isSBToBeReceived[0] = true;
                            isSBToBeReceived[1] = true;
                        }
                    }

                    if (FAAC_frames.isMsgEEFSB1(rxFrameBytes)) {
                        if (isEefToBeReceived && isSBToBeReceived[0]) {
                            Debug.printlnStatic("received EEF + SB1 msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                            isEefToBeReceived = false;
                            // Block 0 goes out on EEF+SB1. nextBlockIndex holds the block the
                            // board is expected to ask for next.
                            int currentBlockIndex = 0;
                            nextBlockIndex = currentBlockIndex + 1;
                            isBlockToBeSent[currentBlockIndex] = true;
                            // Each accepted firmware frame advances the progress dialog by one. If
                            // the dialog reports no operation running, it is just hidden.
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                            }
                        }
                    }
                    // Block frames are numbered from 1, so the frame index matched here is i + 1.
                    // Example with numBlockFwUpdate = 4: an SB2 frame matches i = 1, sends block 1
                    // and arms SB[2]. An SB4 frame matches i = 3, sets nextBlockIndex to 4, which
                    // equals the block count, so it sends block 3 and arms the last ACK instead of
                    // another SB entry.
                    for (int i = 1; i < numBlockFwUpdate; i++) {
                        if (FAAC_frames.isMsgSWFEWFSBx(rxFrameBytes)) {
                            if ((FAAC_frames.getMsgSWFEWFSBxIndex(rxFrameBytes) == (i + 1))
                                    && isSwfToBeReceived && isSBToBeReceived[i]) {
                                Debug.printlnStatic("received SWF msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                                // Clearing isSwfToBeReceived makes the later loop iterations skip
                                // this frame, so at most one block is armed per frame.
                                isSwfToBeReceived = false;
                                Debug.printlnStatic("received EWF msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                                Debug.printlnStatic("received SB" + Integer.toString(i + 1) + " msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                                isEwfToBeReceived = false;
                                nextBlockIndex = (i + 1);
                                isSBToBeReceived[nextBlockIndex - 1] = false;
                                // After the last block has been asked for, no SB entry is armed.
                                // The final SWF/EWF/ACK frame is expected instead.
                                if (nextBlockIndex == numBlockFwUpdate) {
                                    isLastAckToBeReceived = true;
                                } else {
                                    isSBToBeReceived[nextBlockIndex] = true;
                                }
                                isBlockToBeSent[i] = true;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.setVisible(false);
                                }
                            }
                        }
                    }
                    // The final ACK ends the whole update. Both isFwUpdateStarted and
                    // isFwUpdateRequest are cleared, so later frames go back to normal parsing.
                    if (FAAC_frames.isMsgSWFEWFACK(rxFrameBytes)) {
                        if (isLastAckToBeReceived) {
                            Debug.printlnStatic("received last ACK msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                            isLastAckToBeReceived = false;
                            isFwUpdateStarted = false;
                            isFwUpdateSuccess = true;
                            isFwUpdateRequest = false;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                            }
                        }
                    }

                } else { //Board type E124
                    // Here the board replies with single bytes, and each test looks only at the
                    // first byte, so one frame matches at most one of them.
                    if (rxFrameBytes[0] == (byte) 0x47) { //Char G 
                        Debug.printlnStatic("received char G for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                        if (isLineToBeSent != null) {
                            isLineToBeSent[0] = true; // First line sent during fw update preparations, now the second
                        }
                        isFileReady = true; // This flag to distinguish in case of restart
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    }
                    // Both byte values are handled as the H error. The restart count works as in
                    // the NCK path above, but the retry re-arms isPToBeSent rather than
                    // isUsToBeSent.
                    if ((rxFrameBytes[0] == (byte) 0x48) || (rxFrameBytes[0] == (byte) 0x4B)) {
                        Debug.printlnStatic("received H msg for flash deletion error during fw update " + FAAC_Protocol.StringToHex(rxFrame));
                        // Clears all numLinesFwUpdate line flags, so a restart sends every line
                        // again.
                        for (int i = 0; i < numLinesFwUpdate; i++) {
                            isLineToBeSent[i] = false;
                            isCtrlQToBeReceived[i] = false;
                        }
                        isFileReady = false; // This flag to distinguish in case of restart
                        counterRestartFwUpdate--;
                        if (counterRestartFwUpdate >= 0) {
                            JOptionPane.showMessageDialog(getFrame(), resourceMap.getString("RestartFwUpdate_Msg", new Object[0]),
                                    resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                            backgroundWorkDialog.reset();
                            isPToBeSent = true;
                        } else {
                            counterRestartFwUpdate = 5;
                            isFwUpdateSuccess = false;
                            isFwUpdateStarted = false;
                            backgroundWorkDialog.setVisible(false); // to reset value etc                            
                        }
                    }
                    // Counted whatever isCtrlQToBeReceived holds: every CTRL^Q byte advances the
                    // line index and calls notifyRead.
                    if (rxFrameBytes[0] == (byte) 0x11) {
                        Debug.printlnStatic("received CTRL^Q msg for fw update for line " + Integer.toString(FwUpdateLineIndex) + " :" + FAAC_Protocol.StringToHex(rxFrame));
                        FwUpdateLineIndex++;
                        serialBoardController.notifyRead();
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    }
                    // U is taken only while isUtoBeRead is set. It also counts as the last line in
                    // FwUpdateLineIndex.
                    if (rxFrameBytes[0] == (byte) 0x55) {
                        if (isUtoBeRead) {
                            Debug.printlnStatic("received last ACK msg for fw update " + FAAC_Protocol.StringToHex(rxFrame));
                            isUtoBeRead = false;
                            isFwUpdateStarted = false;
                            isFwUpdateSuccess = true;
                            isFwUpdateRequest = false;
                            FwUpdateLineIndex++;
                            isFileReady = false; // This flag to distinguish in case of restart
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                            }
                        }
                    }
                } // board type            
            } else { // Frames received in normal operations
                // Check if cedac frame - it has differen packet structure
                byte opcodeCedac = 0x00;
                // If the Cedac check throws, opcodeCedac keeps 0x00 and the frame is handled as a
                // normal frame.
                try {
                    opcodeCedac = FAAC_Protocol.CheckCedacFrame(rxFrameBytes);
                } catch (Exception ex) {
                    Debug.printlnStatic("Error while checking frame for Cedac opcode analysis " + rxFrame + ex.toString());
                }
                // 0x00 means a normal frame, 0xF0 a Cedac OK reply (handled in the last branch),
                // and any other value a Cedac error.
                if (opcodeCedac == (byte) 0x00) {
                    // frameType starts at -1, and as a byte -1 is the same value as (byte) 0xFF.
                    // So if CheckFrame throws, the switch below takes the 0xFF NACK case and runs
                    // parseFrameNack0xFF on the frame that could not be checked.
                    byte frameType = -1;
                    try {
                        frameType = FAAC_Protocol.CheckFrame(rxFrameBytes);
                    } catch (Exception ex) {
                        Debug.printlnStatic("Error while checking frame " + rxFrame + ex.toString());
                    }
                    switch (frameType) {
                        case (byte) 0x81:
                            try {
                                FAAC_frames.parseFrame0x81(rxFrameBytes, boardSettings);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsCfgProg1ToBeReadOnBoard(false);
                            // The cast must match the class of monitor. This comparison is
                            // case-sensitive, and any boardModel other than exactly "E145" takes
                            // the E124MonitorGUI cast.
                            if (boardModel.compareTo("E145") == 0) {
                                ((E145MonitorGUI) monitor).setMonitorInfo(boardMonitor, boardCommands, boardSettings,
                                        isBoardConnectedUsb || isBoardConnectedXcom);
                            } else {
                                ((E124MonitorGUI) monitor).setMonitorInfo(boardMonitor, boardCommands, boardSettings,
                                        isBoardConnectedUsb || isBoardConnectedXcom);
                            }
                            counterCfgProg1ReadDataTicks = 10;
                            // The dialog counts the expected replies of a batch. If a batch is
                            // running, this reply is counted, and the modified flag is cleared
                            // only when the count shows the batch is complete. If no batch is
                            // running, the request was a single one, so the dialog is hidden and
                            // the flag cleared at once. The same pattern recurs in the cases
                            // below.
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            try {
                                configuration.initPanelSettings();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // Among the configuration replies, only 0x81 also refreshes the timer
                            // panel.
                            faacTimer.initPanelTimer();
                            break;
                        case (byte) 0x82:
                            try {
                                FAAC_frames.parseFrame0x82(rxFrameBytes, boardSettings);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsCfgProg2ToBeReadOnBoard(false);
                            counterCfgProg2ReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            try {
                                configuration.initPanelSettings();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            break;
                        case (byte) 0x83:
                            try {
                                FAAC_frames.parseFrame0x83(rxFrameBytes, boardSettings);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsCfgProg3ToBeReadOnBoard(false);
                            counterCfgProg3ReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            try {
                                configuration.initPanelSettings();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            break;
                        case (byte) 0x84:
                            try {
                                FAAC_frames.parseFrame0x84(rxFrameBytes, boardSettings, boardModel);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsCfgProg4ToBeReadOnBoard(false);
                            counterCfgProg4ReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            try {
                                configuration.initPanelSettings();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            break;
                        case (byte) 0x86:
                            // A reply arrived, so the count of unreplied requests of this kind
                            // starts again from zero.
                            counterUnreplied0x06 = 0;
                            try {
                                FAAC_frames.parseFrame0x86(rxFrameBytes, boardMonitor);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            try {
                                monitor.initPanelMonitor();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            faacTimer.initDateInPanelTimer();
                            break;
                        case (byte) 0x88:
                            try {
                                FAAC_frames.parseFrame0x88(rxFrameBytes, boardMonitor, boardLogs, boardRemote);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // 0x88 serves three purposes depending on state: confirming a direct
                            // connection, answering a board ID request sent through the XCOM box,
                            // or a periodic board-data reply.
                            if (isConnectionBoardRequested) {
                                // The model the user chose must match the board type reported in
                                // the frame just parsed. The same rule is applied on the XCOM path
                                // below.
                                if (((boardModel.compareToIgnoreCase("E145") == 0) && boardMonitor.getBoardType().equalsIgnoreCase("E145"))
                                        || ((boardModel.compareToIgnoreCase("E124") == 0) && boardMonitor.getBoardType().equalsIgnoreCase("E124"))) {
                                    isConnectionBoardRequested = false;
                                    isBoardConnectedUsb = true;

                                    // data reset, read, etc all management since now each time connected
                                    // On connection only configuration parts 1 and 3 are queued
                                    // for reading, and not when a write is queued: the replies
                                    // would overwrite the settings to be written.
                                    if (!bWriteCfgRequest) {
                                        configuration.setIsCfgProg1ToBeReadOnBoard(true);
                                        configuration.setIsCfgProg3ToBeReadOnBoard(true);
                                    }

                                    try {
                                        monitor.setMonitorInfo(boardMonitor, boardCommands, boardSettings, isBoardConnectedUsb);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    faacTimer.setTimerInfo(boardTimer, boardMonitor, boardSettings, isBoardConnectedUsb, backgroundWorkDialog, boardModel);

                                    initFaacLogsBean();
                                    initFaacRemoteBean();

                                    // Update the status message for board connected                                            
                                    statusMessageLabel.setText(resourceMap.getString("boardConnected", new Object[0])
                                            + " " + comPortConnected);
                                    backgroundWorkDialog.setVisible(false); // to reset value etc
                                } else {
                                    String msg = "";
                                    if (boardModel.compareToIgnoreCase("E145") == 0) {
                                        msg = resourceMap.getString("NoE145Board_Msg", new Object[0]);
                                    } else if (boardModel.compareToIgnoreCase("E124") == 0) {
                                        msg = resourceMap.getString("NoE124Board_Msg", new Object[0]);
                                    }
                                    // Flagged before the message, which the port scan does not
                                    // wait for: the scan then ends without its own error message.
                                    isWrongBoardFound = true;
                                    JOptionPane.showMessageDialog(getFrame(), msg,
                                            resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                                    // A wrong board drops the connection request and leaves the
                                    // board not connected; the port scan may end here, so the
                                    // search dialog is closed as on success.
                                    isConnectionBoardRequested = false;
                                    isBoardConnectedUsb = false;
                                    backgroundWorkDialog.setVisible(false);
                                }
                                // XCOM BOX
                            } else if (xcomMngDialog.isIsBoardIdRequestSent()) {
                                if (((boardModel.compareToIgnoreCase("E145") == 0) && boardMonitor.getBoardType().equalsIgnoreCase("E145"))
                                        || ((boardModel.compareToIgnoreCase("E124") == 0) && boardMonitor.getBoardType().equalsIgnoreCase("E124"))) {
                                    isBoardConnectedXcom = true;
                                    xcomMngDialog.setIsBoardIdRequestSent(false);
                                    startTimerAndInitAllForConnection();  // start timer and init all panels
                                } else {
                                    String msg = "";
                                    if (boardModel.compareToIgnoreCase("E145") == 0) {
                                        msg = resourceMap.getString("NoE145Board_Msg", new Object[0]);
                                    } else if (boardModel.compareToIgnoreCase("E124") == 0) {
                                        msg = resourceMap.getString("NoE124Board_Msg", new Object[0]);
                                    }
                                    JOptionPane.showMessageDialog(getFrame(), msg,
                                            resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                                    xcomMngDialog.setIsBoardIdRequestSent(false);
                                    isBoardConnectedXcom = false;
                                }

                            } else {
                                // A periodic board-data reply: the request flag is cleared and its
                                // counter reloaded to 3.
                                monitor.setIsBoardDataRequested(false);
                                counterBoardData0x08 = 3;

                                try {
                                    monitor.initPanelMonitor();
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            break;
                        case (byte) 0x8B: // Response to Get Error
                            Debug.printlnStatic("received 0x8B frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x8B(rxFrameBytes, boardMonitor);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // Clears the bus-error request and reloads its counter, so it is not
                            // asked again at once.
                            monitor.setIsErrorBusRequest(false);
                            counterBusErrorReqDataTicks = 10;
                            try {
                                monitor.initPanelMonitor();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            break;
                        case (byte) 0x8C:
                            Debug.printlnStatic("received 0x8C frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x8C(rxFrameBytes, netcom);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsNetcomToBeReadFromBoard(false);
                            counterNetcomReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                backgroundWorkDialog.setVisible(false);
                            }
                            break;
                        case (byte) 0x8D:
                            Debug.printlnStatic("received 0x8D frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x8D(rxFrameBytes, gcom);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsGcomCfgToBeReadFromBoard(false);
                            counterGcomCfgReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                backgroundWorkDialog.setVisible(false);
                            }
                            break;
                        case (byte) 0x8E:
                            Debug.printlnStatic("received 0x8E frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x8E(rxFrameBytes, gcom);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsGcomNumsToBeReadFromBoard(false);
                            counterGcomNumsReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                backgroundWorkDialog.setVisible(false);
                            }
                            break;
                        case (byte) 0x90:
                            Debug.printlnStatic("received 0x90 frame " + FAAC_Protocol.StringToHex(rxFrame));
                            int iDayIndex = -1;
                            try {
                                iDayIndex = FAAC_frames.parseFrame0x90(rxFrameBytes, boardTimer);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // -1 means no day was updated. It is also the value kept when the
                            // parser throws, and in that case nothing is marked as read.
                            if (iDayIndex != -1) {
                                faacTimer.getIsTimerToBeReadOnBoard()[iDayIndex] = false;
                                counterTimerReadDataTicks[iDayIndex] = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        faacTimer.setjLBModTimerVisible(false);
                                        faacTimer.setIsModTimer(false);
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    faacTimer.setjLBModTimerVisible(false);
                                    faacTimer.setIsModTimer(false);
                                    backgroundWorkDialog.setVisible(false);
                                }
                                faacTimer.initPanelTimer();
                            }
                            break;
                        case (byte) 0x92:
                            /* boardLogs quindi pu essere usato in maniera condivisa (anche dalla lettura di tutti i log) */
                            if (!faacLogs.isIsRealTimeLogRequested()) {
                                Debug.printlnStatic("Lettura tutti logs-received 0x92 frame " + FAAC_Protocol.StringToHex(rxFrame));
                                int iLogIndex = -1;
                                try {
                                    iLogIndex = FAAC_frames.parseFrame0x92(rxFrameBytes, boardLogs);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                if (iLogIndex != -1) {
                                    faacLogs.getIsLogToBeReadOnBoard()[iLogIndex] = false;
                                    counterLogReadDataTicks[iLogIndex] = 3;
                                    if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.incrementValue(1);
                                    } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.setVisible(false);
                                    }

                                    // All logs count as read only once every entry below
                                    // getNbLogsInMemory is cleared. With 0 logs in memory the loop
                                    // does not run and the flag is set straight away.
                                    boolean allRead = true;
                                    for (int i = 0; i < boardLogs.getNbLogsInMemory(); i++) {
                                        if (faacLogs.getIsLogToBeReadOnBoard()[i] == true) {
                                            allRead = false;
                                            break;
                                        }
                                    }
                                    if (allRead) {
                                        faacLogs.setIsAllLogsReadFromBoard(true);
                                    }
                                }
                                faacLogs.initPanelLogs();
                            } else { //Real time log
                                Debug.printlnStatic("Real time log-received 0x92 frame " + FAAC_Protocol.StringToHex(rxFrame));
                                int iLogIndex = 0;
                                // lastLogRealTimeRequested is 1-based and the log entries are
                                // 0-based. A request number of 3 reads entry 2. A request number
                                // of 0, meaning nothing pending, falls back to entry 0.
                                if (lastLogRealTimeRequested > 0) {
                                    iLogIndex = lastLogRealTimeRequested - 1;
                                }
                                boolean bAlreadyPresent = false;
                                try {
                                    bAlreadyPresent = FAAC_frames.parseFrame0x92ForRealTimeLog(rxFrameBytes, iLogIndex, boardLogs);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                // An entry the parser already knows ends the real-time sequence. A
                                // new entry asks for one more.
                                if (bAlreadyPresent) {
                                    requestAnotherLog = false;
                                    lastLogRealTimeRequested = 0;
                                } else {
                                    requestAnotherLog = true;
                                }
                                // Also stops once the index reaches the number of logs in memory.
                                // With 20 logs, a request number of 21 gives index 20 and ends the
                                // sequence.
                                if (iLogIndex == boardLogs.getNbLogsInMemory()) {
                                    requestAnotherLog = false;
                                    lastLogRealTimeRequested = 0;
                                }

                                faacLogs.initPanelLogs();
                            }
                            break;
                        case (byte) 0x93:
                            Debug.printlnStatic("received 0x93E frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x93(rxFrameBytes, gcom);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsGcomSimNumToBeReadFromBoard(false);
                            counterGcomSimNumReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                backgroundWorkDialog.setVisible(false);
                            }
                            break;
                        case (byte) 0x94:
                            Debug.printlnStatic("received 0x94 frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x94(rxFrameBytes, boardRemote);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // Refreshes only the current code and the count of codes in memory,
                            // not the full remote panel.
                            faacRemote.refreshPanelCurrentCode(boardRemote.getCurrentActiveCodeIndex());
                            faacRemote.setNbCodesMem(boardRemote.getNbCodesInMemory());
                            break;
                        case (byte) 0x95:
                            /* boardLogs quindi pu essere usato in maniera condivisa (anche dalla lettura di tutti i log) */
                            if (!faacLogs.isIsRealTimeLogRequested()) {
                                Debug.printlnStatic("Lettura tutti logs-received 0x95 frame " + FAAC_Protocol.StringToHex(rxFrame));
                                int iLogIndex = -1;
                                try {
                                    iLogIndex = FAAC_frames.parseFrame0x95(rxFrameBytes, boardLogs);
                                    Debug.printlnStatic("Received log info in 0x95 for index " + String.valueOf(iLogIndex));
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                if (iLogIndex != -1) {
                                    // Same bookkeeping as the 0x92 read-all path above, with the
                                    // entry index returned by parseFrame0x95.
                                    faacLogs.getIsLogToBeReadOnBoard()[iLogIndex] = false;
                                    counterLogReadDataTicks[iLogIndex] = 3;
                                    if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.incrementValue(1);
                                    } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.setVisible(false);
                                        Debug.printlnStatic("backgroundWorkDialog put to invisible in processing 0x95");
                                    }

                                    boolean allRead = true;
                                    for (int i = 0; i < boardLogs.getNbLogsInMemory(); i++) {
                                        if (faacLogs.getIsLogToBeReadOnBoard()[i] == true) {
                                            allRead = false;
                                            break;
                                        }
                                    }
                                    if (allRead) {
                                        faacLogs.setIsAllLogsReadFromBoard(true);
                                    }
                                }
                                faacLogs.initPanelLogs();

                            } else { //Real time log
                                Debug.printlnStatic("Real time log-received 0x95 frame " + FAAC_Protocol.StringToHex(rxFrame));
                                int iLogIndex = 0;
                                if (lastLogRealTimeRequested > 0) {
                                    iLogIndex = lastLogRealTimeRequested - 1;
                                }
                                boolean bAlreadyPresent = false;
                                try {
                                    bAlreadyPresent = FAAC_frames.parseFrame0x95ForRealTimeLog(rxFrameBytes, iLogIndex, boardLogs);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                if (bAlreadyPresent) {
                                    requestAnotherLog = false;
                                    lastLogRealTimeRequested = 0;
                                } else {
                                    requestAnotherLog = true;
                                }
                                // Same end test as for 0x92: the sequence stops when the index
                                // reaches the number of logs in memory.
                                if (iLogIndex == boardLogs.getNbLogsInMemory()) {
                                    requestAnotherLog = false;
                                    lastLogRealTimeRequested = 0;
                                }
                                faacLogs.initPanelLogs();
                            }
                            break;
                        case (byte) 0x9C:
                            try {
                                FAAC_frames.parseFrame0x9C(rxFrameBytes, boardSettings, boardModel);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            configuration.setIsCfgProg5ToBeReadOnBoard(false);
                            counterCfgProg5ReadDataTicks = 10;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                                try {
                                    configuration.setModCfg(false);
                                } catch (Exception ex) {
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            try {
                                configuration.initPanelSettings();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            break;
                        case (byte) 0x9D:
                            Debug.printlnStatic("received 0x9D frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x9D(rxFrameBytes, boardTimer);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            faacTimer.setIsProgTimerToBeReadFromBoard(false);
                            counterProgTimerToBeReadFromBoard = 3;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    faacTimer.setjLBModTimerVisible(false);
                                    faacTimer.setIsModTimer(false);
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                faacTimer.setjLBModTimerVisible(false);
                                faacTimer.setIsModTimer(false);
                                backgroundWorkDialog.setVisible(false);
                            }
                            faacTimer.initPanelTimer();
                            break;
                        case (byte) 0x9E:
                            Debug.printlnStatic("received 0x9E frame " + FAAC_Protocol.StringToHex(rxFrame));
                            try {
                                FAAC_frames.parseFrame0x9E(rxFrameBytes, boardRemote);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            faacRemote.setIsProgRadioToBeReadFromBoard(false);
                            counterProgRadioToBeReadFromBoard = 3;
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                                if (!backgroundWorkDialog.isOperationOngoing()) {
                                    faacRemote.setjLBModRemoteVisible(false);
                                    faacRemote.setIsModRemote(false);
                                }
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                faacRemote.setjLBModRemoteVisible(false);
                                faacRemote.setIsModRemote(false);
                                backgroundWorkDialog.setVisible(false);
                            }
                            faacRemote.initRadioProgInfo();
                            break;
                        case (byte) 0xA0:
                            Debug.printlnStatic("received 0xA0 frame " + FAAC_Protocol.StringToHex(rxFrame));
                            int iCodeIndex = -1;
                            try {
                                iCodeIndex = FAAC_frames.parseFrame0xA0(rxFrameBytes, boardRemote);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            if (iCodeIndex != -1) {
                                faacRemote.getIsRemoteCodeToBeReadOnBoard()[iCodeIndex] = false;
                                counterRadioToBeReadOnBoard[iCodeIndex] = 3;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        faacRemote.setjLBModRemoteVisible(false);
                                        faacRemote.setIsModRemote(false);
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    faacRemote.setjLBModRemoteVisible(false);
                                    faacRemote.setIsModRemote(false);
                                    backgroundWorkDialog.setVisible(false);
                                }

                                // The panel is redrawn only for a non-null code, but the code is
                                // marked as read either way.
                                boolean bRes = boardRemote.isNotNullCode(iCodeIndex);
                                if (bRes) { // Updating only if not null code received
                                    faacRemote.initPanelRemote();
                                }
                            }
                            break;
                        case (byte) 0xFF:
                            try {
                                FAAC_frames.parseFrameNack0xFF(rxFrameBytes);
                                Debug.printlnStatic("received NACK frame ");
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            break;
                        case (byte) 0xf0:
                            // Any ACK ends the password-error state, so a later 0xf8 prompts
                            // again.
                            if (isPswUpdating) {
                                isPswUpdating = false;
                            }
                            // Stays 0x00 when the ACK cannot be parsed, and then no branch below
                            // runs.
                            byte repliedFrameType = 0x00;
                            FAAC_frames.AckReplyObject ackReply = new FAAC_frames.AckReplyObject();
                            try {
                                ackReply = FAAC_frames.parseFrameAck0xF0(rxFrameBytes);
                                repliedFrameType = ackReply.getReplyCommand();
                                String strFrameType = FAAC_Protocol.byteToHexString(repliedFrameType);
                                Debug.printlnStatic("received ACK for frame " + strFrameType);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // The monitor's date request is checked before the timer's. If both
                            // are pending, this ACK clears only the monitor one.
                            if (repliedFrameType == (byte) 0x8F) { // date and time update
                                if (monitor.getIsDateUpdateCmdRequested()) {
                                    Calendar newDate = monitor.getNewDate();
                                    boardMonitor.setMinutes(newDate.get(Calendar.MINUTE));
                                    boardMonitor.setHour(newDate.get(Calendar.HOUR_OF_DAY));
                                    boardMonitor.setDay(newDate.get(Calendar.DATE));
                                    boardMonitor.setDayOfTheWeek(newDate.get(Calendar.DAY_OF_WEEK) - 1); // From 0-6 instead of 1-7
                                    // Calendar.MONTH counts from 0, so the board gets 1 to 12. The
                                    // year is sent as its offset from 2000, so a year of 2000 + n
                                    // is sent as n.
                                    boardMonitor.setMonth(newDate.get(Calendar.MONTH) + 1);
                                    boardMonitor.setYear(newDate.get(Calendar.YEAR) - 2000);
                                    monitor.setIsDateUpdateCmdRequested(false);
                                    counterDateUpdateDataTicks = 10;
                                } else if (faacTimer.getIsDateUpdateCmdRequested()) {
                                    Calendar newDate = faacTimer.getNewDate();
                                    boardMonitor.setMinutes(newDate.get(Calendar.MINUTE));
                                    boardMonitor.setHour(newDate.get(Calendar.HOUR_OF_DAY));
                                    boardMonitor.setDay(newDate.get(Calendar.DATE));
                                    boardMonitor.setDayOfTheWeek(newDate.get(Calendar.DAY_OF_WEEK) - 1); // From 0-6 instead of 1-7
                                    boardMonitor.setMonth(newDate.get(Calendar.MONTH) + 1);
                                    boardMonitor.setYear(newDate.get(Calendar.YEAR) - 2000);
                                    faacTimer.setIsDateUpdateCmdRequested(false);
                                    counterDateUpdateDataTicks = 10;
                                }
                            } else if (repliedFrameType == (byte) 0x87) { // password change
                                // The new password goes into boardSettings only after the board
                                // acknowledges the change. Until then the old one stays in use.
                                boardSettings.setPassword(newPsw);
                                isPswChangeRequest = false;
                                counterPswChangeDataTicks = 10;
                            } else if (repliedFrameType == (byte) 0x8A) { // password check
                                // An ACK to the check means the stored password was accepted, so
                                // no further check is needed.
                                monitor.setIsPswToBeVerified(false);
                                counterPswVerify = 10;
                            } else if (repliedFrameType == (byte) 0x81) {
                                configuration.setIsCfgProg1ToBeWrittenOnBoard(false);
                                counterCfgProg1WriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x82) {
                                configuration.setIsCfgProg2ToBeWrittenOnBoard(false);
                                counterCfgProg2WriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x83) {
                                configuration.setIsCfgProg3ToBeWrittenOnBoard(false);
                                counterCfgProg3WriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x84 || repliedFrameType == (byte) 0x9C) {
                                if (repliedFrameType == (byte) 0x84) {
                                    configuration.setIsCfgProg4ToBeWrittenOnBoard(false);
                                    counterCfgProg4WriteDataTicks = 10;
                                } else {
                                    configuration.setIsCfgProg5ToBeWrittenOnBoard(false);
                                    counterCfgProg5WriteDataTicks = 10;
                                }
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x85) { // board command (reset, fw update, remotes deletion)
                                // Reset comes before firmware update, and firmware update before
                                // remote deletion. Only one of them is handled per ACK.
                                if (boardCommands.isIsResetCmdRequested()) {
                                    bDisconnForReset = true;
                                } else if (isFwUpdateRequest) {
                                    // This ACK starts the transfer. From the next frame on, unless
                                    // a connection is pending, the firmware-update branch at the
                                    // top takes over.
                                    isFwUpdateStarted = true;
                                    boardCommands.getNoMovCmdArg().set08_fwUpdate(false);
                                    bDisconnForFwUpdate = true;
                                } else if (isDeleteRemotesSent) {
                                    boardCommands.getNoMovCmdArg().set07_zeroMemRadio(false);
                                    isDeleteRemotesSent = false;
                                }

                            } else if (repliedFrameType == (byte) 0x8C) {
                                configuration.setIsNetcomToBeWrittenOnBoard(false);
                                counterNetcomWriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x8D) {
                                configuration.setIsGcomCfgToBeWrittenOnBoard(false);
                                counterGcomCfgWriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x8E) {
                                configuration.setIsGcomNumsToBeWrittenOnBoard(false);
                                counterGcomNumsWriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x93) {
                                configuration.setIsGcomSimNumToBeWrittenOnBoard(false);
                                counterGcomSimNumWriteDataTicks = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            configuration.setModCfg(false);
                                            configuration.repaintModLabel();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        configuration.setModCfg(false);
                                        configuration.repaintModLabel();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x90) { // single timer day
                                // The index comes from the ACK itself. It is used only when the
                                // ACK parsed, since otherwise repliedFrameType is still 0x00.
                                faacTimer.getIsTimerToBeWrittenOnBoard()[ackReply.getIndex()] = false;
                                counterTimerWriteDataTicks[ackReply.getIndex()] = 10;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        faacTimer.setjLBModTimerVisible(false);
                                        faacTimer.setIsModTimer(false);
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    faacTimer.setjLBModTimerVisible(false);
                                    faacTimer.setIsModTimer(false);
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0xA0) { // single radio code
                                int iCode = ackReply.getIndex();
                                faacRemote.getIsRemoteCodeToBeWrittenOnBoard()[iCode] = false;
                                // Clears both the pending-write flag and the code's own modified
                                // mark.
                                boardRemote.getRadioCodeArray()[iCode].setIsModified(false);

                                //  Reset counter per non fare richiesta pi rapida
                                counterRadioToBeWrittenOnBoard[iCode] = 3;

                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        faacRemote.setjLBModRemoteVisible(false);
                                        faacRemote.setIsModRemote(false);

                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    faacRemote.setjLBModRemoteVisible(false);
                                    faacRemote.setIsModRemote(false);
                                    backgroundWorkDialog.setVisible(false);
                                }

                            } else if (repliedFrameType == (byte) 0x9E) { // radio programming written onboard
                                // The radio programming write is done, so its counter is reloaded
                                // to 3 and the remote panel is redrawn when the batch ends.
                                faacRemote.setIsProgRadioToBeWrittenOnBoard(false);
                                counterProgRadioToBeWrittenOnBoard = 3;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            faacRemote.setjLBModRemoteVisible(false);
                                            faacRemote.setIsModRemote(false);
                                            faacRemote.initPanelRemote();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        faacRemote.setjLBModRemoteVisible(false);
                                        faacRemote.setIsModRemote(false);
                                        faacRemote.initPanelRemote();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            } else if (repliedFrameType == (byte) 0x9D) { // timer programming written onboard
                                // The same handling as the radio programming write above, applied
                                // to the timer programming and the timer panel.
                                faacTimer.setIsProgTimerToBeWrittenOnBoard(false);
                                counterProgTimerToBeWrittenOnBoard = 3;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                    if (!backgroundWorkDialog.isOperationOngoing()) {
                                        try {
                                            faacTimer.setjLBModTimerVisible(false);
                                            faacTimer.setIsModTimer(false);
                                            faacTimer.initPanelTimer();
                                        } catch (Exception ex) {
                                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    try {
                                        faacTimer.setjLBModTimerVisible(false);
                                        faacTimer.setIsModTimer(false);
                                        faacTimer.initPanelTimer();
                                    } catch (Exception ex) {
                                        Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                    backgroundWorkDialog.setVisible(false);
                                }
                            }
                            break;
                        case (byte) 0xf8: // Password error
                            Debug.printlnStatic("received frame password errata ");
                            // A password change is resent with the old password until its ACK is
                            // handled: once the board's new password is in use, the error of such
                            // a repeat (its data byte is the frame type 0x87) is no error.
                            if (rxFrameBytes[7] == (byte) 0x87 && !isPswChangeRequest && boardSettings.getPassword().equals(newPsw)) {
                                break;
                            }

                            //ONLY FOR XCOM check to eliminate this wrong reset command send
                            if (boardCommands.isIsResetCmdRequested()) {
                                boardCommands.setIsResetCmdRequested(false);
                            }

                            // isPswUpdating is set before the modal dialogs open, so a further
                            // password-error frame arriving while they are shown does not open a
                            // second prompt. The flag is cleared again on both outcomes of the
                            // prompt and by any ACK frame.
                            if (!isPswUpdating) {
                                isPswUpdating = true;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isVisible()) {
                                    backgroundWorkDialog.setVisible(false);
                                }
                                // Pending commands are suspended before the user is asked for a
                                // password.
                                suspendCmdOngoing();
                                JOptionPane.showMessageDialog(getFrame(),
                                        resourceMap.getString("PswErr_cmdNotExecuted", new Object[0]),
                                        resourceMap.getString("Attention", new Object[0]),
                                        JOptionPane.WARNING_MESSAGE);
                                PasswordInsertDialog pswInsertDialog = new PasswordInsertDialog(getFrame(), true);
                                pswInsertDialog.setLocationRelativeTo(getFrame());
                                pswInsertDialog.setVisible(true);
                                isPasswordInserted = pswInsertDialog.getIsPswInserted();
                                if (isPasswordInserted) {
                                    newPsw = pswInsertDialog.getPassword();
                                    boardSettings.setPassword(newPsw);
                                    // The typed password is stored locally and a verification is
                                    // queued. Its ACK is handled by the 0x8A branch above.
                                    monitor.setIsPswToBeVerified(true);
                                    isPswUpdating = false;
                                } else {
                                    isPswUpdating = false;
                                }
                            }
                            break;
                        case (byte) 0x77: //monitor
                            /* Frame 0x77 */
                            counterUnreplied0x07 = 0;
                            try {
                                FAAC_frames.parseFrame0x77(rxFrameBytes, boardMonitor);
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            try {
                                monitor.initPanelMonitor();
                            } catch (Exception ex) {
                                Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            break;
                        default:
                            break;
                    }
                } else if (opcodeCedac != (byte) 0xF0) { // Cedac reply other than OK
                    // Only the first pending command in this order takes the error, so commands
                    // are expected to be outstanding one at a time.
                    if (isCedacInquirySent) {
                        // A failed inquiry only clears its flag, with no message shown.
                        isCedacInquirySent = false;
                    } else if (isCedacChangeRFLocalSent) {
                        isCedacChangeRFLocalSent = false;
                        backgroundWorkDialog.setVisible(false);
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("xcomBoxErrorMsg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                    } else if (xcomMngDialog.isIsCedacCmdIsReadyForFirstCfgSent()) {
                        xcomMngDialog.setIsCedacCmdIsReadyForFirstCfgSent(false);
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("xcomBoxCfgErrorMsg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                        xcomMngDialog.notifyCfgAborted();
                        backgroundWorkDialog.setVisible(false);
                    } else if (xcomMngDialog.isIsCedacCmdFirstCfgStartSent()) {
                        xcomMngDialog.setIsCedacCmdFirstCfgStartSent(false);
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("xcomBoxCfgErrorMsg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                        xcomMngDialog.notifyCfgAborted();
                        backgroundWorkDialog.setVisible(false);
                    } else if (xcomMngDialog.isIsCedacCmdFirstCfgSetSent()) {
                        xcomMngDialog.setIsCedacCmdFirstCfgSetSent(false);
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("xcomBoxCfgErrorMsg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                        xcomMngDialog.notifyCfgAborted();
                        backgroundWorkDialog.setVisible(false);
                    } else if (xcomMngDialog.isIsCedacCmdReqAuthSent()) {
                        xcomMngDialog.setIsCedacCmdReqAuthSent(false);
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("xcomBoxCfgErrorMsg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                        xcomMngDialog.notifyCfgAborted();
                        backgroundWorkDialog.setVisible(false);
                    } else if (xcomMngDialog.isIsCedacCmdGetPresentsSent()) {
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("noXCOMfoundInSearch_Msg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.WARNING_MESSAGE);
                        xcomMngDialog.setIsCedacCmdGetPresentsSent(false);
                        backgroundWorkDialog.setVisible(false);
                    }

                    // Errors managed for queues
                    if (xcomMngDialog.getIsCedacGetNameByAddressArray() != null) {
                        for (int i = 0; i < xcomMngDialog.getiFoundXcomNb(); i++) {
                            if (xcomMngDialog.getIsCedacGetNameByAddressArray()[i]) {
                                xcomMngDialog.getIsCedacGetNameByAddressArray()[i] = false;
                                if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.incrementValue(1);
                                } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                    backgroundWorkDialog.setVisible(false);
                                }
                            }
                        }
                    }
                    // The SDA replies are checked apart from the name queries: the name flags stay
                    // allocated after a search.
                    if (xcomMngDialog.isIsCedacSDAactive()) {
                        xcomBox.setIsSDAactive(false); // una volta non pervenuta la risposta reset per il prossimo connetti
                        xcomMngDialog.setIsCedacSDAactive(false);
                        backgroundWorkDialog.setMaximumLevel(2);
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    } else if (xcomMngDialog.isIsCedacSDAdelete()) {
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("XCOMconnError_Msg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                        xcomMngDialog.setIsCedacSDAdelete(false);
                        xcomMngDialog.setDeletionSdaOk(false);
                        backgroundWorkDialog.setVisible(false); // to reset value etc
                    } else if (xcomMngDialog.isIsCedacSDAset()) {
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("XCOMconnError_Msg", new Object[0]),
                                resourceMap.getString("Attention", new Object[0]), JOptionPane.ERROR_MESSAGE);
                        xcomMngDialog.setIsCedacSDAset(false);
                        backgroundWorkDialog.setVisible(false); // to reset value etc
                    }

                } // If cedac frame
                else {
                    // when the frame pervenuto the opcode check consumed the frame info
                    // this frame (for cedac version) will contain an opcode to get xcom-box connection info
                    if (isCedacInquirySent) {  // is the frame for xcom-box
                        // An inquiry reply ends the pending board connection request.
                        isConnectionBoardRequested = false;
                        try {
                            Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac frame Inquiry " + FAAC_Protocol.StringToHex(rxFrame));
                            XcomBox_frames.parseFrameCedacInquiryReply(rxFrameBytes, xcomBox);
                            // Cleared only after a successful parse. If parsing throws, the flag
                            // stays set and the next OK reply is treated as the inquiry reply
                            // again.
                            isCedacInquirySent = false;
                        } catch (Exception ex) {
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } else if (isCedacChangeRFLocalSent) { // is the reply for - RF receive request change
                        try {
                            Debug.printlnStatic("Connessione XCOM-BOX - Reply ok to Cedac frame Set RF locale " + FAAC_Protocol.StringToHex(rxFrame));
                            XcomBox_frames.parseFrameCedacSimpleReply(rxFrameBytes);
                            isCedacChangeRFLocalSent = false;
                            // From here on the connection goes through the XCOM box. The dialog is
                            // closed here because no board data is exchanged in this step.
                            connViaXCOMBox = true;
                            statusMessageLabel.setText(resourceMap.getString("xcomBoxConnected", new Object[0])
                                    + " " + comPortConnected);
                            JOptionPane.showMessageDialog(null,
                                    resourceMap.getString("xcomBoxDetectedMsg", new Object[0]) + "\n "
                                    + resourceMap.getString("xcomBoxId", new Object[0]) + " " + xcomBox.getId_XcomBox() + "\n "
                                    + resourceMap.getString("xcomBoxSw", new Object[0]) + " " + String.valueOf(xcomBox.getVerSw_XcomBox()) + "\n "
                                    + resourceMap.getString("xcomBoxRev", new Object[0]) + " " + String.valueOf(xcomBox.getRevSw_XcomBox()) + "\n"
                                    + "\n "
                                    + resourceMap.getString("xcomManagementReady", new Object[0]),
                                    resourceMap.getString("Information", new Object[0]),
                                    JOptionPane.INFORMATION_MESSAGE);
                            // no data transfered so this operation, and also start timer, should be closed here
                            backgroundWorkDialog.setVisible(false);
                        } catch (Exception ex) {
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } else if (xcomMngDialog.isIsCedacCmdIsReadyForFirstCfgSent()) {
                        try {
                            Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac remote cmd IsReadyForFirstCfg " + FAAC_Protocol.StringToHex(rxFrame));
                            XcomBox_frames.parseFrameCedacIsReadyXFirstConfReply(rxFrameBytes, xcomBox);
                            xcomMngDialog.setIsCedacCmdIsReadyForFirstCfgSent(false);
                            byte[] address = xcomBox.getAddress_Xcom_MSBfirst();
                            // The address just parsed becomes the one the management dialog offers
                            // for naming.
                            xcomMngDialog.setCurrentXcomAddressForNameSelection(address);
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                            }
                        } catch (Exception ex) {
                            // A reply that cannot be parsed is reported as no box found, and the
                            // command is no longer pending.
                            JOptionPane.showMessageDialog(null, resourceMap.getString("noXCOMfound_Msg", new Object[0]),
                                    resourceMap.getString("Attention", new Object[0]), JOptionPane.WARNING_MESSAGE);
                            xcomMngDialog.setIsCedacCmdIsReadyForFirstCfgSent(false);
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                            backgroundWorkDialog.setVisible(false);
                        }
                    } else if (xcomMngDialog.isIsCedacCmdFirstCfgStartSent()) {
                        Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac remote cmd FirstCfgStart " + FAAC_Protocol.StringToHex(rxFrame));
                        xcomMngDialog.setIsCedacCmdFirstCfgStartSent(false);
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    } else if (xcomMngDialog.isIsCedacCmdFirstCfgSetSent()) {
                        Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac remote cmd FirstCfgSet " + FAAC_Protocol.StringToHex(rxFrame));
                        xcomMngDialog.setIsCedacCmdFirstCfgSetSent(false);
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    } else if (xcomMngDialog.isIsCedacCmdReqAuthSent()) {
                        Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac remote cmd Auth Req " + FAAC_Protocol.StringToHex(rxFrame));
                        JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("successCfgXCOM_Msg", new Object[0])
                                + "\n" + resourceMap.getString("name", new Object[0]) + ": " + xcomBox.getName_Xcom()
                                + "\n" + resourceMap.getString("address", new Object[0]) + ": " + Integer.toString(FAAC_Protocol.byteArrayToInt(xcomBox.getAddress_Xcom_MSBfirst()), 16).toUpperCase(),
                                resourceMap.getString("Information", new Object[0]), JOptionPane.INFORMATION_MESSAGE);
                        xcomMngDialog.setIsCedacCmdReqAuthSent(false);
                        xcomMngDialog.notifyCfgSuccess();
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    } else if (xcomMngDialog.isIsCedacCmdGetPresentsSent()) {
                        try {
                            Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac remote cmd GetPresents " + FAAC_Protocol.StringToHex(rxFrame));
                            XcomBox_frames.parseFrameCedacGetPresentsReply(rxFrameBytes, xcomBox);
                            xcomMngDialog.setIsCedacCmdGetPresentsSent(false);
                            if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.incrementValue(1);
                            } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                backgroundWorkDialog.setVisible(false);
                            }
                        } catch (Exception ex) {
                            JOptionPane.showMessageDialog(xcomMngDialog, resourceMap.getString("noXCOMfoundInSearch_Msg", new Object[0]),
                                    resourceMap.getString("Attention", new Object[0]), JOptionPane.WARNING_MESSAGE);
                            xcomMngDialog.setIsCedacCmdGetPresentsSent(false);
                            backgroundWorkDialog.setVisible(false);
                            Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } else if (xcomMngDialog.isIsCedacSDAactive()) {
                        // An OK reply marks the SDA as active. The error branch above sets it
                        // false, so each check starts from the box's latest answer.
                        xcomBox.setIsSDAactive(true);
                        xcomMngDialog.setIsCedacSDAactive(false);
                        Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac Is SDA Active " + FAAC_Protocol.StringToHex(rxFrame));
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    } else if (xcomMngDialog.isIsCedacSDAdelete()) {
                        xcomMngDialog.setIsCedacSDAdelete(false);
                        xcomMngDialog.setDeletionSdaOk(true);
                        Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac SDA delete " + FAAC_Protocol.StringToHex(rxFrame));
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                    } else if (xcomMngDialog.isIsCedacSDAset()) {
                        // Name and address are copied into xcomBox only once the box confirms the
                        // set.
                        xcomBox.setName_Xcom(xcomMngDialog.getXcomNameToConnect());
                        xcomBox.setAddress_Xcom_MSBfirst(xcomMngDialog.getXcomAddressToConnect());
                        xcomMngDialog.setIsCedacSDAset(false);
                        Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac SDA set " + FAAC_Protocol.StringToHex(rxFrame));
                        if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.incrementValue(1);
                        } else if (!backgroundWorkDialog.isOperationOngoing()) {
                            backgroundWorkDialog.setVisible(false);
                        }
                        int iRes = FAAC_Protocol.byteArrayToInt(xcomMngDialog.getXcomAddressToConnect());
                        // The address is shown as upper-case hex of byteArrayToInt. A value of
                        // 6699 prints as "1A2B". A negative int prints with a leading minus sign,
                        // not as two's complement.
                        String strAddress = Integer.toString(iRes, 16).toUpperCase();
                        JOptionPane.showMessageDialog(null,
                                resourceMap.getString("XCOMconnOk_Msg", new Object[0]) + ": " + "\n"
                                + resourceMap.getString("name", new Object[0]) + ": " + xcomMngDialog.getXcomNameToConnect() + " "
                                + resourceMap.getString("address", new Object[0]) + ": " + strAddress,
                                resourceMap.getString("Information", new Object[0]), JOptionPane.INFORMATION_MESSAGE);
                        // no data transfered so this operation is closed here
                    } // Of all commands with reply managements
                    else if (xcomMngDialog.getIsCedacGetNameByAddressArray() != null) { // Queue cycle verify under processs
                        // Every entry that is still flagged is parsed from this same frame, each
                        // against its own address from the present list. Matching the reply to an
                        // address is left to the parser. If the list is shorter than
                        // getiFoundXcomNb, get(i) throws, and the catch handles that like a failed
                        // reply.
                        for (int i = 0; i < xcomMngDialog.getiFoundXcomNb(); i++) {
                            if (xcomMngDialog.getIsCedacGetNameByAddressArray()[i]) {
                                try {
                                    LinkedList xcomList = xcomBox.getPresentXCOMlist();
                                    Debug.printlnStatic("Connessione XCOM-BOX - Reply to Cedac remote cmd GetNameByAddress " + FAAC_Protocol.StringToHex(rxFrame));
                                    XcomBox_frames.parseFrameCedacGetNameByAddressReply(rxFrameBytes, xcomBox, ((FAAC_XCOM.xcomNameAddress) xcomList.get(i)).getAddress_MSBfirst());  // match with index to fill all data
                                    xcomMngDialog.getIsCedacGetNameByAddressArray()[i] = false;
                                    java.awt.EventQueue.invokeLater(xcomMngDialog::refresh); // updating array dialog
                                    if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.incrementValue(1);
                                    } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.setVisible(false);
                                    }
                                } catch (Exception ex) {
                                    // A failed entry still counts as done, so the progress dialog
                                    // can complete.
                                    xcomMngDialog.getIsCedacGetNameByAddressArray()[i] = false;
                                    if ((backgroundWorkDialog != null) && backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.incrementValue(1);
                                    } else if (!backgroundWorkDialog.isOperationOngoing()) {
                                        backgroundWorkDialog.setVisible(false);
                                    }
                                    Logger.getLogger(ObnoVikView.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                        }
                    }
                }
            }

        }
    }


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

    /**
     * Applies the resource-map texts to the file choosers, tabs and menus. Every component field
     * used here must already be assigned. A field that is still null throws NullPointerException
     * at its line, and the texts set before that line stay applied.
     */
    private void initComponentsForLocalization() {

        // The map is fetched for this view's class on every call and replaces the stored one. Keys
        // are therefore read from the bundle that belongs to ObnoVikView.
        resourceMap = Application.getInstance(ObnoVikApp.class).getContext().getResourceMap(ObnoVikView.class);

        jFileChooserOpenBinFile.setDialogTitle(resourceMap.getString("openBinFile"));
        jFileChooserOpenS19File.setDialogTitle(resourceMap.getString("openS19File"));
        // Tab indices 0 to 4 must match the order in which the tabs were added to jTabbedPaneMain.
        // An index at or past the tab count makes setTitleAt and setToolTipTextAt throw
        // IndexOutOfBoundsException. Reordering the tabs without changing these indices puts
        // titles and tooltips on the wrong tabs.
        jTabbedPaneMain.setTitleAt(0, resourceMap.getString("jPanelMonitor.TabConstraints.tabTitle"));

        // Tab 0 and jPanelMonitor get a fixed literal tooltip instead of a resource-map lookup, so
        // this text reads the same in every language.
        jTabbedPaneMain.setToolTipTextAt(0, "Monitor");
        jPanelMonitor.setToolTipText("Monitor");


        jTabbedPaneMain.setTitleAt(1, resourceMap.getString("jPanelSettings.TabConstraints.tabTitle"));
        jTabbedPaneMain.setToolTipTextAt(1, resourceMap.getString("jPanelSettings.TabConstraints.tabToolTip"));
        jPanelMonitor.setToolTipText(resourceMap.getString("jPanelSettings.TabConstraints.tabToolTip"));

        jTabbedPaneMain.setTitleAt(2, resourceMap.getString("jPanelTimer.TabConstraints.tabTitle"));
        jTabbedPaneMain.setToolTipTextAt(2, resourceMap.getString("jPanelTimer.TabConstraints.tabToolTip"));
        jPanelTimer.setToolTipText(resourceMap.getString("jPanelTimer.TabConstraints.tabToolTip"));

        jTabbedPaneMain.setTitleAt(3, resourceMap.getString("jPanelRemote.TabConstraints.tabTitle"));
        jTabbedPaneMain.setToolTipTextAt(3, resourceMap.getString("jPanelRemote.TabConstraints.tabToolTip"));
        jPanelRemoteControls.setToolTipText(resourceMap.getString("jPanelRemote.TabConstraints.tabToolTip"));

        jTabbedPaneMain.setTitleAt(4, resourceMap.getString("jPanelLogs.TabConstraints.tabTitle"));
        // The logs tooltip key starts with "Logs" and not "jPanelLogs", unlike the title key
        // above. Resource files must define it under exactly this name.
        jTabbedPaneMain.setToolTipTextAt(4, resourceMap.getString("Logs.TabConstraints.tabToolTip"));
        jPanelLogs.setToolTipText(resourceMap.getString("Logs.TabConstraints.tabToolTip"));


        // Menu headers and their items are set separately. A submenu's own label comes from its
        // ".text" key, independent of the items under it.
        fileMenu.setText(resourceMap.getString("fileMenu.text"));

        jMenuItemWizard.setText(resourceMap.getString("jMenuItemWizard.text"));

        jMenuOpenFromBoard.setText(resourceMap.getString("jMenuOpenFromBoard.text"));

        jMenuItemOpenCfgFromBoard.setText(resourceMap.getString("jMenuItemOpenCfgFromBoard.text"));
        jMenuItemOpenTmrFromBoard.setText(resourceMap.getString("jMenuItemOpenTmrFromBoard.text"));
        jMenuItemOpenRadFromBoard.setText(resourceMap.getString("jMenuItemOpenRadFromBoard.text"));
        jMenuOpenFromFile.setText(resourceMap.getString("jMenuOpenFromFile.text"));
        jMenuItemOpenCfgFromFile.setText(resourceMap.getString("jMenuItemOpenCfgFromFile.text"));
        jMenuItemOpenTmrFromFile.setText(resourceMap.getString("jMenuItemOpenTmrFromFile.text"));
        jMenuItemOpenRadFromFile.setText(resourceMap.getString("jMenuItemOpenRadFromFile.text"));
        jMenuSaveOnBoard.setText(resourceMap.getString("jMenuSaveOnBoard.text"));
        jMenuItemSaveCfgOnBoard.setText(resourceMap.getString("jMenuItemSaveCfgOnBoard.text"));
        jMenuItemSaveTmrOnBoard.setText(resourceMap.getString("jMenuItemSaveTmrOnBoard.text"));
        jMenuItemSaveRadOnBoard.setText(resourceMap.getString("jMenuItemSaveRadOnBoard.text"));
        jMenuSaveOnFile.setText(resourceMap.getString("jMenuSaveOnFile.text"));
        jMenuItemSaveCfgOnFile.setText(resourceMap.getString("jMenuItemSaveCfgOnFile.text"));
        jMenuItemSaveTmrOnFile.setText(resourceMap.getString("jMenuItemSaveTmrOnFile.text"));
        jMenuItemSaveRadioOnFile.setText(resourceMap.getString("jMenuItemSaveRadioOnFile.text"));
        jMenuPrint.setText(resourceMap.getString("jMenuPrint.text"));
        jMenuItemPrintCfgOnFile.setText(resourceMap.getString("jMenuItemPrintCfgOnFile.text"));
        jMenuItemPrintTmrOnFile.setText(resourceMap.getString("jMenuItemPrintTmrOnFile.text"));
        jMenuItemPrintRadioOnFile.setText(resourceMap.getString("jMenuItemPrintRadioOnFile.text"));

        jMonitorMenuItem.setText(resourceMap.getString("jMonitorMenuItem.text"));
        jCfgMenuItem.setText(resourceMap.getString("jCfgMenuItem.text"));
        jTimerMenuItem.setText(resourceMap.getString("jTimerMenuItem.text"));
        jRemoteMenuItem.setText(resourceMap.getString("jRemoteMenuItem.text"));
        jLogsMenuItem.setText(resourceMap.getString("jLogsMenuItem.text"));



        exitMenuItem.setText(resourceMap.getString("exitMenuItem.text"));

        jMonitorMenu.setText(resourceMap.getString("jMonitorMenu.text"));
        errorAllarmMenuItem.setText(resourceMap.getString("errorAllarmMenuItem.text"));
        allInsMenuItem.setText(resourceMap.getString("allInsMenuItem.text"));
        bus2easyStatusMenuItem.setText(resourceMap.getString("bus2easyStatusMenuItem.text"));

        cfgMenu.setText(resourceMap.getString("cfgMenu.text"));
        jMenuInputs.setText(resourceMap.getString("jMenuInputs.text"));
        input1MenuItem.setText(resourceMap.getString("input1MenuItem.text"));
        input2MenuItem.setText(resourceMap.getString("input2MenuItem.text"));
        input3MenuItem.setText(resourceMap.getString("input3MenuItem.text"));
        input4MenuItem.setText(resourceMap.getString("input4MenuItem.text"));
        input5MenuItem.setText(resourceMap.getString("input5MenuItem.text"));
        radioXf1MenuItem.setText(resourceMap.getString("radioXf1MenuItem.text"));
        radioXf2MenuItem.setText(resourceMap.getString("radioXf2MenuItem.text"));
        radioDec1MenuItem.setText(resourceMap.getString("radioDec1MenuItem.text"));
        radioDec2MenuItem.setText(resourceMap.getString("radioDec2MenuItem.text"));
        outputMenuItem.setText(resourceMap.getString("outputMenuItem.text"));
        logicMenuItem.setText(resourceMap.getString("logicMenuItem.text"));
        enginMenuItem.setText(resourceMap.getString("enginMenuItem.text"));
        busMenuItem.setText(resourceMap.getString("busMenuItem.text"));
        lockMenuItem.setText(resourceMap.getString("lockMenuItem.text"));
        lampMenuItem.setText(resourceMap.getString("lampMenuItem.text"));
        timerMenuItem.setText(resourceMap.getString("timerMenuItem.text"));
        powerMenuItem.setText(resourceMap.getString("powerMenuItem.text"));
        accessoriesMenuItem.setText(resourceMap.getString("accessoriesMenuItem.text"));
        otherMenuItem.setText(resourceMap.getString("otherMenuItem.text"));

        toolsMenu.setText(resourceMap.getString("toolsMenu.text"));
        connectBoardMenuItem.setText(resourceMap.getString("connectBoardMenuItem.text"));
        disconnectMenuItem.setText(resourceMap.getString("disconnectMenuItem.text"));
        modifyPasswordMenuItem.setText(resourceMap.getString("modifyPasswordMenuItem.text"));
        firmwareUsbMenuItem.setText(resourceMap.getString("firmwareUsbMenuItem.text"));

        helpMenu.setText(resourceMap.getString("helpMenu.text"));
        helpMenuItem.setText(resourceMap.getString("helpMenuItem.text"));
        aboutMenuItem.setText(resourceMap.getString("aboutMenuItem.text"));

        languageMenu.setText(resourceMap.getString("languageMenu.text"));
        // The language choices are labelled from the same map as everything else, so their names
        // follow the currently loaded bundle.
        jMenuItemIT.setText(resourceMap.getString("jMenuItemIT.text"));
        jMenuItemEN.setText(resourceMap.getString("jMenuItemEN.text"));
        jMenuItemFR.setText(resourceMap.getString("jMenuItemFR.text"));
        jMenuItemDE.setText(resourceMap.getString("jMenuItemDE.text"));
        jMenuItemES.setText(resourceMap.getString("jMenuItemES.text"));
        jMenuItemNL.setText(resourceMap.getString("jMenuItemNL.text"));
    }

}
