// STUB: to be written
package app.config;
class RefreshAction {
    void refresh() { throw new UnsupportedOperationException("not written yet"); }
}
