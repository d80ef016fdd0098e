package app.config;

import app.view.ShapeFactory;

/**
 * The shared shape factories.
 */
final class ShapeFactories {
    static final ShapeFactory DEFAULT = new Easing(false);

    private ShapeFactories() {
    }
}
