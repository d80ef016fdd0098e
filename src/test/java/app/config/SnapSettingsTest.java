/*
 * Tests SnapSettings.collectGuides, which fills one list with the guides found for nodes facing
 * each other vertically and a second with the gap guides between facing pairs. Most figures come
 * from two 100 by 40 nodes, a above b, with a gap of 20 and a shared x range of 40 to 100. The
 * tests vary creation order, overlap, the gap and centre switches, the bounds, and nodes in
 * between.
 */
package app.config;

import static org.junit.Assert.*;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.lookup.Side;
import app.view.SnapKeys;

public class SnapSettingsTest {
    private final Graph graph = new Graph();
    private final SnapSettings settings = new SnapSettings();
    private final List nodeGuides = new ArrayList();
    private final List segmentGuides = new ArrayList();

    private Side node(double x, double y, double w, double h) {
        Side node = graph.createNode();
        graph.getGraphNode(node).setPosition(x, y);
        graph.getGraphNode(node).setSize(w, h);
        return node;
    }

    /**
     * Both lists are cleared before each run so results of earlier runs do not remain.
     */
    private void collect(Rectangle2D bounds, Side[] nodes) {
        nodeGuides.clear();
        segmentGuides.clear();
        settings.collectGuides(graph, Arrays.asList(nodes), bounds, nodeGuides, segmentGuides);
    }

    private static double[] ys(List guides) {
        double[] ys = new double[guides.size()];
        for (int i = 0; i < ys.length; i++)
            ys[i] = ((SpacingGuide) guides.get(i)).getPosition().getY();
        return ys;
    }

    private void assertPairFigures(Side upper, Side lower, Object pairKey) {
        // 50 is the middle of the gap 40 to 60; 120 and -20 lie the gap of 20 below b and above a;
        // 140 and -40 lie 40 beyond them. Every guide runs from x -15 to 155, the union 0 to 140
        // widened by the extension 15, at x 70, the middle of the shared range.
        assertArrayEquals(new double[] {50, 120, -20, 140, -40, 50}, ys(nodeGuides), 1e-9);
        for (int i = 0; i < nodeGuides.size(); i++) {
            SpacingGuide g = (SpacingGuide) nodeGuides.get(i);
            assertEquals(-15, g.getFrom(), 1e-9);
            assertEquals(155, g.getTo(), 1e-9);
            assertEquals(70, g.getPosition().getX(), 1e-9);
        }
        // Only the gap guide at 50 also goes to the segment list.
        assertEquals(Arrays.asList(nodeGuides.get(0)), segmentGuides);
        assertEquals(pairKey, ((SpacingGuide) nodeGuides.get(0)).getKey());
        assertEquals(SnapKeys.sideKey(lower, Boolean.FALSE), ((SpacingGuide) nodeGuides.get(1)).getKey());
        assertEquals(SnapKeys.sideKey(upper, Boolean.FALSE), ((SpacingGuide) nodeGuides.get(2)).getKey());
    }

    @Test
    public void facingNodesGiveGapAlignAndSpacingGuides() {
        Side a = node(0, 0, 100, 40);
        Side b = node(40, 60, 100, 40);
        settings.setSnapExtension(15);
        collect(null, new Side[] {a, b});
        assertPairFigures(a, b, SnapKeys.pairKey(a, b, Boolean.FALSE));
    }

    @Test
    public void creationAndArgumentOrderKeepFiguresAndPairKeyPutsLowerIndexFirst() {
        // b is created first here, so it has the lower index and comes first in the pair key,
        // while the side keys still follow the geometry, a upper and b lower.
        Side b = node(40, 60, 100, 40);
        Side a = node(0, 0, 100, 40);
        settings.setSnapExtension(15);
        collect(null, new Side[] {b, a});
        assertPairFigures(a, b, SnapKeys.pairKey(b, a, Boolean.FALSE));
    }

    @Test
    public void overlapUnderTenGivesNoGuides() {
        Side a = node(0, 0, 100, 40);
        // At x 91 the shared range 91 to 100 is 9 wide and gives nothing; at 90 it is 10 wide and
        // gives all six.
        Side b = node(91, 60, 100, 40);
        collect(null, new Side[] {a, b});
        assertEquals(0, nodeGuides.size());
        assertEquals(0, segmentGuides.size());

        graph.getGraphNode(b).setPosition(90, 60);
        collect(null, new Side[] {a, b});
        assertEquals(6, nodeGuides.size());
    }

    @Test
    public void switchesChooseTheKindsOfGuides() {
        Side a = node(0, 0, 100, 40);
        Side b = node(40, 60, 100, 40);
        settings.setGapSnapping(false);
        collect(null, new Side[] {a, b});
        // Without gap snapping only the 140, -40 and 50 guides remain, and the segment list stays
        // empty.
        assertArrayEquals(new double[] {140, -40, 50}, ys(nodeGuides), 1e-9);
        assertEquals(0, segmentGuides.size());

        settings.setGapSnapping(true);
        settings.setCenterSnapping(false);
        collect(null, new Side[] {a, b});
        // Without centre snapping the first three remain, and the one at 120 is an AlignGuide.
        assertArrayEquals(new double[] {50, 120, -20}, ys(nodeGuides), 1e-9);
        assertTrue(nodeGuides.get(1) instanceof AlignGuide);

        settings.setGapSnapping(false);
        collect(null, new Side[] {a, b});
        assertEquals(0, nodeGuides.size());
        assertEquals(0, segmentGuides.size());
    }

    @Test
    public void nodesOutsideTheBoundsAreLeftOut() {
        Side a = node(0, 0, 100, 40);
        Side b = node(40, 60, 100, 40);
        // This box touches only a, so no pair is inside; the next one, y 30 to 70, reaches into
        // both nodes.
        collect(new Rectangle2D.Double(0, 0, 100, 40), new Side[] {a, b});
        assertEquals(0, nodeGuides.size());

        collect(new Rectangle2D.Double(0, 30, 50, 40), new Side[] {a, b});
        assertEquals(6, nodeGuides.size());
    }

    @Test
    public void onlyNodesWithNothingBetweenThemFaceEachOther() {
        // b hides the left half of a from c, c hides a and b from d; e faces nobody.
        Side a = node(0, 0, 200, 40);
        Side b = node(0, 60, 100, 40);
        Side e = node(300, 60, 50, 40);
        Side c = node(0, 120, 200, 40);
        Side d = node(0, 180, 200, 40);
        collect(null, new Side[] {a, b, c, d, e});
        // 50, 110 and 170 are the gaps a-b, b-c and c-d. 80 is the middle of 40 to 120 between a
        // and c, which still face over x 100 to 200 where b ends. e, at x 300 to 350, shares no x
        // range with the others.
        assertArrayEquals(new double[] {50, 110, 80, 170}, ys(segmentGuides), 1e-9);
        assertEquals(SnapKeys.pairKey(a, c, Boolean.FALSE),
                ((SpacingGuide) segmentGuides.get(2)).getKey());
    }
}
