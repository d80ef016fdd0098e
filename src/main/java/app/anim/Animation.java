package app.anim;

/**
 * A frame animation: update() starts a run, setScale(t) shows the frame at time t in [0, 1], and
 * getDelay() is the length of a run in milliseconds. A run ends with the frame at 1.
 */
public interface Animation {
    void update();

    void setScale(double t);

    long getDelay();
}
