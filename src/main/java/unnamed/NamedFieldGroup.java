/*
 * A named group of field holders, keeping the given array without copying it.
 */
package unnamed;

public final class NamedFieldGroup {
    public final String name;
    public final BaseHolder[] fields;

    public NamedFieldGroup(String name, BaseHolder[] fields) {
        this.name = name;
        this.fields = fields;
    }
}
