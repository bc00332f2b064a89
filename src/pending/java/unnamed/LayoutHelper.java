/*
 * Static helpers that build a font resource with the default weight, pack two floats into one
 * long, halve a packed size into an offset and turn a size into bounds at the zero origin. The
 * view-callback methods do nothing.
 */
package unnamed;

import android.view.View;

public class LayoutHelper implements ViewCallback {
    public static FontResource createWeightedSpec(int i) {
        FontWeightValue weight = FontWeightValue.DEFAULT;
        RuntimeChecks.checkNotNullParameter(weight, "weight");
        return new FontResource(i, weight, 0, new VariationSettings(), 0);
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onViewDetached(View view) {
    }

    // Packs the bits of the first float into the high 32 bits and the second into the low 32 bits
    public static final long packFloats(float f, float f2) {
        long floatToIntBits = ((long) Float.floatToIntBits(f)) << 32;
        // The mask stops sign extension; for f2 = -1.0f the bits widen to 0xFFFFFFFFBF800000, and
        // masking leaves 0x00000000BF800000, so the high float stays intact.
        long floatToIntBits2 = ((long) Float.floatToIntBits(f2)) & 4294967295L;
        int i = PackedSize.stable;
        return floatToIntBits | floatToIntBits2;
    }

    public static final long halfSizeOffset(long j) {
        // A size of 100 by 40 becomes an offset of (50, 20), the center point.
        return OffsetPacking.pack(PackedSize.width(j) / 2.0f, PackedSize.height(j) / 2.0f);
    }

    public static final Bounds createSizeBrush(long j) {
        int i = PackedOffset.stable;
        // The bounds start at the ZERO offset and take their extent from the packed size j.
        return CommonUtils.rectFromOffsetAndSize(PackedOffset.ZERO, j);
    }
}
