/*
 * Replacement of the outside FAAClib library, written from the program's calls
 * (src/main/java/obnovik). Not the original code.
 */
package FAAClib;

/**
 * Live status of a board, filled by FAAC_frames from the monitor (0x86, 0x77), board data (0x88)
 * and BUS-2easy (0x8B) replies. The flag words are package-private raw ints (bit n of raw is the
 * getter named "nn_"); the same objects are handed out on every call.
 */
public abstract class FAAC_Monitor {

    /** "E145" or "E124". */
    String boardType;
    String boardSerialId = "";
    /** Firmware version "SW1.SW2", one char each (e.g. '1', '5'). */
    char boardSwVersion_SW1 = '0', boardSwVersion_SW2 = '0';
    /** Memory/protocol version letter; 'C' selects the 0x11 log request. */
    char versionMem = ' ';
    /** Date of the last firmware update; year counted from 2000. */
    int lastFW_day, lastFW_month, lastFW_year;
    int nbCyclesAbsolute, nbCyclesPartial;

    /**
     * Automation state: 0..13 normal states, (byte) 0x80..0x87 special states (see the monitor
     * display).
     */
    byte state;
    /** Leaf positions, percent 0..100 (0 closed). */
    int positionMotor1_percentage, positionMotor2_percentage;
    int timeCountDownPause_sec;

    /** Board clock: dayOfTheWeek 0 Sunday .. 6 Saturday, month 1..12, year counted from 2000. */
    int minutes, hour, day = 1, dayOfTheWeek, month = 1, year;

    /** Supply voltages in 10 mV units, motor currents in 10 mA units; speeds as a 0..100 level. */
    int voltageAcc_10mV, voltageMot_10mV, voltageBat_10mV;
    int currentMot1_10mA, currentMot2_10mA;
    int speedMot1, speedMot2;

    final Errors error = new Errors();
    final Allarms allarm = new Allarms();
    final AllarmsBis allarmBis = new AllarmsBis();
    final Battery battery = new Battery();
    final LedState ledState = new LedState();
    final PhysicalInsOuts physicalIns = new PhysicalInsOuts();
    final Subscribed2easy subscribed2easy = new Subscribed2easy();
    final ActiveSec2easy activeSec2easy = new ActiveSec2easy();
    final ActiveDat2easy activeDat2easy = new ActiveDat2easy();
    final Device2easyError device2easyError = new Device2easyError();

    FAAC_Monitor(String boardType) {
        this.boardType = boardType;
    }

    public String getBoardType() { return boardType; }
    public String getBoardSerialId() { return boardSerialId; }
    public char getBoardSwVersion_SW1() { return boardSwVersion_SW1; }
    public char getBoardSwVersion_SW2() { return boardSwVersion_SW2; }
    public char getVersionMem() { return versionMem; }
    public int getLastFW_day() { return lastFW_day; }
    public int getLastFW_month() { return lastFW_month; }
    public int getLastFW_year() { return lastFW_year; }
    public int getNbCyclesAbsolute() { return nbCyclesAbsolute; }
    public int getNbCyclesPartial() { return nbCyclesPartial; }

    public byte getState() { return state; }
    public int getPositionMotor1_percentage() { return positionMotor1_percentage; }
    public int getPositionMotor2_percentage() { return positionMotor2_percentage; }
    public int getTimeCountDownPause_sec() { return timeCountDownPause_sec; }

    public int getMinutes() { return minutes; }
    public void setMinutes(int m) { minutes = m; }
    public int getHour() { return hour; }
    public void setHour(int h) { hour = h; }
    public int getDay() { return day; }
    public void setDay(int d) { day = d; }
    public int getDayOfTheWeek() { return dayOfTheWeek; }
    public void setDayOfTheWeek(int dow) { dayOfTheWeek = dow; }
    public int getMonth() { return month; }
    public void setMonth(int m) { month = m; }
    public int getYear() { return year; }
    public void setYear(int y) { year = y; }

    public int getVoltageAcc_10mV() { return voltageAcc_10mV; }
    public int getVoltageMot_10mV() { return voltageMot_10mV; }
    public int getVoltageBat_10mV() { return voltageBat_10mV; }
    public int getCurrentMot1_10mA() { return currentMot1_10mA; }
    public int getCurrentMot2_10mA() { return currentMot2_10mA; }
    public int getSpeedMot1() { return speedMot1; }
    public int getSpeedMot2() { return speedMot2; }

    public Errors getError() { return error; }
    public Allarms getAllarm() { return allarm; }
    public AllarmsBis getAllarmBis() { return allarmBis; }
    public Battery getBattery() { return battery; }
    public LedState getLedState() { return ledState; }
    public PhysicalInsOuts getPhysicalIns() { return physicalIns; }
    public Subscribed2easy getSubscribed2easy() { return subscribed2easy; }
    public ActiveSec2easy getActiveSec2easy() { return activeSec2easy; }
    public ActiveDat2easy getActiveDat2easy() { return activeDat2easy; }
    public Device2easyError getDevice2easyError() { return device2easyError; }

    public boolean isSomeErrorsPresent() { return error.raw != 0; }

    /**
     * Any alarm: the alarm word, the alarms of the second word (its bits 08..11 only tell the
     * encoder kind) or the battery in use.
     */
    public boolean isSomeAllarmsPresent() {
        return allarm.raw != 0 || (allarmBis.raw & ~AllarmsBis.ENCODER_INFO) != 0
                || battery.get1_BatteryInUse();
    }

    /**
     * Error word (32 bits): 00 board fault, 01 setup data, 03 accessory supply, 04 BUS-2easy,
     * 06 BUS-2easy short circuit, 07 BUS-2easy failsafe, 08/09 limit switch 1/2, 10 failsafe,
     * 11 configuration, 12/13 motor 1/2 fault, 14 programming, 15 BUS-2easy data, 16 hardware
     * fault, 17 EEPROM, 18 movement timeout, 21/22 BUS encoder 1/2, 27 thermal protection,
     * 31 BUS roll-call.
     */
    public static class Errors extends FAAC_Settings.Bits {
        public boolean get00_errGuastoScheda() { return bit(0); }
        public boolean get01_errDataSetup() { return bit(1); }
        public boolean get03_errVacc() { return bit(3); }
        public boolean get04_err2easy() { return bit(4); }
        public boolean get06_err2easyCc() { return bit(6); }
        public boolean get07_errFailsafe2easy() { return bit(7); }
        public boolean get08_errFC1() { return bit(8); }
        public boolean get09_errFC2() { return bit(9); }
        public boolean get10_errFailsafe() { return bit(10); }
        public boolean get11_errConf() { return bit(11); }
        public boolean get12_errFailMotor1() { return bit(12); }
        public boolean get13_errFailMotor2() { return bit(13); }
        public boolean get14_errProg() { return bit(14); }
        public boolean get15_errData2easy() { return bit(15); }
        public boolean get16_errHWfail() { return bit(16); }
        public boolean get17_errE2prom() { return bit(17); }
        public boolean get18_errTimeoutMov() { return bit(18); }
        public boolean get21_errEnc1_2easy() { return bit(21); }
        public boolean get22_errEnc2_2easy() { return bit(22); }
        public boolean get27_errThermalBlock() { return bit(27); }
        public boolean get31_errAppello() { return bit(31); }
    }

    /** Alarm word (32 bits), bit numbers as in the getter names. */
    public static class Allarms extends FAAC_Settings.Bits {
        public boolean get01_allAppello2easy() { return bit(1); }
        public boolean get02_allAssistReq() { return bit(2); }
        public boolean get03_allNumObstOpen() { return bit(3); }
        public boolean get04_allNumObstClose() { return bit(4); }
        public boolean get05_allE2PROM() { return bit(5); }
        public boolean get06_allFullRadioMem() { return bit(6); }
        public boolean get07_allBusSleep() { return bit(7); }
        public boolean get08_allNoStdPsw() { return bit(8); }
        public boolean get09_allHoldposition() { return bit(9); }
        public boolean get10_Emergency() { return bit(10); }
        public boolean get12_allIdentOngoing() { return bit(12); }
        public boolean get14_allPartialOpenOngoing() { return bit(14); }
        public boolean get15_allPartialCloseOngoing() { return bit(15); }
        public boolean get16_allOpenPartial() { return bit(16); }
        public boolean get17_allTimerData() { return bit(17); }
        public boolean get18_allFailsafe2easy() { return bit(18); }
        public boolean get19_allFailsafeTrad() { return bit(19); }
        public boolean get20_allCcLock2() { return bit(20); }
        public boolean get21_allCcLock1() { return bit(21); }
        public boolean get22_allObstAnta1() { return bit(22); }
        public boolean get23_allObstAnta2() { return bit(23); }
        public boolean get24_allCClamp() { return bit(24); }
        public boolean get26_allCloseReq() { return bit(26); }
        public boolean get27_allTimerFun() { return bit(27); }
        public boolean get28_allFirstMov() { return bit(28); }
        public boolean get29_allMovIndep() { return bit(29); }
        public boolean get30_allCfgStdInUse() { return bit(30); }
        public boolean get31_allMissedHour() { return bit(31); }
    }

    /**
     * Second alarm word (16 bits, alarms 32..45 = bits 00..13). Bits 08..11 are not alarms: they
     * tell that leaf 1/2 has a BUS-2easy encoder (08/09) or a gatecoder (10/11).
     */
    public static class AllarmsBis extends FAAC_Settings.Bits {
        static final int ENCODER_INFO = 0x0F00;

        public boolean get00_ov32_allTimerActive() { return bit(0); }
        public boolean get01_ov33_allRadioClearing() { return bit(1); }
        public boolean get02_ov34_allsleepLev1() { return bit(2); }
        public boolean get03_ov35_intrusion() { return bit(3); }
        public boolean get04_ov36_allAccessoryBoard() { return bit(4); }
        public boolean get06_ov38_acqCh1() { return bit(6); }
        public boolean get07_ov39_acqCh2() { return bit(7); }
        public boolean get08_ov40_enc2easyAnta1() { return bit(8); }
        public boolean get09_ov41_enc2easyAnta2() { return bit(9); }
        public boolean get10_ov42_gatecoderAnta1() { return bit(10); }
        public boolean get11_ov43_gatecoderAnta2() { return bit(11); }
        public boolean get12_ov44_currCl1() { return bit(12); }
        public boolean get13_ov45_currCl2() { return bit(13); }
    }

    /** Battery byte: bit 0 battery fitted, bit 1 board running on battery. */
    public static class Battery extends FAAC_Settings.Bits {
        public boolean get1_BatteryInUse() { return bit(1); }
    }

    /** I/O LEDs (16 bits): 00..04 inputs IN1..IN5, 06 OUT2, 07 OUT1. */
    public static class LedState extends FAAC_Settings.Bits {
        public boolean get00_in1() { return bit(0); }
        public boolean get01_in2() { return bit(1); }
        public boolean get02_in3() { return bit(2); }
        public boolean get03_in4() { return bit(3); }
        public boolean get04_in5() { return bit(4); }
        public boolean get06_out2() { return bit(6); }
        public boolean get07_out1() { return bit(7); }
    }

    /**
     * Physical inputs/outputs (16 bits): 00..04 IN1..IN5, 05/06 radio DEC1/DEC2, 07/08 radio
     * XF1/XF2, 11/12 lock 1/2 output.
     */
    public static class PhysicalInsOuts extends FAAC_Settings.Bits {
        public boolean get05_phyRadioDec1() { return bit(5); }
        public boolean get06_phyRadioDec2() { return bit(6); }
        public boolean get07_phyRadioXF1() { return bit(7); }
        public boolean get08_phyRadioXF2() { return bit(8); }
        public boolean get11_phyLock1() { return bit(11); }
        public boolean get12_phyLock2() { return bit(12); }
    }

    /**
     * BUS-2easy enrolment (32 bits): safety device at address r = bit 31-r (r 0..15), command
     * device at address r = bit 15-r (r 0..13), encoder 1/2 = bit 00/01.
     */
    public static class Subscribed2easy extends FAAC_Settings.Bits {
        public boolean get00_encoder1() { return bit(0); }
        public boolean get01_encoder2() { return bit(1); }
        /** 32 entries, index = bit number. */
        public boolean[] getBits() { return toArray(32); }
    }

    /** BUS-2easy device errors, same 32-bit layout as Subscribed2easy. */
    public static class Device2easyError extends FAAC_Settings.Bits {
        public boolean get00_encoder1() { return bit(0); }
        public boolean get01_encoder2() { return bit(1); }
        /** 32 entries, index = bit number. */
        public boolean[] getBits() { return toArray(32); }
    }

    /** Active BUS-2easy safety devices (16 bits): address r = bit 15-r. */
    public static class ActiveSec2easy extends FAAC_Settings.Bits {
        /** 16 entries, index = bit number. */
        public boolean[] getBits() { return toArray(16); }
    }

    /** Active BUS-2easy command devices (16 bits): address r = bit 15-r (r 0..13). */
    public static class ActiveDat2easy extends FAAC_Settings.Bits {
        /** 16 entries, index = bit number. */
        public boolean[] getBits() { return toArray(16); }
    }
}
