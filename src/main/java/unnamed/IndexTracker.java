/*
 * Holds a mutable current and last index and a fixed start and end index, all set to -1 at
 * construction.
 */
package unnamed;

public final class IndexTracker {
    public int currentIndex = -1;
    public int lastIndex = -1;
    public final int startIndex;
    public final int endIndex;

    public IndexTracker() {
        this.startIndex = -1;
        this.endIndex = -1;
    }
}
