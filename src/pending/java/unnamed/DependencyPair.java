/*
 * Holds one primary and one secondary component as two final fields, set once and not checked for
 * null.
 */
package unnamed;

public final class DependencyPair {
    public final PrimaryComponent first;
    public final SecondaryComponent second;
    
    public DependencyPair(final PrimaryComponent first, final SecondaryComponent second) {
        this.first = first;
        this.second = second;
    }
}
