/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (ObnoVikView: the Remotes tab, its menu items, the polling task and the receive listener).
 */
package FAACbeans;

import FAAClib.FAAC_Commands;
import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_Remote;
import FAAClib.FAAC_Settings;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Remotes tab: the board's radio code slots (a FAAC_Remote of getNbRadioCode() slots), the
 * radio programming block, the code the board receives right now and "delete all remotes".
 * Board reads and writes only raise request flags and show the shared BackgroundWorkDialog; the
 * view's polling task sends 0x20/0x0E (read), 0xA0/0x9E (write), 0x14 (live code, while
 * getIsRemoteToBeReadOnBoard()) and 0x85 (non-movement bit 07, delete all remotes). Only the
 * codes changed here are written. The flag arrays handed out are the view's own arrays.
 * <p>
 * Radio file (.rad, ISO-8859-1 text, '#' starts a comment line), codes as hex bytes:
 * <pre>
 * format=RAD1
 * model=E145|E124
 * prog=XX XX ...          radio programming block
 * code&lt;slot&gt;=XX XX ...   one line per slot holding a code (slot from 0), other slots empty
 * </pre>
 */
public class FAACRemote extends JPanel {

    private static final String FILE_EXT = "rad";
    private static final String FILE_FORMAT = "RAD1";
    /** Non-movement bit of "delete all radio codes". */
    private static final int BIT_ZERO_MEM_RADIO = 7;

    private ResourceBundle bundle = ResourceBundle.getBundle("FAACbeans/resources/FAACRemote");
    private Frame parentForDlgs;
    private final EventListenerList listenersFromBoard = new EventListenerList();

    private FAAC_Remote boardRemote;
    private boolean isBoardConnected;
    private BackgroundWorkDialog backgroundWorkDialog;
    private FAAC_Commands boardCommands;
    private String boardModel;

    private volatile boolean isRemoteToBeReadOnBoard;
    private boolean[] isRemoteCodeToBeReadOnBoard = new boolean[0];
    private boolean[] isRemoteCodeToBeWrittenOnBoard = new boolean[0];
    private volatile boolean isProgRadioToBeReadFromBoard;
    private volatile boolean isProgRadioToBeWrittenOnBoard;
    private volatile boolean isNoMovCmdRequested;
    private volatile boolean isModRemote;
    private int currentCodeIndex = -1;

    private final CodeTableModel codeModel = new CodeTableModel();
    private final JTable jTbCodes = new JTable(codeModel);
    private final JLabel jLbCurrentCodeTitle = new JLabel();
    private final JLabel jLbCurrentCode = new JLabel();
    private final JLabel jLbNbCodesMemTitle = new JLabel();
    private final JLabel jLbNbCodesMem = new JLabel();
    private final JLabel jLbProgRadio = new JLabel();
    private final JTextField jTfProgRadio = new JTextField(24);
    private final JButton jBtReadFromBoard = new JButton();
    private final JButton jBtWriteOnBoard = new JButton();
    private final JButton jBtDeleteAll = new JButton();
    private final JButton jBtClearCode = new JButton();
    private final JButton jBtOpenFile = new JButton();
    private final JButton jBtSaveFile = new JButton();
    private final JButton jBtSaveCsv = new JButton();
    private final JLabel jLBModRemote = new JLabel();
    private final JFileChooser jFileChooserRadio = new JFileChooser(".");
    private final JFileChooser jFileChooserCsv = new JFileChooser(".");

    public FAACRemote() {
        initComponents();
        updateLocale();
    }

    private void initComponents() {
        jTbCodes.setName("jTbCodes");
        jTbCodes.getTableHeader().setReorderingAllowed(false);
        jTbCodes.setDefaultRenderer(Object.class, new CurrentCodeRenderer());
        jLbCurrentCode.setName("jLbCurrentCode");
        jLbCurrentCode.setForeground(new Color(0, 0, 160));
        jLbNbCodesMem.setName("jLbNbCodesMem");
        jLbNbCodesMem.setForeground(new Color(0, 0, 160));
        jTfProgRadio.setName("jTfProgRadio");
        jTfProgRadio.addActionListener(e -> applyProgRadio());
        jTfProgRadio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                applyProgRadio();
            }
        });

        jBtReadFromBoard.setName("jBtReadFromBoard");
        jBtReadFromBoard.addActionListener(e -> {
            if (isBoardConnected) {
                readRadioFromBoardMethod();
            } else {
                notifyListenersFromBoard();
            }
        });
        jBtWriteOnBoard.setName("jBtWriteOnBoard");
        jBtWriteOnBoard.addActionListener(e -> {
            if (isBoardConnected) {
                writeRadioOnBoardMethod();
            } else {
                showMessage("notConnected_Msg", JOptionPane.WARNING_MESSAGE);
            }
        });
        jBtDeleteAll.setName("jBtDeleteAll");
        jBtDeleteAll.addActionListener(e -> deleteAllRemotesOnBoard());
        jBtClearCode.setName("jBtClearCode");
        jBtClearCode.addActionListener(e -> clearSelectedCodes());
        jBtOpenFile.setName("jBtOpenFile");
        jBtOpenFile.addActionListener(e -> importRadFromFile());
        jBtSaveFile.setName("jBtSaveFile");
        jBtSaveFile.addActionListener(e -> exportRadioOnFile());
        jBtSaveCsv.setName("jBtSaveCsv");
        jBtSaveCsv.addActionListener(e -> saveRadioToCsv());

        jLBModRemote.setName("jLBModRemote");
        jLBModRemote.setForeground(Color.red);
        jLBModRemote.setVisible(false);

        JScrollPane jScrollPaneCodes = new JScrollPane(jTbCodes);
        jScrollPaneCodes.setPreferredSize(new java.awt.Dimension(520, 420));
        JPanel jPanelButtons = new JPanel(new java.awt.GridLayout(0, 1, 0, 6));
        for (JButton b : new JButton[] {jBtReadFromBoard, jBtWriteOnBoard, jBtDeleteAll, jBtClearCode,
                jBtOpenFile, jBtSaveFile, jBtSaveCsv}) {
            jPanelButtons.add(b);
        }

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup()
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jLbCurrentCodeTitle)
                        .addComponent(jLbCurrentCode)
                        .addGap(24)
                        .addComponent(jLbNbCodesMemTitle)
                        .addComponent(jLbNbCodesMem)
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jLBModRemote))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jLbProgRadio)
                        .addComponent(jTfProgRadio, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jScrollPaneCodes, 300, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                        .addGap(18)
                        .addComponent(jPanelButtons, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLbCurrentCodeTitle)
                        .addComponent(jLbCurrentCode)
                        .addComponent(jLbNbCodesMemTitle)
                        .addComponent(jLbNbCodesMem)
                        .addComponent(jLBModRemote))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLbProgRadio)
                        .addComponent(jTfProgRadio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(12)
                .addGroup(layout.createParallelGroup()
                        .addComponent(jScrollPaneCodes, 150, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanelButtons, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)));

        jFileChooserRadio.setFileFilter(new FileNameExtensionFilter("*." + FILE_EXT, FILE_EXT));
        jFileChooserCsv.setFileFilter(new FileNameExtensionFilter("*.csv", "csv"));
    }

    // ---------------------------------------------------------------- called by the view

    public void setParentForDialogs(Frame parent) {
        parentForDlgs = parent;
    }

    /** The listener is called (null event) when a read is asked while no board is connected. */
    public void addListenerFromBoard(ActionListener l) {
        listenersFromBoard.add(ActionListener.class, l);
    }

    /** Keeps the objects to show; the monitor and settings are not needed here. */
    public void setRemoteInfo(FAAC_Remote boardRemote, FAAC_Monitor boardMonitor, FAAC_Settings boardSettings,
            boolean isBoardConnected, BackgroundWorkDialog backgroundWorkDialog, FAAC_Commands boardCommands,
            String boardModel) {
        this.boardRemote = boardRemote;
        this.isBoardConnected = isBoardConnected;
        this.backgroundWorkDialog = backgroundWorkDialog;
        this.boardCommands = boardCommands;
        this.boardModel = boardModel;
    }

    /** As setRemoteInfo, and rebuilds the table for the slots of this remote object. */
    public void setRemoteInfoWithTableRefresh(FAAC_Remote boardRemote, FAAC_Monitor boardMonitor,
            FAAC_Settings boardSettings, boolean isBoardConnected, BackgroundWorkDialog backgroundWorkDialog,
            FAAC_Commands boardCommands, String boardModel) {
        setRemoteInfo(boardRemote, boardMonitor, boardSettings, isBoardConnected, backgroundWorkDialog,
                boardCommands, boardModel);
        FAAC_Utilities.runOnEdt(() -> {
            currentCodeIndex = -1;
            stopEditing();
            codeModel.fireTableDataChanged();
        });
    }

    /** Redraws the codes, the programming block and the board state (any thread). */
    public void initPanelRemote() {
        FAAC_Utilities.runOnEdt(() -> {
            stopEditing();
            codeModel.fireTableDataChanged();
            showProgRadio();
            if (!isBoardConnected) {
                currentCodeIndex = -1;
                jLbNbCodesMem.setText("--");
            }
            showCurrentCode();
        });
    }

    /** Redraws the radio programming block (any thread). */
    public void initRadioProgInfo() {
        FAAC_Utilities.runOnEdt(this::showProgRadio);
    }

    /** Marks the slot the board receives right now (-1: none) (any thread). */
    public void refreshPanelCurrentCode(int codeIndex) {
        FAAC_Utilities.runOnEdt(() -> {
            int old = currentCodeIndex;
            currentCodeIndex = codeIndex;
            if (codeIndex != old) {
                jTbCodes.repaint();
                if (codeIndex >= 0 && codeIndex < codeModel.getRowCount()) {
                    jTbCodes.scrollRectToVisible(jTbCodes.getCellRect(codeIndex, 0, true));
                }
            }
            showCurrentCode();
        });
    }

    /** Shows the number of codes the board holds (any thread). */
    public void setNbCodesMem(int nbCodes) {
        FAAC_Utilities.runOnEdt(() -> jLbNbCodesMem.setText(String.valueOf(nbCodes)));
    }

    /** Set by the view while the Remotes tab shows: the live code is polled (0x14). */
    public void setIsRemoteToBeReadOnBoard(boolean b) {
        isRemoteToBeReadOnBoard = b;
    }

    public boolean getIsRemoteToBeReadOnBoard() {
        return isRemoteToBeReadOnBoard;
    }

    public void setIsRemoteCodeToBeReadOnBoard(boolean[] flags) {
        isRemoteCodeToBeReadOnBoard = flags;
    }

    /** The live array: the view clears the entries. */
    public boolean[] getIsRemoteCodeToBeReadOnBoard() {
        return isRemoteCodeToBeReadOnBoard;
    }

    public void setIsRemoteCodeToBeWrittenOnBoard(boolean[] flags) {
        isRemoteCodeToBeWrittenOnBoard = flags;
    }

    /** The live array: the view clears the entries. */
    public boolean[] getIsRemoteCodeToBeWrittenOnBoard() {
        return isRemoteCodeToBeWrittenOnBoard;
    }

    public boolean isIsProgRadioToBeReadFromBoard() {
        return isProgRadioToBeReadFromBoard;
    }

    public void setIsProgRadioToBeReadFromBoard(boolean b) {
        isProgRadioToBeReadFromBoard = b;
    }

    public boolean isIsProgRadioToBeWrittenOnBoard() {
        return isProgRadioToBeWrittenOnBoard;
    }

    public void setIsProgRadioToBeWrittenOnBoard(boolean b) {
        isProgRadioToBeWrittenOnBoard = b;
    }

    /** True while "delete all remotes" waits for the board (its bit is cleared on the ACK). */
    public boolean getIsNoMovCmdRequested() {
        if (boardCommands != null) {
            isNoMovCmdRequested = boardCommands.getNoMovCmdArg().getBits()[BIT_ZERO_MEM_RADIO];
        }
        return isNoMovCmdRequested;
    }

    public void setIsNoMovCmdRequested(boolean b) {
        isNoMovCmdRequested = b;
    }

    public boolean isIsModRemote() {
        return isModRemote;
    }

    public void setIsModRemote(boolean b) {
        isModRemote = b;
    }

    public void setjLBModRemoteVisible(boolean visible) {
        FAAC_Utilities.runOnEdt(() -> jLBModRemote.setVisible(visible));
    }

    /** Reads every slot and the programming block: getNbRadioCode() + 1 steps. */
    public void readRadioFromBoardMethod() {
        stopEditing();
        FAAC_Remote.RadioCode[] codes = boardRemote.getRadioCodeArray();
        int n = Math.min(codes.length, isRemoteCodeToBeReadOnBoard.length);
        prepareBackgroundWork(n + 1, "readRadioFromBoard", "readRadioFromBoardOngoing");
        for (int i = 0; i < n; i++) {
            // What the board holds replaces the local changes.
            codes[i].setIsModified(false);
            isRemoteCodeToBeReadOnBoard[i] = true;
        }
        isProgRadioToBeReadFromBoard = true;
        backgroundWorkDialog.setVisible(true);
    }

    /** Writes the codes changed here and the programming block: one step each. */
    public void writeRadioOnBoardMethod() {
        stopEditing();
        applyProgRadio();
        FAAC_Remote.RadioCode[] codes = boardRemote.getRadioCodeArray();
        int n = Math.min(codes.length, isRemoteCodeToBeWrittenOnBoard.length);
        int nbToWrite = 0;
        for (int i = 0; i < n; i++) {
            if (codes[i].isIsModified()) {
                nbToWrite++;
            }
        }
        prepareBackgroundWork(nbToWrite + 1, "writeRadioOnBoard", "writeRadioOnBoardOngoing");
        for (int i = 0; i < n; i++) {
            if (codes[i].isIsModified()) {
                isRemoteCodeToBeWrittenOnBoard[i] = true;
            }
        }
        isProgRadioToBeWrittenOnBoard = true;
        backgroundWorkDialog.setVisible(true);
    }

    /** Loads a radio file of this board model; every slot is then to be written. */
    public void importRadFromFile() {
        if (jFileChooserRadio.showOpenDialog(dialogParent()) != JFileChooser.APPROVE_OPTION || boardRemote == null) {
            return;
        }
        stopEditing();
        File file = jFileChooserRadio.getSelectedFile();
        FAAC_Remote.RadioCode[] codes = boardRemote.getRadioCodeArray();
        int codeSize = codes.length > 0 ? codes[0].getData().length : 0;
        byte[][] read = new byte[codes.length][];
        byte[] prog = null;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.ISO_8859_1))) {
            boolean formatOk = false;
            String model = null;
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                int eq = line.indexOf('=');
                if (eq < 0) {
                    throw new IllegalArgumentException(line);
                }
                String key = line.substring(0, eq).trim();
                String value = line.substring(eq + 1).trim();
                if (key.equals("format")) {
                    formatOk = value.equals(FILE_FORMAT);
                } else if (key.equals("model")) {
                    model = value;
                } else if (key.equals("prog")) {
                    prog = parseHex(value, boardRemote.getProgRadio().length);
                } else if (key.startsWith("code")) {
                    int slot = Integer.parseInt(key.substring(4));
                    read[slot] = parseHex(value, codeSize);
                }
            }
            if (!formatOk || prog == null) {
                throw new IllegalArgumentException(file.getName());
            }
            if (model == null || !model.equalsIgnoreCase(boardModel)) {
                showMessage("importRadFileModelErr_Msg", JOptionPane.ERROR_MESSAGE);
                return;
            }
        } catch (IOException | RuntimeException ex) {
            Logger.getLogger(FAACRemote.class.getName()).log(Level.WARNING, "Not a radio file: {0}", ex.toString());
            showMessage("importRadFileErr_Msg", JOptionPane.ERROR_MESSAGE);
            return;
        }
        for (int i = 0; i < codes.length; i++) {
            codes[i].setData(read[i] != null ? read[i] : new byte[codeSize]);
            codes[i].setIsModified(true);
        }
        boardRemote.setProgRadio(prog);
        setIsModRemote(false);
        setjLBModRemoteVisible(false);
        initPanelRemote();
    }

    /** Saves the codes and the programming block as a radio file. */
    public void exportRadioOnFile() {
        stopEditing();
        applyProgRadio();
        File file = FAAC_Utilities.chooseFileToSave(dialogParent(), this, bundle, jFileChooserRadio, FILE_EXT);
        if (file == null || boardRemote == null) {
            return;
        }
        FAAC_Remote.RadioCode[] codes = boardRemote.getRadioCodeArray();
        boolean ok = writeText(file, out -> {
            out.println("# Radio codes; code<slot> (slot from 0) for the slots holding a code");
            out.println("format=" + FILE_FORMAT);
            out.println("model=" + boardModel);
            out.println("prog=" + toHex(boardRemote.getProgRadio()));
            for (int i = 0; i < codes.length; i++) {
                if (boardRemote.isNotNullCode(i)) {
                    out.println("code" + i + "=" + toHex(codes[i].getData()));
                }
            }
        });
        if (ok) {
            setIsModRemote(false);
            setjLBModRemoteVisible(false);
            showMessage("exportRadFileOk_Msg", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /** Saves the stored codes as a CSV list: slot (from 1) and code. */
    public void saveRadioToCsv() {
        stopEditing();
        File file = FAAC_Utilities.chooseFileToSave(dialogParent(), this, bundle, jFileChooserCsv, "csv");
        if (file == null || boardRemote == null) {
            return;
        }
        FAAC_Remote.RadioCode[] codes = boardRemote.getRadioCodeArray();
        boolean ok = writeText(file, out -> {
            out.println(bundle.getString("column.slot") + "," + bundle.getString("column.code"));
            for (int i = 0; i < codes.length; i++) {
                if (boardRemote.isNotNullCode(i)) {
                    out.println((i + 1) + "," + toHex(codes[i].getData()));
                }
            }
        });
        if (ok) {
            showMessage("saveCsvOk_Msg", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /** Reloads every text for the current default locale. */
    public void updateLocale() {
        bundle = ResourceBundle.getBundle("FAACbeans/resources/FAACRemote");
        jLbCurrentCodeTitle.setText(bundle.getString("FAACRemote.jLbCurrentCodeTitle.text"));
        jLbNbCodesMemTitle.setText(bundle.getString("FAACRemote.jLbNbCodesMemTitle.text"));
        jLbProgRadio.setText(bundle.getString("FAACRemote.jLbProgRadio.text"));
        jBtReadFromBoard.setText(bundle.getString("FAACRemote.jBtReadFromBoard.text"));
        jBtWriteOnBoard.setText(bundle.getString("FAACRemote.jBtWriteOnBoard.text"));
        jBtDeleteAll.setText(bundle.getString("FAACRemote.jBtDeleteAll.text"));
        jBtClearCode.setText(bundle.getString("FAACRemote.jBtClearCode.text"));
        jBtOpenFile.setText(bundle.getString("FAACRemote.jBtOpenFile.text"));
        jBtSaveFile.setText(bundle.getString("FAACRemote.jBtSaveFile.text"));
        jBtSaveCsv.setText(bundle.getString("FAACRemote.jBtSaveCsv.text"));
        jLBModRemote.setText(bundle.getString("FAACRemote.jLBModRemote.text"));
        jFileChooserRadio.setDialogTitle(bundle.getString("FAACRemote.jFileChooserRadio.dialogTitle"));
        jFileChooserCsv.setDialogTitle(bundle.getString("FAACRemote.jFileChooserCsv.dialogTitle"));
        stopEditing();
        codeModel.fireTableStructureChanged();
        jTbCodes.getColumnModel().getColumn(0).setPreferredWidth(50);
        jTbCodes.getColumnModel().getColumn(1).setPreferredWidth(260);
        showCurrentCode();
    }

    // ---------------------------------------------------------------- own work

    private void prepareBackgroundWork(int steps, String titleKey, String msgKey) {
        backgroundWorkDialog.setMaximumLevel(steps);
        backgroundWorkDialog.setLocationRelativeTo(parentForDlgs);
        backgroundWorkDialog.setTitle(bundle.getString(titleKey));
        backgroundWorkDialog.setMsg(bundle.getString(msgKey));
        backgroundWorkDialog.reset();
        backgroundWorkDialog.setOperationOngoing(true);
    }

    private void notifyListenersFromBoard() {
        for (ActionListener l : listenersFromBoard.getListeners(ActionListener.class)) {
            l.actionPerformed(null);
        }
    }

    /** After a confirmation, asks the board to delete every code (non-movement bit 07). */
    private void deleteAllRemotesOnBoard() {
        if (!isBoardConnected || boardCommands == null) {
            showMessage("notConnected_Msg", JOptionPane.WARNING_MESSAGE);
            return;
        }
        int answer = JOptionPane.showConfirmDialog(this, bundle.getString("deleteAll_question"),
                bundle.getString("Attention"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if (answer != JOptionPane.YES_OPTION) {
            return;
        }
        stopEditing();
        boardCommands.getNoMovCmdArg().set07_zeroMemRadio(true);
        isNoMovCmdRequested = true;
        FAAC_Remote.RadioCode[] codes = boardRemote.getRadioCodeArray();
        for (FAAC_Remote.RadioCode code : codes) {
            code.setData(new byte[code.getData().length]);
            code.setIsModified(false);
        }
        initPanelRemote();
    }

    /** Empties the selected slots here; they are written with the next write. */
    private void clearSelectedCodes() {
        stopEditing();
        for (int row : jTbCodes.getSelectedRows()) {
            codeModel.setValueAt("", row, 1);
        }
    }

    /** Takes the programming block typed in the field; a wrong entry is put back. */
    private void applyProgRadio() {
        if (boardRemote == null || !SwingUtilities.isEventDispatchThread()) {
            return;
        }
        byte[] old = boardRemote.getProgRadio();
        byte[] typed;
        try {
            typed = parseHex(jTfProgRadio.getText(), old.length);
        } catch (IllegalArgumentException ex) {
            showProgRadio();
            return;
        }
        if (!java.util.Arrays.equals(old, typed)) {
            boardRemote.setProgRadio(typed);
            markModified();
        }
        showProgRadio();
    }

    private void showProgRadio() {
        jTfProgRadio.setText(boardRemote == null ? "" : toHex(boardRemote.getProgRadio()));
    }

    private void showCurrentCode() {
        if (currentCodeIndex >= 0 && currentCodeIndex < codeModel.getRowCount()) {
            jLbCurrentCode.setText(bundle.getString("slot") + " " + (currentCodeIndex + 1) + "  "
                    + toHex(boardRemote.getRadioCodeArray()[currentCodeIndex].getData()));
        } else {
            jLbCurrentCode.setText("--");
        }
    }

    private void markModified() {
        setIsModRemote(true);
        setjLBModRemoteVisible(true);
    }

    /** Ends a cell edit in progress (on the event thread only: the view may call from others). */
    private void stopEditing() {
        if (SwingUtilities.isEventDispatchThread() && jTbCodes.isEditing()) {
            jTbCodes.getCellEditor().stopCellEditing();
        }
    }

    private void showMessage(String key, int type) {
        String title = bundle.getString(type == JOptionPane.INFORMATION_MESSAGE ? "Information" : "Attention");
        JOptionPane.showMessageDialog(this, bundle.getString(key), title, type);
    }

    private static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(sb.length() == 0 ? "" : " ").append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Exactly size bytes written as hex digits, blanks ignored; anything else throws. */
    private static byte[] parseHex(String text, int size) {
        String digits = text.replaceAll("\\s", "");
        if (digits.length() != 2 * size || !digits.matches("[0-9A-Fa-f]*")) {
            throw new IllegalArgumentException(text);
        }
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return data;
    }

    private interface TextWriter {
        void write(PrintWriter out);
    }

    /** Writes a text file (ISO-8859-1); false, after telling the user, if it failed. */
    private boolean writeText(File file, TextWriter writer) {
        try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.ISO_8859_1))) {
            writer.write(out);
            if (out.checkError()) {
                throw new IOException(file.getPath());
            }
            return true;
        } catch (IOException ex) {
            Logger.getLogger(FAACRemote.class.getName()).log(Level.SEVERE, null, ex);
            showMessage("writeFileErr_Msg", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    private Component dialogParent() {
        return parentForDlgs != null ? parentForDlgs : this;
    }

    /** One row per slot: number (from 1), code (editable, hex), state. */
    private class CodeTableModel extends AbstractTableModel {
        @Override
        public int getRowCount() {
            return boardRemote == null ? 0 : boardRemote.getRadioCodeArray().length;
        }

        @Override
        public int getColumnCount() {
            return 3;
        }

        @Override
        public String getColumnName(int column) {
            return bundle.getString(column == 0 ? "column.slot" : column == 1 ? "column.code" : "column.state");
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            return column == 1;
        }

        @Override
        public Object getValueAt(int row, int column) {
            FAAC_Remote.RadioCode code = boardRemote.getRadioCodeArray()[row];
            boolean stored = boardRemote.isNotNullCode(row);
            if (column == 0) {
                return row + 1;
            }
            if (column == 1) {
                return stored ? toHex(code.getData()) : "";
            }
            return bundle.getString(code.isIsModified() ? "state.modified" : stored ? "state.stored" : "state.empty");
        }

        /** Empty text empties the slot; otherwise the code's bytes in hex. */
        @Override
        public void setValueAt(Object value, int row, int column) {
            FAAC_Remote.RadioCode code = boardRemote.getRadioCodeArray()[row];
            byte[] old = code.getData();
            String text = String.valueOf(value).trim();
            byte[] data;
            try {
                data = text.isEmpty() ? new byte[old.length] : parseHex(text, old.length);
            } catch (IllegalArgumentException ex) {
                java.awt.Toolkit.getDefaultToolkit().beep();
                return;
            }
            if (java.util.Arrays.equals(old, data) || (text.isEmpty() && !boardRemote.isNotNullCode(row))) {
                return;
            }
            code.setData(data);
            code.setIsModified(true);
            fireTableRowsUpdated(row, row);
            markModified();
        }
    }

    /** Shows the slot the board receives right now in bold on a coloured background. */
    private class CurrentCodeRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            if (row == currentCodeIndex) {
                c.setFont(c.getFont().deriveFont(Font.BOLD));
                if (!isSelected) {
                    c.setBackground(new Color(255, 240, 160));
                }
            } else if (!isSelected) {
                c.setBackground(table.getBackground());
            }
            return c;
        }
    }
}
