/*
 * Accepts an object only when the wrapped graph contains it, casting it to GraphItem.
 */
package app.config;

class GraphEdgeFilter implements app.util.Filter {
    private final Graph graph;

    GraphEdgeFilter(Graph graph) {
        this.graph = graph;
    }

    public boolean accept(Object edge) {
        return graph.contains((GraphItem) edge);
    }
}
