package app.config;

/**
 * A handle on a point node: it captures the node's position and puts it back, leaving the node
 * selected or not as given.
 */
class PointHandle extends CommandBase {
    private final GraphNode point;
    private final boolean selected;
    private final double x;
    private final double y;

    PointHandle(GraphNode point, boolean selected) {
        this.point = point;
        this.selected = selected;
        this.x = point.getX();
        this.y = point.getY();
    }

    public void restore() {
        point.setPosition(x, y);
        point.setSelected(selected);
    }
}
