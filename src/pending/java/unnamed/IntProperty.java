/*
 * Maps boxed property access onto int primitives: getValue boxes readInt, and setValue passes any
 * Number's intValue through setInt into applyInt.
 */
package unnamed;

public interface IntProperty extends v3a, k17 {
    int readInt();
    void applyInt(int value);

    @Override
    default Integer getValue() {
        return readInt();
    }

    @Override
    default void setValue(Object value) {
        setInt(((Number) value).intValue());
    }

    default void setInt(int value) {
        applyInt(value);
    }
}
