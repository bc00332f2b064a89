/*
 * Predicate over chat messages: a message is kept when it is not shadowed or when its author is
 * the current user.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.jvm.functions.Function1;

public final class MessageVisibilityLambda extends LambdaBase implements Function1 {
    public final User currentUser;

    public MessageVisibilityLambda(User user) {
        super(1);
        this.currentUser = user;
    }

    @Override
    public final Object invoke(Object obj) {
        Message it = (Message) obj;
        Checks.checkNotNullParameter(it, "it");
        User user = this.currentUser;
        // The user's own messages stay visible even when shadowed. Example: a shadowed message
        // from another user yields false, and an unshadowed one yields true.
        if (Checks.areEqual(it.getUser().getId(), user != null ? user.getId() : null) || !it.getShadowed()) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
