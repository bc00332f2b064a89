/*
 * Derives a preload window of indices from a list's scroll state, reaching from distance items
 * before the first visible item to distance items after the last, clamped to the list, and cancels
 * any pending prefetch on request.
 */
package unnamed;

import java.util.Collection;

public final class PreloadWindow implements PreloadRange {
    public final int distance;
    public final ListScrollState state;

    public PreloadWindow(ListScrollState state, int distance) {
        NullChecks.checkParameter(state, "state");
        this.state = state;
        this.distance = distance;
    }

    @Override
    public final void cancel() {
        PrefetchHandle prefetchHandle = this.state.prefetchHandle;
        if (prefetchHandle != null) {
            // With no prefetch pending, cancel does nothing.
            prefetchHandle.cancel();
        }
    }

    @Override
    public final boolean hasItems() {
        return (((Collection) ((ScrollInfo) this.state.layoutInfo.getValue()).visibleItems()).isEmpty() ^ true);
    }

    @Override
    public final int getItemCount() {
        return ((ScrollInfo) this.state.layoutInfo.getValue()).totalItemsCount();
    }

    @Override
    public final int getPreloadEnd() {
        // Needs at least one visible item, which hasItems reports. Example: first visible 10, last
        // visible 15, distance 3 and 17 items give start 7 and end 16.
        return Math.min(getItemCount() - 1, ListExtensions.last(((ScrollInfo) this.state.layoutInfo.getValue()).visibleItems()).getIndex() + this.distance);
    }

    @Override
    public final int getPreloadStart() {
        return Math.max(0, this.state.firstVisibleIndex() - this.distance);
    }
}
