// STUB: to be written
package app.config;
class PageSetupAction {
    static PrintPreview getPreview(PageSetupAction a) { throw new UnsupportedOperationException("not written yet"); }
}
