/*
 * Builds a small .s19 file in a temporary folder, starts the program for an E124 and runs the
 * tests in name order, each relying on the connection state the previous one left. The tests cover
 * refused names, a full update, a transfer restarted after injected Device faults, and two runs
 * against a Device started with "--bootloader". Each successful update is checked by waiting until
 * the file the Device writes under its port name equals the source file. That copy is then
 * deleted, so the next check waits for a fresh one.
 */
package obnovik;

import static obnovik.AppDriver.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Tools > Firmware update of an E124: the .s19 file record by record through the board's boot loader,
 * also for a board found in its boot loader at connection; and the refused file names.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FirmwareE124JobsTest {

    /**
     * Shared by all tests; bootLoader stays null until d_ creates it and is replaced in e_, which
     * is why cleanUp skips null entries.
     */
    private static Device device, bootLoader;
    private static Path dir;
    private static File s19;

    @BeforeClass
    public static void startE124() throws Exception {
        device = new Device("E124");
        dir = Files.createTempDirectory("fw124");
        // Header record of type 0 at address 0 carrying the bytes of "fw"; the file becomes this
        // S0 line, four S1 data lines and an S9 terminator.
        StringBuilder text = new StringBuilder(record(0, 0, "fw".getBytes()));
        // Four data records, at 0x1000, 0x1010, 0x1020 and 0x1030; the byte cast in the fill keeps
        // the low byte of the address, so the record at 0x1010 holds sixteen 0x10 bytes and the
        // one at 0x1000 sixteen zeros.
        for (int a = 0x1000; a < 0x1040; a += 16) {
            byte[] data = new byte[16];
            Arrays.fill(data, (byte) a);
            text.append('\n').append(record(1, a, data));
        }
        text.append('\n').append(record(9, 0, new byte[0])).append('\n');
        s19 = Files.writeString(dir.resolve("E124_test.s19"), text).toFile();
        start("E124");
    }

    @AfterClass
    public static void cleanUp() throws Exception {
        for (Device d : new Device[] {device, bootLoader}) {
            if (d != null) {
                d.close();
                Files.deleteIfExists(image(d));
            }
        }
        deleteFolder(dir);
    }

    @Test
    public void a_wrongFileNamesRefused() throws Exception {
        menu("connectBoardMenuItem");
        connectUsb("0000");
        // Both bad files hold the same valid S9 line, so here only the name prefix is wrong and in
        // the next file only the extension.
        updateFirmware(Files.writeString(dir.resolve("X124_test.s19"), "S9030000FC\n").toFile());
        expectMessage("fileS19NameNotOk");
        updateFirmware(Files.writeString(dir.resolve("E124_test.txt"), "S9030000FC\n").toFile());
        expectMessage("fileS19FormatNotOk");
        // Neither refusal leaves an update request pending.
        assertFalse(viewFlag("isFwUpdateRequest"));
    }

    @Test
    public void b_updateSendsEveryRecord() {
        updateFirmware(s19);
        expectMessage("fwUpdateOk");
        assertImageIsTheFile(device);
        // A finished update drops the USB connection, which is why c_ connects again first.
        assertFalse(viewFlag("isBoardConnectedUsb"));
    }

    @Test
    public void c_hRestartsTheTransfer() {
        menu("connectBoardMenuItem");
        connectUsb("0000");
        device.fault(1); // H in place of G: flash erase error
        updateFirmware(s19);
        // The dialog is matched by the first line of its resource text only.
        waitDialog(firstLine("RestartFwUpdate_Msg"));
        // Set while the first restart prompt is still up, so this setting acts on the restarted
        // transfer.
        device.fault(3); // after the restart: G and record 0 answered, record 1 refused
        expectMessage("RestartFwUpdate_Msg");
        expectMessage("RestartFwUpdate_Msg");
        expectMessage("fwUpdateOk");
        assertImageIsTheFile(device);
    }

    @Test
    public void d_boardInItsBootLoaderUpdated() {
        bootLoader = new Device("E124", "--bootloader");
        connectToBootLoader();
        // The file is chosen only once isFileReady turns true.
        waitFor(() -> viewFlag("isFileReady"), "flash erased (G)");
        updateFirmware(s19);
        expectMessage("fwUpdateOk");
        assertImageIsTheFile(bootLoader);
    }

    @Test
    public void e_plainBoardConnectsAfterABootLoaderConnection() throws Exception {
        // Removes any image the previous boot-loader Device left before it is closed and a new one
        // takes its place.
        Files.deleteIfExists(image(bootLoader));
        bootLoader.close();
        bootLoader = new Device("E124", "--bootloader");
        connectToBootLoader();
        menu("disconnectMenuItem");
        answer("OK");
        // Points the program's port search at the plain Device, so the next connection reaches it
        // and not the boot loader.
        System.setProperty("faaclib.ports", device.port);
        menu("connectBoardMenuItem");
        connectUsb("0000");
    }

    private static void connectToBootLoader() {
        menu("connectBoardMenuItem");
        answerConnectDialog(false);
        // Waits up to 60000 for a window whose texts contain the first line of the boot-loader
        // connection message, then expectMessage handles that message.
        waitFor(() -> showingWindow(w -> texts(w).contains(firstLine("ConnectionBoE124_Msg"))) != null, 60000,
                "board found in its boot loader");
        expectMessage("ConnectionBoE124_Msg");
    }

    private static String record(int type, int address, byte[] data) {
        // One S-record as uppercase hex: S, the type digit, the byte count (data plus two address
        // bytes plus the checksum byte), the 16-bit address, then the data.
        StringBuilder r = new StringBuilder(String.format("S%d%02X%04X", type, data.length + 3, address));
        // The checksum covers the count, both address bytes and every data byte.
        int sum = data.length + 3 + (address >> 8) + (address & 0xFF);
        for (byte b : data) {
            r.append(String.format("%02X", b & 0xFF));
            sum += b & 0xFF;
        }
        // Ones' complement of the low byte of the sum: for record(9, 0, {}) the sum is 3, giving
        // "S9030000FC", the line used in a_.
        return r.append(String.format("%02X", ~sum & 0xFF)).toString();
    }

    /**
     * Resolved against the working directory, named after the Device's port.
     */
    private static Path image(Device d) {
        return Path.of(d.port + "-E124-firmware.s19");
    }

    /** The first line of the view's resource text of that key. */
    private static String firstLine(String key) {
        return resourceText(key).split("\n")[0];
    }

    /** Tools > Firmware update; picks the file in the chooser when it opens. */
    private static void updateFirmware(File f) {
        menu("firmwareUsbMenuItem");
        chooseFile(f);
    }

    private static void assertImageIsTheFile(Device d) {
        waitForSameContent(image(d), s19.toPath(), "the stand-in's image equal to the file");
        // Deleted after the match so a later check cannot pass on this copy.
        image(d).toFile().delete();
    }
}
