/*
 * Continuation state for the suspending tag-adding step in UserActionProcessor. On resume,
 * invokeSuspend stores the result and sets the sign bit of resultState. It then calls
 * UserActionProcessor.e with the processor, null and this same object.
 */
package unnamed;

/**
 * Kotlin debug metadata: names the class, file, line and method this continuation belongs to, for
 * coroutine stack traces.
 */
@DebugMetadata(c = "zendesk.conversationkit.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 817, m = "processAddConversationTags")
public final class AddConversationTagsContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final UserActionProcessor processor;

    public AddConversationTagsContinuation(UserActionProcessor processor, Continuation<? super AddConversationTagsContinuation> completion) {
        super((Continuation) completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the continuation as resumed.
        this.resultState |= Integer.MIN_VALUE;
        return UserActionProcessor.e(this.processor, null, this);
    }
}
