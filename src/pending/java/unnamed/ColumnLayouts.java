/*
 * Builds measure policies for vertical column layouts. A static default policy covers the top
 * arrangement combined with start alignment. rememberColumnPolicy returns that default for this
 * pair. For any other pair it builds a policy from the arrangement's spacing and the alignment,
 * and caches it in the composer's remembered slot until either argument changes. Each start group
 * call is paired with an end call so the composer's group structure stays balanced.
 */
package unnamed;

import kotlin.Unit;

public final class ColumnLayouts {

    /**
     * Shared policy for top arrangement and start alignment: zero spacing, children positioned by
     * ColumnPlacer.
     */
    public static final RowColumnMeasurePolicy defaultColumnPolicy;

    static {
        LayoutOrientation vertical = LayoutOrientation.Vertical;
        Arrangements.HorizontalArrangement startArrangement = Arrangements.start;
        int alignmentCode = CrossAxisAlignment.code;
        BiasAlignments.HorizontalBias column = Alignments.Defaults.start;
        CrossAxisAlignment.HorizontalCross columnDecoration = new CrossAxisAlignment.HorizontalCross(column);
        defaultColumnPolicy = RowColumnPolicies.create(vertical, ColumnPlacer.INSTANCE, (float) 0, columnDecoration);
    }

    /**
     * Must run inside composition, because it opens and closes replaceable groups on the given
     * composer.
     */
    public static final MeasurePolicy rememberColumnPolicy(final Arrangements.VerticalArrangement verticalArrangement, final Alignments.HorizontalAlignment horizontalAlignment, ComposerScope composer) {
        Intrinsics.checkNotNullParameter(verticalArrangement, "verticalArrangement");
        composer.startReplaceableGroup(1089876336);
        MeasurePolicy policy;
        // Fast path: the default pair reuses the static policy and touches no remembered slot.
        if (Intrinsics.areEqual(verticalArrangement, Arrangements.top) && Intrinsics.areEqual(horizontalAlignment, Alignments.Defaults.start)) {
            policy = ColumnLayouts.defaultColumnPolicy;
        } else {
            composer.startReplaceableGroup(511388516);
            // Uses | rather than || so changed is called for both arguments every time.
            boolean changed = composer.changed(verticalArrangement) | composer.changed(horizontalAlignment);
            Object cached = composer.rememberedValue();
            // Rebuilds when either argument changed or nothing has been remembered yet, as on
            // first composition.
            if (changed || cached == ComposerScope.Defaults.EMPTY) {
                LayoutOrientation vertical = LayoutOrientation.Vertical;
                float spacing = verticalArrangement.getSpacing();
                int alignmentCode = CrossAxisAlignment.code;
                CrossAxisAlignment.HorizontalCross columnDecoration = new CrossAxisAlignment.HorizontalCross(horizontalAlignment);
                cached = RowColumnPolicies.create(vertical, new ColumnSizer(verticalArrangement), spacing, columnDecoration);
                composer.updateRememberedValue(cached);
            }
            composer.endReplaceableGroup();
            policy = (MeasurePolicy) cached;
        }
        composer.endReplaceableGroup();
        return policy;
    }

    /**
     * Placement function for the default policy; it ignores layout direction and lets the top
     * arrangement fill outPositions from the child sizes.
     */
    public static final class ColumnPlacer extends Lambda implements FiveArgFunction {
        public static final ColumnLayouts.ColumnPlacer INSTANCE = new ColumnLayouts.ColumnPlacer(5);

        public ColumnPlacer(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object totalSizeArg, Object sizesArg, Object directionArg, Object densityArg, Object positionsArg) {
            int totalSize = ((Number) totalSizeArg).intValue();
            int[] sizes = (int[]) sizesArg;
            LayoutDirection layoutDirection = (LayoutDirection) directionArg;
            Density density = (Density) densityArg;
            int[] outPositions = (int[]) positionsArg;
            Intrinsics.checkNotNullParameter(sizes, "size");
            Intrinsics.checkNotNullParameter(layoutDirection, "<anonymous parameter 2>");
            Intrinsics.checkNotNullParameter(density, "density");
            // The arrangement writes into the caller's outPositions array; the return value is
            // only Unit.
            Arrangements.top.arrange(density, totalSize, sizes, outPositions);
            return Unit.INSTANCE;
        }
    }


}
