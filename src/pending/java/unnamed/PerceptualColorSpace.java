/*
 * Three-component ColorSpace whose first component is kept in [0, 1] and the other two in [-0.5,
 * 0.5]. From XYZ it applies a 3x3 matrix, a signed cube root per channel, then a second 3x3
 * matrix. The reverse direction clamps to those ranges, applies the inverse of the second matrix,
 * cubes each channel and applies the inverse of the first. toXyz and fromXyz work in place on
 * arrays, while e, g and h do the same math on scalars.
 */
package unnamed;

public final class PerceptualColorSpace extends ColorSpace {
    /**
     * Built once from a fixed matrix multiplied by ColorMath.adapt over sc.b.a and two fixed
     * triples; it is applied first in fromXyz and h.
     */
    public static final float[] forwardMatrix = ColorMath.multiply(new float[]{0.818933F, 0.032984544F, 0.0482003F,
            0.36186674F, 0.9293119F, 0.26436627F, -0.12885971F, 0.03614564F, 0.6338517F},
            ColorMath.adapt(sc.b.a, new float[]{0.964212F, 1.0F, 0.8251883F}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
    /**
     * Despite its name, this is the second forward matrix; whitePointMatrix is its inverse and is
     * applied first on the way back.
     */
    public static final float[] inverseMatrix = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f,
            -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
    public static final float[] inverseForwardMatrix = ColorMath.invert(forwardMatrix);
    public static final float[] whitePointMatrix = ColorMath.invert(inverseMatrix);

    @Override
    public final float[] fromXyz(float[] fArr) {
        ColorMath.transformInPlace(forwardMatrix, fArr);
        // Math.pow returns NaN for a negative base with a fractional exponent, so the root is
        // taken of the absolute value and the sign is restored afterwards: -8 gives -2.
        fArr[0] = Math.signum(fArr[0]) * ((float) Math.pow((double) Math.abs(fArr[0]), 0.333333343267440796d));
        fArr[1] = Math.signum(fArr[1]) * ((float) Math.pow((double) Math.abs(fArr[1]), 0.333333343267440796d));
        fArr[2] = Math.signum(fArr[2]) * ((float) Math.pow((double) Math.abs(fArr[2]), 0.333333343267440796d));
        ColorMath.transformInPlace(inverseMatrix, fArr);
        return fArr;
    }

    @Override
    public final float getMaxValue(int i) {
        // These bounds match the clamps applied in toXyz, e and g.
        return i == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final float getMinValue(int i) {
        return i == 0 ? 0.0f : -0.5f;
    }

    @Override
    public final long e(float f, float f2, float f3) {
        float g = kotlin.ranges.d.g(f, 0.0f, 1.0f);
        float g2 = kotlin.ranges.d.g(f2, -0.5f, 0.5f);
        float g3 = kotlin.ranges.d.g(f3, -0.5f, 0.5f);
        float[] fArr = whitePointMatrix;
        float h = ColorMath.rowX(g, g2, g3, fArr);
        float i = ColorMath.rowY(g, g2, g3, fArr);
        float j = ColorMath.rowZ(g, g2, g3, fArr);
        float[] fArr2 = inverseForwardMatrix;
        // e packs the first two XYZ results as float bits, the first in the high 32 bits and the
        // second in the low 32. The mask stops a negative bit pattern from sign-extending ones
        // into the high half. g returns the third result.
        return ((((long) Float.floatToIntBits(ColorMath.rowX(h * h * h, i * i * i, j * j * j, fArr2))) & 4294967295L) << 32) | (((long) Float.floatToIntBits(ColorMath.rowY(h * h * h, i * i * i, j * j * j, fArr2))) & 4294967295L);
    }

    @Override
    public final float g(float f, float f2, float f3) {
        float g = kotlin.ranges.d.g(f, 0.0f, 1.0f);
        float g2 = kotlin.ranges.d.g(f2, -0.5f, 0.5f);
        float g3 = kotlin.ranges.d.g(f3, -0.5f, 0.5f);
        float[] fArr = whitePointMatrix;
        float h = ColorMath.rowX(g, g2, g3, fArr);
        float i = ColorMath.rowY(g, g2, g3, fArr);
        float j = ColorMath.rowZ(g, g2, g3, fArr);
        float[] fArr2 = inverseForwardMatrix;
        return ColorMath.rowZ(h * h * h, i * i * i, j * j * j, fArr2);
    }

    @Override
    public final float[] toXyz(float[] fArr) {
        fArr[0] = kotlin.ranges.d.g(fArr[0], 0.0f, 1.0f);
        fArr[1] = kotlin.ranges.d.g(fArr[1], -0.5f, 0.5f);
        fArr[2] = kotlin.ranges.d.g(fArr[2], -0.5f, 0.5f);
        ColorMath.transformInPlace(whitePointMatrix, fArr);
        float f = fArr[0];
        fArr[0] = f * f * f;
        float f2 = fArr[1];
        fArr[1] = f2 * f2 * f2;
        float f3 = fArr[2];
        fArr[2] = f3 * f3 * f3;
        ColorMath.transformInPlace(inverseForwardMatrix, fArr);
        return fArr;
    }

    @Override
    public final long h(float f, float f2, float f3, float f4, ColorSpace colorSpace) {
        Intrinsics.f(colorSpace, "colorSpace");
        float[] fArr = forwardMatrix;
        float h = ColorMath.rowX(f, f2, f3, fArr);
        float i = ColorMath.rowY(f, f2, f3, fArr);
        float j = ColorMath.rowZ(f, f2, f3, fArr);
        float signum = Math.signum(h) * ((float) Math.pow((double) Math.abs(h), 0.333333343267440796d));
        float signum2 = Math.signum(i) * ((float) Math.pow((double) Math.abs(i), 0.333333343267440796d));
        float signum3 = Math.signum(j) * ((float) Math.pow((double) Math.abs(j), 0.333333343267440796d));
        float[] fArr2 = inverseMatrix;
        return ColorSpaceMath.toColor(ColorMath.rowX(signum, signum2, signum3, fArr2), ColorMath.rowY(signum, signum2, signum3, fArr2), ColorMath.rowZ(signum, signum2, signum3, fArr2), f4, colorSpace);
    }

    public PerceptualColorSpace(String name, long model, int id) {
        super(name, model, id);
    }
}
