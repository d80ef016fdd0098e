/*
 * Tests the edge label model that places a label from a WeightedValue, which pairs a value along
 * the path with a segment index. It checks centring at the path's middle, a rotation that follows
 * one segment, index clamping, values past the end, and zero-length paths. It also checks how
 * label candidates are spread over segments. Nodes from node(x) sit at (x, 0) and, as the test
 * comments state, are 30 x 30, with the path cut at their borders.
 */
package app.config;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import app.geom.OrientedBox;
import app.geom.Rect;
import app.geom.Size;
import app.graph.Edge;
import app.layout.EdgeLabelCandidate;
import app.lookup.Side;

public class EdgeStyleLayoutTest {
    private final Graph graph = new Graph();
    private final EdgeStyleLayout model = new EdgeStyleLayout();

    private Side node(double x) {
        GraphNode shape = new GraphNode();
        shape.setPosition(x, 0);
        return graph.createNode(shape);
    }

    /**
     * The box of a 40 x 10 label for the given value and segment index.
     */
    private OrientedBox box(EdgeShape e, double value, int index) {
        return model.computeEndpoints(new Size(40, 10), e, e.getSourceRealizer(), e.getTargetRealizer(), new WeightedValue(value, index));
    }

    private double angle(EdgeShape e, Object param) {
        return model.computeRotation(e, e.getSourceRealizer(), e.getTargetRealizer(), param);
    }

    private static void assertAt(double x, double y, OrientedBox b) {
        assertEquals(x, b.getOffsetX(), 1e-9);
        assertEquals(y, b.getOffsetY(), 1e-9);
    }

    /** The centre: anchor plus half the width along (-upY, upX) and half the height up. */
    private static void assertCentre(double x, double y, OrientedBox b) {
        double w = b.getWidth() / 2, h = b.getHeight() / 2;
        assertAt(x, y, b.boxAt(h * b.getScaleX() - w * b.getScaleY(), w * b.getScaleX() + h * b.getScaleY()));
    }

    /** Path (30,30)-(165,165)-(300,30): both 30x30 ends cut back to their borders. */
    private EdgeShape bent() {
        Edge edge = graph.createEdge(node(0), node(300));
        graph.getEdgeShape(edge).addPoint(165, 165);
        return graph.getEdgeShape(edge);
    }

    @Test
    public void labelSitsCentredAtThePathsMiddle() {
        // The centres at x = 15 and x = 315 are cut back to the borders at 30 and 300, so the
        // middle of the path is (165, 15).
        EdgeShape straight = graph.getEdgeShape(graph.createEdge(node(0), node(300)));
        EdgeLabel label = new EdgeLabel("middle");
        straight.addLabel(label);
        Rect r = label.getOrientedBox().getBounds();
        assertEquals(165, r.x + r.width / 2, 1e-9);
        assertEquals(15, r.y + r.height / 2, 1e-9);
        // 40x10 moves back 20 along the path and 5 down
        assertAt(145, 20, box(straight, 0.5, -1));

        EdgeShape bent = bent();
        // the bend halves the path; the label turns with the first segment
        assertCentre(165, 165, model.computeEndpoints(new Size(40, 10), bent, bent.getSourceRealizer(), bent.getTargetRealizer(), "no parameter"));
        // A null parameter takes the angle of the first segment, whose direction (135, 135) gives
        // PI / 4.
        assertEquals(Math.PI / 4, angle(bent, null), 1e-9);
    }

    @Test
    public void indexPicksTheSegmentAndStopsAtTheLast() {
        EdgeShape e = bent();
        // Segment 1 runs from (165, 165) up to (300, 30), so its direction (135, -135) gives -PI /
        // 4.
        assertEquals(-Math.PI / 4, angle(e, new WeightedValue(0.5, 1)), 1e-9);
        // Value 0.5 on segment 0 is the midpoint of (30, 30)-(165, 165), and on segment 1 the
        // midpoint of (165, 165)-(300, 30).
        assertCentre(97.5, 97.5, box(e, 0.5, 0));
        assertCentre(232.5, 97.5, box(e, 0.5, 1));
        // Index 7 is past the last segment and is clamped to segment 1.
        assertCentre(232.5, 97.5, box(e, 0.5, 7));

        EdgeLabel label = new EdgeLabel("kept");
        e.addLabel(label);
        label.setModelParameter(new WeightedValue(0.5, 1));
        // computeLength reads the label's own parameter and edge and returns that rotation; a
        // label on no edge gives 0.
        assertEquals(-Math.PI / 4, model.computeLength(label), 1e-9);
        assertEquals(0, model.computeLength(new EdgeLabel("no edge")), 0);
    }

    @Test
    public void valuePastTheEndSitsOnTheLastPointAtAngleZero() {
        EdgeShape e = bent();
        // A value past 1 lands on the last path point, (300, 30), with rotation 0.
        assertEquals(0, angle(e, new WeightedValue(1.5, -1)), 0);
        assertCentre(300, 30, box(e, 1.5, -1));
    }

    @Test
    public void zeroLengthPathUsesTheNodeCentreAtAngleZero() {
        // A self loop on the node at x = 100 has a path with no segments, so the label is centred
        // on the node centre (115, 15) at angle 0. createSegments gives exactly one candidate
        // there.
        Side a = node(100);
        EdgeShape loop = graph.getEdgeShape(graph.createEdge(a, a));
        assertEquals(0, angle(loop, null), 0);
        assertCentre(115, 15, box(loop, 0, -1));
        List one = model.createSegments(labelOf(40), loop, loop.getSourceRealizer(), loop.getTargetRealizer());
        assertEquals(1, one.size());
        assertCentre(115, 15, ((EdgeLabelCandidate) one.get(0)).getBox());
    }

    private static EdgeLabel labelOf(final double width) {
        // A label whose box is a fixed width x 10 at the origin, so only its size reaches
        // createSegments.
        return new EdgeLabel("") {
            public OrientedBox getOrientedBox() {
                return new OrientedBox(0, 0, width, 10);
            }
        };
    }

    private String candidates(EdgeShape e) {
        List c = model.createSegments(labelOf(50), e, e.getSourceRealizer(), e.getTargetRealizer());
        String got = "";
        for (int i = 0; i < c.size(); i++) {
            // Each candidate is written as "index:value ".
            WeightedValue p = (WeightedValue) ((EdgeLabelCandidate) c.get(i)).getParameter();
            got += p.getIndex() + ":" + p.getValue() + " ";
        }
        return got;
    }

    @Test
    public void segmentsGetCandidatesEveryExtentAndShortOnesCount() {
        EdgeShape long200 = graph.getEdgeShape(graph.createEdge(node(0), node(230)));
        // The 200-long path holds 200 / 50 = 4 label widths, so it gets 5 evenly spread values
        // from 0 to 1.
        assertEquals("0:0.0 0:0.25 0:0.5 0:0.75 0:1.0 ", candidates(long200));
        // (30,15)-(130,15)-(130.05,15)-(200,15): 100, 0.05 (skipped), 69.95 long
        EdgeShape e = graph.getEdgeShape(graph.createEdge(node(0), node(200)));
        e.addPoint(130, 15);
        e.addPoint(130.05, 15);
        // Per segment the count is the whole number of 50 widths plus one. That gives 100 / 50 = 2
        // steps (3 values) and 69.95 / 50 = 1 step (2 values). The 0.05 segment gets none but
        // keeps index 1, so the last segment is index 2.
        assertEquals("0:0.0 0:0.5 0:1.0 2:0.0 2:1.0 ", candidates(e));
    }
}
