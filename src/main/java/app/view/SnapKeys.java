package app.view;

import app.lookup.Side;

/**
 * Keys that tell which nodes a snap guide comes from. Keys made from equal arguments are equal.
 */
public final class SnapKeys {
    private SnapKeys() {
    }

    /**
     * The key of a guide that comes from one node.
     */
    public static Object sideKey(Side node, Boolean flag) {
        return new Key(node, null, flag);
    }

    /**
     * The key of a guide that comes from a pair of nodes, in the order given.
     */
    public static Object pairKey(Side first, Side second, Boolean flag) {
        return new Key(first, second, flag);
    }

    private static final class Key {
        private final Side first;
        private final Side second;
        private final Boolean flag;

        Key(Side first, Side second, Boolean flag) {
            this.first = first;
            this.second = second;
            this.flag = flag;
        }

        public boolean equals(Object other) {
            if (!(other instanceof Key))
                return false;
            Key key = (Key) other;
            return same(first, key.first) && same(second, key.second) && same(flag, key.flag);
        }

        public int hashCode() {
            return (hash(first) * 31 + hash(second)) * 31 + hash(flag);
        }

        private static boolean same(Object a, Object b) {
            return a == null ? b == null : a.equals(b);
        }

        private static int hash(Object o) {
            return o == null ? 0 : o.hashCode();
        }
    }
}
