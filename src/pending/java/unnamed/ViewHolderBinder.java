/*
 * Dispatches a bind request to a hook for the holder's type. When the data is a ReactionsPosition,
 * setTypedValue tests the view holder's runtime type in a fixed order and calls the matching bind
 * method, and subclasses supply those methods. Data of any other type, and holders that are
 * unknown or not listed, cause no bind call.
 */
package unnamed;

import kotlin.Unit;

public abstract class ViewHolderBinder implements TypedValueSetter {
    @Override
    public final <T extends ItemData> void setTypedValue(BaseViewHolder<T> serverItem, T view) {
        Intrinsics.checkNotNullParameter(serverItem, "viewHolder");
        Intrinsics.checkNotNullParameter(view, "data");
        // Data of another type returns before any holder check, so no hook runs.
        if (!(view instanceof ItemData.ReactionsPosition)) {
            return;
        }
        // The tests run top to bottom, so a holder that matches more than one listed type reaches
        // only the first matching hook.
        if (serverItem instanceof HeaderViewHolder) {
            ItemData.ReactionsPosition position = (ItemData.ReactionsPosition) view;
            bindHeader((HeaderViewHolder) serverItem, position);
        } else if (serverItem instanceof ItemViewHolder) {
            ItemData.ReactionsPosition position = (ItemData.ReactionsPosition) view;
            bindItem((ItemViewHolder) serverItem, position);
        } else if (serverItem instanceof FooterViewHolder) {
            ItemData.ReactionsPosition position = (ItemData.ReactionsPosition) view;
            bindFooter((FooterViewHolder) serverItem, position);
        } else if (serverItem instanceof CheckboxViewHolder) {
            ItemData.ReactionsPosition position = (ItemData.ReactionsPosition) view;
            bindCheckbox((CheckboxViewHolder) serverItem, position);
        } else if (serverItem instanceof ChatFragment) {
            ItemData.ReactionsPosition position = (ItemData.ReactionsPosition) view;
            bindChat((ChatFragment) serverItem, position);
        } else if (serverItem instanceof GiphyAttachmentViewHolder) {
            ItemData.ReactionsPosition position = (ItemData.ReactionsPosition) view;
            bindGiphyAttachment((GiphyAttachmentViewHolder) serverItem, position);
        } else if (serverItem instanceof ImageViewHolder) {
            ItemData.ReactionsPosition position = (ItemData.ReactionsPosition) view;
            bindImage((ImageViewHolder) serverItem, position);
        } else if (serverItem instanceof ProgressViewHolder) {
            ItemData.ReactionsPosition position = (ItemData.ReactionsPosition) view;
            bindProgress((ProgressViewHolder) serverItem, position);
        } else if (serverItem instanceof UnknownViewHolder) {
        }
        Unit unit = Unit.INSTANCE;
    }

    /**
     * The only hook with a default body: it checks its arguments and does nothing else. Subclasses
     * may override it, while every other hook must be implemented.
     */
    public void bindHeader(HeaderViewHolder headerViewHolder, ItemData.ReactionsPosition data) {
        Intrinsics.checkNotNullParameter(headerViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(data, "data");
    }

    /**
     * Each abstract hook receives the same ReactionsPosition data, already cast, together with its
     * own holder type.
     */
    public abstract void bindFooter(FooterViewHolder footerViewHolder, ItemData.ReactionsPosition data);

    public abstract void bindImage(ImageViewHolder imageViewHolder, ItemData.ReactionsPosition data);

    public abstract void bindGiphyAttachment(GiphyAttachmentViewHolder giphyAttachmentViewHolder, ItemData.ReactionsPosition data);

    public abstract void bindChat(ChatFragment chatFragment, ItemData.ReactionsPosition data);

    public abstract void bindCheckbox(CheckboxViewHolder checkboxViewHolder, ItemData.ReactionsPosition data);

    public abstract void bindProgress(ProgressViewHolder progressViewHolder, ItemData.ReactionsPosition data);

    public abstract void bindItem(ItemViewHolder itemViewHolder, ItemData.ReactionsPosition data);
}
