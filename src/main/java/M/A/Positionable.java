package M.A;

import app.geom.OrientedBox;

/**
 * A node label as a layout sees it: its box, its model and its value.
 */
public interface Positionable {
    /**
     * The box relative to the owner's top left corner.
     */
    OrientedBox getLabelBox();

    LabelModel getModel();

    Object getValue();
}
