/*
 * Base binding for a transaction item layout. It keeps the ATM, counterparty, merchant and sender
 * views and a text view as final fields, plus a mutable transaction field. Subclasses implement
 * bindTransaction to accept the Transaction to show.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.models.vault.transations.Transaction;
import com.quavora.veryable.utilities.reusable.vault.VryAtmView;
import com.quavora.veryable.utilities.reusable.vault.VryCounterPartyView;
import com.quavora.veryable.utilities.reusable.vault.VryMerchantView;
import com.quavora.veryable.utilities.reusable.vault.VrySenderView;

public abstract class TransactionItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass or caller sets it.
     */
    public Transaction transaction;
    public final VryAtmView atmView;
    public final VryCounterPartyView counterPartyView;
    public final VryMerchantView merchantView;
    public final TextView textView;
    public final VrySenderView senderView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TransactionItemBinding(Object bindingComponent, View root, VryAtmView atmView, VryCounterPartyView counterPartyView, VryMerchantView merchantView, TextView textView, VrySenderView senderView) {
        // The 0 passed to ViewDataBinding means this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.atmView = atmView;
        this.counterPartyView = counterPartyView;
        this.merchantView = merchantView;
        this.textView = textView;
        this.senderView = senderView;
    }

    public abstract void bindTransaction(Transaction transaction);
}
