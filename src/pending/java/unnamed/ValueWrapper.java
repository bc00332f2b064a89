/*
 * Base for wrappers that are compared, hashed and printed by their wrapped value alone, while
 * subclasses supply convert. Two wrappers of different subclasses holding equal values are equal.
 */
package unnamed;

public abstract class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T t) {
        this.value = t;
    }

    public T getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            T thisValue = getValue();
            ValueWrapper otherWrapper = null;
            if (other instanceof ValueWrapper) {
                otherWrapper = (ValueWrapper) other;
            }
            if (!Intrinsics.areEqual(thisValue, otherWrapper != null ? otherWrapper.getValue() : null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        T thisValue = getValue();
        // Equal values give equal hashes, and a null value hashes to 0.
        return thisValue != null ? thisValue.hashCode() : 0;
    }

    @Override
    public String toString() {
        // A null value prints as "null".
        return String.valueOf(getValue());
    }

    public abstract ConvertedValue convert(ConversionContext context);
}
