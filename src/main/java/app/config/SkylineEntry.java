// STUB: to be written
package app.config;
class SkylineEntry {
    double position; app.lookup.Side node;
    SkylineEntry(double p, app.lookup.Side n, Object o) {}
}
