package app.view;

/**
 * Something whose look depends on the view's zoom.
 */
public interface ZoomDependent {
    void setZoom(double zoom);
}
