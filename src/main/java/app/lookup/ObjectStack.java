package app.lookup;

import java.util.ArrayList;

/**
 * A last in, first out stack of objects.
 */
public class ObjectStack {
    private final ArrayList items = new ArrayList();

    public void push(Object item) {
        items.add(item);
    }

    public Object pop() {
        return items.remove(items.size() - 1);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
