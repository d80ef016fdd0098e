package app.config;

import app.view.ZoomDependent;

/**
 * Keeps the view's zoom for the sizes it scales.
 */
class Scaler implements ZoomDependent {
    private double zoom = 1;

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    double getZoom() {
        return zoom;
    }
}
