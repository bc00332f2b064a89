/*
 * A message action with no message and no extra data. Its equality, hash and text form all come
 * from those two null values, so every instance behaves the same.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

public final class CustomMessageAction extends MessageAction {

    @Override
    public final Message getMessage() {
        // Always returns null, whatever the instance.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type check is the only test that can reject. Both checks below compare null with
        // null and so always pass.
        if (!(obj instanceof CustomMessageAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so they share one hash code.
        return 0;
    }

    @Override
    public final String toString() {
        // Always prints null for both the message and the extra properties.
        return "CustomAction(message=" + ((Object) null) + ", extraProperties=" + null + ')';
    }
}
