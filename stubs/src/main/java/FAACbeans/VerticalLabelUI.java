/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (E145ConfigurationGUI, the travel-limit caption).
 */
package FAACbeans;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Label UI that draws the label turned by 90 degrees, read from bottom to top.
 */
public class VerticalLabelUI extends BasicLabelUI {

    // Scratch rectangles for layoutCL, used on the event thread only.
    private final Rectangle paintIconR = new Rectangle();
    private final Rectangle paintTextR = new Rectangle();
    private final Rectangle paintViewR = new Rectangle();

    @Override
    public Dimension getPreferredSize(JComponent c) {
        Dimension d = super.getPreferredSize(c);
        return new Dimension(d.height, d.width);
    }

    @Override
    public Dimension getMinimumSize(JComponent c) {
        Dimension d = super.getMinimumSize(c);
        return new Dimension(d.height, d.width);
    }

    @Override
    public Dimension getMaximumSize(JComponent c) {
        Dimension d = super.getMaximumSize(c);
        return new Dimension(d.height, d.width);
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        JLabel label = (JLabel) c;
        String text = label.getText();
        Icon icon = label.isEnabled() ? label.getIcon() : label.getDisabledIcon();
        if (icon == null && text == null) {
            return;
        }
        FontMetrics fm = g.getFontMetrics(label.getFont());
        Insets insets = c.getInsets();
        // The view is laid out in the turned space: x runs bottom to top, y left to right.
        paintViewR.x = insets.bottom;
        paintViewR.y = insets.left;
        paintViewR.width = c.getHeight() - insets.top - insets.bottom;
        paintViewR.height = c.getWidth() - insets.left - insets.right;
        paintIconR.setBounds(0, 0, 0, 0);
        paintTextR.setBounds(0, 0, 0, 0);
        String clipped = layoutCL(label, fm, text, icon, paintViewR, paintIconR, paintTextR);

        Graphics2D g2 = (Graphics2D) g.create();
        try {
            AffineTransform turn = new AffineTransform();
            turn.translate(0, c.getHeight());
            turn.rotate(-Math.PI / 2);
            g2.transform(turn);
            if (icon != null) {
                icon.paintIcon(c, g2, paintIconR.x, paintIconR.y);
            }
            if (text != null) {
                int textX = paintTextR.x;
                int textY = paintTextR.y + fm.getAscent();
                if (label.isEnabled()) {
                    paintEnabledText(label, g2, clipped, textX, textY);
                } else {
                    paintDisabledText(label, g2, clipped, textX, textY);
                }
            }
        } finally {
            g2.dispose();
        }
    }
}
