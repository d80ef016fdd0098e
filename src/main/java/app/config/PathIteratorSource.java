package app.config;

import java.util.Iterator;

/**
 * Gives the items of a graph in painting order.
 */
public interface PathIteratorSource {
    /**
     * The edges (mask 1), then the nodes (mask 2), of the graph.
     */
    Iterator iterate(Graph graph, int mask);
}
