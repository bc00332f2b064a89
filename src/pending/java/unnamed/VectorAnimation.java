/*
 * Animation over vector values, described by its duration and by its value and velocity at a play
 * time in nanoseconds.
 */
package unnamed;

public interface VectorAnimation<V extends AnimationVector> {
  default V getEndVelocity(V initialValue, V targetValue, V initialVelocity) {
    Intrinsics.checkNotNullParameter(initialValue, "initialValue");
    Intrinsics.checkNotNullParameter(targetValue, "targetValue");

    // The end velocity is the velocity at the full duration, so an implementation needs only
    // getDurationNanos and getVelocityFromNanos to get this default.
    return getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
  }

  public boolean isInfinite();

  long getDurationNanos(V initialValue, V targetValue, V initialVelocity);

  V getVelocityFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);

  V getValueFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);
}
