/*
 * Stateless function that wraps a Conversation in a ConversationEvents.ConversationEvent. The
 * shared INSTANCE has no fields, so it can be reused freely.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import zendesk.conversationkit.android.model.Conversation;

public final class ConversationMapper2 extends LambdaBase implements Function1 {
    public static final ConversationMapper2 INSTANCE = new ConversationMapper2(1);

    public ConversationMapper2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object v) {
        // An argument that is not a Conversation fails here with ClassCastException.
        Conversation conversation = (Conversation) v;
        Intrinsics.f(conversation, "conversation");
        return new ConversationEvents.ConversationEvent(conversation);
    }
}
