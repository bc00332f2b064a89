package unnamed;

import androidx.recyclerview.widget.ListAdapter;

import com.quavora.veryable.features.vault.transactions.TransactionsListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies a loaded page of transactions to the fragment's list and its refresh indicator.
 */
public final class TransactionsListUpdater extends LambdaBase implements Function1 {
   public final TransactionsListFragment fragment;

   public TransactionsListUpdater(TransactionsListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      List items = (List) value;
      TransactionsListFragment fragment = this.fragment;
      TransactionsListBinding binding = fragment.binding;
      if (binding == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }

      // The spinner is stopped first. A null or empty result stops here with the spinner off and
      // the list left as it was.
      binding.swipeRefreshLayout.setRefreshing(false);
      Collection newItems = (Collection) items;
      if (newItems != null && !newItems.isEmpty()) {
         fragment.scrollEnabled = true;
         fragment.transactionsRefreshing = false;
         TransactionsListBinding currentBinding = fragment.binding;
         if (currentBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
         }

         // The spinner turns back on while the account is still refreshing.
         currentBinding.swipeRefreshLayout.setRefreshing(fragment.accountRefreshing);
         List<TransactionItem> existing = fragment.getTransactionsViewModel().transactions.getValue();
         if (existing == null) {
            existing = new ArrayList<>();
         }

         ListAdapter adapter = fragment.adapter;
         if (adapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
         }

         // A null live value counts as an empty list. The new items go first and the existing
         // items second.
         adapter.submitList(CollectionUtils.concat((Iterable) items, existing));
      }

      return Unit.INSTANCE;
   }
}
