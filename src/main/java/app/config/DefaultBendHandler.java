package app.config;

/**
 * The bend handling part that every edge configuration starts with.
 */
final class DefaultBendHandler implements M.s.qy {
}
