/*
 * Immutable holder of left and right bounds, pointer ids and a pointer count, with flags always
 * set to zero.
 */
package unnamed;

public final class PointerBounds
{
    public final int leftBound;
    public final int flags;
    public final int rightBound;
    public final int pointerCount;
    public final int[] pointerIds;
    
    public PointerBounds(final int leftBound, final int bottomBound, final int rightBound, final int[] pointerIds, final int pointerCount) {
        this.leftBound = leftBound;
        this.flags = 0;
        this.rightBound = rightBound;
        this.pointerCount = pointerCount;
        // The caller's array reference is stored as is, so later writes to it show through here.
        this.pointerIds = pointerIds;
    }
}
