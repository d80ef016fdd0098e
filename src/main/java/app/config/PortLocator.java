/*
 * Maps port anchors to points and points back to anchors on a node.
 */
package app.config;

public interface PortLocator {
    app.geom.Point computePortLocation(NodePort port, PortAnchor anchor);

    PortAnchor computeEdgeAnchor(GraphNode realizer, app.geom.Point point);
}
