/*
 * Declares class lookup either by request or by w64, along with registration of a w64. It also
 * defines Request2, the key passed to findClassFor(). Request2 holds three final fields, and its
 * equals(), hashCode() and toString() cover all three.
 */
package unnamed;

import java.util.Arrays;

public interface ClassFinder {
    gw8 findClassFor(Request2 request);

    void register(w64 nodeSorter);

    rw8 findClass(w64 nodeSorter);

    final class Request2 {
        public final tm1 classId;
        public final byte[] previousContent;
        public final y95 outerClass;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Request2)) {
                return false;
            } else {
                Request2 that = (Request2)other;
                // Fields are compared in order with g65.a, and the first mismatch returns false.
                if (!g65.a(this.classId, that.classId)) {
                    return false;
                } else if (!g65.a(this.previousContent, that.previousContent)) {
                    return false;
                } else {
                    return g65.a(this.outerClass, that.outerClass);
                }
            }
        }

        @Override
        public int hashCode() {
            // classId must be non-null here, or hashCode() throws NullPointerException. The array
            // is hashed by content, and null fields count as 0. Example: a classId hash of 1 with
            // both other fields null gives (1*31 + 0)*31 + 0 = 961.
            int result = this.classId.hashCode();
            int result5 = result * 31;
            byte[] content = this.previousContent;
            int contentHash;
            if (content == null) {
                contentHash = 0;
            } else {
                contentHash = Arrays.hashCode(content);
            }

            result5 = (result5 + contentHash) * 31;
            y95 outer = this.outerClass;
            int outerHash;
            if (outer == null) {
                outerHash = 0;
            } else {
                outerHash = outer.hashCode();
            }

            return result5 + outerHash;
        }

        @Override
        public String toString() {
            // Arrays.toString prints the content's elements, or "null" when the array is absent.
            return "Request(classId=" + this.classId + ", previouslyFoundClassFileContent=" + Arrays.toString(this.previousContent) + ", outerClass=" + this.outerClass + ')';
        }

        public Request2(tm1 classId, y95 outerClass, int defaults) {
            // bit 4 of the defaults mask leaves the outer class out
            if ((defaults & 4) != 0) {
                outerClass = null;
            }

            // previousContent is always null from this constructor.
            this.classId = classId;
            this.previousContent = null;
            this.outerClass = outerClass;
        }
    }
}
