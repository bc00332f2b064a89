/*
 * Coroutine body that stores a push token in ConversationKitStorage through its first delegated
 * property. create copies the captured storage and token into a fresh instance bound to the given
 * continuation. invoke runs that instance's invokeSuspend, which writes the value and finishes
 * without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.ConversationKitStorage$setPushToken$2", f = "ConversationKitStorage.kt", l = {}, m = "invokeSuspend")
public final class SetPushTokenSuspendLambda extends SuspendLambda implements Function2 {
    public final ConversationKitStorage storage;
    public final String pushToken;

    public SetPushTokenSuspendLambda(ConversationKitStorage storage, String pushToken, Continuation<? super SetPushTokenSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.storage = storage;
        this.pushToken = pushToken;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every start gets a new instance carrying the same storage and token; the first argument
        // is ignored.
        return (Continuation<Unit>) (Continuation) new SetPushTokenSuspendLambda(this.storage, this.pushToken, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Passes Unit as the initial result, which invokeSuspend then checks with throwOnFailure.
        return ((SetPushTokenSuspendLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is written.
        ResultKt.throwOnFailure(obj);
        KProperty<Object>[] properties = ConversationKitStorage.delegatedProperties;
        ConversationKitStorage storage = this.storage;
        storage.getClass();
        // Index 0 of delegatedProperties is passed as the property metadata to the push token
        // delegate's setValue.
        KProperty<Object> property = ConversationKitStorage.delegatedProperties[0];
        storage.pushTokenDelegate.setValue(storage, property, this.pushToken);
        // Returns Unit directly and never COROUTINE_SUSPENDED, so the caller continues at once.
        return Unit.INSTANCE;
    }
}
