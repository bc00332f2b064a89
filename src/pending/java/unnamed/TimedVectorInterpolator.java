/*
 * Vector animation timing: value and velocity at a play time, from the initial value and velocity.
 */
package unnamed;

public interface TimedVectorInterpolator<V extends AnimationVector> {
    V valueAtTime(long playTime, V initialValue, V initialVelocity);

    V velocityAtTime(long playTime, V initialValue, V initialVelocity);

    float velocityThreshold();
}
