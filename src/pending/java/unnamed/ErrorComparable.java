package unnamed;

/**
 * Comparable where every instance ranks the same, so sorting keeps input order.
 */
public abstract class ErrorComparable implements Comparable {
    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        ErrorComparable other = (ErrorComparable) o;
        Intrinsics.f(other, "other");
        // Validate runs on both sides before comparing, so any failure in it is thrown from
        // compareTo.
        validate();
        // Both sides rank as ERROR, so any two instances compare equal.
        Severity severity = Severity.ERROR;
        other.validate();
        return severity.compareTo(severity);
    }

    public abstract void validate();
}
