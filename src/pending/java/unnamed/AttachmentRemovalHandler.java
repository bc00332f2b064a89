/*
 * Function1 adapter that casts its argument to an Attachment and hands it to the owner's removal
 * listener. It does nothing when no listener is set and always returns Unit.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttachmentRemovalHandler extends LambdaBase implements Function1 {
    public final AttachmentContainer owner;

    public AttachmentRemovalHandler(AttachmentContainer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Attachment attachment = (Attachment) value;
        Intrinsics.f(attachment, "attachment");
        // The listener is read from the owner on every call, so a listener set after construction
        // still receives the attachment.
        Function1<Attachment, Unit> attachmentRemovalListener = owner.getAttachmentRemovalListener();
        if (attachmentRemovalListener != null) {
            attachmentRemovalListener.invoke(attachment);
        }
        return Unit.INSTANCE;
    }
}
