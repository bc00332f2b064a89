/*
 * Iterator over an arithmetic int progression that runs from first toward last by step and stops
 * after returning last.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends AbstractIntIterator {
    public final int last;
    public boolean hasNext;
    public int next;
    public final int step;

    @Override
    public final int nextInt() {
        int value = this.next;
        // Equality with last ends the run, so last must be first plus a whole number of steps.
        // Example: first 1, last 7, step 3 yields 1, 4, 7, and the call that returns 7 clears
        // hasNext.
        if (value == this.last) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // The progression is empty when a positive step starts past last, or a non-positive step
        // starts below last; next is then set to last.
        boolean z = true;
        if (step > 0) {
            if (first > last) {
                z = false;
            }
        } else if (first < last) {
            z = false;
        }
        this.hasNext = z;
        this.next = !z ? last : first;
    }
}
