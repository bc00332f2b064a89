/*
 * Saves conversation attributes by dispatching a SetAttributes request that carries the given map
 * to the conversation store.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public final class ConversationAttributesSaver implements AttributesUpdater {
    public final ConversationKitStore conversationStore;

    public ConversationAttributesSaver(ConversationKitStore conversationKitStore) {
        Intrinsics.f(conversationKitStore, "conversationKitStore");
        this.conversationStore = conversationKitStore;
    }

    @Override // unnamed.AttributesUpdater
    public final Object updateAttributes(Map<String, ? extends Object> map, Continuation<? super Unit> continuation) {
        Object result = this.conversationStore.dispatch(new Request2.SetAttributes(map), continuation);
        // The suspension marker is passed back so the caller suspends; any finished result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
