package app.config;

import java.awt.Graphics2D;

/**
 * Paints a whole graph.
 */
public interface Drawable {
    void paint(Graphics2D g, Graph graph);

    /**
     * Paints the cheaper forms of the graph's items.
     */
    void paintSloppy(Graphics2D g, Graph graph);
}
