/*
 * Callback that binds one wrapped item at a given list position.
 */
package unnamed;

public interface ItemBinder {
    void bindItem(ItemWrapper<?> item, int position);
}
