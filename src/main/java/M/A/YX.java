package M.A;

import app.geom.OrientedBox;
import app.geom.Rect;
import app.geom.Size;
import app.layout.NodeLayout;

/**
 * A model of freely placed labels. The value is a FreeLocation, the offset of the label's top left
 * corner from the node's top left corner.
 */
public class YX implements LabelModel {
    public Object getDefaultValue() {
        return new FreeLocation(0, 0);
    }

    public OrientedBox computeBounds(Size labelSize, NodeLayout node, Object value) {
        FreeLocation location = (FreeLocation) value;
        return new OrientedBox(node.getX() + location.getX(), node.getY() + location.getY() + labelSize.height,
            labelSize.width, labelSize.height);
    }

    public Object computeValue(OrientedBox box, NodeLayout node) {
        Rect bounds = box.getBounds();
        return new FreeLocation(bounds.x - node.getX(), bounds.y - node.getY());
    }
}
