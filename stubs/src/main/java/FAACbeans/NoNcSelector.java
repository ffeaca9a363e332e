/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (InputDialog, OutputDialog, E124LockDialog, E145LockDialog).
 */
package FAACbeans;

import java.awt.Color;
import java.awt.FlowLayout;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Choice between a normally open (NO) and a normally closed (NC) contact. NO is selected at
 * start.
 */
public class NoNcSelector extends JPanel {

    private final JRadioButton jRbNO;
    private final JRadioButton jRbNC;

    public NoNcSelector() {
        super(new FlowLayout(FlowLayout.LEFT, 5, 0));
        ResourceBundle bundle = ResourceBundle.getBundle("FAACbeans/resources/NoNcSelector");
        jRbNO = new JRadioButton(bundle.getString("NoNcSelector.jRbNO.text"));
        jRbNO.setToolTipText(bundle.getString("NoNcSelector.jRbNO.toolTipText"));
        jRbNO.setName("jRbNO");
        jRbNC = new JRadioButton(bundle.getString("NoNcSelector.jRbNC.text"));
        jRbNC.setToolTipText(bundle.getString("NoNcSelector.jRbNC.toolTipText"));
        jRbNC.setName("jRbNC");
        ButtonGroup group = new ButtonGroup();
        group.add(jRbNO);
        group.add(jRbNC);
        jRbNO.setSelected(true);
        add(jRbNO);
        add(jRbNC);
    }

    public void setNC() {
        jRbNC.setSelected(true);
    }

    public void setNO() {
        jRbNO.setSelected(true);
    }

    public boolean isNC() {
        return jRbNC.isSelected();
    }

    /** Enables or disables the panel together with its two buttons. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        jRbNO.setEnabled(enabled);
        jRbNC.setEnabled(enabled);
    }

    /** Sets the background of the panel and of its two buttons. */
    public void setColorBackground(Color color) {
        setBackground(color);
        jRbNO.setBackground(color);
        jRbNC.setBackground(color);
    }
}
