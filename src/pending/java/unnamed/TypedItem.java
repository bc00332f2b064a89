/*
 * Item that also reports an ItemType through getType.
 */
package unnamed;

public interface TypedItem extends Item {
    public abstract ItemType getType();
}
