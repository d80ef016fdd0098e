/*
 * Paints a graph's edges and nodes onto a Graphics2D, either in full detail through paint or in a
 * cheaper sloppy form through paintSloppy. Both entry points widen the clip by margin and hand off
 * to renderLayers. renderLayers walks the items of one of two RenderState objects, skips those
 * outside the clip, and sends the rest through an inner Painter to the overridable paint and draw
 * hooks. paint also fills the overlay Highlight and publishes it as a rendering hint for the
 * duration of the pass; edge code reads it back through getHighlight. Setting a context makes
 * every item paint while holding that one object's monitor.
 */
package app.config;

import app.config.hierarchy.HierarchyManager;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.lookup.Side;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;

public class LayerRenderer implements Drawable {

    /**
     * Iterated for normal painting, and the only state read by the isVisible, isHover, isEditable
     * and isRendered getters.
     */
    private final RenderState mainState;
    /**
     * Iterated only for sloppy painting; apart from the alt-specific methods, it changes only
     * through the setters that update both states.
     */
    private final RenderState altState;
    /**
     * Pixels added to every side of the clip before painting. With the default of 10, a clip of
     * (100, 50, 200, 80) becomes (90, 40, 220, 100).
     */
    private int margin = 10;
    private Highlight overlay;
    /**
     * When non-null, this is the single monitor that renderLayers locks for every item.
     */
    private Object context;

    public LayerRenderer() {
        mainState = new RenderState(this);
        altState = new RenderState(this);
    }
    
    public PathIteratorSource getMainState() {
        return mainState;
    }

    public PathIteratorSource getAltState() {
        return altState;
    }

    /**
     * Besides answering callers, this flag decides in renderLayers whether items are grouped into
     * layers.
     */
    public boolean isVisible() {
        return mainState.isVisible();
    }

    /**
     * Rendered, visible and editable are written to both states so they stay in step. Hover is
     * written only to mainState, and alt hover only to altState.
     */
    public void setRendered(boolean rendered) {
        mainState.setRendered(rendered);
        altState.setRendered(rendered);
    }

    public void setHover(boolean hover) {
        mainState.setHover(hover);
    }

    public boolean isHover() {
        return mainState.isHover();
    }

    public void setVisible(boolean visible) {
        mainState.setVisible(visible);
        altState.setVisible(visible);
    }

    public boolean isEditable() {
        return mainState.isEditable();
    }

    public void setEditable(boolean editable) {
        mainState.setEditable(editable);
        altState.setEditable(editable);
    }

    public boolean isRendered() {
        return mainState.isRendered();
    }

    public Highlight getOverlay() {
        return overlay;
    }

    public void setOverlay(Highlight overlay) {
        this.overlay = overlay;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public int getMargin() {
        return margin;
    }

    /**
     * Alt-only setter: changes altState and leaves mainState as it is.
     */
    public void setAltEditable(boolean editable) {
        altState.setEditable(editable);
    }

    public boolean isAltSelectable() {
        return altState.isSelectable();
    }

    public void setAltHover(boolean hover) {
        altState.setHover(hover);
    }
    public boolean isAltHover() {
        return altState.isHover();
    }

    public void paint(Graphics2D g, Graph graph) {
        // The field is read once, so the same Highlight is updated, installed as a hint and
        // matched by the restore, even if setOverlay runs during the pass.
        Highlight highlight = overlay;
        Object oldHint = null;
        Rectangle clipBounds = g.getClipBounds();
        // Graphics.getClipBounds returns null when no clip is set; in that case the whole graph's
        // bounding box is used as the area to paint.
        if (clipBounds == null) {
            clipBounds = graph.getBoundingBox();
        }
        // The rectangle is widened in place by margin on each side, so items whose bounds lie just
        // outside the visible clip are still painted.
        clipBounds.x -= margin;
        clipBounds.y -= margin;
        clipBounds.width += 2 * margin;
        clipBounds.height += 2 * margin;

        if (highlight != null) {
            updateHighlight(highlight, graph, clipBounds);
            // The previous hint value is kept so it can be put back after this pass.
            oldHint = g.getRenderingHint(RenderHints.HIGHLIGHT_KEY);
            g.setRenderingHint(RenderHints.HIGHLIGHT_KEY,
                               RenderHints.createHint(graph, highlight));
        }
        // Full-detail pass: sloppy is false, so mainState is iterated.
        renderLayers(graph, g, clipBounds, false);
        if (highlight != null) {
            // Puts back the hint saved before the pass.
            g.setRenderingHint(RenderHints.HIGHLIGHT_KEY, oldHint);
        }
    }

    // Paints edges and nodes in iteration order; in layered mode each run of
    // items on the same layer is bracketed by beginLayer/endLayer. A non-null
    // context serializes painting of each item on that context.
    private void renderLayers(Graph graph,
                              Graphics2D g,
                              Rectangle clipBounds,
                              boolean sloppy) {
        // Sloppy passes iterate altState; normal passes iterate mainState.
        PathIteratorSource state = (sloppy ? getAltState() : getMainState());
        if (isVisible()) {
            // In layered mode, sloppy passes use RenderListener and full passes use NodeRenderer;
            // either way they end up in the overridable paint methods.
            Painter painter = (sloppy ? new RenderListener() : new NodeRenderer());
            if (!hasContext()) {
                // -1 means no layer is open. getLayer never returns less than 0, so the first
                // painted item always opens a layer.
                int lastLayer = -1;
                Iterator iter = state.iterate(graph, 3);
                while (iter.hasNext()) {
                    Object next = iter.next();
                    if (next instanceof Edge) {
                        Edge edge = (Edge)next;
                        EdgeShape shape = graph.getEdgeShape(edge);
                        // Items outside the clip are skipped without touching lastLayer, so they
                        // neither open nor close a layer.
                        if (intersects(shape, clipBounds)) {
                            int requiredLayer = getLayer(graph, edge);
                            // A layer is closed and a new one opened only when the layer changes
                            // between painted items. Items in layers 1, 1, 2, 1 give: begin 1,
                            // paint, paint, end 1, begin 2, paint, end 2, begin 1, paint, and then
                            // a final end 1 after the loop.
                            if (requiredLayer != lastLayer) {
                                if (lastLayer > -1) {
                                    endLayer(g, lastLayer, sloppy);
                                } 
                                beginLayer(g, requiredLayer, sloppy);
                            }

                            painter.renderEdge(g, requiredLayer, shape);

                            lastLayer = requiredLayer;

                        }
                    }
                    // Nodes go through the same bracketing as edges and share the same lastLayer,
                    // so an edge and a node on one layer stay inside a single begin/end pair.
                    if (next instanceof Side) {
                        Side node = (Side)next;
                        GraphNode nodeShape = graph.getGraphNode(node);
                        if (intersects(nodeShape, clipBounds)) {
                            int requiredLayer = getLayer(graph, node);
                            if (requiredLayer != lastLayer) {
                                if (lastLayer > -1) {
                                    endLayer(g, lastLayer, sloppy);
                                }
                                beginLayer(g, requiredLayer, sloppy);
                            }

                            painter.renderNode(g, requiredLayer, nodeShape);

                            lastLayer = requiredLayer;
                        }
                    }
                }

                // Closes the layer still open after the last item. If nothing passed the clip, no
                // layer was opened, so nothing is closed.
                if (lastLayer > -1) {
                    endLayer(g, lastLayer, sloppy);
                }
                // The return keeps the locked variant below from running a second time.
                return;
            }

            // Same layered walk as above, except that each clip test and paint happens while
            // holding lockFor's monitor, which here is the context.
            int lastLayer = -1;
            Iterator iter = state.iterate(graph, 3);
            while (iter.hasNext()) {
                Object next = iter.next();
                if (next instanceof Edge) {
                    Edge edge = (Edge)next;
                    EdgeShape shape = graph.getEdgeShape(edge);
                    // The edge shape is fetched before the lock is taken; only the clip test, the
                    // layer bookkeeping and the paint run inside it.
                    synchronized(lockFor(edge)) {
                        if (intersects(shape, clipBounds)) {
                            int requiredLayer = getLayer(graph, edge);
                            if (requiredLayer != lastLayer) {
                                if (lastLayer > -1) {
                                    endLayer(g, lastLayer, sloppy);
                                } 
                                beginLayer(g, requiredLayer, sloppy);
                            }
                            painter.renderEdge(g, requiredLayer, shape);
                            lastLayer = requiredLayer;
                        }
                    }
                }
                if (next instanceof Side) {
                    Side node = (Side)next;
                    GraphNode nodeShape = graph.getGraphNode(node);
                    synchronized(lockFor(node)) {
                        if (intersects(nodeShape, clipBounds)) {
                            int requiredLayer = getLayer(graph, node);
                            if (requiredLayer != lastLayer) {
                                if (lastLayer > -1) {
                                    endLayer(g, lastLayer, sloppy);
                                }
                                beginLayer(g, requiredLayer, sloppy);
                            }
                            painter.renderNode(g, requiredLayer, nodeShape);
                            lastLayer = requiredLayer;
                        }
                    }
                }
            }

            if (lastLayer > -1) {
                endLayer(g, lastLayer, sloppy);
            }
            
        } else {
            // Non-layered mode: EdgeRenderer is used for sloppy passes and NodeRenderer2 for full
            // passes. beginLayer and endLayer are never called, and every paint call gets layer
            // -1.
            Painter painter = (sloppy ? new EdgeRenderer() : new NodeRenderer2());
            if (!hasContext()) {
                Iterator iter = state.iterate(graph, 3);
                while (iter.hasNext()) {
                    Object next = iter.next();
                    if (next instanceof Edge) {
                        Edge edge = (Edge)next;
                        EdgeShape shape = graph.getEdgeShape(edge);
                        if (intersects(shape, clipBounds)) {
                            painter.renderEdge(g, -1, shape);
                        }
                    }
                    if (next instanceof Side) {
                        Side node = (Side)next;
                        GraphNode nodeShape = graph.getGraphNode(node);
                        if (intersects(nodeShape, clipBounds)) {
                            painter.renderNode(g, -1, nodeShape);
                        }
                    }
                }
                return;
            }

            // Same as the loop above, but each clip test and paint holds the context's monitor.
            Iterator iter = state.iterate(graph, 3);
            while (iter.hasNext()) {
                Object next = iter.next();
                if (next instanceof Edge) {
                    Edge edge = (Edge)next;
                    EdgeShape shape = graph.getEdgeShape(edge);
                    synchronized(lockFor(edge)) {
                        if (intersects(shape, clipBounds)) {
                            painter.renderEdge(g, -1, shape);
                        }
                    }
                }
                if (next instanceof Side) {
                    Side node = (Side)next;
                    GraphNode nodeShape = graph.getGraphNode(node);
                    synchronized(lockFor(node)) {
                        if (intersects(nodeShape, clipBounds)) {
                            painter.renderNode(g, -1, nodeShape);
                        }
                    }
                }
            }
        }
    }

    /**
     * RenderListener and EdgeRenderer route to the sloppy paint methods, while NodeRenderer and
     * NodeRenderer2 route to the full ones. Because they are inner classes, subclass overrides of
     * those methods take effect.
     */
    private class RenderListener implements Painter {
        public void renderNode(Graphics2D g, int layer, GraphNode node) {
            paintNodeSloppy(g, layer, node);
        }
        public void renderEdge(Graphics2D g, int layer, EdgeShape shape) {
            paintEdgeSloppy(g, layer, shape);
        }
    }

    private class NodeRenderer implements Painter {
        public void renderNode(Graphics2D g, int layer, GraphNode node) {
            paintNode(g, layer, node);
        }
        public void renderEdge(Graphics2D g, int layer, EdgeShape shape) {
            paintEdge(g, layer, shape);
        }
    }

    private class NodeRenderer2 implements Painter {
        public void renderNode(Graphics2D g, int layer, GraphNode node) {
            paintNode(g, layer, node);
        }
        public void renderEdge(Graphics2D g, int layer, EdgeShape shape) {
            paintEdge(g, layer, shape);
        }
    }
    private class EdgeRenderer implements Painter {
        public void renderNode(Graphics2D g, int layer, GraphNode node) {
            paintNodeSloppy(g, layer, node);
        }
        public void renderEdge(Graphics2D g, int layer, EdgeShape shape) {
            paintEdgeSloppy(g, layer, shape);
        }
    }

    /**
     * Empty hooks called around each run of same-layer items in layered mode. A subclass can
     * override them to change Graphics2D state per layer; endLayer is always called with the layer
     * that beginLayer last opened.
     */
    protected void beginLayer(Graphics2D g, int layer, boolean sloppy) { }
    protected void endLayer(Graphics2D g, int layer, boolean sloppy) { }

    /**
     * The layer is passed through for subclasses; the default only delegates to drawNode.
     */
    protected void paintNode(Graphics2D g, int layer, GraphNode node) {
        drawNode(g, node);
    }

    protected void paintEdge(Graphics2D g, int layer, EdgeShape shape) {
        drawEdge(g, shape);
    }

    protected void paintNodeSloppy(Graphics2D g, int layer,
                                      GraphNode node) {
        drawNodeSloppy(g, node);
    }

    protected void paintEdgeSloppy(Graphics2D g, int layer,
                                      EdgeShape shape) {
        drawEdgeSloppy(g, shape);
    }

    /**
     * An edge sits on the deeper layer of its two end nodes. A source on layer 2 and a target on
     * layer 3 give 3.
     */
    protected int getLayer(Graph graph, Edge edge) {
        return Math.max(getLayer(graph, edge.source()),
                        getLayer(graph, edge.target()));
    }

    // Depth of the node in the hierarchy, counted while parents belong to the
    // same graph as the node.
    protected int getLayer(Graph graph, Side node) {
        // Without a hierarchy manager, every node is on layer 0.
        HierarchyManager hierarchy = graph.getHierarchyManager();
        
        if (hierarchy != null) {
            int layer = 0;
            // Each pass counts the current node and then steps to its parent. A top-level node
            // (parent null) gives 1; its child in the same graph gives 2. If the parent belongs to
            // another graph, the loop breaks before counting, so a node whose direct parent is in
            // another graph gets 0.
            while (node != null) {
                Side parent = hierarchy.getParent(node);
                if (parent != null) {
                    if (parent.getGraph() != node.getGraph()) {
                        break;
                    }
                }
                node = parent;
                ++layer;
            }
            return layer;
        }
        return 0;
    }

    protected void updateHighlight(Highlight h, Graph graph, 
                                          Rectangle2D clip) {
        // setClip takes min and max corners, not a width and height. The clip passed in by paint
        // is already widened by margin, so the highlight's area is widened a second time. Example:
        // with margin 10 and a visible left edge at 100, the paint clip starts at 90 and the
        // highlight clip at 80.
        h.clear();
        h.setClip(clip.getMinX() - margin,
                                clip.getMinY() - margin,
                                clip.getMaxX() + margin,
                                clip.getMaxY() + margin);
        if (h.size() != 0) {
            // Walks every edge through the cursor and lets each shape that meets the clip add
            // itself to the highlight. The test uses the clip parameter, not the wider highlight
            // area.
            EdgeCursor list = graph.edges();
            while (list.isValid()) {
                EdgeShape shape = graph.getEdgeShape(list.edge());
                if (intersects(shape, clip)) {
                    shape.collectInto(h);
                }
                list.next();
            }
        }
    }

    /**
     * Edge painting code can call this to fetch the highlight that paint installed. It returns
     * null when the edge or its Edge is null, when no hint is set, or when the hint belongs to a
     * different graph. The cast expects the hint value to be a HintEntry.
     */
    public static Highlight getHighlight(EdgeShape edge, Graphics2D g) {
        if (edge != null && edge.getEdge() != null) {
            HintEntry entry = (HintEntry)
                g.getRenderingHint(RenderHints.HIGHLIGHT_KEY);
            if (entry != null) {
                if (entry.getGraph() == edge.getEdge().getGraph()) {
                    return entry.getHighlight();
                }
            }
        }
        return null;
    }

    protected boolean intersects(GraphNode node, Rectangle2D clip) {
        // Uses a reusable scratch rectangle instead of allocating one per node, which matters
        // because this runs for every node on every paint.
        Rectangle2D.Double bounds = Scratch.get().bounds;
        // Negative width and height make the scratch rectangle empty before addBoundsTo writes
        // this node's bounds into it.
        bounds.height = -1;
        bounds.width = -1;
        node.addBoundsTo(bounds);
        return bounds.intersects(clip.getX(),
                                 clip.getY(),
                                 clip.getWidth(),
                                 clip.getHeight());
    }

    protected boolean intersects(EdgeShape shape, Rectangle2D clip) {
        return shape.intersects(clip);
    }

    /**
     * Same clip widening as paint, but with no highlight or rendering hint; the items come from
     * altState and are painted sloppily.
     */
    public void paintSloppy(Graphics2D g, Graph graph) {
        Rectangle clipBounds = g.getClipBounds();
        if (clipBounds == null) {
            clipBounds = graph.getBoundingBox();
        }
        clipBounds.x -= margin;
        clipBounds.y -= margin;
        clipBounds.width += 2 * margin;
        clipBounds.height += 2 * margin;

        renderLayers(graph, g, clipBounds, true);
    }

    /**
     * Default draw hooks: each item paints itself, fully or sloppily, with the given Graphics2D.
     */
    protected void drawNode(Graphics2D g, GraphNode node) {
        node.paint(g);
    }

    protected void drawEdge(Graphics2D g, EdgeShape shape) {
        shape.paint(g);
    }
    protected void drawNodeSloppy(Graphics2D g, GraphNode node) {
        node.paintSloppy(g);
    }

    protected void drawEdgeSloppy(Graphics2D g, EdgeShape shape) {
        shape.paintSloppy(g);
    }

    public Object getContext() {
        return context;
    }
    
    public void setContext(Object context) {
        this.context = context;
    }

    /**
     * Decides in renderLayers whether the loops take the lock-per-item form.
     */
    protected boolean hasContext() {
        return getContext() != null;
    }

    /**
     * With a context set, every edge and node locks the same object, so painting is serialized
     * against any other code that holds that context. Without one, each item locks itself.
     */
    protected Object lockFor(Edge edge) {
        Object context = getContext();
        return (context == null ? edge : context);
    }

    protected Object lockFor(Side node) {
        Object context = getContext();
        return (context == null ? node : context);
    }
}
