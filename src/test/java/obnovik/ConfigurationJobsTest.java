/*
 * Runs configuration jobs 1 to 7 and the accessory data of job 17, with the application started
 * for an E145 and an E145 Device on USB. The tests share one session, board and temp folder and
 * run in name order, each on the memory the one before left. Job4 overwrites the board that job3
 * read, and job7 looks in the PDF for job5's logic S and 55 s pause A and job6's 42 s pause B.
 * Helpers build the accessory frames to compare, step through the wizard, and pull text from the
 * PDF, deflated streams included.
 */
package obnovik;

import static obnovik.AppDriver.*;
import static org.junit.Assert.*;

import FAAClib.E145_Settings;
import FAAClib.FAAC_GCOM;
import FAAClib.FAAC_NETCOM;
import FAAClib.FAAC_Settings;
import FAAClib.FAAC_frames;
import java.awt.Component;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The configuration jobs 1-7 and the accessory data of job 17 on an E145, with the board stand-in. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConfigurationJobsTest {

    /**
     * The last of the nine parts' requests a configuration read (0x30) or write (0x93) sends: once
     * the board saw it, the transfer ends with the progress.
     */
    static final String LAST_READ_FRAME = "<- 02 00 30", LAST_WRITE_FRAME = "<- 02 14 93";

    static Device board;
    static Path dir;

    @BeforeClass
    public static void startE145() throws Exception {
        board = new Device("E145");
        dir = Files.createTempDirectory("cfgjobs");
        start("E145");
    }

    @AfterClass
    public static void stop() {
        board.close();
        deleteFolder(dir);
    }

    @Test
    public void job1_wizardFromPopupMenuAndButton() {
        // First visit of the Settings tab (a click on it): the popup's New (wizard).
        clickTab(1);
        pressButton(waitWindow(ModeCfgPopupDialog.class), "New (wizard)");
        // A configuration made by the wizard counts as modified, and the jLBModCfg label must show
        // it.
        wizard("A");
        assertTrue(answerAndSettle("OK").contains("The new configuration has been created."));
        assertTrue(configurationPanel().isModCfg());
        assertTrue(((JLabel) get(configurationPanel(), "jLBModCfg")).isVisible());
        // File > Wizard: one motor, encoder and travel limit on motor 1, logic E; shown on the board picture.
        menu("jMenuItemWizard");
        wizard("E");
        answerAndSettle("OK");
        FAAC_Settings s = settings();
        assertTrue(s instanceof E145_Settings);
        assertEquals(1, s.getMotorsNb());
        assertEquals(1, s.getEncoderNb());
        assertEquals(1, s.getFinecorsaNb());
        assertEquals("E", s.getLogicFlag().getLogic());
        // assertSame shows that both panels hold the very object settings() returns, so an edit
        // made on one panel is seen by the other.
        assertSame(s, get(configurationPanel(), "boardSettings"));
        assertSame(s, get(monitorPanel(), "boardSettings"));
        assertEquals("Logic E", boardPictureText("jLbMicro"));
        assertEquals("1", boardPictureText("jLbEncoderNb"));
        assertEquals("1", boardPictureText("jLbTravelLimit"));
        // The panel's button opens it too; Cancel keeps the settings.
        mousePress(get(configurationPanel(), "jBtNewCfgFromWizard"));
        // Cancel on the first page shows no message, and the settings object must stay the same
        // instance.
        wizard(null);
        assertSame(s, settings());
    }

    @Test
    public void job2_factoryDefault() throws Exception {
        mousePress(get(configurationPanel(), "jBtResetToDefault"));
        answer("Yes");
        assertTrue(answerAndSettle("OK").contains("The default configuration has been loaded."));
        // The reset must give exactly the bytes of the shipped E145 default file.
        assertArrayEquals(Files.readAllBytes(Path.of(E145_Settings.defFile)), prgBytes(settings()));
        assertFalse(configurationPanel().isModCfg());
        assertEquals("Logic A", boardPictureText("jLbMicro"));
    }

    @Test
    public void job3_17_readFromBoardStartedOffline() throws Exception {
        // Pause A, the host name and the modified flag are changed first, so the read must
        // overwrite all three.
        settings().setTimePauseA_sec(99);
        ((FAAC_NETCOM) get(view(), "netcom")).setHostName("OLD");
        configurationPanel().setModCfg(true);
        transfer(board, LAST_READ_FRAME, () -> {
            menu("jMenuItemOpenCfgFromBoard");
            // The offline read first asks to connect; Yes leads to connectUsb inside the transfer.
            assertTrue(answer("Yes").contains("No board is connected. Connect now?"));
            connectUsb("0000");
        });
        // The stand-in holds the factory settings and empty accessories.
        assertReadBack(Files.readAllBytes(Path.of(E145_Settings.defFile)), () -> prgBytes(settings()));
        // A fresh FAAC_GCOM and FAAC_NETCOM give the frames expected from accessories that were
        // never set.
        assertReadBack(accessories(new FAAC_GCOM(), new FAAC_NETCOM()), () -> accessories());
        assertFalse(configurationPanel().isModCfg());
    }

    @Test
    public void job4_17_writeToBoardAndReadBack() throws Exception {
        FAAC_Settings s = settings();
        s.setTimePauseA_sec(77);
        s.getLogicFlag().setLogic("EP");
        ((FAAC_NETCOM) get(view(), "netcom")).setHostName("GATE7");
        ((FAAC_GCOM) get(view(), "gcom")).setNum1("3331234567");
        configurationPanel().setModCfg(true);
        // The expected bytes are taken before the write; the memory is then changed, so the
        // read-back can match only what the board kept.
        byte[] written = prgBytes(s);
        byte[] writtenAcc = accessories();
        transfer(board, LAST_WRITE_FRAME, () -> mousePress(get(configurationPanel(), "jBWriteOnBoard")));
        // A completed write clears the modified flag.
        assertFalse(configurationPanel().isModCfg());
        // Read back after changing the memory: the board holds what was written.
        s.setTimePauseA_sec(5);
        s.getLogicFlag().setLogic("A");
        ((FAAC_NETCOM) get(view(), "netcom")).setHostName("");
        ((FAAC_GCOM) get(view(), "gcom")).setNum1("");
        transfer(board, LAST_READ_FRAME, () -> mousePress(get(configurationPanel(), "jBtReadCfgFromBoard")));
        assertReadBack(written, () -> prgBytes(settings()));
        assertReadBack(writtenAcc, () -> accessories());
        assertEquals("Logic EP", boardPictureText("jLbMicro"));
    }

    @Test
    public void job5_loadPrgFile() throws Exception {
        // The file is written from a separate E145_Settings, so a match after the load shows its
        // values were copied into the session.
        E145_Settings s = new E145_Settings();
        s.setTimePauseA_sec(55);
        s.getLogicFlag().setLogic("S");
        File f = dir.resolve("other.prg").toFile();
        Files.write(f.toPath(), prgBytes(s));
        configurationPanel().setModCfg(true);
        menu("jMenuItemOpenCfgFromFile");
        chooseFile(f);
        assertTrue(answerAndSettle("OK").contains("The configuration has been loaded from the file."));
        assertArrayEquals(prgBytes(s), prgBytes(settings()));
        assertFalse(configurationPanel().isModCfg());
        assertEquals("Logic S", boardPictureText("jLbMicro"));
    }

    @Test
    public void job6_savePrgFileAndLoadAgain() throws Exception {
        settings().setTimePauseB_sec(42);
        configurationPanel().setModCfg(true);
        byte[] saved = prgBytes(settings());
        mousePress(get(configurationPanel(), "jBtExportCfgOnFile"));
        // Given without an extension, the file is expected to be written as E145_config.prg.
        chooseFile(dir.resolve("E145_config").toFile());
        assertTrue(answerAndSettle("OK").contains("The configuration has been saved to the file."));
        // Saving to a file clears the modified flag, as writing to the board does.
        assertFalse(configurationPanel().isModCfg());
        File f = dir.resolve("E145_config.prg").toFile();
        assertArrayEquals(saved, Files.readAllBytes(f.toPath()));
        settings().setTimePauseB_sec(1);
        mousePress(get(configurationPanel(), "jBtImportCfgFromFile"));
        chooseFile(f);
        answerAndSettle("OK");
        assertArrayEquals(saved, prgBytes(settings()));
    }

    @Test
    public void job7_printReportToPdf() throws Exception {
        menu("jMenuItemPrintCfgOnFile");
        chooseFile(dir.resolve("report").toFile());
        File pdf = dir.resolve("report.pdf").toFile();
        // The PDF may still be written after chooseFile returns, so the test polls the file's last
        // 16 bytes until the %%EOF marker appears.
        waitFor(() -> tail(pdf).contains("%%EOF"), "PDF written");
        // A non-empty boardCfgTmp.png must also be left in the chosen folder.
        assertTrue(dir.resolve("boardCfgTmp.png").toFile().length() > 0);
        String content = pdfText(Files.readAllBytes(pdf.toPath()));
        // The board picture at the size of the panel's board, and the settings loaded (job 5, 6).
        Component boardPane = get(configurationPanel(), "jLayeredPaneBoard");
        // The image's /Width and /Height in the PDF must equal the pixel size of the panel's board
        // component.
        assertTrue("board picture", content.contains("/Height " + boardPane.getHeight())
                && content.contains("/Width " + boardPane.getWidth()));
        // PDF text strings are written in parentheses, so values are searched with them.
        assertTrue(content.contains("(Operating logic)") && content.contains("(S)"));
        assertTrue(content.contains("(55s)") && content.contains("(42s)"));
    }

    // ----------------------------------------------------------------------------------------

    private static byte[] accessories() {
        // Reads the accessories from the view's live gcom and netcom objects.
        return accessories(get(view(), "gcom"), get(view(), "netcom"));
    }

    /**
     * Concatenates four frames in a fixed order: 0x8C from the NETCOM, then 0x8D, 0x8E and 0x93
     * from the GCOM, each built with an empty first argument. Two accessory states compare equal
     * exactly when these byte strings do.
     */
    private static byte[] accessories(FAAC_GCOM g, FAAC_NETCOM n) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(FAAC_frames.getFrame0x8C("", n));
        b.writeBytes(FAAC_frames.getFrame0x8D("", g));
        b.writeBytes(FAAC_frames.getFrame0x8E("", g));
        b.writeBytes(FAAC_frames.getFrame0x93("", g));
        return b.toByteArray();
    }

    /**
     * Goes through the wizard's pages: one motor, encoder and travel limit on motor 1 and the logic
     * given, then Finish (null: Cancel on the first page).
     */
    private static void wizard(String logic) {
        // The wizard is found by its "Guided configuration" text.
        Window w = waitWindow(x -> x instanceof JDialog && texts(x).contains("Guided configuration"));
        if (logic == null) {
            click(w, "Cancel");
            // The caller only goes on once the dialog has closed.
            waitFor(() -> !w.isShowing(), "wizard closed");
            return;
        }
        click(w, "Next >");
        waitFor(() -> texts(w).contains("Number of motors"), "motors page");
        click(w, "One motor (single leaf)");
        click(w, "Next >");
        waitFor(() -> texts(w).contains("Encoders"), "encoders page");
        click(w, "Encoder on motor 1");
        click(w, "Next >");
        waitFor(() -> texts(w).contains("Travel limits"), "travel limits page");
        click(w, "Limit switch on leaf 1");
        click(w, "Next >");
        waitFor(() -> texts(w).contains("Operating logic"), "logic page");
        JComboBox<String> box = findByName(w, "jCbLogic");
        // The selection is made on the event thread and then polled, as with the other combo
        // choices.
        SwingUtilities.invokeLater(() -> box.setSelectedItem(logic));
        waitFor(() -> logic.equals(box.getSelectedItem()), "logic chosen");
        click(w, "Finish");
        waitFor(() -> !w.isShowing(), "wizard closed");
    }

    private static String tail(File f) {
        try {
            byte[] b = Files.readAllBytes(f.toPath());
            // Decodes at most the last 16 bytes. A 100-byte file gives offset 84 and length 16; a
            // 10-byte file gives offset 0 and length 10.
            return new String(b, Math.max(0, b.length - 16), Math.min(16, b.length), StandardCharsets.ISO_8859_1);
        } catch (java.io.IOException ex) {
            // A file that cannot be read yet counts as empty, so waitFor keeps polling instead of
            // failing.
            return "";
        }
    }

    /** The PDF's text with its compressed streams inflated. */
    private static String pdfText(byte[] pdf) {
        // ISO-8859-1 maps each byte to one char, so string indexes are byte offsets into pdf.
        String raw = new String(pdf, StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(raw);
        // After a stream, i is set to its endstream, and the search resumes 6 chars further on,
        // past the "stream" inside "endstream".
        for (int i = raw.indexOf("stream"); i >= 0; i = raw.indexOf("stream", i + 6)) {
            // The data starts after the newline that follows the keyword. With no newline, indexOf
            // gives -1, start becomes 0, and the check below stops the scan.
            int start = raw.indexOf('\n', i) + 1;
            int end = raw.indexOf("endstream", start);
            if (start <= 0 || end < 0) {
                break;
            }
            Inflater inf = new Inflater();
            // A default Inflater expects the zlib wrapping that PDF Flate streams use.
            inf.setInput(pdf, start, end - start);
            byte[] buf = new byte[65536];
            try {
                int n;
                // inflate returns 0 once it needs more input or is finished, ending the loop.
                while ((n = inf.inflate(buf)) > 0) {
                    sb.append(new String(buf, 0, n, StandardCharsets.ISO_8859_1));
                }
            } catch (DataFormatException ex) {
                // not a deflated stream
            }
            i = end;
        }
        // Inflated text is appended after the raw text, so callers can search both.
        return sb.toString();
    }
}
