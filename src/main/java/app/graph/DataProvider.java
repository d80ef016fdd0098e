package app.graph;

/**
 * Gives a value for a key, such as a node or an edge.
 */
public interface DataProvider {
    Object get(Object key);
}
