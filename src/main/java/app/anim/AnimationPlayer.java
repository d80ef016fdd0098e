package app.anim;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import M.event.GraphChangeEvent;
import M.event.GraphEventListener;
import app.config.Node;

/**
 * Plays animations on the calling thread: each run is blocking, its views are repainted after
 * each frame, and its listeners are told of the end. On the event thread the views are painted at
 * once, since a repaint request would be served only after the run.
 */
public class AnimationPlayer {
    /**
     * Time between two frames in milliseconds.
     */
    private static final long FRAME_TIME = 20;

    private final List views = new ArrayList();
    private final List listeners = new ArrayList();

    public void addView(Node view) {
        views.add(view);
    }

    public void addListener(GraphEventListener listener) {
        listeners.add(listener);
    }

    /**
     * Starts animation and shows a frame every 20 ms, at the share of animation.getDelay() that
     * has passed, until the whole delay has passed; the last frame is always the one at 1. Then
     * the listeners get a GraphChangeEvent of type 4. A delay of 0 or less shows the frame at 1
     * at once. An interrupt of the thread skips to the last frame and is kept on the thread.
     */
    public void animate(Animation animation) {
        long delay = animation.getDelay();
        animation.update();
        if (delay > 0) {
            long start = System.currentTimeMillis();
            long passed = 0;
            while (passed < delay) {
                animation.setScale((double) passed / delay);
                repaintViews();
                try {
                    Thread.sleep(Math.min(FRAME_TIME, delay - passed));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
                passed = System.currentTimeMillis() - start;
            }
        }
        animation.setScale(1);
        repaintViews();
        GraphChangeEvent event = new GraphChangeEvent(this, GraphChangeEvent.LAYOUT_ENDED);
        Object[] all = listeners.toArray();
        for (int i = 0; i < all.length; i++) {
            ((GraphEventListener) all[i]).onGraphChange(event);
        }
    }

    private void repaintViews() {
        for (int i = 0; i < views.size(); i++) {
            Node view = (Node) views.get(i);
            if (SwingUtilities.isEventDispatchThread()) {
                view.paintImmediately(0, 0, view.getWidth(), view.getHeight());
            } else {
                view.updateView();
            }
        }
    }
}
