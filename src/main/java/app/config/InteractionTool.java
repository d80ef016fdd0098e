package app.config;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.event.MouseInputAdapter;

/**
 * Base of the interaction tools. While active, the tool listens to the mouse on its view and hands
 * the box dragged with the mouse to selectionBoxAction, in graph coordinates.
 */
public abstract class InteractionTool {
    /**
     * The view the tool works on.
     */
    protected Node view;

    private String toolName;

    /**
     * The view pixel where the current drag started, null while no button is down.
     */
    private Point dragStart;

    private final MouseInputAdapter mouse = new MouseInputAdapter() {
        public void mousePressed(MouseEvent e) {
            dragStart = e.getPoint();
        }

        public void mouseDragged(MouseEvent e) {
            if (dragStart != null) {
                selectionBoxAction(toBox(e), false);
            }
        }

        public void mouseReleased(MouseEvent e) {
            if (dragStart != null) {
                Rectangle box = toBox(e);
                dragStart = null;
                selectionBoxAction(box, true);
            }
        }
    };

    public void setToolName(String name) {
        this.toolName = name;
    }

    /**
     * Hands the tool its view; done while the tool is inactive, as activation registers on the
     * view that is set at that time.
     */
    public void setView(Node view) {
        this.view = view;
    }

    /**
     * Starts or stops listening to the mouse on the view. Removing first keeps a second activation
     * from listening twice.
     */
    public void activate(boolean active) {
        view.removeMouseListener(mouse);
        view.removeMouseMotionListener(mouse);
        dragStart = null;
        if (active) {
            view.addMouseListener(mouse);
            view.addMouseMotionListener(mouse);
        }
    }

    /**
     * Called while a box is dragged (closed false) and once when the button is released (closed
     * true). The box is in graph coordinates, widened outwards to whole units. Tools that use the
     * box override this; here it is left alone.
     */
    protected void selectionBoxAction(Rectangle selectionBox, boolean closed) {
    }

    /**
     * The box from the drag start to the event's pixel, in graph coordinates.
     */
    private Rectangle toBox(MouseEvent e) {
        Point2D from = view.toWorld(dragStart.x, dragStart.y);
        Point2D to = view.toWorld(e.getX(), e.getY());
        Rectangle box = new Rectangle();
        box.setFrameFromDiagonal(from, to);
        return box;
    }
}
