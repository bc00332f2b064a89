/*
 * Coroutine body that reads the stored push token from the storage object's first delegated
 * property and returns it as a String, which may be null. It finishes without suspending. invoke
 * builds a fresh copy bound to the same storage through create and runs it with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.ConversationKitStorage$getPushToken$2", f = "ConversationKitStorage.kt", l = {}, m = "invokeSuspend")
public final class PushTokenContinuation extends SuspendLambda implements Function2 {
    public final ConversationKitStorage storage;

    public PushTokenContinuation(

    final ConversationKitStorage conversationKitStorage, final Continuation<? super PushTokenContinuation> continuation
    ) {
        super(2, continuation);
        this.storage = conversationKitStorage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PushTokenContinuation(this.storage, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PushTokenContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before anything is read.
        ResultKt2.throwOnFailure(obj);
        KProperty<Object>[] kPropertyArr = ConversationKitStorage.delegatedProperties;
        ConversationKitStorage conversationKitStorage = this.storage;
        conversationKitStorage.getClass();
        // Index 0 of delegatedProperties is the property descriptor passed to the push token
        // delegate's getValue.
        KProperty<Object> kProperty = ConversationKitStorage.delegatedProperties[0];
        return (String) conversationKitStorage.pushTokenDelegate.getValue(conversationKitStorage, kProperty);
    }
}
