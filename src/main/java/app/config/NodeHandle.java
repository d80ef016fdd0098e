package app.config;

import app.geom.Point;

/**
 * A handle on the end of an edge at a node: it captures that end and puts it back.
 */
class NodeHandle extends CommandBase {
    private final EdgeShape shape;
    private final boolean atTarget;
    private final Point end;

    NodeHandle(EdgeShape shape, boolean atTarget) {
        this.shape = shape;
        this.atTarget = atTarget;
        this.end = atTarget ? shape.getTargetPoint() : shape.getSourcePoint();
    }

    public void restore() {
        if (atTarget) {
            shape.setTargetPoint(end);
        } else {
            shape.setSourcePoint(end);
        }
    }
}
