package unnamed;

import com.quavora.veryable.models.suspension.Suspension;
import com.quavora.veryable.repositories.user.UserRepo;
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback for a user update paired with a flag. If the flag is true, nothing is shown.
 */
public final class UserUpdateObserver extends Lambda implements Function1 {

   public final NotificationRouterActivity activity;


   public UserUpdateObserver(NotificationRouterActivity activity){
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object pair) {
      if (((Boolean) ((Pair) pair).getSecond())) {
         return Unit.INSTANCE;
      } else {
         Suspension suspension = UserRepo.INSTANCE.getOperator().getSuspension();
         NotificationRouterActivity activity = this.activity;
         Unit shown;
         // With a known suspension, the screen title and fragment come from that suspension.
         // Otherwise a generic title is used and a fragment with no suspension details.
         if (suspension != null) {
            ScreenState.SuspendedState state = new ScreenState.SuspendedState(suspension, 1);
            activity.setScreenTitle(state.titleRes);
            activity.replaceFragment(AccountSuspendedFragment.Companion.newInstance(suspension), false);
            shown = Unit.INSTANCE;
         } else {
            shown = null;
         }
         // shown is null only when there was no suspension, so exactly one fragment replacement
         // happens.
         if (shown == null) {
            ScreenState.TitleState state = new ScreenState.TitleState();
            activity.setScreenTitle(state.titleRes);
            activity.replaceFragment(AccountSuspendedFragment.Companion.newInstance(null), false);
         }
         return Unit.INSTANCE;
      }
   }

}
