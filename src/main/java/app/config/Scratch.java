package app.config;

import java.awt.geom.Rectangle2D;

/**
 * Objects that painting reuses; each thread has its own.
 */
final class Scratch {
    private static final ScratchHolder HOLDER = new ScratchHolder();

    final Rectangle2D.Double bounds = new Rectangle2D.Double();

    static Scratch get() {
        return (Scratch) HOLDER.get();
    }
}
