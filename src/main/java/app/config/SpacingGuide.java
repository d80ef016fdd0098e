package app.config;

import app.geom.Point;

/**
 * A snap guide: a line through position that reaches from from to to along the line. On its own
 * it is a guide that spaces node centres evenly; SnapGuide and AlignGuide extend it with the gap
 * they come from. Every value is kept as the constructor gets it.
 */
public class SpacingGuide {
    private final byte orientation;
    private final byte type;
    private final Point position;
    private final double from;
    private final double to;
    private final Object key;
    private final double weight;

    SpacingGuide(byte orientation, byte type, Point position, double from, double to,
            Object key, double weight) {
        this.orientation = orientation;
        this.type = type;
        this.position = position;
        this.from = from;
        this.to = to;
        this.key = key;
        this.weight = weight;
    }

    /**
     * The line's orientation; the collector's horizontal lines give 0.
     */
    public byte getOrientation() {
        return orientation;
    }

    /**
     * The kind of guide; the collector gives 16 for gap and spacing guides, 1 for an align guide
     * below both nodes and 2 for one above them.
     */
    public byte getType() {
        return type;
    }

    /**
     * A point on the line: for a horizontal line its y is the line's y, its x the middle of the
     * nodes' overlap.
     */
    public Point getPosition() {
        return position;
    }

    /**
     * Start of the line's reach (for a horizontal line, the leftmost x).
     */
    public double getFrom() {
        return from;
    }

    /**
     * End of the line's reach (for a horizontal line, the rightmost x).
     */
    public double getTo() {
        return to;
    }

    /**
     * Tells which node or pair of nodes the guide comes from (see app.view.SnapKeys).
     */
    public Object getKey() {
        return key;
    }

    /**
     * How strongly the guide attracts: the collector gives 1 to gap guides, 0.5 to align guides,
     * 0.25 to the midway spacing guide and 0.1 to the mirrored ones.
     */
    public double getWeight() {
        return weight;
    }
}
