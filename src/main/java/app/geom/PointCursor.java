package app.geom;

/**
 * Walks the points of a path from its first to its last.
 */
public class PointCursor {
    private final Point[] points;
    private int index;

    PointCursor(Point[] points) {
        this.points = points;
    }

    public boolean ok() {
        return index < points.length;
    }

    public void next() {
        index++;
    }

    public Point point() {
        return points[index];
    }
}
