/*
 * Builds intents that carry a Route to NotificationRouterActivity, and broadcasts Routes to
 * VryNotificationBroadcastReceiver. The static route field is pending state shared by all callers.
 * createIntent clears it when clearPending is set, and so does showNotification; start passes its
 * flag through, while generateRoute always clears it. start wraps createIntent and adds a new-task
 * flag only for non-activity contexts. generateRoute adds that flag whenever it has a Route.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quavora.veryable.utilities.notification.VryNotificationBroadcastReceiver;
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RouteHolder {
   /**
    * This class only ever sets it to null, through the clearPending paths.
    */
   public static Route route;
   public static final VryNotificationBroadcastReceiver receiver = new VryNotificationBroadcastReceiver();

   public static Intent createIntent(Context context, Route data, boolean clearPending) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(data, "data");
      Intent intent = new Intent(context, NotificationRouterActivity.class);
      Bundle bundle = new Bundle();
      bundle.putParcelable("data", data);
      intent.putExtras(bundle);
      if (clearPending) {
         route = null;
      }

      return intent;
   }

   public static void start(Context context, Route data, boolean clearPending) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(data, "data");
      Intent intent = createIntent(context, data, clearPending);
      if (!(context instanceof Activity)) {
         // Starting outside an activity requires a new task.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      context.startActivity(intent);
   }

   /** The intent a drawer notification opens: the router on its route, or the app's start without one. */
   public static Intent generateRoute(Context context, Route data) {
      if (data == null) {
         return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      }
      // The new-task flag is added unconditionally here, matching start's rule for contexts that
      // are not activities.
      return createIntent(context, data, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
   }

   /** Shows a drawer notification for data (VryNotificationBroadcastReceiver builds it). */
   public static void showNotification(Context context, Route data, boolean clearPending) {
      if (clearPending) {
         route = null;
      }
      // An explicit intent naming the receiver class, so the broadcast goes only to that
      // component.
      context.sendBroadcast(new Intent(context, VryNotificationBroadcastReceiver.class)
            .putExtra("title", context.getString(ScreenStateKt.getTitleRes(data)))
            .putExtra("route", data));
   }
}
