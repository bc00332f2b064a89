/*
 * Implements ConversationClient so that no call does real work. Requests that yield a ClientResult
 * return a Failure holding ClientError.Known.unavailable, and Unit-returning calls finish at once
 * with Unit. Listener and event calls do nothing, observeState hands back EmptyStream.INSTANCE,
 * pollState returns null and awaitReady throws the unavailable error. The class keeps no state, so
 * the single INSTANCE serves every caller and the calls need no particular order.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.ConversationsPagination;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.ProactiveMessage;
import zendesk.conversationkit.android.model.User;

// Stand-in client: every request does nothing or fails with the "unavailable" error.
public final class FailingChatClient implements ConversationClient {
    /**
     * Created once in the static initializer, so every reference sees the same object.
     */
    public static final FailingChatClient INSTANCE;
    static {
        INSTANCE = new FailingChatClient();
    }

    @Override
    public final Object startSession(SuspendContinuation<? super Unit> continuation) {
        String message = ClientError.Known.unavailable.message;
        int level = LogSettings.level;
        return Unit.INSTANCE;
    }

    /**
     * The page number is ignored; every page fails the same way.
     */
    @Override
    public final Object loadConversationsPage(int page, SuspendContinuation<? super ClientResult<ConversationsPagination>> continuation) {
        ClientError error = ClientError.Known.unavailable;
        String message = error.message;
        int level = LogSettings.level;
        return new ClientResult.Failure(error);
    }

    @Override
    public final Object applyCount(int count, SuspendContinuation<? super Unit> continuation) {
        String message = ClientError.Known.unavailable.message;
        int level = LogSettings.level;
        return Unit.INSTANCE;
    }

    @Override
    public final Object clearData(SuspendContinuation<? super ClientResult<Unit>> continuation) {
        ClientError error = ClientError.Known.unavailable;
        String message = error.message;
        int level = LogSettings.level;
        return new ClientResult.Failure(error);
    }

    /**
     * Both strings are ignored, and unlike most of the failing methods this one reads neither the
     * message nor the log level.
     */
    @Override
    public final Object updateCredentials(String first, String second, SuspendContinuation<? super ClientResult<Unit>> continuation) {
        return new ClientResult.Failure(ClientError.Known.unavailable);
    }

    @Override
    public final void sendEvent(ClientEvents.Outgoing event) {
        String message = ClientError.Known.unavailable.message;
        int level = LogSettings.level;
    }

    @Override
    public final Object loadProactiveMessage(int id, SuspendContinuation<? super ClientResult<ProactiveMessage>> continuation) {
        return new ClientResult.Failure(ClientError.Known.unavailable);
    }

    @Override
    public final void addListener(ClientListener listener) {
        String message = ClientError.Known.unavailable.message;
        int level = LogSettings.level;
    }

    @Override
    public final Object loadMessages(String conversationId, double before, SuspendContinuation<? super ClientResult<? extends List<Message>>> continuation) {
        ClientError error = ClientError.Known.unavailable;
        String message = error.message;
        int level = LogSettings.level;
        return new ClientResult.Failure(error);
    }

    @Override
    public final Object loadSessionInfo(SuspendContinuation<? super ClientResult<? extends SessionInfo>> continuation) {
        return new ClientResult.Failure(ClientError.Known.unavailable);
    }

    @Override
    public final Object loadConversation(Integer id, SuspendContinuation<? super ClientResult<Conversation>> continuation) {
        ClientError error = ClientError.Known.unavailable;
        String message = error.message;
        int level = LogSettings.level;
        return new ClientResult.Failure(error);
    }

    @Override
    public final Object sendMessage(Message outgoing, String conversationId, SuspendContinuation<? super ClientResult<Message>> continuation) {
        ClientError error = ClientError.Known.unavailable;
        String message = error.message;
        int level = LogSettings.level;
        return new ClientResult.Failure(error);
    }

    @Override
    public final Object performAction(ActionPayload action, String text, SuspendContinuation<? super Unit> continuation) {
        String message = ClientError.Known.unavailable.message;
        int level = LogSettings.level;
        return Unit.INSTANCE;
    }

    @Override
    public final Object awaitReady(SuspendFrame frame) {
        try {
            throw ClientError.Known.unavailable;
        } catch (Throwable thrown) {
            // The catch rethrows the same object through sneakyThrow, letting it escape without a
            // throws clause; the throw keyword itself never runs because sneakyThrow does not
            // return.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object submitText(String text, SuspendContinuation<? super Unit> continuation) {
        String message = ClientError.Known.unavailable.message;
        int level = LogSettings.level;
        return Unit.INSTANCE;
    }

    @Override
    public final ValueStream observeState() {
        String message = ClientError.Known.unavailable.message;
        int level = LogSettings.level;
        return EmptyStream.INSTANCE;
    }

    @Override
    public final Object loadUser(Integer id, SuspendContinuation<? super ClientResult<User>> continuation) {
        ClientError error = ClientError.Known.unavailable;
        String message = error.message;
        int level = LogSettings.level;
        return new ClientResult.Failure(error);
    }

    @Override
    public final Object createConversation(Integer id, String text, SuspendContinuation<? super ClientResult<Conversation>> continuation) {
        ClientError error = ClientError.Known.unavailable;
        String message = error.message;
        int level = LogSettings.level;
        return new ClientResult.Failure(error);
    }

    @Override
    public final void removeListener(ClientListener listener) {
        String message = ClientError.Known.unavailable.message;
        int level = LogSettings.level;
    }

    @Override
    public final Object pollState(ContinuationFrame frame) {
        return null;
    }

    @Override
    public final Object findUser(String id, SuspendContinuation<? super ClientResult<User>> continuation) {
        ClientError error = ClientError.Known.unavailable;
        String message = error.message;
        int level = LogSettings.level;
        return new ClientResult.Failure(error);
    }

    @Override
    public final Object updateSessionInfo(SessionInfo info, SuspendContinuation<? super Unit> continuation) {
        String message = ClientError.Known.unavailable.message;
        int level = LogSettings.level;
        return Unit.INSTANCE;
    }

    @Override
    public final Object findConversation(String id, SuspendContinuation<? super ClientResult<Conversation>> continuation) {
        ClientError error = ClientError.Known.unavailable;
        String message = error.message;
        int level = LogSettings.level;
        return new ClientResult.Failure(error);
    }

    @Override
    public final Object stopSession(SuspendContinuation<? super Unit> continuation) {
        String message = ClientError.Known.unavailable.message;
        int level = LogSettings.level;
        return Unit.INSTANCE;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged
        // whatever its type, and because T is inferred as an unchecked type at each call, callers
        // need no throws clause.
        throw (T) thrown;
    }
}
