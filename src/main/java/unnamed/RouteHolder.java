package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quavora.veryable.utilities.notification.VryNotificationBroadcastReceiver;
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity;

public final class RouteHolder {
   /**
    * Shared state for the whole process; createIntent clears it only when clearPending is set.
    */
   public static ScreenState pendingData;
   public static final VryNotificationBroadcastReceiver receiver = new VryNotificationBroadcastReceiver();

   public static Intent createIntent(Context context, ScreenState data, boolean clearPending) {
      g65.f(context, "context");
      g65.f(data, "data");
      Intent intent = new Intent(context, NotificationRouterActivity.class);
      Bundle bundle = new Bundle();
      // The router activity reads the screen state from the "data" extra.
      bundle.putParcelable("data", data);
      intent.putExtras(bundle);
      if (clearPending) {
         pendingData = null;
      }

      return intent;
   }

   public static void start(Context context, ScreenState data, boolean clearPending) {
      g65.f(context, "context");
      g65.f(data, "data");
      Intent intent = createIntent(context, data, clearPending);
      if (!(context instanceof Activity)) {
         // Starting outside an activity requires a new task.
         intent.addFlags(268435456);
      }

      context.startActivity(intent);
   }
}
