/*
 * Supplies measure policies for horizontal rows. A shared policy for start arrangement with
 * vertical centering and zero spacing is built once at class load. rememberHorizontalMeasurePolicy
 * returns that policy for exactly this combination. For any other arrangement or alignment it
 * builds a policy and remembers it in the composition, so it is rebuilt only when either input
 * changes.
 */
package unnamed;

import kotlin.Unit;

public final class RowMeasurePolicies {

    public static final RowColumnMeasurePolicy horizontalMeasurePolicy;

    static {
        Orientation orientation = Orientation.Horizontal;
        BiasAlignment.Vertical centerVertically = ((Alignment.Companion) null).CenterVertically;
        CrossAxisAlignment.VerticalCrossAxisAlignment crossAxisAlignment = new CrossAxisAlignment.VerticalCrossAxisAlignment(centerVertically);
        horizontalMeasurePolicy = RowColumnMeasurePolicies.rowColumnMeasurePolicy(orientation, HorizontalPlacement.INSTANCE, 0, crossAxisAlignment);
    }

    /**
     * Places children with Arrangement.Start, writing each child's position into the positions
     * array from the sizes array and the total size.
     */
    public static final class HorizontalPlacement extends Lambda implements Function5 {
        public static final HorizontalPlacement INSTANCE = new HorizontalPlacement(5);

        public HorizontalPlacement(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object v14, Object any, Object layoutDirection, Object density, Object any2) {
            int totalSize = ((Number) v14).intValue();
            int[] iArr = (int[]) any;
            LayoutDirection layoutDirection2 = (LayoutDirection) layoutDirection;
            Density density2 = (Density) density;
            int[] positions = (int[]) any2;
            Intrinsics.checkNotNullParameter(iArr, "size");
            Intrinsics.checkNotNullParameter(layoutDirection2, "layoutDirection");
            Intrinsics.checkNotNullParameter(density2, "density");
            Arrangement.Start.arrange(totalSize, density2, layoutDirection2, iArr, positions);
            return Unit.INSTANCE;
        }
    }

    public static final MeasurePolicy rememberHorizontalMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        Intrinsics.checkNotNullParameter(horizontalArrangement, "horizontalArrangement");

        composer.startReplaceableGroup(-837807694);
        MeasurePolicy measurePolicy;

        // The default pair skips the remember group entirely and reuses the static policy.
        if (Intrinsics.areEqual(horizontalArrangement, Arrangement.Start) && Intrinsics.areEqual(verticalAlignment, ((Alignment.Companion) null).CenterVertically)) {
            measurePolicy = horizontalMeasurePolicy;
        } else {
            composer.startReplaceableGroup(511388516);

            // The non-short-circuit | makes both changed calls run every time, so each input is
            // checked whenever this branch runs.
            boolean changed = composer.changed(horizontalArrangement) | composer.changed(verticalAlignment);
            Object rememberedValue = composer.rememberedValue();
            // Empty means nothing has been remembered yet, as on the first composition.
            if (changed || rememberedValue == Composer.Companion.Empty) {
                Orientation orientation = Orientation.Horizontal;
                float spacing = horizontalArrangement.getSpacing();
                rememberedValue = RowColumnMeasurePolicies.rowColumnMeasurePolicy(orientation, new RowMeasurePolicyPlacement(horizontalArrangement), spacing, new CrossAxisAlignment.VerticalCrossAxisAlignment(verticalAlignment));
                composer.updateRememberedValue(rememberedValue);
            }

            composer.endReplaceableGroup();
            measurePolicy = (MeasurePolicy) rememberedValue;
        }

        // Closes the outer group on both paths so the start and end calls stay balanced.
        composer.endReplaceableGroup();
        return measurePolicy;
    }
}
