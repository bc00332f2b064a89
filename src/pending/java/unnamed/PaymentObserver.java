/*
 * Observer callback that unboxes the Boolean it receives, stores it in the activity's statusFlag
 * and returns Unit. A null argument would throw NullPointerException at unboxing.
 */
package unnamed;

import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observes a boolean value and stores it in the activity's status flag.
 */
public final class PaymentObserver extends LambdaBase implements Function1 {
    public final NotificationRouterActivity activity;

    public PaymentObserver(NotificationRouterActivity notificationRouterActivity) {
        super(1);
        this.activity = notificationRouterActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.activity.statusFlag = booleanValue;
        return Unit.INSTANCE;
    }

}
