package obnovik;

import FAACbeans.FAACLogs;
import FAACbeans.FAACRemote;
import FAACbeans.FAACTimer;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;

/**
 * Main window of the application, built on the Swing Application Framework's FrameView. It owns a
 * tabbed pane with five pages, a menu bar and a status bar. All of them are built in
 * initComponents and handed to the FrameView at its end.
 */
public class ObnoVikView extends FrameView {

    private JMenuItem aboutMenuItem;
    private JMenuItem accessoriesMenuItem;
    private JMenuItem allInsMenuItem;
    private JMenuItem bus2easyStatusMenuItem;
    private JMenuItem busMenuItem;
    private JMenu cfgMenu;
    private FAACConfigurationGUI configuration;
    private JMenuItem connectBoardMenuItem;
    private JMenuItem disconnectMenuItem;
    private JMenuItem enginMenuItem;
    private JMenuItem errorAllarmMenuItem;
    private JMenuItem exitMenuItem;
    private FAACLogs faacLogs;
    private FAACRemote faacRemote;
    private FAACTimer faacTimer;
    private JMenu fileMenu;
    private JMenuItem firmwareUsbMenuItem;
    private JMenu helpMenu;
    private JMenuItem helpMenuItem;
    private JMenuItem input1MenuItem;
    private JMenuItem input2MenuItem;
    private JMenuItem input3MenuItem;
    private JMenuItem input4MenuItem;
    private JMenuItem input5MenuItem;
    private JMenuItem jCfgMenuItem;
    private JFileChooser jFileChooserOpenBinFile;
    private JFileChooser jFileChooserOpenS19File;
    private JMenuItem jLogsMenuItem;
    private JMenu jMenuInputs;
    private JMenuItem jMenuItemDE;
    private JMenuItem jMenuItemEN;
    private JMenuItem jMenuItemES;
    private JMenuItem jMenuItemFR;
    private JMenuItem jMenuItemIT;
    private JMenuItem jMenuItemNL;
    private JMenuItem jMenuItemOpenCfgFromBoard;
    private JMenuItem jMenuItemOpenCfgFromFile;
    private JMenuItem jMenuItemOpenRadFromBoard;
    private JMenuItem jMenuItemOpenRadFromFile;
    private JMenuItem jMenuItemOpenTmrFromBoard;
    private JMenuItem jMenuItemOpenTmrFromFile;
    private JMenuItem jMenuItemPrintCfgOnFile;
    private JMenuItem jMenuItemPrintRadioOnFile;
    private JMenuItem jMenuItemPrintTmrOnFile;
    private JMenuItem jMenuItemSaveCfgOnBoard;
    private JMenuItem jMenuItemSaveCfgOnFile;
    private JMenuItem jMenuItemSaveRadOnBoard;
    private JMenuItem jMenuItemSaveRadioOnFile;
    private JMenuItem jMenuItemSaveTmrOnBoard;
    private JMenuItem jMenuItemSaveTmrOnFile;
    private JMenuItem jMenuItemWizard;
    private JMenu jMenuOpenFromBoard;
    private JMenu jMenuOpenFromFile;
    private JMenu jMenuPrint;
    private JMenu jMenuSaveOnBoard;
    private JMenu jMenuSaveOnFile;
    private JMenu jMonitorMenu;
    private JMenuItem jMonitorMenuItem;
    private JPanel jPanelLogs;
    private JPanel jPanelMonitor;
    private JPanel jPanelMonitorContainer;
    private JPanel jPanelRemoteControls;
    private JPanel jPanelSettings;
    private JPanel jPanelSettingsOverall;
    private JPanel jPanelTimer;
    private JMenuItem jRemoteMenuItem;
    private JScrollPane jScrollPaneLogs;
    private JScrollPane jScrollPaneMonitor;
    private JScrollPane jScrollPaneRemote;
    private JScrollPane jScrollPaneSettings;
    private JScrollPane jScrollPaneTimer;
    private JPopupMenu.Separator jSeparator1;
    private JPopupMenu.Separator jSeparator2;
    private JPopupMenu.Separator jSeparator3;
    private JPopupMenu.Separator jSeparator4;
    private JPopupMenu.Separator jSeparator5;
    private JPopupMenu.Separator jSeparator6;
    private JTabbedPane jTabbedPaneMain;
    private JMenuItem jTimerMenuItem;
    private JMenuItem lampMenuItem;
    private JMenu languageMenu;
    private JMenuItem lockMenuItem;
    private JMenuItem logicMenuItem;
    private JPanel mainPanel;
    private JMenuBar menuBar;
    private JMenuItem modifyPasswordMenuItem;
    private FAACMonitorGUI monitor;
    private JMenuItem otherMenuItem;
    private JMenuItem outputMenuItem;
    private JMenuItem powerMenuItem;
    private JProgressBar progressBar;
    private JMenuItem radioDec1MenuItem;
    private JMenuItem radioDec2MenuItem;
    private JMenuItem radioXf1MenuItem;
    private JMenuItem radioXf2MenuItem;
    private JLabel statusAnimationLabel;
    private JLabel statusMessageLabel;
    private JPanel statusPanel;
    private JMenuItem timerMenuItem;
    private JMenu toolsMenu;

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

}
