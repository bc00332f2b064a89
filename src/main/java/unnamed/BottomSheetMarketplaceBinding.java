/*
 * A data-binding class for the bottom_sheet_marketplace layout with no bound variables, so a
 * binding pass does nothing except clear the dirtyFlags word. invalidateAll sets a flag and asks
 * for a rebind, executeBindings clears the flag, and hasPendingBindings reports whether any flag
 * is still set. Reads and writes of dirtyFlags all happen under the instance monitor.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.OfferDetailsView;

public final class BottomSheetMarketplaceBinding extends OfferDetailsBinding {
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;

   static {
      SparseIntArray views = new SparseIntArray();
      viewsWithIds = views;
      views.put(R.id.offer_details, 1);
   }

   public static BottomSheetMarketplaceBinding bind(View view) {
      // The cast works only when the binding created for this layout is this class; any other
      // binding class throws ClassCastException.
      return (BottomSheetMarketplaceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_marketplace);
   }

   public BottomSheetMarketplaceBinding(Object bindingComponent, View root, ConstraintLayout layout, OfferDetailsView offerDetails) {
      super(bindingComponent, root, layout, offerDetails);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // With no variables to push into views, running the bindings only means marking the state
         // clean again.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      // Mark everything dirty, then schedule a rebind.
      synchronized(this) {
         // 2 is the only value this class stores; any nonzero value keeps hasPendingBindings true
         // until executeBindings runs.
         this.dirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so a field change never asks for a rebind.
      return false;
   }

   @Override
   public void setRootTag(View view) {
      super.setRootTag(view);
   }
}
