/*
 * A layout modifier node that measures its single child with the incoming constraints and reports
 * the child's own size. During placement it asks offsetBlock for an offset and places the child
 * there, either relatively or in its own layer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetLayoutModifier extends androidx.compose.ui.e.c implements ko5 {
    public Function1<? super mw2, PackedOffset> offsetBlock;
    public boolean placeAtOffset;

    @Override
    public final LayoutResult e(final LayoutMeasurable $this$measure, MeasurableChild measurable, long constraints) {
        g65.f($this$measure, "$this$measure");
        final LayoutPiece placeable = measurable.measure(constraints);

        // Places the measured child at the packed x/y offset returned by offsetBlock
        final class PlaceAtOffset extends LambdaBase implements Function1 {
            public PlaceAtOffset() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                LayoutPiece.Placer $this$layout = (LayoutPiece.Placer) o;
                g65.f($this$layout, "$this$layout");

                // The offset is packed into a long, with x in the high 32 bits and y in the low 32
                // bits; for example, (3L << 32) | 7 places the child at x=3, y=7.
                long offset = OffsetLayoutModifier.this.offsetBlock.invoke($this$measure).value;
                // When placeAtOffset is true the child is placed with placeRelative; otherwise it
                // is placed in a layer with a null layer block.
                if (OffsetLayoutModifier.this.placeAtOffset) {
                    LayoutPiece.Placer.placeRelative($this$layout, placeable, (int) (offset >> 32), (int) (offset & 4294967295L));
                } else {
                    LayoutPiece.Placer.placeWithLayer($this$layout, placeable, (int) (offset >> 32), (int) (offset & 4294967295L), null, 12);
                }
                return Unit.INSTANCE;
            }
        }

        // The layout takes the child's width and height, so the offset moves the content without
        // changing the reported size.
        return LayoutMeasurable.layoutDefault($this$measure, placeable.width, placeable.height, new PlaceAtOffset());
    }

    public OffsetLayoutModifier() {
        super();
        if (true) {
            throw null;
        }
    }

    public OffsetLayoutModifier(int i) {}
}
