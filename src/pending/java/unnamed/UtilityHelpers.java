/*
 * Gathers static helpers for list builders, single-element lists and clearing one array slot.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class UtilityHelpers {
    public static MutableListBuilder consumeOrEmpty(MutableListBuilder source) {
        source.checkMutable();
        source.readOnly = true;
        // A builder of size 0 is swapped for the shared EMPTY instance; either way, the given
        // builder is now marked read-only.
        return source.size <= 0 ? MutableListBuilder.EMPTY : source;
    }

    public static MutableListBuilder createEmpty() {
        return new MutableListBuilder<>(null);
    }

    public static <T> List<T> singletonListOf(T element) {
        List<T> listSingletonList = Collections.singletonList(element);
        Intrinsics.e(listSingletonList, "singletonList(...)");
        return listSingletonList;
    }

    public static void clearElementAt(int index, Object[] array) {
        Intrinsics.f(array, "array");
        // Only the upper bound is checked; e.g. index 3 on a three-element array changes nothing.
        if (index < array.length) {
            array[index] = null;
        }
    }

    public UtilityHelpers() {
    }

    public UtilityHelpers(int i) {
    }
}
