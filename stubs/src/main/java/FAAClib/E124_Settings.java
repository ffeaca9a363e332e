/*
 * Replacement of the outside FAAClib library, written from the program's calls
 * (src/main/java/obnovik). Not the original code.
 */
package FAAClib;

/**
 * Configuration of an E124 board. A fresh object holds the board's factory defaults (the same
 * values as the generic default file defFile). The board has one electric lock; the lock-2 and
 * leaf-2 reverse-stroke values are kept equal to leaf 1 by the lock dialog.
 */
public class E124_Settings extends FAAC_Settings {

    /** Default programs, relative to the working folder: generic, and one per operator type. */
    public static final String defFile = "E124_default.prg";
    public static final String defFile0_NoFAAC = "E124_default_m0.prg";
    public static final String defFile1_413_415 = "E124_default_m1.prg";
    public static final String defFile2_391 = "E124_default_m2.prg";
    public static final String defFile3_S700_S800 = "E124_default_m3.prg";
    public static final String defFile4_418 = "E124_default_m4.prg";
    public static final String defFile5_450H = "E124_default_m5.prg";

    /** Operator type of motor 1 and 2, 0..5 as in getDefFileForMotor (0 = other maker). */
    int motor1Type, motor2Type;

    public E124_Settings() {
        this(DEFAULT_PASSWORD);
    }

    public E124_Settings(String password) {
        super(password);
        motor1Type = 1;
        motor2Type = 1;
    }

    public int getMotor1Type() { return motor1Type; }
    public void setMotor1Type(int type) { motor1Type = type; }
    public void setMotor2Type(int type) { motor2Type = type; }

    /**
     * Default program for an operator type 0..5; the generic defFile for any other value.
     */
    public static String getDefFileForMotor(int motorType) {
        switch (motorType) {
            case 0: return defFile0_NoFAAC;
            case 1: return defFile1_413_415;
            case 2: return defFile2_391;
            case 3: return defFile3_S700_S800;
            case 4: return defFile4_418;
            case 5: return defFile5_450H;
            default: return defFile;
        }
    }
}
