package app.layout;

import app.geom.OrientedBox;

/**
 * An edge label as a layout sees it: its box, its model and its model parameter.
 */
public interface EdgeLabelLayout {
    OrientedBox getOrientedBox();

    EdgeLabelModel getModel();

    Object getModelParameter();
}
