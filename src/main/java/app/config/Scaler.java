package app.config;

import app.view.ZoomDependent;

/**
 * Scales sizes by the view's zoom.
 */
interface Scaler extends ZoomDependent {
}
