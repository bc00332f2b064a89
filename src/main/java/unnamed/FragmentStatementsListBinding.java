/*
 * Binds the statements-list layout, which has no variables. The constructor finds the list, the
 * empty-data view and the spinner and hands them to the base class; later passes only clear the
 * pending flag. Pending work is tracked in dirtyFlags under the instance lock: invalidateAll sets
 * it and executeBindings resets it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

public final class FragmentStatementsListBinding extends StatementsListBinding {
   public static final SparseIntArray SPARSE_VIEW_INDICES;

   public long dirtyFlags = -1L;

   static {
      SPARSE_VIEW_INDICES = new SparseIntArray();
      // All three child views are looked up by id into slots 1 to 3, and slot 0 holds the root,
      // giving 4 slots.
      SPARSE_VIEW_INDICES.put(R.id.statements_list, 1);
      SPARSE_VIEW_INDICES.put(R.id.empty_error_view, 2);
      SPARSE_VIEW_INDICES.put(R.id.progress_spinner, 3);
   }

   public FragmentStatementsListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, SPARSE_VIEW_INDICES));
   }

   private FragmentStatementsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (VryEmptyDataView) bindings[2], (RelativeLayout) bindings[3], (ShimmerRecyclerView) bindings[1]);
      ((FrameLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // Nothing is bound from data, so a pass only marks the binding as up to date.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so any variable passed in is rejected.
        return false;
    }
}
