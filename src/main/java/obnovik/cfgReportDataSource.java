/*
 * Feeds a JasperReports report with one board configuration's settings, turned into display
 * strings. The report engine alternates next() and getFieldValue(): each recognised field name
 * reads one value from the FAAC_Settings given to the constructor and formats it. Seconds get an
 * "s", the partial opening gets a "%", and input and output type codes become labels from the
 * resource bundle. Each such read also raises a shared counter, and next() compares that counter
 * with maxElements. The two private helpers hold the code-to-label tables and are called only from
 * getFieldValue().
 */
package obnovik;

import FAAClib.FAAC_Settings;

import java.util.ResourceBundle;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

/**
 * Counts how many fields it has served rather than walking a list of rows, so it holds no row data
 * of its own. The counter is never reset, so an instance supports one pass; a second fill with the
 * same object sees next() return false at once.
 */
public class cfgReportDataSource implements JRDataSource{
    /**
     * Label source for the input and output type names. It is loaded once, so a locale change
     * after construction does not affect this instance.
     */
    ResourceBundle bundle;
    /**
     * The settings snapshot that every field value is read from. Each getFieldValue() call reads
     * it again, so changes made to it during the fill show up in later fields.
     */
    private FAAC_Settings boardSettings;
    /**
     * Number of recognised fields served so far, across all records. It is written only in
     * getFieldValue() and read only in next().
     */
    private int providedElements;
    
    /**
     * Starts at zero served fields, so the first next() returns true and at least one record is
     * produced.
     */
    public cfgReportDataSource(FAAC_Settings boardSettings){
        this.boardSettings = boardSettings;
        providedElements = 0; // Initialize the counter
        // ResourceBundle.getBundle with a single argument uses the JVM default locale and throws
        // MissingResourceException if no matching properties file exists, so construction fails in
        // that case.
        bundle = java.util.ResourceBundle.getBundle("obnovik.resources/cfgReportDataSource");
    }
    
    
    /**
     * Records are counted by field reads, not by calls to next(): next() keeps returning true
     * until getFieldValue has served 21 recognised fields in total. If the report reads k
     * recognised fields per record, it gets ceil(21 / k) records; for example, k = 11 gives 2 (the
     * counter is 11 after the first record and 22 after the second).
     */
    @Override
    public boolean next() throws JRException {
        return (providedElements < maxElements);
    }

    @Override
    public Object getFieldValue(JRField jrf) throws JRException {
        // Unrecognised field names drop through every branch to the empty string at the end, and
        // they do not raise the counter.
        String fieldName = jrf.getName();
        
        // Each branch below raises the counter before it returns, so a field counts as served even
        // if the formatting afterwards throws. There are exactly 21 recognised names, the same as
        // maxElements. A report that reads each of them once per record therefore gets one record:
        // the counter reaches 21 and the next call to next() returns false.
        if(fieldName.equals("nbMotors")){
            providedElements++;
            return String.valueOf(boardSettings.getMotorsNb());
        }
        if(fieldName.equals("nbFineCorsa")){
            providedElements++;
            return String.valueOf(boardSettings.getFinecorsaNb());
        }
        if(fieldName.equals("nbEncoder")){
            providedElements++;
            // One value covers both motors. It is built by applying + to the motor 1 and motor 2
            // encoder getters and then String.valueOf.
            return String.valueOf(boardSettings.getEncoderMotor1() + boardSettings.getEncoderMotor2());
        }
        if(fieldName.equals("logic")){
            providedElements++;
            // The concatenation with " " makes the result a String whatever type getLogic()
            // returns, and it leaves a trailing space in the printed value.
            return boardSettings.getLogicFlag().getLogic()+ " ";
        }
        if(fieldName.equals("pausaA")){
            providedElements++;
            // Both pause times and the close delay are printed with an "s" suffix. For example, a
            // pause of 30 gives "30s".
            return String.valueOf(boardSettings.getTimePauseA_sec()) + "s";
        }
        if(fieldName.equals("pausaB")){
            providedElements++;
            return String.valueOf(boardSettings.getTimePauseB_sec()) + "s";
        }
        if(fieldName.equals("force1")){
            providedElements++;
            return String.valueOf(boardSettings.getForceOpenMotor1());
        }
        if(fieldName.equals("force2")){
            providedElements++;
            return String.valueOf(boardSettings.getForceOpenMotor2());
        }
        if(fieldName.equals("partialB")){
            providedElements++;
            // The partial opening is printed as a percentage, so a value of 50 gives "50%".
            return String.valueOf(boardSettings.getPartialOpeningOpenB()) + "%";
        }
        if(fieldName.equals("closeDelay")){
            providedElements++;
            return String.valueOf(boardSettings.getTimeDelayCloseAnta_sec()) + "s";
        }
        if(fieldName.equals("input1String")){
            providedElements++;
            // Physical inputs 1 to 5 map to getInType indices 0 to 4. All of them are labelled
            // with the same table as the radio channels.
            FAAC_Settings.input input1 = boardSettings.getInType(0);
            return getInputStringForInByte(input1);
        }
        if(fieldName.equals("input2String")){
            providedElements++;
            FAAC_Settings.input input2 = boardSettings.getInType(1);
            return getInputStringForInByte(input2);
        }
        if(fieldName.equals("input3String")){
            providedElements++;
            FAAC_Settings.input input3 = boardSettings.getInType(2);
            return getInputStringForInByte(input3);
        }
        if(fieldName.equals("input4String")){
            providedElements++;
            FAAC_Settings.input input4 = boardSettings.getInType(3);
            return getInputStringForInByte(input4);
        }
        if(fieldName.equals("input5String")){
            providedElements++;
            FAAC_Settings.input input5 = boardSettings.getInType(4);
            return getInputStringForInByte(input5);
        }
        // The two decoder radio channels use indices 0 and 1 and share the input label table.
        if(fieldName.equals("radioDec1String")){
            providedElements++;
            FAAC_Settings.input radioTmp = boardSettings.getRadioDecType(0);
            return getInputStringForInByte(radioTmp);
        }
        if(fieldName.equals("radioDec2String")){
            providedElements++;
            FAAC_Settings.input radioTmp = boardSettings.getRadioDecType(1);
            return getInputStringForInByte(radioTmp);
        }
        // The two XF radio channels also use indices 0 and 1 and share the input label table.
        if(fieldName.equals("radioXF1String")){
            providedElements++;
            FAAC_Settings.input radioTmp = boardSettings.getRadioXfType(0);
            return getInputStringForInByte(radioTmp);
        }
        if(fieldName.equals("radioXF2String")){
            providedElements++;
            FAAC_Settings.input radioTmp = boardSettings.getRadioXfType(1);
            return getInputStringForInByte(radioTmp);
        }
        // Outputs 1 and 2 map to getOutType indices 0 and 1 and use the separate output label
        // table.
        if(fieldName.equals("output1String")){
            providedElements++;
            FAAC_Settings.output out = boardSettings.getOutType(0);
            return getOutputStringForOutByte(out);
        }
        if(fieldName.equals("output2String")){
            providedElements++;
            FAAC_Settings.output out = boardSettings.getOutType(1);
            return getOutputStringForOutByte(out);
        }
        
        
        // Returning an empty string instead of null means an unknown field prints blank text in
        // the report.
        return "";
    }

    /**
     * Turns an output type code into its localized label through a chain of equality tests. Codes
     * 0 to 15 each have their own bundle key. Any other code matches no branch and returns an
     * empty string, not an "inactive" label as the input table does.
     */
    private String getOutputStringForOutByte(FAAC_Settings.output OutTypeClass) {
        StringBuilder strBld = new StringBuilder();
        // The comparison uses the value from getOutTypeWithoutNc(), not the raw output setting, so
        // two settings that differ only in what that method leaves out get the same label.
        byte OutType = OutTypeClass.getOutTypeWithoutNc();
        
        // Codes are tested in ascending order, and each test sits in the else of the one before.
        // At most one key is appended, so the builder holds either one label or nothing.
        if(OutType == 0){
            // Funz sempre attivo
            strBld.append(bundle.getString("out00_AlwaysActive"));
        }else{
            if(OutType == 1){
                 //Failsafe
                strBld.append(bundle.getString("out01_FailSafe"));
            }else{
                if(OutType == 2){
                    // Lampada spia
                    strBld.append(bundle.getString("out02_LampadaSpia"));
                }else{
                    if(OutType == 3){
                        strBld.append(bundle.getString("out03_LuceCortesia"));
                    }else{
                        if(OutType == 4){
                            strBld.append(bundle.getString("out04_Error"));
                        }else{
                            if(OutType == 5){
                                strBld.append(bundle.getString("out05_AlarmOpen"));
                            }else{
                                if(OutType == 6){
                                    strBld.append(bundle.getString("out06_AlarmClose"));
                                }else{
                                    if(OutType == 7){
                                        strBld.append(bundle.getString("out07_AlarmMotion"));
                                    }else{
                                        if(OutType == 8){
                                            strBld.append(bundle.getString("out08_AlarmEmergency"));
                                        }else{
                                            if(OutType == 9){
                                                strBld.append(bundle.getString("out09_AlarmOpening"));
                                            }else{
                                                if(OutType == 10){
                                                    strBld.append(bundle.getString("out10_AlarmClosing"));
                                                }else{
                                                    if(OutType == 11){
                                                        strBld.append(bundle.getString("out11_Lock"));
                                                    }else{
                                                        if(OutType == 12){
                                                            strBld.append(bundle.getString("out12_AlarmSecurity"));
                                                        }else{
                                                            if(OutType == 13){
                                                                strBld.append(bundle.getString("out13_Semaphore"));
                                                            }else{
                                                                if(OutType == 14){
                                                                    strBld.append(bundle.getString("out14_XFtime"));
                                                                }else{
                                                                    // Code 15 is the last one handled. A code of 16
                                                                    // falls through every test, and the builder stays
                                                                    // empty.
                                                                    if(OutType == 15){
                                                                        strBld.append(bundle.getString("out15_XFimpulse"));
                                                                    }
                                                                }   
                                                            }
                                                        }
                                                    }
                                                }
                                            }    
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } 
        
        
        // Any key missing from the bundle makes getString throw MissingResourceException, so a
        // single absent label stops the whole report fill instead of printing a blank.
        return strBld.toString();
    }

    /**
     * Turns an input or radio type code into its localized label. Unlike the output table, it
     * always appends exactly one key, because the final else gives "inactive" for every code it
     * does not list.
     */
    private String getInputStringForInByte(FAAC_Settings.input InTypeClass) {
        StringBuilder strBld = new StringBuilder();
        // The code tested is what getInTypeWithoutNcFs() returns, so the labels depend only on
        // that reduced value and not on the full input setting.
        byte InType = InTypeClass.getInTypeWithoutNcFs();
        
        // The tests are not in numeric order: they run 5, 8, 6, 9, 7, 4, 2, 0, 3, 1, 11, 12, 10,
        // 15, 16, 17, 14, 18 and up to 22. Because every case is a plain equality check, the order
        // does not change the outcome.
        if(InType == 5){
            // Apri A
            strBld.append(bundle.getString("openA"));
        }else{
            if(InType == 8){
                // Apertura Antipanico
                strBld.append(bundle.getString("openAA"));
            }else{
                if(InType == 6){
                    // Apri B
                    strBld.append(bundle.getString("openB"));
                }else{
                    if(InType == 9){
                        // Apertura ridotta
                        strBld.append(bundle.getString("openBA"));
                    }else{
                        if(InType == 7){
                            // Chiudi
                            strBld.append(bundle.getString("close"));
                        }else{
                            if(InType == 4){
                                 // Stop
                                strBld.append(bundle.getString("stop"));
                            }else{
                                // The four emergency codes take 0 to 3, so a zero code gives the
                                // "EmCloseWithMemory" label rather than "inactive".
                                if(InType == 2){
                                    // Emergenza in chiusura senza memoria
                                    strBld.append(bundle.getString("EmCloseNoMemory"));
                                }else{
                                    if(InType == 0){
                                        // Emergenza in chiusura con memoria
                                        strBld.append(bundle.getString("EmCloseWithMemory"));
                                    }else{
                                        if(InType == 3){
                                            // Emergenza in apertura senza memoria
                                            strBld.append(bundle.getString("EmOpenNoMemory"));
                                        }else{
                                            if(InType == 1){
                                                // Emergenza in apertura con memoria 
                                                strBld.append(bundle.getString("EmOpenWithMemory"));
                                            }else{
                                                // The three priority commands use codes 10 to 12.
                                                // Code 13 is not tested anywhere, so an input set to
                                                // 13 is printed with the "inactive" label.
                                                if(InType == 11){
                                                    // Apri A Prioritario
                                                    strBld.append(bundle.getString("openAprio"));
                                                }else{
                                                    if(InType == 12){
                                                        // Apri B Prioritario
                                                        strBld.append(bundle.getString("openBprio"));
                                                    }else{
                                                        if(InType == 10){
                                                            // Chiudi Prioritario
                                                            strBld.append(bundle.getString("closeprio"));
                                                        }else{
                                                            if(InType == 15){
                                                                // Sicurezza in apertura
                                                                strBld.append(bundle.getString("SicOpen"));
                                                            }else{
                                                                if(InType == 16){
                                                                    // Sicurezza in chiusura
                                                                    strBld.append(bundle.getString("SicClose"));
                                                                }else{
                                                                    if(InType == 17){
                                                                        // Sicurezza in apertura e chiusura
                                                                        strBld.append(bundle.getString("SicOpenClose"));
                                                                    }else{
                                                                        // Code 14 is tested after 15 to 17 in the chain, but
                                                                        // it still has its own key and its own label.
                                                                        if(InType == 14){
                                                                            // Sicurezza con comando in apertura
                                                                            strBld.append(bundle.getString("SicOpenCmd"));
                                                                        }else{
                                                                            if(InType == 18){
                                                                                // In timer   
                                                                                strBld.append(bundle.getString("timer"));
                                                                            }else{
                                                                                if(InType == 19){
                                                                                    // In  Jolly - Configurabile
                                                                                    strBld.append(bundle.getString("jolly"));
                                                                                }else{
                                                                                    // Codes 20 to 22 use keys prefixed "Coast". Their
                                                                                    // Italian comments describe safety with reversal, so
                                                                                    // the bundle entries, not the key names, give the
                                                                                    // text that is printed.
                                                                                    if(InType == 20){
                                                                                        // Sicurezza in apertura e inversione
                                                                                        strBld.append(bundle.getString("CoastOpen"));
                                                                                    }else{
                                                                                        if(InType == 21){
                                                                                            // Sicurezza in chiusura e inversione
                                                                                            strBld.append(bundle.getString("CoastClose"));
                                                                                        }else{
                                                                                            // Code 22 is the highest code handled. Every code
                                                                                            // above it, every negative code and code 13 fall
                                                                                            // into the else below.
                                                                                            if(InType == 22){
                                                                                                // Sicurezza in apertura e chiusura e inversione
                                                                                                strBld.append(bundle.getString("CoastOpenClose"));
                                                                                            }else{
                                                                                                // Inactive
                                                                                                strBld.append(bundle.getString("inactive"));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // The result always holds exactly one bundle label here, so input fields never print as
        // blank.
        return strBld.toString();
    }
    
    /**
     * Because it is a final field with a constant initializer, it is already 21 by the time next()
     * runs, even though it is declared after the methods. It equals the number of recognised field
     * names in getFieldValue(), so adding or removing a field branch changes how many records a
     * full read of every field produces.
     */
    private final int maxElements = 21;
}
