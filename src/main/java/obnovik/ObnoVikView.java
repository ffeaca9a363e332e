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

/**
 * The string returned by getVersion and the Version field hold the same value and must be changed
 * together.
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
    private javax.swing.JTabbedPane jTabbedPaneMain;
    private javax.swing.JMenuItem jTimerMenuItem;
    private javax.swing.JMenuItem lampMenuItem;
    private javax.swing.JMenu languageMenu;
    private javax.swing.JMenuItem lockMenuItem;
    private javax.swing.JMenuItem logicMenuItem;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JMenuItem modifyPasswordMenuItem;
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
    private javax.swing.JLabel statusMessageLabel;
    private javax.swing.JPanel statusPanel;
    private javax.swing.JMenuItem timerMenuItem;
    private javax.swing.JMenu toolsMenu;
    private final Timer messageTimer;
    private final Timer busyIconTimer;
    private final Icon idleIcon;
    private final Icon[] busyIcons = new Icon[15];
    private int busyIconIndex = 0;
    private ResourceMap resourceMap;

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
            fos.write(bytesToWrite);
            fos.close();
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

}
