package app.config;

import java.awt.Graphics2D;

import app.geom.OrientedBox;

/**
 * Paints a label's text cut off at the label's box.
 */
final class TextRenderer implements M.s.A2 {
    public void paint(BaseLabel label, OrientedBox box, Graphics2D g) {
        ConfigDefaults.paintText(g, label.getText(), label.getFont(), box, true);
    }
}
