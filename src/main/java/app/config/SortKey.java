package app.config;

import app.lookup.Side;
import M.util.DoubleComparator;

class SortKey implements Comparable {
    final double position;
    final Side side;
    final boolean forward;
    final double weight;
    final double length;

    public SortKey(double position, Side side, boolean forward, double weight, double length) {
        this.position = position;
        this.side = side;
        this.forward = forward;
        this.weight = weight;
        this.length = length;
    }

    /**
     * Orders by position, then puts backward keys before forward ones. side, weight and length
     * never affect the order, so keys that differ only in those compare equal.
     */
    public int compareTo(Object other) {
        SortKey otherKey = (SortKey) other;
        int result;
        if ((result = DoubleComparator.compare(position, otherKey.position)) != 0) {
            return result;
        }
        if (forward != otherKey.forward) {
            return forward ? 1 : -1;
        }
        return 0;
    }
}
