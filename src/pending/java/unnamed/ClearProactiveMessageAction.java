/*
 * Coroutine body that removes one proactive message entry from the storage, keyed by the message
 * id written as decimal text. invoke builds a fresh copy through create with the same storage and
 * id, then runs it at once. The body never suspends, so it completes in a single step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.proactivemessaging.ProactiveMessagingStorage$clearProactiveMessage$2", f = "ProactiveMessagingStorage.kt", l = {}, m = "invokeSuspend")
public final class ClearProactiveMessageAction extends SuspendLambda implements Function2 {
    public final int $messageId;
    public final ProactiveMessagingStorage this_runBlocking;

    public ClearProactiveMessageAction(ProactiveMessagingStorage storage, int messageId, Continuation<? super ClearProactiveMessageAction> continuation) {
        super(2, (Continuation) continuation);
        this.this_runBlocking = storage;
        this.$messageId = messageId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to CoroutineScopeProvider, but create does not keep it.
        return ((ClearProactiveMessageAction) (Object) create((CoroutineScopeProvider) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearProactiveMessageAction(this.this_runBlocking, this.$messageId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result handed in is rethrown before anything is removed.
        ResultKt2.throwOnFailure(obj);
        // An id of 42 becomes the key "42", so only an entry stored under exactly that text is
        // removed.
        this.this_runBlocking.storage.remove(String.valueOf(this.$messageId));
        return Unit.INSTANCE;
    }
}
