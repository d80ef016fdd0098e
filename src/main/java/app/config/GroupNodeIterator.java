package app.config;

import java.util.Iterator;

import app.lookup.Side;

/**
 * Walks the nodes inside one group for a GraphWalker, descending into the groups among them.
 */
class GroupNodeIterator implements Stepper {
    private final Iterator iterator;
    private final GraphWalker owner;

    GroupNodeIterator(GraphWalker w, Side s) {
        this.owner = w;
        this.iterator = w.hierarchy.nodesIn(s);
    }

    /**
     * Handles nodes until the walker has pending work; true once every node in the group and in
     * its inner groups is done.
     */
    public boolean advance() {
        boolean groupPending = false;
        while (iterator.hasNext() && owner.pending.isEmpty()) {
            Side cell = (Side) iterator.next();
            owner.visited.set(cell.index());
            owner.handleNode(cell);
            if (owner.hierarchy.isGroupNode(cell)) {
                GroupNodeIterator inner = new GroupNodeIterator(owner, cell);
                int depth = owner.stack.size();
                owner.stack.add(inner);
                groupPending = true;
                if (inner.advance()) {
                    owner.stack.remove(depth);
                    groupPending = false;
                }
            }
        }
        return !iterator.hasNext() && !groupPending;
    }
}
