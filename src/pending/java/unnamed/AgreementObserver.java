/*
 * Callback that receives a Boolean and calls continueRouting on the NotificationRouterActivity
 * only when the value is true; false returns without doing anything.
 */
package unnamed;

import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AgreementObserver extends LambdaBase implements Function1 {
    public final NotificationRouterActivity activity;


    public AgreementObserver(NotificationRouterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean it = (Boolean) value;
        // A null value fails this check and throws instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            this.activity.continueRouting();
        }
        return Unit.INSTANCE;
    }
}
