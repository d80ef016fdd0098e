package app.config;

import java.util.ArrayList;
import java.util.Collection;

import M.util.CenterProvider;

/**
 * Keeps the routes of edges and moves their bend points. An observer, if set, is told of every
 * route added and removed.
 */
class EdgeRouter {
    private final Collection wrappers = new ArrayList();
    Observer observer;

    /**
     * Told of the routes an EdgeRouter adds and removes.
     */
    interface Observer {
        void wrapperAdded(RouteWrapper w);

        void wrapperRemoved(RouteWrapper w);
    }

    static Collection getWrappers(EdgeRouter r) {
        return r.wrappers;
    }

    /**
     * A handle that adds the wrapper to the router while it is attached.
     */
    Handle createHandle(RouteWrapper wrapper) {
        return new WrapperListener(this, wrapper);
    }

    /**
     * Moves the bend point to (x, y); the result puts it back where it was and deselects it.
     */
    CenterProvider movePoint(GraphNode point, double x, double y) {
        PointRestorer restorer = new PointRestorer(this, point);
        point.setPosition(x, y);
        return restorer;
    }
}
