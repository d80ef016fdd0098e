package app.config;

import M.util.DoubleComparator;
import app.lookup.Side;

/**
 * An entry of the sweep's skyline: from position up to the next entry's position the skyline
 * belongs to node, or to no node when node is null. Entries order by position.
 */
class SkylineEntry implements Comparable {
    final double position;
    final Side node;

    /**
     * The third argument is not used; the router always passes null.
     */
    SkylineEntry(double position, Side node, Object unused) {
        this.position = position;
        this.node = node;
    }

    public int compareTo(Object other) {
        return DoubleComparator.compare(position, ((SkylineEntry) other).position);
    }
}
