package unnamed;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

/**
 * Forwards the selection from the date picker's positive button to the callback.
 */
public final class DatePickerSelectionListener implements MaterialPickerOnPositiveButtonClickListener {

   public final Function1 callback;

   public DatePickerSelectionListener(DateSelectionSheet.DateSelectedCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onPositiveButtonClick(Object selection) {
      // static read makes sure the sheet class is initialized
      int initMarker = DateSelectionSheet.INIT_MARKER;
      Function1 callback = this.callback;
      NullGuards.checkParameter(callback, "$tmp0");
      // The selection is passed through unconverted, as the picker delivers it.
      callback.invoke(selection);
   }
}
