/*
 * Coroutine block run when the message-list state flow fails. It prints the failure's cause, logs
 * at verbose level, and then replaces the controller's state with a copy of the current state
 * built with an empty message list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument suspend lambda in the shape of a flow catch handler: collector, throwable and
 * continuation.
 */
@DebugMetadata(c = "io.getstream.chat.android.ui.common.feature.messages.list.MessageListController$observeMessagesListState$2", f = "MessageListController.kt", l = {}, m = "invokeSuspend")
public final class EmptyStateLambda extends SuspendLambda implements Function3 {
    // Set by invoke before invokeSuspend runs; if it were still null, the getCause call would
    // throw.
    public Throwable failure;
    public final MessageListStateController controller;

    public EmptyStateLambda(MessageListStateController controller, Continuation<? super EmptyStateLambda> continuation) {
        super(3, (Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        Throwable th = (Throwable) throwable;
        Continuation cont = (Continuation) continuation;
        // A fresh instance is made for each call, so the failure stored for one error never leaks
        // into another.
        EmptyStateLambda emptyStateLambda = new EmptyStateLambda(this.controller, cont);
        emptyStateLambda.failure = th;
        return emptyStateLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, it is rethrown here before any state
        // changes.
        ResultKt.throwOnFailure(obj);
        // Only the cause is printed, and nothing is printed when the failure has no cause.
        Throwable cause = this.failure.getCause();
        if (cause != null) {
            cause.printStackTrace();
        }
        MessageListStateController listController = this.controller;
        TagLogger logger = listController.getLogger();
        LogValidator validator = logger.validator;
        String tag = logger.tag;
        // Priority 2 is the verbose level
        if (validator.isLoggable(2, tag)) {
            logger.delegate.log(2, tag, "[showEmptyState] no args", null);
        }
        // Builds the new state from the flow's current value, so any fields that copy keeps are
        // carried over while the message list becomes empty.
        listController.setState(ListState.copy((ListState) listController.stateFlow.getValue(), EmptyList.INSTANCE, false, false, false, false, false, null, null, 0, null, 2038));
        return Unit.INSTANCE;
    }
}
