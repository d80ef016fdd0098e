package app.config;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.List;

import app.config.hierarchy.HierarchyManager;
import app.lookup.Side;

/**
 * Walks the nodes that lie in a start group (null for the top level) one at a time, each group
 * followed by the nodes inside it.
 */
class GraphWalker {
    final HierarchyManager hierarchy;
    /**
     * The nodes handled in the current step.
     */
    final Collection pending = new ArrayList();
    /**
     * The steppers still running, innermost last.
     */
    final List stack = new ArrayList();
    final BitSet visited = new BitSet();
    private final Side start;

    GraphWalker(HierarchyManager hierarchy, Side start) {
        this.hierarchy = hierarchy;
        this.start = start;
    }

    void handleNode(Side s) {
        pending.add(s);
    }

    static Side getStart(GraphWalker w) {
        return w.start;
    }

    /**
     * The nodes in the order they were visited.
     */
    List walk() {
        List order = new ArrayList();
        stack.add(new GraphNodeIterator(this));
        while (!stack.isEmpty()) {
            int top = stack.size() - 1;
            // A stepper that is done has popped whatever it pushed.
            if (((Stepper) stack.get(top)).advance()) {
                stack.remove(top);
            }
            order.addAll(pending);
            pending.clear();
        }
        return order;
    }
}
