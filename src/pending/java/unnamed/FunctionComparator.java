/*
 * Adapts a two-argument function to Comparator. compare calls the function on both items and
 * unboxes the returned Number to the int ordering.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
   public final Function2 compareFn;

   /**
    * Takes a ReactionOrder and stores it as a plain Function2.
    */
   public FunctionComparator(ReactionOrder compareFn) {
      this.compareFn = compareFn;
   }

   @Override
   public final int compare(Object first, Object second) {
      int viewField = ViewReactionsView.g;
      Function2 compareFn = this.compareFn;
      Intrinsics.f(compareFn, "$tmp0");
      // A non-Number return value causes a ClassCastException.
      return ((Number) compareFn.invoke(first, second)).intValue();
   }
}
