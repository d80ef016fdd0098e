/*
 * Tests label placement on a 100x50 node at (10,20), whose edges are x 10 and 110, y 20 and 70,
 * and whose centre is (60,45). It also covers the fixed, free and edge-opposite position models,
 * value lookup from bounds, serialisation and cloning, and a version byte that selects what
 * readData reads. Fixed models accept only positions from their own choice list. The free model
 * keeps offsets from the node's corner. The edge-opposite model moves away from attached edges.
 */
package app.config;

import static org.junit.Assert.*;

import app.io.UnsupportedVersionException;
import app.lookup.Side;
import java.awt.geom.Rectangle2D;
import java.io.*;
import org.junit.Test;

public class LabelTest {
    Graph g = new Graph();
    Side n = g.createNode();
    GraphNode node = g.getGraphNode(n);
    { node.setSize(100, 50); node.setPosition(10, 20); }

    static Rectangle2D box(Label l) {
        Rectangle2D r = new Rectangle2D.Double(0, 0, -1, -1);
        l.getBounds(r);
        return r;
    }

    @Test
    public void placesMovesAndFreesALabel() {
        Label l = new Label("Hello");
        node.addLabel(l);
        Rectangle2D r = box(l);
        // A new label is centred on its node: (10 + 100/2, 20 + 50/2) = (60, 45).
        assertEquals(60, r.getCenterX(), 1e-9);
        assertEquals(45, r.getCenterY(), 1e-9);
        l.setPosition(Label.TOP_LEFT);
        // TOP_LEFT sits inside the node with a 4-pixel inset: 10 + 4 = 14 and 20 + 4 = 24.
        assertEquals(14, box(l).getX(), 1e-9);
        assertEquals(24, box(l).getY(), 1e-9);
        // In the eight-position model the same label maps to NORTH, outside above the node, with
        // its box ending 4 above the top: 20 - 4 = 16.
        l.setModelType(Label.EIGHT_POS);
        assertEquals(Label.NORTH, l.getPositionCode());
        assertEquals(16, box(l).getMaxY(), 1e-9);
        l.setPosition(Label.SOUTH_EAST);
        r = box(l);
        // SOUTH_EAST puts the box corner 4 beyond the node's outer corner: 110 + 4 = 114 and 70 +
        // 4 = 74, so the node centre is no longer covered.
        assertEquals(114, r.getX(), 1e-9);
        assertEquals(74, r.getY(), 1e-9);
        assertTrue(l.intersects(114, 74, 1, 1));
        assertFalse(l.intersects(60, 45, 1, 1));
        // Switching to FREE keeps the box where it was; setOffset then measures from the node's
        // corner, giving 10 + 5 and 20 + 7.
        l.setModelType(Label.FREE);
        assertEquals(r, box(l));
        l.setOffset(5, 7);
        assertEquals(15, box(l).getX(), 1e-9);
        assertEquals(27, box(l).getY(), 1e-9);
    }

    @Test
    public void fixedModelsTakeOnlyTheirPositions() {
        byte[] types = {Label.CORNERS, Label.INTERNAL, Label.SANDWICH, Label.SIDES, Label.EIGHT_POS};
        byte[] first = {Label.NORTH_WEST, Label.CENTER, Label.NORTH, Label.NORTH, Label.NORTH};
        PrintStream err = System.err;
        ByteArrayOutputStream warnings = new ByteArrayOutputStream();
        System.setErr(new PrintStream(warnings));
        try {
            for (int t = 0; t < types.length; t++) {
                Label l = new Label("x", types[t]);
                assertEquals(first[t], l.getPositionCode());
                java.util.Vector allowed = Label.getChoices(types[t]);
                // Codes 100 to 120 are tried on each model. A code outside the model's choices
                // changes neither the position nor the value object, and its warning goes to the
                // captured System.err.
                for (byte p = 100; p <= 120; p++) {
                    Object before = l.getValue();
                    l.setPosition(p);
                    boolean ok = allowed.contains(p);
                    assertEquals(ok, l.getPositionCode() == p);
                    if (!ok) assertSame(before, l.getValue());
                }
                // A model rebuilt from the same allowed-position mask is recognised as the same
                // type, while a mask matching no named model, such as 0x03 below, gives NONE.
                l.setModel(new M.A.a(((M.A.a) l.getModel()).getAllowedPositions(), 4));
                assertEquals(types[t], l.getModelType());
            }
        } finally {
            System.setErr(err);
        }
        assertTrue(warnings.toString().contains("not valid for model"));
        Label l = new Label();
        l.setModel(new M.A.a(0x03, 4));
        assertEquals(Label.NONE, l.getModelType());
    }

    @Test
    public void modelsFindTheNearestValue() {
        M.A.a all = new M.A.a(0x1FFFF, 4);
        app.geom.Size s = new app.geom.Size(30, 12);
        // For each of the 17 single-bit positions, the bounds placed at that position map back to
        // the same bit.
        for (int m = 1; m <= 0x10000; m <<= 1)
            assertEquals(m, all.computeValue(all.computeBounds(s, node, m), node));
        app.geom.OrientedBox se = all.computeBounds(s, node, 0x80);
        // A box nudged by (3,-2) from position 0x80 still resolves to 0x80; a model allowing only
        // 0x01 and 0x20 picks the nearer one, 0x20.
        se.translate(3, -2);
        assertEquals(0x80, all.computeValue(se, node));
        assertEquals(0x20, new M.A.a(0x21, 4).computeValue(se, node));
        M.A.YX free = new M.A.YX();
        M.A.FreeLocation v = (M.A.FreeLocation) free.computeValue(
            free.computeBounds(s, node, new M.A.FreeLocation(-3, 8)), node);
        assertEquals(-3, v.getX(), 1e-9);
        assertEquals(8, v.getY(), 1e-9);
    }

    @Test
    public void edgeOppositeLabelFacesAwayFromEdges() {
        Label l = new Label("Hello", Label.EDGE_OPPOSITE);
        node.addLabel(l);
        // With no edges, the box sits 2 above the top (bottom at 18) and is centred across. An
        // edge to a node on the right moves it to the left side, with its right edge at 8. Adding
        // an edge from a node far above moves it below, with its top at 70 + 2 = 72.
        assertEquals(18, box(l).getMaxY(), 1e-9);
        assertEquals(60, box(l).getCenterX(), 1e-9);
        Side right = g.createNode();
        g.getGraphNode(right).setPosition(300, 20);
        g.createEdge(n, right);
        assertEquals(8, box(l).getMaxX(), 1e-9);
        Side above = g.createNode();
        g.getGraphNode(above).setPosition(45, -500);
        g.createEdge(above, n);
        assertEquals(72, box(l).getY(), 1e-9);
    }

    @Test
    public void writesReadsAndClonesEqual() throws Exception {
        Label free = new Label("Hello", Label.FREE);
        Label sides = new Label("Hi", Label.EIGHT_POS);
        node.addLabel(free);
        node.addLabel(sides);
        free.setOffset(5, 7);
        sides.setPosition(Label.SOUTH_EAST);
        sides.setSize(9);
        for (Label l : new Label[] {free, sides}) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ObjectOutputStream o = new ObjectOutputStream(b);
            l.writeData(o);
            o.close();
            // The label gets an owning node before readData, so the values it reads have a node to
            // be placed against.
            Label back = new Label();
            g.getGraphNode(g.createNode()).addLabel(back);
            back.readData(new ObjectInputStream(new ByteArrayInputStream(b.toByteArray())));
            for (Label c : new Label[] {back, (Label) l.clone()}) {
                assertEquals(l.getText(), c.getText());
                assertEquals(l.getModelType(), c.getModelType());
                assertEquals(l.getPositionCode(), c.getPositionCode());
                assertEquals(l.getSize(), c.getSize(), 0);
            }
            if (l == free) {
                M.A.FreeLocation v = (M.A.FreeLocation) back.getValue();
                assertEquals(5, v.getX(), 1e-9);
                assertEquals(7, v.getY(), 1e-9);
            }
        }
    }

    /**
     * Writes the version byte and then one fixed body; how much of the body readData consumes
     * depends on that version.
     */
    static Label read(int version) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ObjectOutputStream o = new ObjectOutputStream(b);
        o.writeByte(version);
        o.writeUTF("Hi");
        o.writeByte(Label.SIDES);
        o.writeByte(Label.SOUTH);
        o.writeDouble(0);
        o.writeDouble(0);
        o.writeByte(0);
        o.writeDouble(9);
        o.writeByte(Label.CORNERS);
        o.close();
        Label l = new Label();
        l.readData(new ObjectInputStream(new ByteArrayInputStream(b.toByteArray())));
        return l;
    }

    @Test
    public void versionByteDecidesWhatIsRead() throws Exception {
        // Version 0 stops before the size, so the default 4 stays. Version 1 reads size 9 and
        // takes its model from the trailing CORNERS byte. Version 2 reads size 9 but keeps the
        // leading SIDES model and SOUTH. Version 3 is rejected.
        Label l = read(0);
        assertEquals(4, l.getSize(), 0);
        assertEquals(Label.SOUTH, l.getPositionCode());
        l = read(1);
        assertEquals(9, l.getSize(), 0);
        assertEquals(Label.CORNERS, l.getModelType());
        l = read(2);
        assertEquals(9, l.getSize(), 0);
        assertEquals(Label.SIDES, l.getModelType());
        assertEquals(Label.SOUTH, l.getPositionCode());
        try {
            read(3);
            fail();
        } catch (UnsupportedVersionException e) {
        }
    }
}
