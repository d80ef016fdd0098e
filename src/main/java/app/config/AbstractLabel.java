package app.config;

import app.geom.OrientedBox;

/**
 * A label that a LabelSizer can size.
 */
public interface AbstractLabel {
    /**
     * The label's box, relative to its owner's top left corner.
     */
    OrientedBox getLabelBox();
}
