/*
 * A stateless function, shared through INSTANCE, that wraps an event payload in a
 * MessageListController PayloadEvent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WrapEventFunction extends LambdaBase implements Function1 {
  public static final WrapEventFunction INSTANCE;

  static {
    INSTANCE = new WrapEventFunction(1);
  }

  public WrapEventFunction(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object o) {
    EventPayload event = (EventPayload) o;
    Intrinsics.checkNotNullParameter(event, "it");
    // Each call makes a new wrapper; the payload is passed through unchanged.
    return new MessageListController.Event.PayloadEvent(event);
  }
}
