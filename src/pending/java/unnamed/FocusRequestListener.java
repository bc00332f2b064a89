/*
 * One-shot listener for the first window focus gain. If the EditText is focused at that moment, it
 * posts DispatchRunnable(editText, 8).
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.EditText;

public final class FocusRequestListener implements ViewTreeObserver.OnWindowFocusChangeListener {
   public final EditText editText;

   public FocusRequestListener(EditText editText) {
      this.editText = editText;
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      if (hasFocus) {
         EditText editText = this.editText;
         g65.f(editText, "<this>");
         if (editText.isFocused()) {
            editText.post(new DispatchRunnable(editText, 8));
         }

         // Removed even when the field is not focused, so it acts at most once; a focus loss
         // leaves it registered.
         editText.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
      }

   }
}
