/*
 * Forwards a click on an attachment to the attachment listener of a container, together with the
 * item currently bound to a view holder.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;

public final class AttachmentSelectionListener2 implements AttachmentClickListener {
    public final AttachmentContainer container;
    public final AttachmentsViewHolder viewHolder;

    public AttachmentSelectionListener2(AttachmentContainer attachmentContainer, AttachmentsViewHolder attachmentsViewHolder) {
        this.container = attachmentContainer;
        this.viewHolder = attachmentsViewHolder;
    }

    @Override
    public final void onAttachmentClick(Attachment attachment) {
        AttachmentContainer attachmentContainer = this.container;
        Intrinsics.f(attachmentContainer, "$container");
        BindingViewHolder holder = this.viewHolder;
        Intrinsics.f(holder, "this$0");
        // The holder's item is cast to the content variant, so a click arriving while the holder
        // is bound to another kind of item fails with ClassCastException.
        attachmentContainer.getAttachmentListener().onAttachmentSelected(((ItemData.Content) holder.getItem()).item, attachment);
    }
}
