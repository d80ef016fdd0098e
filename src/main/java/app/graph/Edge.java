package app.graph;

import app.config.Graph;
import app.config.GraphItem;
import app.lookup.Side;

/**
 * An edge of a graph from a source node to a target node.
 */
public class Edge implements GraphItem {
    private final Graph graph;
    private final Side source;
    private final Side target;

    public Edge(Graph graph, Side source, Side target) {
        this.graph = graph;
        this.source = source;
        this.target = target;
    }

    public Side source() {
        return source;
    }

    public Side target() {
        return target;
    }

    public Graph getGraph() {
        return graph;
    }

    public boolean isSelfLoop() {
        return source == target;
    }
}
