/*
 * Base of a doubly linked chain of path pieces. Package code sets prev and next directly, and the
 * getters expose them as ChainLink.
 */
package app.config;

import java.awt.geom.AffineTransform;

abstract class PathSegment implements ChainLink {
    PathSegment prev;
    PathSegment next;

    abstract int transformCoords(double[] coords, AffineTransform transform);

    abstract int transformCoordsFloat(float[] coords, AffineTransform transform);

    public ChainLink getPrev() {
        return this.prev;
    }

    public ChainLink getNext() {
        return this.next;
    }
}
