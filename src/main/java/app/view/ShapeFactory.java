package app.view;

/**
 * Makes the shapes of items for the view's zoom.
 */
public interface ShapeFactory extends ZoomDependent {
}
