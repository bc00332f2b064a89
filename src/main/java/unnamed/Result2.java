/*
 * Two-case result type in which Success holds a value and Failure holds a reason, and each case
 * compares, hashes and prints by that one field. Both cases extend the raw Result2 and declare
 * their own type parameter under the same name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result2<Success, Failure> {

    public static final class Failure<Failure> extends Result2 {

        public final Failure reason;

        public Failure(Failure failure) {
            this.reason = failure;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result2.Failure)) {
                return false;
            }
            // Equal only to another Failure with an equal reason, and two null reasons count as
            // equal; a Success never equals a Failure even when both carry the same payload.
            return Intrinsics.areEqual(this.reason, ((Result2.Failure) other).reason);
        }

        @Override
        public final int hashCode() {
            Failure failure = this.reason;
            // A null reason hashes to 0, which agrees with the null-safe equality above.
            if (failure == null) {
                return 0;
            }
            return failure.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(reason=" + this.reason + ")";
        }
    }

    public static final class Success<Success> extends Result2 {

        public final Success value;

        public Success(Success success) {
            this.value = success;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result2.Success)) {
                return false;
            }
            // Same rule as Failure: equal only to another Success whose value, possibly null, is
            // equal.
            return Intrinsics.areEqual(this.value, ((Result2.Success) other).value);
        }

        @Override
        public final int hashCode() {
            Success success = this.value;
            if (success == null) {
                return 0;
            }
            return success.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(value=" + this.value + ")";
        }
    }
}
