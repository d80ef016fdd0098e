/*
 * A graph node that paints nothing and snaps hits to its own centre.
 */
package app.config;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

final class PointNode extends GraphNode {
    PointNode() {
    }

    PointNode(GraphNode point) {
        super(point);
    }

    public GraphNode createCopy(GraphNode base) {
        return new PointNode(base);
    }

    public boolean hitTest(double x, double y, double width, double height, Point2D outPoint) {
        // A hit inside the node reports the node's centre in outPoint, not the probe location; any
        // other hit follows the base rule.
        if (contains(x, y)) {
            outPoint.setLocation(getCenterX(), getCenterY());
            return true;
        }
        return super.hitTest(x, y, width, height, outPoint);
    }

    /**
     * Left empty, so the point node is never drawn.
     */
    protected void paintNode(Graphics2D graphics) {
    }
}
