/*
 * Replacement of the outside FAAClib library, written from the program's calls
 * (src/main/java/obnovik). Not the original code.
 */
package FAAClib;

/**
 * GSM communicator accessory: configuration (0x8D), numbers to notify (0x8E) and its own SIM
 * number (0x93). A phone number is "-" when unset, else "+" and digits.
 */
public class FAAC_GCOM {

    /** Device name, at most 24 chars (the dialog pads it with '\0' to 24). */
    String deviceName = "";
    String numGcom = "-";
    String num1 = "-", num2 = "-", num3 = "-", num4 = "-";
    /** SMS resend period, hours 0..240. */
    int resendPeriod_hours = 2;
    final SmsEnableFlag smsEnableFlag = new SmsEnableFlag();

    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String name) { deviceName = name; }
    public String getNumGcom() { return numGcom; }
    public void setNumGcom(String number) { numGcom = number; }
    public String getNum1() { return num1; }
    public void setNum1(String number) { num1 = number; }
    public String getNum2() { return num2; }
    public void setNum2(String number) { num2 = number; }
    public String getNum3() { return num3; }
    public void setNum3(String number) { num3 = number; }
    public String getNum4() { return num4; }
    public void setNum4(String number) { num4 = number; }
    public int getResendPeriod_hours() { return resendPeriod_hours; }
    public void setResendPeriod_hours(int h) { resendPeriod_hours = h; }

    /** Live flags, changed in place by the accessory dialog. */
    public SmsEnableFlag getSmsEnableFlag() { return smsEnableFlag; }

    /**
     * Events that send an SMS (16-bit word raw, bit numbers as in the names; bits 00 and 14
     * unused).
     */
    public static class SmsEnableFlag extends FAAC_Settings.Bits {
        public boolean get01_FailGCOM() { return bit(1); }
        public void set01_FailGCOM(boolean v) { bit(1, v); }
        public boolean get02_FailBoard() { return bit(2); }
        public void set02_FailBoard(boolean v) { bit(2, v); }
        public boolean get03_Setup() { return bit(3); }
        public void set03_Setup(boolean v) { bit(3, v); }
        public boolean get04_Bus2Easy() { return bit(4); }
        public void set04_Bus2Easy(boolean v) { bit(4, v); }
        public boolean get05_Failsafe2Easy() { return bit(5); }
        public void set05_Failsafe2Easy(boolean v) { bit(5, v); }
        public boolean get06_Finecorsa1() { return bit(6); }
        public void set06_Finecorsa1(boolean v) { bit(6, v); }
        public boolean get07_Finecorsa2() { return bit(7); }
        public void set07_Finecorsa2(boolean v) { bit(7, v); }
        public boolean get08_FailsafeTrad() { return bit(8); }
        public void set08_FailsafeTrad(boolean v) { bit(8, v); }
        public boolean get09_MemCorrup() { return bit(9); }
        public void set09_MemCorrup(boolean v) { bit(9, v); }
        public boolean get10_FailMot1() { return bit(10); }
        public void set10_FailMot1(boolean v) { bit(10, v); }
        public boolean get11_FailMot2() { return bit(11); }
        public void set11_FailMot2(boolean v) { bit(11, v); }
        public boolean get12_ReqAss() { return bit(12); }
        public void set12_ReqAss(boolean v) { bit(12, v); }
        public boolean get13_CcLock() { return bit(13); }
        public void set13_CcLock(boolean v) { bit(13, v); }
        public boolean get15_ErrComm() { return bit(15); }
        public void set15_ErrComm(boolean v) { bit(15, v); }
    }
}
