// STUB: to be written
package app.config;
class SpacingGuide {
    SpacingGuide(byte a, byte b, app.geom.Point p, double c, double d, Object k, double e) {}
}
