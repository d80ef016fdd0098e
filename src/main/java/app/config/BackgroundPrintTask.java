// STUB: to be written
package app.config;
class BackgroundPrintTask implements Runnable {
    BackgroundPrintTask(PrintAction a, PrintMonitor m, PrintPreview p) {}
    public void run() { throw new UnsupportedOperationException("not written yet"); }
}
