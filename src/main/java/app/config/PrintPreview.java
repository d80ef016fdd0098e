// STUB: to be written
package app.config;
import java.awt.print.*;
public class PrintPreview extends javax.swing.JPanel {
    boolean isBackgroundPrinting() { throw new UnsupportedOperationException("not written yet"); }
    static PrinterJob printerJob(PrintPreview p) { throw new UnsupportedOperationException("not written yet"); }
    static Printable printable(PrintPreview p) { throw new UnsupportedOperationException("not written yet"); }
    static PageFormat pageFormat(PrintPreview p) { throw new UnsupportedOperationException("not written yet"); }
    static PrintMonitor printMonitor(PrintPreview p) { throw new UnsupportedOperationException("not written yet"); }
}
