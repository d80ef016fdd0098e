package app.view;

/**
 * Makes the shapes of items for the view's zoom, which it keeps.
 */
public interface ShapeFactory extends ZoomDependent {
    double getZoom();
}
