/*
 * Message action value that wraps one required Message. Equality, hash code and string form all
 * come from that message alone, so two replies to equal messages are equal.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadReply extends MessageAction {
    public final Message message;

    public ThreadReply(Message message) {
        super();
        // A null message is rejected here, so the equality and hash methods can dereference it
        // freely.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final Message getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadReply) || !Intrinsics.areEqual(this.message, ((ThreadReply) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadReply(message=" + this.message + ")";
    }
}
