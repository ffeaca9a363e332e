/*
 * Drives the application, started for an E124 with an E124 Device on USB, through the steps where
 * this model differs. These are the wizard's operator-type page, the per-type default choice, a
 * write to the board with read-back, and a .prg save and reload. The board, temp folder and
 * session are opened once in startE124 and shared by every test, and NAME_ASCENDING fixes the
 * order: job2 expects the mode popup on its tab click, and job6 works on the settings job4 read
 * back.
 */
package obnovik;

import static obnovik.AppDriver.*;
import static org.junit.Assert.*;

import FAAClib.E124_Settings;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Where the E124 differs: the default per operator type, the model's frames and its .prg file. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConfigurationE124JobsTest {

    static Device board;
    static Path dir;

    @BeforeClass
    public static void startE124() throws Exception {
        // The Device is opened before the application starts and closed in stop, so it lives for
        // the whole class.
        board = new Device("E124");
        dir = Files.createTempDirectory("cfge124");
        start("E124");
    }

    @AfterClass
    public static void stop() {
        board.close();
        deleteFolder(dir);
    }

    @Test
    public void job1_wizardAsksTheOperatorType() {
        menu("jMenuItemWizard");
        Window w = waitWindow(x -> x instanceof JDialog && texts(x).contains("Guided configuration"));
        click(w, "Next >");
        waitFor(() -> texts(w).contains("Number of motors"), "motors page");
        click(w, "One motor (single leaf)");
        JComboBox<String> type = findByName(w, "jCbMotorType");
        // invokeLater returns before the selection is made, so the next line polls until the combo
        // shows 450H.
        SwingUtilities.invokeLater(() -> type.setSelectedItem("450H"));
        waitFor(() -> "450H".equals(type.getSelectedItem()), "operator type chosen");
        for (String page : new String[] {"Encoders", "Travel limits", "Operating logic"}) {
            click(w, "Next >");
            waitFor(() -> texts(w).contains(page), page);
        }
        click(w, "Finish");
        assertTrue(answerAndSettle("OK").contains("The new configuration has been created."));
        E124_Settings s = (E124_Settings) settings();
        assertEquals(1, s.getMotorsNb());
        // The assert expects the 450H choice to be stored as motor type code 5.
        assertEquals(5, s.getMotor1Type());
        assertTrue(configurationPanel().isModCfg());
    }

    @Test
    public void job2_defaultOfTheOperatorTypeFromPopup() throws Exception {
        clickTab(1);
        pressButton(waitWindow(ModeCfgPopupDialog.class), "New (by hand)");
        loadDefault("S700 / S800");
        // A loaded default must serialize byte for byte to the shipped S700 / S800 file and must
        // leave the configuration unmodified.
        assertArrayEquals(Files.readAllBytes(Path.of(E124_Settings.defFile3_S700_S800)), prgBytes(settings()));
        assertTrue(settings() instanceof E124_Settings);
        assertFalse(configurationPanel().isModCfg());
    }

    @Test
    public void job4_writeToBoardAndReadBack() {
        // Started offline with one the board lacks: connecting must not read parts 1 and 3 over it.
        mousePress(get(configurationPanel(), "jBtResetToDefault"));
        answer("Yes");
        // The 450H default plus a pause A of 44 gives the bytes expected back from the board.
        loadDefault("450H");
        settings().setTimePauseA_sec(44);                                  // part 1
        byte[] written = prgBytes(settings());
        // transfer is given the board frame that ends the write; the connect follows the Yes
        // because the session has no board when the save is asked.
        transfer(board, "<- 02 02 9C", () -> {
            menu("jMenuItemSaveCfgOnBoard");
            answer("Yes");
            connectUsb("0000");
        });
        mousePress(get(configurationPanel(), "jBtResetToDefault"));
        answer("Yes");
        // Loading the 391 default replaces the memory, so the read-back can only match through the
        // board.
        loadDefault("391");
        transfer(board, "<- 02 00 0C", () -> menu("jMenuItemOpenCfgFromBoard"));
        assertReadBack(written, () -> prgBytes(settings()));
        assertFalse(configurationPanel().isModCfg());
    }

    @Test
    public void job6_savePrgFileAndLoadAgain() {
        settings().setTimePauseA_sec(33);
        byte[] saved = prgBytes(settings());
        menu("jMenuItemSaveCfgOnFile");
        // The name has no extension, and the reload opens E124_config.prg, so the save is expected
        // to add .prg.
        chooseFile(dir.resolve("E124_config").toFile());
        assertTrue(answerAndSettle("OK").contains("saved"));
        // Changing pause A after the save makes the reload's equality prove that the file was
        // read.
        settings().setTimePauseA_sec(1);
        menu("jMenuItemOpenCfgFromFile");
        chooseFile(dir.resolve("E124_config.prg").toFile());
        answerAndSettle("OK");
        assertArrayEquals(saved, prgBytes(settings()));
    }

    // ----------------------------------------------------------------------------------------

    /** Chooses the operator type in the default choice and confirms the loaded message. */
    private static void loadDefault(String type) {
        Window choice = waitWindow(E124DefaultChoiceDialog.class);
        click(choice, type);
        click(choice, "OK");
        // answerAndSettle returns the text of the message it confirmed, so the loaded notice is
        // checked as well as dismissed.
        assertTrue(answerAndSettle("OK").contains("The default configuration has been loaded."));
    }
}
