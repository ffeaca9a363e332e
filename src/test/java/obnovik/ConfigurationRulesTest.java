/*
 * Checks the rules the configuration jobs rest on, in a session started for an E145 while an E124
 * Device is the only board present. The rules are the first-visit gate of the Configuration menu,
 * refused .prg files, the save-as and overwrite prompts, declined board jobs and default, a board
 * of the other model, and the exit question for every mix of unsaved parts. The tests share one
 * session and temp folder and run in name order; b and d set the modified flag and expect refusals
 * to keep it and the memory unchanged.
 */
package obnovik;

import static obnovik.AppDriver.*;
import static org.junit.Assert.*;

import FAACbeans.FAACRemote;
import FAACbeans.FAACTimer;
import FAAClib.E124_Settings;
import FAAClib.E145_Settings;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTabbedPane;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The rules the configuration jobs rest on, in an E145 session with an E124 board on the line:
 * the first-visit gate, the .prg checks, the model gates, the modified flag and the exit question.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConfigurationRulesTest {

    static final String NOT_VALID = "does not hold a valid configuration";

    static Device otherBoard;
    static Path dir;

    @BeforeClass
    public static void startE145() throws Exception {
        otherBoard = new Device("E124");
        dir = Files.createTempDirectory("cfgrules");
        start("E145");
    }

    @AfterClass
    public static void stop() {
        otherBoard.close();
        deleteFolder(dir);
    }

    @Test
    public void a_configurationMenuWaitsForTheFirstVisitOfTheSettingsTab() {
        JMenu cfgMenu = get(view(), "cfgMenu");
        JTabbedPane tabs = get(view(), "jTabbedPaneMain");
        assertFalse(cfgMenu.isEnabled());
        // Switching by the File menu shows no popup and keeps the menu off.
        menu("jCfgMenuItem");
        // Switching by the menu changes the tab but must leave the Configuration menu disabled.
        waitFor(() -> tabs.getSelectedIndex() == 1, "Settings tab");
        assertFalse(cfgMenu.isEnabled());
        // A click on the tab: the popup once, then the menu.
        clickTab(1);
        pressButton(waitWindow(ModeCfgPopupDialog.class), "New (by hand)");
        answerAndSettle("OK");
        waitFor(cfgMenu::isEnabled, "Configuration menu enabled");
        clickTab(1);
        // After a fixed wait, the second click on the tab must not have brought up the popup.
        sleep(500);
        assertNull(showingWindow(w -> w instanceof ModeCfgPopupDialog));
    }

    @Test
    public void b_prgFileOfTheOtherModelBadContentOrNameIsRefused() throws Exception {
        byte[] before = prgBytes(settings());
        configurationPanel().setModCfg(true);
        byte[] good = Files.readAllBytes(Path.of(E145_Settings.defFile));
        byte[] corrupt = good.clone();
        // One changed byte keeps the length but must fail the content check.
        corrupt[10]++;
        Path[] files = {Path.of(E124_Settings.defFile), dir.resolve("corrupt.prg"), dir.resolve("short.prg"),
            dir.resolve("cfg.txt")};
        Files.write(files[1], corrupt);
        // The 40-byte copy tests a short file, and the good content under a .txt name tests the
        // name check.
        Files.write(files[2], Arrays.copyOf(good, 40));
        Files.write(files[3], good);
        // Each message belongs to the file at the same index.
        String[] messages = {NOT_VALID, NOT_VALID, NOT_VALID, "is not a configuration file (.prg)"};
        for (int i = 0; i < files.length; i++) {
            mousePress(get(configurationPanel(), "jBtImportCfgFromFile"));
            chooseFile(files[i].toFile());
            assertTrue(files[i].toString(), answerAndSettle("OK").contains(messages[i]));
            assertArrayEquals(before, prgBytes(settings()));
            // A refused load keeps both the memory and the modified flag.
            assertTrue(configurationPanel().isModCfg());
        }
    }

    @Test
    public void c_saveUnderAnotherNameWarnsAndAnExistingFileIsReplacedOnYes() throws Exception {
        File f = dir.resolve("mine.prg").toFile();
        // Pass 11 saves to "mine", so .prg is added; pass 12 saves to "mine.prg", which now
        // exists, so the replace question follows the name warning.
        for (int pause = 11; pause <= 12; pause++) {
            settings().setTimePauseA_sec(pause);
            mousePress(get(configurationPanel(), "jBtExportCfgOnFile"));
            chooseFile(dir.resolve(pause == 11 ? "mine" : "mine.prg").toFile());
            assertTrue(answerAndSettle("OK").contains("differs from the suggested one"));
            if (pause == 12) {
                assertTrue(answerAndSettle("Yes").contains("The file already exists. Replace it?"));
            }
            assertTrue(answerAndSettle("OK").contains("saved"));
            // Either way the file must end up holding the current settings.
            assertArrayEquals(prgBytes(settings()), Files.readAllBytes(f.toPath()));
        }
    }

    @Test
    public void d_declinedBoardJobsAndDefaultKeepTheModifiedConfiguration() throws Exception {
        byte[] before = prgBytes(settings());
        configurationPanel().setModCfg(true);
        menu("jMenuItemOpenCfgFromBoard");
        // Declining the connect prompt ends the read with a message instead of connecting.
        answer("No");
        assertTrue(answerAndSettle("OK").contains("Reading from the board needs a connected board."));
        mousePress(get(configurationPanel(), "jBWriteOnBoard"));
        answer("No");
        assertTrue(answerAndSettle("OK").contains("Writing to the board needs a connected board."));
        mousePress(get(configurationPanel(), "jBtResetToDefault"));
        // Answering No to the default question must keep the modified settings.
        assertTrue(answerAndSettle("No").contains("replaced by the default configuration"));
        assertArrayEquals(before, prgBytes(settings()));
        assertTrue(configurationPanel().isModCfg());
        assertTrue(((JLabel) get(configurationPanel(), "jLBModCfg")).isVisible());
    }

    @Test
    public void e_boardOfTheOtherModelIsRefusedAndNothingIsRead() {
        byte[] before = prgBytes(settings());
        menu("jMenuItemOpenCfgFromBoard");
        answer("Yes");
        answerConnectDialog(false);
        // The port scan goes on while the message is open and gives up after the last port.
        waitDialog("The connected board is not an E145 board.");
        // The background dialog may take up to 60 s to close while the remaining ports are tried.
        waitFor(() -> !((JDialog) get(view(), "backgroundWorkDialog")).isShowing(), 60000, "connection given up");
        answerAndSettle("OK");
        assertFalse(viewFlag("isBoardConnectedUsb"));
        assertArrayEquals(before, prgBytes(settings()));
        // The E124 Device's log must not contain that frame.
        assertFalse(otherBoard.output().contains("<- 02 00 01"));
    }

    @Test
    public void f_exitAsksAboutEachUnsavedPartAndNoKeepsTheProgram() throws Exception {
        // keys[i - 1] is the question for bitmask i: bit 0 for configuration, bit 1 for timer, bit
        // 2 for remote. For example, i = 5 sets configuration and remote and expects
        // ModCfgRadio_question.
        String[] keys = {"ModCfg_question", "ModTmr_question", "ModCfgTimer_question", "ModRadio_question",
            "ModCfgRadio_question", "ModTimerRadio_question", "ModCfgTimerRadio_question"};
        FAACTimer timer = timerPanel();
        FAACRemote remote = remotePanel();
        JFrame frame = view().getFrame();
        for (int i = 1; i <= 7; i++) {
            configurationPanel().setModCfg((i & 1) != 0);
            timer.setIsModTimer((i & 2) != 0);
            remote.setIsModRemote((i & 4) != 0);
            closeWindow(frame);
            // No must keep the program open: isbCanExit stays false and the frame stays shown.
            assertTrue(keys[i - 1], answerAndSettle("No").contains(resourceText(keys[i - 1])));
            assertFalse(view().isbCanExit());
            assertTrue(frame.isShowing());
        }
        // Only the timer and remote flags are cleared afterwards; the configuration flag keeps the
        // true set in the last pass.
        timer.setIsModTimer(false);
        remote.setIsModRemote(false);
    }
}
