/*
 * Turns a percentage into an absolute position, using the current attachment's progress value. It
 * passes that position to the listener's seek, together with the attachment's hash code.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressCalculator extends LambdaBase implements Function1 {

    public final UploadState state;

    public final SessionHandle listener;

    public ProgressCalculator(
            UploadState state, SessionHandle listener
    ) {

        super(1);
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1) {

        int it = ((Number) p1).intValue();

        Attachment attachment = this.state.attachment;
        // Without an attachment, 0 is passed as the second seek argument.
        int first = attachment != null ? attachment.hashCode() : 0;

        Attachment current = this.state.attachment;
        Float total;
        if (current != null) {
            total = AttachmentSizer.progressOf(current);
        } else {
            total = null;
        }

        // The float is truncated to an int before the multiply, and the integer division floors.
        // For example, 40 percent of 250.7 gives 40 * 250 / 100 = 100. With no attachment or a
        // null progress value, the result is 0.
        int newProgress = it * (int) (total != null ? total.floatValue() : 0.0F) / 100;
        this.listener.seek(newProgress, first);

        return Unit.INSTANCE;
    }
}
