package app.config;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Changes the view's cursor while the tool is active and zooms the view to a given box.
 */
public class AreaZoomTool extends InteractionTool {
    private Cursor savedCursor;
    private Cursor zoomCursor = Cursor.getDefaultCursor();
    private boolean aspectLocked = false;
    public AreaZoomTool() {
        setToolName("NAVIGATION_AREAZOOM");
    }

    protected void selectionBoxAction(Rectangle selectionBox, boolean closed) {
        if (closed) {
            zoomArea(new Rectangle2D.Double(selectionBox.x, selectionBox.y, selectionBox.width, selectionBox.height), false);
        }
    }

    public void activate(boolean active) {
        super.activate(active);
        if (active) {
            // Remembers the view's cursor so deactivation can put it back; if deactivation comes
            // first, savedCursor is still null and null is set.
            savedCursor = view.getCursor();
            view.setCursor(zoomCursor);
        } else {
            view.setCursor(savedCursor);
        }
    }

    // Boxes smaller than 20 screen pixels are widened around their centre;
    // the target zoom and centre are measured, then the old view is restored
    // before zooming.
    protected void zoomArea(Rectangle2D.Double zoomBox, boolean animate) {
        double oldZoom = view.getZoom();
        // 20 screen pixels in view units: at zoom 2.0, minDim is 10, so a box 4 wide becomes 10
        // wide with x moved left by 3.
        double minDim = 20.0 / oldZoom;

        if (zoomBox.width < minDim) {
            // Changes the caller's box in place.
            zoomBox.x -= (minDim - zoomBox.width) / 2.0;
            zoomBox.width = minDim;
        }
        if (zoomBox.height < minDim) {
            zoomBox.y -= (minDim - zoomBox.height) / 2.0;
            zoomBox.height = minDim;
        }
            
        Point2D oldCenter = view.getCenter();
        
        view.zoomToRect(zoomBox.x, zoomBox.y, zoomBox.width, zoomBox.height);
        
        double newZoom = view.getZoom();
        Point2D newCenter = view.getCenter();
        
        // zoomAt then starts from the view as it was before measuring.
        view.setZoom(oldZoom);
        view.setCenter(oldCenter.getX(), oldCenter.getY());
        
        zoomAt(newZoom, newCenter);
    }

    protected void zoomAt(double zoom, Point2D center) {
        applyZoom(zoom, center, isAspectLocked());
    }

    protected void applyZoom(double zoom, Point2D center, boolean aspectLocked) {
        view.zoomTo(zoom, center, aspectLocked);
        view.updateView();
    }

    public Cursor getZoomCursor() {
        return zoomCursor;
    }

    public void setZoomCursor(Cursor zoomCursor) {
        this.zoomCursor = zoomCursor;
    }

    public void setAspectLocked(boolean aspectLocked) {
        this.aspectLocked = aspectLocked;
    }

    public boolean isAspectLocked() {
        return aspectLocked;
    }

}
