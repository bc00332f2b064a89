/*
 * Callback that forwards a selected mention User to the owner's mention selection listener.
 */
package unnamed;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambda handler for mention selection
public final class MentionSelectionHandler extends Lambda implements Function1 {
    public final MessageComposerHost owner;

    public MentionSelectionHandler(MessageComposerHost owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object userArg) {
        User mention = (User) userArg;
        Intrinsics.checkNotNullParameter(mention, "it");
        // The listener is read on each call, so one set later is used; when none is set, the
        // selection has no effect.
        Function1<User, Unit> mentionSelectionListener = owner.getMentionSelectionListener();
        if (mentionSelectionListener != null) {
            mentionSelectionListener.invoke(mention);
        }
        return Unit.INSTANCE;
    }
}
