/*
 * Returns a batch of queue items to an ItemDispatcher when an operation reports failure; a success
 * leaves everything untouched. In append mode the items are queued at the back and flushed.
 * Otherwise they are pushed onto the front of the pending deque.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReverseDequeCallback implements ResultCallback<QueueItem> {
    public final List<QueueItem> items;
    public final ItemDispatcher owner;

    /**
     * On the front-insert path this list is reversed in place, so the caller's list is left in
     * reverse order.
     */
    public ReverseDequeCallback(ArrayList items, ItemDispatcher owner) {
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean success) {
        if (!success) {
            ItemDispatcher owner = this.owner;
            boolean flag = owner.appendMode;
            List<QueueItem> items = this.items;
            if (flag) {
                owner.enqueueAll(items);
                owner.flush();
            } else {
                Intrinsics.f(items, "<this>");
                // Pushing the reversed list to the front keeps the items in their original order.
                Collections.reverse(items);
                // When offerFirst returns false, meaning the deque did not accept the item, the
                // dispatcher is flushed and that item is not offered again.
                for (QueueItem item : items) {
                    if (!owner.pending.offerFirst(item)) {
                        owner.flush();
                    }
                }
            }
        }
    }
}
