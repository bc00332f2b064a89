/*
 * Handles a freshly loaded list of items for a transactions list fragment. It first stops the
 * refresh indicator. Then, only for a non-null, non-empty list, it re-enables scrolling, clears
 * the fragment's transactions-refreshing flag, sets the indicator to match the account-refreshing
 * state, and gives the adapter the new items followed by the view model's current transactions. A
 * missing binding or adapter throws Kotlin's uninitialized-property exception.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;

import com.quavora.veryable.features.vault.transactions.TransactionsListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransactionsListUpdater extends kotlin.jvm.internal.Lambda implements Function1 {
   public final TransactionsListFragment fragment;

   public TransactionsListUpdater(TransactionsListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      List items = (List) value;
      TransactionsListFragment fragment = this.fragment;
      FragmentTransactionsListBinding binding = fragment.binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Runs before the emptiness check so even an empty result stops the indicator.
      binding.refreshLayout.setRefreshing(false);
      Collection newItems = (Collection) items;
      if (newItems != null && !newItems.isEmpty()) {
         fragment.setScrollEnabled(true);
         fragment.setTransactionsRefreshing(false);
         FragmentTransactionsListBinding currentBinding = fragment.binding;
         if (currentBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         currentBinding.refreshLayout.setRefreshing(fragment.isAccountRefreshing());
         // A null current value becomes an empty list so the concatenation below still works.
         List<ExpansionItem> existing = fragment.getTransactionsViewModel().getTransactions().getValue();
         if (existing == null) {
            existing = new ArrayList<>();
         }

         ListAdapter adapter = fragment.adapter;
         if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }

         // New items come first: new [c] with existing [a, b] submits [c, a, b].
         adapter.submitList(kotlin.collections.CollectionsKt.plus((Iterable) items, (Iterable) existing));
      }

      return Unit.INSTANCE;
   }
}
