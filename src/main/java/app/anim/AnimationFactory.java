package app.anim;

/**
 * Makes animations out of others.
 */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    /**
     * Wraps animation so that its time runs slow-fast-slow: frame t of the result is frame
     * t * t * (3 - 2 * t) of animation, so both keep the ends 0 and 1 and the middle 0.5.
     */
    public static Animation createEased(Animation animation) {
        return new Eased(animation);
    }

    private static final class Eased implements Animation {
        private final Animation animation;

        Eased(Animation animation) {
            this.animation = animation;
        }

        public void update() {
            animation.update();
        }

        public void setScale(double t) {
            animation.setScale(t * t * (3 - 2 * t));
        }

        public long getDelay() {
            return animation.getDelay();
        }
    }
}
