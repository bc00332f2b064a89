/*
 * Holds the state of one running animation. The current value and a running flag are observable
 * states compared by structural equality, and isRunning begins true. Alongside them are the
 * converter for mapping values to vectors, a velocity vector, and frame and finish timestamps. The
 * initial value, start time, converter and finish callback are fixed, while velocity and the
 * timestamps can be reassigned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationState2<T, V extends AnimationVector> {
    public final Function0<Unit> onFinished;
    public final TwoWayConverter<T, V> typeConverter;
    public V velocityVector;
    public final T initialValue;
    public final long startTime;
    public final MutableState value$delegate;
    public long lastFrameTime;
    public long finishTime;
    public final MutableState isRunning$delegate;

    public AnimationState2(Object value, TwoWayConverter typeConverter, AnimationVector initialVelocityVector, long lastFrameTime, Object initialValue, long startTime, Function0 onFinished) {
        Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        Intrinsics.checkNotNullParameter(initialVelocityVector, "initialVelocityVector");
        this.typeConverter = typeConverter;
        this.initialValue = (T) initialValue;
        this.startTime = startTime;
        this.onFinished = onFinished;
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
        this.value$delegate = LocationUtils.mutableStateOf(value, policy);
        this.velocityVector = (V) CommonUtils.copyWithItems(initialVelocityVector);
        this.lastFrameTime = lastFrameTime;
        // Long.MIN_VALUE sits below any real frame time, so it cannot be mistaken for an actual
        // finish moment.
        this.finishTime = Long.MIN_VALUE;
        this.isRunning$delegate = LocationUtils.mutableStateOf(Boolean.TRUE, policy);
    }
}
