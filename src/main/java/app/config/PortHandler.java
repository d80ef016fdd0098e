package app.config;

import app.graph.DataProvider;
import app.graph.Edge;

/**
 * Registered by PortLayoutConfigurator.apply under EDGE2D_DP_KEY: gives a layout the shape of an
 * edge of the graph being laid out.
 */
final class PortHandler implements DataProvider {
    /**
     * The configurator is not kept: an edge leads to its graph, and so to its shape.
     */
    PortHandler(PortLayoutConfigurator configurator) {
    }

    /**
     * The edge's EdgeShape, or null for anything that is not an edge of a graph.
     */
    public Object get(Object key) {
        if (!(key instanceof Edge)) {
            return null;
        }
        Edge edge = (Edge) key;
        return edge.getGraph() == null ? null : edge.getGraph().getEdgeShape(edge);
    }
}
