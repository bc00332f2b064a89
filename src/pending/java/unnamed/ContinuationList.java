/*
 * Keeps suspended continuations in a queue that starts with room for 16 entries. resumeAll resumes
 * each entry in index order with Unit and then empties the queue. cancel cancels each entry with
 * the given cause and then requires the queue to be empty, throwing IllegalStateException
 * otherwise.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ContinuationList {
    public final ActionQueue<Suspension.Entry> continuations = new ActionQueue<>(new Suspension.Entry[16]);

    public final void cancel(CancellationException cause) {
        ActionQueue<Suspension.Entry> actionQueue = this.continuations;
        int size = actionQueue.size;
        // The continuations are copied out before any is cancelled, so the loop stays stable if
        // cancelling changes the queue, as the emptiness check below expects.
        CancellableContinuation[] pending = new CancellableContinuation[size];
        for (int i = 0; i < size; i++) {
            pending[i] = ((Suspension.Entry) actionQueue.elements[i]).continuation;
        }
        for (int i = 0; i < size; i++) {
            pending[i].cancel(cause);
        }
        if (!actionQueue.isEmpty()) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final void resumeAll() {
        ActionQueue<Suspension.Entry> actionQueue = this.continuations;
        // The size is captured once, so entries added while resuming are not resumed. For a size
        // of 0 the range is empty and the loop is skipped.
        IntRange indices = RangesKt.until(0, actionQueue.size);
        int first = indices.getFirst();
        int last = indices.getLast();
        if (first <= last) {
            while (true) {
                ((Suspension.Entry) actionQueue.elements[first]).continuation.resumeWith(Unit.INSTANCE);
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        // Cleared only after every captured entry has been resumed, which also drops any entries
        // added meanwhile.
        actionQueue.clear();
    }
}
