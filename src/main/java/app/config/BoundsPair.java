package app.config;

import app.geom.Rect;

/**
 * Two bounds of a layout cell or group: the primary one and a second one.
 */
final class BoundsPair {
    final Rect primary;
    final Rect secondary;

    BoundsPair(Rect primary, Rect secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
