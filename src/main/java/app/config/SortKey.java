package app.config;

import app.lookup.Side;
import M.util.DoubleComparator;

class SortKey implements Comparable {
    final double position;
    final Side side;
    final boolean forward;
    final double spanStart;
    final double spanEnd;

    public SortKey(double position, Side side, boolean forward, double spanStart, double spanEnd) {
        this.position = position;
        this.side = side;
        this.forward = forward;
        this.spanStart = spanStart;
        this.spanEnd = spanEnd;
    }

    /**
     * Orders by position, then puts backward keys before forward ones. side, spanStart and spanEnd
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
