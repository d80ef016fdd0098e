package app.lookup;

/**
 * What holds nodes, such as a graph.
 */
public interface Holder {
}
