/*
 * Immutable name-value pair; only name goes through g65.f, and value is stored unchecked.
 */
package unnamed;

public final class NamedValue {

    public final String name;

    public final String value;

    public NamedValue(String name, String value) {
        g65.f(name, "name");
        this.name = name;
        this.value = value;
    }

}
