/*
 * Tests the configuration edits that differ on an E124, with the settings first loaded from the
 * type-1 operator default. The edits go through the Configuration menu, board-picture labels and
 * the power-supply pictures, and each is confirmed in its dialog. Before each job the
 * configuration is set back to unmodified, and within a job it is reset again before each further
 * edit. Each check reads the resulting values back from settings() or from the texts on the board
 * picture.
 */
package obnovik;

import static obnovik.AppDriver.*;
import static org.junit.Assert.*;

import FAAClib.E124_Settings;
import java.awt.Component;
import java.awt.Window;
import javax.swing.AbstractButton;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The configuration jobs where an E124 differs from an E145: motors with the operator type,
 * outputs edited one by one from the board picture, one electric lock on a chosen leaf, power
 * saving from the battery and power-supply pictures.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConfigurationDialogsE124JobsTest {

    @BeforeClass
    public static void startOnDefaultConfiguration() {
        start("E124");
        // The first opening of the settings asks for an operator type; type 1 is chosen, and the
        // message that follows is answered.
        openSettingsFirstTime(() -> {
            Window type = waitWindow(E124DefaultChoiceDialog.class);
            AbstractButton type1 = findByName(type, "jRbType1");
            onEventThread(type1::doClick);
            clickButton(type, "jBOk");
            answer("OK");                               // the default of that operator is loaded
        });
    }

    @Before
    public void unmodified() {
        // Each job starts from an unmodified configuration, so every confirmed edit begins from
        // the same state.
        setConfigurationUnmodified();
    }

    @Test
    public void job09_outputsOneByOne() {
        // Output 2's type is read before the edit, so the check after OK can prove that editing
        // output 1 alone left output 2 untouched.
        int out2 = settings().getOutType(1).getOutTypeWithoutNc();
        clickBoardPicture("jLbOutput1");
        OutputDialog out = waitWindow(OutputDialog.class);
        // Opened from the output-1 picture, the dialog has the output-2 list disabled.
        assertFalse(((Component) get(out, "jCbTypeOut2")).isEnabled());
        selectKey(out, "jCbTypeOut1", 19);                  // battery: an E124 output only
        confirmEdit(out);
        assertEquals(19, settings().getOutType(0).getOutTypeWithoutNc());
        assertEquals(out2, settings().getOutType(1).getOutTypeWithoutNc());
    }

    @Test
    public void job11_motorsWithOperatorType() {
        menu("enginMenuItem");
        E124EnginDialog engine = waitWindow(E124EnginDialog.class);
        clickButton(engine, "jRbTwoMotors");
        // Index 3 of the motor-type list must reach both motor types. Motor 1 is read through its
        // getter, and motor 2 is read from the field by name.
        selectIndex(engine, "jCbMotorType", 3);
        onEventThread(() -> {
            ((AbstractButton) get(engine, "jChBEncoder1")).setSelected(true);
            ((AbstractButton) get(engine, "jChBEncoder2")).setSelected(false);
            ((AbstractButton) get(engine, "jChBFinecorsa1")).setSelected(true);
            ((AbstractButton) get(engine, "jChBFinecorsa2")).setSelected(true);
        });
        confirmEdit(engine);
        assertEquals(2, settings().getMotorsNb());
        assertEquals(3, ((E124_Settings) settings()).getMotor1Type());
        assertEquals(3, (int) get(settings(), "motor2Type"));
        // With only encoder 1 and both travel limits selected, the board picture shows 1 encoder
        // and 2 travel limits.
        assertEquals("1", boardPictureText("jLbEncoderNb"));
        assertEquals("2", boardPictureText("jLbTravelLimit"));
    }

    @Test
    public void job13_oneElectricLock() {
        menu("lockMenuItem");
        E124LockDialog lock = waitWindow(E124LockDialog.class);
        selectIndex(lock, "jCbTypeLock1", 1);                    // other lock: NO/NC and time
        // Times are stored in tenths of a second: 3.0 s becomes 30 here, and 1.0 s of reverse
        // stroke becomes 10.
        setSpinner(lock, "jSpTimeLock1", 3.0);
        clickButton(lock, "jRbAnta2");
        selectKey(lock, "jCBTipoReverseStroke1", 2);
        setSpinner(lock, "jSpTimeReverseStrokeLock1", 1.0);
        confirmEdit(lock);
        assertTrue(settings().getTypeLock1().get7_0faac1other());
        assertEquals(30, settings().getTimeLock1_100msec());
        // Choosing leaf 2 sets two flags: a single-leaf lock, and that leaf being leaf 2.
        assertTrue(settings().getProgrammingFlag().get13_LockSingleLeaf());
        assertTrue(settings().getProgrammingFlag().get14_Leaf2());
        assertEquals(2, settings().getTypeReverseStrokeAnta1());
        assertEquals(2, settings().getTypeReverseStrokeAnta2());        // one lock: both leaves
        assertEquals(10, settings().getTimeReverseStrokeAnta2_100msec());

        // The single-motor flag is set directly in the settings and cleared again after the dialog
        // is checked, so later jobs still see two motors.
        settings().getProgrammingFlag().set00_SingleMotor(true);        // one motor: leaf 1 only
        menu("lockMenuItem");
        E124LockDialog one = waitWindow(E124LockDialog.class);
        assertFalse(((Component) get(one, "jRbAnta2")).isEnabled());
        assertFalse(((Component) get(one, "jRbBoth")).isEnabled());
        clickButton(one, "jBCancel");                   // the button's action, as the keyboard gives it
        waitFor(() -> !one.isShowing(), "dialog closed");
        settings().getProgrammingFlag().set00_SingleMotor(false);

        int type = settings().getTypeReverseStrokeAnta1();
        // The value 4 is written straight to the settings, and the flag is reset so the dialog
        // opens unmodified. Confirming the dialog unchanged must keep the 4, and the original
        // value is then restored.
        settings().setTypeReverseStrokeAnta1(4);                        // a reverse stroke the list lacks
        setConfigurationUnmodified();
        menu("lockMenuItem");
        confirmEdit(waitWindow(E124LockDialog.class));
        assertEquals(4, settings().getTypeReverseStrokeAnta1());
        settings().setTypeReverseStrokeAnta1(type);
    }

    @Test
    public void job15_powerFromBatteryAndSupply() {
        clickBoardPicture("jLbBattery");
        E124PowerDialog power = waitWindow(E124PowerDialog.class);
        // From the battery picture, Total sets Sleep and clears the sleep-on-mains flag.
        clickButton(power, "jRbTotal");
        confirmEdit(power);
        assertTrue(settings().getProgrammingFlag().get06_Sleep());
        assertFalse(settings().getProgrammingFlag().get11_SleepVacc());

        setConfigurationUnmodified();
        clickBoardPicture("jLbPowerSupply");
        E124PowerDialog supply = waitWindow(E124PowerDialog.class);
        // The power-supply picture opens the same dialog; Partial sets the sleep-on-mains flag.
        clickButton(supply, "jRbPartial");
        confirmEdit(supply);
        assertTrue(settings().getProgrammingFlag().get11_SleepVacc());

        setConfigurationUnmodified();
        menu("powerMenuItem");
        E124PowerDialog menuPower = waitWindow(E124PowerDialog.class);
        // None from the menu clears Sleep itself.
        clickButton(menuPower, "jRbNone");
        confirmEdit(menuPower);
        assertFalse(settings().getProgrammingFlag().get06_Sleep());
    }
}
