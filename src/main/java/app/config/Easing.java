// STUB: to be written
package app.config;
final class Easing implements app.view.ShapeFactory {
    Easing(boolean b) {}
    public void setZoom(double z) {}
}
