// STUB: to be written
package app.anim;
public class AnimationPlayer {
    public void addView(app.config.Node v) { throw new UnsupportedOperationException("not written yet"); }
    public void addListener(M.event.GraphEventListener l) { throw new UnsupportedOperationException("not written yet"); }
    public void animate(Animation a) { throw new UnsupportedOperationException("not written yet"); }
}
