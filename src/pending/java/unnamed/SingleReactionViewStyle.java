/*
 * Immutable style values for drawing a single reaction bubble: fill and border colours and border
 * widths for own and other messages, total and bubble heights, bubble radius, the Cy, radius and
 * offset values of a large and a small tail bubble, and an orientation. Two instances with the
 * same sixteen values are equal and hash alike. toString lists every field by name.
 */
package unnamed;

public final class SingleReactionViewStyle implements ViewStyle {
    /**
     * Set to 1.5 times dpToPx(1); if that call returned 3, the width would be 4.5.
     */
    public static final float BUBBLE_BORDER_WIDTH = LocalBroadcastHelper.dpToPx(1) * 1.5F;

    public final int bubbleBorderColorMine;
    /**
     * Nullable, unlike bubbleBorderColorMine: null matches only null in equals and adds 0 to
     * hashCode.
     */
    public final Integer bubbleBorderColorTheirs;
    public final int bubbleColorMine;
    public final int bubbleColorTheirs;
    public final float bubbleBorderWidthMine;
    /**
     * Boxed and nullable, unlike bubbleBorderWidthMine; a null value adds 0 to hashCode.
     */
    public final Float bubbleBorderWidthTheirs;
    public final int totalHeight;
    public final int bubbleHeight;
    public final int bubbleRadius;
    public final int largeTailBubbleCy;
    public final int largeTailBubbleRadius;
    public final int largeTailBubbleOffset;
    public final int smallTailBubbleCy;
    public final int smallTailBubbleRadius;
    public final int smallTailBubbleOffset;
    public final int reactionOrientation;

    /**
     * Stores every argument unchanged; no ranges are checked, so zero or negative sizes pass
     * through to the drawing code.
     */
    public SingleReactionViewStyle(int bubbleBorderColorMine, Integer bubbleBorderColorTheirs, int bubbleColorMine, int bubbleColorTheirs, float bubbleBorderWidthMine, Float bubbleBorderWidthTheirs, int totalHeight, int bubbleHeight, int bubbleRadius, int largeTailBubbleCy, int largeTailBubbleRadius, int largeTailBubbleOffset, int smallTailBubbleCy, int smallTailBubbleRadius, int smallTailBubbleOffset, int reactionOrientation) {
        this.bubbleBorderColorMine = bubbleBorderColorMine;
        this.bubbleBorderColorTheirs = bubbleBorderColorTheirs;
        this.bubbleColorMine = bubbleColorMine;
        this.bubbleColorTheirs = bubbleColorTheirs;
        this.bubbleBorderWidthMine = bubbleBorderWidthMine;
        this.bubbleBorderWidthTheirs = bubbleBorderWidthTheirs;
        this.totalHeight = totalHeight;
        this.bubbleHeight = bubbleHeight;
        this.bubbleRadius = bubbleRadius;
        this.largeTailBubbleCy = largeTailBubbleCy;
        this.largeTailBubbleRadius = largeTailBubbleRadius;
        this.largeTailBubbleOffset = largeTailBubbleOffset;
        this.smallTailBubbleCy = smallTailBubbleCy;
        this.smallTailBubbleRadius = smallTailBubbleRadius;
        this.smallTailBubbleOffset = smallTailBubbleOffset;
        this.reactionOrientation = reactionOrientation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleReactionViewStyle)) {
            return false;
        }
        SingleReactionViewStyle singleReactionViewStyle = (SingleReactionViewStyle) obj;
        // Float.compare treats NaN as equal to itself and 0.0f and -0.0f as different, unlike ==.
        // A change to the field list must be made here, in hashCode and in toString together.
        return this.bubbleBorderColorMine == singleReactionViewStyle.bubbleBorderColorMine && NullChecks.areEqual(this.bubbleBorderColorTheirs, singleReactionViewStyle.bubbleBorderColorTheirs) && this.bubbleColorMine == singleReactionViewStyle.bubbleColorMine && this.bubbleColorTheirs == singleReactionViewStyle.bubbleColorTheirs && Float.compare(this.bubbleBorderWidthMine, singleReactionViewStyle.bubbleBorderWidthMine) == 0 && NullChecks.areEqual(this.bubbleBorderWidthTheirs, singleReactionViewStyle.bubbleBorderWidthTheirs) && this.totalHeight == singleReactionViewStyle.totalHeight && this.bubbleHeight == singleReactionViewStyle.bubbleHeight && this.bubbleRadius == singleReactionViewStyle.bubbleRadius && this.largeTailBubbleCy == singleReactionViewStyle.largeTailBubbleCy && this.largeTailBubbleRadius == singleReactionViewStyle.largeTailBubbleRadius && this.largeTailBubbleOffset == singleReactionViewStyle.largeTailBubbleOffset && this.smallTailBubbleCy == singleReactionViewStyle.smallTailBubbleCy && this.smallTailBubbleRadius == singleReactionViewStyle.smallTailBubbleRadius && this.smallTailBubbleOffset == singleReactionViewStyle.smallTailBubbleOffset && this.reactionOrientation == singleReactionViewStyle.reactionOrientation;
    }

    public final int hashCode() {
        int withWidth;
        // Fields are folded in declaration order, each step passing 31 to the mix helpers; for
        // example, bubbleBorderColorMine 1 with a null bubbleBorderColorTheirs gives (1 * 31 + 0)
        // * 31 = 961 before bubbleColorMine is mixed in.
        int hashCode = Integer.hashCode(this.bubbleBorderColorMine) * 31;
        Integer num = this.bubbleBorderColorTheirs;
        int partial = IntHashHelper.mixInt(this.bubbleColorTheirs, IntHashHelper.mixInt(this.bubbleColorMine, (hashCode + (num == null ? 0 : num.hashCode())) * 31, 31), 31);
        withWidth = HashHelper.mixFloat(this.bubbleBorderWidthMine, partial, 31);
        Float f = this.bubbleBorderWidthTheirs;
        // reactionOrientation is added last with no further multiply, and a null
        // bubbleBorderWidthTheirs contributes 0.
        return Integer.hashCode(this.reactionOrientation) + IntHashHelper.mixInt(this.smallTailBubbleOffset, IntHashHelper.mixInt(this.smallTailBubbleRadius, IntHashHelper.mixInt(this.smallTailBubbleCy, IntHashHelper.mixInt(this.largeTailBubbleOffset, IntHashHelper.mixInt(this.largeTailBubbleRadius, IntHashHelper.mixInt(this.largeTailBubbleCy, IntHashHelper.mixInt(this.bubbleRadius, IntHashHelper.mixInt(this.bubbleHeight, IntHashHelper.mixInt(this.totalHeight, (withWidth + (f != null ? f.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Fields appear in declaration order in the form Name(field=value, ...);
        // BuilderStrings.finish receives the orientation value and the closing parenthesis to
        // complete the text.
        StringBuilder sb = new StringBuilder("SingleReactionViewStyle(bubbleBorderColorMine=");
        sb.append(this.bubbleBorderColorMine);
        sb.append(", bubbleBorderColorTheirs=");
        sb.append(this.bubbleBorderColorTheirs);
        sb.append(", bubbleColorMine=");
        sb.append(this.bubbleColorMine);
        sb.append(", bubbleColorTheirs=");
        sb.append(this.bubbleColorTheirs);
        sb.append(", bubbleBorderWidthMine=");
        sb.append(this.bubbleBorderWidthMine);
        sb.append(", bubbleBorderWidthTheirs=");
        sb.append(this.bubbleBorderWidthTheirs);
        sb.append(", totalHeight=");
        sb.append(this.totalHeight);
        sb.append(", bubbleHeight=");
        sb.append(this.bubbleHeight);
        sb.append(", bubbleRadius=");
        sb.append(this.bubbleRadius);
        sb.append(", largeTailBubbleCy=");
        sb.append(this.largeTailBubbleCy);
        sb.append(", largeTailBubbleRadius=");
        sb.append(this.largeTailBubbleRadius);
        sb.append(", largeTailBubbleOffset=");
        sb.append(this.largeTailBubbleOffset);
        sb.append(", smallTailBubbleCy=");
        sb.append(this.smallTailBubbleCy);
        sb.append(", smallTailBubbleRadius=");
        sb.append(this.smallTailBubbleRadius);
        sb.append(", smallTailBubbleOffset=");
        sb.append(this.smallTailBubbleOffset);
        sb.append(", reactionOrientation=");
        return BuilderStrings.finish(sb, this.reactionOrientation, ")");
    }
}
