/*
 * Moves a holder's channel-name label vertically, setting its translationY to the offset that
 * ab1.a.a computes from the label and the holder's foreground ConstraintLayout.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ChannelLabelOffsetRunnable implements Runnable {
   public final k89 holder;

   /**
    * Only the holder is kept, and the label is read from it each time run() executes.
    */
   public ChannelLabelOffsetRunnable(TextView channelNameLabel, k89 holder) {
      this.holder = holder;
   }

   @Override
   public final void run() {
      k89 holder = this.holder;
      TextView label = holder.c;
      int unused = ab1.g;
      g65.e(label, "channelNameLabel");
      ConstraintLayout foreground = holder.e;
      g65.e(foreground, "foregroundView");
      label.setTranslationY(ab1.a.a(label, foreground));
   }
}
