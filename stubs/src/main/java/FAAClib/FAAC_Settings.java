/*
 * Replacement of the outside FAAClib library, written from the program's calls
 * (src/main/java/obnovik). Not the original code.
 */
package FAAClib;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Configuration of a gate board, shared by every panel and dialog: getters hand back the live
 * sub-objects, which the dialogs change in place. FAAC_frames reads and fills the package-private
 * fields directly (board frames and .prg files). Times are whole seconds unless the name says
 * "_100msec" (tenths of a second).
 */
public abstract class FAAC_Settings {

    /** Password of a board that was never changed (4 ASCII chars). */
    static final String DEFAULT_PASSWORD = "0000";

    static final int NB_INPUTS = 5;
    static final int NB_RADIO = 2;
    static final int NB_OUTPUTS = 2;
    static final int NB_SEC_2EASY = 16;
    static final int NB_DAT_2EASY = 14;

    String password;

    final ProgrammingFlag programmingFlag = new ProgrammingFlag();
    final LogicFlag logicFlag = new LogicFlag();
    /** Wired inputs IN1..IN5. */
    final input[] inType = newInputs(NB_INPUTS, input.INACTIVE);
    /** Radio channels of the decoder (DEC1, DEC2) and of the plug-in receiver (XF1, XF2). */
    final input[] radioDecType = newInputs(NB_RADIO, input.INACTIVE);
    final input[] radioXfType = newInputs(NB_RADIO, input.INACTIVE);
    /** BUS-2easy safety devices, index = bus address 0..15 (codes 14..17). */
    final input[] sec2easyType = newInputs(NB_SEC_2EASY, 16);
    /** BUS-2easy command devices, index = bus address 0..13 (codes 4..13). */
    final input[] datImp2easyType = newInputs(NB_DAT_2EASY, input.INACTIVE);
    /** OUT1 (index 0), OUT2 (index 1). */
    final output[] outType = { new output(), new output() };

    /** Encoder / limit switches fitted on motor 1 and 2: 0 none, 1 fitted. */
    int encoderMotor1, encoderMotor2;
    int finecorsaMotor1, finecorsaMotor2;
    /** Motor force on opening, percent 0..100. */
    int forceOpenMotor1, forceOpenMotor2;

    int timePauseA_sec, timePauseB_sec;
    /** Closing delay of leaf 1 behind leaf 2, seconds. */
    int timeDelayCloseAnta_sec;
    /** Partial opening of OPEN B, percent of the full travel (max 80 with one motor). */
    int partialOpeningOpenB;
    /** Pre-flashing: type 0 none, 1 movement, 2 close, 3 open, 4 pause; time in tenths. */
    int typePrelamp, timePrelamp_100msec;
    /** Cycles before the assistance request (flag bit 04), 0..65000. */
    int nbcycleAssistance;
    /** OUT1/OUT2 time: seconds for type 11 (lock), half-minutes for types 3 and 14. */
    int timeOut1_secOrMin, timeOut2_secOrMin;

    /** Electric locks 1/2 and reverse stroke ("ram blow") of leaf 1/2. */
    final TypeLock typeLock1 = new TypeLock();
    final TypeLock typeLock2 = new TypeLock();
    int timeLock1_100msec, timeLock2_100msec;
    /** Reverse-stroke type: 0 none, 1 on close, 2 on open, 3 always. */
    int typeReverseStrokeAnta1, typeReverseStrokeAnta2;
    int timeReverseStrokeAnta1_100msec, timeReverseStrokeAnta2_100msec;

    /**
     * Factory defaults common to both boards; the sub-classes add their own.
     *
     * @param password board password to keep
     */
    FAAC_Settings(String password) {
        this.password = (password == null) ? DEFAULT_PASSWORD : password;

        logicFlag.raw = 0;                              // logic "A"
        inType[0].raw = 5;                              // OPEN A
        inType[1].raw = 6;                              // OPEN B
        inType[2].raw = 4 | input.NC;                   // STOP, NC
        inType[3].raw = 16 | input.NC;                  // closing safety, NC
        inType[4].raw = 17 | input.NC;                  // opening and closing safety, NC
        radioDecType[0].raw = 5;
        radioDecType[1].raw = 6;
        radioXfType[0].raw = 5;
        radioXfType[1].raw = 6;
        datImp2easyType[0].raw = 5;                     // OPEN A
        datImp2easyType[1].raw = 6;                     // OPEN B
        datImp2easyType[2].raw = 7;                     // CLOSE
        datImp2easyType[3].raw = 4;                     // STOP
        outType[0].raw = 1;                             // failsafe
        outType[1].raw = 2;                             // indicator lamp

        encoderMotor1 = 0;
        encoderMotor2 = 0;
        finecorsaMotor1 = 0;
        finecorsaMotor2 = 0;
        forceOpenMotor1 = 50;
        forceOpenMotor2 = 50;
        timePauseA_sec = 30;
        timePauseB_sec = 30;
        timeDelayCloseAnta_sec = 5;
        partialOpeningOpenB = 50;
        typePrelamp = 0;
        timePrelamp_100msec = 30;
        nbcycleAssistance = 10000;
        timeOut1_secOrMin = 2;
        timeOut2_secOrMin = 2;

        typeLock1.set1_BeforeOpen(true);
        typeLock2.set1_BeforeOpen(true);
        timeLock1_100msec = 20;
        timeLock2_100msec = 20;
        typeReverseStrokeAnta1 = 0;
        typeReverseStrokeAnta2 = 0;
        timeReverseStrokeAnta1_100msec = 10;
        timeReverseStrokeAnta2_100msec = 10;
    }

    private static input[] newInputs(int n, int code) {
        input[] a = new input[n];
        for (int i = 0; i < n; i++) {
            a[i] = new input(code);
        }
        return a;
    }

    /**
     * Reads a default .prg file into this object (same layout as an exported configuration).
     * Exactly FAAC_frames.FILE_PRG_LENGTH bytes are taken; bytes past the end of a shorter file
     * are 0xFF. A file that cannot be opened leaves the settings unchanged.
     *
     * @return true if the file was read and parsed
     */
    public boolean loadDefaultPrgFileForBoard(File prgFile, String boardModel) {
        byte[] image = new byte[FAAC_frames.FILE_PRG_LENGTH];
        try (InputStream in = new FileInputStream(prgFile)) {
            for (int i = 0; i < image.length; i++) {
                image[i] = (byte) in.read();
            }
        } catch (IOException ex) {
            Logger.getLogger(FAAC_Settings.class.getName()).log(Level.WARNING,
                    "Default file not read: {0}", ex.getMessage());
            return false;
        }
        try {
            FAAC_frames.parsePrgFile(image, this, boardModel);
        } catch (RuntimeException ex) {
            Logger.getLogger(FAAC_Settings.class.getName()).log(Level.WARNING,
                    "Default file " + prgFile + " not valid", ex);
            return false;
        }
        return true;
    }

    public String getPassword() { return password; }
    public void setPassword(String psw) { password = psw; }

    public ProgrammingFlag getProgrammingFlag() { return programmingFlag; }
    public LogicFlag getLogicFlag() { return logicFlag; }

    /** 1 when bit 00 (single motor) of the programming flags is set, else 2. */
    public int getMotorsNb() { return programmingFlag.get00_SingleMotor() ? 1 : 2; }
    public int getEncoderMotor1() { return encoderMotor1; }
    public void setEncoderMotor1(int n) { encoderMotor1 = n; }
    public int getEncoderMotor2() { return encoderMotor2; }
    public void setEncoderMotor2(int n) { encoderMotor2 = n; }
    public int getEncoderNb() { return encoderMotor1 + encoderMotor2; }
    public int getFinecorsaMotor1() { return finecorsaMotor1; }
    public void setFinecorsaMotor1(int n) { finecorsaMotor1 = n; }
    public int getFinecorsaMotor2() { return finecorsaMotor2; }
    public void setFinecorsaMotor2(int n) { finecorsaMotor2 = n; }
    public int getFinecorsaNb() { return finecorsaMotor1 + finecorsaMotor2; }
    public int getForceOpenMotor1() { return forceOpenMotor1; }
    public int getForceOpenMotor2() { return forceOpenMotor2; }

    public input[] getInType() { return inType; }
    public input getInType(int index) { return inType[index]; }
    public input[] getRadioDecType() { return radioDecType; }
    public input getRadioDecType(int index) { return radioDecType[index]; }
    public input[] getRadioXfType() { return radioXfType; }
    public input getRadioXfType(int index) { return radioXfType[index]; }
    public input[] getSec2easyTypeArray() { return sec2easyType; }
    public input getSec2easyTypeArray(int index) { return sec2easyType[index]; }
    public input[] getDatImp2easyTypeArray() { return datImp2easyType; }
    public input getDatImp2easyTypeArray(int index) { return datImp2easyType[index]; }
    public output getOutType(int index) { return outType[index]; }

    public int getTimePauseA_sec() { return timePauseA_sec; }
    public void setTimePauseA_sec(int s) { timePauseA_sec = s; }
    public int getTimePauseB_sec() { return timePauseB_sec; }
    public void setTimePauseB_sec(int s) { timePauseB_sec = s; }
    public int getTimeDelayCloseAnta_sec() { return timeDelayCloseAnta_sec; }
    public int getPartialOpeningOpenB() { return partialOpeningOpenB; }
    public void setPartialOpeningOpenB(int percent) { partialOpeningOpenB = percent; }
    public int getTypePrelamp() { return typePrelamp; }
    public void setTypePrelamp(int type) { typePrelamp = type; }
    public int getTimePrelamp_100msec() { return timePrelamp_100msec; }
    public void setTimePrelamp_100msec(int t) { timePrelamp_100msec = t; }
    public int getNbcycleAssistance() { return nbcycleAssistance; }
    public void setNbcycleAssistance(int cycles) { nbcycleAssistance = cycles; }
    public int getTimeOut1_secOrMin() { return timeOut1_secOrMin; }
    public void setTimeOut1_secOrMin(int t) { timeOut1_secOrMin = t; }
    public int getTimeOut2_secOrMin() { return timeOut2_secOrMin; }
    public void setTimeOut2_secOrMin(int t) { timeOut2_secOrMin = t; }

    public TypeLock getTypeLock1() { return typeLock1; }
    public TypeLock getTypeLock2() { return typeLock2; }
    public int getTimeLock1_100msec() { return timeLock1_100msec; }
    public void setTimeLock1_100msec(int t) { timeLock1_100msec = t; }
    public int getTimeLock2_100msec() { return timeLock2_100msec; }
    public void setTimeLock2_100msec(int t) { timeLock2_100msec = t; }
    public int getTypeReverseStrokeAnta1() { return typeReverseStrokeAnta1; }
    public void setTypeReverseStrokeAnta1(int type) { typeReverseStrokeAnta1 = type; }
    public int getTypeReverseStrokeAnta2() { return typeReverseStrokeAnta2; }
    public void setTypeReverseStrokeAnta2(int type) { typeReverseStrokeAnta2 = type; }
    public int getTimeReverseStrokeAnta1_100msec() { return timeReverseStrokeAnta1_100msec; }
    public void setTimeReverseStrokeAnta1_100msec(int t) { timeReverseStrokeAnta1_100msec = t; }
    public int getTimeReverseStrokeAnta2_100msec() { return timeReverseStrokeAnta2_100msec; }
    public void setTimeReverseStrokeAnta2_100msec(int t) { timeReverseStrokeAnta2_100msec = t; }

    /** A word of flag bits: bit n of raw is flag n. Shared by the flag types of FAAClib. */
    static class Bits {
        int raw;

        boolean bit(int n) { return ((raw >>> n) & 1) != 0; }

        void bit(int n, boolean v) {
            if (v) {
                raw |= 1 << n;
            } else {
                raw &= ~(1 << n);
            }
        }

        /** Fresh array, index = bit number. */
        boolean[] toArray(int size) {
            boolean[] a = new boolean[size];
            for (int i = 0; i < size; i++) {
                a[i] = bit(i);
            }
            return a;
        }
    }

    /**
     * One input (wired, radio or BUS-2easy). Board byte raw: bits 0..5 function code, bit 6 NC,
     * bit 7 failsafe. Codes: 0/1 emergency close/open with memory, 2/3 emergency close/open,
     * 4 STOP, 5 OPEN A, 6 OPEN B, 7 CLOSE, 8/9 OPEN A/B automatic, 10 CLOSE PRIO, 11/12 OPEN A/B
     * PRIO, 13 inactive, 14 open, 15 safety on opening, 16 safety on closing, 17 safety on both,
     * 18 timer, 19 timer jolly, 20..22 coast.
     */
    public static class input extends Bits {
        static final int INACTIVE = 13;
        static final int CODE_MASK = 0x3F;
        static final int NC = 0x40;
        static final int FS = 0x80;

        input(int raw) { this.raw = raw; }

        public byte getInTypeWithoutNcFs() { return (byte) (raw & CODE_MASK); }
        public void setInTypeWithoutNcFs(byte code) { raw = (raw & ~CODE_MASK) | (code & CODE_MASK); }
        public boolean isInNc() { return bit(6); }
        public void setInNc(boolean nc) { bit(6, nc); }
        public boolean isInFailsafe() { return bit(7); }
        public void setInFailsafe(boolean fs) { bit(7, fs); }
    }

    /**
     * One output. Board byte raw: bits 0..6 function code, bit 7 NC. Codes: 0 always active,
     * 1 failsafe, 2 indicator lamp, 3 courtesy light, 4 error, 5..8 alarm open/closed/motion/
     * emergency, 9 opening, 10 closing, 11 lock, 12 safety alarm, 13 traffic light, 14 XF timed,
     * 15 XF impulse, 16/17 leaf 1/2 moving, 18 intrusion, 19 battery.
     */
    public static class output extends Bits {
        static final int CODE_MASK = 0x7F;

        public byte getOutTypeWithoutNc() { return (byte) (raw & CODE_MASK); }
        public void setOutTypeWithoutNc(byte code) { raw = (raw & ~CODE_MASK) | (code & CODE_MASK); }
        public boolean isOutNc() { return bit(7); }
        public void setOutNc(boolean nc) { bit(7, nc); }
    }

    /**
     * Programming flags, 16-bit word raw: 00 single motor, 01 failsafe on BUS-2easy safeties,
     * 04 assistance request, 06 sleep, 07 daylight-saving time, 11 sleep also cuts the accessory
     * supply, 13 lock on one leaf only, 14 that leaf is leaf 2.
     */
    public static class ProgrammingFlag extends Bits {
        public boolean get00_SingleMotor() { return bit(0); }
        public void set00_SingleMotor(boolean v) { bit(0, v); }
        public boolean get01_FailsafeBus() { return bit(1); }
        public void set01_FailsafeBus(boolean v) { bit(1, v); }
        public boolean get04_AssistanceReq() { return bit(4); }
        public void set04_AssistanceReq(boolean v) { bit(4, v); }
        public boolean get06_Sleep() { return bit(6); }
        public void set06_Sleep(boolean v) { bit(6, v); }
        public boolean get07_LegalHour() { return bit(7); }
        public void set07_LegalHour(boolean v) { bit(7, v); }
        public boolean get11_SleepVacc() { return bit(11); }
        public void set11_SleepVacc(boolean v) { bit(11, v); }
        public boolean get13_LockSingleLeaf() { return bit(13); }
        public void set13_LockSingleLeaf(boolean v) { bit(13, v); }
        public boolean get14_Leaf2() { return bit(14); }
        public void set14_Leaf2(boolean v) { bit(14, v); }
    }

    /**
     * Electric-lock type byte raw: bit 0 release before closing, bit 1 before opening, bit 6
     * contact (0 NO, 1 NC), bit 7 lock kind (0 the maker's own lock, 1 other lock).
     */
    public static class TypeLock extends Bits {
        public boolean get0_BeforeClose() { return bit(0); }
        public void set0_BeforeClose(boolean v) { bit(0, v); }
        public boolean get1_BeforeOpen() { return bit(1); }
        public void set1_BeforeOpen(boolean v) { bit(1, v); }
        public boolean get6_0Na1Nc() { return bit(6); }
        public void set6_0Na1Nc(boolean v) { bit(6, v); }
        public boolean get7_0faac1other() { return bit(7); }
        public void set7_0faac1other(boolean v) { bit(7, v); }
    }

    /** Operating logic; raw is the logic code, an index into NAMES. */
    public static class LogicFlag extends Bits {
        static final String[] NAMES = { "A", "A1", "E", "EP", "S", "SA", "B", "C", "AP", "P" };

        /** The names of all logics, in code order. */
        public static String[] getLogicNames() {
            return NAMES.clone();
        }

        /** Name of the logic, "?" followed by the code for an unknown code. */
        public String getLogic() {
            return (raw >= 0 && raw < NAMES.length) ? NAMES[raw] : "?" + raw;
        }

        /** Selects the logic of that name; an unknown name leaves the logic unchanged. */
        public void setLogic(String name) {
            for (int i = 0; i < NAMES.length; i++) {
                if (NAMES[i].equals(name)) {
                    raw = i;
                    return;
                }
            }
        }
    }
}
