/*
 * Layout modifier for content that scrolls horizontally: measure lets the content grow wider than
 * the constraints when needed, reports a width clamped to the maximum, and leaves placement and
 * scrolling to HorizontalScrollLayoutAction. Equality and hashing cover all four fields, so two
 * modifiers with the same scroller position, cursor offset, transformed text and provider compare
 * equal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HorizontalScrollModifier implements ModifierNode {
    public final SplitPanelState scrollerPosition;
    public final int cursorOffset;
    public final VisualTransformResult transformedText;
    public final Function0<ChannelInfo2> textLayoutResultProvider;

    public HorizontalScrollModifier(SplitPanelState splitPanelState, int i, VisualTransformResult visualTransformResult, LayoutResultProvider layoutResultProvider) {
        this.scrollerPosition = splitPanelState;
        this.cursorOffset = i;
        this.transformedText = visualTransformResult;
        this.textLayoutResultProvider = layoutResultProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScrollModifier)) {
            return false;
        }
        HorizontalScrollModifier other = (HorizontalScrollModifier) obj;
        if (!Intrinsics.a(this.scrollerPosition, other.scrollerPosition)) {
            return false;
        }
        if (this.cursorOffset != other.cursorOffset) {
            return false;
        }
        if (!Intrinsics.a(this.transformedText, other.transformedText)) {
            return false;
        }
        if (!Intrinsics.a(this.textLayoutResultProvider, other.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds scrollerPosition, cursorOffset, transformedText and the provider together with
        // factor 31, matching the fields that equals compares.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + IntHashHelper.mixHash(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final MeasureOutcome measure(LayoutMeasurable scope, MeasurableItem measurable, long j) {
        Intrinsics.f(scope, "$this$measure");
        // When the content's max intrinsic width at the maximum height is already below the
        // maximum width, the given constraints are used; otherwise a copy with Integer.MAX_VALUE
        // as a bound lets the content measure at its full width.
        ContentScope placeable = measurable.measureWith(measurable.maxIntrinsicWidthAt(ConstraintsOps.maxHeight(j)) < ConstraintsOps.maxWidth(j) ? j : ConstraintsOps.copy$default(j, 0, Integer.MAX_VALUE, 0, 0, 13));
        // E.g. content 500 wide under a maximum of 300 gives a layout 300 wide; the 200 left over
        // is reached by scrolling.
        int min = Math.min(placeable.width, ConstraintsOps.maxWidth(j));
        return LayoutMeasurable.layoutDefault(scope, min, placeable.height, new HorizontalScrollLayoutAction(scope, this, placeable, min));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HorizontalScrollLayoutModifier(scrollerPosition=");
        sb.append(this.scrollerPosition);
        sb.append(", cursorOffset=");
        sb.append(this.cursorOffset);
        sb.append(", transformedText=");
        sb.append(this.transformedText);
        sb.append(", textLayoutResultProvider=");
        sb.append(this.textLayoutResultProvider);
        sb.append(')');
        return sb.toString();
    }
}
