// STUB: to be written
package app.config;
class SnapGuide {
    SnapGuide(byte a, byte b, app.geom.Point p, double c, double d, Object k, double e, double f, double g) {}
}
