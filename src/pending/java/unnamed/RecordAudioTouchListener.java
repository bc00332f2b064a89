/*
 * Forwards touches on the record-audio button to the input view's recordAudioButtonTouchListener.
 * The listener is fetched on every touch, so replacing it takes effect at once.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RecordAudioTouchListener implements View.OnTouchListener {
    public final MessageInputView inputView;

    public RecordAudioTouchListener(MessageInputView messageInputView) {
        this.inputView = messageInputView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        MessageInputView owner = this.inputView;
        Intrinsics.f(owner, "this$0");
        Function1<MotionEvent, Boolean> recordAudioButtonTouchListener = owner.getRecordAudioButtonTouchListener();
        // With no listener set, the touch is reported as unconsumed by returning false.
        if (recordAudioButtonTouchListener != null) {
            Intrinsics.c(motionEvent);
            return recordAudioButtonTouchListener.invoke(motionEvent).booleanValue();
        } else {
            return false;
        }
    }
}
