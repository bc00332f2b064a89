/*
 * Animation spec whose value holds at the initial value until the delay passes and then switches
 * to the target value, with no interpolation in between. Velocity is always the given initial
 * velocity.
 */
package unnamed;

/* Keeps the initial value until the delay has passed, then jumps to the target value. */
public final class StepAnimationSpec<V extends AnimVector> implements TimedAnimationSpec<V> {
    public final int delayMillis;

    public StepAnimationSpec(int i) {
        this.delayMillis = i;
    }

    @Override
    public final V getValueAt(long playTimeNanos, V initialValue, V targetValue, V u) {
        Intrinsics.f(initialValue, "initialValue");
        Intrinsics.f(targetValue, "targetValue");
        Intrinsics.f(u, "initialVelocity");
        // The delay is widened to long before scaling to nanoseconds, so it cannot overflow int;
        // with a delay of 300, play time 299,999,999 returns the initial value and 300,000,000
        // returns the target.
        return playTimeNanos < ((long) this.delayMillis) * 1000000 ? initialValue : targetValue;
    }

    @Override
    public final V getVelocityAt(long playTimeNanos, V initialValue, V targetValue, V u) {
        Intrinsics.f(initialValue, "initialValue");
        Intrinsics.f(targetValue, "targetValue");
        Intrinsics.f(u, "initialVelocity");
        // The velocity is returned unchanged at every play time, before and after the jump.
        return u;
    }

    @Override
    public final int getDelayMillis() {
        return this.delayMillis;
    }

    @Override
    public final int getStartDelay() {
        // Reports no start delay; the wait is handled inside getValueAt instead.
        return 0;
    }
}
