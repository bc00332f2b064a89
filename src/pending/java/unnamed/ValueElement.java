/*
 * Immutable name/value pair with value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class ValueElement {
    public final String name;
    public final Object value;

    public ValueElement(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueElement)) {
            return false;
        }
        ValueElement valueElement = (ValueElement) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so either field
        // may be null here.
        if (Intrinsics.areEqual(this.name, valueElement.name) && Intrinsics.areEqual(this.value, valueElement.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced, so a null name throws here; a null value adds 0, giving just 31
        // times the name's hash.
        int m = this.name.hashCode() * 31;
        Object obj = this.value;
        return m + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return StringAppender.appendWithSuffix(new StringBuilder("ValueElement(name=").append(this.name).append(", value="), this.value, ')');
    }
}
