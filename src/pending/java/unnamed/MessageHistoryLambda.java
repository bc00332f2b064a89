/*
 * A deferred zero-argument function. When invoked, it wraps the captured message list together
 * with the source event's conversation id into a MessagesLoaded result.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import zendesk.conversationkit.android.model.Message;

/**
 * Builds the result for a message history event.
 */
public final class MessageHistoryLambda extends Lambda implements Function0 {
    public final List<Message> function;
    public final ConversationEvent.MessageHistory source;

    public MessageHistoryLambda(List<Message> messages, ConversationEvent.MessageHistory source) {
        super(0);
        this.function = messages;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The list is passed on as given, and the id is read from the event only at invoke time.
        return new ConversationResult.MessagesLoaded(function, this.source.conversationId);
    }
}
