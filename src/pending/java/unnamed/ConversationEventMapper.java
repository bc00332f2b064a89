/*
 * Turns one conversation update into an event on the EventBuilder it is invoked with. A successful
 * outcome emits a ConversationLoadedEvent and a failed one emits a ConversationErrorEvent, each
 * wrapping the whole update. Any other outcome type emits nothing, and Unit is always returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.conversationkit.android.model.Conversation;

public final class ConversationEventMapper extends Lambda implements Function1 {
    public final ConversationEvents.Update event;

    public ConversationEventMapper(ConversationEvents.Update update) {
        super(1);
        this.event = update;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventBuilder eventBuilder = (EventBuilder) obj;
        Intrinsics.checkNotNullParameter(eventBuilder, "$this$mapEvents");
        ConversationEvents.Update update = this.event;
        Outcome<Conversation> outcome = update.outcome;
        if (outcome instanceof Outcome.Success) {
            eventBuilder.emit(new ConversationLoadedEvent(update));
        } else if (outcome instanceof Outcome.Failure) {
            eventBuilder.emit(new ConversationErrorEvent(update));
        }
        return Unit.INSTANCE;
    }
}
