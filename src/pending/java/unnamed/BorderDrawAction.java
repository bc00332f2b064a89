/*
 * A draw-with-content callback. It draws the node's own content first, then a horizontal line
 * across its full width at the bottom edge, in the style's color and radius dp thick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderDrawAction extends LambdaBase implements Function1 {
    public BorderDrawAction(float f, LineStyle lineStyle) {
        super(1);
        this.radius = f;
        this.style = lineStyle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object get) {
        ContentDrawScope drawWithContent = (ContentDrawScope) get;
        Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
        drawWithContent.drawContent();
        float f = this.radius;
        if (!Dp.a(f, 0.0f)) {
            // Converts the dp value to pixels. The line's centre sits half a stroke above the
            // bottom, so the stroke stays inside the bounds. For example, 2 dp at density 3 gives
            // a 6 px stroke centred at y = 97 for a height of 100.
            float density = drawWithContent.getDensity() * f;
            float spacingVertical = SizeUtils.getHeight(drawWithContent.h()) - (density / 2);
            DrawScope.l0(drawWithContent, this.style.color, OffsetKt.c(0.0f, spacingVertical), OffsetKt.c(SizeUtils.getWidth(drawWithContent.h()), spacingVertical), density, 0.0f, 496);
        }
        return Unit.INSTANCE;
    }

    public final float radius;

    public final LineStyle style;
}
