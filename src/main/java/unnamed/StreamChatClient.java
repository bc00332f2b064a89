package unnamed;

import io.getstream.chat.android.models.User;

/** Stand-in for the chat SDK's client (the SDK is not served): connects and disconnects one user in memory. */
public final class StreamChatClient {
    /** A pending chat call: it runs when enqueued. */
    public interface Callback {
        void onResult(QueryChannelsResult result);
    }

    public static final class Call {
        private final Runnable action;

        Call(Runnable action) {
            this.action = action;
        }

        public void enqueue(Callback callback) {
            action.run();
            callback.onResult(new QueryChannelsResult.Success());
        }

        public void enqueue() {
            action.run();
        }
    }

    private static final StreamChatClient INSTANCE = new StreamChatClient();
    private User currentUser;

    public static StreamChatClient instance() {
        return INSTANCE;
    }

    public User getCurrentUser() {
        return currentUser;
    }

    public Call disconnect() {
        return new Call(() -> currentUser = null);
    }

    public Call connectUser(User user, String token) {
        return new Call(() -> currentUser = user);
    }
}
