/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (E124ConfigurationGUI, E145ConfigurationGUI: the guided configuration).
 */
package FAACbeans;

import com.nexes.wizard.WizardPanelDescriptor;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ResourceBundle;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Common frame of the configuration wizard's pages: a title, an explanation and the page's own
 * controls. The texts come from the bundle FAACbeans/resources/CfgWizardPanelN, keys
 * "CfgWizardPanelN.jLbTitle.text" and "CfgWizardPanelN.jTaInfo.text".
 */
abstract class CfgWizardPage extends WizardPanelDescriptor {

    static final String INTRODUCTION = "INTRODUCTION_PANEL";
    static final String NUMBERMOTORS = "NUMBERMOTORS_PANEL";
    static final String ENCODER = "ENCODER_PANEL";
    static final String FINECORSA = "FINECORSA_PANEL";
    static final String LOGIC = "LOGIC_PANEL";

    final ResourceBundle bundle;
    private final String name;
    private final String back;
    private final String next;
    private final JPanel page;
    private final JTextArea jTaInfo;

    /**
     * @param name panel name, e.g. "CfgWizardPanel2": bundle and key prefix
     * @param back id of the previous page, null on the first
     * @param next id of the next page, FINISH on the last
     */
    CfgWizardPage(String name, String back, String next) {
        this(new JPanel(new BorderLayout(0, 12)), name, back, next);
    }

    private CfgWizardPage(JPanel page, String name, String back, String next) {
        super(page);
        this.page = page;
        this.name = name;
        this.back = back;
        this.next = next;
        bundle = ResourceBundle.getBundle("FAACbeans/resources/" + name);
        JLabel jLbTitle = new JLabel(text("jLbTitle.text"));
        Font font = jLbTitle.getFont();
        jLbTitle.setFont(font.deriveFont(Font.BOLD, font.getSize2D() + 3f));
        jTaInfo = new JTextArea(text("jTaInfo.text"));
        jTaInfo.setName("jTaInfo");
        jTaInfo.setLineWrap(true);
        jTaInfo.setWrapStyleWord(true);
        jTaInfo.setEditable(false);
        jTaInfo.setFocusable(false);
        jTaInfo.setOpaque(false);
        jTaInfo.setFont(font);
        JPanel north = new JPanel(new BorderLayout(0, 8));
        north.add(jLbTitle, BorderLayout.NORTH);
        north.add(jTaInfo, BorderLayout.CENTER);
        page.add(north, BorderLayout.NORTH);
        page.setName(name);
        page.setPreferredSize(new Dimension(520, 300));
    }

    /** Text of key name + "." + key. */
    final String text(String key) {
        return bundle.getString(name + "." + key);
    }

    /** Replaces the explanation under the title. */
    final void setInfo(String info) {
        jTaInfo.setText(info);
    }

    /** Puts the page's own controls under the explanation. */
    final void setContent(JComponent content) {
        content.setBorder(BorderFactory.createEmptyBorder(0, 12, 0, 0));
        page.add(content, BorderLayout.CENTER);
    }

    @Override
    protected String getBackPanelDescriptor() {
        return back;
    }

    @Override
    protected String getNextPanelDescriptor() {
        return next;
    }
}
