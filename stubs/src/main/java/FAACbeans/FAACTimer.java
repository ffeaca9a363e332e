/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (ObnoVikView: the Timer tab, its menu items, the polling task and the receive listener).
 */
package FAACbeans;

import FAAClib.FAAC_Monitor;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_Timer;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.AbstractTableModel;

/**
 * Timer tab: the weekly program of a FAAC_Timer (8 day slots, 0..6 Sunday..Saturday and 7
 * holiday, of FAAC_Timer.getNbEvents() events each), its programming block and the board clock.
 * Board reads and writes only raise request flags and show the shared BackgroundWorkDialog; the
 * view's polling task turns the flags into frames (0x10/0x0D read, 0x90/0x9D write, 0x8F clock)
 * and its receive listener clears them and calls initPanelTimer(). The flag arrays handed out
 * are the view's own arrays.
 * <p>
 * Timer file (.tmr, ISO-8859-1 text, '#' starts a comment line):
 * <pre>
 * format=TMR1
 * timerEnabled=0|1
 * holidayEnabled=0|1
 * day&lt;d&gt;=HH:MM F,HH:MM F,...    d = 0..7, one "time function" pair per event
 * </pre>
 * Function F: 0 no event, 1 keep OPEN A, 2 keep OPEN B, 3 end of the kept opening.
 */
public class FAACTimer extends JPanel {

    private static final int NB_DAYS = 8;
    private static final int NB_FUNCTIONS = 4;
    private static final String FILE_EXT = "tmr";
    private static final String FILE_FORMAT = "TMR1";

    private ResourceBundle bundle = ResourceBundle.getBundle("FAACbeans/resources/FAACTimer");
    private Frame parentForDlgs;
    private final EventListenerList listenersFromBoard = new EventListenerList();

    private FAAC_Timer boardTimer;
    private FAAC_Monitor boardMonitor;
    private boolean isBoardConnected;
    private BackgroundWorkDialog backgroundWorkDialog;
    private String boardModel;

    private boolean[] isTimerToBeWrittenOnBoard = new boolean[NB_DAYS];
    private boolean[] isTimerToBeReadOnBoard = new boolean[NB_DAYS];
    private volatile boolean isProgTimerToBeWrittenOnBoard;
    private volatile boolean isProgTimerToBeReadFromBoard;
    private volatile boolean isDateUpdateCmdRequested;
    private volatile Calendar newDate = Calendar.getInstance();
    private volatile boolean isModTimer;

    private final WeekTableModel weekModel = new WeekTableModel();
    private final DayTableModel dayModel = new DayTableModel();
    private final JTable jTbWeek = new JTable(weekModel);
    private final JTable jTbDay = new JTable(dayModel);
    private final JComboBox<String> jCbFunction = new JComboBox<>();
    private final JLabel jLbClockTitle = new JLabel();
    private final JLabel jLbClock = new JLabel();
    private final JButton jBtSetDate = new JButton();
    private final JLabel jLbWeek = new JLabel();
    private final JLabel jLbDay = new JLabel();
    private final JCheckBox jCkTimerEnabled = new JCheckBox();
    private final JCheckBox jCkHolidayEnabled = new JCheckBox();
    private final JButton jBtReadFromBoard = new JButton();
    private final JButton jBtWriteOnBoard = new JButton();
    private final JButton jBtOpenFile = new JButton();
    private final JButton jBtSaveFile = new JButton();
    private final JButton jBtPrintPdf = new JButton();
    private final JLabel jLBModTimer = new JLabel();
    private final JFileChooser jFileChooserTimer = new JFileChooser(".");
    private final JFileChooser jFileChooserPdf = new JFileChooser(".");

    public FAACTimer() {
        initComponents();
        updateLocale();
    }

    private void initComponents() {
        jTbWeek.setName("jTbWeek");
        jTbWeek.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTbWeek.getTableHeader().setReorderingAllowed(false);
        jTbWeek.getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting()) {
                stopEditing();
                dayModel.fireTableDataChanged();
                updateDayLabel();
            }
        });
        jTbDay.setName("jTbDay");
        jTbDay.getTableHeader().setReorderingAllowed(false);
        jTbDay.setSurrendersFocusOnKeystroke(true);
        jCbFunction.setName("jCbFunction");

        jLbClock.setName("jLbClock");
        jLbClock.setForeground(new Color(0, 0, 160));
        jBtSetDate.setName("jBtSetDate");
        jBtSetDate.addActionListener(e -> setDateOnBoard());

        jCkTimerEnabled.setName("jCkTimerEnabled");
        jCkTimerEnabled.addActionListener(e -> {
            if (boardTimer != null) {
                boardTimer.setTimerEnabled(jCkTimerEnabled.isSelected());
                markModified();
            }
        });
        jCkHolidayEnabled.setName("jCkHolidayEnabled");
        jCkHolidayEnabled.addActionListener(e -> {
            if (boardTimer != null) {
                boardTimer.setHolidayEnabled(jCkHolidayEnabled.isSelected());
                markModified();
            }
        });

        jBtReadFromBoard.setName("jBtReadFromBoard");
        jBtReadFromBoard.addActionListener(e -> {
            if (isBoardConnected) {
                readTimerFromBoardMethod();
            } else {
                notifyListenersFromBoard();
            }
        });
        jBtWriteOnBoard.setName("jBtWriteOnBoard");
        jBtWriteOnBoard.addActionListener(e -> {
            if (isBoardConnected) {
                writeTimerOnBoardMethod();
            } else {
                showNotConnected();
            }
        });
        jBtOpenFile.setName("jBtOpenFile");
        jBtOpenFile.addActionListener(e -> importTmrFromFile());
        jBtSaveFile.setName("jBtSaveFile");
        jBtSaveFile.addActionListener(e -> exportTimerOnFile());
        jBtPrintPdf.setName("jBtPrintPdf");
        jBtPrintPdf.addActionListener(e -> printTimerInPdf());

        jLBModTimer.setName("jLBModTimer");
        jLBModTimer.setForeground(Color.red);
        jLBModTimer.setVisible(false);

        JScrollPane jScrollPaneWeek = new JScrollPane(jTbWeek);
        jScrollPaneWeek.setPreferredSize(new java.awt.Dimension(740, 170));
        JScrollPane jScrollPaneDay = new JScrollPane(jTbDay);
        jScrollPaneDay.setPreferredSize(new java.awt.Dimension(360, 170));

        JPanel jPanelButtons = new JPanel(new java.awt.GridLayout(0, 1, 0, 6));
        for (JButton b : new JButton[] {jBtReadFromBoard, jBtWriteOnBoard, jBtOpenFile, jBtSaveFile, jBtPrintPdf}) {
            jPanelButtons.add(b);
        }

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup()
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jLbClockTitle)
                        .addComponent(jLbClock)
                        .addGap(18)
                        .addComponent(jBtSetDate)
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jLBModTimer))
                .addComponent(jLbWeek)
                .addComponent(jScrollPaneWeek, 400, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup()
                                .addComponent(jLbDay)
                                .addComponent(jScrollPaneDay, 250, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE))
                        .addGap(18)
                        .addGroup(layout.createParallelGroup()
                                .addComponent(jCkTimerEnabled)
                                .addComponent(jCkHolidayEnabled)
                                .addComponent(jPanelButtons, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLbClockTitle)
                        .addComponent(jLbClock)
                        .addComponent(jBtSetDate)
                        .addComponent(jLBModTimer))
                .addGap(12)
                .addComponent(jLbWeek)
                .addComponent(jScrollPaneWeek, 100, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup()
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jLbDay)
                                .addComponent(jScrollPaneDay, 100, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE))
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jCkTimerEnabled)
                                .addComponent(jCkHolidayEnabled)
                                .addGap(12)
                                .addComponent(jPanelButtons, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))));

        jFileChooserTimer.setFileFilter(new FileNameExtensionFilter("*." + FILE_EXT, FILE_EXT));
        jFileChooserPdf.setFileFilter(new FileNameExtensionFilter("*.pdf", "pdf"));
    }

    // ---------------------------------------------------------------- called by the view

    public void setParentForDialogs(Frame parent) {
        parentForDlgs = parent;
    }

    /** The listener is called (null event) when a read is asked while no board is connected. */
    public void addListenerFromBoard(ActionListener l) {
        listenersFromBoard.add(ActionListener.class, l);
    }

    /** Keeps the objects to show (the clock comes from the monitor; the settings are not needed). */
    public void setTimerInfo(FAAC_Timer boardTimer, FAAC_Monitor boardMonitor, FAAC_Settings boardSettings,
            boolean isBoardConnected, BackgroundWorkDialog backgroundWorkDialog, String boardModel) {
        this.boardTimer = boardTimer;
        this.boardMonitor = boardMonitor;
        this.isBoardConnected = isBoardConnected;
        this.backgroundWorkDialog = backgroundWorkDialog;
        this.boardModel = boardModel;
    }

    /** Redraws the program, the programming block and the clock (any thread). */
    public void initPanelTimer() {
        FAAC_Utilities.runOnEdt(() -> {
            stopEditing();
            int selected = jTbWeek.getSelectedRow();
            weekModel.fireTableDataChanged();
            selectDay(selected < 0 ? 0 : selected);
            dayModel.fireTableDataChanged();
            jCkTimerEnabled.setSelected(boardTimer != null && boardTimer.isTimerEnabled());
            jCkHolidayEnabled.setSelected(boardTimer != null && boardTimer.isHolidayEnabled());
            updateDayLabel();
            showDate();
        });
    }

    /** Shows the board clock last read into the monitor object (any thread). */
    public void initDateInPanelTimer() {
        FAAC_Utilities.runOnEdt(this::showDate);
    }

    public void setIsTimerToBeWrittenOnBoard(boolean[] flags) {
        isTimerToBeWrittenOnBoard = flags;
    }

    /** The live array: the view clears the entries. */
    public boolean[] getIsTimerToBeWrittenOnBoard() {
        return isTimerToBeWrittenOnBoard;
    }

    public void setIsTimerToBeReadOnBoard(boolean[] flags) {
        isTimerToBeReadOnBoard = flags;
    }

    /** The live array: the view clears the entries. */
    public boolean[] getIsTimerToBeReadOnBoard() {
        return isTimerToBeReadOnBoard;
    }

    public boolean isIsProgTimerToBeWrittenOnBoard() {
        return isProgTimerToBeWrittenOnBoard;
    }

    public void setIsProgTimerToBeWrittenOnBoard(boolean b) {
        isProgTimerToBeWrittenOnBoard = b;
    }

    public boolean isIsProgTimerToBeReadFromBoard() {
        return isProgTimerToBeReadFromBoard;
    }

    public void setIsProgTimerToBeReadFromBoard(boolean b) {
        isProgTimerToBeReadFromBoard = b;
    }

    /** True while the date chosen with "Set date/time" is to be sent (frame 0x8F). */
    public boolean getIsDateUpdateCmdRequested() {
        return isDateUpdateCmdRequested;
    }

    public void setIsDateUpdateCmdRequested(boolean b) {
        isDateUpdateCmdRequested = b;
    }

    /** The date and time to send to the board. */
    public Calendar getNewDate() {
        return newDate;
    }

    public boolean isIsModTimer() {
        return isModTimer;
    }

    public void setIsModTimer(boolean b) {
        isModTimer = b;
    }

    public void setjLBModTimerVisible(boolean visible) {
        FAAC_Utilities.runOnEdt(() -> jLBModTimer.setVisible(visible));
    }

    /** Reads the 8 day slots and the programming block: 9 steps of the progress dialog. */
    public void readTimerFromBoardMethod() {
        stopEditing();
        prepareBackgroundWork(bundle.getString("readTimerFromBoard"), bundle.getString("readTimerFromBoardOngoing"));
        for (int i = 0; i < isTimerToBeReadOnBoard.length; i++) {
            isTimerToBeReadOnBoard[i] = true;
        }
        isProgTimerToBeReadFromBoard = true;
        backgroundWorkDialog.setVisible(true);
    }

    /** Writes the 8 day slots and the programming block: 9 steps of the progress dialog. */
    public void writeTimerOnBoardMethod() {
        stopEditing();
        prepareBackgroundWork(bundle.getString("writeTimerOnBoard"), bundle.getString("writeTimerOnBoardOngoing"));
        for (int i = 0; i < isTimerToBeWrittenOnBoard.length; i++) {
            isTimerToBeWrittenOnBoard[i] = true;
        }
        isProgTimerToBeWrittenOnBoard = true;
        backgroundWorkDialog.setVisible(true);
    }

    /** Loads a timer file into the timer object; the file is applied only if it is whole. */
    public void importTmrFromFile() {
        if (jFileChooserTimer.showOpenDialog(dialogParent()) != JFileChooser.APPROVE_OPTION || boardTimer == null) {
            return;
        }
        File file = jFileChooserTimer.getSelectedFile();
        int nbEvents = FAAC_Timer.getNbEvents();
        int[][][] events = new int[NB_DAYS][nbEvents][];
        boolean[] prog = new boolean[2];
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.ISO_8859_1))) {
            boolean formatOk = false;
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
                } else if (key.equals("timerEnabled")) {
                    prog[0] = parseFlag(value);
                } else if (key.equals("holidayEnabled")) {
                    prog[1] = parseFlag(value);
                } else if (key.startsWith("day")) {
                    int day = Integer.parseInt(key.substring(3));
                    String[] items = value.split(",");
                    if (items.length != nbEvents) {
                        throw new IllegalArgumentException(line);
                    }
                    for (int e = 0; e < nbEvents; e++) {
                        String[] parts = items[e].trim().split("\\s+");
                        if (parts.length != 2) {
                            throw new IllegalArgumentException(line);
                        }
                        int[] hm = parseTime(parts[0]);
                        int function = Integer.parseInt(parts[1]);
                        if (hm == null || function < 0 || function >= NB_FUNCTIONS) {
                            throw new IllegalArgumentException(line);
                        }
                        events[day][e] = new int[] {hm[0], hm[1], function};
                    }
                }
            }
            for (int[][] day : events) {
                for (int[] event : day) {
                    if (event == null) {
                        formatOk = false;
                    }
                }
            }
            if (!formatOk) {
                throw new IllegalArgumentException(file.getName());
            }
        } catch (IOException | RuntimeException ex) {
            Logger.getLogger(FAACTimer.class.getName()).log(Level.WARNING, "Not a timer file: {0}", ex.toString());
            JOptionPane.showMessageDialog(this, bundle.getString("importTmrFileErr_Msg"),
                    bundle.getString("Attention"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        for (int d = 0; d < NB_DAYS; d++) {
            for (int e = 0; e < nbEvents; e++) {
                boardTimer.setHour(d, e, events[d][e][0]);
                boardTimer.setMinute(d, e, events[d][e][1]);
                boardTimer.setFunction(d, e, events[d][e][2]);
            }
        }
        boardTimer.setTimerEnabled(prog[0]);
        boardTimer.setHolidayEnabled(prog[1]);
        setIsModTimer(false);
        setjLBModTimerVisible(false);
        initPanelTimer();
    }

    /** Saves the timer object as a timer file. */
    public void exportTimerOnFile() {
        stopEditing();
        File file = FAAC_Utilities.chooseFileToSave(dialogParent(), this, bundle, jFileChooserTimer, FILE_EXT);
        if (file == null || boardTimer == null) {
            return;
        }
        int nbEvents = FAAC_Timer.getNbEvents();
        try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.ISO_8859_1))) {
            out.println("# Weekly timer program; day 0..6 = Sunday..Saturday, 7 = holiday;");
            out.println("# event = HH:MM function (0 none, 1 keep open A, 2 keep open B, 3 end of kept opening)");
            out.println("format=" + FILE_FORMAT);
            out.println("timerEnabled=" + (boardTimer.isTimerEnabled() ? 1 : 0));
            out.println("holidayEnabled=" + (boardTimer.isHolidayEnabled() ? 1 : 0));
            for (int d = 0; d < NB_DAYS; d++) {
                StringBuilder sb = new StringBuilder("day").append(d).append('=');
                for (int e = 0; e < nbEvents; e++) {
                    sb.append(e == 0 ? "" : ",").append(timeText(d, e)).append(' ').append(boardTimer.getFunction(d, e));
                }
                out.println(sb);
            }
            if (out.checkError()) {
                throw new IOException(file.getPath());
            }
        } catch (IOException ex) {
            Logger.getLogger(FAACTimer.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, bundle.getString("exportTmrFileErr_Msg"),
                    bundle.getString("Attention"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        setIsModTimer(false);
        setjLBModTimerVisible(false);
        JOptionPane.showMessageDialog(this, bundle.getString("exportTmrFileOk_Msg"),
                bundle.getString("Information"), JOptionPane.INFORMATION_MESSAGE);
    }

    /** Prints the weekly program into a PDF file and opens it. */
    public void printTimerInPdf() {
        stopEditing();
        File file = FAAC_Utilities.chooseFileToSave(dialogParent(), this, bundle, jFileChooserPdf, "pdf");
        if (file == null || boardTimer == null) {
            return;
        }
        int nbEvents = FAAC_Timer.getNbEvents();
        Document document = new Document(PageSize.A4.rotate());
        try (FileOutputStream fos = new FileOutputStream(file)) {
            PdfWriter.getInstance(document, fos);
            document.open();
            document.add(new Paragraph(bundle.getString("pdfTitle") + (boardModel == null ? "" : " - " + boardModel),
                    new Font(Font.HELVETICA, 16, Font.BOLD)));
            document.add(new Paragraph(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date())));
            document.add(new Paragraph(" "));
            document.add(new Paragraph(jCkTimerEnabled.getText() + ": " + yesNo(boardTimer.isTimerEnabled())));
            document.add(new Paragraph(jCkHolidayEnabled.getText() + ": " + yesNo(boardTimer.isHolidayEnabled())));
            document.add(new Paragraph(" "));
            PdfPTable table = new PdfPTable(1 + nbEvents);
            table.setWidthPercentage(100);
            table.setHeaderRows(1);
            Font small = new Font(Font.HELVETICA, 9);
            Font bold = new Font(Font.HELVETICA, 9, Font.BOLD);
            for (int c = 0; c < weekModel.getColumnCount(); c++) {
                table.addCell(new com.lowagie.text.Phrase(weekModel.getColumnName(c), bold));
            }
            for (int d = 0; d < NB_DAYS; d++) {
                table.addCell(new com.lowagie.text.Phrase(dayName(d), bold));
                for (int e = 0; e < nbEvents; e++) {
                    table.addCell(new com.lowagie.text.Phrase(eventText(d, e), small));
                }
            }
            document.add(table);
            document.add(new Paragraph(" "));
            for (int f = 1; f < NB_FUNCTIONS; f++) {
                document.add(new Paragraph(bundle.getString("function" + f + ".short") + " = "
                        + bundle.getString("function" + f), small));
            }
            document.close();
        } catch (IOException | RuntimeException ex) {
            Logger.getLogger(FAACTimer.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, bundle.getString("printPdfErr_Msg"),
                    bundle.getString("Attention"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        openFile(file);
    }

    /** Reloads every text for the current default locale. */
    public void updateLocale() {
        bundle = ResourceBundle.getBundle("FAACbeans/resources/FAACTimer");
        jLbClockTitle.setText(bundle.getString("FAACTimer.jLbClockTitle.text"));
        jBtSetDate.setText(bundle.getString("FAACTimer.jBtSetDate.text"));
        jLbWeek.setText(bundle.getString("FAACTimer.jLbWeek.text"));
        jCkTimerEnabled.setText(bundle.getString("FAACTimer.jCkTimerEnabled.text"));
        jCkHolidayEnabled.setText(bundle.getString("FAACTimer.jCkHolidayEnabled.text"));
        jBtReadFromBoard.setText(bundle.getString("FAACTimer.jBtReadFromBoard.text"));
        jBtWriteOnBoard.setText(bundle.getString("FAACTimer.jBtWriteOnBoard.text"));
        jBtOpenFile.setText(bundle.getString("FAACTimer.jBtOpenFile.text"));
        jBtSaveFile.setText(bundle.getString("FAACTimer.jBtSaveFile.text"));
        jBtPrintPdf.setText(bundle.getString("FAACTimer.jBtPrintPdf.text"));
        jLBModTimer.setText(bundle.getString("FAACTimer.jLBModTimer.text"));
        jFileChooserTimer.setDialogTitle(bundle.getString("FAACTimer.jFileChooserTimer.dialogTitle"));
        jFileChooserPdf.setDialogTitle(bundle.getString("FAACTimer.jFileChooserPdf.dialogTitle"));
        stopEditing();
        jCbFunction.removeAllItems();
        for (int f = 0; f < NB_FUNCTIONS; f++) {
            jCbFunction.addItem(bundle.getString("function" + f));
        }
        int selected = jTbWeek.getSelectedRow();
        weekModel.fireTableStructureChanged();
        dayModel.fireTableStructureChanged();
        selectDay(selected < 0 ? 0 : selected);
        jTbWeek.getColumnModel().getColumn(0).setPreferredWidth(110);
        jTbDay.getColumnModel().getColumn(0).setPreferredWidth(50);
        jTbDay.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(jCbFunction));
        jTbDay.getColumnModel().getColumn(2).setPreferredWidth(180);
        updateDayLabel();
        showDate();
    }

    // ---------------------------------------------------------------- own work

    private void prepareBackgroundWork(String title, String msg) {
        backgroundWorkDialog.setMaximumLevel(NB_DAYS + 1);
        backgroundWorkDialog.setLocationRelativeTo(parentForDlgs);
        backgroundWorkDialog.setTitle(title);
        backgroundWorkDialog.setMsg(msg);
        backgroundWorkDialog.reset();
        backgroundWorkDialog.setOperationOngoing(true);
    }

    private void notifyListenersFromBoard() {
        for (ActionListener l : listenersFromBoard.getListeners(ActionListener.class)) {
            l.actionPerformed(null);
        }
    }

    /** Asks the new board date and time; the view sends it while the request is up. */
    private void setDateOnBoard() {
        if (!isBoardConnected) {
            showNotConnected();
            return;
        }
        Calendar date = Calendar.getInstance();
        if (boardMonitor != null) {
            date.clear();
            date.set(2000 + boardMonitor.getYear(), boardMonitor.getMonth() - 1, boardMonitor.getDay(),
                    boardMonitor.getHour(), boardMonitor.getMinutes());
        }
        ModifyDateTime dialog = new ModifyDateTime(parentForDlgs, true, date);
        dialog.setVisible(true);
        if (dialog.getIsDateChanged()) {
            newDate = dialog.getCalendar();
            isDateUpdateCmdRequested = true;
        }
    }

    private void showDate() {
        if (!isBoardConnected || boardMonitor == null) {
            jLbClock.setText("--");
            return;
        }
        String[] weekdays = DateFormatSymbols.getInstance().getWeekdays();
        int dow = boardMonitor.getDayOfTheWeek();
        String dayName = dow >= 0 && dow < 7 ? weekdays[Calendar.SUNDAY + dow] + " " : "";
        jLbClock.setText(String.format("%s%02d/%02d/%04d %02d:%02d", dayName, boardMonitor.getDay(),
                boardMonitor.getMonth(), 2000 + boardMonitor.getYear(), boardMonitor.getHour(),
                boardMonitor.getMinutes()));
    }

    private void showNotConnected() {
        JOptionPane.showMessageDialog(this, bundle.getString("notConnected_Msg"), bundle.getString("Attention"),
                JOptionPane.WARNING_MESSAGE);
    }

    private void markModified() {
        setIsModTimer(true);
        setjLBModTimerVisible(true);
    }

    private void selectDay(int day) {
        jTbWeek.getSelectionModel().setSelectionInterval(day, day);
    }

    private int selectedDay() {
        int row = jTbWeek.getSelectedRow();
        return row < 0 ? 0 : row;
    }

    private void updateDayLabel() {
        jLbDay.setText(bundle.getString("FAACTimer.jLbDay.text") + " " + dayName(selectedDay()));
    }

    /** Ends a cell edit in progress (on the event thread only: the view may call from others). */
    private void stopEditing() {
        if (SwingUtilities.isEventDispatchThread() && jTbDay.isEditing()) {
            jTbDay.getCellEditor().stopCellEditing();
        }
    }

    /** Slot 0..6 Sunday..Saturday in the current language, 7 holiday. */
    private String dayName(int day) {
        if (day == NB_DAYS - 1) {
            return bundle.getString("holiday");
        }
        return DateFormatSymbols.getInstance().getWeekdays()[Calendar.SUNDAY + day];
    }

    private String timeText(int day, int event) {
        return String.format("%02d:%02d", boardTimer.getHour(day, event), boardTimer.getMinute(day, event));
    }

    /** "HH:MM X" for an event in use, empty otherwise. */
    private String eventText(int day, int event) {
        int f = boardTimer.getFunction(day, event);
        return f > 0 && f < NB_FUNCTIONS ? timeText(day, event) + " " + bundle.getString("function" + f + ".short") : "";
    }

    private String yesNo(boolean b) {
        return bundle.getString(b ? "yes" : "no");
    }

    /** "H:MM" or "HH:MM" within a day, else null. */
    private static int[] parseTime(String text) {
        String[] hm = text.trim().split(":");
        if (hm.length != 2) {
            return null;
        }
        try {
            int h = Integer.parseInt(hm[0].trim());
            int m = Integer.parseInt(hm[1].trim());
            return h >= 0 && h < 24 && m >= 0 && m < 60 ? new int[] {h, m} : null;
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static boolean parseFlag(String value) {
        if (value.equals("1")) {
            return true;
        }
        if (value.equals("0")) {
            return false;
        }
        throw new IllegalArgumentException(value);
    }

    private java.awt.Component dialogParent() {
        return parentForDlgs != null ? parentForDlgs : this;
    }

    private static void openFile(File file) {
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
                Desktop.getDesktop().open(file);
            }
        } catch (IOException | RuntimeException ex) {
            Logger.getLogger(FAACTimer.class.getName()).log(Level.WARNING, "PDF not opened: {0}", ex.toString());
        }
    }

    /** Overview: one row per day slot, one column per event. */
    private class WeekTableModel extends AbstractTableModel {
        @Override
        public int getRowCount() {
            return NB_DAYS;
        }

        @Override
        public int getColumnCount() {
            return 1 + FAAC_Timer.getNbEvents();
        }

        @Override
        public String getColumnName(int column) {
            return column == 0 ? bundle.getString("column.day") : bundle.getString("column.event") + " " + column;
        }

        @Override
        public Object getValueAt(int row, int column) {
            if (column == 0) {
                return dayName(row);
            }
            return boardTimer == null ? "" : eventText(row, column - 1);
        }
    }

    /** Events of the day slot selected in the overview: number, time, function (editable). */
    private class DayTableModel extends AbstractTableModel {
        @Override
        public int getRowCount() {
            return boardTimer == null ? 0 : FAAC_Timer.getNbEvents();
        }

        @Override
        public int getColumnCount() {
            return 3;
        }

        @Override
        public String getColumnName(int column) {
            return bundle.getString(column == 0 ? "column.event" : column == 1 ? "column.time" : "column.function");
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            return column > 0;
        }

        @Override
        public Object getValueAt(int row, int column) {
            int day = selectedDay();
            if (column == 0) {
                return row + 1;
            }
            if (column == 1) {
                return timeText(day, row);
            }
            int f = boardTimer.getFunction(day, row);
            return bundle.getString("function" + (f >= 0 && f < NB_FUNCTIONS ? f : 0));
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            int day = selectedDay();
            if (column == 1) {
                int[] hm = parseTime(String.valueOf(value));
                if (hm == null) {
                    java.awt.Toolkit.getDefaultToolkit().beep();
                    return;
                }
                if (hm[0] == boardTimer.getHour(day, row) && hm[1] == boardTimer.getMinute(day, row)) {
                    return;
                }
                boardTimer.setHour(day, row, hm[0]);
                boardTimer.setMinute(day, row, hm[1]);
            } else if (column == 2) {
                int f = 0;
                while (f < NB_FUNCTIONS && !bundle.getString("function" + f).equals(value)) {
                    f++;
                }
                if (f == NB_FUNCTIONS || f == boardTimer.getFunction(day, row)) {
                    return;
                }
                boardTimer.setFunction(day, row, f);
            }
            fireTableRowsUpdated(row, row);
            weekModel.fireTableRowsUpdated(day, day);
            markModified();
        }
    }
}
