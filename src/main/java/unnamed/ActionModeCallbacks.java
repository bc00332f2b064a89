/*
 * Declares three callbacks for the support action mode: one when a mode finishes, one when a mode
 * starts, and one that supplies a mode for a given callback.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public interface ActionModeCallbacks {
   void onSupportActionModeFinished(ActionMode actionMode);
   
   void onSupportActionModeStarted(ActionMode actionMode);
   
   ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
