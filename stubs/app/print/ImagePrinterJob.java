// STAND-IN for a printer (a device): answers the dialogs with OK at once and prints into images.
package app.print;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.List;
import java.util.Vector;

/**
 * Prints each page into a new white image sized in points and keeps it in pages. printDialog
 * answers true and pageDialog returns landscape without showing a dialog, unlike a real printer
 * job.
 */
public class ImagePrinterJob extends PrinterJob {
    /** Every printed page, one white image a point per pixel, in print order. */
    public final List pages = new Vector();
    private Printable printable;
    private PageFormat format;

    public void setPrintable(Printable painter) {
        setPrintable(painter, defaultPage());
    }

    public void setPrintable(Printable painter, PageFormat format) {
        this.printable = painter;
        this.format = format;
    }

    public void setPageable(Pageable document) {
        throw new UnsupportedOperationException();
    }

    public boolean printDialog() {
        return true;
    }

    /** OK, as if the user turned the page to landscape. */
    public PageFormat pageDialog(PageFormat page) {
        PageFormat chosen = (PageFormat) page.clone();
        chosen.setOrientation(PageFormat.LANDSCAPE);
        return chosen;
    }

    public PageFormat defaultPage(PageFormat page) {
        return (PageFormat) page.clone();
    }

    public PageFormat validatePage(PageFormat page) {
        return page;
    }

    public void print() throws PrinterException {
        for (int i = 0; ; i++) {
            BufferedImage image = new BufferedImage((int) format.getWidth(), (int) format.getHeight(),
                                                    BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.setColor(Color.BLACK);
            int result = printable.print(g, format, i);
            g.dispose();
            if (result == Printable.NO_SUCH_PAGE) {
                return;
            }
            pages.add(image);
        }
    }

    public void setCopies(int copies) {
    }

    public int getCopies() {
        return 1;
    }

    public String getUserName() {
        return "";
    }

    public void setJobName(String jobName) {
    }

    public String getJobName() {
        return "";
    }

    public void cancel() {
    }

    public boolean isCancelled() {
        return false;
    }
}
