/*
 * Handles the outcome of a result call. On success it scrolls the message list to the bottom. On
 * failure it logs the error through the view model's logger, if level 5 is loggable for its tag.
 * Any other result kind is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollOnResultCallback implements ResultCall.Callback {
    public final Function0 scrollToBottom;
    public final AttachmentViewModel viewModel;

    public ScrollOnResultCallback(MessageListView.ScrollToBottomAction scrollToBottom, AttachmentViewModel viewModel) {
        this.scrollToBottom = scrollToBottom;
        this.viewModel = viewModel;
    }

    @Override // ResultCall.Callback
    public final void onResult(SendResult sendResult) {
        Function0 scrollToBottom = this.scrollToBottom;
        Intrinsics.checkNotNullParameter(scrollToBottom, "$scrollToBottom");
        AttachmentViewModel owner = this.viewModel;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(sendResult, "result");
        if (sendResult instanceof SendResult.Success) {
            scrollToBottom.invoke();
        } else if (sendResult instanceof SendResult.Failure) {
            AttachmentBundle logger = owner.getLogger();
            LoggerConfig loggerConfig = logger.validator;
            String tag = logger.tag;
            // The level check comes before building the message, so the string concatenation is
            // skipped whenever level 5 is disabled for the tag.
            if (loggerConfig.isLoggable(5, tag)) {
                StreamError error = ((SendResult.Failure) sendResult).exception;
                // The logged text includes the error's message and its cause, as returned by
                // exceptionOrNull.
                String message = "Could not load newest messages. Message: " + error.getMessage() + ". Cause: " + ExceptionKt.exceptionOrNull(error);
                logger.delegate.log(5, tag, message, null);
            }
        }
    }
}
