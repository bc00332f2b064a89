/*
 * Watches a RecyclerView and, on a callback carrying two int arguments, posts a load-more task to
 * the loader's handler when the list cannot scroll further down.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomReachedObserver extends RecyclerView.i {
    public final ScrollLoader loader;
    public final RecyclerView recyclerView;

    public BottomReachedObserver(ScrollLoader scrollLoader, RecyclerView recyclerView) {
        this.loader = scrollLoader;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void d(int i, int i2) {
        // Once the list can no longer scroll down, the loader is asked to continue.
        if (!this.recyclerView.canScrollVertically(1)) {
            ScrollLoader scrollLoader = this.loader;
            scrollLoader.getClass();
            LoadMoreTask task = new LoadMoreTask(scrollLoader, 3);
            // Posting instead of running directly defers the load until after the current callback
            // returns.
            scrollLoader.handler.post(task);
        }
    }
}
