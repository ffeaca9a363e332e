/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (E124ConfigurationGUI, E145ConfigurationGUI: the guided configuration).
 */
package FAACbeans;

/**
 * First page of the configuration wizard: what the wizard does. It changes no setting.
 */
public class CfgWizardPanel1Descriptor extends CfgWizardPage {

    public CfgWizardPanel1Descriptor() {
        super("CfgWizardPanel1", null, NUMBERMOTORS);
    }
}
