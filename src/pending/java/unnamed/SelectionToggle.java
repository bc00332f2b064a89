/*
 * Click callback for an attachment item. It flips the item's selected flag, mirrors the change in
 * the fragment's selectedItems and selection handler, and then reports the whole selection as a
 * list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionToggle extends FunctionBase implements Function1 {

    public final FileAttachmentFragment owner;

    public SelectionToggle(FileAttachmentFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        AttachmentItem it = (AttachmentItem) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        FileAttachmentFragment owner = this.owner;
        // Deselecting removes the item from the fragment's set, and selecting adds it. In both
        // cases the set field is replaced with the result.
        if (it.selected) {
            it.selected = false;

            owner.selectedItems = SetOps.minus(it, owner.selectedItems);
            ((AttachmentSelectionHandler) owner.selectionHandler.getValue()).setSelected(it, false);
        } else {
            it.selected = true;

            owner.selectedItems = SetOps.plus(it, owner.selectedItems);
            ((AttachmentSelectionHandler) owner.selectionHandler.getValue()).setSelected(it, true);
        }

        SelectionListener selectionListener = owner.selectionListener;
        // Without a listener, the selection still changes but nobody is notified.
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(CollectionsKt.toList((Iterable) owner.selectedItems));
        }

        // Function1 requires a result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
