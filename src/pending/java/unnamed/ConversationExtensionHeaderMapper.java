/*
 * Maps a conversation-extension header rendering to a new one. It copies the input into a builder,
 * rewrites the state and the action handler so both refer to the given view, and builds the
 * result. The input rendering itself is not modified.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView;
import zendesk.ui.android.conversation.conversationextension.conversationextensionheader.a;
import zendesk.ui.android.conversation.conversationextension.conversationextensionheader.b;

public final class ConversationExtensionHeaderMapper extends Lambda implements Function1 {
    public final ConversationExtensionView view;

    public ConversationExtensionHeaderMapper(ConversationExtensionView conversationExtensionView) {
        super(1);
        this.view = conversationExtensionView;
    }

    @Override
    public final Object invoke(Object obj) {
        a rendering = (a) obj;
        Intrinsics.checkNotNullParameter(rendering, "headerRendering");
        a.a_2 builder = new a.a_2();
        builder.a_4 = rendering.a_4;
        builder.b = rendering.b;
        // The copied state goes through a HeaderStateMapper bound to the same view, and the cast
        // requires that mapper to return a b.
        builder.b = (b) new HeaderStateMapper(this.view).invoke(builder.b);
        // This replaces the a_4 copied from the input, so the incoming value for it never reaches
        // the output.
        builder.a_4 = new HeaderActionHandler(this.view);
        return new a(builder);
    }
}
