/*
 * Four FadeEvaluator presets; each maps a progress value f within the interval f2 to f3 into a
 * FadeResult of two alpha levels between 0 and 255 and a flag.
 */
package unnamed;

public final class GradientColorSchemes {
    public static final FadeEvaluator delayedFade = new FadeEvaluator() {
        @Override
        public final FadeResult evaluate(float f, float f2, float f3) {
            // Splits the interval at a point computed with factor 0.35: the first alpha falls from
            // 255 to 0 before it, the second rises from 0 to 255 after it.
            float threshold = FloatMath.lerpOffset(f3, f2, 0.35f, f2);
            int lerpInt = ViewUtils.lerpInt(f2, threshold, f, 255, 0);
            return new FadeResult(lerpInt, ViewUtils.lerpInt(threshold, f3, f, 0, 255), false);
        }
    };
    public static final FadeEvaluator fadeIn = new FadeEvaluator() {
        @Override
        public final FadeResult evaluate(float f, float f2, float f3) {
            // The only preset that sets the flag; the first alpha stays at 255.
            return new FadeResult(255, ViewUtils.lerpInt(f2, f3, f, 0, 255), true);
        }
    };
    public static final FadeEvaluator fadeInOut = new FadeEvaluator() {
        @Override
        public final FadeResult evaluate(float f, float f2, float f3) {
            return new FadeResult(ViewUtils.lerpInt(f2, f3, f, 255, 0), ViewUtils.lerpInt(f2, f3, f, 0, 255), false);
        }
    };
    public static final FadeEvaluator fadeOut = new FadeEvaluator() {
        @Override
        public final FadeResult evaluate(float f, float f2, float f3) {
            return new FadeResult(ViewUtils.lerpInt(f2, f3, f, 255, 0), 255, false);
        }
    };
}
