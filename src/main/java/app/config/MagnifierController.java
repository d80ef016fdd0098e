package app.config;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.event.MouseInputAdapter;

import app.geom.Point;

/**
 * Shows the package's Magnifier over its view while active; the magnifier's centre follows the
 * mouse.
 */
public class MagnifierController extends InteractionTool {
    /**
     * Paints the magnified picture with a second view of the same graph.
     */
    private final Magnifier magnifier = new Magnifier(this, new Node());

    private final MouseInputAdapter follower = new MouseInputAdapter() {
        public void mouseMoved(MouseEvent e) {
            moveTo(e);
        }

        public void mouseDragged(MouseEvent e) {
            moveTo(e);
        }
    };

    /**
     * Adds the magnifier to the view's drawables and follows the mouse, or takes both away.
     */
    public void activate(boolean active) {
        super.activate(active);
        view.removeMouseMotionListener(follower);
        view.removeDrawable(magnifier);
        if (active) {
            view.addMouseMotionListener(follower);
            view.addDrawable(magnifier);
        }
    }

    /**
     * The graph the view shows.
     */
    Graph getGraph() {
        return view.getGraph();
    }

    /**
     * The drawable the magnifier leaves out of its picture: the magnifier itself.
     */
    static Paintable getOverlay(MagnifierController controller) {
        return controller.magnifier;
    }

    /**
     * Centres the magnifier on the graph point under the mouse.
     */
    private void moveTo(MouseEvent e) {
        Point2D p = view.toWorld(e.getX(), e.getY());
        magnifier.setCenter(new Point(p.getX(), p.getY()));
        view.updateView();
    }
}
