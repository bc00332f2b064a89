/*
 * Zero-argument callback that invokes the composer view's audio-stop click listener and returns
 * Unit.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioStopClickAction2 extends LambdaBase implements Function0<Unit> {
    public final MessageComposerView view;

    public AudioStopClickAction2(MessageComposerView messageComposerView) {
        super(0);
        this.view = messageComposerView;
    }

    @Override
    public final Unit invoke() {
        // The listener is fetched on every call, so a listener set after this object was created
        // is the one that runs.
        this.view.getAudioStopButtonClickListener().invoke();
        return Unit.INSTANCE;
    }
}
