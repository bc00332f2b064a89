/*
 * An action-mode callback that lets the mode start unchanged but takes the system copy and cut
 * entries out of its menu each time the menu is prepared.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class CopyCutRemovingCallback implements ActionMode.Callback {
    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Returning false reports the click as not handled by this callback.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Returning true lets the action mode go ahead.
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // A null menu is skipped, and the mode still proceeds.
        if (menu != null) {
            menu.removeItem(android.R.id.copy);
            menu.removeItem(android.R.id.cut);
        }
        return true;
    }
}
