/*
 * Records the largest width or height seen for each edge of an EdgeSizes as nodes are laid out.
 * The alignment's two biases pick the edge, and the node's size is compared with the value in that
 * edge's MutableValue, raising it when larger and never lowering it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConstraintBoundsUpdater extends LambdaBase implements Function1 {
    public final EdgeSizes $bounds;
    public final ContentAlignment $constraint;

    public ConstraintBoundsUpdater(BiasedAlignment target, EdgeSizes bounds) {
        super(1);
        this.$constraint = target;
        this.$bounds = bounds;
    }

    @Override
    public final Object invoke(Object obj) {
        NodeCoordinates coords = (NodeCoordinates) obj;
        Intrinsics.checkNotNullParameter(coords, "it");
        ContentAlignment constraint = this.$constraint;
        if (constraint instanceof BiasedAlignment) {
            float x = ((BiasedAlignment) constraint).horizontalBias;
            float y = ((BiasedAlignment) constraint).verticalBias;
            EdgeSizes bounds = this.$bounds;
            // Center-start alignment only; a corner such as (-1, -1) fails both width tests and
            // falls through to the top-height branch.
            if (x == -1.0F && y == 0.0F) {
                // getSize is read with width in the high 32 bits and height in the low 32; e.g.
                // width 120 and height 40 pack as (120 << 32) | 40, so the shift yields 120.
                int width = (int) (coords.getSize() >> 32);
                MutableValue sizeState = bounds.startWidth;
                if (((Number) sizeState.getValue()).intValue() < width) {
                    sizeState.setValue(width);
                }
            } else if (x == 1.0F && y == 0.0F) {
                int width2 = (int) (coords.getSize() >> 32);
                MutableValue sizeState2 = bounds.endWidth;
                if (((Number) sizeState2.getValue()).intValue() < width2) {
                    sizeState2.setValue(width2);
                }
            } else if (y == -1.0F) {
                int height = (int) (coords.getSize() & 4294967295L);
                MutableValue sizeState3 = bounds.topHeight;
                if (((Number) sizeState3.getValue()).intValue() < height) {
                    sizeState3.setValue(height);
                }
            } else if (y == 1.0F) {
                int height2 = (int) (coords.getSize() & 4294967295L);
                MutableValue sizeState4 = bounds.bottomHeight;
                if (((Number) sizeState4.getValue()).intValue() < height2) {
                    sizeState4.setValue(height2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
