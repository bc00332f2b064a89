/*
 * Single-method callback that is handed an UpdatableEntity through onUpdate.
 */
package unnamed;

public interface UpdateListener {
    void onUpdate(UpdatableEntity updateableEntity);
}
