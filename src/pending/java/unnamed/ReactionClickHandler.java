/*
 * Click callback that reports the bound item's position to the host's reaction listener; it casts
 * the holder's item to ReactionsPosition, so any other item type throws a ClassCastException.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReactionClickHandler extends Lambda implements Function1 {
   public final ReactionHost host;
   public final ImageViewHolder holder;

   public ReactionClickHandler(final ReactionHost host, final ImageViewHolder holder) {
      super(1);
      this.host = host;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      this.host.getReactionListener().onReactionClicked(((ItemData.ReactionsPosition) this.holder.getItem()).position);
      return Unit.INSTANCE;
   }
}
