/*
 * Manages the copy, paste, cut and select-all items of a text action-mode menu. Callers set the
 * public callback fields, and onPrepareActionMode then adds an item for each set callback and
 * removes the item for each null one. onActionItemClicked runs the callback whose index matches
 * the clicked item id (0 copy, 1 paste, 2 cut, 3 select all) and then finishes the mode. Item ids
 * come from EnumOrdinals.ordinal, so the titles addMenuItem picks must follow the same order as
 * the click switch.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextActionModeCallback {
    public final Function0<Unit> onDismiss;
    public Bounds menuState;
    public Function0<Unit> onCopy;
    public Function0<Unit> onPaste;
    public Function0<Unit> onCut;
    public Function0<Unit> onSelectAll;

    public TextActionModeCallback(DismissCallback onDismiss) {
        Bounds initial = Bounds.EMPTY;
        this.onDismiss = onDismiss;
        this.menuState = initial;
        this.onCopy = null;
        this.onPaste = null;
        this.onCut = null;
        this.onSelectAll = null;
    }

    /**
     * Picks the title by ordinal: 0 copy, 1 paste, 2 cut, and 3 keeps the select-all default; any
     * other ordinal throws NoWhenBranchMatchedException.
     */
    public static void addMenuItem(Menu menu, int i) {
        RuntimeChecks.checkNotNullParameter(menu, "menu");
        EnumChecks.checkNotNull(i, "item");
        int f = EnumOrdinals.ordinal(i);
        int i3 = android.R.string.selectAll;
        if (f != 0) {
            if (f != 1) {
                if (f != 2) {
                    if (f != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    i3 = android.R.string.cut;
                }
            } else {
                i3 = android.R.string.paste;
            }
        } else {
            i3 = android.R.string.copy;
        }
        // The item's ordinal serves as both its id and its order
        menu.add(0, EnumOrdinals.ordinal(i), EnumOrdinals.ordinal(i), i3).setShowAsAction(1);
    }

    /**
     * Adds the item only when a callback exists and the item is missing, and removes it only when
     * the callback is null and the item exists. In every other case the menu is left as it is, so
     * repeated prepares never add duplicate items.
     */
    public static void updateMenuItem(Menu menu, int i, Function0 function0) {
        if (function0 != null && menu.findItem(EnumOrdinals.ordinal(i)) == null) {
            addMenuItem(menu, i);
        } else if (function0 == null && menu.findItem(EnumOrdinals.ordinal(i)) != null) {
            menu.removeItem(EnumOrdinals.ordinal(i));
        }
    }

    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        RuntimeChecks.checkNotNull(menuItem);
        // Unknown ids return false so the click passes on; known ids return true even when their
        // callback is null.
        switch (menuItem.getItemId()) {
            case 0:
                Function0<Unit> function0 = this.onCopy;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            case 1:
                Function0<Unit> function02 = this.onPaste;
                if (function02 != null) {
                    function02.invoke();
                    break;
                }
                break;
            case 2:
                Function0<Unit> function03 = this.onCut;
                if (function03 != null) {
                    function03.invoke();
                    break;
                }
                break;
            case 3:
                Function0<Unit> function04 = this.onSelectAll;
                if (function04 != null) {
                    function04.invoke();
                    break;
                }
                break;
            default:
                return false;
        }
        // After any known item, including one with a null callback, the mode is finished, so the
        // menu closes.
        if (actionMode != null) {
            actionMode.finish();
        }
        return true;
    }

    public final void onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Both arguments are required; either one null throws IllegalArgumentException before the
        // menu is changed.
        if (menu == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        if (actionMode == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Display order comes from each item's ordinal passed to menu.add, not from the order of
        // these calls.
        updateMenuItem(menu, 1, this.onCopy);
        updateMenuItem(menu, 2, this.onPaste);
        updateMenuItem(menu, 3, this.onCut);
        updateMenuItem(menu, 4, this.onSelectAll);
    }
}
