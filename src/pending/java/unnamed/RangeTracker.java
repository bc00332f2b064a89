/*
 * Tracks a start and end index as int state holders, plus a RangeWindow seeded with the start.
 * addIndices checks the start and then updates all three.
 */
package unnamed;

public final class RangeTracker {
    public final MutableIntHolder startBound;
    public final MutableIntHolder endBound;
    public final RangeWindow counts;
    public boolean dirty;
    public Object tag;

    public RangeTracker(int start, int end) {
        startBound = StateFactory.intStateOf(start);
        endBound = StateFactory.intStateOf(end);
        counts = new RangeWindow(start);
    }

    public final void addIndices(int startIndex, int endIndex) {
        // A negative start throws before any state changes. The end index is not checked. The int
        // is widened to float for the comparison, which gives the same result for every int.
        if (!(startIndex >= 0.0f)) {
            String message = "Index should be non-negative (" + startIndex + ")";

            throw new IllegalArgumentException(message.toString());
        }

        startBound.setValue(startIndex);
        // The window is updated with the new start before the end bound is set.
        counts.update(startIndex);
        endBound.setValue(endIndex);
    }
}
