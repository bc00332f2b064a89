/*
 * Deferred action that wraps the stored channel event's position in a PositionEvent, passes it to
 * the holder's event handler, and returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EventDispatchLambda extends LambdaBase implements Function0 {
    public final ChannelEvent event;
    public final ChannelStateHolder owner;

    public EventDispatchLambda(ChannelStateHolder holder, ChannelEvent channelEvent) {
        super(0);
        this.owner = holder;
        this.event = channelEvent;
    }

    @Override
    public final Object invoke() {
        // The handler is read when the action is invoked, not at construction, so if the handler
        // is replaced in between, the new one is called.
        ChannelStateHolder.EventHandler handler = this.owner.eventHandler;
        PositionEvent positionEvent = new PositionEvent(this.event.position);
        handler.invoke(positionEvent);
        return Boolean.TRUE;
    }
}
