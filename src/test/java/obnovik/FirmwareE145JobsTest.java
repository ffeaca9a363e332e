/*
 * Writes a 1000-byte image from a fixed Random seed, so every run sends the same bytes, then
 * starts the program for an E145. The tests run in name order and cover refusals without a USB
 * link, refused names, a full update and a transfer restarted after a Device fault setting.
 * Success is checked by waiting until the file the Device writes under its port name matches the
 * source image.
 */
package obnovik;

import static obnovik.AppDriver.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Tools > Firmware update of an E145: the .bin image through the board's boot loader, and its refusals. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FirmwareE145JobsTest {

    private static Device device;
    private static Path dir, image;
    private static File bin;

    @BeforeClass
    public static void startE145() throws Exception {
        device = new Device("E145");
        // The file the Device writes under its port name; every success check compares it with
        // bin.
        image = Path.of(device.port + "-E145-firmware.bin");
        dir = Files.createTempDirectory("fw145");
        byte[] data = new byte[1000];
        new Random(145).nextBytes(data);
        bin = Files.write(dir.resolve("E145_test.bin"), data).toFile();
        start("E145");
    }

    @AfterClass
    public static void cleanUp() throws Exception {
        device.close();
        Files.deleteIfExists(image);
        deleteFolder(dir);
    }

    @Test
    public void a_refusedWithoutUsbConnection() {
        // A refused update opens no chooser, so no file is passed.
        updateFirmware(null);
        expectMessage("FwUpdateNoConn_msg");
        set(view(), "isBoardConnectedXcom", true);
        // With the Xcom flag forced on, the refusal names that link instead; the flag is reset
        // afterward so later tests see only the USB state.
        updateFirmware(null);
        expectMessage("FwUpdateXcom_msg");
        set(view(), "isBoardConnectedXcom", false);
    }

    @Test
    public void b_wrongFileNamesRefused() throws Exception {
        menu("connectBoardMenuItem");
        connectUsb("0000");
        // 600 zero bytes in both: here only the name prefix is wrong, in the next file only the
        // extension.
        updateFirmware(Files.write(dir.resolve("X145_test.bin"), new byte[600]).toFile());
        expectMessage("fileBinNameNotOk");
        updateFirmware(Files.write(dir.resolve("E145_test.hex"), new byte[600]).toFile());
        expectMessage("fileBinFormatNotOk");
        assertFalse(viewFlag("isFwUpdateRequest"));
    }

    @Test
    public void c_updateSendsTheImageThroughTheBootLoader() {
        updateFirmware(bin);
        expectMessage("fwUpdateOk");
        assertImageIsTheFile();
        // The finished update ends the USB session, so d_ connects again.
        assertFalse(viewFlag("isBoardConnectedUsb"));
    }

    @Test
    public void d_nckRestartsTheTransfer() {
        menu("connectBoardMenuItem");
        connectUsb("0000");
        device.fault(3); // US and length answered, block 0 refused
        updateFirmware(bin);
        expectMessage("RestartFwUpdate_Msg");
        expectMessage("fwUpdateOk");
        assertImageIsTheFile();
    }

    /** Tools > Firmware update; picks the file in the chooser when it opens (none: no chooser). */
    private static void updateFirmware(File f) {
        // Deleted first so assertImageIsTheFile waits for a new write instead of matching an older
        // copy.
        image.toFile().delete();
        menu("firmwareUsbMenuItem");
        if (f != null) {
            chooseFile(f);
        }
    }

    private static void assertImageIsTheFile() {
        waitForSameContent(image, bin.toPath(), "the stand-in's image equal to the file");
    }
}
