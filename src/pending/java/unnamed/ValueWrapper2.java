/*
 * Holds a single ValueSource, fixed at construction.
 */
package unnamed;

public final class ValueWrapper2 {

    public final ValueSource value;

    public ValueWrapper2(ValueSource value) {
        this.value = value;
    }
}
