/*
 * Immutable pair of a double value and an int index, set once by the constructor.
 */
package app.config;

final class WeightedValue {
    private final double value;
    private final int index;

    WeightedValue(double value, int index) {
        this.index = index;
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public int getIndex() {
        return index;
    }
}
