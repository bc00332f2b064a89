/*
 * Function object bound to an AudioRecordPlayerView that forwards a numeric speed to its
 * setSpeedText.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpeedTextUpdater extends BoundFunctionRef implements Function1 {
    public SpeedTextUpdater(AudioRecordPlayerView view) {
        super(1, view, AudioRecordPlayerView.class, "setSpeedText", "setSpeedText(F)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and narrowed to float, so Integer 2 becomes 2.0f; an argument
        // that is not a Number throws ClassCastException.
        float floatValue = ((Number) obj).floatValue();
        AudioRecordPlayerView audioRecordPlayerView = (AudioRecordPlayerView) this.receiver;
        audioRecordPlayerView.setSpeedText(floatValue);
        return Unit.INSTANCE;
    }
}
