/*
 * Defines a pluggable equality and hash strategy. equivalent() settles the same-reference and null
 * cases itself and only then calls doEquivalent, so subclasses only ever compare two distinct
 * non-null values. DefaultEquivalence delegates to equals and hashCode, while NeverEquivalence
 * treats only the same reference as equal and hashes by identity.
 */
package unnamed;

import java.io.Serializable;

public abstract class Equivalence<T> {

    public static final class DefaultEquivalence extends Equivalence<Object> implements Serializable {
        public static final DefaultEquivalence INSTANCE = new DefaultEquivalence();

        @Override
        public final boolean doEquivalent(Object a, Object b) {
            return a.equals(b);
        }

        @Override
        public final int doHash(Object object) {
            // doHash has no null guard, so passing null here throws NullPointerException.
            return object.hashCode();
        }
    }

    public static final class NeverEquivalence extends Equivalence<Object> implements Serializable {
        public static final NeverEquivalence INSTANCE = new NeverEquivalence();

        // Same references are already matched in equivalent(), so distinct ones never are.
        @Override
        public final boolean doEquivalent(Object a, Object b) {
            return false;
        }

        @Override
        public final int doHash(Object object) {
            return System.identityHashCode(object);
        }
    }

    public abstract boolean doEquivalent(T a, T b);

    public abstract int doHash(T object);

    public final boolean equivalent(T t, T t2) {
        if (t == t2) {
            return true;
        }
        if (t == null || t2 == null) {
            return false;
        }
        return doEquivalent(t, t2);
    }
}
