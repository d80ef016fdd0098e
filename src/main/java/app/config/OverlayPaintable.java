package app.config;

import java.awt.Graphics2D;

/**
 * A drawable that also paints an overlay above everything else.
 */
interface OverlayPaintable extends Paintable {
    void paintOverlay(Graphics2D g);
}
