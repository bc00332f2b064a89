/*
 * Measures through a subcomposition state after copying the measure scope's layout direction,
 * density and font scale into the state's scope. On the direct path it runs measureBlock from
 * index 0 and records state.currentIndex afterwards. It then wraps the result so that placement
 * resumes counting from that index and finally calls disposeFrom with the index placement ended
 * on. Otherwise the state's intermediate measure handles the call.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class MeasurePolicyNode extends androidx.compose.ui.node.e.e_2 {
    public final SubcompositionState state;
    public final Function2<SubcomposeMeasureScope, Constraints, MeasureResult> measureBlock;

    public MeasurePolicyNode(final SubcompositionState state, final Function2<? super SubcomposeMeasureScope, ? super Constraints, ? extends MeasureResult> measureBlock, final String name) {
        super(name);
        this.state = state;
        this.measureBlock = (Function2<SubcomposeMeasureScope, Constraints, MeasureResult>)measureBlock;
    }

    @Override
    public final MeasureResult a(final MeasureScope measureScope, final List<? extends Measurable> measurables, final long n) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        Intrinsics.checkNotNullParameter(measurables, "measurables");

        final SubcompositionState state = this.state;
        final SubcompositionState.Scope scope = state.scope;
        final LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        Intrinsics.checkNotNullParameter(layoutDirection, "<set-?>");
        scope.layoutDirection = layoutDirection;
        state.scope.density = measureScope.getDensity();
        state.scope.fontScale = measureScope.getFontScale();
        final androidx.compose.ui.node.e root = state.root;
        final androidx.compose.ui.node.e.d layoutState = root.A.b_3;
        // Outside of a measure or layout pass of a lookahead root, measure directly with the block.
        if (layoutState != androidx.compose.ui.node.e.d.Measuring && layoutState != androidx.compose.ui.node.e.d.LayingOut
                || root.c == null) {
            // Resetting to 0 lets measureBlock advance currentIndex from the start on every
            // measure pass.
            state.currentIndex = 0;
            final MeasureResult result = this.measureBlock.invoke(state.scope, new Constraints(n));
            // Index reached by measuring; placement resumes from here.
            final int n2 = state.currentIndex;
            result.getWidth();
            result.getHeight();
            return new MeasureResult() {
                @Override
                public final Map<AlignmentLine, Integer> getAlignmentLines() {
                    return result.getAlignmentLines();
                }

                @Override
                public final void placeChildren() {
                    // Restores the post-measure index before placing. For example, if measuring
                    // reached 3 and placing advanced two more, disposeFrom receives 5.
                    state.currentIndex = n2;
                    result.placeChildren();
                    state.disposeFrom(state.currentIndex);
                }

                @Override
                public final int getHeight() {
                    return result.getHeight();
                }

                @Override
                public final int getWidth() {
                    return result.getWidth();
                }
            };
        }
        // The intermediate measure gets intermediateScope and the same constraints, and no index
        // bookkeeping is done here.
        return state.intermediateMeasure.invoke(state.intermediateScope, new Constraints(n));
    }
}
