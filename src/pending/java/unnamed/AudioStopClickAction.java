/*
 * Zero-argument callback that, when invoked, looks up the composer view's current audio-stop click
 * listener and runs it. The lookup happens on every call, so a replaced listener is the one used.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioStopClickAction extends Lambda implements Function0 {
    public final MessageComposerView view;

    public AudioStopClickAction(MessageComposerView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        view.getAudioStopButtonClickListener().invoke();
        return Unit.INSTANCE;
    }
}
