/*
 * Wraps an integer stroke-join code as a value type with value equality and a readable name. Code
 * 0 prints as Miter, 1 as Round, 2 as Bevel, and any other code as Unknown.
 */
package unnamed;

public final class StrokeJoin
{
    public final int value;

    public StrokeJoin(final int value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // True only for another StrokeJoin with the same code; null and objects of other types
        // give false.
        boolean b = false;
        check: {
            if (o instanceof StrokeJoin) {
                if (this.value == ((StrokeJoin)o).value) {
                    b = true;
                    break check;
                }
            }
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Hashes only the code, so equal instances get equal hashes.
        return Integer.hashCode(this.value);
    }
    
    public static final boolean equalsInt(final int n, final int n2) {
        return n == n2;
    }
    
    public static String joinName(final int n) {
        String s;
        if (equalsInt(n, 0)) {
            s = "Miter";
        }
        else if (equalsInt(n, 1)) {
            s = "Round";
        }
        else if (equalsInt(n, 2)) {
            s = "Bevel";
        }
        else {
            // Codes outside 0..2, including negatives, are accepted by the constructor and only
            // print as Unknown.
            s = "Unknown";
        }
        return s;
    }
    
    @Override
    public final String toString() {
        return joinName(this.value);
    }
}
