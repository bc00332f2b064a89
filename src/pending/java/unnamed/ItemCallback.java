/*
 * Listener contract told about each Item that is added or removed.
 */
package unnamed;

public interface ItemCallback {
    void onAdded(Item item);

    void onRemoved(Item item);
}
