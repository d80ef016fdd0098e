package app.config;

import app.graph.Edge;

/**
 * An editor for one edge of a graph. It stays open while the edge is in the graph and closes
 * itself when the edge is removed.
 */
class EdgeEditor {
    private final Graph graph;
    private final EdgeRemovedListener listener;
    boolean open = true;

    EdgeEditor(Graph graph, Edge edge) {
        this.graph = graph;
        this.listener = new EdgeRemovedListener(this, edge);
        graph.addGraphListener(listener);
    }

    /**
     * The watched edge is gone: the editor closes and stops listening to the graph.
     */
    static void handleEdgeRemoved(EdgeEditor e) {
        e.open = false;
        e.graph.removeGraphListener(e.listener);
    }
}
