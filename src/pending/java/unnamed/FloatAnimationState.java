/*
 * Holds the state of a float animation: an animatable created from 0.0f, an enabled flag, a
 * listener list and the given value source. job starts null.
 */
package unnamed;

import java.util.ArrayList;

public final class FloatAnimationState {
    public final AnimatableValue<Float, AnimationVector1D> animatable;
    public final boolean enabled;
    public final ArrayList listeners;
    public StateSource job;
    public final ValueState<TrackedValue> source;

    public FloatAnimationState(MutableValue mutableValue, boolean z) {
        this.enabled = z;
        this.source = mutableValue;
        this.animatable = LocalBroadcastHelper.create(0.0f);
        this.listeners = new ArrayList();
    }
}
