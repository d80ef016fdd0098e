package app.config;

import app.geom.Point;

/**
 * A guide in the middle of the gap between two facing nodes. bound1 and bound2 are the two node
 * sides the gap lies between, kept in the order given (the collector gives the upper node's
 * bottom first).
 */
public class SnapGuide extends SpacingGuide {
    private final double bound1;
    private final double bound2;

    SnapGuide(byte orientation, byte type, Point position, double from, double to,
            Object key, double weight, double bound1, double bound2) {
        super(orientation, type, position, from, to, key, weight);
        this.bound1 = bound1;
        this.bound2 = bound2;
    }

    public double getBound1() {
        return bound1;
    }

    public double getBound2() {
        return bound2;
    }
}
