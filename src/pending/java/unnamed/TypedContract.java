/*
 * Marker interface that extends DeclarationWithSource and declares no members of its own.
 */
package unnamed;

public interface TypedContract extends DeclarationWithSource {
}
