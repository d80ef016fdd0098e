package app.config;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import app.geom.Point;
import app.geom.Rect;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.NodeCursor;
import app.layout.EdgeLayout;
import app.layout.LayoutGraph;
import app.layout.NodeLayout;
import app.lookup.Side;

/**
 * Morphs the geometry of a view's graph into the geometry a layout gives, for ViewSettings.
 * update() starts a run: the node boxes, edge end offsets and bends of the graph are the start,
 * those of the layout the goal. setScale(t) puts the frame at t in [0, 1] into the graph, each
 * value going in a straight line from start to goal; the frame at 1 is the goal and ends the run.
 * A goal bend i starts at the start bend i, at the last start bend if there are fewer, or in the
 * middle of the edge's start ends if there are none; the frames have the goal's bend count.
 * <p>
 * The settings:
 * <ul>
 * <li>animated: when false, or with a delay of 0 or less, update() puts the goal into the graph
 * at once and ends the run, so the frames change nothing.</li>
 * <li>enabled: node sizes go from start to goal too; when false a node keeps its start size until
 * the frame at 1 gives it the goal size.</li>
 * <li>selected: only the selected nodes move, and the edges with a selected end; the others keep
 * their geometry.</li>
 * <li>visible: the view moves with the frames to the goal's view: the focus node's goal box in the
 * middle at the same zoom, or, without focus, the goal's bounds (ViewSettings.addBounds) fitted
 * into the view (just centred while the view or the bounds have no area).</li>
 * <li>interactive: the view takes user input during a run; when false the view is disabled from
 * update() until the run ends.</li>
 * </ul>
 */
final class MorphEngine {
    Node view;
    Graph graph;
    private final LayoutGraph layout;
    private final ViewSettings settings;

    private boolean animated;
    private long delay;
    private boolean enabled;
    private Side focus;
    private boolean interactive;
    private boolean selected;
    private boolean visible;

    /**
     * Whether a run has started and not yet reached the frame at 1.
     */
    private boolean running;
    /**
     * Whether the current run disabled the view.
     */
    private boolean disabledView;
    /**
     * The moving nodes, and per node the start box and the goal box (x, y, width, height each).
     */
    private List nodes;
    private List boxes;
    /**
     * The moving edges, and per edge the start and the goal points: source offset, target offset,
     * then the bends.
     */
    private List edges;
    private List edgeStarts;
    private List edgeGoals;
    /**
     * Zoom, centre x and centre y of the view at the start and at the goal.
     */
    private double[] viewStart;
    private double[] viewGoal;

    MorphEngine(Node view, LayoutGraph layout, ViewSettings settings) {
        this.view = view;
        this.graph = view.getGraph();
        this.layout = layout;
        this.settings = settings;
    }

    void setAnimated(boolean animated) {
        this.animated = animated;
    }

    void setDelay(long delay) {
        this.delay = delay;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    void setFocus(Side focus) {
        this.focus = focus;
    }

    void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }

    void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Starts a run from the graph's current geometry; a run still going is first ended at its
     * goal.
     */
    void update() {
        if (running) {
            setScale(1);
        }
        nodes = new ArrayList();
        boxes = new ArrayList();
        NodeCursor nc = graph.nodes();
        while (nc.ok()) {
            GraphNode shape = graph.getGraphNode(nc.node());
            if (!selected || shape.isSelected()) {
                NodeLayout goal = layout.getNodeGeometry(nc.node());
                nodes.add(shape);
                boxes.add(new double[] {shape.getX(), shape.getY(), shape.getWidth(),
                        shape.getHeight(), goal.getX(), goal.getY(), goal.getWidth(),
                        goal.getHeight()});
            }
            nc.next();
        }

        edges = new ArrayList();
        edgeStarts = new ArrayList();
        edgeGoals = new ArrayList();
        EdgeCursor ec = graph.edges();
        while (ec.ok()) {
            Edge edge = ec.edge();
            GraphNode source = graph.getGraphNode(edge.source());
            GraphNode target = graph.getGraphNode(edge.target());
            if (!selected || source.isSelected() || target.isSelected()) {
                EdgeShape shape = graph.getEdgeShape(edge);
                EdgeLayout goal = layout.getEdgeLayout(edge);
                List start = new ArrayList();
                List end = new ArrayList();
                start.add(shape.getSourcePoint());
                start.add(shape.getTargetPoint());
                end.add(goal.getSourcePoint());
                end.add(goal.getTargetPoint());
                int count = shape.pointCount();
                for (int i = 0; i < goal.pointCount(); i++) {
                    end.add(goal.getPoint(i));
                    if (count > 0)
                        start.add(shape.getPoint(Math.min(i, count - 1)));
                    else
                        start.add(new Point(
                                (source.getCenterX() + shape.getSourcePoint().x
                                        + target.getCenterX() + shape.getTargetPoint().x) / 2,
                                (source.getCenterY() + shape.getSourcePoint().y
                                        + target.getCenterY() + shape.getTargetPoint().y) / 2));
                }
                edges.add(shape);
                edgeStarts.add(start);
                edgeGoals.add(end);
            }
            ec.next();
        }

        viewStart = null;
        if (visible) {
            double zoom = view.getZoom();
            Point2D center = view.getCenter();
            // The view is moved to the goal's view to read it, and put back.
            if (focus != null) {
                NodeLayout box = layout.getNodeGeometry(focus);
                view.setCenter(box.getX() + box.getWidth() / 2, box.getY() + box.getHeight() / 2);
            } else {
                Rectangle2D bounds = settings.addBounds(graph, layout,
                        new Rectangle2D.Double(0, 0, -1, -1));
                if (bounds.getWidth() > 0 && bounds.getHeight() > 0 && view.getWidth() > 0
                        && view.getHeight() > 0)
                    view.zoomToRect(bounds.getX(), bounds.getY(), bounds.getWidth(),
                            bounds.getHeight());
                else if (bounds.getWidth() >= 0)
                    view.setCenter(bounds.getCenterX(), bounds.getCenterY());
            }
            viewStart = new double[] {zoom, center.getX(), center.getY()};
            viewGoal = new double[] {view.getZoom(), view.getCenter().getX(),
                    view.getCenter().getY()};
            view.zoomTo(zoom, center, true);
        }

        if (!interactive && view.isEnabled()) {
            view.setEnabled(false);
            disabledView = true;
        }
        running = true;
        if (!animated || delay <= 0)
            setScale(1);
    }

    /**
     * Puts the frame at t into the graph and the view; t of 1 or more ends the run. Does nothing
     * without a run.
     */
    void setScale(double t) {
        if (!running)
            return;
        boolean end = t >= 1;
        if (end)
            t = 1;
        for (int i = 0; i < nodes.size(); i++) {
            double[] box = (double[]) boxes.get(i);
            boolean sized = enabled || end;
            ((GraphNode) nodes.get(i)).setGeometry(new Rect(
                    box[0] + t * (box[4] - box[0]), box[1] + t * (box[5] - box[1]),
                    sized ? box[2] + t * (box[6] - box[2]) : box[2],
                    sized ? box[3] + t * (box[7] - box[3]) : box[3]));
        }
        for (int i = 0; i < edges.size(); i++) {
            List start = (List) edgeStarts.get(i);
            List goal = (List) edgeGoals.get(i);
            List points = new ArrayList();
            for (int j = 0; j < goal.size(); j++) {
                Point a = (Point) start.get(j);
                Point b = (Point) goal.get(j);
                points.add(new Point(a.x + t * (b.x - a.x), a.y + t * (b.y - a.y)));
            }
            ((EdgeShape) edges.get(i)).setGeometry(points);
        }
        if (viewStart != null) {
            view.zoomTo(viewStart[0] + t * (viewGoal[0] - viewStart[0]),
                    new Point2D.Double(viewStart[1] + t * (viewGoal[1] - viewStart[1]),
                            viewStart[2] + t * (viewGoal[2] - viewStart[2])), true);
        }
        if (end) {
            running = false;
            nodes = boxes = edges = edgeStarts = edgeGoals = null;
            if (disabledView) {
                view.setEnabled(true);
                disabledView = false;
            }
        }
    }

    /**
     * Ends a run still going at its goal.
     */
    void dispose() {
        setScale(1);
    }
}
