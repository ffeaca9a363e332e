/*
 * Tests configuration jobs 8 to 17 on an E145. A Device created for the class is connected only in
 * job 16, where the board carries out a zero-partial command, and is closed after all tests. Every
 * job opens its dialog from the menu or from a board-picture label, edits fields on the event
 * thread, confirms, and checks the settings, the view's accessory beans or the board picture.
 * Before each job the configuration is set back to unmodified, and within a job it is reset again
 * before each further edit.
 */
package obnovik;

import static obnovik.AppDriver.*;
import static org.junit.Assert.*;

import FAACbeans.WarningMessageNoMovCmd;
import FAAClib.E145_Settings;
import FAAClib.FAAC_GCOM;
import FAAClib.FAAC_NETCOM;
import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.util.Calendar;
import java.util.Date;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Configuration jobs 8-16 and the accessory dialog of job 17 on an E145: each edit through the
 * Configuration menu or a click on the board picture, confirmed with OK, lands in the settings,
 * marks the configuration modified and shows on the board picture.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConfigurationDialogsJobsTest {

    /**
     * Created with password 1234, the same password job 16 gives when connecting over USB.
     */
    static Device board;

    @BeforeClass
    public static void startOnDefaultConfiguration() {
        // The device is created before the program starts and lives for the whole class.
        board = new Device("E145", "--password", "1234");
        start("E145");
        // Answering the first-time message loads the default configuration, which all jobs edit.
        openSettingsFirstTime(() -> answer("OK"));      // the default configuration is loaded
    }

    @AfterClass
    public static void stopBoard() {
        board.close();
    }

    @Before
    public void unmodified() {
        setConfigurationUnmodified();
    }

    @Test
    public void job08_inputsAndRadioChannels() {
        menu("input3MenuItem");
        InputDialog in = waitWindow(InputDialog.class);
        clickButton(in, "jRbStop");
        confirmEdit(in);
        // Input 3 is index 2 in the settings, and Stop is stored as type 4.
        assertEquals(4, settings().getInType(2).getInTypeWithoutNcFs());
        assertTrue(boardPictureIcon("jLbInput_3").endsWith("/inIconStop.png"));

        setConfigurationUnmodified();
        // Radio decoder 1 is index 0, and its dialog title ends with its name.
        clickBoardPicture("jLbRadioDec_1");
        InputDialog dec = waitWindow(InputDialog.class);
        assertTrue(dec.getTitle().endsWith("DEC 1"));
        clickButton(dec, "jRbClose");
        confirmEdit(dec);
        assertEquals(7, settings().getRadioDecType(0).getInTypeWithoutNcFs());
        assertTrue(boardPictureIcon("jLbRadioDec_1").endsWith("/inIconClose.png"));
    }

    @Test
    public void job09_outputsWithXfTimeAndCourtesyLight() {
        menu("outputMenuItem");
        OutputDialog out = waitWindow(OutputDialog.class);
        // The OK answers the warning that appears once about radio XF 2; the remaining steps
        // assume that warning does not come back.
        selectKey(out, "jCbTypeOut1", 14);
        answer("OK");                                   // the once-only warning on radio XF 2
        selectKey(out, "jCbTypeOut2", 3);
        setSpinner(out, "jSpinnerOut2", minutesSeconds(2, 30));
        confirmEdit(out);
        assertEquals(14, settings().getOutType(0).getOutTypeWithoutNc());
        assertEquals(3, settings().getOutType(1).getOutTypeWithoutNc());
        // 2 min 30 s is 150 s; in half-minute units that is 150 / 30 = 5.
        assertEquals(5, settings().getTimeOut2_secOrMin());     // half minutes
        JLabel xf2 = get(configurationPanel(), "jLbRadioXF_2");
        assertFalse(xf2.isEnabled());                   // radio XF 2 is taken by the output

        setConfigurationUnmodified();
        clickBoardPicture("jLbOutput");
        OutputDialog again = waitWindow(OutputDialog.class);
        // Output 2 switches from a timed output to type 11, where the spinner counts seconds. Type
        // 0 on output 1 frees radio XF 2 again.
        selectKey(again, "jCbTypeOut1", 0);
        selectKey(again, "jCbTypeOut2", 11);            // from a timed output to the electric lock, in seconds
        JSpinner out2 = get(again, "jSpinnerOut2");
        // The text is typed straight into the spinner's editor without committing it, so the check
        // shows OK picks up the typed value of 40.
        onEventThread(() -> ((JSpinner.DefaultEditor) out2.getEditor()).getTextField().setText("40"));
        confirmEdit(again);                             // OK straight after typing
        assertEquals(0, settings().getOutType(0).getOutTypeWithoutNc());
        assertEquals(40, settings().getTimeOut2_secOrMin());
        assertTrue(xf2.isEnabled());

        setConfigurationUnmodified();
        clickBoardPicture("jLbOutput");
        OutputDialog third = waitWindow(OutputDialog.class);
        JSpinner field = get(third, "jSpinnerOut2");
        onEventThread(() -> ((JSpinner.DefaultEditor) field.getEditor()).getTextField().setText("60"));
        confirmEdit(third);                             // above the maximum of 59, OK at once
        // A typed 60 is stored as the maximum of 59.
        assertEquals(59, settings().getTimeOut2_secOrMin());
    }

    @Test
    public void job10_operatingLogic() {
        menu("logicMenuItem");
        LogicDialog logic = waitWindow(LogicDialog.class);
        JComboBox<?> logics = get(logic, "jCbLogic");
        // The logic is selected by its item text, not by its index.
        onEventThread(() -> logics.setSelectedItem("EP"));
        setSpinner(logic, "jSpinnerPauseA", minutesSeconds(1, 10));
        confirmEdit(logic);
        assertEquals("EP", settings().getLogicFlag().getLogic());
        // The pause of 1 min 10 s is stored in seconds: 60 + 10 = 70.
        assertEquals(70, settings().getTimePauseA_sec());
        assertTrue(boardPictureText("jLbMicro").endsWith(" EP"));

        setConfigurationUnmodified();
        clickBoardPicture("jLbMicro");
        LogicDialog again = waitWindow(LogicDialog.class);
        JComboBox<?> list = get(again, "jCbLogic");
        onEventThread(() -> list.setSelectedItem("B"));
        confirmEdit(again);
        assertTrue(boardPictureText("jLbMicro").endsWith(" B"));
    }

    @Test
    public void job11_motorsTravelLimitsAndEncoders() {
        menu("enginMenuItem");
        E145EnginDialog engine = waitWindow(E145EnginDialog.class);
        clickButton(engine, "jRbTwoMotors");
        onEventThread(() -> {
            ((AbstractButton) get(engine, "jChBEncoder1")).setSelected(true);
            ((AbstractButton) get(engine, "jChBEncoder2")).setSelected(true);
            ((AbstractButton) get(engine, "jChBFinecorsa1")).setSelected(true);
            ((AbstractButton) get(engine, "jChBFinecorsa2")).setSelected(false);
        });
        confirmEdit(engine);
        assertEquals(2, settings().getMotorsNb());
        assertEquals(2, settings().getEncoderNb());
        assertEquals(1, settings().getFinecorsaNb());
        // Encoders and travel limits are counted from the check boxes: both encoders give 2, and
        // one travel limit gives 1.
        assertEquals("2", boardPictureText("jLbEncoderNb"));
        assertEquals("1", boardPictureText("jLbTravelLimit"));
        assertTrue(boardPictureIcon("jLbMotor").endsWith("_motor2.png"));

        setConfigurationUnmodified();
        clickBoardPicture("jLbEncoder");
        E145EnginDialog again = waitWindow(E145EnginDialog.class);
        clickButton(again, "jRbOneMotor");
        confirmEdit(again);
        // Going back to one motor also brings the encoder count on the picture down to 1.
        assertEquals(1, settings().getMotorsNb());
        assertEquals("1", boardPictureText("jLbEncoderNb"));
        assertTrue(boardPictureIcon("jLbMotor").endsWith("_motor1.png"));
    }

    @Test
    public void job12_busDevicesAndResetToDefault() {
        menu("busMenuItem");
        Bus2EasyDialog bus = waitWindow(Bus2EasyDialog.class);
        JTable safeties = get(bus, "jTableSicurezze");
        JTable commands = get(bus, "jTableDatori");
        // The NC flag on bus command 4 is set directly, to check that the dialog's confirm keeps a
        // flag it does not show.
        settings().getDatImp2easyTypeArray(4).setInNc(true);         // as read from the board
        onEventThread(() -> {
            // Row 3, column 1 of the safety table gets the dialog's kv16 entry, which must be
            // stored as type 16. Row 2 of the command table gets kvDat5, stored as 5.
            safeties.setValueAt(get(bus, "kv16"), 3, 1);
            commands.setValueAt(get(bus, "kvDat5"), 2, 1);
            ((AbstractButton) get(bus, "jChBFailsafe")).setSelected(false);
        });
        confirmEdit(bus);
        assertEquals(16, settings().getSec2easyTypeArray(3).getInTypeWithoutNcFs());
        assertEquals(5, settings().getDatImp2easyTypeArray(2).getInTypeWithoutNcFs());
        assertTrue(settings().getDatImp2easyTypeArray(4).isInNc());
        assertFalse(settings().getProgrammingFlag().get01_FailsafeBus());

        // Reset to default, per table, from the default file
        E145_Settings def = new E145_Settings();
        // A second, separate settings object is loaded from the default file to give the expected
        // values after both resets.
        def.loadDefaultPrgFileForBoard(new File(E145_Settings.defFile), "E145");
        setConfigurationUnmodified();
        clickBoardPicture("jLb2easy");
        Bus2EasyDialog again = waitWindow(Bus2EasyDialog.class);
        // Each table has its own reset button, and each asks for confirmation.
        mouseClick(get(again, "jBtResetToDefault"));
        answer("Yes");
        mouseClick(get(again, "jBtResetDatToDefault"));
        answer("Yes");
        confirmEdit(again);
        assertEquals(def.getSec2easyTypeArray(3).getInTypeWithoutNcFs(), settings().getSec2easyTypeArray(3).getInTypeWithoutNcFs());
        assertEquals(def.getDatImp2easyTypeArray(2).getInTypeWithoutNcFs(), settings().getDatImp2easyTypeArray(2).getInTypeWithoutNcFs());
        assertEquals(def.getProgrammingFlag().get01_FailsafeBus(), settings().getProgrammingFlag().get01_FailsafeBus());
    }

    @Test
    public void job13_twoElectricLocks() {
        menu("lockMenuItem");
        E145LockDialog lock = waitWindow(E145LockDialog.class);
        selectIndex(lock, "jCbTypeLock1", 1);                // other lock: NO/NC and time
        setSpinner(lock, "jSpTimeLock1", 2.5);
        // The open-lock box toggles the before-open flag, so the flag's value before the edit is
        // kept to check the inversion.
        clickButton(lock, "jChbOpenLock1");
        selectKey(lock, "jCBTipoReverseStroke2", 3);
        setSpinner(lock, "jSpTimeReverseStrokeLock2", 1.5);
        boolean before = settings().getTypeLock1().get1_BeforeOpen();
        confirmEdit(lock);
        assertTrue(settings().getTypeLock1().get7_0faac1other());
        assertEquals(!before, settings().getTypeLock1().get1_BeforeOpen());
        // 2.5 s becomes 25 tenths and 1.5 s becomes 15.
        assertEquals(25, settings().getTimeLock1_100msec());
        assertEquals(3, settings().getTypeReverseStrokeAnta2());
        assertEquals(15, settings().getTimeReverseStrokeAnta2_100msec());

        setConfigurationUnmodified();
        clickBoardPicture("jLbConnLock");
        E145LockDialog again = waitWindow(E145LockDialog.class);
        selectIndex(again, "jCbTypeLock2", 1);
        confirmEdit(again);
        assertTrue(settings().getTypeLock2().get7_0faac1other());

        // With a single motor the second lock's time is disabled; the flag is restored afterwards.
        settings().getProgrammingFlag().set00_SingleMotor(true);        // one motor: no lock 2
        menu("lockMenuItem");
        E145LockDialog one = waitWindow(E145LockDialog.class);
        assertFalse(((Component) get(one, "jSpTimeLock2")).isEnabled());
        clickButton(one, "jBCancel");                   // the button's action, as the keyboard gives it
        waitFor(() -> !one.isShowing(), "dialog closed");
        settings().getProgrammingFlag().set00_SingleMotor(false);

        int type = settings().getTypeReverseStrokeAnta1();
        // The value 4 is set directly and the dialog confirmed without changes; the 4 must
        // survive, and the old type is restored afterwards.
        settings().setTypeReverseStrokeAnta1(4);                        // a reverse stroke the list lacks
        setConfigurationUnmodified();
        menu("lockMenuItem");
        confirmEdit(waitWindow(E145LockDialog.class));
        assertEquals(4, settings().getTypeReverseStrokeAnta1());
        settings().setTypeReverseStrokeAnta1(type);
    }

    @Test
    public void job14_preFlashing() {
        clickBoardPicture("jLbLamp");
        LampDialog lamp = waitWindow(LampDialog.class);
        selectKey(lamp, "jCbLampType", 3);
        // The pre-flash time of 4 s is stored in tenths: 40.
        setSpinner(lamp, "jSpinnerTimePrelamp", 4);
        confirmEdit(lamp);
        assertEquals(3, settings().getTypePrelamp());
        assertEquals(40, settings().getTimePrelamp_100msec());

        setConfigurationUnmodified();
        menu("lampMenuItem");
        LampDialog again = waitWindow(LampDialog.class);
        selectKey(again, "jCbLampType", 1);
        confirmEdit(again);
        assertEquals(1, settings().getTypePrelamp());
    }

    @Test
    public void job15_sleep() {
        menu("powerMenuItem");
        E145PowerDialog power = waitWindow(E145PowerDialog.class);
        clickButton(power, "jRbPartial");
        // 2 min 5 s gives 125 s of sleep time.
        setSpinner(power, "jSpinnerSleepTime", minutesSeconds(2, 5));
        confirmEdit(power);
        assertTrue(settings().getProgrammingFlag().get06_Sleep());
        assertTrue(settings().getProgrammingFlag().get11_SleepVacc());
        assertEquals(125, ((E145_Settings) settings()).getTimeSleep_sec());

        setConfigurationUnmodified();
        clickBoardPicture("jLbPower");
        E145PowerDialog again = waitWindow(E145PowerDialog.class);
        clickButton(again, "jRbNone");
        confirmEdit(again);
        assertFalse(settings().getProgrammingFlag().get06_Sleep());
    }

    @Test
    public void job16_serviceRequestDaylightSavingAndZeroCycles() {
        // Daylight saving is captured so the check can expect the inverted value whatever the
        // default holds.
        boolean legal = settings().getProgrammingFlag().get07_LegalHour();
        menu("otherMenuItem");
        OtherDialog other = waitWindow(OtherDialog.class);
        // Zero partial is disabled while no board is connected.
        assertFalse(((Component) get(other, "jBtZeroPartial")).isEnabled());   // no board
        onEventThread(() -> ((AbstractButton) get(other, "jChBAssistance")).setSelected(true));
        setSpinner(other, "jSpinnerCycleNb", 1000);
        clickButton(other, "jChBLegalHour");
        confirmEdit(other);
        assertTrue(settings().getProgrammingFlag().get04_AssistanceReq());
        assertEquals(1000, settings().getNbcycleAssistance());
        assertEquals(!legal, settings().getProgrammingFlag().get07_LegalHour());

        // With a board: the panel's Other opens with Zero partial, which the board carries out
        menu("connectBoardMenuItem");
        connectUsb("1234");
        // The panel's Other is opened only after the background work dialog has closed, which the
        // wait uses as the sign that connecting has finished.
        waitFor(() -> !((Window) get(view(), "backgroundWorkDialog")).isShowing(), "connection work done");
        clickBoardPicture("jLbOther");
        OtherDialog online = waitWindow(OtherDialog.class);
        mouseClick(get(online, "jBtZeroPartial"));
        Window warning = waitWindow(WarningMessageNoMovCmd.class);
        AbstractButton yes = findByName(warning, "jBtYes");
        // The warning's Yes button is clicked by its name, on the event thread.
        onEventThread(yes::doClick);
        // The command is confirmed by the device's own output rather than by the program.
        waitFor(() -> board.output().contains("partial cycles zeroed"), "board zeroes the partial cycles");
        mouseClick(get(online, "jBCancel"));
        waitFor(() -> !online.isShowing(), "dialog closed");
    }

    @Test
    public void job17_accessoryDialog() {
        // Configuration > Accessories (the item is hidden at start-up; its action is the program's)
        menu("accessoriesMenuItem");
        AccessoryDialog acc = waitWindow(AccessoryDialog.class);
        typeInto(acc, "jTfGCOMname", "Gate");
        typeInto(acc, "jTfGCOMnum1", "+3905112345");
        setSpinner(acc, "jSpResendTime", 12);
        onEventThread(() -> ((AbstractButton) get(acc, "jCBgsmcom03_Setup")).setSelected(true));
        // Switching to NETCOM and back to GCOM must keep the SMS choices already made.
        clickButton(acc, "jRbNetcom");                  // the SMS choices outlast a look at NETCOM
        clickButton(acc, "jRbGcom");
        confirmEdit(acc);
        FAAC_GCOM gcom = get(view(), "gcom");
        // The device name can hold NUL padding, so NUL characters are removed before comparing.
        assertEquals("Gate", gcom.getDeviceName().replace("\0", ""));
        assertEquals("+3905112345", gcom.getNum1());
        // The second number, never typed, reads "-".
        assertEquals("-", gcom.getNum2());
        assertEquals(12, gcom.getResendPeriod_hours());
        assertTrue(gcom.getSmsEnableFlag().get03_Setup());

        setConfigurationUnmodified();
        menu("accessoriesMenuItem");
        AccessoryDialog net = waitWindow(AccessoryDialog.class);
        clickButton(net, "jRbNetcom");
        typeInto(net, "jTfNetcomHostame", "gate-lan");
        onEventThread(() -> ((AbstractButton) get(net, "jChBdhcp")).setSelected(false));
        // DHCP off enables the address spinners, and DHCP on disables them. The values are then
        // set with DHCP on, and they must still be stored.
        assertTrue(((Component) get(net, "jSpIp1")).isEnabled());      // a fixed address is typed in
        onEventThread(() -> ((AbstractButton) get(net, "jChBdhcp")).setSelected(true));
        assertFalse(((Component) get(net, "jSpMask3")).isEnabled());   // DHCP gives the address
        setSpinner(net, "jSpIp1", 192);
        setSpinner(net, "jSpIp4", 20);
        setSpinner(net, "jSpMask3", 255);
        confirmEdit(net);
        FAAC_NETCOM netcom = get(view(), "netcom");
        assertEquals("gate-lan", netcom.getHostName().replace("\0", ""));
        assertTrue(netcom.isIsDHCPset());
        assertEquals(192, netcom.getIP1());
        assertEquals(20, netcom.getIP4());
        assertEquals(255, netcom.getMASK3());
    }

    /**
     * Sets the named text field's text on the event thread.
     */
    private static void typeInto(Window dialog, String textField, String text) {
        JTextComponent t = get(dialog, textField);
        onEventThread(() -> t.setText(text));
    }

    /** A minutes:seconds spinner value. */
    private static Date minutesSeconds(int minutes, int seconds) {
        // The cleared calendar starts at the epoch in the default time zone; adding the seconds
        // gives a time whose minutes and seconds are the spinner value. For example, (2, 30) adds
        // 150 s and gives 00:02:30.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.add(Calendar.SECOND, minutes * 60 + seconds);
        return c.getTime();
    }

    /**
     * Returns the description of the board label's icon, which the checks match by its file-name
     * ending.
     */
    private static String boardPictureIcon(String labelField) {
        JLabel l = get(configurationPanel(), labelField);
        return ((ImageIcon) l.getIcon()).getDescription();
    }
}
