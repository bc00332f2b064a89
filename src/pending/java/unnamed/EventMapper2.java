/*
 * Function object used as a mapEvents block: given the EventScope receiver, it emits one
 * FilterEvent wrapping the handler supplied at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventMapper2 extends LambdaBase implements Function1 {
  public final ScreenEvents.EventHandler eventHandler;

  public EventMapper2(ScreenEvents.EventHandler eventHandler) {
    super(1);
    this.eventHandler = eventHandler;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    EventScope eventScope = (EventScope) obj;
    // A null receiver throws before anything is emitted.
    Intrinsics.checkNotNullParameter(eventScope, "$this$mapEvents");
    eventScope.emit(new FilterEvent(eventHandler));
    return Unit.INSTANCE;
  }
}
