/*
 * Callback that stops the session handle for the current attachment, identified by the
 * attachment's hash code, or by 0 when the upload state holds no attachment.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;

import kotlin.jvm.functions.Function0;

public final class ShowAttachmentAction extends LambdaBase implements Function0 {
    public final UploadState attachmentState;
    public final SessionHandle listener;

    public ShowAttachmentAction(UploadState uploadState, SessionHandle sessionHandle) {
        super(0);
        this.attachmentState = uploadState;
        this.listener = sessionHandle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The attachment is read when the callback runs, not at construction, so a later change to
        // the state is seen.
        Attachment attachment = this.attachmentState.attachment;
        this.listener.stop(attachment != null ? attachment.hashCode() : 0);
        return kotlin.Unit.INSTANCE;
    }
}
