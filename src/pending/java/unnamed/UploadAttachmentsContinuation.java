/*
 * Holds the suspended state of UploadAttachmentsWorker.uploadAttachments. Its fields keep that
 * coroutine's message, attachment iteration and uploaded results across suspensions, and label
 * records where to resume. invokeSuspend stores the resumed result and calls the method again with
 * this object.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;

import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(c = "io.getstream.chat.android.client.attachment.worker.UploadAttachmentsWorker", f = "UploadAttachmentsWorker.kt", l = 122, m = "uploadAttachments")
public final class UploadAttachmentsContinuation extends ContinuationImpl {
    public UploadAttachmentsWorker worker;
    public Message message;
    public Collection attachments;
    public Iterator iterator;
    public Attachment attachment;
    public Collection uploadedAttachments;
    public Object result;
    public int label;
    public final UploadAttachmentsWorker this$0;

    public UploadAttachmentsContinuation(UploadAttachmentsWorker uploadWorker, Continuation<? super UploadAttachmentsContinuation> continuation) {
        super(continuation);
        this.this$0 = uploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the flag the Kotlin coroutine state machine checks to
        // tell a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        // A null message is passed because, on resumption, the method works from the state saved
        // in this object's fields.
        return this.this$0.uploadAttachments(null, this);
    }
}
