package app.layout;

import app.geom.OrientedBox;
import app.geom.Size;
import app.graph.ObjectList;

/**
 * Places edge labels: a model parameter says where, and the model turns it into a box.
 */
public interface EdgeLabelModel {
    Object createParams();

    OrientedBox computeEndpoints(Size labelSize, EdgeLayout edgeLayout, NodeLayout sourceLayout,
            NodeLayout targetLayout, Object parameter);

    ObjectList createSegments(EdgeLabelLayout labelLayout, EdgeLayout edgeLayout,
            NodeLayout sourceLayout, NodeLayout targetLayout);

    Object createDefaultParams(OrientedBox bounds, EdgeLayout edgeLayout, NodeLayout sourceLayout,
            NodeLayout targetLayout);

    double computeRotation(EdgeLayout edgeLayout, NodeLayout sourceLayout, NodeLayout targetLayout,
            Object parameter);
}
