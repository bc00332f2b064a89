/*
 * Map from long keys to objects kept in two parallel arrays sorted by key, of which only the first
 * size slots are searched. indexOfKey binary-searches those slots. put leaves this map untouched
 * and returns a new one holding the non-null entries plus the new pair in key order.
 */
package unnamed;

public final class LongToObjectMap {
    public final Object[] values;
    public final int size;
    public final long[] keys;

    public LongToObjectMap(int size, long[] longArray, Object[] objectArray) {
        this.size = size;
        this.keys = longArray;
        this.values = objectArray;
    }

    public final int indexOfKey(long key) {
        int high = this.size - 1;
        int low = -1;
        if (high == -1) {
            return low;
        }
        long[] keys = this.keys;
        // With a single key the result is 0 on a match, -2 when the stored key is greater and -1
        // otherwise.
        if (high == 0) {
            long containing = keys[0];
            if (containing == key) {
                return 0;
            } else {
                return containing > key ? -2 : -1;
            }
        } else {
            low = 0;

            while (low <= high) {
                // The sum is shifted unsigned, so an int overflow in low + high still yields a
                // non-negative midpoint.
                int mid = low + high >>> 1;
                long diff = keys[mid] - key;
                if (diff < 0L) {
                    low = mid + 1;
                } else {
                    if (diff <= 0L) {
                        return mid;
                    }

                    high = mid - 1;
                }
            }

            // On a miss low is the insertion point, returned as -low - 1: for keys 10, 20, 30 and
            // key 25 the search ends with low 2 and returns -3.
            return -low - 1;
        }
    }


    public final LongToObjectMap put(long pkey, Object pvalue) {
        Object[] values = this.values;
        int index = 0;
        int length = values.length;

        int count = 0;

        while (index < length) {
            int next = count;
            if (values[index] != null) {
                next = count + 1;
            }
            count = next;
            ++index;
        }

        // count now includes the new pair; when no stored value was non-null it is 1 and the else
        // branch builds a one-entry map.
        count++;
        long[] nkeys = new long[count];
        Object[] nvalues = new Object[count];

        int o = 0;
        if (count > 1) {
            int i = 0;

            while (i < count) {
                if (o >= this.size) {
                    break;
                }

                long key = this.keys[o];
                Object value = this.values[o];

                // Only a stored key strictly greater than pkey stops the copy and places the new
                // pair. For keys 10, 30 and pkey 20, 10 is copied, 20 takes slot 1, and the loop
                // below copies 30 into slot 2.
                if (key > pkey) {
                    nkeys[i] = pkey;
                    nvalues[i] = pvalue;

                    i += 1;
                    break;
                }

                if (value != null) {
                    nkeys[i] = key;
                    nvalues[i] = value;

                    i += 1;
                }

                o += 1;
            }

            if (o == this.size) {
                nkeys[count - 1] = pkey;
                nvalues[count - 1] = pvalue;
            } else {
                while (i < count) {
                    long key = this.keys[o];
                    Object value = this.values[o];

                    if (value != null) {
                        nkeys[i] = key;
                        nvalues[i] = value;

                        i += 1;
                    }

                    o += 1;
                }
            }
        } else {
            nkeys = new long[] {pkey};
            nvalues = new Object[] {pvalue};
        }

        return new LongToObjectMap(count, nkeys, nvalues);
    }
}
