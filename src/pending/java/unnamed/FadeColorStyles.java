/*
 * Four shared FadeTint strategies. Each maps a fraction within a start-to-end range to a red
 * value, a green value and a boolean flag in a TintResult.
 */
package unnamed;

public final class FadeColorStyles {

    public static final FadeTint redGreenTint = new FadeTint() {
        @Override
        public final TintResult evaluate(float fraction, float start, float end) {
            // Red and green use the same range with their endpoint values swapped, 255 to 0 versus
            // 0 to 255.
            int red = ColorUtils.interpolate(start, end, fraction, 255, 0);
            int green = ColorUtils.interpolate(start, end, fraction, 0, 255);
            return new TintResult(red, green, false);
        }
    };

    public static final FadeTint mixedTint = new FadeTint() {
        @Override
        public final TintResult evaluate(float fraction, float start, float end) {
            // Splits the range at a point from FloatUtils.blend with factor 0.35; red ramps over
            // start to mid, and green over mid to end.
            float mid = FloatUtils.blend(end, start, 0.35F, start);
            int red = ColorUtils.interpolate(start, mid, fraction, 255, 0);
            int green = ColorUtils.interpolate(mid, end, fraction, 0, 255);
            return new TintResult(red, green, false);
        }
    };

    public static final FadeTint redRampTint = new FadeTint() {
        @Override
        public final TintResult evaluate(float fraction, float start, float end) {
            int red = ColorUtils.interpolate(start, end, fraction, 255, 0);
            // Green is held at 255; only red varies.
            return new TintResult(red, 255, false);
        }
    };

    public static final FadeTint greenRampTint = new FadeTint() {
        @Override
        public final TintResult evaluate(float fraction, float start, float end) {
            int green = ColorUtils.interpolate(start, end, fraction, 0, 255);
            // Red is held at 255 and green varies; this is the only tint that passes true as the
            // flag.
            return new TintResult(255, green, true);
        }
    };
}
