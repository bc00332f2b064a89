/*
 * Suspend lambda that stores a visit kind in KitStorage as the name of its enum constant. invoke
 * builds a fresh instance with the same storage and kind through create and runs invokeSuspend at
 * once. The body never suspends and writes through the storage's delegated property.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.ConversationKitStorage$setVisitType$2", f = "ConversationKitStorage.kt", l = {}, m = "invokeSuspend")
public final class SetVisitTypeContinuation extends SuspendLambda implements Function2 {

    public final KitStorage repository;

    public final VisitKind visitType;

    public SetVisitTypeContinuation(KitStorage storage, VisitKind visitKind, Continuation<? super SetVisitTypeContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = storage;
        this.visitType = visitKind;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetVisitTypeContinuation(this.repository, this.visitType, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScopeProvider but only the continuation is used.
        return ((SetVisitTypeContinuation) (Object) create((CoroutineScopeProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before anything is written.
        ResultKt2.throwOnFailure(obj);
        String name = this.visitType.name();
        KPropertyRef<Object>[] properties = KitStorage.properties;
        KitStorage storage = this.repository;
        storage.getClass();
        // Entry 1 of the property table is passed as the property reference when the visit type is
        // set.
        KPropertyRef<Object> property = KitStorage.properties[1];
        storage.visitTypeProperty.setValue(storage, property, name);
        return Unit.INSTANCE;
    }
}
