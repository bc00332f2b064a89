/*
 * Holds a finished measurement (width, height and alignment lines) and replays the placement block
 * when children are placed. placeChildren temporarily overwrites the static placement state in
 * Placement.Scope with this result's width and the measurable's layout direction. It then runs the
 * block against the shared scope and puts the earlier values back, so the parent's width,
 * direction and coordinates are unchanged once it returns.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutResult implements MeasuredLayout
{
    public final Map<AlignmentLineKey, Integer> alignmentLines;
    /**
     * Set from the same constructor argument as width; placeChildren reads this copy as the parent
     * width while the block runs.
     */
    public final int capturedWidth;
    public final int height;
    public final LayoutMeasurable measurable;
    public final Function1<Placement.Scope, Unit> placementBlock;
    public final int width;
    
    public LayoutResult(final int capturedWidth, final int height, final Map<AlignmentLineKey, Integer> alignmentLines, final LayoutMeasurable measurable, final Function1<? super Placement.Scope, Unit> placementBlock) {
        this.capturedWidth = capturedWidth;
        this.measurable = measurable;
        this.placementBlock = (Function1<Placement.Scope, Unit>)placementBlock;
        this.width = capturedWidth;
        this.height = height;
        this.alignmentLines = alignmentLines;
    }
    
    @Override
    public final Map<AlignmentLineKey, Integer> alignmentLines() {
        return this.alignmentLines;
    }
    
    @Override
    public final int getHeight() {
        return this.height;
    }
    
    @Override
    public final int getWidth() {
        return this.width;
    }
    
    @Override
    public final void placeChildren() {
        final Placement.Scope.Shared scope = Placement.Scope.shared;
        final LayoutDirectionProvider provider = this.measurable;
        final Direction layoutDirection = provider.getLayoutDirection();
        AlignmentAwarePlaceable placeable;
        // Only an AlignmentAwarePlaceable measurable carries an alignment-placing flag to
        // configure and later restore; for any other measurable, null is passed and nothing is
        // restored.
        if (provider instanceof AlignmentAwarePlaceable) {
            placeable = (AlignmentAwarePlaceable)provider;
        }
        else {
            placeable = null;
        }
        // Save the shared placement state, run the block, then restore it
        final Coordinates previousCoordinates = Placement.Scope.coordinates;
        final int previousWidth = Placement.Scope.parentWidth;
        final Direction previousLayoutDirection = Placement.Scope.parentLayoutDirection;
        Placement.Scope.parentWidth = this.capturedWidth;
        Placement.Scope.parentLayoutDirection = layoutDirection;
        // The returned flag is written back onto the placeable once the block finishes.
        final boolean wasPlacingForAlignment = Placement.Scope.Shared.configureForAlignment(scope, placeable);
        this.placementBlock.invoke(scope);
        if (placeable != null) {
            placeable.placingForAlignment = wasPlacingForAlignment;
        }
        Placement.Scope.parentWidth = previousWidth;
        Placement.Scope.parentLayoutDirection = previousLayoutDirection;
        Placement.Scope.coordinates = previousCoordinates;
    }
}
