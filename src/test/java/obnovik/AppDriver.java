package obnovik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import FAACbeans.BackgroundWorkDialog;
import FAACbeans.FAACLogs;
import FAACbeans.FAACRemote;
import FAACbeans.FAACTimer;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_frames;
import FAAClib.KeyValue;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.jdesktop.application.ResourceMap;

/**
 * Test harness: starts the program as its main() does and drives it through its own menus, buttons
 * and dialogs, the way a user does. Each test class runs in a JVM of its own (the framework launches
 * one application per JVM); the working folder is app/.
 */
final class AppDriver {

    static final long TIMEOUT_MS = 20000;

    private AppDriver() {
    }

    // ---------------------------------------------------------------------------- the program

    /** Launches ObnoVikApp and answers the start-up model choice. */
    static ObnoVikView start(String model) {
        // The pointer away from the window: entering the Monitor tab with it connects to the board.
        try {
            new java.awt.Robot().mouseMove(0, 0);
        } catch (java.awt.AWTException ex) {
            throw new AssertionError(ex);
        }
        SwingUtilities.invokeLater(() -> ObnoVikApp.main(new String[0]));
        Window choice = waitWindow(BoardSelectionDialog.class);
        click(choice, model);
        click(choice, "OK");
        waitFor(() -> ObnoVikApp.getApplication().obnoVikView != null
                && ObnoVikApp.getApplication().obnoVikView.getFrame().isShowing(), "main window shown");
        return ObnoVikApp.getApplication().obnoVikView;
    }

    /**
     * Starts a board stand-in of that model and password and the program, connects them over USB
     * (Tools > Connect board) and returns the stand-in once it accepted the password.
     */
    static Device startConnected(String model, String password) {
        Device board = new Device(model, "--password", password);
        start(model);
        menu("connectBoardMenuItem");
        connectUsb(password);
        waitFor(() -> board.output().contains("-> 02 02 F0 00 00 00 00 8A"), "password accepted");
        return board;
    }

    static ObnoVikView view() {
        return ObnoVikApp.getApplication().obnoVikView;
    }

    static FAACMonitorGUI monitorPanel() {
        return get(view(), "monitor");
    }

    static FAACConfigurationGUI configurationPanel() {
        return get(view(), "configuration");
    }

    static FAACTimer timerPanel() {
        return get(view(), "faacTimer");
    }

    static FAACRemote remotePanel() {
        return get(view(), "faacRemote");
    }

    static FAACLogs logsPanel() {
        return get(view(), "faacLogs");
    }

    /** The board settings the program holds (the configuration being edited). */
    static FAAC_Settings settings() {
        return get(view(), "boardSettings");
    }

    /** A boolean field of the view, e.g. isBoardConnectedUsb. */
    static boolean viewFlag(String fieldName) {
        return (Boolean) get(view(), fieldName);
    }

    /** The text of a label of the monitor panel. */
    static String monitorLabel(String labelField) {
        return ((JLabel) get(monitorPanel(), labelField)).getText();
    }

    /** The view's resource text of that key (null if there is none). */
    static String resourceText(String key) {
        return ((ResourceMap) get(view(), "resourceMap")).getString(key);
    }

    // ---------------------------------------------------------------------------- reflection

    /** A field of the object (of its class or a superclass), whatever its access. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) {
        try {
            return (T) field(o.getClass(), name).get(o);
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    static void set(Object o, String name, Object value) {
        try {
            field(o.getClass(), name).set(o, value);
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ex) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    static Object invoke(Object o, String method, Object... args) {
        for (Class<?> k = o.getClass(); k != null; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(o, args);
                    } catch (ReflectiveOperationException ex) {
                        throw new AssertionError(ex);
                    }
                }
            }
        }
        throw new AssertionError("no method " + method);
    }

    // ---------------------------------------------------------------------------- waiting

    static void waitFor(BooleanSupplier condition, String what) {
        waitFor(condition, TIMEOUT_MS, what);
    }

    static void waitFor(BooleanSupplier condition, long timeoutMs, String what) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            sleep(50);
        }
    }

    /** Waits for the condition and for the progress dialog (backgroundWorkDialog) to be gone. */
    static void waitForIdle(BooleanSupplier done, String what) {
        BackgroundWorkDialog progress = get(view(), "backgroundWorkDialog");
        waitFor(() -> done.getAsBoolean() && !progress.isShowing() && !progress.isOperationOngoing(), 30000, what);
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the code on the event thread and waits for it. */
    static void onEventThread(Runnable code) {
        try {
            SwingUtilities.invokeAndWait(code);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
    }

    /** How many times the part occurs in the text, e.g. a frame in the stand-in's output. */
    static int countOccurrences(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }

    // ---------------------------------------------------------------------------- windows and messages

    /** A showing window that matches, or null. */
    static Window showingWindow(Predicate<Window> match) {
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && match.test(w)) {
                return w;
            }
        }
        return null;
    }

    /** Waits for a showing window that matches and returns it. */
    static Window waitWindow(Predicate<Window> match) {
        Window[] found = new Window[1];
        waitFor(() -> (found[0] = showingWindow(match)) != null, "window");
        return found[0];
    }

    /** Waits for a showing window of that class and returns it. */
    static <T extends Window> T waitWindow(Class<T> type) {
        return type.cast(waitWindow(type::isInstance));
    }

    /** Waits for a showing dialog whose texts contain the given text, e.g. a message of the program. */
    static JDialog waitDialog(String text) {
        return (JDialog) waitWindow(w -> w instanceof JDialog && texts(w).contains(text));
    }

    /** Closes the window as its close button does (a WINDOW_CLOSING event). */
    static void closeWindow(Window w) {
        SwingUtilities.invokeLater(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
    }

    private static boolean isMessage(Window w) {
        return w instanceof JDialog && find(w, JOptionPane.class) != null;
    }

    /** How many JOptionPane messages are showing. */
    static int messagesShowing() {
        int n = 0;
        for (Window w : Window.getWindows()) {
            n += w.isShowing() && isMessage(w) ? 1 : 0;
        }
        return n;
    }

    /** Waits for a JOptionPane message and answers it with the button of that text; returns its texts. */
    static String answer(String button) {
        Window w = waitWindow(AppDriver::isMessage);
        String message = texts(w);
        click(w, button);
        waitFor(() -> !w.isShowing(), "message closed");
        return message;
    }

    /** Answers the message and waits for the program's code after it to have run on the event thread. */
    static String answerAndSettle(String button) {
        String message = answer(button);
        onEventThread(() -> { });
        return message;
    }

    /** Waits for the message that shows the resource text of that key (or that text itself) and answers it. */
    static void answerMessage(String keyOrText, String button) {
        String t = resourceText(keyOrText);
        JDialog d = waitDialog(t != null ? t : keyOrText);
        click(d, button);
        waitFor(() -> !d.isShowing(), "message closed");
    }

    /** Answers the next message with OK; it must show (the first line of) the resource text of that key. */
    static void expectMessage(String key) {
        String text = resourceText(key).split("\n")[0];
        String shown = answer("OK");
        assertTrue(shown, shown.contains(text));
    }

    // ---------------------------------------------------------------------------- components

    /** All texts shown in the window: labels, buttons, text components and option-pane messages. */
    static String texts(Component c) {
        StringBuilder sb = new StringBuilder();
        collect(c, sb);
        return sb.toString();
    }

    private static void collect(Component c, StringBuilder sb) {
        if (c instanceof JLabel) {
            sb.append(((JLabel) c).getText()).append('\n');
        } else if (c instanceof AbstractButton) {
            sb.append(((AbstractButton) c).getText()).append('\n');
        } else if (c instanceof JTextComponent) {
            sb.append(((JTextComponent) c).getText()).append('\n');
        }
        if (c instanceof JDialog) {
            sb.append(((JDialog) c).getTitle()).append('\n');
        }
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                collect(k, sb);
            }
        }
    }

    /** The first component inside (or being) c that matches, or null. */
    static Component findFirst(Component c, Predicate<Component> match) {
        if (match.test(c)) {
            return c;
        }
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                Component found = findFirst(k, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first component of that type inside (or being) c, or null. */
    static <T extends Component> T find(Component c, Class<T> type) {
        return type.cast(findFirst(c, type::isInstance));
    }

    /** The components of that type inside (or being) c, in order. */
    static <T extends Component> List<T> findAll(Component c, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(c)) {
            found.add(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                found.addAll(findAll(k, type));
            }
        }
        return found;
    }

    /** The component of that name (getName()) inside (or being) c, or null. */
    @SuppressWarnings("unchecked")
    static <T extends Component> T findByName(Component c, String name) {
        return (T) findFirst(c, k -> name.equals(k.getName()));
    }

    /** The enabled button of that text inside (or being) c, or null. */
    static AbstractButton button(Component c, String text) {
        return (AbstractButton) findFirst(c, k -> k instanceof AbstractButton && k.isEnabled()
                && text.equals(((AbstractButton) k).getText()));
    }

    static AbstractButton waitButton(Component root, String text) {
        AbstractButton[] b = new AbstractButton[1];
        waitFor(() -> (b[0] = button(root, text)) != null, "button " + text);
        return b[0];
    }

    /** Clicks (doClick) the enabled button of that text inside the window (waits for it to be there). */
    static void click(Component root, String text) {
        SwingUtilities.invokeLater(waitButton(root, text)::doClick);
    }

    /** Clicks the menu item or button held in the view's field of that name, as a user does. */
    static void menu(String fieldName) {
        clickButton(view(), fieldName);
    }

    /** Clicks (doClick, without waiting) the button held in the owner's field of that name. */
    static void clickButton(Object owner, String fieldName) {
        AbstractButton b = get(owner, fieldName);
        SwingUtilities.invokeLater(b::doClick);
    }

    // ---------------------------------------------------------------------------- the mouse

    /**
     * Sends a left-button mouse event (MouseEvent.MOUSE_PRESSED, ...) to the component at its centre,
     * through the event queue, as the user's mouse does: for the buttons and panels that act on the
     * mouse and ignore doClick.
     */
    static void mouseEvent(Component c, int id) {
        mouseEvent(c, id, c.getWidth() / 2, c.getHeight() / 2);
    }

    static void mouseEvent(Component c, int id, int x, int y) {
        SwingUtilities.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
                id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0, x, y, 1, false, MouseEvent.BUTTON1)));
    }

    /** A press of the left mouse button on the component. */
    static void mousePress(Component c) {
        mouseEvent(c, MouseEvent.MOUSE_PRESSED);
    }

    /** A user's click with the left button at the component's centre: press, release, click. */
    static void mouseClick(Component c) {
        mouseClick(c, c.getWidth() / 2, c.getHeight() / 2);
    }

    static void mouseClick(Component c, int x, int y) {
        for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
            mouseEvent(c, id, x, y);
        }
    }

    /** Presses the mouse on the enabled button of that text inside the window (buttons that act on the press). */
    static void pressButton(Component root, String text) {
        mousePress(waitButton(root, text));
    }

    /** Clicks a tab of the main window with the mouse. */
    static void clickTab(int index) {
        JTabbedPane tabs = get(view(), "jTabbedPaneMain");
        Rectangle r = tabs.getBoundsAt(index);
        mouseClick(tabs, r.x + r.width / 2, r.y + r.height / 2);
    }

    // ---------------------------------------------------------------------------- files

    /** Picks the file in the file chooser the program shows, approves it and waits for the chooser to close. */
    static void chooseFile(File f) {
        Window w = waitWindow(x -> x instanceof JDialog && find(x, JFileChooser.class) != null);
        JFileChooser chooser = find(w, JFileChooser.class);
        SwingUtilities.invokeLater(() -> {
            chooser.setSelectedFile(f);
            chooser.approveSelection();
        });
        waitFor(() -> !w.isShowing(), "file chooser closed");
    }

    /** Waits for the file to exist with the same bytes as the expected one. */
    static void waitForSameContent(Path actual, Path expected, String what) {
        waitFor(() -> {
            try {
                return Files.exists(actual) && Arrays.equals(Files.readAllBytes(actual), Files.readAllBytes(expected));
            } catch (java.io.IOException ex) {
                return false;
            }
        }, what);
    }

    /** Deletes the files in the folder and the folder. */
    static void deleteFolder(Path dir) {
        for (File f : dir.toFile().listFiles()) {
            f.delete();
        }
        dir.toFile().delete();
    }

    // ---------------------------------------------------------------------------- connection

    /** Answers the program's ConnectDialog: a direct (USB) connection, or through the XCOM radio box. */
    static void answerConnectDialog(boolean throughXcomBox) {
        Window c = waitWindow(ConnectDialog.class);
        if (throughXcomBox) {
            click(c, "Through the XCOM radio box");
        }
        click(c, "Connect");
    }

    /**
     * Answers the ConnectDialog the program shows with a direct (USB) connection, gives the password
     * when the program asks for it (its first connection) and waits for the board to be connected.
     */
    static void connectUsb(String password) {
        boolean asked = !viewFlag("isPasswordInserted");
        answerConnectDialog(false);
        if (asked) {
            typePasswords(PasswordInsertDialog.class, password);
        }
        waitFor(() -> viewFlag("isBoardConnectedUsb") && viewFlag("isPasswordInserted"), "board connected");
    }

    /** Types the values into the password fields of the dialog, in order, presses OK and waits for it to close. */
    static void typePasswords(Class<? extends Window> dialog, String... values) {
        Window w = waitWindow(dialog);
        List<JPasswordField> fields = findAll(w, JPasswordField.class);
        onEventThread(() -> {
            for (int i = 0; i < values.length; i++) {
                fields.get(i).setText(values[i]);
            }
        });
        click(w, "OK");
        waitFor(() -> !w.isShowing(), "password dialog closed");
    }

    // ---------------------------------------------------------------------------- configuration

    /** The bytes of the .prg file of the settings, for the board model of the session. */
    static byte[] prgBytes(FAAC_Settings s) {
        return FAAC_frames.getBytesForPrgFile("", s, null, get(view(), "boardModel"));
    }

    /** True while a part of the configuration waits to be read or written (its isIs...ToBe... flag). */
    static boolean configurationPartPending() {
        for (Method m : FAACConfigurationGUI.class.getMethods()) {
            if (m.getName().matches("isIs.*ToBe.*") && (Boolean) invoke(configurationPanel(), m.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the action and waits for the board to see the frame, then for the progress to end with no part pending
     * and no reply to a configuration read still to come.
     */
    static void transfer(Device board, String frame, Runnable action) {
        int before = countOccurrences(board.output(), frame);
        action.run();
        waitFor(() -> countOccurrences(board.output(), frame) > before, "frame " + frame + " sent");
        waitForIdle(() -> !configurationPartPending(), "transfer done");
        // A read is sent again each tick until its reply is handled, so a repeat can still be answered
        // now. With no part pending no read is sent any more, and the stand-in answers each read as it
        // logs it; the program reads the line every 100 ms and handles each frame as it comes. So once
        // the count of reads and replies has not grown for a second, every reply has been handled.
        long[] last = {-1, 0};
        waitFor(() -> {
            long n = CONFIGURATION_READ.matcher(board.output()).results().count();
            if (n != last[0]) {
                last[0] = n;
                last[1] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - last[1] >= 1000;
        }, 30000, "no read reply still to come");
    }

    /** A configuration read request (parts 1 to 5, accessories) or its reply, as the stand-in logs it. */
    private static final Pattern CONFIGURATION_READ =
            Pattern.compile("<- 02 00 (01|02|03|04|0C|2C|2D|2E|30) |-> 02 \\w\\w (81|82|83|84|9C|8C|8D|8E|93) ");

    /** The read replies may come after the program stopped waiting for them: waits for them a while. */
    static void assertReadBack(byte[] expected, Supplier<byte[]> actual) {
        try {
            waitFor(() -> Arrays.equals(expected, actual.get()), 5000, "read back");
        } catch (AssertionError ex) {
            assertArrayEquals(expected, actual.get());
        }
    }

    /** First visit of the Settings tab (a click on it): the popup's New (by hand), then the answers to the default. */
    static void openSettingsFirstTime(Runnable answerDefault) {
        clickTab(1);
        mouseClick(get(waitWindow(ModeCfgPopupDialog.class), "jBtNewManual"));
        answerDefault.run();
        JMenu cfgMenu = get(view(), "cfgMenu");
        waitFor(cfgMenu::isEnabled, "Configuration menu enabled");
    }

    /** Marks the configuration not modified, so that an edit shows as a new modification. */
    static void setConfigurationUnmodified() {
        onEventThread(() -> invoke(configurationPanel(), "setModCfg", false));
    }

    static void selectIndex(Window dialog, String comboField, int index) {
        JComboBox<?> c = get(dialog, comboField);
        onEventThread(() -> c.setSelectedIndex(index));
    }

    /** Selects the item of a KeyValue combo by its key (without waiting: it may show a message). */
    static void selectKey(Window dialog, String comboField, int key) {
        JComboBox<?> c = get(dialog, comboField);
        SwingUtilities.invokeLater(() -> {
            for (int i = 0; i < c.getItemCount(); i++) {
                if (Integer.parseInt(((KeyValue) c.getItemAt(i)).getKey().toString()) == key) {
                    c.setSelectedIndex(i);
                }
            }
        });
        waitFor(() -> c.getSelectedItem() != null
                && Integer.parseInt(((KeyValue) c.getSelectedItem()).getKey().toString()) == key, "item selected");
    }

    static void setSpinner(Window dialog, String spinnerField, Object value) {
        JSpinner s = get(dialog, spinnerField);
        onEventThread(() -> s.setValue(value));
    }

    /** Presses the dialog's OK and waits until the caller has taken the edit: dialog gone, configuration modified. */
    static void confirmEdit(Window dialog) {
        mouseClick(get(dialog, "jBOk"));
        waitFor(() -> !dialog.isShowing(), "dialog closed");
        waitFor(() -> configurationPanel().isModCfg(), "configuration marked modified");
        JLabel modified = get(configurationPanel(), "jLBModCfg");
        assertTrue(modified.isVisible());
        JTabbedPane tabs = get(view(), "jTabbedPaneMain");
        waitFor(() -> tabs.getSelectedIndex() == 1, "Settings tab shown");
        onEventThread(() -> { });                       // the caller's redraw is done
    }

    /** Clicks a part of the board picture (a label of the configuration panel). */
    static void clickBoardPicture(String labelField) {
        mouseClick(get(configurationPanel(), labelField));
    }

    static String boardPictureText(String labelField) {
        return ((JLabel) get(configurationPanel(), labelField)).getText();
    }

    // ---------------------------------------------------------------------------- timer and remotes

    /** Edits an event of a day slot in the Timer tab's day table, as the cell editor does. */
    static void editTimer(int day, int event, String time, int function) {
        JTable week = get(timerPanel(), "jTbWeek");
        JTable dayTable = get(timerPanel(), "jTbDay");
        onEventThread(() -> {
            week.setRowSelectionInterval(day, day);
            dayTable.setValueAt(time, event, 1);
            dayTable.setValueAt(((JComboBox<?>) get(timerPanel(), "jCbFunction")).getItemAt(function), event, 2);
        });
    }

    /** Types a code (hex; empty clears the slot) into the Remotes tab's code table. */
    static void editCode(int slot, String code) {
        JTable t = get(remotePanel(), "jTbCodes");
        onEventThread(() -> t.setValueAt(code, slot, 1));
    }

    /** True once the first n rows of the Logs tab's table show an event read from the board. */
    static boolean allRowsRead(JTable t, int n) {
        for (int i = 0; i < n; i++) {
            if ("(not read yet)".equals(t.getValueAt(i, 3))) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------------------- the stand-in

    /**
     * The device stand-in in a process of its own, on a socat pseudo-terminal pair; the program
     * finds it through the faaclib.ports setting.
     */
    static final class Device implements AutoCloseable {
        final String port;
        private final Process process;
        private final List<String> lines = new ArrayList<>();

        Device(String... args) {
            port = "/tmp/obnovik-test-" + ProcessHandle.current().pid() + "-" + System.nanoTime();
            List<String> cmd = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
                    "-Dfile.encoding=ISO-8859-1", "-cp", System.getProperty("java.class.path"), "standin.DeviceStandIn"));
            cmd.addAll(List.of(args));
            cmd.addAll(List.of("--port", port));
            try {
                process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            } catch (java.io.IOException ex) {
                throw new AssertionError(ex);
            }
            Thread reader = new Thread(() -> {
                try (BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.ISO_8859_1))) {
                    for (String l; (l = r.readLine()) != null; ) {
                        synchronized (lines) {
                            lines.add(l);
                        }
                    }
                } catch (java.io.IOException ex) {
                    // the process ended
                }
            }, "device-output");
            reader.setDaemon(true);
            reader.start();
            waitFor(() -> output().contains("ready"), "device stand-in ready");
            System.setProperty("faaclib.ports", port);
        }

        /** Everything the stand-in printed so far. */
        String output() {
            synchronized (lines) {
                return String.join("\n", lines);
            }
        }

        /** Types a line on the stand-in's standard input. */
        void type(String line) {
            try {
                OutputStream o = process.getOutputStream();
                o.write((line + "\n").getBytes(StandardCharsets.ISO_8859_1));
                o.flush();
            } catch (java.io.IOException ex) {
                throw new AssertionError(ex);
            }
        }

        /** The n-th next answer of the stand-in's boot loader is its error. */
        void fault(int n) {
            int before = countOccurrences(output(), "will be an error");
            type("fault " + n);
            waitFor(() -> countOccurrences(output(), "will be an error") > before, "fault set");
        }

        @Override
        public void close() {
            process.descendants().forEach(ProcessHandle::destroy);
            process.destroy();
            try {
                process.waitFor(5, TimeUnit.SECONDS);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
