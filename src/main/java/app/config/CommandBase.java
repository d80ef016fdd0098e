package app.config;

/**
 * A handle that puts back, when it is detached, the state it captured when it was made. The base
 * captures nothing.
 */
class CommandBase implements Handle {
    public void onAttached() {
    }

    public void onDetached() {
        restore();
    }

    /**
     * Puts the captured state back.
     */
    public void restore() {
    }
}
