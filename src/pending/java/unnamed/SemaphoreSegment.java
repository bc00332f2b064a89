/*
 * One segment in a linked list of semaphore slots, holding SEGMENT_SIZE atomic slot cells.
 * Cancelling a slot marks it with the CANCELLED value and then tells the base segment that a slot
 * was cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends LinkedSegment<SemaphoreSegment> {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void markCancelled(int index, CoroutineContext coroutineContext) {
        // The slot is marked before onSlotCleaned runs, so the base segment's cleanup sees the
        // marker already in place.
        this.slots.set(index, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
