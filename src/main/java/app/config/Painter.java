package app.config;

import java.awt.Graphics2D;

/**
 * Paints one item on a layer.
 */
interface Painter {
    void renderEdge(Graphics2D g, int layer, EdgeShape shape);

    void renderNode(Graphics2D g, int layer, GraphNode node);
}
