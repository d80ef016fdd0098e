package app.config;

import app.view.ShapeFactory;

/**
 * A shape factory that keeps the view's zoom, made for an animated or a still view.
 */
final class Easing implements ShapeFactory {
    private final boolean animated;
    private double zoom = 1;

    Easing(boolean animated) {
        this.animated = animated;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    public double getZoom() {
        return zoom;
    }
}
