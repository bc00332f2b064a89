/*
 * Observer of a boolean error flag for NotificationRouterActivity. On true it prepares the status
 * view, then shows the error title and the ERROR status. On false it does nothing.
 */
package unnamed;

import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorObserver extends LambdaBase implements Function1 {
   public final NotificationRouterActivity activity;

   public ErrorObserver(NotificationRouterActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      Boolean hasError = (Boolean) o;
      Intrinsics.e(hasError, "it");
      // Unboxing here would throw on null; the check above rejects a null value first.
      if (hasError) {
         int routeResult = NotificationRouterActivity.ROUTE_NO_BACK_RESULT;
         NotificationRouterActivity activity = this.activity;
         activity.prepareStatusView();
         activity.showStatusTitle(com.quavora.veryable.R.string.title_error);
         activity.showStatus(StatusType.ERROR);
      }
      return Unit.INSTANCE;
   }
}
