package app.config;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JComponent;

/**
 * A Swing view of a graph: it paints the graph with a LayerRenderer at a zoom and a centre, and
 * the drawables over it.
 */
public class Node extends JComponent {
    private Graph graph;
    private double zoom = 1;
    /**
     * The graph point shown at the view's top left corner.
     */
    private double viewX;
    private double viewY;
    private final List drawables = new ArrayList();
    private final LayerRenderer renderer = new LayerRenderer();
    private final ViewRefreshListener refresher = new ViewRefreshListener(this);

    public Node() {
    }

    public Node(Graph graph) {
        setGraph(graph);
    }

    public Graph getGraph() {
        return graph;
    }

    /**
     * Shows graph; the view joins the graph's views and is refreshed when a node's box changes.
     */
    public void setGraph(Graph graph) {
        if (this.graph != graph) {
            if (this.graph != null) {
                this.graph.removeView(this);
                this.graph.removeChangeListener(refresher);
            }
            this.graph = graph;
            if (graph != null) {
                graph.addChangeListener(refresher);
            }
        }
        if (graph != null) {
            graph.addView(this);
        }
        updateView();
    }

    public LayerRenderer getRenderer() {
        return renderer;
    }

    public double getZoom() {
        return zoom;
    }

    /**
     * Sets the zoom; the centre stays.
     */
    public void setZoom(double zoom) {
        Point2D center = getCenter();
        this.zoom = zoom;
        setCenter(center.getX(), center.getY());
    }

    /**
     * The graph point shown in the middle of the view.
     */
    public Point2D getCenter() {
        return new Point2D.Double(viewX + getWidth() / (2 * zoom), viewY + getHeight() / (2 * zoom));
    }

    public void setCenter(double x, double y) {
        viewX = x - getWidth() / (2 * zoom);
        viewY = y - getHeight() / (2 * zoom);
    }

    /**
     * Sets zoom and centre. The view has one zoom for both directions, so the aspect ratio is kept
     * either way.
     */
    public void zoomTo(double zoom, Point2D center, boolean aspectLocked) {
        this.zoom = zoom;
        setCenter(center.getX(), center.getY());
    }

    /**
     * Shows the whole rectangle as large as the view allows.
     */
    public void zoomToRect(double x, double y, double width, double height) {
        zoom = Math.min(getWidth() / width, getHeight() / height);
        setCenter(x + width / 2, y + height / 2);
    }

    /**
     * From graph coordinates to view pixels.
     */
    public AffineTransform getTransform() {
        AffineTransform transform = AffineTransform.getScaleInstance(zoom, zoom);
        transform.translate(-viewX, -viewY);
        return transform;
    }

    /**
     * The graph point under the view pixel (x, y).
     */
    public Point2D toWorld(double x, double y) {
        return new Point2D.Double(viewX + x / zoom, viewY + y / zoom);
    }

    public void updateView() {
        repaint();
    }

    public void refresh() {
        updateView();
    }

    public void addDrawable(Paintable drawable) {
        drawables.add(drawable);
        updateView();
    }

    public void removeDrawable(Paintable drawable) {
        drawables.remove(drawable);
        updateView();
    }

    /**
     * A copy of the list of drawables.
     */
    public Collection getDrawables() {
        return new ArrayList(drawables);
    }

    /**
     * Fills the view's area white, then paints the graph and the drawables, in graph coordinates,
     * into g.
     */
    public void render(Graphics2D g) {
        Graphics2D g2 = (Graphics2D) g.create();
        if (getWidth() > 0 && getHeight() > 0) {
            g2.clipRect(0, 0, getWidth(), getHeight());
        }
        g2.setColor(Color.WHITE);
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.transform(getTransform());
        if (graph != null) {
            renderer.paint(g2, graph);
        }
        Object[] all = drawables.toArray();
        for (int i = 0; i < all.length; i++) {
            ((Paintable) all[i]).paint(g2);
        }
        g2.dispose();
    }

    protected void paintComponent(Graphics g) {
        render((Graphics2D) g);
    }
}
