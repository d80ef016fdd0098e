/*
 * Tests PrintPreview against an ImagePrinterJob that renders pages into images. The Printable
 * paints a three-node graph through LayerRenderer at the imageable origin, records the thread it
 * ran on and throws when fail is set. The print action must print one page on the calling thread,
 * or on another thread with background printing. A failed print must leave the print monitor not
 * done, and the page setup action must change the format used by the next print. The preview must
 * paint the page at half scale and show a dark mark below it once the monitor is done.
 */
package app.config;

import static org.junit.Assert.*;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.Test;

import app.lookup.Side;
import app.print.ImagePrinterJob;

public class PrintPreviewTest {
    private final ImagePrinterJob job = new ImagePrinterJob();
    private final Graph graph = new Graph();
    /**
     * Written by the printing thread, which may be a background thread, and read by the test
     * thread, hence volatile.
     */
    private volatile Thread printedOn;
    private boolean fail;

    private final Printable printable = new Printable() {
        public int print(Graphics g, PageFormat format, int page) throws PrinterException {
            printedOn = Thread.currentThread();
            if (fail) throw new PrinterException("jam");
            // Only page 0 exists, so the job's loop stops after one image.
            if (page > 0) return NO_SUCH_PAGE;
            // The default PageFormat has a one inch margin, so this moves drawing to (72, 72),
            // which the pixel checks add to each node centre.
            g.translate((int) format.getImageableX(), (int) format.getImageableY());
            new LayerRenderer().paint((Graphics2D) g, graph);
            return PAGE_EXISTS;
        }
    };
    private final PrintPreview preview = new PrintPreview(job, printable, new PageFormat());

    public PrintPreviewTest() {
        // Each node is 60 by 30 with its position as the top-left corner, so the centres are (50,
        // 35), (230, 35) and (130, 165), and (150, 100) lies between them on bare paper.
        Side a = node(20, 20), b = node(200, 20), c = node(100, 150);
        graph.createEdge(a, b);
        graph.createEdge(b, c);
    }

    private Side node(double x, double y) {
        Side node = graph.createNode();
        graph.getGraphNode(node).setPosition(x, y);
        graph.getGraphNode(node).setSize(60, 30);
        return node;
    }

    private boolean done() {
        return PrintPreview.printMonitor(preview).isDone();
    }

    /**
     * Polls for up to 500 rounds, about five seconds; each round flushes the event queue with an
     * empty invokeAndWait, so work posted there has run, then sleeps 10 ms.
     */
    private static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            SwingUtilities.invokeAndWait(() -> {});
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void assertPrintedOnePage() {
        assertEquals(1, job.pages.size());
        BufferedImage page = (BufferedImage) job.pages.get(0);
        // node centres (+72, the imageable origin) are filled, the paper between them is white
        for (int[] p : new int[][] {{50, 35}, {230, 35}, {130, 165}}) {
            // The mask drops the alpha byte.
            assertEquals(0xFFCC00, page.getRGB(72 + p[0], 72 + p[1]) & 0xFFFFFF);
        }
        assertEquals(0xFFFFFF, page.getRGB(72 + 150, 72 + 100) & 0xFFFFFF);
    }

    @Test
    public void printActionPrintsFirstPageWithTheNodesAndMarksTheMonitorDone() {
        preview.getPrintAction().actionPerformed(null);
        assertPrintedOnePage();
        assertSame(Thread.currentThread(), printedOn);
        assertTrue(done());
    }

    @Test
    public void backgroundPrintingPrintsOnceOnAnotherThread() throws Exception {
        preview.setBackgroundPrinting(true);
        preview.getPrintAction().actionPerformed(null);
        await(this::done);
        assertPrintedOnePage();
        assertNotSame(Thread.currentThread(), printedOn);
    }

    @Test
    public void printFailureLeavesTheMonitorNotDone() throws Exception {
        fail = true;
        preview.getPrintAction().actionPerformed(null);
        assertFalse(done());
        // Cleared so that the await below waits for the background thread started next.
        printedOn = null;
        preview.setBackgroundPrinting(true);
        preview.getPrintAction().actionPerformed(null);
        await(() -> printedOn != null);
        // Joining lets the failing print finish before the monitor is read.
        printedOn.join();
        assertFalse(done());
    }

    @Test
    public void pageSetupChangesThePageFormatUsedByTheNextPrint() throws Exception {
        PageFormat before = PrintPreview.pageFormat(preview);
        preview.getPageSetupAction().actionPerformed(null);
        // The stub's page dialog returns a landscape clone, so a new reference means the setup has
        // finished.
        await(() -> PrintPreview.pageFormat(preview) != before);
        assertEquals(PageFormat.LANDSCAPE, PrintPreview.pageFormat(preview).getOrientation());
        preview.getPrintAction().actionPerformed(null);
        BufferedImage page = (BufferedImage) job.pages.get(0);
        // The stub sizes each image from the format, so landscape gives a page wider than tall.
        assertTrue(page.getWidth() > page.getHeight());
    }

    private BufferedImage shot() {
        BufferedImage image = new BufferedImage(326, 426, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.createGraphics();
        preview.paint(g);
        g.dispose();
        return image;
    }

    /**
     * Looks only at the blue channel; the node fill 0xFFCC00 has no blue and would count, so
     * callers start below the page.
     */
    private static boolean dark(BufferedImage image, int y0) {
        for (int y = y0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++)
                if ((image.getRGB(x, y) & 0xFF) < 0x40) return true;
        return false;
    }

    @Test
    public void previewShowsTheFirstPageScaledAndThenThatItIsPrinted() {
        // 306 by 396 is half the 612 by 792 point default page, plus margins, giving half scale;
        // rows from 406 = 10 + 396 lie below the page.
        preview.setSize(20 + 306, 30 + 396);
        BufferedImage image = shot();
        // half scale: the first node's centre (72 + 50, 72 + 35) / 2 after the 10 pixel margin
        assertEquals(0xFFCC00, image.getRGB(10 + 61, 10 + 53) & 0xFFFFFF);
        assertFalse(dark(image, 406));
        // Marking the monitor done by hand makes a dark pixel appear in the strip below the page.
        PrintPreview.printMonitor(preview).done();
        assertTrue(dark(shot(), 406));
    }
}
