/*
 * Function reference bound to an audio record player view. Invoking it with any Number converts
 * the value to float and passes it to the view's setSpeedText.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpeedTextFunction extends FunctionReferenceImpl implements Function1 {
    public SpeedTextFunction(AudioRecordPlayerView audioRecordPlayerView) {
        // Records arity 1, the bound view, and setSpeedText with its (F)V signature, meaning one
        // float argument and a void return.
        super(1, audioRecordPlayerView, AudioRecordPlayerView.class, "setSpeedText", "setSpeedText(F)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any Number is accepted, so an Integer 2 becomes 2.0f.
        float speed = ((Number) obj).floatValue();
        ((AudioRecordPlayerView) this.receiver).setSpeedText(speed);
        return Unit.INSTANCE;
    }
}
