/*
 * Immutable name and value pair for an HTTP header, and neither part may be null at construction.
 * Equality and hashing use both fields, so two headers match only when name and value are both
 * equal, letter case included.
 */
package unnamed;

public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        Intrinsics.f(name, "name");
        Intrinsics.f(value, "value");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((HttpHeader) other).name)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((HttpHeader) other).value);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; for example, a name hash of 1 and a value hash of 2
        // give 33.
        return (this.name.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return CharSuffix.append(new StringBuilder("Header(name=").append(this.name).append(", value="), this.value, ')');
    }
}
