/*
 * Error callback for a giphy action on a message. Given a StreamError, it writes a warning through
 * the view model's logger naming the action's class, the message id, the error text and its cause.
 * The text is built only when the logger's config allows priority 5 for its tag, so no string work
 * is done otherwise.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GiphyErrorLogger extends LambdaBase implements Function1 {
    public final ChatViewModel loggerProvider;
    public final AbstractEncoder action;
    public final Message message;

    public GiphyErrorLogger(ChatViewModel chatViewModel, AbstractEncoder abstractEncoder, Message message) {
        // Arity 1: invoke receives the StreamError as its only argument.
        super(1);
        this.loggerProvider = chatViewModel;
        this.action = abstractEncoder;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        StreamError streamError = (StreamError) obj;
        RuntimeChecks.checkNotNullParameter(streamError, "streamError");
        AttachmentBundle bundle = loggerProvider.getLogger();
        LogConfig config = bundle.config;
        String tag = bundle.tag;
        // 5 is the warning priority
        if (config.isLoggable(5, tag)) {
            StringBuilder sb = new StringBuilder("Could not ");
            // The action's simple class name fills the verb slot; an action of class Send gives
            // "Could not Send giphy for message id: ...".
            sb.append(action.getClass().getSimpleName());
            sb.append(" giphy for message id: ");
            sb.append(message.getId());
            sb.append(". Error: ");
            sb.append(streamError.getMessage());
            sb.append(". Cause: ");
            Throwable cause = StreamErrors.causeOf(streamError);
            sb.append(cause);
            String message = sb.toString();
            // The throwable argument is null because the cause is already written into the text.
            bundle.output.log(5, tag, message, null);
        }
        return Unit.INSTANCE;
    }
}
