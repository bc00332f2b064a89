/*
 * Holds one value fixed at construction; its equality, hash and text form all derive only from
 * that value, so holders of equal values compare equal.
 */
package unnamed;

public final class StaticValueHolder<T> implements ValueHolder<T> {
    public final T value;

    public StaticValueHolder(T value) {
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

    public String toString() {
        return "StaticValueHolder(value=" + this.value + ')';
    }

    /**
     * A null value hashes to 0, consistent with equals treating two holders of null as equal.
     */
    public int hashCode() {
        T t = this.value;
        if (t != null) {
            return t.hashCode();
        }
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaticValueHolder)) {
            return false;
        }
        StaticValueHolder staticValueHolder = (StaticValueHolder) other;
        // areEqual compares null-safely, and the raw cast ignores the type parameter, so only the
        // held values decide equality.
        if (!Intrinsics.areEqual(this.value, staticValueHolder.value)) {
            return false;
        }
        return true;
    }
}
