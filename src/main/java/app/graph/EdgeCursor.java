package app.graph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Walks a fixed list of edges, taken when the cursor is made.
 */
public class EdgeCursor {
    private final List edges;
    private int index;

    public EdgeCursor(Collection edges) {
        this.edges = new ArrayList(edges);
    }

    public boolean ok() {
        return index < edges.size();
    }

    public boolean isValid() {
        return ok();
    }

    public Edge edge() {
        return (Edge) edges.get(index);
    }

    public void next() {
        index++;
    }

    public int size() {
        return edges.size();
    }
}
