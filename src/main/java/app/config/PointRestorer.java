/*
 * Undo step that puts a graph node back at the position it had when this object was built, then
 * deselects it.
 */
package app.config;

import M.util.CenterProvider;

final class PointRestorer extends CommandBase implements CenterProvider {
    private final double savedX;
    private final double savedY;
    private final GraphNode point;
    private final EdgeRouter edgeRouter;

    PointRestorer(EdgeRouter edgeRouter, GraphNode point) {
        this.edgeRouter = edgeRouter;
        // The position is captured once, here, so later moves of the node do not change what
        // restore returns to.
        this.savedX = point.getX();
        this.savedY = point.getY();
        this.point = point;
    }

    /**
     * Both offsets are always zero.
     */
    public double getDeltaX() {
        return 0.0;
    }

    public double getDeltaY() {
        return 0.0;
    }

    public void restore() {
        // Restores the saved top-left position and then clears selection.
        point.setPosition(savedX, savedY);
        point.setSelected(false);
    }
}
