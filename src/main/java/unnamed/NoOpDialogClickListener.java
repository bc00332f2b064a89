/*
 * Dialog click listener whose onClick ignores both the dialog and the pressed button's index.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener() {
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
