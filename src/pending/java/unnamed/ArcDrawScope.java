/*
 * Draw lambda for an animated circular progress arc. Each call reads four animated values and
 * draws one arc on the canvas with the captured color and brush, inset so that the stroke fits
 * inside the canvas.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcDrawScope extends LambdaBase implements Function1 {
    public final ValueHolder3<Integer> $rotation;
    public final ValueHolder3<Float> $startValue;
    public final ValueHolder3<Float> $endValue;
    public final ValueHolder3<Float> $offsetValue;
    public final float $strokeWidth;
    public final long $color;
    public final StrokeStyle $brush;

    public ArcDrawScope(RepeatingTransition.AnimationState $rotation2, RepeatingTransition.AnimationState $startValue2, RepeatingTransition.AnimationState $endValue2, RepeatingTransition.AnimationState $offsetValue2, float $strokeWidth2, long $color2, StrokeStyle $brush2) {
        super(1);
        this.$rotation = $rotation2;
        this.$startValue = $startValue2;
        this.$endValue = $endValue2;
        this.$offsetValue = $offsetValue2;
        this.$strokeWidth = $strokeWidth2;
        this.$color = $color2;
        this.$brush = $brush2;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope $this$Canvas = (DrawScope) o;
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // Scales the rotation value by 216 and wraps it into 0 to 360. For example, rotation 2
        // gives 432 % 360 = 72.
        float startAngle2 = (((Number) this.$rotation.getValue()).floatValue() * 216.0f) % 360.0f;
        // The sweep is the absolute gap between start and end, so their order does not matter. For
        // example, start 10 and end 40 give 30.
        float sweep2 = Math.abs(((Number) this.$startValue.getValue()).floatValue() - ((Number) this.$endValue.getValue()).floatValue());
        // For example, offset 10, wrapped rotation 72 and end 30 give 10 + (72 - 90) + 30 = 22
        // degrees.
        float startAngle = (((Number) this.$offsetValue.getValue()).floatValue() + (startAngle2 + -90.0f)) + ((Number) this.$endValue.getValue()).floatValue();
        // stroke width over the radius, converted from radians to degrees and halved
        float angleOffset = (this.$strokeWidth / (ProgressIndicatorSizes.circularDiameter / ((float) 2))) * ((float) 57.29578f) / ((float) 2);
        // A minimum of 0.1 keeps the sweep above zero when start and end are equal.
        float sweep22 = Math.max(sweep2, 0.1f);
        float offset = this.$brush.width / ((float) 2);
        // For a 100 by 80 canvas and a brush width of 8, the offset is 4 and the arc square is 80
        // - 8 = 72 on each side.
        float size = SizeUtils.minDimension($this$Canvas.h()) - ((float) 2) * offset;
        long topLeft = PointPacker.pack(offset, offset);
        // The arc start is pushed forward by angleOffset, so it begins half the stroke width's
        // angle past startAngle.
        $this$Canvas.K(this.$color, startAngle + angleOffset, sweep22, topLeft, LayoutHelper.packFloats(size, size), 1.0f, this.$brush, null, 3);
        return Unit.INSTANCE;
    }
}
