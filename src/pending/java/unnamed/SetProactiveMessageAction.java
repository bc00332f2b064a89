/*
 * Coroutine body that saves one ProactiveMessage into the storage's key-value store, under a key
 * made from the text of the message's field a, with ProactiveMessage.class given as the type.
 * storage and message are fixed at construction; create copies both into a new instance and
 * ignores its first argument. invoke builds that instance and runs it at once, and with no
 * suspension point one call stores the message and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import zendesk.conversationkit.android.model.ProactiveMessage;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.proactivemessaging.ProactiveMessagingStorage$setProactiveMessage$2", f = "ProactiveMessagingStorage.kt", l = {}, m = "invokeSuspend")
public final class SetProactiveMessageAction extends SuspendLambda implements Function2 {
    public final ProactiveMessagingStorage storage;

    public final ProactiveMessage message;

    public SetProactiveMessageAction(ProactiveMessagingStorage storage, ProactiveMessage proactiveMessage, Continuation<? super SetProactiveMessageAction> continuation) {
        super(2, (Continuation) continuation);
        this.storage = storage;
        message = proactiveMessage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetProactiveMessageAction(storage, message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScopeProvider or the cast fails, even though the
        // body never uses it.
        return ((SetProactiveMessageAction) (Object) create((CoroutineScopeProvider) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt2.throwOnFailure(obj);
        KeyValueStore store = storage.store;
        ProactiveMessage proactiveMessage = message;
        StringBuilder sb = new StringBuilder();
        sb.append(proactiveMessage.a);
        store.put(ProactiveMessage.class, sb.toString(), proactiveMessage);
        return Unit.INSTANCE;
    }
}
