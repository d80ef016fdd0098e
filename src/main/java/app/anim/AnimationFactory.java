// STUB: to be written
package app.anim;
public final class AnimationFactory {
    public static Animation createEased(Animation a) { throw new UnsupportedOperationException("not written yet"); }
}
