/*
 * Tests the application-level jobs on an E124 in one shared running program, so the test methods
 * run in name order and the later ones depend on the earlier ones leaving it open. The security
 * manager installed before start-up turns every System.exit into a counted, refused call. That
 * counter is what g_ checks, and g_ comes last because it drives the program to its exit. The
 * cleanup removes the security manager and deletes the language file that b_ writes.
 */
package obnovik;

import static obnovik.AppDriver.*;
import static org.junit.Assert.*;

import FAAClib.E124_Monitor;
import FAAClib.E124_Remote;
import FAAClib.E124_Settings;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTabbedPane;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The application jobs: model choice, language, help, about, tabs, exit and the dialogs' own main(). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppJobsTest {

    /** System.exit calls seen; the exit itself is refused so that the test JVM lives on. */
    static volatile int exits;

    /**
     * Runs once before any test, so the exit guard is in place before the program starts.
     */
    @BeforeClass
    public static void startE124() {
        // Every permission is granted and only exits are intercepted, so the program behaves
        // normally apart from never ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The counter is volatile because the exit may be requested on another thread
                // while the test thread polls the counter in waitFor.
                exits++;
                throw new SecurityException("exit refused by the test");
            }
        });
        start("E124");
    }

    @AfterClass
    public static void cleanUp() throws Exception {
        // The security manager is removed first so later test classes in the same JVM can exit
        // normally; the deleted file is the one the language menu items write.
        System.setSecurityManager(null);
        Files.deleteIfExists(Path.of("language.cfg"));
    }

    @Test
    public void a_modelChoiceSetsPanelsModelAndBeans() {
        assertTrue(get(view(), "monitor") instanceof E124MonitorGUI);
        assertTrue(get(view(), "configuration") instanceof E124ConfigurationGUI);
        assertTrue(get(view(), "boardSettings") instanceof E124_Settings);
        assertTrue(get(view(), "boardMonitor") instanceof E124_Monitor);
        assertTrue(get(view(), "boardRemote") instanceof E124_Remote);
        assertEquals("E124", get(view(), "boardModel"));
    }

    @Test
    public void b_languageRelabelsAndPersists() throws Exception {
        // The menu's English text is captured first, so the wait can detect both the switch to
        // German and the switch back.
        JMenu file = get(view(), "fileMenu");
        String english = file.getText();
        menu("jMenuItemDE");
        waitFor(() -> !file.getText().equals(english), "File menu relabelled");
        // The language choice is persisted as a locale tag; reading it back through
        // readSavedLanguage checks that the saved value round-trips.
        assertEquals("de-DE", Files.readString(Path.of("language.cfg")));
        invoke(view(), "readSavedLanguage");
        assertEquals("de-DE", get(view(), "savedLanguage"));
        menu("jMenuItemEN");
        waitFor(() -> file.getText().equals(english), "File menu back in English");
        assertEquals("en-GB", Files.readString(Path.of("language.cfg")));
        // the board picture still shows the settings' logic, not the label's resource text
        onEventThread(() -> { });                       // the relabelling is done
        assertEquals("Logic " + settings().getLogicFlag().getLogic(), boardPictureText("jLbMicroTxt"));
    }

    @Test
    public void c_helpOpensTheHelpFile() throws Exception {
        // The desktop's PDF viewer is a recorder, found through XDG_DATA_HOME and XDG_CONFIG_HOME (pom.xml).
        Path data = Path.of(System.getenv("XDG_DATA_HOME")), config = Path.of(System.getenv("XDG_CONFIG_HOME"));
        // The record file is deleted before the menu is used, so an entry left from an earlier run
        // cannot satisfy the wait.
        Path record = data.resolve("opened");
        Files.createDirectories(data.resolve("applications"));
        Files.createDirectories(config);
        // The desktop entry's command appends the opened file's path (%f) to the record file.
        // mimeapps.list then makes this entry the default handler for PDFs.
        Files.writeString(data.resolve("applications/recorder.desktop"), "[Desktop Entry]\nType=Application\nName=Recorder\n"
                + "Exec=sh -c 'echo \"$1\" >> " + record + "' sh %f\nMimeType=application/pdf;\n");
        Files.writeString(config.resolve("mimeapps.list"), "[Default Applications]\napplication/pdf=recorder.desktop\n");
        Files.deleteIfExists(record);
        menu("helpMenuItem");
        waitFor(() -> Files.exists(record), "the help file handed to the PDF viewer");
        // The record must contain the absolute path of help.pdf in the working directory.
        waitFor(() -> read(record).contains(Path.of("help.pdf").toAbsolutePath().toString()), "help.pdf opened");
    }

    /**
     * Returns an empty string when the file cannot be read, so a read during the write only makes
     * waitFor poll again instead of failing the test.
     */
    private static String read(Path p) {
        try {
            return Files.readString(p);
        } catch (java.io.IOException ex) {
            return "";
        }
    }

    @Test
    public void d_aboutShowsTheVersion() {
        menu("aboutMenuItem");
        JDialog about = waitWindow(AboutDialog.class);
        assertTrue(texts(about).contains(ObnoVikView.getVersion()));
        click(about, "OK");
        waitFor(() -> !about.isShowing(), "About closed");
    }

    @Test
    public void e_fileMenuSwitchesTabs() {
        JTabbedPane tabs = get(view(), "jTabbedPaneMain");
        String[] items = {"jCfgMenuItem", "jTimerMenuItem", "jRemoteMenuItem", "jLogsMenuItem", "jMonitorMenuItem"};
        // Each menu item is paired with the tab index it must select. For example, jCfgMenuItem
        // selects tab 1 and jMonitorMenuItem returns to tab 0.
        int[] index = {1, 2, 3, 4, 0};
        for (int i = 0; i < items.length; i++) {
            // The index is copied into an effectively final local so the lambda can capture it.
            int expected = index[i];
            menu(items[i]);
            waitFor(() -> tabs.getSelectedIndex() == expected, items[i]);
        }
    }

    @Test
    public void f_dialogsOwnMainOpensTheirDialog() throws Exception {
        String[] dialogs = {"AccessoryDialog", "Bus2EasyDialog", "Bus2EasyStatusDialog", "E124LockDialog",
            "E145LockDialog", "E145PowerDialog", "ErrorAlarmDialog", "InputDialog", "LampDialog",
            "LanguageSelectionDialog", "ModeCfgPopupDialog", "ModeRemotePopupDialog", "ModeTimerPopupDialog",
            "MonitorDetails", "OtherDialog", "OutputDialog", "XcomManagement"};
        for (String name : dialogs) {
            Class<?> c = Class.forName("obnovik." + name);
            // The cast to Object passes the empty array as the single String[] argument; otherwise
            // invoke would spread it as zero varargs.
            c.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
            waitFor(() -> showingWindow(c::isInstance) != null, name);
            // Every instance of the dialog class is disposed on the event thread, so a leftover
            // window cannot satisfy the wait for a later dialog.
            for (Window w : Window.getWindows()) {
                if (c.isInstance(w)) {
                    onEventThread(w::dispose);
                }
            }
        }
    }

    @Test
    public void g_exitAsksAboutUnsavedWorkThenEnds() {
        // An unsaved configuration: No (here at the window's close button) keeps the program open,
        // Yes (here at File > Exit) lets the framework exit.
        invoke(configurationPanel(), "setModCfg", true);
        JFrame frame = view().getFrame();
        closeWindow(frame);
        answer("No");
        // The half-second pause leaves time for an exit to happen if No were wrongly taken as
        // consent.
        sleep(500);
        assertTrue(frame.isShowing());
        assertEquals(0, exits);
        menu("exitMenuItem");
        answer("Yes");
        waitFor(() -> exits == 1, "framework exit");
        assertTrue(view().isbCanExit());
    }
}
