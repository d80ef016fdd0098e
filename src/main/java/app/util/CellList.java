// STUB: to be written
package app.util;
public class CellList {
    public ListCell addLast(Object o) { throw new UnsupportedOperationException("not written yet"); }
    public ListCell findCell(Object o) { throw new UnsupportedOperationException("not written yet"); }
    public ListCell insertAfter(ListCell c, Object o) { throw new UnsupportedOperationException("not written yet"); }
    public void removeRange(ListCell a, ListCell b) { throw new UnsupportedOperationException("not written yet"); }
}
