/*
 * No-argument lambda that forwards to a MessageComposerView's dismiss-action click listener. The
 * listener is fetched on each invocation, so a listener set on the view after this object is
 * created still takes effect.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissClickInvoker extends LambdaBase implements Function0 {
    public final MessageComposerView view;

    public DismissClickInvoker(MessageComposerView messageComposerView) {
        super(0);
        this.view = messageComposerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.view.getDismissActionClickListener().invoke();
        return Unit.INSTANCE;
    }
}
