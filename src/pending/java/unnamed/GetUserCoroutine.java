/*
 * Coroutine body that reads the stored user from a repository's delegated property. invoke makes a
 * fresh instance through create that shares the repository, then runs it with Unit. With no
 * suspension point, the body returns the user straight away.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import zendesk.conversationkit.android.model.User;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.app.AppStorage$getUser$2", f = "AppStorage.kt", l = {}, m = "invokeSuspend")
public final class GetUserCoroutine extends SuspendLambda implements Function2 {
    public final UserRepository storage;

    public GetUserCoroutine(UserRepository userRepository, Continuation<? super GetUserCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.storage = userRepository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetUserCoroutine) (Object) create((CoroutineScopeProvider) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetUserCoroutine(this.storage, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, it is rethrown here and the repository is not
        // read.
        ResultKt.throwOnFailure(obj);
        KProperty<Object>[] properties = UserRepository.properties;
        UserRepository userRepository = this.storage;
        userRepository.getClass();
        // The repository's first property entry identifies the delegate for getValue.
        KProperty<Object> property = UserRepository.properties[0];
        return (User) userRepository.user.getValue(userRepository, property);
    }
}
