/*
 * Casts the five generic arguments to total size, child sizes, layout direction, density and an
 * output position array. It then lets the row arrangement fill in the positions.
 */
package unnamed;

import kotlin.Unit;

/**
 * Exposes a row arrangement as a five-argument function.
 */
public final class MeasureDelegate extends LambdaBase implements QuintFunction
{
    public final Arrangements.RowArrangement arrangement;

    public MeasureDelegate(Arrangements.RowArrangement arrangement) {
        super(5);
        this.arrangement = arrangement;
    }

    @Override
    public final Object invoke(Object totalSizeArg, Object sizesArg, Object directionArg, Object densityArg, Object positionsArg) {
        int totalSize = ((Number) totalSizeArg).intValue();
        int[] sizes = (int[]) sizesArg;
        Direction layoutDirection = (Direction) directionArg;
        ScreenDensity density = (ScreenDensity) densityArg;
        int[] outPositions = (int[]) positionsArg;
        NullChecks.checkParameter(sizes, "size");
        NullChecks.checkParameter(layoutDirection, "layoutDirection");
        NullChecks.checkParameter(density, "density");
        // The arrange call takes its arguments in a different order from invoke, with density and
        // direction ahead of sizes, and its results land in outPositions rather than in the return
        // value.
        arrangement.arrange(totalSize, density, layoutDirection, sizes, outPositions);
        return Unit.INSTANCE;
    }
}
