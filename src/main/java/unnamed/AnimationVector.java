/*
 * Abstract vector of float progress values indexed from 0 to getCount() - 1, which subclasses let
 * callers read, set, copy and reset.
 */
package unnamed;

public abstract class AnimationVector {
    /**
     * Gives the progress value for an index in the range 0 to getCount() - 1.
     */
    public abstract float getProgress(int index);
    public abstract int getCount();
    public abstract AnimationVector createCopy();
    public abstract void reset();
    public abstract void setValue(float value, int index);
}
