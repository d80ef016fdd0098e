package app.util;

/**
 * A cell of a CellList: one entry and the links to its neighbours.
 */
public class ListCell {
    Object info;
    ListCell prev;
    ListCell next;

    ListCell(Object info) {
        this.info = info;
    }

    public Object getInfo() {
        return info;
    }

    /**
     * The following cell, or null for the last one.
     */
    public ListCell next() {
        return next;
    }

    /**
     * The preceding cell, or null for the first one.
     */
    public ListCell prev() {
        return prev;
    }
}
