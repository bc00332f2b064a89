/*
 * Holds a single float as a one-dimensional animation vector: index 0 reads and writes value, and
 * every other index reads as 0 and ignores writes. Equality and hashing depend on value alone.
 */
package unnamed;

public final class AnimationVector1D extends AnimationVector {
    public float value;
    public final int dimension;

    public AnimationVector1D(float f) {
        this.value = f;
        this.dimension = 1;
    }

    @Override // unnamed.AnimationVector
    public final float getProgress(int i) {
        // Only index 0 exists; e.g. getProgress(1) on a vector holding 2.5 gives 0, not an
        // exception.
        return i == 0 ? this.value : 0.0f;
    }

    @Override // unnamed.AnimationVector
    public final int getCount() {
        return this.dimension;
    }

    @Override // unnamed.AnimationVector
    public final AnimationVector createCopy() {
        // Yields a new vector of the same dimension set to 0, not to this vector's value.
        return new AnimationVector1D(0.0f);
    }

    @Override // unnamed.AnimationVector
    public final void reset() {
        this.value = 0.0f;
    }

    @Override // unnamed.AnimationVector
    public final void setValue(float f, int i) {
        if (i == 0) {
            this.value = f;
        }
    }

    public final boolean equals(Object obj) {
        return (obj instanceof AnimationVector1D) && ((AnimationVector1D) obj).value == this.value;
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
