/*
 * An immutable value holding a carousel cell's attachment list and three color ints, with
 * equality, hashing and a readable string built from all four fields. The no-argument constructor
 * goes through the int constructor, which supplies an empty list and zero for every color.
 */
package unnamed;

import java.util.List;

public final class ArticleAttachmentCarouselCellState {
    public final List<ArticleAttachmentItem> attachmentListData;
    public final int textColor;
    public final int navigationButtonBackgroundColor;
    public final int focusedStateBorderColor;

    public ArticleAttachmentCarouselCellState() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality compares the list first and then each color in declaration order; hashCode uses
        // the same four fields, so equal states hash alike.
        if (this == o) return true;
        if (!(o instanceof ArticleAttachmentCarouselCellState)) return false;
        ArticleAttachmentCarouselCellState other = (ArticleAttachmentCarouselCellState) o;
        List other1 = other.attachmentListData;
        if (!Intrinsics.areEqual(this.attachmentListData, other1)) return false;
        if (this.textColor != other.textColor) return false;
        if (this.navigationButtonBackgroundColor != other.navigationButtonBackgroundColor) return false;
        return this.focusedStateBorderColor == other.focusedStateBorderColor;
    }

    @Override
    public final int hashCode() {
        // The list's hash is scaled by 31 before IntHashHelper folds in the first two colors, and
        // the border color's hash is added last without scaling.
        int result = attachmentListData.hashCode() * 31;
        int result2 = IntHashHelper.combine(this.textColor, result, 31);
        int result3 = IntHashHelper.combine(this.navigationButtonBackgroundColor, result2, 31);
        return Integer.hashCode(this.focusedStateBorderColor) + result3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ArticleAttachmentCarouselCellState(attachmentListData=").append(this.attachmentListData).append(", textColor=").append(this.textColor).append(", navigationButtonBackgroundColor=").append(this.navigationButtonBackgroundColor).append(", focusedStateBorderColor=");
        // The last field and the closing parenthesis are handed to StringBuilderUtil.finish
        // together with the builder.
        return StringBuilderUtil.finish(builder, this.focusedStateBorderColor, ")");
    }
        public ArticleAttachmentCarouselCellState(List<ArticleAttachmentItem> attachmentListData, int textColor, int navigationButtonBackgroundColor, int focusedStateBorderColor) {
        // The list must not be null: it is checked here, and hashCode calls its hashCode with no
        // null guard.
        Intrinsics.checkNotNullParameter(attachmentListData, "attachmentListData");
        this.attachmentListData = attachmentListData;
        this.textColor = textColor;
        this.navigationButtonBackgroundColor = navigationButtonBackgroundColor;
        this.focusedStateBorderColor = focusedStateBorderColor;
    }

    // Default-arguments constructor; the int argument is not used.
    public ArticleAttachmentCarouselCellState(int i) {
        // The default state is an empty attachment list with 0 for the text, button background and
        // border colors.
        this((List) EmptyList.INSTANCE, 0, 0, 0);
    }
}
