/*
 * One-argument function taking a Boolean. When the value is true, it calls w() on the activity's
 * action bar, installs the binding's toolbar as the new action bar, calls n(false) on it, and then
 * sets the error title and ERROR status. False changes nothing.
 */
package unnamed;

import androidx.appcompat.app.ActionBar;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionObserver extends Lambda implements Function1 {
   public final NotificationRouterActivity activity;

   public ActionObserver(NotificationRouterActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      Boolean it = (Boolean) o;
      Intrinsics.checkNotNullExpressionValue(it, "it");
      if (it.booleanValue()) {
         NotificationRouterActivity activity = this.activity;
         ActionBar supportActionBar = activity.getSupportActionBar();
         if (supportActionBar != null) {
            supportActionBar.w();
         }
         NotificationRouterBinding binding = activity.binding;
         if (binding == null) {
            // Reaching here throws, so a true value must arrive only after the activity's binding
            // is assigned.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         activity.setSupportActionBar(binding.toolbar);
         // Fetched again because setSupportActionBar replaces the action bar returned earlier.
         ActionBar newSupportActionBar = activity.getSupportActionBar();
         if (newSupportActionBar != null) {
            newSupportActionBar.n(false);
         }
         activity.setToolbarTitle(R.string.title_error);
         activity.setStatus(StatusType.ERROR);
      }

      return Unit.INSTANCE;
   }
}
