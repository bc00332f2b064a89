/*
 * Changes a text cell's background on focus. Gaining focus builds a bordered drawable from the
 * cell's configured stroke color, the divider size and the given border color, then fills it with
 * the configured fill color if one is set. Losing focus calls the cell's a() method.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.quavora.veryable.R;

import zendesk.ui.android.conversation.textcell.TextCellView;

public final class FocusBorderListener implements View.OnFocusChangeListener {

   public final int $borderColor;

   public final TextCellView $this_setupBorderColor;

   public FocusBorderListener(TextCellView cellView, int borderColor) {
      this.$this_setupBorderColor = cellView;
      this.$borderColor = borderColor;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      TextCellView cellView = this.$this_setupBorderColor;
      int initMarker = TextCellView.g;
      NullGuards.checkParameter(cellView, "this$0");
      if (hasFocus) {
         Number strokeColor = cellView.a.f.j;
         View background = cellView.b;
         GradientDrawable drawable = null;
         // With no stroke color the drawable stays null, so the fill color is skipped and
         // setBackground clears the background.
         if (strokeColor != null) {
            drawable = BorderDrawables.create(strokeColor.intValue(), R.dimen.zuia_divider_size, this.$borderColor, background);
         }

         Number fillColor = cellView.a.f.i;
         if (fillColor != null && drawable != null) {
            drawable.setColor(fillColor.intValue());
         }

         background.setBackground(drawable);
      } else {
         cellView.a();
      }
   }
}
