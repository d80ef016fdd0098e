package app.config;

import app.geom.Point;

/**
 * A guide one gap away from a node side, so that a third node can repeat the gap between two
 * facing nodes. The gap's bounds are kept in the order given (the collector gives the lower
 * node's top first); reference is the node side the guide lies one gap beyond.
 */
public class AlignGuide extends SnapGuide {
    private final double reference;

    AlignGuide(byte orientation, byte type, Point position, double from, double to,
            Object key, double weight, double bound1, double bound2, double reference) {
        super(orientation, type, position, from, to, key, weight, bound1, bound2);
        this.reference = reference;
    }

    public double getReference() {
        return reference;
    }
}
