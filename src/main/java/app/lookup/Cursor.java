package app.lookup;

import java.util.List;

/**
 * Walks a list of elements: start, then next gives the current one and advance moves on.
 */
public class Cursor {
    private final List elements;
    private int index;

    public Cursor(List elements) {
        this.elements = elements;
    }

    public void start() {
        index = 0;
    }

    public boolean hasMore() {
        return index < elements.size();
    }

    public Element next() {
        return (Element) elements.get(index);
    }

    public void advance() {
        index++;
    }
}
