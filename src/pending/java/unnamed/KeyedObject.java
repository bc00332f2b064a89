/*
 * Base for singleton keys whose text form is the Kotlin simple class name; hashCode comes from
 * that text, so Empty and Default hash by their names.
 */
package unnamed;

public abstract class KeyedObject {
    public final int hashCode() {
        return toString().hashCode();
    }

    public final String toString() {
        // Anonymous subclasses have no simple name, so checkNotNull throws for them.
        String simpleName = Reflection.factory.getOrCreateKotlinClass(getClass()).getSimpleName();
        Intrinsics.checkNotNull(simpleName);
        return simpleName;
    }

    public static final class Empty extends KeyedObject {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Default extends KeyedObject {
        public static final Default INSTANCE = new Default();
    }
}
