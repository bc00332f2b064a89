/*
 * Zero-argument callback that lets code expecting a Function0 trigger the composer's audio-record
 * hold listener; it calls that listener and returns Unit.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioRecordHoldAction extends Lambda implements Function0 {
    public final MessageComposerView composerView;

    public AudioRecordHoldAction(MessageComposerView messageComposerView) {
        super(0);
        this.composerView = messageComposerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.composerView.getAudioRecordButtonHoldListener().invoke();
        return Unit.INSTANCE;
    }
}
