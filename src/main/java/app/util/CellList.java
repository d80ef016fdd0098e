package app.util;

/**
 * A doubly linked list of cells whose entries are Comparable and kept in ascending order by the
 * caller. Each cell stands for the range from its entry up to the next cell's entry.
 */
public class CellList {
    private ListCell first;
    private ListCell last;

    public CellList() {
    }

    /**
     * Appends a cell holding info and returns it.
     */
    public ListCell addLast(Object info) {
        ListCell cell = new ListCell(info);
        if (last == null) {
            first = cell;
        } else {
            last.next = cell;
            cell.prev = last;
        }
        last = cell;
        return cell;
    }

    /**
     * The cell whose range holds info: the last cell whose entry is not greater than info. With
     * entries 0, 10 and 20, info 10 and info 15 both find the cell of 10. Null when even the first
     * entry is greater (a list that starts with a lowest sentinel never gives null).
     */
    public ListCell findCell(Object info) {
        ListCell found = null;
        for (ListCell cell = first; cell != null; cell = cell.next) {
            if (((Comparable) cell.info).compareTo(info) > 0)
                break;
            found = cell;
        }
        return found;
    }

    /**
     * Inserts a cell holding info right after cell and returns it.
     */
    public ListCell insertAfter(ListCell cell, Object info) {
        ListCell added = new ListCell(info);
        added.prev = cell;
        added.next = cell.next;
        if (cell.next == null) {
            last = added;
        } else {
            cell.next.prev = added;
        }
        cell.next = added;
        return added;
    }

    /**
     * Removes the cells from start to end, both included; end must be start or follow it.
     */
    public void removeRange(ListCell start, ListCell end) {
        ListCell before = start.prev;
        ListCell after = end.next;
        if (before == null) {
            first = after;
        } else {
            before.next = after;
        }
        if (after == null) {
            last = before;
        } else {
            after.prev = before;
        }
        start.prev = null;
        end.next = null;
    }
}
