/*
 * Kotlin one-argument function object that copies the Boolean it receives into the flag field of
 * the NotificationRouterActivity it was built with.
 */
package unnamed;

import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouterActivityFlagSetter extends Lambda implements Function1 {
  public final NotificationRouterActivity activity;

  public RouterActivityFlagSetter(NotificationRouterActivity notificationRouterActivity) {
    super(1);
    this.activity = notificationRouterActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object flag) {
    Boolean bool = (Boolean) flag;
    // A null argument throws here with the name "it" instead of failing later during unboxing.
    Intrinsics.checkNotNullExpressionValue(bool, "it");
    activity.flag = bool.booleanValue();
    // Function1 must return a value, so Unit stands in for no result.
    return Unit.INSTANCE;
  }
}
