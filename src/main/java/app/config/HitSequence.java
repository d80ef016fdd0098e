package app.config;

/**
 * Feeds hits to a finder; hasNext is true once there is nothing left to feed.
 */
interface HitSequence {
    boolean hasNext();
}
