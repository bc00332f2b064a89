/*
 * Lets a measurable build its measured layout result. The default layout method wraps the size,
 * the alignment lines, the measurable itself and the placement block into a LayoutResult. The
 * static helper supplies an empty alignment-line map.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LayoutMeasurable extends LayoutDirectionProvider {
    /**
     * For callers that have no alignment lines to report.
     */
    public static MeasuredLayout layoutDefault(final LayoutMeasurable measurable, int width, int height, Function1 placementBlock) {
        return measurable.layout(width, height, MapMerger.emptyMap(), placementBlock);
    }

    /**
     * Creates a result of the given size that runs placementBlock when its children are placed.
     */
    default MeasuredLayout layout(final int width, final int height, final Map<AlignmentLineKey, Integer> alignmentLines, final Function1<? super Placement.Scope, Unit> placementBlock) {
        NullChecks.checkParameter(alignmentLines, "alignmentLines");
        NullChecks.checkParameter(placementBlock, "placementBlock");
        return new LayoutResult(width, height, alignmentLines, this, placementBlock);
    }
}
