package app.lookup;

/**
 * A change of a graph: its type and the item it is about.
 */
public class GraphEvent {
    /**
     * An edge was removed; the data is the edge.
     */
    public static final int EDGE_REMOVED = 5;

    private final int type;
    private final Object data;

    public GraphEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
