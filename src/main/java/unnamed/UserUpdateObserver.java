/*
 * Reacts to a change in a boolean pair by choosing the screen for the operator's account. When the
 * second value is true it does nothing. Otherwise it reads the suspension from the user repository
 * and shows either the suspended title and fragment, or the default title with a fragment given no
 * suspension.
 */
package unnamed;

import com.quavora.veryable.models.suspension.Suspension;
import com.quavora.veryable.repositories.user.UserRepo;
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity;

import kotlin.Pair;
import kotlin.Unit;
import androidx.lifecycle.Observer;

public final class UserUpdateObserver implements Observer<Pair<Boolean, Boolean>> {

   public final NotificationRouterActivity activity;


   public UserUpdateObserver(NotificationRouterActivity activity){
      this.activity = activity;
   }

   @Override
   public final void onChanged(Pair<Boolean, Boolean> pair) {
      if (pair.getSecond()) {
         return;
      } else {
         // The operator from UserRepo must be available here; only a non-null suspension selects
         // the suspended route.
         Suspension suspension = UserRepo.INSTANCE.getOperator().getSuspension();
         NotificationRouterActivity activity = this.activity;
         Unit shown;
         if (suspension != null) {
            Route.SuspendedState state = new Route.SuspendedState();
            activity.showTitle(state.titleRes);
            activity.showFragment(AccountSuspendedFragment.Factory.newInstance(suspension), false);
            shown = Unit.INSTANCE;
         } else {
            // shown stays null only when no suspension exists, which sends control to the title
            // route below.
            shown = null;
         }
         if (shown == null) {
            Route.TitleState state = new Route.TitleState();
            activity.showTitle(state.titleRes);
            activity.showFragment(AccountSuspendedFragment.Factory.newInstance(null), false);
         }
      }
   }

}
