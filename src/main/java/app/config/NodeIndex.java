/*
 * Immutable holder of a single int index set at construction.
 */
package app.config;

final class NodeIndex {
    final int index;

    NodeIndex(int i) {
        this.index = i;
    }
}
