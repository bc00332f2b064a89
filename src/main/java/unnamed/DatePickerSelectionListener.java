/*
 * Bridges a Material date picker's confirm button to a Kotlin function. When the user confirms,
 * the picker's selection is passed unchanged to the stored callback.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

public final class DatePickerSelectionListener implements MaterialPickerOnPositiveButtonClickListener<Long> {

   /**
    * Called once per confirm click. It must be non-null, because onPositiveButtonClick invokes it
    * without a check.
    */
   public final Function1<Long, Unit> callback;

   public DatePickerSelectionListener(Function1<Long, Unit> callback) {
      this.callback = callback;
   }

   @Override
   public final void onPositiveButtonClick(Long selection) {
      Function1<Long, Unit> callback = this.callback;
      callback.invoke(selection);
   }
}
