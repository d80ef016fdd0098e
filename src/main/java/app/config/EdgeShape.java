package app.config;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import app.geom.Path;
import app.geom.Point;
import app.geom.PointCursor;
import app.geom.Rect;
import app.graph.Edge;
import app.layout.EdgeLayout;
import app.layout.EdgePaths;

/**
 * How an edge looks: its ends, as offsets from the centres of its end nodes, its bend points, in
 * graph coordinates, its colour and its labels. A graph holds one per edge.
 */
public class EdgeShape implements EdgeLayout {
    private Point sourcePoint = Point.ORIGIN;
    private Point targetPoint = Point.ORIGIN;
    private final List bends = new ArrayList();
    private final List labels = new ArrayList();
    private Color lineColor = Color.BLACK;
    /**
     * The ports the ends are attached to, or null.
     */
    NodePort sourcePort;
    NodePort targetPort;
    /**
     * Set by the graph that holds this shape.
     */
    Edge edge;
    Graph graph;

    public EdgeShape() {
    }

    /**
     * A copy of other's ends, bends, colour and labels.
     */
    public EdgeShape(EdgeShape other) {
        setGeometry(other.getGeometry());
        lineColor = other.lineColor;
        sourcePort = other.sourcePort;
        targetPort = other.targetPort;
        for (int i = 0; i < other.labelCount(); i++) {
            EdgeLabel label = other.getLabel(i);
            EdgeLabel copy = new EdgeLabel(label.getText());
            copy.setModel(label.getModel());
            copy.setModelParameter(label.getModelParameter());
            addLabel(copy);
        }
    }

    public Object createCopy() {
        return new EdgeShape(this);
    }

    public Edge getEdge() {
        return edge;
    }

    public GraphNode getSourceRealizer() {
        return graph == null ? null : graph.getGraphNode(edge.source());
    }

    public GraphNode getTargetRealizer() {
        return graph == null ? null : graph.getGraphNode(edge.target());
    }

    public Point getSourcePoint() {
        return sourcePoint;
    }

    public void setSourcePoint(Point point) {
        sourcePoint = point;
    }

    public Point getTargetPoint() {
        return targetPoint;
    }

    public void setTargetPoint(Point point) {
        targetPoint = point;
    }

    public int pointCount() {
        return bends.size();
    }

    public Point getPoint(int index) {
        return (Point) bends.get(index);
    }

    public void addPoint(double x, double y) {
        bends.add(new Point(x, y));
    }

    public void setPoint(int index, double x, double y) {
        bends.set(index, new Point(x, y));
    }

    /**
     * The ends and bends as a list: source offset, target offset, then the bends.
     */
    public Object getGeometry() {
        List geometry = new ArrayList();
        geometry.add(sourcePoint);
        geometry.add(targetPoint);
        geometry.addAll(bends);
        return geometry;
    }

    public void setGeometry(Object geometry) {
        List points = (List) geometry;
        sourcePoint = (Point) points.get(0);
        targetPoint = (Point) points.get(1);
        bends.clear();
        bends.addAll(points.subList(2, points.size()));
    }

    public void setLineColor(Color color) {
        lineColor = color;
    }

    public void addLabel(EdgeLabel label) {
        labels.add(label);
        label.owner = this;
    }

    public int labelCount() {
        return labels.size();
    }

    public EdgeLabel getLabel(int index) {
        return (EdgeLabel) labels.get(index);
    }

    /**
     * The visible path, from border to border through the bends.
     */
    public Path getPath() {
        return EdgePaths.createPath(this, getSourceRealizer(), getTargetRealizer(), 0);
    }

    private GeneralPath toShape() {
        return toShape(getPath());
    }

    private static GeneralPath toShape(Path path) {
        GeneralPath shape = new GeneralPath();
        PointCursor points = path.points();
        Point first = points.point();
        shape.moveTo((float) first.x, (float) first.y);
        for (points.next(); points.ok(); points.next()) {
            shape.lineTo((float) points.point().x, (float) points.point().y);
        }
        return shape;
    }

    /**
     * Whether a segment of the path or a label touches the rectangle.
     */
    public boolean intersects(Rectangle2D rect) {
        PointCursor points = getPath().points();
        Point last = points.point();
        for (points.next(); points.ok(); points.next()) {
            Point next = points.point();
            if (rect.intersectsLine(new Line2D.Double(last.x, last.y, next.x, next.y))) {
                return true;
            }
            last = next;
        }
        for (int i = 0; i < labels.size(); i++) {
            Rect r = getLabel(i).getOrientedBox().getBounds();
            if (rect.intersects(r.x, r.y, r.width, r.height)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unites the path and the labels' bounds with bounds; a negative width marks bounds as empty.
     */
    void addBoundsTo(Rectangle2D bounds) {
        Rectangle2D own = toShape().getBounds2D();
        for (int i = 0; i < labels.size(); i++) {
            Rect r = getLabel(i).getOrientedBox().getBounds();
            own.add(new Rectangle2D.Double(r.x, r.y, r.width, r.height));
        }
        if (bounds.getWidth() < 0) {
            bounds.setFrame(own);
        } else {
            bounds.add(own);
        }
    }

    /**
     * Hands the path to the highlight, which keeps it when it lies in its clip.
     */
    public void collectInto(Highlight highlight) {
        highlight.add(this, toShape());
    }

    /**
     * Draws the path with an arrow at the target and the labels; when the highlight of the
     * graphics has this edge, the path is first drawn wider in the highlight colour.
     */
    public void paint(Graphics2D g) {
        Path path = getPath();
        GeneralPath shape = toShape(path);
        Stroke oldStroke = g.getStroke();
        Highlight highlight = LayerRenderer.getHighlight(this, g);
        if (highlight != null && highlight.contains(this)) {
            g.setColor(highlight.getColor());
            g.setStroke(new BasicStroke(highlight.size(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g.draw(shape);
        }
        g.setStroke(oldStroke);
        g.setColor(lineColor);
        g.draw(shape);
        paintArrow(g, path);
        for (int i = 0; i < labels.size(); i++) {
            getLabel(i).paint(g);
        }
    }

    /**
     * Straight lines through the path's points, without arrow or labels.
     */
    public void paintSloppy(Graphics2D g) {
        g.setColor(lineColor);
        g.draw(toShape());
    }

    private void paintArrow(Graphics2D g, Path path) {
        if (path.segmentCount() == 0 || path.segment(path.segmentCount() - 1).length() == 0) {
            return;
        }
        Point from = path.segment(path.segmentCount() - 1).firstEnd();
        Point to = path.segment(path.segmentCount() - 1).secondEnd();
        double angle = Math.atan2(to.y - from.y, to.x - from.x);
        GeneralPath arrow = new GeneralPath();
        arrow.moveTo((float) to.x, (float) to.y);
        arrow.lineTo((float) (to.x - 8 * Math.cos(angle - 0.4)), (float) (to.y - 8 * Math.sin(angle - 0.4)));
        arrow.lineTo((float) (to.x - 8 * Math.cos(angle + 0.4)), (float) (to.y - 8 * Math.sin(angle + 0.4)));
        arrow.closePath();
        g.fill(arrow);
    }
}
