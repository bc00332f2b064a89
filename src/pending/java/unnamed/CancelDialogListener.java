/*
 * Dialog button listener whose action is chosen by a mode number. Mode 0 cancels the dialog, and
 * any other mode leaves the dialog as it is.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public CancelDialogListener(int i) {
        this.mode = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                dialogInterface.cancel();
                return;
            default:
                int unused = ExpirationDateInput.defaultFilter;
                return;
        }
    }
}
