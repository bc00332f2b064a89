/*
 * Toggles one attachment's selection on the controller it is bound to, acting as a function
 * reference to updateMediaAttachment. It flips the attachment's selected flag and updates the
 * controller's selectedAttachments through AttachmentUtils.select or deselect. It then copies the
 * new flag onto the matching adapter item and redraws that row. Finally, if a listener is set, it
 * reports the whole selection to it.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaAttachmentUpdater extends FunctionReferenceBase implements Function1 {
    public MediaAttachmentUpdater(ComposerController controller) {
        super(1, controller, ComposerController.class, "updateMediaAttachment", "updateMediaAttachment(Lio/getstream/chat/android/ui/common/state/messages/composer/AttachmentMetaData;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AttachmentMetaData attachment = (AttachmentMetaData) obj;
        Intrinsics.checkNotNullParameter(attachment, "p0");
        ComposerController controller = (ComposerController) this.receiver;
        int i = ComposerController.MAX_ATTACHMENTS;
        controller.getClass();
        boolean selected = attachment.selected;
        Lazy attachmentAdapter = controller.attachmentAdapter;
        if (selected) {
            attachment.selected = false;
            controller.selectedAttachments = AttachmentUtils.deselect(attachment, controller.selectedAttachments);
            // Reading the lazy adapter creates it on first use.
            AttachmentAdapter value = (AttachmentAdapter) attachmentAdapter.getValue();
            value.getClass();
            ArrayList items = value.items;
            // indexOf finds the item by equals, so an item equal to the attachment is also
            // updated; when none matches, no row is redrawn.
            int indexOf = items.indexOf(attachment);
            if (indexOf != -1) {
                ((AttachmentMetaData) items.get(indexOf)).selected = false;
                value.notifyItemChanged(indexOf);
            }
        } else {
            attachment.selected = true;
            controller.selectedAttachments = AttachmentUtils.select(attachment, controller.selectedAttachments);
            AttachmentAdapter value = (AttachmentAdapter) attachmentAdapter.getValue();
            value.getClass();
            ArrayList items = value.items;
            int indexOf = items.indexOf(attachment);
            if (indexOf != -1) {
                ((AttachmentMetaData) items.get(indexOf)).selected = true;
                value.notifyItemChanged(indexOf);
            }
        }
        Listener listener = controller.listener;
        if (listener != null) {
            // The listener gets a list built from the current selection after the toggle.
            listener.onSelectionChanged(CollectionsKt.toList((Iterable) controller.selectedAttachments));
        }
        return Unit.INSTANCE;
    }
}
