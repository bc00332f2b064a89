/*
 * A growable hash set of objects kept in one power-of-two array with open addressing. Insertion
 * spreads each hash, probes linearly for either an equal element or a free slot, and doubles the
 * array once size reaches three quarters of capacity. Removal shifts later chain members back so
 * probe chains stay unbroken. mask always equals table.length - 1, and threshold is always three
 * quarters of table.length, so probing and resizing depend on these three fields agreeing.
 */
package unnamed;

public final class ObjectHashSet<T> {
    public int size;
    public int mask;
    public int threshold;
    public T[] table;

    public ObjectHashSet() {
        // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16, mask is 15 and threshold is
        // 12.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.mask = capacity - 1;
        this.threshold = (int) (0.75f * capacity);
        this.table = (T[]) new Object[capacity];
    }

    // Open addressing with linear probing; the hash is spread by a multiplicative constant.
    public final void add(Object element) {
        T[] table = this.table;
        int mask = this.mask;
        int hash = element.hashCode() * (-1640531527);
        // XORing the high half into the low half lets the mask see bits that the multiply pushed
        // upward.
        int index = (hash ^ (hash >>> 16)) & mask;
        T existing = table[index];
        // An equal element already in the chain ends the call with size unchanged, so duplicates
        // are never stored.
        if (existing != null) {
            if (existing.equals(element)) {
                return;
            }
            // This loop always reaches a null slot, because growth at three quarters full keeps
            // part of the table empty.
            while (true) {
                index = (index + 1) & mask;
                existing = table[index];
                if (existing == null) {
                    break;
                }
                if (existing.equals(element)) {
                    return;
                }
            }
        }
        table[index] = (T) element;
        int newSize = this.size + 1;
        this.size = newSize;
        // For example, the 12th insertion into 16 slots reaches threshold 12, and the table grows
        // to 32 slots with threshold 24.
        if (newSize >= this.threshold) {
            T[] oldTable = this.table;
            int oldIndex = oldTable.length;
            int newCapacity = oldIndex << 1;
            int newMask = newCapacity - 1;
            Object[] newTable = new Object[newCapacity];
            // Walks the old array from its end and collects exactly newSize non-null entries. The
            // entries are already distinct, so they are re-placed without any equality checks.
            for (int remaining = newSize; remaining != 0; remaining--) {
                T entry;
                do {
                    oldIndex--;
                    entry = oldTable[oldIndex];
                } while (entry == null);
                int entryHash = entry.hashCode() * (-1640531527);
                int slot = (entryHash ^ (entryHash >>> 16)) & newMask;
                while (newTable[slot] != null) {
                    slot = (slot + 1) & newMask;
                }
                newTable[slot] = entry;
            }
            this.mask = newMask;
            this.threshold = (int) (newCapacity * 0.75f);
            this.table = (T[]) newTable;
        }
    }

    // Removes the entry at hole by shifting later entries of its probe chain back.
    public final void backShiftRemove(int hole, int mask, Object[] table) {
        // The caller passes the slot of the element being removed, along with the current mask and
        // table. Size drops by one no matter how many entries shift.
        this.size--;
        while (true) {
            int probe = hole + 1;
            while (true) {
                probe &= mask;
                Object entry = table[probe];
                // An empty slot ends the chain, so the current hole becomes the last gap and is
                // cleared.
                if (entry == null) {
                    table[hole] = null;
                    return;
                }
                int hash = entry.hashCode() * (-1640531527);
                int home = (hash ^ (hash >>> 16)) & mask;
                // Move the entry only if its home slot is not cyclically within (hole, probe].
                if (hole <= probe ? hole >= home || home > probe : hole >= home && home > probe) {
                    // Example with mask 15: hole 3 and an entry at 4 whose home is 2 are not
                    // within (3,4], so the entry moves to 3. Slot 4 then becomes the hole, and
                    // scanning resumes after it.
                    table[hole] = entry;
                    hole = probe;
                    break;
                }
                probe++;
            }
        }
    }
}
