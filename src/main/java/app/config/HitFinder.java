package app.config;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.List;

import app.lookup.Element;
import app.lookup.Side;

/**
 * Finds the elements of a node that the filter lets through: for a node whose key is set in the
 * filter only its body, for any other node all its elements.
 */
class HitFinder {
    /**
     * The hits found but not yet handed on.
     */
    final Collection pending = new ArrayList();
    final BitSet filter;

    HitFinder(BitSet filter) {
        this.filter = filter;
    }

    void accept(Element e) {
        pending.add(e);
    }

    /**
     * The hits among the elements of side, in the order of its cursor.
     */
    List findHits(Side side) {
        List hits = new ArrayList();
        HitSequence sequence = new HitIterator(this, side);
        boolean done;
        do {
            done = sequence.hasNext();
            hits.addAll(pending);
            pending.clear();
        } while (!done);
        return hits;
    }
}
