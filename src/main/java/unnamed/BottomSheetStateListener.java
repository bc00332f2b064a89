/*
 * Bottom-sheet callback that mirrors the sheet state onto the scrim view in an OpDetailsFragment's
 * binding. STATE_EXPANDED makes bottomSheetScrim VISIBLE, STATE_COLLAPSED makes it GONE, and every
 * other state leaves it as it is. Slide offsets are ignored, and the fragment's binding is read
 * afresh on each state change.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quavora.veryable.features.opdetails.OpDetailsFragment;

/**
 * Shows the sheet when expanded and hides it with GONE when collapsed; other states are ignored.
 */
public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
   public final OpDetailsFragment fragment;

   public BottomSheetStateListener(OpDetailsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onSlide(View bottomSheet, float slideOffset) {
   }

   @Override
   public final void onStateChanged(View bottomSheet, int newState) {
      if (newState != BottomSheetBehavior.STATE_EXPANDED) {
         if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // A null binding raises Kotlin's uninitialized-property exception naming "binding", so
            // state changes must only arrive while the fragment's view binding is set.
            FragmentOpDetailsBinding binding = this.fragment.binding;
            if (binding != null) {
               binding.bottomSheetScrim.setVisibility(View.GONE);
            } else {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         }
      } else {
         FragmentOpDetailsBinding binding = this.fragment.binding;
         if (binding != null) {
            binding.bottomSheetScrim.setVisibility(View.VISIBLE);
         } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }

   }
}
