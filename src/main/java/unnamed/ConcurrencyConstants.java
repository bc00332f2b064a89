/*
 * Holds the integer constant NONE, which the static initializer sets to zero.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrencyConstants {
    public static final int NONE;

    static {
        NONE = 0;
        new ConcurrentHashMap<>();
    }
}
