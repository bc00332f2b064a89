/*
 * Positions two Guidelines in each kind of list item so the item's content spans a width set by
 * MessageListViewStyle. Every bind override checks its arguments, takes marginStart and marginEnd
 * from the holder's binding and hands them to setGuidelinePercents. That method picks the percents
 * from whether the reactions position is the user's own. A layout rule change therefore touches
 * only setGuidelinePercents, since the eight overrides differ only in holder and binding types.
 */
package unnamed;

import androidx.constraintlayout.widget.Guideline;

public final class MarginGuidelineBinder extends ViewHolderBinder {
    /**
     * Supplies messageMaxWidthFactorMine and messageMaxWidthFactorTheirs, the fractions of row
     * width an item may take.
     */
    public final MessageListViewStyle style;

    public MarginGuidelineBinder(final MessageListViewStyle style) {
        super();
        Intrinsics.checkNotNullParameter((Object)style, "style");
        this.style = style;
    }

    /**
     * Own items are pushed to the end and other items to the start, each limited by its side's
     * width factor. Row width is measured in percent, from 0 at the start to 1 at the end.
     */
    public final void setGuidelinePercents(final Guideline guideline, final Guideline guideline2, final ItemData.ReactionsPosition reactionsPosition) {
        final boolean isMine = reactionsPosition.isMine;
        final boolean notMine = !isMine;
        final MessageListViewStyle style = this.style;
        // Inside this branch notMine is false, so the inner choice always takes the mine factor.
        // Own items start at 1 - messageMaxWidthFactorMine, for example 0.25 for a factor of 0.75,
        // while others start at 0.
        final float startPercent = !notMine ? 0.0f + (1 - (notMine ? style.messageMaxWidthFactorTheirs : style.messageMaxWidthFactorMine)) : 0.0f;
        final boolean notMineForEnd = !isMine;
        // Only the theirs factor can apply here. Others end at 0.97 - (1 -
        // messageMaxWidthFactorTheirs), for example 0.72 for 0.75, while own items end at 0.97,
        // giving them a span of their factor minus 0.03.
        final float endPercent = notMineForEnd ? 0.97f - (1 - (notMineForEnd ? style.messageMaxWidthFactorTheirs : style.messageMaxWidthFactorMine)) : 0.97f;
        // The first guideline always gets the start percent and the second the end percent, so
        // callers must pass marginStart before marginEnd.
        guideline.setGuidelinePercent(startPercent);
        guideline2.setGuidelinePercent(endPercent);
    }

    @Override
    public final void bindHeader(final HeaderViewHolder headerViewHolder, final ItemData.ReactionsPosition reactionsPosition) {
        // A null holder or data throws before any guideline changes.
        Intrinsics.checkNotNullParameter((Object)headerViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter((Object)reactionsPosition, "data");
        final HeaderItemBinding binding = headerViewHolder.binding;
        final Guideline marginStart = binding.marginStart;
        // Fails fast, naming the field, if the binding's marginStart is null.
        Intrinsics.checkNotNullExpressionValue((Object)marginStart, "marginStart");
        final Guideline marginEnd = binding.marginEnd;
        Intrinsics.checkNotNullExpressionValue((Object)marginEnd, "marginEnd");
        // Headers get the same percents as every other item type for a given position, so all item
        // kinds share one horizontal span.
        this.setGuidelinePercents(marginStart, marginEnd, reactionsPosition);
    }

    @Override
    public final void bindProgress(final ProgressViewHolder progressViewHolder, final ItemData.ReactionsPosition reactionsPosition) {
        Intrinsics.checkNotNullParameter((Object)progressViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter((Object)reactionsPosition, "data");
        final ProgressItemBinding binding = progressViewHolder.binding;
        final Guideline marginStart = binding.marginStart;
        Intrinsics.checkNotNullExpressionValue((Object)marginStart, "marginStart");
        final Guideline marginEnd = binding.marginEnd;
        Intrinsics.checkNotNullExpressionValue((Object)marginEnd, "marginEnd");
        this.setGuidelinePercents(marginStart, marginEnd, reactionsPosition);
    }

    @Override
    public final void bindGiphyAttachment(final GiphyAttachmentViewHolder giphyAttachmentViewHolder, final ItemData.ReactionsPosition reactionsPosition) {
        Intrinsics.checkNotNullParameter((Object)giphyAttachmentViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter((Object)reactionsPosition, "data");
        final GiphyAttachmentItemBinding binding = giphyAttachmentViewHolder.binding;
        final Guideline marginStart = binding.marginStart;
        Intrinsics.checkNotNullExpressionValue((Object)marginStart, "marginStart");
        final Guideline marginEnd = binding.marginEnd;
        Intrinsics.checkNotNullExpressionValue((Object)marginEnd, "marginEnd");
        this.setGuidelinePercents(marginStart, marginEnd, reactionsPosition);
    }

    @Override
    public final void bindImage(final ImageViewHolder imageViewHolder, final ItemData.ReactionsPosition reactionsPosition) {
        Intrinsics.checkNotNullParameter((Object)imageViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter((Object)reactionsPosition, "data");
        final ImageItemBinding binding = imageViewHolder.binding;
        final Guideline marginStart = binding.marginStart;
        Intrinsics.checkNotNullExpressionValue((Object)marginStart, "marginStart");
        final Guideline marginEnd = binding.marginEnd;
        Intrinsics.checkNotNullExpressionValue((Object)marginEnd, "marginEnd");
        this.setGuidelinePercents(marginStart, marginEnd, reactionsPosition);
    }

    @Override
    public final void bindMessage(final MessageViewHolder messageViewHolder, final ItemData.ReactionsPosition reactionsPosition) {
        Intrinsics.checkNotNullParameter((Object)messageViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter((Object)reactionsPosition, "data");
        final MessageItemBinding binding = messageViewHolder.binding;
        final Guideline marginStart = binding.marginStart;
        Intrinsics.checkNotNullExpressionValue((Object)marginStart, "marginStart");
        final Guideline marginEnd = binding.marginEnd;
        Intrinsics.checkNotNullExpressionValue((Object)marginEnd, "marginEnd");
        this.setGuidelinePercents(marginStart, marginEnd, reactionsPosition);
    }

    @Override
    public final void bindItem(final ItemViewHolder itemViewHolder, final ItemData.ReactionsPosition reactionsPosition) {
        Intrinsics.checkNotNullParameter((Object)itemViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter((Object)reactionsPosition, "data");
        final ItemViewBinding binding = itemViewHolder.binding;
        // These casts throw ClassCastException if this binding's margin fields are not Guidelines.
        final Guideline marginStart = (Guideline)binding.marginStart;
        Intrinsics.checkNotNullExpressionValue((Object)marginStart, "marginStart");
        final Guideline marginEnd = (Guideline)binding.marginEnd;
        Intrinsics.checkNotNullExpressionValue((Object)marginEnd, "marginEnd");
        this.setGuidelinePercents(marginStart, marginEnd, reactionsPosition);
    }

    @Override
    public final void bindCheckbox(final CheckboxViewHolder checkboxViewHolder, final ItemData.ReactionsPosition reactionsPosition) {
        Intrinsics.checkNotNullParameter((Object)checkboxViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter((Object)reactionsPosition, "data");
        final CheckboxItemBinding binding = checkboxViewHolder.binding;
        final Guideline marginStart = binding.marginStart;
        Intrinsics.checkNotNullExpressionValue((Object)marginStart, "marginStart");
        final Guideline marginEnd = binding.marginEnd;
        Intrinsics.checkNotNullExpressionValue((Object)marginEnd, "marginEnd");
        this.setGuidelinePercents(marginStart, marginEnd, reactionsPosition);
    }

    @Override
    public final void bindFooter(final FooterViewHolder footerViewHolder, final ItemData.ReactionsPosition reactionsPosition) {
        Intrinsics.checkNotNullParameter((Object)footerViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter((Object)reactionsPosition, "data");
        final FooterItemBinding binding = footerViewHolder.binding;
        final Guideline marginStart = binding.marginStart;
        Intrinsics.checkNotNullExpressionValue((Object)marginStart, "marginStart");
        final Guideline marginEnd = binding.marginEnd;
        Intrinsics.checkNotNullExpressionValue((Object)marginEnd, "marginEnd");
        this.setGuidelinePercents(marginStart, marginEnd, reactionsPosition);
    }
}
