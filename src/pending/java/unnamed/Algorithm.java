/*
 * Wraps an algorithm name as an immutable, serializable value. Equality and hashing go by the
 * name, and JSON output is the name as an escaped, quoted string.
 */
package unnamed;

import java.io.Serializable;

public class Algorithm implements JsonStringable, Serializable {
    /**
     * Shared instance for the name "none".
     */
    public static final Algorithm NONE = new Algorithm("none");
    public final String algorithm;

    public Algorithm(String str) {
        if (str != null) {
            this.algorithm = str;
            return;
        }
        // A null name is rejected here, so the hashCode, equals and toString methods can rely on
        // the field being non-null.
        throw new IllegalArgumentException("The algorithm name must not be null");
    }

    @Override
    public final int hashCode() {
        return this.algorithm.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof Algorithm)) {
            // Compares against the other object's toString, which for an Algorithm is its name.
            // Two instances with the same name are therefore equal.
            return this.algorithm.equals(obj.toString());
        }
        return false;
    }

    @Override
    public final String toString() {
        return this.algorithm;
    }

    @Override
    public final String toJSONString() {
        int mode = JsonFormat.mode;
        // For the name abc, this returns the seven characters "abc" including the quotes.
        return "\"" + JsonUtils.escape(this.algorithm) + "\"";
    }
}
