/*
 * Tests how PortLayoutConfigurator moves node-port data into a layout and back. apply installs
 * port constraints and group keys for port-bound edge ends, plus an edge-shape provider, keeping
 * any providers already present. doLayout snaps strong ends to their ports or copies edge ends
 * into port offsets, then restores the kept providers. createProvider runs both steps as one
 * layout stage. Offsets are measured from a node's centre, so pa at (50,0) lies on a's right
 * border and pb at (0,-20) on b's top.
 */
package app.config;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import app.config.hierarchy.HierarchyManager;
import app.geom.Point;
import app.graph.DataProvider;
import app.graph.Edge;
import app.graph.EdgeMap;
import app.layout.PortConstraint;
import app.layout.PortKeys;
import app.lookup.Side;

public class PortLayoutConfiguratorTest {
    /**
     * These keys are the ones whose earlier providers must survive an apply and doLayout round
     * trip.
     */
    static final Object[] KEYS = {PortKeys.SOURCE_PORT_KEY, PortKeys.TARGET_PORT_KEY, PortKeys.SOURCE_GROUP_KEY, PortKeys.TARGET_GROUP_KEY};
    Graph g = new Graph();
    PortLayoutConfigurator c = new PortLayoutConfigurator();
    NodePort pa = new NodePort(), pb = new NodePort();
    Side a, b;
    Edge e1, e2;

    // a (0,0 100x40) has pa on its right border, shared by the out-edges e1 and e2; b (200,0
    // 100x40) has pb on its top border, with the one in-edge e1.
    @Before
    public void setUp() {
        a = node(0, pa, 50, 0);
        b = node(200, pb, 0, -20);
        e1 = g.createEdge(a, b);
        e2 = g.createEdge(a, g.createNode());
        // The boolean says whether the port holds the edge's source end; e1 is bound at both ends,
        // e2 only at its source.
        pa.bindEdge(g, e1, true);
        pb.bindEdge(g, e1, false);
        pa.bindEdge(g, e2, true);
    }

    Side node(double x, NodePort p, double dx, double dy) {
        Side n = g.createNode();
        g.getGraphNode(n).setPosition(x, 0);
        g.getGraphNode(n).setSize(100, 40);
        NodePort.setEdgeOffset(p, new Point(dx, dy));
        g.getGraphNode(n).addPort(p);
        return n;
    }

    static void at(Point p, double x, double y) {
        assertEquals(x, p.x, 0);
        assertEquals(y, p.y, 0);
    }

    Object dp(Object key, Edge e) {
        return g.getDataProvider(key).get(e);
    }

    void constraint(Object key, Edge e, int side, boolean strong) {
        PortConstraint pc = (PortConstraint) dp(key, e);
        assertEquals(side, pc.getSide());
        assertEquals(strong, pc.isStrong());
    }

    @Test
    public void stageSnapsEndsToPortsAndUninstalls() {
        c.setGroupAware(true);
        g.getEdgeShape(e2).setSourcePoint(new Point(7, 7));
        c.createProvider().doLayout(g);
        // e2's source was moved to (7,7); the stage snaps it back to pa's offset (50,0) and
        // afterwards leaves no provider under any of the keys.
        at(g.getEdgeShape(e2).getSourcePoint(), 50, 0);
        for (Object k : KEYS) assertNull(g.getDataProvider(k));
        assertNull(g.getDataProvider(PortLayoutConfigurator.EDGE2D_DP_KEY));
    }

    @Test
    public void applyInstallsAndDoLayoutResetsStrongEndsAndRestoresProviders() {
        c.setGroupAware(true);
        DataProvider[] old = new DataProvider[4];
        for (int i = 0; i < 4; i++) g.addDataProvider(KEYS[i], old[i] = new EdgeMap());
        c.apply(g);
        // Each edge maps to its own EdgeShape, and a port-bound source end maps its group key to
        // the port. e1's target has no group entry even though pb holds it.
        assertSame(g.getEdgeShape(e1), dp(PortLayoutConfigurator.EDGE2D_DP_KEY, e1));
        assertSame(pa, dp(PortKeys.SOURCE_GROUP_KEY, e1));
        assertSame(pa, dp(PortKeys.SOURCE_GROUP_KEY, e2));
        assertNull(dp(PortKeys.TARGET_GROUP_KEY, e1));
        // Side 4 is pa's right border and side 1 is pb's top border, both strong; e2's target has
        // no port, so it gets no constraint.
        constraint(PortKeys.SOURCE_PORT_KEY, e2, 4, true);
        constraint(PortKeys.TARGET_PORT_KEY, e1, 1, true);
        assertNull(dp(PortKeys.TARGET_PORT_KEY, e2));
        g.getEdgeShape(e1).setTargetPoint(new Point(9, 9));
        c.doLayout(g);
        // A strong end is reset to its port, so the moved target (9,9) returns to (0,-20) and pb's
        // offset does not change.
        at(g.getEdgeShape(e1).getTargetPoint(), 0, -20);
        at(NodePort.getEdgeOffset(pb), 0, -20);
        for (int i = 0; i < 4; i++) assertSame(old[i], g.getDataProvider(KEYS[i]));
        assertNull(g.getDataProvider(PortLayoutConfigurator.EDGE2D_DP_KEY));
    }

    @Test
    public void withoutGroupAwarePortsTakeTheEdgeEnds() {
        // Without group awareness, apply installs no port constraints, and doLayout copies the
        // moved edge ends into the port offsets instead.
        c.apply(g);
        assertNull(g.getDataProvider(PortKeys.SOURCE_PORT_KEY));
        g.getEdgeShape(e1).setTargetPoint(new Point(10, -20));
        g.getEdgeShape(e2).setSourcePoint(new Point(50, 5));
        c.doLayout(g);
        at(NodePort.getEdgeOffset(pb), 10, -20);
        // Both e1 and e2 write their source end into the shared pa, so the final offset comes from
        // e2.
        at(NodePort.getEdgeOffset(pa), 50, 5); // the last edge at the port
        assertNull(g.getDataProvider(PortKeys.SOURCE_GROUP_KEY));
    }

    @Test
    public void edgeSpreadOffGivesGroupNodeEndsWeakConstraints() {
        // Giving a a child makes it a group node. With edge spread off, e2's end at a gets a weak
        // side-4 constraint and keeps its moved point (50,5), which doLayout then copies into pa;
        // b's end stays strong.
        new HierarchyManager(g).setParent(g.createNode(), a);
        c.setGroupAware(true);
        c.setEdgeSpread(false);
        g.getEdgeShape(e2).setSourcePoint(new Point(50, 5));
        c.apply(g);
        constraint(PortKeys.SOURCE_PORT_KEY, e2, 4, false);
        constraint(PortKeys.TARGET_PORT_KEY, e1, 1, true);
        at(g.getEdgeShape(e2).getSourcePoint(), 50, 5);
        c.doLayout(g);
        at(NodePort.getEdgeOffset(pa), 50, 5);
    }

    @Test
    public void portAlignedOffLeavesGroupKeys() {
        // With port alignment off, the group keys are neither replaced nor cleared: the old
        // source-group map stays through both calls, and no target-group provider appears.
        c.setPortAligned(false);
        EdgeMap old = new EdgeMap();
        g.addDataProvider(PortKeys.SOURCE_GROUP_KEY, old);
        c.apply(g);
        assertSame(old, g.getDataProvider(PortKeys.SOURCE_GROUP_KEY));
        assertNull(g.getDataProvider(PortKeys.TARGET_GROUP_KEY));
        c.doLayout(g);
        assertSame(old, g.getDataProvider(PortKeys.SOURCE_GROUP_KEY));
    }

    @Test
    public void noPortsInstallsOnlyTheHandler() {
        // A graph without ports gets only the edge-shape provider; the earlier source-port
        // provider is kept both before and after the layout.
        Graph plain = new Graph();
        plain.createEdge(plain.createNode(), plain.createNode());
        EdgeMap old = new EdgeMap();
        plain.addDataProvider(PortKeys.SOURCE_PORT_KEY, old);
        c.setGroupAware(true);
        c.apply(plain);
        assertSame(old, plain.getDataProvider(PortKeys.SOURCE_PORT_KEY));
        assertNull(plain.getDataProvider(PortKeys.SOURCE_GROUP_KEY));
        assertNotNull(plain.getDataProvider(PortLayoutConfigurator.EDGE2D_DP_KEY));
        c.doLayout(plain);
        assertSame(old, plain.getDataProvider(PortKeys.SOURCE_PORT_KEY));
    }

    @Test
    public void portSideIsNearestBorderOrZeroNearCentre() {
        // offsets from a's centre (50,20): inside the central box, near left, a top/left tie, bottom
        int[][] cases = {{-25, -10, 0}, {-45, 0, 8}, {-50, -20, 1}, {0, 20, 2}};
        for (int[] k : cases) {
            NodePort.setEdgeOffset(pa, new Point(k[0], k[1]));
            assertEquals(k[2], c.computePortSide(pa));
        }
    }
}
