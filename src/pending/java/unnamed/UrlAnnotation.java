/*
 * Field-less value class whose equality, hash and text form behave as if it held one null url, so
 * every UrlAnnotation equals every other.
 */
package unnamed;

public final class UrlAnnotation {

    @Override
    public final boolean equals (Object other) {
        if (this == other)
            return true;
        if (!(other instanceof UrlAnnotation))
            return false;
        ((UrlAnnotation) other).getClass();
        // areEqual(null, null) is true, so the return false below is never taken and any two
        // instances compare equal.
        if (!Intrinsics.areEqual(null, null))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so they share one hash code.
        return 0;
    }

    @Override
    public final String toString() {
        return CharSuffixUtils.appendWithSuffix(new StringBuilder("UrlAnnotation(url="), null, ')');
    }
}
