/*
 * One-argument function that routes the notification through the stored activity when passed true,
 * does nothing on false, and always returns Unit.
 */
package unnamed;

import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouterResultHandler extends Lambda implements Function1 {
    public final NotificationRouterActivity activity;

    public RouterResultHandler(NotificationRouterActivity notificationRouterActivity) {
        super(1);
        this.activity = notificationRouterActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean bool = (Boolean) o;
        // The argument is cast and unboxed, so it must be a non-null Boolean; null throws
        // NullPointerException.
        if (bool) {
            this.activity.routeNotification();
        }
        return Unit.INSTANCE;
    }
}
