package app.config;

/**
 * The path calculating part that every edge configuration starts with.
 */
final class DefaultPathCalculator implements M.s.mn {
}
