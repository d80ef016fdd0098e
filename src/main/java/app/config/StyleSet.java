/*
 * Bundles a node shape factory, an edge shape factory and two scalers, all fixed when the object
 * is built. setZoom passes one zoom value to all four, so they always agree on scale. The static
 * accessors let code in the package read each part.
 */
package app.config;

import app.view.ShapeFactory;
import app.view.ZoomDependent;

final class StyleSet implements ZoomDependent {
    private final ShapeFactory shapeFactory;
    private final ShapeFactory edgeFactory;
    private final Scaler nodeScaler;
    private final Scaler edgeScaler;
    
    public StyleSet(boolean animated) {
        // The animated flag reaches only the Easing used as the node shape factory; the other
        // three parts are the shared defaults.
        this(new Easing(animated), ShapeFactories.DEFAULT,
             Scalers.NODE, Scalers.EDGE);
    }
    public StyleSet(ShapeFactory shapeFactory,
                             ShapeFactory edgeFactory,
                             Scaler nodeScaler,
                             Scaler edgeScaler) {
        this.shapeFactory = shapeFactory;
        this.edgeFactory = edgeFactory;
        this.nodeScaler = nodeScaler;
        this.edgeScaler = edgeScaler;
    }

    /**
     * Forwards the zoom in a fixed order: node factory, edge factory, node scaler, edge scaler.
     */
    public void setZoom(double zoom) {
        shapeFactory.setZoom(zoom);
        edgeFactory.setZoom(zoom);
        nodeScaler.setZoom(zoom);
        edgeScaler.setZoom(zoom);
    }

    static ShapeFactory shapeFactoryOf(StyleSet styles) {
        return styles.shapeFactory;
    }
    
    static ShapeFactory edgeFactoryOf(StyleSet styles) {
        return styles.edgeFactory;
    }
    static Scaler nodeScalerOf(StyleSet styles) {
        return styles.nodeScaler;
    }

    static Scaler edgeScalerOf(StyleSet styles) {
        return styles.edgeScaler;
    }
}
