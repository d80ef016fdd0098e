package app.config;

/**
 * A named realizer configuration: one part per part type, null where none was given.
 */
final class RealizerConfig {
    final String name;
    rx rx;
    F f;
    AT at;
    o o;
    Pg pg;
    MC mc;
    Y8 y8;
    iB ib;
    q5 q5;
    rS rs;
    ru ru;
    M.s.Y.x yx;
    rl rl;
    qF qf;
    N7 n7;
    h h;
    iy iy;

    RealizerConfig(String name) {
        this.name = name;
    }
}
