/*
 * Callback pair that receives a FirebaseError value when an item is added or removed.
 */
package unnamed;

public interface ItemListener {

    void onItemAdded(FirebaseError type);

    void onItemRemoved(FirebaseError type);

}
