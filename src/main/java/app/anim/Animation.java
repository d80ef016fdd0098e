// STUB: to be written
package app.anim;
public interface Animation {
    void update();
    void setScale(double t);
    void disposeEngine();
    long getDelay();
}
