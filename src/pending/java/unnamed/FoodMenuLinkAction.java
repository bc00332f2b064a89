package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless single instance that opens the food menu link in the given activity.
 */
public final class FoodMenuLinkAction extends km5 implements Function1 {
   public static final FoodMenuLinkAction INSTANCE = new FoodMenuLinkAction(1);

   public FoodMenuLinkAction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      androidx.fragment.app.h activity = (androidx.fragment.app.h)o;
      g65.f(activity, "atv");
      AppHelpers.openLink(activity, "https://www.cafeteria.example/food-menu");
      return Unit.a;
   }
}
