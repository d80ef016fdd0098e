package M.A;

import app.config.Graph;
import app.config.GraphNode;
import app.geom.OrientedBox;
import app.geom.Size;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.layout.NodeLayout;
import app.lookup.Side;

/**
 * A model that puts a label beside its node on the side facing away from the node's edges, and
 * centred above the node when it has none. The place follows the edges, so the model has no
 * values. Without a graph and node of its own it uses those of the node it places a label on.
 */
public class l implements LabelModel {
    private static final double GAP = 2;

    private final Graph graph;
    private final Side node;

    public l(Graph graph, Side node) {
        this.graph = graph;
        this.node = node;
    }

    public Object getDefaultValue() {
        return null;
    }

    public Object computeValue(OrientedBox box, NodeLayout layout) {
        return null;
    }

    public OrientedBox computeBounds(Size labelSize, NodeLayout layout, Object value) {
        double cx = layout.getX() + layout.getWidth() / 2;
        double cy = layout.getY() + layout.getHeight() / 2;
        double sumX = 0;
        double sumY = 0;
        // A model built before its label had an owner takes the node it places the label on.
        Side node = this.node;
        if (node == null && layout instanceof GraphNode) {
            node = ((GraphNode) layout).getSide();
        }
        Graph graph = this.graph != null || node == null ? this.graph : node.getGraph();
        if (graph != null && node != null) {
            for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
                Edge edge = ec.edge();
                if (edge.isSelfLoop() || (edge.source() != node && edge.target() != node)) {
                    continue;
                }
                GraphNode other = graph.getGraphNode(edge.source() == node ? edge.target() : edge.source());
                double dx = other.getCenterX() - cx;
                double dy = other.getCenterY() - cy;
                double length = Math.sqrt(dx * dx + dy * dy);
                if (length > 0) {
                    sumX += dx / length;
                    sumY += dy / length;
                }
            }
        }
        double w = labelSize.width;
        double h = labelSize.height;
        double x = cx - w / 2;
        double y = layout.getY() - GAP - h;
        if (Math.abs(sumX) > Math.abs(sumY)) {
            x = sumX > 0 ? layout.getX() - GAP - w : layout.getX() + layout.getWidth() + GAP;
            y = cy - h / 2;
        } else if (sumY < 0) {
            y = layout.getY() + layout.getHeight() + GAP;
        }
        return new OrientedBox(x, y + h, w, h);
    }
}
