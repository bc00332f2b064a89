/*
 * Wraps one statement row's binding: its root becomes the item view, and the adapter reaches the
 * row's views through binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A statement row of VaultStatementAdapter. */
public final class VaultStatementViewHolder extends RecyclerView.ViewHolder {
    public final RowVaultStatementBinding binding;

    public VaultStatementViewHolder(RowVaultStatementBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
