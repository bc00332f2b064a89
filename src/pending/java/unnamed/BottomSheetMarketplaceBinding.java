package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.OfferDetailsView;

public final class BottomSheetMarketplaceBinding extends OfferDetailsBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // Maps the offer_details view id to slot 1.
      SparseIntArray views = new SparseIntArray();
      sViewsWithIds = views;
      views.put(R.id.offer_details, 1);
   }

   public BottomSheetMarketplaceBinding(Object bindingComponent, View root, ConstraintLayout layout, OfferDetailsView offerDetails) {
      super(bindingComponent, root, layout, offerDetails);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // Clears every pending change, so j() reports false until l() runs again.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero flag counts as pending work; reading it under the lock matches the writers.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      // Mark everything dirty, then schedule a rebind.
      synchronized(this) {
         // Sets the flags to 2, which j() then treats as dirty.
         this.mDirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed field is tracked, so a field change never triggers a rebind.
      return false;
   }
}
