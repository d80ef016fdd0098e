package app.config;

import java.awt.geom.GeneralPath;

/**
 * A segment of a path, linked to the segments before and after it.
 */
interface ChainLink {
    ChainLink getPrev();

    ChainLink getNext();

    /**
     * The number of points the segment stores.
     */
    int getControlPointCount();

    int copyCoords(double[] coords);

    int copyCoordsFloat(float[] coords);

    void appendTo(GeneralPath path);
}
