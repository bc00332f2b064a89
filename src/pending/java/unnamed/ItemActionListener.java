/*
 * Item listener whose checked and expanded states both default to false; actions arrive through
 * onAction.
 */
package unnamed;

public interface ItemActionListener extends BaseItemListener {
    default boolean isChecked() {
        return false;
    }

    default boolean isExpanded() {
        return false;
    }

    void onAction(ItemAction action);
}
