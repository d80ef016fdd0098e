/*
 * Tests the registry returned by NodeRealizer.getRegistry, where a named configuration is a map
 * from part interfaces to implementations; applying it hands the realizer to its qF part, and
 * getByType looks parts up by interface.
 */
package app.config;

import static org.junit.Assert.*;

import java.awt.geom.Rectangle2D;
import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.Test;

public class RealizerConfigRegistryTest {
    RealizerConfigRegistry reg = NodeRealizer.getRegistry();

    @Test
    public void applyConfigRunsQfAndUpdatesTheRealizer() {
        Graph g = new Graph();
        NodeRealizer r = (NodeRealizer) g.getGraphNode(g.createNode());
        Label label = new Label("x");
        r.addLabel(label);
        // Asking for the bounds here sizes the label, so the check below shows that applying the
        // configuration marked it stale again.
        label.getBounds(new Rectangle2D.Double(0, 0, -1, -1));
        int[] changes = {0};
        g.addChangeListener(new ChangeAdapter() {
            public void onLayoutChange(Graph graph) {
                changes[0]++;
            }
        });
        NodeRealizer[] seen = {null};
        Map m = reg.createMap();
        // The qF part records the realizer it is given.
        m.put(qF.class, (qF) nr -> seen[0] = nr);
        reg.define("qf", m);
        assertTrue(reg.getConfigNames().contains("qf"));
        reg.applyConfig(r, "qf");
        assertSame(r, seen[0]);
        assertTrue(label.needsBoundsUpdate());
        assertEquals(1, changes[0]);
        seen[0] = null;
        reg.applyConfig(r, "qf"); // the same configuration again: no refresh
        assertNull(seen[0]);
        reg.removeConfig("qf");
        assertFalse(reg.getConfigNames().contains("qf"));
    }

    @Test
    public void getByTypeGivesThePartOfEachType() {
        Class[] types = {rx.class, F.class, AT.class, o.class, Pg.class, MC.class, Y8.class, iB.class, q5.class,
            rS.class, ru.class, M.s.Y.x.class, rl.class, qF.class, N7.class, h.class, iy.class};
        Map m = reg.createMap();
        for (Class t : types) {
            // Each proxy answers null to every call; a distinct instance per type lets assertSame
            // prove the exact part comes back.
            m.put(t, Proxy.newProxyInstance(t.getClassLoader(), new Class[] {t}, (p, meth, args) -> null));
        }
        reg.define("all", m);
        for (Class t : types) assertSame(m.get(t), reg.getByType("all", t));
        // A type not in the map and an unknown configuration name both give null here, while
        // applyConfig with an unknown name throws.
        assertNull(reg.getByType("all", Runnable.class));
        assertNull(reg.getByType("none", rx.class));
    }

    @Test(expected = IllegalArgumentException.class)
    public void applyConfigOfUnknownNameThrows() {
        reg.applyConfig(new NodeRealizer(), "none");
    }
}
