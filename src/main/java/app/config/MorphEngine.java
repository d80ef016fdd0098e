// STUB: to be written
package app.config;
final class MorphEngine {
    Node view; Graph graph;
    MorphEngine(Node view, app.layout.LayoutGraph layout, ViewSettings s) { throw new UnsupportedOperationException("not written yet"); }
    void dispose(){} void setAnimated(boolean b){} void setDelay(long d){} void setEnabled(boolean b){} void setFocus(app.lookup.Side s){} void setInteractive(boolean b){} void setScale(double d){} void setSelected(boolean b){} void setVisible(boolean b){} void update(){}
}
