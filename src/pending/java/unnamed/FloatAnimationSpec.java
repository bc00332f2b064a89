/*
 * Float animation spec whose computeValue evaluates valueAtTime at the duration durationOf gives
 * for the same three inputs; vectorize wraps this spec itself in a VectorizedSpec without passing
 * the converter on.
 */
package unnamed;

public interface FloatAnimationSpec extends AnimationSpecBase<Float> {

    @Override
    default <V extends VectorValue> VectorizedSpec<V> vectorize(ValueConverter<Float, V> converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        return new VectorizedSpec<>(this);
    }

    default float computeValue(float f, float f2, float f3) {
        return valueAtTime(f, f2, f3, durationOf(f, f2, f3));
    }

    float valueAtTime(float f, float f2, float f3, long j);

    long durationOf(float f, float f2, float f3);

    float velocityAtTime(float f, float f2, float f3, long j);
}
