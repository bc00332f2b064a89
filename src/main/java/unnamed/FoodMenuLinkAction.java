/*
 * A singleton one-argument function that rejects a null FragmentActivity and asks AppHelpers to
 * open a fixed food-menu web page from it, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FoodMenuLinkAction extends Lambda implements Function1 {
   public static final FoodMenuLinkAction INSTANCE = new FoodMenuLinkAction(1);

   public FoodMenuLinkAction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      // The cast throws ClassCastException for any non-activity argument, before the null check
      // runs.
      androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity)o;
      Intrinsics.checkNotNullParameter(activity, "atv");
      AppHelpers.INSTANCE.openLink(activity, "https://www.cafeteria.example/food-menu");
      return Unit.INSTANCE;
   }
}
