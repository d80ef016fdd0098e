/*
 * Holds the on/off flags of one painting mode and lists a graph's items in painting order. Visible
 * and rendered start on, while hover, editable and selectable start off. iterate builds a new list
 * on each call, so the iterator it returns does not walk the graph's cursors while the caller
 * paints.
 */
package app.config;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.graph.EdgeCursor;
import app.graph.NodeCursor;

/**
 * The flags of one painting mode of a LayerRenderer, and the order its items are painted in.
 */
final class RenderState implements PathIteratorSource {
    private final LayerRenderer renderer;
    private boolean visible = true;
    private boolean rendered = true;
    private boolean hover;
    private boolean editable;
    private boolean selectable;

    RenderState(LayerRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * Edges come before nodes, so nodes paint over edges.
     */
    public Iterator iterate(Graph graph, int mask) {
        // Mask bit 1 adds every edge and bit 2 every node. Mask 3 gives all edges and then all
        // nodes, mask 2 only nodes, and mask 0 an empty iterator.
        List items = new ArrayList();
        if ((mask & 1) != 0) {
            for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
                items.add(ec.edge());
            }
        }
        // This check runs after the edge loop, so with both bits set every node follows every edge
        // in the list.
        if ((mask & 2) != 0) {
            for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
                items.add(nc.node());
            }
        }
        return items.iterator();
    }

    boolean isVisible() {
        return visible;
    }

    void setVisible(boolean visible) {
        this.visible = visible;
    }

    boolean isRendered() {
        return rendered;
    }

    void setRendered(boolean rendered) {
        this.rendered = rendered;
    }

    boolean isHover() {
        return hover;
    }

    void setHover(boolean hover) {
        this.hover = hover;
    }

    boolean isEditable() {
        return editable;
    }

    void setEditable(boolean editable) {
        this.editable = editable;
    }

    boolean isSelectable() {
        return selectable;
    }
}
