package app.lookup;

/**
 * One part of a node: its body, a label or a port.
 */
public class Element {
    private final Side node;
    private final Object item;
    private final boolean exact;

    public Element(Side node, Object item, boolean exact) {
        this.node = node;
        this.item = item;
        this.exact = exact;
    }

    public Side getNode() {
        return node;
    }

    public Object getItem() {
        return item;
    }

    /**
     * True for the node's own body.
     */
    public boolean isExact() {
        return exact;
    }
}
