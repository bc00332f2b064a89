/*
 * Mutable transform values for a motion, starting at unit scale with a max radius of 8 and the
 * shared default start time.
 */
package unnamed;

public final class MotionParams {
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float translationX;
    public float translationY;
    public long startTime;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float maxRadius = 8.0f;

    public MotionParams() {
        int i = MotionDefaults.flag;
        startTime = MotionDefaults.start;
    }
}
