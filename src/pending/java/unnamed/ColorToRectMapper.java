/*
 * Shared function that converts a packed color into the fixed conversion color space. It returns
 * the converted color's components as a four-float vector.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorToRectMapper extends Lambda implements Function1 {

    public static final ColorToRectMapper INSTANCE = new ColorToRectMapper(1);

    public ColorToRectMapper(int i) {
        super(i);
    }

    public final Object invoke(Object obj) {
        long j = PackedColor.convert(((PackedColor) obj).value, ColorSpaceConstants.conversionSpace);
        float red = PackedColor.red(j);
        float green = PackedColor.green(j);
        float blue = PackedColor.blue(j);
        float alpha = PackedColor.alpha(j);
        // Alpha comes first in the vector, followed by red, green and blue.
        return new FloatVector4(alpha, red, green, blue);
    }
}
