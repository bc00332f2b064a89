/*
 * Holds the views of one Vault account row, all passed in ready-made to the constructor; getRoot
 * returns the root LinearLayout, which is a separate field from container. There is no rebind
 * cycle: as a ViewBinding it only keeps references, and nothing here writes to the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/** Views of layout/row_vault_account (one Vault account of the account choice), as AccountListAdapter finds them. */
public final class RowVaultAccountBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView accountBalance;
    public final TextView accountNumber;
    public final TextView accountTitle;
    public final ImageView checkedMark;
    public final Chip expireChip;
    public final Chip newChip;
    public final LinearLayout container;

    public RowVaultAccountBinding(LinearLayout root, TextView accountBalance, TextView accountNumber, TextView accountTitle,
            ImageView checkedMark, Chip expireChip, Chip newChip, LinearLayout container) {
        this.root = root;
        this.accountBalance = accountBalance;
        this.accountNumber = accountNumber;
        this.accountTitle = accountTitle;
        this.checkedMark = checkedMark;
        this.expireChip = expireChip;
        this.newChip = newChip;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
