package app.graph;

import app.lookup.Side;

/**
 * A cursor over nodes.
 */
public interface SideCursor {
    boolean isValid();

    void next();

    Side side();

    int size();
}
