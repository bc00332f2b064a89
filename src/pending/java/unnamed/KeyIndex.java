/*
 * Maps between positions and keys; NoKeyIndex is the empty case.
 */
package unnamed;

public interface KeyIndex {
    Object keyAt(int index);

    int indexOfKey(Object key);

    /**
     * The key must be non-null; any key yields -1, and any index yields null.
     */
    final class NoKeyIndex implements KeyIndex {
        public static final NoKeyIndex INSTANCE = new NoKeyIndex();

        @Override
        public final int indexOfKey(Object key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return -1;
        }

        @Override
        public final Object keyAt(int i) {
            return null;
        }
    }
}
