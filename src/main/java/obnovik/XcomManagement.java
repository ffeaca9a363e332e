/*
 * A Swing dialog that drives configuration, discovery and connection of remote units over a serial
 * board link. Each user action first prepares the shared progress dialog, then starts a worker
 * thread that writes frames one by one through serialBoardController. After each write the worker
 * waits for the reply before the next frame. Before each write a public flag is set to true, and
 * other code can read these flags through the getters at the end of the class. Search results are
 * read from the list held by the shared FAAC_XCOM object and drawn into a fixed 20-row table on
 * the Swing event thread. The naming step depends on a prior call to
 * setCurrentXcomAddressForNameSelection.
 */
package obnovik;

import FAACbeans.BackgroundWorkDialog;

import FAAClib.Debug;
import FAAClib.E145_Settings;
import FAAClib.FAAC_Protocol;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_XCOM;
import FAAClib.FAAC_frames;
import FAAClib.SerialBoardController;
import FAAClib.XcomBox_frames;

import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.jdesktop.application.ResourceMap;

/**
 * Xcom configuration dialog.
 */
public class XcomManagement extends javax.swing.JDialog {

    /**
     * Column indices into the table model. refresh and connectToSelected read and write cells only
     * through these two values.
     */
    private final int columnName = 0;
    private final int columnAddress = 1;

    private javax.swing.JButton jBtConfigureXCOM;
    private javax.swing.JButton jBtConnectSelected;
    private javax.swing.JButton jBtOk;
    private javax.swing.JButton jBtSendName;
    private javax.swing.JButton jBtUpdateList;
    private javax.swing.JLabel jLbAddress;
    private javax.swing.JLabel jLbAddress_label;
    private javax.swing.JLabel jLbame_label;
    private javax.swing.JPanel jPanelParameters;
    private javax.swing.JPanel jPanelXcomList;
    private javax.swing.JScrollPane jScrollPaneXcomList;
    private javax.swing.JTable jTableXcomList;
    private javax.swing.JTextField jTfName;
    
    /**
     * Replaced on each updateLocale call. The constructor and initComponentsForLocalization both
     * load it for this class's resources.
     */
    private ResourceMap resourceMap;
    
    /**
     * One progress dialog is shared by the search, configure, name and connect flows; each prepare
     * method resets its title, message and levels before reuse.
     */
    BackgroundWorkDialog backgroundWorkDialog;
    SerialBoardController serialBoardController;
    
    /**
     * Shared state object. Search reads its present-units list, the name step writes the chosen
     * name into it, and connect reads its SDA-active state from it.
     */
    private FAAC_XCOM xcomBox;
    private boolean isRemoteXcomConnected;
    /**
     * These flags are set to true just before their frame is written. In this class only the
     * constructor sets them to false.
     */
    private boolean isCedacCmdIsReadyForFirstCfgSent;
    private boolean isCedacCmdFirstCfgStartSent;
    private boolean isCedacCmdFirstCfgSetSent;
    private boolean isCedacCmdReqAuthSent;
    private boolean isCedacCmdGetPresentsSent;
    /**
     * Filled only by setCurrentXcomAddressForNameSelection. CfgXCOMTask passes it to the
     * first-config-start frame, so the name step needs that call first.
     */
    private byte[] currentXcomAddress_MSBfirst;
    
    /**
     * Number of entries in the present list after the last search. It also sizes the name-request
     * flag array and the progress maximum.
     */
    private int iFoundXcomNb;
    /**
     * One flag per found entry, where index i matches list entry i. Entry i turns true just before
     * the name request for entry i is written.
     */
    private boolean[] isCedacGetNameByAddressArray;
    
    private boolean isCedacSDAactive;
    private boolean isCedacSDAdelete;
    /**
     * Read by ConnectXCOMTask after the delete reply wait to decide whether to send SDAset. It
     * starts false and this class never clears it again, so whatever value other code last set
     * carries over into later connects.
     */
    private boolean deletionSdaOk;
    private boolean isCedacSDAset;
    /**
     * Supplies the password put into the 0x08 frame at the end of a connect.
     */
    private FAAC_Settings boardSettings;
    private String currentXcomName;
    /**
     * Set from the selected row in connectToSelected, together with the address below.
     */
    private String xcomNameToConnect;
    private byte[] xcomAddressToConnect;
    
    
    /**
     * Set just before the 0x08 frame is written at the end of a connect.
     */
    private boolean isBoardIdRequestSent;

    /**
     * Localization
     */
    public void updateLocale() {
        // Re-applies every localized text from a freshly loaded resource map. This also resets the
        // name field to its resource default, so any name typed but not yet sent is lost.
        initComponentsForLocalization();
        repaint();
    }
    
    public XcomManagement(java.awt.Frame parent, boolean modal, FAAC_XCOM xcomBox, BackgroundWorkDialog backgroundWorkDialog,
            SerialBoardController serialBoardController, FAAC_Settings boardSettings) {
        super(parent, modal);
        // initComponents uses its own local resource map, so it does not depend on the field
        // assigned further down.
        initComponents();
        // Placed after initComponents, because pack has given the dialog its size by then.
        setLocationRelativeTo(parent);
        this.xcomBox = xcomBox;
        this.backgroundWorkDialog = backgroundWorkDialog;
        this.serialBoardController = serialBoardController;
        // The field holds the map used by every message and progress text outside initComponents.
        resourceMap = ((ObnoVikApp) org.jdesktop.application.Application.getInstance(ObnoVikApp.class)).getContext().getResourceMap(XcomManagement.class);
        isRemoteXcomConnected = false;
        isCedacCmdIsReadyForFirstCfgSent = false;
        isCedacCmdFirstCfgStartSent = false;
        isCedacCmdFirstCfgSetSent = false;
        isCedacCmdReqAuthSent = false;
        isCedacCmdGetPresentsSent = false;
        isCedacSDAactive = false;
        isCedacSDAdelete = false;
        iFoundXcomNb = 0;
        deletionSdaOk = false;
        isCedacSDAset = false;
        isBoardIdRequestSent = false;
        this.boardSettings = boardSettings;
    }

    /**
     * Shows the searched xcom list.
     */
    final public void refresh() {
        // Fills row i of the table from list entry i. For example, with 3 entries, rows 0 to 2 get
        // a name and a hex address, and the clearing loop below empties rows 3 to 19.
        int xcomNb = xcomBox.getPresentXCOMlist().size();
        // Rows left over from an earlier, longer result are cleared first, so no stale unit stays
        // on screen.
        for (int iRow = xcomNb; iRow < jTableXcomList.getRowCount(); iRow++) {
            jTableXcomList.setValueAt(null, iRow, columnName);
            jTableXcomList.setValueAt(null, iRow, columnAddress);
        }
        // An empty list does not just leave the table blank. The user is offered the
        // first-configuration flow instead.
        if (xcomNb > 0) {
            for (int iXcom = 0; iXcom < xcomNb; iXcom++) {
                jTableXcomList.setValueAt(((FAAC_XCOM.xcomNameAddress) xcomBox.getPresentXCOMlist().get(iXcom)).getName(), iXcom, columnName);
                jTableXcomList.setValueAt(((FAAC_XCOM.xcomNameAddress) xcomBox.getPresentXCOMlist().get(iXcom)).getAddressString(), iXcom, columnAddress);
            }
        } else {
            // On YES, configuration starts right here. This runs on the event thread when refresh
            // is queued by the search task.
            int iRes = JOptionPane.showConfirmDialog(this, resourceMap.getString("automaticSearchForXcomRemote"), resourceMap.getString("Question"), JOptionPane.YES_NO_OPTION);
            if (iRes == JOptionPane.YES_OPTION)
                configureXcomRemote();
        }
    }
    
    private void prepareBackgroundWorkSearch() {
        // Twelve is only the starting maximum. SearchXCOMTask replaces it with 1 plus the number
        // of units found once the presence reply is in.
        int maxValueProgressBar = 12;
        backgroundWorkDialog.setMaximumLevel(maxValueProgressBar);
        backgroundWorkDialog.setLocationRelativeTo(this);
        backgroundWorkDialog.setTitle(resourceMap.getString("searchXcom"));
        backgroundWorkDialog.setMsg(resourceMap.getString("searchXcomOngoing"));
        // The level is set to 1 after the reset, so every run starts from the same point whatever
        // the previous operation left behind.
        backgroundWorkDialog.reset();
        backgroundWorkDialog.setValueLevel(1);
        backgroundWorkDialog.setOperationOngoing(true);
    }
    
    private void searchForXcomRemote() {
        prepareBackgroundWorkSearch();
        
        // The worker is started before the progress dialog is shown, so the serial exchange is
        // already running when setVisible is called.
        Runnable runnable = new SearchXCOMTask();
        Thread thread = new Thread(runnable);
        thread.start(); 
        
        backgroundWorkDialog.setVisible(true);
    }

    /**
     * Runs the search off the event thread in two phases. First it sends one presence query, then
     * one name-by-address query per unit found, and each write is followed by its remote reply
     * wait.
     */
    class SearchXCOMTask implements Runnable {
        @Override
        public void run() {
            // sends get presents cmd
            byte[] frameCedacGetPresents = XcomBox_frames.getCedacRemoteFrame0xE7_GetPresents();
            // The frame is logged as hex before it is written, so the log shows exactly what was
            // sent.
            Debug.printlnStatic("Sent remote cmd Cedac GetPresents: " + FAAC_Protocol.StringToHex(new String(frameCedacGetPresents)));
            // The flag is raised before the write, so it is already true while the reply is
            // awaited.
            isCedacCmdGetPresentsSent = true;
            serialBoardController.WriteSynch(frameCedacGetPresents);
            // This uses the remote-unit timeout, like the other steps of the search and
            // configuration flows. The connect flow waits with WaitForReplyTimeout instead.
            serialBoardController.WaitForReplyTimeoutXcomRemote();

            // gets result and depending it sends cmds get name by address
            LinkedList xcomList = xcomBox.getPresentXCOMlist();
            setiFoundXcomNb(xcomList.size());
            // For example, with 3 units found the maximum becomes 4: one step for the presence
            // query plus one step per name request.
            backgroundWorkDialog.setMaximumLevel(1 + getiFoundXcomNb());

            if (getiFoundXcomNb() > 0) {
                // A fresh array is made for each search, so its length always equals the current
                // count. The loop below sets each entry to false before any request goes out.
                setIsCedacGetNameByAddressArray(new boolean[getiFoundXcomNb()]);
                for (int i = 0; i < getiFoundXcomNb(); i++) {
                    getIsCedacGetNameByAddressArray()[i] = false;
                }
                for (int i = 0; i < iFoundXcomNb; i++) {
                    // Each request takes the address of list entry i. The list index, the flag
                    // index and the table row all line up on i.
                    byte[] frameCedacGetNameByAddr = XcomBox_frames.getCedacRemoteFrame0xED_GetNameByAddress(((FAAC_XCOM.xcomNameAddress) xcomList.get(i)).getAddress_MSBfirst());
                    Debug.printlnStatic("Sent Cedac remote cmd GetName By Address: " + FAAC_Protocol.StringToHex(new String(frameCedacGetNameByAddr)));
                    // Flag i is raised before its write, in the same way as the presence flag.
                    getIsCedacGetNameByAddressArray()[i] = true;
                    serialBoardController.WriteSynch(frameCedacGetNameByAddr);
                    serialBoardController.WaitForReplyTimeoutXcomRemote();

                    // The table is refreshed once, on the Swing event thread, after the last name
                    // request's reply wait. With no devices found it is refreshed right away.
                    if (i == iFoundXcomNb - 1) {
                        java.awt.EventQueue.invokeLater(XcomManagement.this::refresh);
                    }
                }
            } else {
                // With no units found, the task skips the name phase. refresh then sees the empty
                // list and offers configuration.
                java.awt.EventQueue.invokeLater(XcomManagement.this::refresh);
            }
        }
    }
    
    private void prepareBackgroundWorkConfigureFirst() {
        // One level only: this phase is a single frame exchange.
        int maxValueProgressBar = 1;
        backgroundWorkDialog.setMaximumLevel(maxValueProgressBar);
        backgroundWorkDialog.setLocationRelativeTo(this);
        backgroundWorkDialog.setTitle(resourceMap.getString("prepareXcomCfg"));
        backgroundWorkDialog.setMsg(resourceMap.getString("prepareXcomCfgOngoing"));
        backgroundWorkDialog.reset();
        backgroundWorkDialog.setValueLevel(1);

        backgroundWorkDialog.setOperationOngoing(true);
    }
    
    private void configureXcomRemote() {
        // The progress dialog is prepared before the warning appears, but it is shown only after
        // the frame's worker has started.
        prepareBackgroundWorkConfigureFirst();
        
        // This warning is modal, so nothing is disabled or sent until the user closes it.
        JOptionPane.showMessageDialog(this, resourceMap.getString("putBoardInCfgXCOM_Msg"), resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);
        // Configure, update and connect are disabled here; notifyCfgSuccess and notifyCfgAborted
        // re-enable all three.
        jBtConfigureXCOM.setEnabled(false);
        jBtConnectSelected.setEnabled(false);
        jBtUpdateList.setEnabled(false);
        // Only the readiness query is sent here. The naming and authorization frames follow later
        // through jBtSendNameMousePressed and CfgXCOMTask, once
        // setCurrentXcomAddressForNameSelection has supplied an address.
        byte[] frameCedacIsReadyForFirstCfg = XcomBox_frames.getCedacRemoteFrame0xEC_isReadyXFirstConf();
        Debug.printlnStatic("Sent remote cmd Cedac IsReadyForFirstCfg: " + FAAC_Protocol.StringToHex(new String(frameCedacIsReadyForFirstCfg)));
        // Raised before the worker starts, so it is true while the reply is awaited.
        isCedacCmdIsReadyForFirstCfgSent = true;
        // As for search, second-step configuration and connect, the write and its reply wait run
        // in a worker, so that the reply's messages show over the progress dialog.
        new Thread(() -> {
            serialBoardController.WriteSynch(frameCedacIsReadyForFirstCfg);
            serialBoardController.WaitForReplyTimeoutXcomRemote();
        }).start();
        
        backgroundWorkDialog.setVisible(true);
    }

    private void initComponents() {

        jPanelXcomList = new javax.swing.JPanel();
        jScrollPaneXcomList = new javax.swing.JScrollPane();
        jTableXcomList = new javax.swing.JTable();
        jBtUpdateList = new javax.swing.JButton();
        jBtConnectSelected = new javax.swing.JButton();
        jBtOk = new javax.swing.JButton();
        jPanelParameters = new javax.swing.JPanel();
        jLbAddress_label = new javax.swing.JLabel();
        jLbAddress = new javax.swing.JLabel();
        jLbame_label = new javax.swing.JLabel();
        jTfName = new javax.swing.JTextField();
        jBtSendName = new javax.swing.JButton();
        jBtConfigureXCOM = new javax.swing.JButton();

        // Closing with the window button disposes the dialog, while the Ok button only hides it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // This local map shadows the field, so layout text comes from the map loaded here.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obnovik.ObnoVikApp.class).getContext().getResourceMap(XcomManagement.class);
        setTitle(resourceMap.getString("XcomManagement.title")); // NOI18N
        setIconImage(null);
        setName("XcomManagement"); // NOI18N

        jPanelXcomList.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelXcomList.border.title"))); // NOI18N
        jPanelXcomList.setName("jPanelXcomList"); // NOI18N

        jScrollPaneXcomList.setName("jScrollPaneXcomList"); // NOI18N

        // The table always has exactly 20 rows, with both cells null until filled. refresh writes
        // entry i to row i, adds no rows and clears rows past the current list.
        jTableXcomList.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null}
            },
            new String [] {
                "Nome", "Indirizzo"
            }
        ) {
            // Both columns hold strings: the unit name and its address as hex text.
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class
            };
            // No cell can be edited. The table changes only through refresh.
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTableXcomList.setGridColor(resourceMap.getColor("jTableXcomList.gridColor")); // NOI18N
        jTableXcomList.setName("jTableXcomList"); // NOI18N
        // With single selection, connectToSelected needs to look at only the first selected row.
        jTableXcomList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // A double click on any row starts the same connect flow as the connect button.
        jTableXcomList.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTableXcomListMouseClicked(evt);
            }
        });
        jScrollPaneXcomList.setViewportView(jTableXcomList);
        jTableXcomList.getColumnModel().getColumn(0).setHeaderValue(resourceMap.getString("jTableXcomList.columnModel.title0")); // NOI18N
        jTableXcomList.getColumnModel().getColumn(1).setHeaderValue(resourceMap.getString("jTableXcomList.columnModel.title1")); // NOI18N

        javax.swing.GroupLayout jPanelXcomListLayout = new javax.swing.GroupLayout(jPanelXcomList);
        jPanelXcomList.setLayout(jPanelXcomListLayout);
        jPanelXcomListLayout.setHorizontalGroup(
            jPanelXcomListLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelXcomListLayout.createSequentialGroup()
                .addComponent(jScrollPaneXcomList, javax.swing.GroupLayout.PREFERRED_SIZE, 267, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanelXcomListLayout.setVerticalGroup(
            jPanelXcomListLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelXcomListLayout.createSequentialGroup()
                .addComponent(jScrollPaneXcomList, javax.swing.GroupLayout.PREFERRED_SIZE, 277, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jBtUpdateList.setText(resourceMap.getString("jBtUpdateList.text")); // NOI18N
        jBtUpdateList.setName("jBtUpdateList"); // NOI18N
        // Unlike Ok, the configure, update, connect and send buttons react on mouse press rather
        // than through an action listener. A keyboard activation of these buttons does not run
        // their handlers.
        jBtUpdateList.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtUpdateListMousePressed(evt);
            }
        });

        jBtConnectSelected.setText(resourceMap.getString("jBtConnectSelected.text")); // NOI18N
        jBtConnectSelected.setName("jBtConnectSelected"); // NOI18N
        jBtConnectSelected.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtConnectSelectedMousePressed(evt);
            }
        });

        jBtOk.setText(resourceMap.getString("jBtOk.text")); // NOI18N
        jBtOk.setName("jBtOk"); // NOI18N
        // Ok hides the dialog rather than disposing it, so the table, flags and fields keep their
        // values for the next time it is shown.
        jBtOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBtOkActionPerformed(evt);
            }
        });

        jPanelParameters.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelParameters.border.title"))); // NOI18N
        jPanelParameters.setName("jPanelParameters"); // NOI18N

        jLbAddress_label.setText(resourceMap.getString("jLbAddress_label.text")); // NOI18N
        jLbAddress_label.setName("jLbAddress_label"); // NOI18N

        jLbAddress.setText(resourceMap.getString("jLbAddress.text")); // NOI18N
        jLbAddress.setName("jLbAddress"); // NOI18N

        jLbame_label.setText(resourceMap.getString("jLbame_label.text")); // NOI18N
        jLbame_label.setName("jLbame_label"); // NOI18N

        jTfName.setText(resourceMap.getString("jTfName.text")); // NOI18N
        // The name field and its send button start disabled. setCurrentXcomAddressForNameSelection
        // enables them, and notifyCfgSuccess and notifyCfgAborted disable them again.
        jTfName.setEnabled(false);
        jTfName.setName("jTfName"); // NOI18N

        jBtSendName.setText(resourceMap.getString("jBtSendName.text")); // NOI18N
        jBtSendName.setEnabled(false);
        jBtSendName.setName("jBtSendName"); // NOI18N
        jBtSendName.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtSendNameMousePressed(evt);
            }
        });

        javax.swing.GroupLayout jPanelParametersLayout = new javax.swing.GroupLayout(jPanelParameters);
        jPanelParameters.setLayout(jPanelParametersLayout);
        jPanelParametersLayout.setHorizontalGroup(
            jPanelParametersLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelParametersLayout.createSequentialGroup()
                .addGroup(jPanelParametersLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelParametersLayout.createSequentialGroup()
                        .addGap(60, 60, 60)
                        .addComponent(jLbAddress_label)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLbAddress))
                    .addGroup(jPanelParametersLayout.createSequentialGroup()
                        .addGap(71, 71, 71)
                        .addComponent(jBtSendName))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelParametersLayout.createSequentialGroup()
                        .addGap(37, 37, 37)
                        .addComponent(jLbame_label)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTfName, javax.swing.GroupLayout.DEFAULT_SIZE, 86, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanelParametersLayout.setVerticalGroup(
            jPanelParametersLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelParametersLayout.createSequentialGroup()
                .addGroup(jPanelParametersLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLbAddress_label)
                    .addComponent(jLbAddress))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelParametersLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLbame_label)
                    .addComponent(jTfName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jBtSendName))
        );

        jBtConfigureXCOM.setText(resourceMap.getString("jBtConfigureXCOM.text")); // NOI18N
        jBtConfigureXCOM.setName("jBtConfigureXCOM"); // NOI18N
        jBtConfigureXCOM.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jBtConfigureXCOMMousePressed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanelXcomList, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                            .addComponent(jBtConfigureXCOM, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jBtUpdateList, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jBtConnectSelected, javax.swing.GroupLayout.Alignment.LEADING)))
                    .addGroup(layout.createSequentialGroup()
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanelParameters, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(12, 12, 12))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(266, Short.MAX_VALUE)
                .addComponent(jBtOk)
                .addGap(214, 214, 214))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(22, 22, 22)
                        .addComponent(jBtConfigureXCOM)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtUpdateList)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBtConnectSelected)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanelParameters, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jPanelXcomList, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtOk)
                .addContainerGap())
        );

        getAccessibleContext().setAccessibleName(resourceMap.getString("XcomManagement.AccessibleContext.accessibleName")); // NOI18N

        // pack sizes the dialog from the group layouts above. The constructor relies on this size
        // when it centers the dialog.
        pack();
    }                       

    private void prepareBackgroundWorkConfigureSecond() {
        // Three levels, one for each of the three frames that CfgXCOMTask sends.
        int maxValueProgressBar = 3;
        backgroundWorkDialog.setMaximumLevel(maxValueProgressBar);
        backgroundWorkDialog.setLocationRelativeTo(this);
        backgroundWorkDialog.setTitle(resourceMap.getString("XcomCfg"));
        backgroundWorkDialog.setMsg(resourceMap.getString("XcomCfgOngoing"));
        backgroundWorkDialog.reset();
        backgroundWorkDialog.setValueLevel(1);

        backgroundWorkDialog.setOperationOngoing(true);
    }
    
    /**
     * The second configuration step, run on a worker: config start, config set with the chosen
     * name, then the authorization request. The steps run strictly in that order, each after the
     * previous reply wait.
     */
    class CfgXCOMTask implements Runnable {
        @Override
        public void run() {
            // The address comes from setCurrentXcomAddressForNameSelection. If that was never
            // called, this frame is built from a null array.
            byte[] frameCedacFirstCfgStart = XcomBox_frames.getCedacRemoteFrame0xE0_FirstConfStart(currentXcomAddress_MSBfirst);
            Debug.printlnStatic("Sent remote cmd Cedac FirstCfgStart: " + FAAC_Protocol.StringToHex(new String(frameCedacFirstCfgStart)));
            isCedacCmdFirstCfgStartSent = true;
            serialBoardController.WriteSynch(frameCedacFirstCfgStart);
            serialBoardController.WaitForReplyTimeoutXcomRemote();
            
            // The name was stored into xcomBox by jBtSendNameMousePressed before this thread
            // started. This step and the next one take their address from xcomBox, not from
            // currentXcomAddress_MSBfirst.
            byte[] frameCedacFirstCfgSet = XcomBox_frames.getCedacRemoteFrame0xE2_FirstConfSet(xcomBox.getAddress_Xcom_MSBfirst(), xcomBox.getName_Xcom());
            Debug.printlnStatic("Sent Cedac remote cmd First Cfg Set: " + FAAC_Protocol.StringToHex(new String(frameCedacFirstCfgSet)));
            setIsCedacCmdFirstCfgSetSent(true);
            serialBoardController.WriteSynch(frameCedacFirstCfgSet);
            serialBoardController.WaitForReplyTimeoutXcomRemote();
            
            byte[] frameCedacReqAuth = XcomBox_frames.getCedacRemoteFrame0xE3_RequestAuthorization(xcomBox.getAddress_Xcom_MSBfirst());
            Debug.printlnStatic("Sent Cedac remote cmd Req Auth: " + FAAC_Protocol.StringToHex(new String(frameCedacReqAuth)));
            setIsCedacCmdReqAuthSent(true);
            serialBoardController.WriteSynch(frameCedacReqAuth);
            serialBoardController.WaitForReplyTimeoutXcomRemote();
        }
    };
    
    private void prepareBackgroundWorkConnect() {
        int maxValueProgressBar = 3;
        backgroundWorkDialog.setMaximumLevel(maxValueProgressBar);
        backgroundWorkDialog.setLocationRelativeTo(this);
        backgroundWorkDialog.setTitle(resourceMap.getString("XcomConn"));
        backgroundWorkDialog.setMsg(resourceMap.getString("XcomConnOnGoing"));
        backgroundWorkDialog.reset();
        backgroundWorkDialog.setValueLevel(1);
        
        backgroundWorkDialog.setOperationOngoing(true);
    }
    
    /**
     * Reads the chosen row, turns its hex address text into four bytes, then runs ConnectXCOMTask
     * with the progress dialog. A missing selection or empty cells give a warning instead.
     */
    private void connectToSelected() {
        // Swing returns an empty array when no row is selected. That case falls through to the
        // final else.
        int[] rows = jTableXcomList.getSelectedRows();
        if (rows != null && rows.length != 0) {
            // Only a row with both a name and an address can be connected. After a search, the
            // rows past the found units hold nulls in both cells.
            if (jTableXcomList.getValueAt(rows[0], columnName) != null && jTableXcomList.getValueAt(rows[0], columnAddress) != null) {
                setXcomNameToConnect(jTableXcomList.getValueAt(rows[0], columnName).toString());
                String xcomAddress = jTableXcomList.getValueAt(rows[0], columnAddress).toString();
                // The address cell holds the hex text written by refresh. For example, "1A2B"
                // parses to 6699. Integer.parseInt throws NumberFormatException for text that is
                // not hex or that is above 7FFFFFFF.
                int iAddress = Integer.parseInt(xcomAddress, 16);
                // The name and address are stored in fields before the worker starts, since
                // ConnectXCOMTask reads the address through the getter.
                setXcomAddressToConnect(FAAC_Protocol.intTo4bytes_MSBfirst(iAddress));
                
                prepareBackgroundWorkConnect();
        
                Runnable runnable = new ConnectXCOMTask();
                Thread thread = new Thread(runnable);
                thread.start(); 

                backgroundWorkDialog.setVisible(true);
            } else if (jTableXcomList.getValueAt(rows[0], columnName) == null && jTableXcomList.getValueAt(rows[0], columnAddress) == null) {
                JOptionPane.showMessageDialog(this, resourceMap.getString("noXCOMSelected_Msg"), resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);
                return;
            } else if (jTableXcomList.getValueAt(rows[0], columnName) == null) {
                JOptionPane.showMessageDialog(this, resourceMap.getString("noNameXCOMSelected_Msg"), resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);
                return;
            }
        } else {
            JOptionPane.showMessageDialog(this, resourceMap.getString("noXCOMSelected_Msg"), resourceMap.getString("Attention"), JOptionPane.WARNING_MESSAGE);
            return;
        } 
    }
    
    /**
     * Connect sequence on a worker thread. It sends SDA active, waits, and pauses one second.
     * Then, depending on xcomBox, it either deletes SDA and sets it to the chosen address, or goes
     * straight to setting it. It ends by sending the 0x08 frame with the board password.
     */
    class ConnectXCOMTask implements Runnable {
        @Override
        public void run() {
            byte[] frameCedacSDAactive = XcomBox_frames.getCedacFrame0x03_SDAactive();
            Debug.printlnStatic("Sent cmd Cedac SDAactive: " + FAAC_Protocol.StringToHex(new String(frameCedacSDAactive)));
            isCedacSDAactive = true;
            serialBoardController.WriteSynch(frameCedacSDAactive);
            // The connect frames use WaitForReplyTimeout, not the remote-unit wait used by search
            // and configuration.
            serialBoardController.WaitForReplyTimeout();
            // A one-second pause between the SDA-active reply and reading xcomBox's SDA state. If
            // interrupted, the pause is logged and the sequence carries on.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                Logger.getLogger(XcomManagement.class.getName()).log(Level.SEVERE, null, ex);
            }
            // When SDA is reported active, it is deleted before being set. The set frame is sent
            // only if deletionSdaOk is true after the delete reply wait.
            if (xcomBox.isIsSDAactive()) {
                byte[] frameCedacSDAdelete = XcomBox_frames.getCedacFrame0x03_SDAdelete();
                Debug.printlnStatic("Sent cmd Cedac SDAdelete: " + FAAC_Protocol.StringToHex(new String(frameCedacSDAdelete)));
                setIsCedacSDAdelete(true);
                serialBoardController.WriteSynch(frameCedacSDAdelete);
                serialBoardController.WaitForReplyTimeout();

                if (isDeletionSdaOk()) {
                    byte[] frameCedacSDAset = XcomBox_frames.getCedacFrame0x03_SDAset(getXcomAddressToConnect());
                    Debug.printlnStatic("Sent cmd Cedac SDAset: " + FAAC_Protocol.StringToHex(new String(frameCedacSDAset)));
                    setIsCedacSDAset(true);
                    serialBoardController.WriteSynch(frameCedacSDAset);
                    serialBoardController.WaitForReplyTimeout();
                }
            } else {
                // skip SDA delete... since is not active...
                backgroundWorkDialog.setMaximumLevel(2);    // hides delete SDA operation
                byte[] frameCedacSDAset = XcomBox_frames.getCedacFrame0x03_SDAset(getXcomAddressToConnect());
                Debug.printlnStatic("Sent cmd Cedac SDAset: " + FAAC_Protocol.StringToHex(new String(frameCedacSDAset)));
                setIsCedacSDAset(true);
                serialBoardController.WriteSynch(frameCedacSDAset);
                serialBoardController.WaitForReplyTimeout();
            }
            // The 0x08 frame is sent in every branch, including when the delete did not clear
            // deletionSdaOk and SDAset was skipped.
            byte[] frame0x08 = FAAC_frames.getFrame0x08(boardSettings.getPassword());
            Debug.printlnStatic("Sent frame 0x08 via XCOM: " + FAAC_Protocol.StringToHex(new String(frame0x08)));
            setIsBoardIdRequestSent(true);
            serialBoardController.WriteSynch(frame0x08);
            serialBoardController.WaitForReplyTimeout();
        }
    };
    
    private void jTableXcomListMouseClicked(java.awt.event.MouseEvent evt) {
        // Only the second click of a double click connects. A third click has a count of 3 and
        // does nothing.
        if (evt.getClickCount() == 2) {
            connectToSelected();
        }
    }

    private void jBtConfigureXCOMMousePressed(java.awt.event.MouseEvent evt) {
        configureXcomRemote();
    }

    /**
     * The update button runs a full new search, which rebuilds the flag array and the table.
     */
    private void jBtUpdateListMousePressed(java.awt.event.MouseEvent evt) {
        searchForXcomRemote();
    }

    private void jBtConnectSelectedMousePressed(java.awt.event.MouseEvent evt) {
        connectToSelected();
    }

    private void jBtOkActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    private void jBtSendNameMousePressed(java.awt.event.MouseEvent evt) {
        // A null name, an empty name, or a name made of exactly one space is rejected. Two or more
        // spaces, or any other text, pass.
        if (jTfName.getText() == null || jTfName.getText().length() == 0 || jTfName.getText().equals(" ")) {
            JOptionPane.showMessageDialog(this, resourceMap.getString("noValidNameXCOM_Msg"), resourceMap.getString("Attention"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        // The button is disabled at once, so a second press cannot start a second configuration
        // worker. notifyCfgSuccess and notifyCfgAborted leave it disabled.
        jBtSendName.setEnabled(false);
        // The name must be in xcomBox before the thread starts, because CfgXCOMTask's second frame
        // reads it from there.
        xcomBox.setName_Xcom(jTfName.getText());
        
        prepareBackgroundWorkConfigureSecond();

        Runnable runnable = new CfgXCOMTask();
        Thread thread = new Thread(runnable);
        thread.start(); 
        
        backgroundWorkDialog.setVisible(true);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // A standalone launcher that builds the dialog on the event thread with fresh, unconnected
        // helper objects and default settings.
        java.awt.EventQueue.invokeLater(new Runnable() {
                @Override
            public void run() {
                XcomManagement dialog = new XcomManagement(new javax.swing.JFrame(), true, new FAAC_XCOM(), new BackgroundWorkDialog(null, false, 100), new SerialBoardController(), new E145_Settings());
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                        @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // In this launcher, closing the window ends the whole JVM.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
    private void initComponentsForLocalization() {

        // The map is reloaded, so a locale change made since construction takes effect. The field
        // is updated too, so later message dialogs use the new language.
        resourceMap = ((ObnoVikApp) org.jdesktop.application.Application.getInstance(ObnoVikApp.class)).getContext()
                .getResourceMap(XcomManagement.class);

        setTitle(resourceMap.getString("XcomManagement.title"));

        jPanelXcomList.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelXcomList.border.title")));
        jTableXcomList.getColumnModel().getColumn(0).setHeaderValue(resourceMap.getString("jTableXcomList.columnModel.title0"));
        jTableXcomList.getColumnModel().getColumn(1).setHeaderValue(resourceMap.getString("jTableXcomList.columnModel.title1"));
        jBtUpdateList.setText(resourceMap.getString("jBtUpdateList.text"));
        jBtConnectSelected.setText(resourceMap.getString("jBtConnectSelected.text"));
        jBtOk.setText(resourceMap.getString("jBtOk.text"));
        jPanelParameters.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanelParameters.border.title")));
        jLbAddress_label.setText(resourceMap.getString("jLbAddress_label.text"));
        jLbAddress.setText(resourceMap.getString("jLbAddress.text"));
        jLbame_label.setText(resourceMap.getString("jLbame_label.text"));
        // Restores the resource default text in the name field, which replaces anything the user
        // had typed.
        jTfName.setText(resourceMap.getString("jTfName.text"));
        jBtSendName.setText(resourceMap.getString("jBtSendName.text"));
        jBtConfigureXCOM.setText(resourceMap.getString("jBtConfigureXCOM.text"));
    }

    public void notifyCfgSuccess() {
        // Undoes the disabling done in configureXcomRemote and closes the naming step.
        // notifyCfgAborted has the same body, so success and abort leave the buttons in the same
        // state.
        jBtConfigureXCOM.setEnabled(true);
        jBtConnectSelected.setEnabled(true);
        jBtUpdateList.setEnabled(true);
        
        jTfName.setEnabled(false);
        jBtSendName.setEnabled(false);
    }

    public void notifyCfgAborted() {
        // Same button state as on success: the main actions are usable again and the naming
        // controls are locked.
        jBtConfigureXCOM.setEnabled(true);
        jBtConnectSelected.setEnabled(true);
        jBtUpdateList.setEnabled(true);

        jTfName.setEnabled(false);
        jBtSendName.setEnabled(false);
    }

    /**
     * Used also to enable the configuration second step phase.
     * @param address_MSBfirst
     */
    public void setCurrentXcomAddressForNameSelection(byte[] address_MSBfirst) {
        // The array built here is replaced at once by the caller's array. The field therefore
        // holds the caller's own array, whatever its length.
        currentXcomAddress_MSBfirst = new byte[4];
        currentXcomAddress_MSBfirst = address_MSBfirst;
        // Shows the address as uppercase hex. For example, 6699 becomes "1a2b" and then "1A2B",
        // the same form that connectToSelected parses from table cells.
        jLbAddress.setText(Integer.toString(FAAC_Protocol.byteArrayToInt(currentXcomAddress_MSBfirst), 16).toUpperCase());
        // Unlocks the second configuration step. The name field and send button stay disabled
        // until this method runs.
        jTfName.setEnabled(true);
        jBtSendName.setEnabled(true);

        // The modal message appears first. Focus then moves to the name field so the user can type
        // straight away.
        JOptionPane.showMessageDialog(this, resourceMap.getString("giveNameToXCOM_Msg"), resourceMap.getString("Information"), JOptionPane.INFORMATION_MESSAGE);
        jTfName.requestFocusInWindow();
    }

    public boolean isIsRemoteXcomConnected() {
        return isRemoteXcomConnected;
    }

    public void setIsRemoteXcomConnected(boolean isRemoteXcomConnected) {
        this.isRemoteXcomConnected = isRemoteXcomConnected;
    }

    public boolean isIsCedacCmdIsReadyForFirstCfgSent() {
        return isCedacCmdIsReadyForFirstCfgSent;
    }

    public void setIsCedacCmdIsReadyForFirstCfgSent(boolean isCedacCmdIsReadyForFirstCfgSent) {
        this.isCedacCmdIsReadyForFirstCfgSent = isCedacCmdIsReadyForFirstCfgSent;
    }

    public boolean isIsCedacCmdFirstCfgStartSent() {
        return isCedacCmdFirstCfgStartSent;
    }

    public void setIsCedacCmdFirstCfgStartSent(boolean isCedacCmdFirstCfgStartSent) {
        this.isCedacCmdFirstCfgStartSent = isCedacCmdFirstCfgStartSent;
    }

    public boolean isIsCedacCmdFirstCfgSetSent() {
        return isCedacCmdFirstCfgSetSent;
    }

    public void setIsCedacCmdFirstCfgSetSent(boolean isCedacCmdFirstCfgSetSent) {
        this.isCedacCmdFirstCfgSetSent = isCedacCmdFirstCfgSetSent;
    }
    
    public boolean isIsCedacCmdReqAuthSent() {
        return isCedacCmdReqAuthSent;
    }

    public void setIsCedacCmdReqAuthSent(boolean isCedacCmdReqAuth) {
        this.isCedacCmdReqAuthSent = isCedacCmdReqAuth;
    }

    public boolean isIsCedacCmdGetPresentsSent() {
        return isCedacCmdGetPresentsSent;
    }

    public void setIsCedacCmdGetPresentsSent(boolean isCedacCmdGetPresentsSent) {
        this.isCedacCmdGetPresentsSent = isCedacCmdGetPresentsSent;
    }

    /**
     * Public count accessors. The search task reads and writes the count through them too.
     */
    public int getiFoundXcomNb() {
        return iFoundXcomNb;
    }

    public void setiFoundXcomNb(int iFoundXcomNb) {
        this.iFoundXcomNb = iFoundXcomNb;
    }
    
    /**
     * Returns the live array, not a copy, so the search task sets its entries through this getter.
     */
    public boolean[] getIsCedacGetNameByAddressArray() {
        return isCedacGetNameByAddressArray;
    }

    public void setIsCedacGetNameByAddressArray(boolean[] isCedacGetNameByAddressArray) {
        this.isCedacGetNameByAddressArray = isCedacGetNameByAddressArray;
    }

    public boolean isIsCedacSDAactive() {
        return isCedacSDAactive;
    }

    public void setIsCedacSDAactive(boolean isCedacSDAactive) {
        this.isCedacSDAactive = isCedacSDAactive;
    }

    public boolean isIsCedacSDAdelete() {
        return isCedacSDAdelete;
    }

    public void setIsCedacSDAdelete(boolean isCedacSDAdelete) {
        this.isCedacSDAdelete = isCedacSDAdelete;
    }
    
    /**
     * Read by ConnectXCOMTask to decide whether the SDAset frame follows the delete. This class
     * sets it only in its constructor; the public setter below is the only other way it changes.
     */
    public boolean isDeletionSdaOk() {
        return deletionSdaOk;
    }

    public void setDeletionSdaOk(boolean deletionSdaOk) {
        this.deletionSdaOk = deletionSdaOk;
    }

    public boolean isIsCedacSDAset() {
        return isCedacSDAset;
    }

    public void setIsCedacSDAset(boolean isCedacSDAset) {
        this.isCedacSDAset = isCedacSDAset;
    }

    public String getXcomNameToConnect() {
        return xcomNameToConnect;
    }

    public void setXcomNameToConnect(String xcomNameToConnect) {
        this.xcomNameToConnect = xcomNameToConnect;
    }

    /**
     * Returns the stored array itself. ConnectXCOMTask passes it to the SDAset frame builder in
     * both branches.
     */
    public byte[] getXcomAddressToConnect() {
        return xcomAddressToConnect;
    }

    public void setXcomAddressToConnect(byte[] xcomAddressToConnect) {
        this.xcomAddressToConnect = xcomAddressToConnect;
    }
    
    public boolean isIsBoardIdRequestSent() {
        return isBoardIdRequestSent;
    }

    public void setIsBoardIdRequestSent(boolean isBoardIdRequestSent) {
        this.isBoardIdRequestSent = isBoardIdRequestSent;
    }
}
