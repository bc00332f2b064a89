/*
 * Callback with a single argument-free method, onAction, that signals an action.
 */
package unnamed;

public interface ActionCallback {

    void onAction();
}
