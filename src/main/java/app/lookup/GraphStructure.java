package app.lookup;

import app.graph.EdgeCursor;
import app.graph.NodeCursor;

/**
 * Nodes and edges of a graph.
 */
public interface GraphStructure {
    NodeCursor nodes();

    EdgeCursor edges();
}
