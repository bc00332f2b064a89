/*
 * Dismiss listener that clears its owner's showing flag and dialog reference, then, if a callback
 * was given, calls onDialogDismissed on it when the entry's message has text; the callback must be
 * a DialogActions or the cast fails.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final DialogDisplay owner;
    public final DialogDisplay.DismissCallback listener;
    public final DialogDisplay.Entry entry;

    public DialogDismissListener2(DialogDisplay dialogDisplay, DialogDisplay.DismissCallback dismissCallback, DialogDisplay.Entry dialogEntry) {
        this.owner = dialogDisplay;
        this.listener = dismissCallback;
        this.entry = dialogEntry;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // State is reset before the callback runs, so a callback that checks the owner or opens
        // another dialog sees the owner as idle.
        this.owner.showing = false;
        this.owner.dialog = null;
        if (this.listener != null) {
            // Confirmed or not, the same test on the message decides whether the callback fires.
            if (this.owner.confirmed) {
                DialogDisplay.Entry dialogEntry = this.entry;
                String str = dialogEntry.title;
                String str2 = dialogEntry.message;
                DialogActions dialogActions = (DialogActions) this.listener;
                dialogActions.getClass();
                if (TextChecks.hasText(str2)) {
                    dialogActions.onDialogDismissed();
                }
            } else {
                DialogDisplay.Entry dialogEntry2 = this.entry;
                String str3 = dialogEntry2.title;
                String str4 = dialogEntry2.message;
                DialogActions dialogActions2 = (DialogActions) this.listener;
                dialogActions2.getClass();
                if (TextChecks.hasText(str4)) {
                    dialogActions2.onDialogDismissed();
                }
            }
        }
    }
}
