/*
 * Scrolls a recycler view to its last adapter item in one of three ways chosen by the action code.
 * It does nothing when the adapter is empty or the code is not 1, 2 or 3.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionRunnable implements Runnable {
    public final ScrollTarget target;
    public final int action;

    public ScrollToPositionRunnable(ScrollTarget target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        ScrollTarget target = this.target;
        // An empty adapter gives -1 here and returns early, so no scroll ever targets a missing
        // position.
        int lastIndex = target.adapter.getItemCount() - 1;
        if (lastIndex < 0) {
            return;
        }
        int action = this.action;
        LinearLayoutManager layoutManager = target.layoutManager;
        RecyclerView recyclerView = target.recyclerView;

        // 1: jump to the last item, 3: slow smooth scroll, 2: default smooth scroll
        if (action == 1) {
            // The item's height counts only if its holder is currently bound. Otherwise 0 is used,
            // leaving the offset to be the bottom padding alone.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(lastIndex);
            int height = viewHolder != null ? viewHolder.itemView.getHeight() : 0;
            // The offset is the negated sum of padding and height. For example, padding 16 and
            // height 120 give -136.
            layoutManager.scrollToPositionWithOffset(lastIndex, (recyclerView.getPaddingBottom() + height) * -1);
            return;
        }
        if (action == 3) {
            Context context = recyclerView.getContext();
            // The slow scroller is handed to the layout manager, which animates toward the last
            // index.
            SlowSmoothScroller smoothScroller = new SlowSmoothScroller(context);
            smoothScroller.setTargetPosition(lastIndex);
            layoutManager.startSmoothScroll(smoothScroller);
        } else if (action == 2) {
            Context context2 = recyclerView.getContext();
            // A plain LinearSmoothScroller runs at its default speed. Any action other than 1, 2
            // or 3 reaches no branch and scrolls nothing.
            LinearSmoothScroller linearScroller = new LinearSmoothScroller(context2);
            linearScroller.setTargetPosition(lastIndex);
            layoutManager.startSmoothScroll(linearScroller);
        }
    }
}
