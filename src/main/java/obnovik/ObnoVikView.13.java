package obnovik;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;

/*
 * Main view of the application. Holds the component fields and the routine
 * that applies localized titles, tooltips and menu texts to them.
 */
public class ObnoVikView extends FrameView {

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

    /**
     * Components whose texts initComponentsForLocalization sets; each must be created before that
     * method runs.
     */
    private JMenu cfgMenu;
    private JMenu helpMenu;
    private JMenuItem lampMenuItem;
    private JMenu toolsMenu;
    private JMenu fileMenu;
    private JMenuItem aboutMenuItem;
    private JMenuItem timerMenuItem;
    private JMenu jMenuPrint;
    private JFileChooser jFileChooserOpenS19File;
    private JMenuItem modifyPasswordMenuItem;
    private JMenuItem powerMenuItem;
    private JMenuItem accessoriesMenuItem;
    private JFileChooser jFileChooserOpenBinFile;
    private JMenuItem firmwareUsbMenuItem;
    private JMenuItem lockMenuItem;
    private JMenuItem busMenuItem;
    private JMenuItem bus2easyStatusMenuItem;
    private JMenuItem enginMenuItem;
    private JMenu jMenuOpenFromFile;
    private JMenu jMenuSaveOnFile;
    private JMenuItem jMenuItemOpenRadFromFile;
    private JMenuItem jMenuItemSaveRadOnBoard;
    private JMenuItem jMenuItemPrintTmrOnFile;
    private JMenuItem jMenuItemPrintRadioOnFile;
    private JMenuItem jMenuItemSaveCfgOnBoard;
    private JMenuItem jMenuItemOpenCfgFromFile;
    private JMenuItem jMenuItemSaveTmrOnFile;
    private JMenuItem exitMenuItem;
    private JMenu jMonitorMenu;
    private JMenu jMenuInputs;
    private JMenuItem jRemoteMenuItem;
    private JMenuItem jMonitorMenuItem;
    private JMenuItem input3MenuItem;
    private JMenuItem radioDec1MenuItem;
    private JMenuItem radioDec2MenuItem;
    private JMenuItem jMenuItemOpenTmrFromFile;
    private JMenuItem radioXf1MenuItem;
    private JMenuItem logicMenuItem;
    private JMenuItem allInsMenuItem;
    private JPanel jPanelRemoteControls;
    private JMenuItem jLogsMenuItem;
    private JPanel jPanelLogs;
    private JPanel jPanelTimer;
    private JMenuItem input4MenuItem;
    private JMenuItem input5MenuItem;
    private JPanel jPanelMonitor;
    private JMenuItem input2MenuItem;
    private JMenuItem jMenuItemSaveRadioOnFile;
    private JTabbedPane jTabbedPaneMain;
    private JMenu jMenuSaveOnBoard;
    private JMenuItem jMenuItemWizard;
    private JMenuItem radioXf2MenuItem;
    private JMenuItem jCfgMenuItem;
    private JMenuItem connectBoardMenuItem;
    private JMenuItem jMenuItemSaveTmrOnBoard;
    private JMenuItem otherMenuItem;
    private JMenuItem jMenuItemOpenRadFromBoard;
    private JMenuItem jMenuItemPrintCfgOnFile;
    private JMenuItem disconnectMenuItem;
    private JMenuItem helpMenuItem;
    private JMenuItem outputMenuItem;
    private JMenu languageMenu;
    private JMenuItem errorAllarmMenuItem;
    private JMenu jMenuOpenFromBoard;
    private JMenuItem jMenuItemOpenCfgFromBoard;
    private JMenuItem jTimerMenuItem;
    private JMenuItem jMenuItemOpenTmrFromBoard;
    private JMenuItem input1MenuItem;
    private JMenuItem jMenuItemDE;
    private JMenuItem jMenuItemEN;
    private JMenuItem jMenuItemES;
    private JMenuItem jMenuItemFR;
    private JMenuItem jMenuItemIT;
    private JMenuItem jMenuItemNL;
    private JMenuItem jMenuItemSaveCfgOnFile;
    /**
     * Holds the map from the latest initComponentsForLocalization call.
     */
    private ResourceMap resourceMap;
}
