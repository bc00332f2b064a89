package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * Closing the dropdown marks the popup dirty, records the close time in milliseconds and unchecks
 * the end icon to match.
 */
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownMenuEndIconDelegate owner;

    public DropdownDismissListener(final DropdownMenuEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        final DropdownMenuEndIconDelegate owner = this.owner;
        owner.dropdownPopupDirty = true;
        owner.dropdownPopupActivatedAt = System.currentTimeMillis();
        owner.setEndIconChecked(false);
    }
}
