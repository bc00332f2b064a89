/*
 * Receives a Boolean sync state and copies it into the notification router activity's isSynced
 * flag, returning Unit so it can serve as a one-argument callback.
 */
package unnamed;

import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncObserver extends LambdaBase implements Function1 {
    public final NotificationRouterActivity activity;

    public SyncObserver(NotificationRouterActivity notificationRouterActivity) {
        super(1);
        this.activity = notificationRouterActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        NotificationRouterActivity notificationRouterActivity = this.activity;
        // A null value fails this check and throws instead of being unboxed.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        notificationRouterActivity.isSynced = bool.booleanValue();
        return Unit.INSTANCE;
    }
}
