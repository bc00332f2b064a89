/*
 * Iterates characters from first toward last in fixed steps, keeping the next value as an int and
 * a hasMore flag that goes false once last has been returned.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CharRangeIterator extends CharIterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.last = last;
        boolean hasMoreInitial;
        // A positive step starts only if Intrinsics.h gives at most 0 for (first, last); any other
        // step needs at least 0, otherwise next is parked on last with hasMore false.
        if (step > 0) {
            hasMoreInitial = Intrinsics.h(first, last) <= 0;
        } else {
            hasMoreInitial = Intrinsics.h(first, last) >= 0;
        }
        this.hasMore = hasMoreInitial;
        this.next = this.hasMore ? (int) first : (int) last;
    }

    @Override
    public final char nextChar() {
        int currentNext = this.next;
        // Ends only when next equals last exactly; for 'a' to 'c' with step 1 it yields a, b, c,
        // then hasMore is false and a further call throws.
        if (currentNext == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = currentNext + this.step;
        }
        return (char) currentNext;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }
}
