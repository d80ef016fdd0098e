/*
 * Walks a snapshot of nodes: the constructor copies the collection, so adding to or removing from
 * it later does not change what the cursor visits, and each next moves one step through the copy.
 */
package app.graph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.lookup.Side;

/**
 * Walks a fixed list of nodes, taken when the cursor is made.
 */
public class NodeCursor implements SideCursor {
    private final List nodes;
    private int index;

    public NodeCursor(Collection nodes) {
        this.nodes = new ArrayList(nodes);
    }

    public boolean ok() {
        return index < nodes.size();
    }

    public boolean isValid() {
        return ok();
    }

    /**
     * Only valid while ok holds; past the end the list lookup throws.
     */
    public Side node() {
        return (Side) nodes.get(index);
    }

    public Side side() {
        return node();
    }

    public void next() {
        index++;
    }

    public int size() {
        return nodes.size();
    }
}
