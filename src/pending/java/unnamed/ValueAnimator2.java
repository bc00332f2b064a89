/*
 * Per-frame update for an animation: receives the animation state, converts its velocity vector
 * back to the value type through the converter, and passes the current value together with that
 * velocity to the stored update action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueAnimator2 extends LambdaBase implements Function1 {
    public final VectorConverter<Object, Object> converter;
    public final Function2<Object, Object, Unit> updateAction;

    public ValueAnimator2(SeekableAnimation.Seeker.UpdateAction updateAction, VectorConverterImpl converter) {
        super(1);
        // The double cast reinterprets the update action as a plain two-argument function; it is
        // called with the value first and the velocity second.
        this.updateAction = (Function2<Object, Object, Unit>) (Function2) updateAction;
        this.converter = converter;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationState2 animate = (AnimationState2) obj;
        Intrinsics.checkNotNullParameter(animate, "$this$animate");
        // Passing a state that is not an AnimationState2 throws ClassCastException before the null
        // check runs.
        this.updateAction.invoke(animate.valueState.getValue(), this.converter.fromVector().invoke(animate.velocityVector));
        return Unit.INSTANCE;
    }
}
