package M.s;

import java.awt.Graphics2D;

import app.config.BaseLabel;
import app.geom.OrientedBox;

/**
 * The painting part of a label configuration.
 */
public interface A2 {
    /**
     * Paints the label in box, given in graph coordinates.
     */
    void paint(BaseLabel label, OrientedBox box, Graphics2D g);
}
