package M.event;

/**
 * A change of a graph as a whole. Type 4 says that a layout has ended.
 */
public class GraphChangeEvent {
    public static final int LAYOUT_ENDED = 4;

    private final Object source;
    private final int type;

    public GraphChangeEvent(Object source, int type) {
        this.source = source;
        this.type = type;
    }

    public Object getSource() {
        return source;
    }

    public int getType() {
        return type;
    }
}
