/*
 * Copies the given list of points into an array once, then derives segments, length and cursors
 * from that array.
 */
package app.geom;

import java.util.List;

/**
 * A polyline: the points in order and the straight segments between them.
 */
public class Path {
    private final Point[] points;

    public Path(List points) {
        this.points = (Point[]) points.toArray(new Point[points.size()]);
    }

    /**
     * A path with one point or none has 0 segments; the max keeps an empty path from giving -1.
     */
    public int segmentCount() {
        return Math.max(0, points.length - 1);
    }

    /**
     * Valid indexes run from 0 to segmentCount() - 1, and each call makes a new LineSegment.
     */
    public LineSegment segment(int index) {
        return new LineSegment(points[index], points[index + 1]);
    }

    /**
     * Sums the segment lengths: (0, 0), (3, 4), (3, 10) gives 5 + 6 = 11.
     */
    public double length() {
        double length = 0;
        for (int i = 0; i < segmentCount(); i++) {
            length += segment(i).length();
        }
        return length;
    }

    public PointCursor points() {
        return new PointCursor(points);
    }

    public SegmentCursor segments() {
        return new SegmentCursor(this);
    }
}
