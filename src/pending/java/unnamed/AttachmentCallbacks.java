/*
 * Callbacks for an attachment picker: query edits, dismissal, selection by position and per-item
 * actions.
 */
package unnamed;

import android.view.View;

public interface AttachmentCallbacks {
    void onQueryChanged(String query);

    void onDismissed();

    void onSelected(int position);

    void onItemAction(View view, AttachmentPicker$Action action);
}
