/*
 * Ties a bottom sheet's state to the dialog given at construction: only the transition into
 * STATE_HIDDEN acts, while dragging, expanding or collapsing leave the dialog open.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * BottomSheetCallback that dismisses the dialog once the sheet is hidden.
 */
public final class BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {

  public final zendesk.belvedere.m dialog;

  public BottomSheetDismissCallback(zendesk.belvedere.m dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public final void onStateChanged(@NonNull View bottomSheet, int newState) {
    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
      dialog.dismiss();
    }
  }

  @Override
  public final void onSlide(@NonNull View bottomSheet, float slideOffset) {

  }
}
