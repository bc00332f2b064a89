/*
 * Saved state for resuming the suspending startTypingTimer of DefaultTypingUpdatesBuffer. It keeps
 * the last result and a resume label, and calls back into that function when resumed.
 */
package unnamed;

@ph2(c = "io.getstream.chat.android.ui.common.utils.typing.internal.DefaultTypingUpdatesBuffer", f = "DefaultTypingUpdatesBuffer.kt", l = 78, m = "startTypingTimer")
public final class TypingTimerContinuation extends ContinuationImpl {
    public DefaultTypingUpdatesBuffer typingBuffer;
    public Object result;
    public int label;
    public final DefaultTypingUpdatesBuffer outerBuffer;

    public TypingTimerContinuation(DefaultTypingUpdatesBuffer typingUpdatesBuffer, Continuation<? super TypingTimerContinuation> continuation) {
        super((Continuation) continuation);
        this.outerBuffer = typingUpdatesBuffer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed before startTypingTimer is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return DefaultTypingUpdatesBuffer.startTypingTimer(this.outerBuffer, this);
    }
}
