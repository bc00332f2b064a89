/*
 * Continuation object for processGetVisitTypeReceived. When resumed, it stores the incoming
 * result, flags its state and calls the same method again with itself, so the method can resume
 * from where it stopped.
 */
package unnamed;

/**
 * Continuation state of {@link UserActionHandler#processGetVisitTypeReceived}.
 */
@CoroutineDebugInfo(c = "zendesk.conversationkit.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 132, m = "processGetVisitTypeReceived")
public final class UserVisitTypeCoroutine extends e32 {

    public final UserActionHandler processor;
    public Object result;
    public int resultState;

    public UserVisitTypeCoroutine(UserActionHandler processor, b32<? super UserVisitTypeCoroutine> continuation) {
        super((b32) continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the top bit and keeps the lower bits. For example, 0
        // becomes -2147483648 and 1 becomes -2147483647.
        this.resultState |= Integer.MIN_VALUE;
        return UserActionHandler.processGetVisitTypeReceived(this.processor, this);
    }
}
