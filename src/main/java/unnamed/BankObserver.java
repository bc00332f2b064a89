/*
 * Reacts to each emitted account list by updating the accounts fragment's views, adapter and
 * edit/done menu items. A null or empty list hides the list, shows the empty state and leaves edit
 * mode. A non-empty list shows the list and either builds the adapter on the first such emission
 * or merges the new list into the adapter's own list by account id. Both paths read the fragment's
 * binding and throw if it has not been set, and both end by hiding the list's shimmer placeholder.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.TextView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavora.veryable.R;
import com.quavora.veryable.models.vault.accounts.Account;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin lambda of arity one; invoke receives the emitted value as Object and casts it to a List
 * of accounts.
 */
public final class BankObserver extends kotlin.jvm.internal.Lambda implements Function1 {
   public final AccountsListFragment fragment;

   public BankObserver(AccountsListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /**
    * Renumbers positions after a row at index is removed: each entry greater than index is taken
    * out and put back one lower, and entries at or below index stay. For positions {1, 4, 6} and
    * index 3 the result is {1, 3, 5}. Shifted values are gathered during the loop and added only
    * after it, so the iterator is never changed by anything but its own remove.
    */
   private static void shiftSelectionAfter(Collection positions, int index) {
      List shifted = new ArrayList();
      Iterator it = positions.iterator();
      while (it.hasNext()) {
         int position = (Integer)it.next();
         if (position > index) {
            it.remove();
            shifted.add(Integer.valueOf(position - 1));
         }
      }
      positions.addAll(shifted);
   }

   public final Object invoke(Object value) {
      List accounts = (List)value;
      boolean empty;
      // Null and empty lists are treated alike and both take the empty-state branch.
      if (accounts != null && !accounts.isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      AccountsListFragment owner;
      if (empty) {
         FragmentAccountsListBinding binding = this.fragment.binding;
         if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ShimmerRecyclerView list = binding.accountsList;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "binding.accountsList");
         ViewVisibilityKt.gone(list);
         owner = this.fragment;
         // Without full functionality the floating add button and the "or" text are hidden and
         // only the action button is shown; with it, the floating button is shown and both the
         // text and the action button are hidden.
         if (!owner.fullFunctionality) {
            binding = owner.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            FloatingActionButton fab = binding.addFab;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fab, "binding.addFab");
            ViewVisibilityKt.gone(fab);
            binding = this.fragment.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            TextView orText = binding.orText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(orText, "binding.orText");
            ViewVisibilityKt.gone(orText);
            binding = this.fragment.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            VryActionButton actionButton = binding.addActionButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionButton, "binding.addActionButton");
            ViewVisibilityKt.visible(actionButton);
         } else {
            binding = owner.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.addFab.show();
            binding = this.fragment.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            TextView orText = binding.orText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(orText, "binding.orText");
            ViewVisibilityKt.gone(orText);
            binding = this.fragment.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            VryActionButton actionButton = binding.addActionButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionButton, "binding.addActionButton");
            ViewVisibilityKt.gone(actionButton);
         }

         // The adapter leaves edit mode and redraws all rows, and both edit and done items are
         // hidden, because an empty list has nothing to edit.
         AccountsAdapter adapter = this.fragment.adapter;
         if (adapter != null) {
            adapter.editMode = false;
            adapter.notifyDataSetChanged();
         }

         MenuItem item = this.fragment.getDoneMenuItem();
         if (item != null) {
            item.setVisible(false);
         }

         item = this.fragment.getEditMenuItem();
         if (item != null) {
            item.setVisible(false);
         }

         binding = this.fragment.binding;
         if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         VryEmptyDataView emptyView = binding.emptyView;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyView, "showEmptyView$lambda$3");
         ViewVisibilityKt.visible(emptyView);
         // The empty view gets a bank icon, the empty-state title and body strings and the primary
         // fill colour attribute, with false as the second argument.
         Integer title = R.string.accounts_empty_title;
         emptyView.setData(new EmptyStateConfig(R.drawable.ic_bank_filled, title, R.string.accounts_empty_body, R.attr.colorPrimaryFill), Boolean.FALSE);
      } else {
         FragmentAccountsListBinding binding = this.fragment.binding;
         if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         VryEmptyDataView emptyView = binding.emptyView;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyView, "binding.emptyView");
         ViewVisibilityKt.gone(emptyView);
         binding = this.fragment.binding;
         if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ShimmerRecyclerView list = binding.accountsList;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "binding.accountsList");
         ViewVisibilityKt.visible(list);
         owner = this.fragment;
         // First non-empty emission: a new adapter is built and attached, the edit item is shown
         // and the done item hidden.
         if (owner.adapter == null) {
            MenuItem item = owner.getEditMenuItem();
            if (item != null) {
               item.setVisible(true);
            }

            item = this.fragment.getDoneMenuItem();
            if (item != null) {
               item.setVisible(false);
            }

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accounts, "it");
            // The adapter gets its own copy, so the in-place adds and removes of later merges
            // change that copy and not the emitted list.
            ArrayList copy = new ArrayList((Collection)accounts);
            AccountsListFragment target = this.fragment;
            AccountsAdapter newAdapter = new AccountsAdapter(copy, target, target.allowSelection);
            this.fragment.adapter = newAdapter;
            binding = this.fragment.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.accountsList.setAdapter(newAdapter);
            // A previously chosen account id is selected again only after the new adapter is
            // attached to the list.
            String selectedId = this.fragment.selectedAccountId;
            if (selectedId != null) {
               AccountsAdapter current = this.fragment.adapter;
               if (current != null) {
                  current.selectAccount(selectedId);
               }
            }
         } else {
            // Later emissions keep the current adapter; edit is visible outside edit mode and done
            // only inside it.
            MenuItem item = owner.getEditMenuItem();
            if (item != null) {
               AccountsAdapter current = this.fragment.adapter;
               item.setVisible(current == null || !current.editMode);
            }

            item = this.fragment.getDoneMenuItem();
            if (item != null) {
               AccountsAdapter current = this.fragment.adapter;
               item.setVisible(current != null && current.editMode);
            }

            AccountsAdapter adapter = this.fragment.adapter;
            if (adapter != null) {
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accounts, "it");
               Collection incoming = (Collection)accounts;
               List existing = adapter.accounts;
               // Existing and incoming accounts are concatenated and grouped by id in a
               // LinkedHashMap, which keeps first-seen order, so each id maps to every account
               // carrying it.
               List combined = kotlin.collections.CollectionsKt.plus((Iterable)existing, incoming);
               Map byId = (Map)(new LinkedHashMap());
               Iterator iterator = combined.iterator();

               while(iterator.hasNext()) {
                  Object element = iterator.next();
                  String id = ((Account)element).getId();
                  Object found = byId.get(id);
                  Object group = found;
                  if (found == null) {
                     group = new ArrayList();
                     byId.put(id, group);
                  }

                  ((List)group).add(element);
               }

               // accounts that occur only once are either removed or newly added
               Map unique = (Map)(new LinkedHashMap());
               iterator = byId.entrySet().iterator();

               while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  // An id present in both lists has two entries and is skipped, so an account
                  // whose id stays is left as the adapter already holds it even if its other
                  // fields differ; an id repeated within one list is skipped the same way.
                  if (((List)entry.getValue()).size() == 1) {
                     unique.put(entry.getKey(), entry.getValue());
                  }
               }

               List changed = (List)(new ArrayList());
               iterator = unique.entrySet().iterator();

               while(iterator.hasNext()) {
                  kotlin.collections.CollectionsKt.addAll(((Collection)changed), (Iterable)(List)((Map.Entry)iterator.next()).getValue());
               }

               iterator = changed.iterator();

               while(iterator.hasNext()) {
                  Account account = (Account)iterator.next();
                  // An unpaired account found in the adapter's list has left the emission: its
                  // index is read before removal, its selected and deleting marks are dropped and
                  // later marks shifted down by one, then the row is removed and notified at that
                  // index. Removing index 2 with selected {2, 5} leaves {4}.
                  if (existing.contains(account)) {
                     int index = existing.indexOf(account);
                     adapter.selectedPositions.remove(Integer.valueOf(index));
                     shiftSelectionAfter(adapter.selectedPositions, index);
                     adapter.getDeletingPositions().remove(Integer.valueOf(index));
                     shiftSelectionAfter(adapter.getDeletingPositions(), index);
                     existing.remove(account);
                     adapter.notifyItemRemoved(index);
                  } else {
                     // An unpaired account not yet in the adapter's list is new; it is appended
                     // and notified at the last index.
                     existing.add(account);
                     adapter.notifyItemInserted(kotlin.collections.CollectionsKt.getLastIndex(existing));
                  }

                  existing.size();
               }
            }
         }
      }

      // Both branches fall through to here, so the shimmer placeholder is hidden after every
      // emission; an unset binding throws instead.
      FragmentAccountsListBinding binding = this.fragment.binding;
      if (binding != null) {
         binding.accountsList.hideShimmerAdapter();
         return Unit.INSTANCE;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
