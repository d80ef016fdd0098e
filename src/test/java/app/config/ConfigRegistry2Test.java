/*
 * Tests the registry that LayoutContext hands out. It covers registering a binding map under a
 * key, looking parts up, and activating a key on a context. It also covers rejecting a map that
 * lacks a required part and rejecting an unknown key. Each test unregisters the keys it
 * registered.
 */
package app.config;

import static org.junit.Assert.*;

import java.awt.geom.Rectangle2D;
import java.util.Map;

import org.junit.Test;

import app.lookup.Side;

public class ConfigRegistry2Test {
    ConfigRegistry2 reg = LayoutContext.getRegistry();

    @Test
    public void activateInstallsTheMovementAndUpdatesOnce() {
        Graph g = new Graph();
        Side s = g.createNode();
        Side t = g.createNode();
        g.getGraphNode(t).setPosition(100, 50);
        LayoutContext ctx = new LayoutContext();
        g.createEdge(s, t, ctx);
        int[] updates = {0};
        // Counts how often the graph asks this view to update.
        g.addView(new Node() {
            public void updateView() {
                updates[0]++;
            }
        });
        LayoutContext[] installed = {null};
        int[] installs = {0};
        Map m = reg.buildDefaultBindings();
        // Records which context this binding receives and how many times.
        m.put(M.s.im.class, (M.s.im) c -> {
            installed[0] = c;
            installs[0]++;
        });
        reg.register("moving", m);
        assertTrue(reg.getKeys().contains("moving"));
        // The lookup returns the same object that the registered map holds for that part.
        assertSame(m.get(M.s.qy.class), reg.lookup("moving", M.s.qy.class));
        assertEquals("DEFAULT", ctx.getConfigName());
        reg.activate(ctx, "moving");
        // The second activation with the same key must not repeat the install or the view update,
        // as the counts of 1 below show.
        reg.activate(ctx, "moving");
        assertEquals("moving", ctx.getConfigName());
        assertSame(ctx, installed[0]);
        assertEquals(1, installs[0]);
        assertEquals(1, updates[0]);
        assertEquals(new Rectangle2D.Double(30, 22.5, 70, 35), ctx.bounds);
        reg.unregister("moving");
        assertFalse(reg.getKeys().contains("moving"));
    }

    @Test
    public void registerWithoutRequiredPartThrowsAndKeepsTheRegistry() {
        reg.register("kept", reg.buildDefaultBindings());
        Object bend = reg.lookup("kept", M.s.qy.class);
        // Removing either part from the default map makes register throw, both for a key already
        // present and for a new one.
        for (Class part : new Class[] {M.s.qy.class, M.s.mn.class}) {
            Map m = reg.buildDefaultBindings();
            m.remove(part);
            for (String key : new String[] {"kept", "new"}) {
                try {
                    reg.register(key, m);
                    fail();
                } catch (IllegalArgumentException expected) {
                }
            }
        }
        // The failed attempts left the binding under "kept" as it was and never added "new".
        assertSame(bend, reg.lookup("kept", M.s.qy.class));
        assertFalse(reg.getKeys().contains("new"));
        reg.unregister("kept");
    }

    @Test(expected = IllegalArgumentException.class)
    public void activateOfUnknownKeyThrows() {
        reg.activate(new LayoutContext(), "none");
    }
}
