/*
 * Represents how a conversation user authenticates. Jwt and SessionToken wrap a credential string
 * and compare by that string, while c has no fields and keeps Object's identity equality. Callers
 * tell the kinds apart by their subclass.
 */
package zendesk.conversationkit.android.model;

import unnamed.Intrinsics;
import unnamed.StringBuilders2;

/**
 * The authentication type. Jwt and SessionToken each carry a non-null string, and c carries
 * nothing and has a single instance, AuthenticationType.c.a.
 */
public abstract class AuthenticationType {
    public static final class Jwt extends AuthenticationType {
        public final String value;

        public Jwt(String value) {
            super();
            // Null is rejected here, which lets hashCode call value.hashCode without a null check.
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        @Override
        public final String toString() {
            return StringBuilders2.appendAndClose(new StringBuilder("Jwt(value="), this.value, ")");
        }

        @Override
        public final boolean equals(Object other) {
            // Identity is checked first. The instanceof test then keeps the kinds apart, so new
            // Jwt("x").equals(new SessionToken("x")) is false even though the strings match.
            if (this == other) {
                return true;
            } else if (!(other instanceof AuthenticationType.Jwt)) {
                return false;
            } else {
                // Both strings are non-null after the constructor check, so this compares them by
                // content.
                if (!Intrinsics.areEqual(this.value, ((AuthenticationType.Jwt) other).value)) {
                    return false;
                }

                return true;
            }
        }

        @Override
        public final int hashCode() {
            // The hash comes only from value, matching equals, which compares only value.
            return this.value.hashCode();
        }
    }

    public static final class SessionToken extends AuthenticationType {
        public final String value;

        public SessionToken(String value) {
            super();
            // Null is rejected here, which lets hashCode call value.hashCode without a null check.
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        @Override
        public final String toString() {
            return StringBuilders2.appendAndClose(new StringBuilder("SessionToken(value="), this.value, ")");
        }

        @Override
        public final boolean equals(Object other) {
            // Same rule as Jwt: only another SessionToken with an equal string is equal, never a
            // Jwt.
            if (this == other) {
                return true;
            } else if (!(other instanceof AuthenticationType.SessionToken)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.value, ((AuthenticationType.SessionToken) other).value)) {
                    return false;
                }

                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Hashes only value, the one field equals compares, so equal tokens share a hash.
            return this.value.hashCode();
        }
    }

    /**
     * Declares no equals or hashCode, so two c objects are equal only when they are the same
     * object.
     */
    public static final class c extends AuthenticationType {
        /**
         * The only instance. It has no state, so identity equality is enough.
         */
        public static final AuthenticationType.c a = new AuthenticationType.c();
    }
}
