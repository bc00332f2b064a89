/*
 * Keeps the connected chat user in one static field shared across the app; setUser replaces it and
 * reset clears it to null.
 */
package unnamed;

import io.getstream.chat.android.models.User;

/** Stand-in for the chat SDK's user session (the SDK is not served): holds the connected chat user. */
public final class ChatSession {
    private static User user;

    private ChatSession() {
    }

    public static void reset() {
        user = null;
    }

    public static void setUser(User value) {
        user = value;
    }
}
