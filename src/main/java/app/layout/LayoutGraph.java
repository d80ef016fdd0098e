package app.layout;

import M.A.Positionable;
import app.graph.Edge;
import app.lookup.Side;

/**
 * The geometry of a graph's nodes, edges and labels, as a layout reads and sets it.
 */
public interface LayoutGraph {
    NodeLayout getNodeGeometry(Side node);

    Positionable[] getNodeLabels(Side node);

    EdgeLayout getEdgeLayout(Edge edge);

    EdgeLabelLayout[] getEdgeLabels(Edge edge);
}
