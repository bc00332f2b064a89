/*
 * One-argument function taking a ChatEvent; it creates an AnalyticsEvent2 and assigns a null
 * eventType to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventFactory extends LambdaBase implements Function1 {
  public EventFactory(int i) {
    super(i);
  }

  public final Object invoke(Object obj) {
    Intrinsics.f((ChatEvent) obj, "$dstr$eventType$eventProperties$userProperties");
    AnalyticsEvent2 event = new AnalyticsEvent2();
    Intrinsics.f(null, "<set-?>");
    event.eventType = null;
    throw null;
  }
}
