package M.event;

/**
 * Told of changes of a graph as a whole.
 */
public interface GraphEventListener {
    void onGraphChange(GraphChangeEvent event);
}
