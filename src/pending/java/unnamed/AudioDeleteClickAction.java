/*
 * A no-argument function object that, when invoked, calls the composer view's audio delete button
 * click listener and returns Unit.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioDeleteClickAction extends km5 implements Function0 {
    public final MessageComposerView composerView;

    public AudioDeleteClickAction(MessageComposerView messageComposerView) {
        super(0);
        this.composerView = messageComposerView;
    }

    @Override
    public final Object invoke() {
        // The listener is fetched from the view on every invocation, so a listener set on the view
        // after construction is the one that runs.
        this.composerView.getAudioDeleteButtonClickListener().invoke();
        return Unit.INSTANCE;
    }
}
