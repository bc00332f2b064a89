/*
 * Stateless mapper, shared through instance, that turns a source Item into a group Result carrying
 * the item's value. The Group.Context receiver is only checked for null, never read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EventMapper5 extends LambdaBase implements Function2 {
  public static final EventMapper5 instance = new EventMapper5(2);

  public EventMapper5(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object $this$onEvent, Object it) {
    EventMapping.Event.Group.Context context = (EventMapping.Event.Group.Context) $this$onEvent;
    EventMapping.Source.Item item = (EventMapping.Source.Item) it;
    Intrinsics.checkNotNullParameter(context, "$this$onEvent");
    Intrinsics.checkNotNullParameter(item, "it");
    return new EventMapping.Event.Group.Result(item.value);
  }
}
