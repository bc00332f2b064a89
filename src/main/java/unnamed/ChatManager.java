/*
 * Exposes one shared manager with a coroutine scope on the IO dispatcher. logout reports
 * completion through its callback straight away and returns Unit, so it never suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for the support-chat SDK's manager (the SDK is not served): no chat user is ever signed in here. */
public final class ChatManager {
    private static final ChatManager INSTANCE = new ChatManager();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public static ChatManager getInstance() {
        return INSTANCE;
    }

    public CoroutineScope getScope() {
        return scope;
    }

    /** Signs the chat user out; with nobody signed in there is nothing to end. */
    public Object logout(LogoutOptions options, LogoutCallback callback, Continuation<? super Unit> continuation) {
        // The callback runs synchronously on the caller's thread, before the method returns.
        callback.onLoggedOut();
        return Unit.INSTANCE;
    }
}
