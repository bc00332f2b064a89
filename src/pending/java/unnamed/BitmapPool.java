/*
 * Keeps pooled bitmaps in two priority queues, one for entries in use and one for free entries.
 * Both queues share a size comparator, so poll returns the smallest entry. trimCache holds the
 * shared lock while it recycles entries until fewer than 120 remain in total, and it only removes
 * in-use entries once the free queue is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.PriorityQueue;

public final class BitmapPool {
    public final Object lock = new Object();

    public final PriorityQueue<PooledBitmap> inUseQueue;

    public final PriorityQueue<PooledBitmap> freeQueue;

    public final ArrayList tempList;

    public final class SizeComparator implements Comparator<PooledBitmap> {
        @Override
        public int compare(PooledBitmap o1, PooledBitmap o2) {
            int result = 0;
            if (o1.size == o2.size) {
                result = 0;
            } else if (o1.size > o2.size) {
                result = 1;
            } else {
                result = -1;
            }
            return result;
        }
    }


    public BitmapPool() {
        SizeComparator comparator = new SizeComparator();
        this.inUseQueue = new PriorityQueue<>(120, comparator);
        this.freeQueue = new PriorityQueue<>(120, comparator);
        this.tempList = new ArrayList();
    }

    public final void trimCache() {
        synchronized (this.lock) {
            // Example: 100 in use and 25 free make 125, so six free entries are recycled, leaving
            // 119, and the in-use loop does nothing.
            while (this.inUseQueue.size() + this.freeQueue.size() >= 120 && !this.freeQueue.isEmpty()) {
                this.freeQueue.poll().bitmap.recycle();
            }
            while (this.inUseQueue.size() + this.freeQueue.size() >= 120 && !this.inUseQueue.isEmpty()) {
                this.inUseQueue.poll().bitmap.recycle();
            }
        }
    }
}
