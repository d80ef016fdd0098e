package app.graph;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one value per edge.
 */
public class EdgeMap implements DataProvider {
    private final Map values = new HashMap();

    public void set(Edge edge, Object value) {
        values.put(edge, value);
    }

    public Object get(Object edge) {
        return values.get(edge);
    }

    /**
     * Drops every value, as the graph does when it disposes the map.
     */
    public void clear() {
        values.clear();
    }
}
