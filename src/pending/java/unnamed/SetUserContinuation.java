/*
 * Coroutine body that stores a user in a repository's delegated property. create builds a fresh
 * copy for a new continuation, and invoke runs that copy at once with Unit. invokeSuspend never
 * suspends: it throws any failure carried in the incoming result, writes the user through the
 * delegate, and completes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import zendesk.conversationkit.android.model.User;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.app.AppStorage$setUser$2", f = "AppStorage.kt", l = {}, m = "invokeSuspend")
public final class SetUserContinuation extends SuspendLambda implements Function2 {
    public final UserRepository owner;
    public final User user;

    public SetUserContinuation(UserRepository userRepository, User user, Continuation<? super SetUserContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.owner = userRepository;
        this.user = user;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The owner and user are copied into the new instance, and the argument obj is not used.
        return (Continuation<Unit>) (Continuation) new SetUserContinuation(this.owner, this.user, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetUserContinuation) (Object) create((CoroutineScopeProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is thrown here, before the user is written, so a failed resume leaves
        // the stored user unchanged.
        ResultKt2.throwOnFailure(obj);
        PropertyRef<Object>[] properties = UserRepository.properties;
        UserRepository userRepository = this.owner;
        userRepository.getClass();
        // Element 0 of the repository's property table is passed as the property key for the
        // delegate write. The table must therefore hold at least one entry.
        PropertyRef<Object> property = UserRepository.properties[0];
        userRepository.userDelegate.setValue(userRepository, property, this.user);
        return Unit.INSTANCE;
    }
}
