package unnamed;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView;

/**
 * Reducer that marks the state active and takes its count from the view's int value, ignoring the
 * previous state.
 */
public final class ConversationExtensionStateUpdater extends LambdaBase implements Function1 {
    public final ConversationExtensionView view;

    public ConversationExtensionStateUpdater(ConversationExtensionView conversationExtensionView) {
        super(1);
        this.view = conversationExtensionView;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((CounterState) o, "state");
        int value = this.view.l.i.g;
        return new CounterState(true, value);
    }
}
