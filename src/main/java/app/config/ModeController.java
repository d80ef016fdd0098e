// STUB: to be written
package app.config;
class ModeController {
    Object getTarget(java.awt.event.ActionEvent e) { throw new UnsupportedOperationException("not written yet"); }
    void setMode(byte m, Object t) { throw new UnsupportedOperationException("not written yet"); }
}
