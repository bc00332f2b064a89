/*
 * One-argument callback that routes the held NotificationRouterActivity when it receives true and
 * ignores false, returning Unit in both cases.
 */
package unnamed;

import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PendingOpsObserver extends Lambda implements Function1 {
    public final NotificationRouterActivity activity;
    
    public PendingOpsObserver(NotificationRouterActivity notificationRouterActivity) {
        super(1);
        this.activity = notificationRouterActivity;
    }
    
    @Override
    public final Object invoke(Object p1) {
        Boolean bool = (Boolean) p1;
        // Unboxing means a null argument throws NullPointerException here instead of being treated
        // as false.
        if (bool.booleanValue()) {
            this.activity.routeWithoutBackResult();
        }
        return Unit.INSTANCE;
    }
}
