/*
 * Maps the generic boxed value accessors onto float ones. setValue unboxes any Number to a float
 * and fails on any other type, getValue boxes readFloat, and setFloatValue defaults to writeFloat.
 */
package unnamed;

public interface FloatValueSlider extends ReadableValue, MutableValue {
    @Override
    public default void setValue(Object value) {
        this.setFloatValue(((Number)value).floatValue());
    }

    @Override
    public default Float getValue() {
        return this.readFloat();
    }

    public abstract float readFloat();

    public default void setFloatValue(float value) {
        this.writeFloat(value);
    }

    public abstract void writeFloat(float value);
}
