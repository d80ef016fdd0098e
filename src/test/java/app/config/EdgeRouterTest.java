/*
 * Tests two behaviours of the edge router. Its observer hears that a wrapper was added and removed
 * while the wrapper is still in the router's wrapper list. movePoint returns an object whose
 * restore puts a point back and deselects it.
 */
package app.config;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import M.util.CenterProvider;

public class EdgeRouterTest {
    @Test
    public void theObserverSeesAWrapperAddedAndRemovedWhileItIsKept() {
        final EdgeRouter router = new EdgeRouter();
        final List seen = new ArrayList();
        router.observer = new EdgeRouter.Observer() {
            public void wrapperAdded(RouteWrapper w) {
                // Records whether the wrapper is already listed at the moment its addition is
                // reported.
                seen.add("added " + EdgeRouter.getWrappers(router).contains(w));
            }

            public void wrapperRemoved(RouteWrapper w) {
                seen.add("removed " + EdgeRouter.getWrappers(router).contains(w));
            }
        };
        Handle handle = router.createHandle(new RouteWrapper(new EdgeShape()));
        handle.onAttached();
        handle.onDetached();
        // "removed true" shows that removal is reported before the wrapper leaves the list; the
        // list is empty once detach completes.
        assertEquals("[added true, removed true]", seen.toString());
        assertTrue(EdgeRouter.getWrappers(router).isEmpty());
    }

    @Test
    public void restorePutsTheMovedPointBackAndDeselectsIt() {
        GraphNode point = new GraphNode();
        point.setPosition(3, 4);
        point.setSelected(true);
        // Moves the selected point from (3, 4) to (50, 60) and keeps the object that can undo the
        // move.
        CenterProvider restorer = new EdgeRouter().movePoint(point, 50, 60);
        assertEquals(50, point.getX(), 0);
        restorer.restore();
        assertEquals(3, point.getX(), 0);
        assertEquals(4, point.getY(), 0);
        assertFalse(point.isSelected());
    }
}
