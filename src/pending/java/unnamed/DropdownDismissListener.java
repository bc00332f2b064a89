package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * Closing the dropdown sets the skip-next-toggle flag, records the close time in milliseconds and
 * marks the dropdown closed to match.
 */
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownMenuEndIconDelegate owner;

    public DropdownDismissListener(final DropdownMenuEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        final DropdownMenuEndIconDelegate owner = this.owner;
        owner.skipNextToggle = true;
        owner.lastEventTime = System.currentTimeMillis();
        owner.animateDropdown(false);
    }
}
