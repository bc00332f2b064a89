/*
 * Presents a paged list's state as a prefetch window. The item count and visible items come from
 * the list's layout info. The window reaches preloadCount items before the current page and after
 * the last visible item, clamped to valid indices.
 */
package unnamed;

import java.util.Collection;

public final class PrefetchStateAdapter implements PrefetchState {
    public final int preloadCount;
    public final PagedListState state;

    public PrefetchStateAdapter(PagedListState state, int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.preloadCount = i;
    }

    @Override
    public final void cancelPending() {
        RemeasureHandle prefetchHandle = (RemeasureHandle) this.state.remeasurement.getValue();
        if (prefetchHandle != null) {
            prefetchHandle.forceRemeasure();
        }
    }

    @Override
    public final boolean hasItems() {
        return !((Collection) this.state.layoutInfo().visibleItems()).isEmpty();
    }

    @Override
    public final int getPrefetchLowerBound() {
        // With current page 2 and preloadCount 5, 2 - 5 = -3 is clamped to 0.
        return Math.max(0, this.state.scrollPosition.currentPage.getIntValue() - this.preloadCount);
    }

    @Override
    public final int getPrefetchUpperBound() {
        // With 20 items, last visible index 17 and preloadCount 5, min(19, 22) gives 19. last()
        // needs at least one visible item.
        int firstIndex = getItemCount() - 1;
        PagedListState listState = this.state;
        int lastVisibleIndex = CollectionsKt.last(listState.layoutInfo().visibleItems()).getIndex() + this.preloadCount;
        return Math.min(firstIndex, lastVisibleIndex);
    }

    @Override
    public final int getItemCount() {
        return this.state.layoutInfo().totalItemCount();
    }
}
