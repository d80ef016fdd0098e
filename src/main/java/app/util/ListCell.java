// STUB: to be written
package app.util;
public class ListCell {
    public Object getInfo() { throw new UnsupportedOperationException("not written yet"); }
    public ListCell next() { throw new UnsupportedOperationException("not written yet"); }
    public ListCell prev() { throw new UnsupportedOperationException("not written yet"); }
}
