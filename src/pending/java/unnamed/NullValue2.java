/*
 * A Value for null that matches only other NullValue2 instances, with a constant hash and the text
 * NULL.
 */
package unnamed;

/*
 * A value of type Null
 */
public abstract class NullValue2 extends Value {

    @Override
    public final boolean matchesType(Value value) {
        if (value instanceof NullValue2) return true;

        return false;
    }

    @Override
    public final int hashCode() {
        return -1;
    }

    @Override
    public final String toString() {
        return "NULL";
    }
}
