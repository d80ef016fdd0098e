/*
 * Holds two end points as given and measures the straight-line distance between them.
 */
package app.geom;

/**
 * The straight line between two points.
 */
public class LineSegment {
    private final Point first;
    private final Point second;

    public LineSegment(Point first, Point second) {
        this.first = first;
        this.second = second;
    }

    public Point firstEnd() {
        return first;
    }

    public Point secondEnd() {
        return second;
    }

    /**
     * Euclidean distance: from (0, 0) to (3, 4) gives 5.
     */
    public double length() {
        double dx = second.x - first.x;
        double dy = second.y - first.y;
        return Math.sqrt(dx * dx + dy * dy);
    }
}
