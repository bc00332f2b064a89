/*
 * Draws the element's content and then, while progress is above zero, draws over it a rounded
 * rectangle filled with a radial gradient centred on that rectangle. The gradient's two stops and
 * colours come from a small table of pairs, which is split into a colour list and an offset list
 * for the brush.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GradientOverlayDraw extends LambdaBase implements Function1 {
    public final ReadableValue<Float> progress;
    /**
     * topLeft and size are packed offset and size values, read back through OffsetMath and
     * SizeMath.
     */
    public final long topLeft;
    public final long size;
    public final float fadeWidth;
    public final long cornerRadius;

    public GradientOverlayDraw(ReadableValue<Float> valueHolder, long j, long j2, float f, long j3) {
        super(1);
        this.progress = valueHolder;
        this.topLeft = j;
        this.size = j2;
        this.fadeWidth = f;
        this.cornerRadius = j3;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContentScope scope = (DrawContentScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
        // Content is drawn first so the overlay sits on top of it.
        scope.drawContent();
        ReadableValue<Float> valueHolder = this.progress;
        // At zero progress only the content is drawn.
        if (valueHolder.getValue().floatValue() > 0.0f) {
            float left = OffsetMath.getX(this.topLeft);
            // The gradient starts fadeWidth inside the half width and ends at the edge.
            Pair[] pairArr = {new Pair((SizeMath.getWidth(this.size) / 2.0f - this.fadeWidth) / (SizeMath.getWidth(this.size) / 2.0f), new ColorValue(ColorValue.FADE_START_COLOR)), new Pair(Float.valueOf(1.0f), new ColorValue(ColorValue.FADE_END_COLOR))};
            // The first stop is a fraction of the half width; with width 200 and fadeWidth 20 it
            // is (100 - 20) / 100 = 0.8. The centre is the rectangle's midpoint.
            long center = Geometry.offset((SizeMath.getWidth(this.size) / 2.0f) + left, OffsetMath.getY(this.topLeft) + (SizeMath.getHeight(this.size) / 2.0f));
            // Progress is read again here and passed to the brush together with the centre.
            float floatValue = valueHolder.getValue().floatValue();
            ArrayList arrayList = new ArrayList(2);
            // Copies the colours in stop order so that colours and offsets line up index by index.
            for (int i2 = 0; i2 < 2; i2++) {
                arrayList.add(new ColorValue(((ColorValue) pairArr[i2].getSecond()).value));
            }
            ArrayList arrayList2 = new ArrayList(2);
            for (int i3 = 0; i3 < 2; i3++) {
                arrayList2.add(Float.valueOf(((Number) pairArr[i3].getFirst()).floatValue()));
            }
            DrawOps.drawRoundRect(scope, new RadialGradientBrush(arrayList, arrayList2, center, floatValue, 0), this.topLeft, this.size, this.cornerRadius, null, 6, 112);
        }
        return Unit.INSTANCE;
    }
}
