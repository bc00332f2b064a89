/*
 * Handles a failed attempt to leave a channel. Given a StreamError, it logs a level-5 message
 * naming the channel id, the error message and its cause when the logger's config allows that
 * level for its tag. It then posts an ErrorEvent, wrapped in a SingleEvent, to the pagination
 * state's error events and returns Unit.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LeaveChannelCallback extends LambdaBase implements Function1 {
    public final PaginationState paginationState;
    public final Channel channel;

    public LeaveChannelCallback(PaginationState paginationState, Channel channel) {
        super(1);
        this.paginationState = paginationState;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj) {
        StreamError streamError = (StreamError) obj;
        NullChecks.checkParameter(streamError, "error");
        PaginationState paginationState = this.paginationState;
        AttachmentBundle attachmentBundle = (AttachmentBundle) paginationState.logger.getValue();
        LogConfig logConfig = attachmentBundle.validator;
        String tag = attachmentBundle.tag;
        // Building the message string is skipped entirely when level 5 is not loggable for this
        // tag.
        if (logConfig.isLoggable(5, tag)) {
            String message = "Could not leave channel with id: " + this.channel.getId() + ". Error: " + streamError.getMessage() + ". Cause: " + ErrorCauses.causeOf(streamError);
            attachmentBundle.logger.log(5, tag, message, null);
        }
        paginationState.errorEvents.postValue(new SingleEvent<>(new PaginationState.UiEvent.ErrorEvent(streamError)));
        return Unit.INSTANCE;
    }
}
