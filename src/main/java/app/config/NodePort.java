package app.config;

import java.util.ArrayList;
import java.util.List;

import app.geom.Point;
import app.graph.Edge;
import app.graph.EdgeCursor;

/**
 * A port of a node: a point given as an offset from the node's centre, where edge ends may be
 * attached.
 */
public class NodePort {
    private Point offset = Point.ORIGIN;
    /**
     * Set by the node that the port is added to.
     */
    GraphNode owner;

    public NodePort() {
    }

    NodePort(NodePort other) {
        offset = other.offset;
    }

    public GraphNode getNodeRealizer() {
        return owner;
    }

    /**
     * The node's centre plus the offset.
     */
    public Point getLocation() {
        return new Point(owner.getCenterX() + offset.x, owner.getCenterY() + offset.y);
    }

    static Point getEdgeOffset(NodePort port) {
        return port.offset;
    }

    static void setEdgeOffset(NodePort port, Point offset) {
        port.offset = offset;
    }

    /**
     * Attaches the source or target end of the edge to this port; the end moves onto the port.
     */
    public void bindEdge(Graph graph, Edge edge, boolean source) {
        EdgeShape shape = graph.getEdgeShape(edge);
        if (source) {
            shape.sourcePort = this;
            shape.setSourcePoint(offset);
        } else {
            shape.targetPort = this;
            shape.setTargetPoint(offset);
        }
    }

    /**
     * The port that the source (or target) end of the edge is attached to, or null.
     */
    public static NodePort getPort(Graph graph, Edge edge, boolean source) {
        EdgeShape shape = graph.getEdgeShape(edge);
        return source ? getSourcePort(shape) : getTargetPort(shape);
    }

    static NodePort getSourcePort(EdgeShape shape) {
        return shape.sourcePort;
    }

    static NodePort getTargetPort(EdgeShape shape) {
        return shape.targetPort;
    }

    /**
     * The edges whose source end is on this port.
     */
    public EdgeCursor sourceEdges() {
        return new EdgeCursor(collect(true, false));
    }

    /**
     * The edges whose target end is on this port.
     */
    public EdgeCursor targetEdges() {
        return new EdgeCursor(collect(false, true));
    }

    /**
     * The edges with either end on this port, each once.
     */
    public EdgeCursor edges() {
        return new EdgeCursor(collect(true, true));
    }

    private List collect(boolean sources, boolean targets) {
        List found = new ArrayList();
        Graph graph = owner == null ? null : owner.graph;
        if (graph == null) {
            return found;
        }
        for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
            EdgeShape shape = graph.getEdgeShape(ec.edge());
            if ((sources && shape.sourcePort == this) || (targets && shape.targetPort == this)) {
                found.add(ec.edge());
            }
        }
        return found;
    }
}
