package app.config;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.geom.Rect;
import app.layout.NodeLayout;
import app.lookup.Side;

/**
 * How a node looks: its box, colours, selection, labels and ports. A graph holds one per node.
 */
public class GraphNode implements NodeLayout {
    /**
     * Switches that select other control flows in some callers. Nothing sets them.
     */
    public static boolean altFlow;
    public static boolean controlFlag;
    public static boolean strictMode;

    private double x;
    private double y;
    private double width = 30;
    private double height = 30;
    private Color fillColor = new Color(0xFF, 0xCC, 0x00);
    private Color secondaryFill;
    private Color lineColor = Color.BLACK;
    private boolean selected;
    private final List labels = new ArrayList();
    private final List ports = new ArrayList();
    /**
     * The bounds that the labels last passed on to their owner.
     */
    private final Rect layoutSink = new Rect(0, 0, -1, -1);
    /**
     * Set by the graph that holds this node.
     */
    Side side;
    Graph graph;

    public GraphNode() {
    }

    /**
     * A copy of other's box, colours, selection, labels and ports.
     */
    public GraphNode(GraphNode other) {
        x = other.x;
        y = other.y;
        width = other.width;
        height = other.height;
        fillColor = other.fillColor;
        secondaryFill = other.secondaryFill;
        lineColor = other.lineColor;
        selected = other.selected;
        for (int i = 0; i < other.labelCount(); i++) {
            addLabel((Label) other.getLabel(i).clone());
        }
        for (Iterator it = other.ports(); it.hasNext();) {
            addPort(new NodePort((NodePort) it.next()));
        }
    }

    public Object createCopy() {
        return createCopy(this);
    }

    public GraphNode createCopy(GraphNode base) {
        return new GraphNode(base);
    }

    public Side getSide() {
        return side;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getCenterX() {
        return x + width / 2;
    }

    public double getCenterY() {
        return y + height / 2;
    }

    /**
     * Moves the top left corner to (x, y).
     */
    public void setPosition(double x, double y) {
        this.x = x;
        this.y = y;
        boundsChanged();
    }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
        boundsChanged();
    }

    /**
     * The box as a Rect.
     */
    public Object getGeometry() {
        return new Rect(x, y, width, height);
    }

    public void setGeometry(Object geometry) {
        Rect box = (Rect) geometry;
        x = box.x;
        y = box.y;
        width = box.width;
        height = box.height;
        boundsChanged();
    }

    private void boundsChanged() {
        for (int i = 0; i < labels.size(); i++) {
            ((Label) labels.get(i)).refresh();
        }
        if (graph != null) {
            graph.fireLayoutChange();
        }
    }

    public void setFillColor(Color color) {
        fillColor = color;
    }

    public Color getFillColor() {
        return fillColor;
    }

    /**
     * With a secondary fill the body runs from the fill colour at the top to this one at the
     * bottom.
     */
    public void setSecondaryFill(Color color) {
        secondaryFill = color;
    }

    public void setLineColor(Color color) {
        lineColor = color;
    }

    public Color getLineColor() {
        return lineColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void addLabel(Label label) {
        labels.add(label);
        label.setOwner(this);
    }

    public void removeLabel(Label label) {
        if (labels.remove(label)) {
            label.setOwner(null);
        }
    }

    public int labelCount() {
        return labels.size();
    }

    public Label getLabel(int index) {
        return (Label) labels.get(index);
    }

    /**
     * A label changed: the graph is told, and through it the views.
     */
    public void updateLabel(Label label) {
        label.notifyGraph();
    }

    public Rect getLayoutSink() {
        return layoutSink;
    }

    public void addPort(NodePort port) {
        ports.add(port);
        port.owner = this;
    }

    /**
     * This node's port with the index that port has on its own node; port itself when it is null
     * or this node has no such port.
     */
    NodePort samePort(NodePort port) {
        int index = port == null || port.owner == null ? -1 : port.owner.ports.indexOf(port);
        return index < 0 || index >= ports.size() ? port : (NodePort) ports.get(index);
    }

    public int portCount() {
        return ports.size();
    }

    public Iterator ports() {
        return ports.iterator();
    }

    public boolean contains(double px, double py) {
        return px >= x && px <= x + width && py >= y && py <= y + height;
    }

    /**
     * Whether the rectangle (hx, hy, hw, hh) touches the box; if so, outPoint gets the point of
     * the box nearest to (hx, hy).
     */
    public boolean hitTest(double hx, double hy, double hw, double hh, Point2D outPoint) {
        if (hx > x + width || hy > y + height || hx + hw < x || hy + hh < y) {
            return false;
        }
        outPoint.setLocation(Math.max(x, Math.min(hx, x + width)), Math.max(y, Math.min(hy, y + height)));
        return true;
    }

    /**
     * Unites the box and the labels' bounds with bounds; a negative width marks bounds as empty.
     */
    public void addBoundsTo(Rectangle2D bounds) {
        if (bounds.getWidth() < 0) {
            bounds.setFrame(x, y, width, height);
        } else {
            bounds.add(new Rectangle2D.Double(x, y, width, height));
        }
        for (int i = 0; i < labels.size(); i++) {
            ((Label) labels.get(i)).getBounds(bounds);
        }
    }

    public void paint(Graphics2D g) {
        paintNode(g);
        for (int i = 0; i < labels.size(); i++) {
            paintLabel((Label) labels.get(i), g);
        }
    }

    /**
     * The outline only, without labels.
     */
    public void paintSloppy(Graphics2D g) {
        g.setColor(lineColor != null ? lineColor : Color.BLACK);
        g.draw(new Rectangle2D.Double(x, y, width, height));
    }

    /**
     * The body: filled, outlined, and outlined thicker while selected.
     */
    protected void paintNode(Graphics2D g) {
        Rectangle2D.Double box = new Rectangle2D.Double(x, y, width, height);
        if (fillColor != null) {
            if (secondaryFill != null) {
                g.setPaint(new GradientPaint((float) x, (float) y, fillColor, (float) x, (float) (y + height), secondaryFill));
            } else {
                g.setColor(fillColor);
            }
            g.fill(box);
        }
        if (lineColor != null || selected) {
            g.setColor(lineColor != null ? lineColor : Color.BLACK);
            g.setStroke(new BasicStroke(selected ? 3 : 1));
            g.draw(box);
            g.setStroke(new BasicStroke(1));
        }
    }

    /**
     * Paints a label through the painting part of its configuration, at the place its model
     * gives.
     */
    void paintLabel(Label label, Graphics2D g) {
        label.config.painter.paint(label, label.getOwnerBounds(), g);
        label.state = 3;
    }
}
