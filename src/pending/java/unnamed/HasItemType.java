/*
 * Exposes a KotlinType through getType.
 */
package unnamed;

public interface HasItemType {
    KotlinType getType();
}
