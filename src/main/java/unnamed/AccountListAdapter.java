/*
 * Displays a list of AccountDetails as selectable rows and highlights the row at selectedIndex.
 * The constructor picks the first account whose isNew() is true as the starting selection, falling
 * back to position 0. onCreateViewHolder inflates a row layout and wraps its child views in a
 * RowVaultAccountBinding held by an AccountViewHolder. onBindViewHolder then styles that row from
 * the account's new flag, its selection and its CLOSED status, and attaches a click listener that
 * receives a callback wrapping this adapter.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.quavora.veryable.R;
import com.quavora.veryable.models.vault.main.AccountDetails;
import com.quavora.veryable.models.vault.main.AccountStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountListAdapter extends RecyclerView.Adapter {
    /**
     * The list passed to the constructor, kept as the same object; getItemCount and
     * onBindViewHolder read it by position.
     */
    public final List<AccountDetails> accounts;
    /**
     * Position of the highlighted row; onBindViewHolder compares each bind position with it, so
     * only the row at this index gets the selected background and checkmark.
     */
    public int selectedIndex;

    public AccountListAdapter(ArrayList<AccountDetails> accountDetails) {
        this.accounts = accountDetails;
        // Counts positions until the first new account. With isNew flags [false, false, true] the
        // counter reaches 2 and the loop breaks there; if the iterator runs out first, the counter
        // is set to -1 instead.
        Iterator it = accountDetails.iterator();
        Integer num = 0;
        while (true) {
            if (!it.hasNext()) {
                num = -1;
                break;
            } else if (((AccountDetails) it.next()).isNew()) {
                break;
            } else {
                num = Integer.valueOf(num.intValue() + 1);
            }
        }
        // A negative result means no new account was found; it becomes null and then falls back to
        // 0, so an empty list or one with no new account still starts at position 0.
        if (num.intValue() < 0) {
            num = null;
        }
        this.selectedIndex = num != null ? num.intValue() : 0;
    }

    @Override
    public final int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_vault_account, viewGroup, false);
        // Tracks the id being looked up, so when a lookup returns null the exception below names
        // that first missing view.
        int missingId = R.id.account_balance;
        TextView accountBalance = (TextView) ViewBindings.findChildViewById(view, R.id.account_balance);
        if (accountBalance != null) {
            missingId = R.id.account_number;
            TextView accountNumber = (TextView) ViewBindings.findChildViewById(view, R.id.account_number);
            if (accountNumber != null) {
                missingId = R.id.account_title;
                TextView accountTitle = (TextView) ViewBindings.findChildViewById(view, R.id.account_title);
                if (accountTitle != null) {
                    missingId = R.id.checked_mark;
                    ImageView checkedMark = (ImageView) ViewBindings.findChildViewById(view, R.id.checked_mark);
                    if (checkedMark != null) {
                        missingId = R.id.expire_chip;
                        Chip expireChip = (Chip) ViewBindings.findChildViewById(view, R.id.expire_chip);
                        if (expireChip != null) {
                            missingId = R.id.new_chip;
                            Chip newChip = (Chip) ViewBindings.findChildViewById(view, R.id.new_chip);
                            if (newChip != null) {
                                // The inflated root is a LinearLayout and is passed twice, as the
                                // binding's root and as its container.
                                LinearLayout root = (LinearLayout) view;
                                RowVaultAccountBinding binding = new RowVaultAccountBinding(root, accountBalance, accountNumber, accountTitle, checkedMark, expireChip, newChip, root);
                                return new AccountViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) viewHolder;
        AccountDetails accountDetails = this.accounts.get(i);
        boolean isSelected = this.selectedIndex == i;
        // A fresh callback around this adapter is made on every bind and given to the row's click
        // listener.
        AdapterCallback selectCallback = new AdapterCallback(this);
        // New accounts show the current-account title and the new chip; others show the
        // previous-account title and the expire chip labelled with their status title. Both chips
        // are set in each branch because rows are recycled and would otherwise keep the previous
        // row's chip visibility.
        if (accountDetails.isNew()) {
            RowVaultAccountBinding rowVaultAccountBinding = accountViewHolder.binding;
            TextView textView = rowVaultAccountBinding.accountTitle;
            Context context = rowVaultAccountBinding.root.getContext();
            textView.setText(context.getString(R.string.current_account));
            Chip chip = rowVaultAccountBinding.newChip;
            ViewVisibilityKt.visible(chip);
            Chip chip2 = rowVaultAccountBinding.expireChip;
            ViewVisibilityKt.gone(chip2);
        } else {
            RowVaultAccountBinding rowVaultAccountBinding2 = accountViewHolder.binding;
            TextView textView2 = rowVaultAccountBinding2.accountTitle;
            Context context2 = rowVaultAccountBinding2.root.getContext();
            textView2.setText(context2.getString(R.string.previous_account));
            Chip chip3 = rowVaultAccountBinding2.newChip;
            ViewVisibilityKt.gone(chip3);
            Chip chip4 = rowVaultAccountBinding2.expireChip;
            ViewVisibilityKt.visible(chip4);
            chip4.setText(accountDetails.getStatus().getTitle());
        }
        // Selected rows get the outlined blue background and the checkmark; others get the
        // disabled outline and no checkmark.
        if (isSelected) {
            RowVaultAccountBinding rowVaultAccountBinding3 = accountViewHolder.binding;
            LinearLayout linearLayout = rowVaultAccountBinding3.container;
            Context context3 = linearLayout.getContext();
            linearLayout.setBackground(ContextCompat.getDrawable(context3, R.drawable.blue_25_background_outline));
            ImageView imageView = rowVaultAccountBinding3.checkedMark;
            ViewVisibilityKt.visible(imageView);
        } else {
            RowVaultAccountBinding rowVaultAccountBinding4 = accountViewHolder.binding;
            LinearLayout linearLayout2 = rowVaultAccountBinding4.container;
            Context context4 = linearLayout2.getContext();
            accountDetails.getStatus();
            linearLayout2.setBackground(ContextCompat.getDrawable(context4, R.drawable.outline_curved_disabled));
            ImageView imageView2 = rowVaultAccountBinding4.checkedMark;
            ViewVisibilityKt.gone(imageView2);
        }
        // The new chip's fill comes from a theme attribute: colorPrimaryFill50 for a new, selected
        // account and colorPrimaryFill25 otherwise, with purple_1 as the fallback resource when
        // the theme does not resolve it. The TypedArray is recycled once the id is read.
        if (accountDetails.isNew() && isSelected) {
            Chip chip5 = accountViewHolder.binding.newChip;
            Context context5 = chip5.getContext();
            TypedArray obtainStyledAttributes = context5.obtainStyledAttributes(new int[]{R.attr.colorPrimaryFill50});
            int resourceId = obtainStyledAttributes.getResourceId(0, R.color.purple_1);
            obtainStyledAttributes.recycle();
            chip5.setChipBackgroundColorResource(resourceId);
        } else {
            Chip chip6 = accountViewHolder.binding.newChip;
            Context context6 = chip6.getContext();
            TypedArray obtainStyledAttributes2 = context6.obtainStyledAttributes(new int[]{R.attr.colorPrimaryFill25});
            int resourceId2 = obtainStyledAttributes2.getResourceId(0, R.color.purple_1);
            obtainStyledAttributes2.recycle();
            chip6.setChipBackgroundColorResource(resourceId2);
        }
        TextView textView3 = accountViewHolder.binding.accountBalance;
        // Closed accounts show the placeholder "$-.-" in place of a balance.
        textView3.setText(accountDetails.getStatus() != AccountStatus.CLOSED ? accountDetails.getBalanceString() : "$-.-");
        // Only the last four digits are shown, after a masked prefix.
        String concat = "**** **** " + accountDetails.getAccountLastFour();
        TextView textView4 = accountViewHolder.binding.accountNumber;
        textView4.setText(concat);
        LinearLayout linearLayout3 = accountViewHolder.binding.root;
        linearLayout3.setOnClickListener(new AccountClickListener(isSelected, accountDetails, selectCallback, accountViewHolder));
        // Closed accounts have their title, number and balance text tinted with the theme's
        // colorGreyV1; chip7 serves only as the source of a Context.
        if (accountDetails.getStatus() == AccountStatus.CLOSED) {
            Chip chip7 = accountViewHolder.binding.newChip;
            Context context7 = chip7.getContext();
            int resolveColorAttr = AppHelpers.resolveColorAttr(R.attr.colorGreyV1, context7);
            accountViewHolder.binding.accountTitle.setTextColor(resolveColorAttr);
            Context context8 = chip7.getContext();
            textView4.setTextColor(AppHelpers.resolveColorAttr(R.attr.colorGreyV1, context8));
            Context context9 = chip7.getContext();
            TextView textView5 = accountViewHolder.binding.accountBalance;
            textView5.setTextColor(AppHelpers.resolveColorAttr(R.attr.colorGreyV1, context9));
        }
    }
}
