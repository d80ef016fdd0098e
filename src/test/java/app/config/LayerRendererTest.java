/*
 * Tests LayerRenderer's paint order, culling, locking, highlighting and sloppy drawing on one
 * fixed graph. The graph is an unfilled group holding nodes A and B, with a straight labelled edge
 * from A to B along row 50 and a bent edge from B back to A through y=130. Recorder logs each
 * layer's begin and end and each edge or node paint with its layer, so the order can be compared
 * as a string. It also notes whether the lock object was held during every item paint.
 */
package app.config;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.config.hierarchy.HierarchyManager;
import app.lookup.Side;

public class LayerRendererTest {
    private final Graph graph = new Graph();
    private Graphics2D g;
    private EdgeShape back;

    /** Group (10,10,200,80) holding A and B; A-B straight with a label, B-A round below. */
    public LayerRendererTest() {
        Side group = node(10, 200, 80);
        graph.getGraphNode(group).setFillColor(null);
        Side a = node(30, 30, 30);
        Side b = node(160, 30, 30);
        HierarchyManager h = new HierarchyManager(graph);
        h.setParent(a, group);
        h.setParent(b, group);
        graph.getEdgeShape(graph.createEdge(a, b)).addLabel(new EdgeLabel("WWWW"));
        back = graph.getEdgeShape(graph.createEdge(b, a));
        back.addPoint(175, 130);
        back.addPoint(45, 130);
    }

    private Side node(double x, double w, double h) {
        GraphNode shape = new GraphNode();
        // Only the group is placed at x=10, so only it gets y=10. A and B sit at y=35, which puts
        // the centres of the 30-high nodes on row 50, at x 45 and 175.
        shape.setPosition(x, x == 10 ? 10 : 35);
        shape.setSize(w, h);
        return graph.createNode(shape);
    }

    private BufferedImage paint(LayerRenderer r, boolean sloppy) {
        BufferedImage img = new BufferedImage(240, 150, BufferedImage.TYPE_INT_RGB);
        g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 240, 150);
        if (sloppy) {
            r.paintSloppy(g, graph);
        } else {
            r.paint(g, graph);
        }
        return img;
    }

    private static int rgb(BufferedImage img, int x, int y) {
        return img.getRGB(x, y) & 0xFFFFFF;
    }

    /** Black pixels in the label's box, off the edge's row 50. */
    private static int labelInk(BufferedImage img) {
        int n = 0;
        for (int x = 87; x < 133; x++) {
            for (int y = 43; y < 57; y++) {
                // Rows 49 to 51 are skipped so that the edge line is not counted, leaving only
                // black label glyph pixels.
                n += Math.abs(y - 50) > 1 && rgb(img, x, y) == 0 ? 1 : 0;
            }
        }
        return n;
    }

    static class Recorder extends LayerRenderer {
        List log = new ArrayList();
        Object lock = new Object();
        boolean locked = true;

        protected void beginLayer(Graphics2D g, int layer, boolean sloppy) {
            log.add("b" + layer);
        }

        protected void endLayer(Graphics2D g, int layer, boolean sloppy) {
            log.add("e" + layer);
        }

        protected void paintEdge(Graphics2D g, int layer, EdgeShape shape) {
            log.add("E" + layer);
            locked &= Thread.holdsLock(lock);
        }

        protected void paintNode(Graphics2D g, int layer, GraphNode node) {
            log.add("N" + layer);
            locked &= Thread.holdsLock(lock);
        }
    }

    @Test
    public void viewPaintsNodesOverEdges() {
        Node view = new Node(graph);
        view.setSize(240, 150);
        BufferedImage img = new BufferedImage(240, 150, BufferedImage.TYPE_INT_RGB);
        view.paint(img.createGraphics());
        // Node centres keep their yellow fill because nodes are painted over edges. The black
        // pixels are the group outline at x=10, the A-B line at row 50, and the back edge at y=130
        // and on its x=45 leg.
        assertEquals(0xFFCC00, rgb(img, 40, 45));
        assertEquals(0xFFCC00, rgb(img, 170, 45));
        assertEquals(0, rgb(img, 10, 50));
        assertEquals(0, rgb(img, 75, 50));
        assertEquals(0, rgb(img, 100, 130));
        assertEquals(0, rgb(img, 45, 100));
        assertTrue(labelInk(img) > 0);
    }

    @Test
    public void layersFollowTheHierarchyWhenVisible() {
        Recorder r = new Recorder();
        paint(r, false);
        // With the hierarchy visible, the edges paint on layer 2, then the group on layer 1, then
        // its two members on layer 2. locked ends false because no context was set.
        assertEquals("[b2, E2, E2, e2, b1, N1, e1, b2, N2, N2, e2]", r.log.toString());
        assertFalse(r.locked);
        r.log.clear();
        r.setVisible(false);
        paint(r, false);
        // When not visible, there are no begin or end calls, and every item is painted with layer
        // -1.
        assertEquals("[E-1, E-1, N-1, N-1, N-1]", r.log.toString());
    }

    @Test
    public void withoutHierarchyAllIsLayerZero() {
        graph.setHierarchyManager(null);
        Recorder r = new Recorder();
        paint(r, false);
        // Without a hierarchy manager, all items share layer 0 inside one begin/end pair, with
        // edges before nodes.
        assertEquals("[b0, E0, E0, N0, N0, N0, e0]", r.log.toString());
    }

    @Test
    public void clipOutsideAllItemsPaintsNothing() {
        Recorder r = new Recorder();
        Highlight h = new Highlight(6, Color.RED);
        r.setOverlay(h);
        Graphics2D far = new BufferedImage(9, 9, BufferedImage.TYPE_INT_RGB).createGraphics();
        // A clip at (400,400) misses every item, so both passes log nothing and the overlay never
        // records the back edge.
        far.clipRect(400, 400, 50, 50);
        r.paint(far, graph);
        r.paintSloppy(far, graph);
        assertEquals("[]", r.log.toString());
        assertFalse(h.contains(back));
    }

    @Test
    public void contextIsHeldWhileEachItemPaints() {
        Recorder r = new Recorder();
        r.setContext(r.lock);
        paint(r, false);
        assertEquals("[b2, E2, E2, e2, b1, N1, e1, b2, N2, N2, e2]", r.log.toString());
        r.setVisible(false);
        paint(r, false);
        // The invisible pass adds five entries to the eleven, making 16. locked stays true, which
        // shows the context object was held during each item paint.
        assertEquals(16, r.log.size());
        assertTrue(r.locked);
    }

    @Test
    public void highlightDrawsEdgesWiderUnlessItsSizeIsZero() {
        LayerRenderer r = new LayerRenderer();
        r.setOverlay(new Highlight(6, Color.RED));
        BufferedImage img = paint(r, false);
        // The 6-wide red highlight shows 2 pixels right of the back edge's x=45 leg and just below
        // the A-B line at row 52, while the edge pixel itself stays black.
        assertEquals(0xFF0000, rgb(img, 47, 100));
        assertEquals(0xFF0000, rgb(img, 75, 52));
        assertEquals(0, rgb(img, 45, 100));
        // After painting, the highlight hint must no longer be set on the Graphics2D.
        assertNull(g.getRenderingHint(RenderHints.HIGHLIGHT_KEY));
        Highlight none = new Highlight(0, Color.RED);
        r.setOverlay(none);
        paint(r, false);
        // A highlight of size 0 draws nothing, so the back edge is never added to it.
        assertFalse(none.contains(back));
    }

    @Test
    public void editableSetsTheEditableFlagNotTheSelectableOne() {
        LayerRenderer r = new LayerRenderer();
        r.setEditable(true);
        assertTrue(r.isEditable());
        assertFalse(r.isAltSelectable());
    }

    @Test
    public void sloppyDrawsOutlinesAndLinesWithoutLabels() {
        BufferedImage img = paint(new LayerRenderer(), true);
        assertEquals(0, labelInk(img));
        // Sloppy painting leaves node interiors white but draws their outlines (A's left side is
        // x=30) and edge lines, with no label ink.
        assertEquals(0xFFFFFF, rgb(img, 40, 45));
        assertEquals(0, rgb(img, 30, 45));
        assertEquals(0, rgb(img, 100, 130));
    }
}
