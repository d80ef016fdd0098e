package app.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts lists, stably.
 */
public final class Sorter {
    private Sorter() {
    }

    /**
     * Sorts by the comparator, or by the natural order when it is null.
     */
    public static void sort(List list, Comparator comparator) {
        Collections.sort(list, comparator);
    }
}
