// STUB: to be written
package app.config;
class PageFormatUpdate implements Runnable {
    PageFormatUpdate(PageSetupTask t, java.awt.print.PageFormat f) {}
    public void run() { throw new UnsupportedOperationException("not written yet"); }
}
