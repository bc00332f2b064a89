/*
 * Result of a send that is either a Success carrying a non-null value or a Failure carrying a
 * non-null StreamError. exceptionOrNull and getOrNull each return one side and null for the other,
 * and throw NoWhenBranchMatchedException for any other subclass. Both variants compare, hash and
 * print by their single payload.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class SendResult<A> {

    /**
     * Returns the error of a Failure and null for a Success.
     */
    public final StreamError exceptionOrNull() {
        StreamError error;
        if (this instanceof Success) {
            error = null;
        } else {
            if (!(this instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            error = ((Failure) this).exception;
        }
        return error;
    }

    public final A getOrNull() {
        Object value;
        if (this instanceof Success) {
            value = ((Success) this).value;
        } else {
            if (!(this instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            value = null;
        }
        return (A) value;
    }

    /**
     * Failure is declared on the raw type, so it fits any SendResult<A>, and getOrNull on it is
     * always null.
     */
    public static final class Failure extends SendResult {
        public final StreamError exception;

        public Failure(StreamError value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.exception = value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            // Two failures are equal when their errors are equal, and hashing uses the error's
            // hashCode directly.
            return Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(value=" + this.exception + ')';
        }
    }

    public static final class Success<A> extends SendResult<A> {
        public final A value;

        public Success(A a) {
            // A null value is rejected, so a null from getOrNull always means failure.
            Intrinsics.checkNotNullParameter(a, "value");
            this.value = a;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            return Intrinsics.areEqual(this.value, success.value);
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilderUtil.appendAndClose(new StringBuilder("Success(value="), this.value, ')');
        }
    }
}
