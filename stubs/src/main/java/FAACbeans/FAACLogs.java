/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (ObnoVikView: the Logs tab, the polling task and the receive listener).
 */
package FAACbeans;

import FAAClib.FAAC_Logs;
import java.awt.Color;
import java.awt.Frame;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Logs tab: the board's event log held in a FAAC_Logs, most recent event first. "Read all
 * events" raises a read flag per event the board holds and shows the shared
 * BackgroundWorkDialog; "real-time reading" makes the view poll the newest events. The view's
 * polling task sends 0x0A (or 0x11) and its receive listener fills the log object, clears the
 * flags and calls initPanelLogs(). The flag array handed out is the view's own array.
 */
public class FAACLogs extends JPanel {

    private ResourceBundle bundle = ResourceBundle.getBundle("FAACbeans/resources/FAACLogs");
    private Frame parentForDlgs;

    private FAAC_Logs boardLogs;
    private boolean isBoardConnected;
    private BackgroundWorkDialog backgroundWorkDialog;

    private boolean[] isLogToBeReadOnBoard = new boolean[0];
    private volatile boolean isRealTimeLogRequested;
    private volatile boolean isAllLogsReadFromBoard;

    private final LogTableModel logModel = new LogTableModel();
    private final JTable jTbLogs = new JTable(logModel);
    private final JLabel jLbNbLogsTitle = new JLabel();
    private final JLabel jLbNbLogs = new JLabel();
    private final JLabel jLbAllRead = new JLabel();
    private final JButton jBtReadAll = new JButton();
    private final JCheckBox jCkRealTime = new JCheckBox();

    public FAACLogs() {
        initComponents();
        updateLocale();
    }

    private void initComponents() {
        jTbLogs.setName("jTbLogs");
        jTbLogs.getTableHeader().setReorderingAllowed(false);
        jLbNbLogs.setName("jLbNbLogs");
        jLbNbLogs.setForeground(new Color(0, 0, 160));
        jLbAllRead.setName("jLbAllRead");
        jBtReadAll.setName("jBtReadAll");
        jBtReadAll.addActionListener(e -> readAllLogsFromBoard());
        jCkRealTime.setName("jCkRealTime");
        jCkRealTime.addActionListener(e -> isRealTimeLogRequested = jCkRealTime.isSelected());

        JScrollPane jScrollPaneLogs = new JScrollPane(jTbLogs);
        jScrollPaneLogs.setPreferredSize(new java.awt.Dimension(740, 440));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup()
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jBtReadAll)
                        .addGap(18)
                        .addComponent(jCkRealTime)
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jLbNbLogsTitle)
                        .addComponent(jLbNbLogs))
                .addComponent(jLbAllRead)
                .addComponent(jScrollPaneLogs, 400, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jBtReadAll)
                        .addComponent(jCkRealTime)
                        .addComponent(jLbNbLogsTitle)
                        .addComponent(jLbNbLogs))
                .addComponent(jLbAllRead)
                .addComponent(jScrollPaneLogs, 150, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE));
    }

    // ---------------------------------------------------------------- called by the view

    public void setParentForDialogs(Frame parent) {
        parentForDlgs = parent;
    }

    public void setLogsInfo(FAAC_Logs boardLogs, boolean isBoardConnected, BackgroundWorkDialog backgroundWorkDialog) {
        this.boardLogs = boardLogs;
        this.isBoardConnected = isBoardConnected;
        this.backgroundWorkDialog = backgroundWorkDialog;
        if (!isBoardConnected) {
            setIsRealTimeLogRequested(false);
        }
    }

    /** Redraws the events and the board state (any thread). */
    public void initPanelLogs() {
        FAAC_Utilities.runOnEdt(() -> {
            logModel.fireTableDataChanged();
            jCkRealTime.setEnabled(isBoardConnected);
            jLbNbLogs.setText(boardLogs == null ? "--"
                    : boardLogs.getNbLogsInMemory() + " / " + boardLogs.getNbLogsOnBoard());
            jLbAllRead.setText(isAllLogsReadFromBoard ? bundle.getString("allLogsRead") : " ");
        });
    }

    public void setIsLogToBeReadOnBoard(boolean[] flags) {
        isLogToBeReadOnBoard = flags;
    }

    /** The live array: the view clears the entries. */
    public boolean[] getIsLogToBeReadOnBoard() {
        return isLogToBeReadOnBoard;
    }

    public void setIsRealTimeLogRequested(boolean b) {
        isRealTimeLogRequested = b;
        FAAC_Utilities.runOnEdt(() -> jCkRealTime.setSelected(b));
    }

    public boolean isIsRealTimeLogRequested() {
        return isRealTimeLogRequested;
    }

    /** Set by the view once every event of the board has been read. */
    public void setIsAllLogsReadFromBoard(boolean b) {
        isAllLogsReadFromBoard = b;
        initPanelLogs();
    }

    /** Reloads every text for the current default locale. */
    public void updateLocale() {
        bundle = ResourceBundle.getBundle("FAACbeans/resources/FAACLogs");
        jBtReadAll.setText(bundle.getString("FAACLogs.jBtReadAll.text"));
        jCkRealTime.setText(bundle.getString("FAACLogs.jCkRealTime.text"));
        jLbNbLogsTitle.setText(bundle.getString("FAACLogs.jLbNbLogsTitle.text"));
        logModel.fireTableStructureChanged();
        jTbLogs.getColumnModel().getColumn(3).setPreferredWidth(300);
        initPanelLogs();
    }

    // ---------------------------------------------------------------- own work

    /** Asks every event the board holds, one progress step each. */
    private void readAllLogsFromBoard() {
        if (!isBoardConnected) {
            JOptionPane.showMessageDialog(this, bundle.getString("notConnected_Msg"), bundle.getString("Attention"),
                    JOptionPane.WARNING_MESSAGE);
            return;
        }
        int nbLogs = boardLogs == null ? 0 : Math.min(boardLogs.getNbLogsInMemory(), isLogToBeReadOnBoard.length);
        if (nbLogs == 0) {
            JOptionPane.showMessageDialog(this, bundle.getString("noLogs_Msg"), bundle.getString("Information"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // The view reads replies as real-time ones while that mode is on.
        setIsRealTimeLogRequested(false);
        isAllLogsReadFromBoard = false;
        backgroundWorkDialog.setMaximumLevel(nbLogs);
        backgroundWorkDialog.setLocationRelativeTo(parentForDlgs);
        backgroundWorkDialog.setTitle(bundle.getString("readLogsFromBoard"));
        backgroundWorkDialog.setMsg(bundle.getString("readLogsFromBoardOngoing"));
        backgroundWorkDialog.reset();
        backgroundWorkDialog.setOperationOngoing(true);
        for (int i = 0; i < nbLogs; i++) {
            isLogToBeReadOnBoard[i] = true;
        }
        backgroundWorkDialog.setVisible(true);
        initPanelLogs();
    }

    /** Text of an event code: its own key if the bundle has one, else the number. */
    private String eventText(int code) {
        try {
            return bundle.getString("event." + code);
        } catch (MissingResourceException ex) {
            return MessageFormat.format(bundle.getString("event.other"), String.valueOf(code));
        }
    }

    /** One row per event in memory: number (1 = most recent), date, time, event, cycles. */
    private class LogTableModel extends AbstractTableModel {
        @Override
        public int getRowCount() {
            return boardLogs == null ? 0 : boardLogs.getNbLogsInMemory();
        }

        @Override
        public int getColumnCount() {
            return 5;
        }

        @Override
        public String getColumnName(int column) {
            return bundle.getString("column." + column);
        }

        @Override
        public Object getValueAt(int row, int column) {
            int event = boardLogs.getEvent(row);
            switch (column) {
                case 0:
                    return row + 1;
                case 1:
                    return event == 0 ? "" : String.format("%02d/%02d/%04d", boardLogs.getDay(row),
                            boardLogs.getMonth(row), 2000 + boardLogs.getYear(row));
                case 2:
                    return event == 0 ? "" : String.format("%02d:%02d", boardLogs.getHour(row), boardLogs.getMinutes(row));
                case 3:
                    return event == 0 ? bundle.getString("notRead") : eventText(event);
                default:
                    return event == 0 ? "" : boardLogs.getNbCycles(row);
            }
        }
    }
}
