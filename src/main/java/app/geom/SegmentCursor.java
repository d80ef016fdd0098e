package app.geom;

/**
 * Walks the segments of a path from its first to its last.
 */
public class SegmentCursor {
    private final Path path;
    private int index;

    SegmentCursor(Path path) {
        this.path = path;
    }

    public boolean ok() {
        return index < path.segmentCount();
    }

    public void next() {
        index++;
    }

    public LineSegment segment() {
        return path.segment(index);
    }
}
