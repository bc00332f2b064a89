/*
 * Kotlin one-argument function that receives a StreamError when deleting a reaction fails and
 * writes a message through the view model's logger bundle.
 */
package unnamed;

import io.getstream.chat.android.models.Reaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Logs a failed reaction deletion. */
public final class ReactionDeleteErrorHandler extends Lambda implements Function1 {
    public final Reaction reaction;
    public final AttachmentViewModel viewModel;

    public ReactionDeleteErrorHandler(AttachmentViewModel attachmentViewModel, Reaction reaction) {
        super(1);
        this.viewModel = attachmentViewModel;
        this.reaction = reaction;
    }

    @Override
    public final Object invoke(Object obj) {
        StreamError error = (StreamError) obj;
        Intrinsics.f(error, "error");
        AttachmentBundle bundle = this.viewModel.getLogger();
        LogValidator validator = bundle.validator;
        String tag = bundle.tag;
        // The check runs before the text is built, so nothing is assembled when priority 5 is not
        // loggable for the tag.
        if (validator.isLoggable(5, tag)) {
            String messageId = this.reaction.getMessageId();
            String message = error.getMessage();
            Throwable cause = StreamErrors.extractCause(error);
            // For message id "m1" and error message "timeout" this gives "Could not delete
            // reaction for message with id: m1 Error: timeout. Cause: " followed by the extracted
            // cause.
            String text = StringConcat.builder("Could not delete reaction for message with id: ", messageId, " Error: ", message, ". Cause: ")
                    .append(cause).toString();
            bundle.logger.log(5, tag, text, null);
        }
        return Unit.INSTANCE;
    }
}
