package app.config;

/**
 * A walk that runs in steps; advance is true once the walk is done.
 */
interface Stepper {
    boolean advance();
}
