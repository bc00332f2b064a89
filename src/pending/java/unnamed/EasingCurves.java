/*
 * Re-exposes the five preset easing curves from EasingPresets as static fields, read once when
 * this class initializes.
 */
package unnamed;

/**
 * Easing curves for use in animations.
 */
public final class EasingCurves {
    public static final EasingCurve easingPrimary = EasingPresets.primary;
    public static final EasingCurve easingSecondary = EasingPresets.secondary;
    public static final EasingCurve easingTertiary = EasingPresets.tertiary;
    public static final EasingCurve easingQuaternary = EasingPresets.quaternary;
    public static final EasingCurve easingQuinary = EasingPresets.quinary;
}
