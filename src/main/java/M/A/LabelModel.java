package M.A;

import app.geom.OrientedBox;
import app.geom.Size;
import app.layout.NodeLayout;

/**
 * Places node labels: a value says where, and the model turns it into a box.
 */
public interface LabelModel {
    /**
     * The box, in graph coordinates, of a label of the given size at value on node.
     */
    OrientedBox computeBounds(Size size, NodeLayout node, Object value);

    /**
     * The value that puts a label nearest to box on node.
     */
    Object computeValue(OrientedBox box, NodeLayout node);

    Object getDefaultValue();
}
