/*
 * Models capture status as either the shared Idle object or a ScreenCapture carrying a token. A
 * ScreenCapture's equality and hash depend on the token alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class CaptureState {

    public static final class Idle extends CaptureState {
        /**
         * Idle has no state, so this one shared instance serves every use and identity equality is
         * enough.
         */
        public static final CaptureState.Idle INSTANCE = new CaptureState.Idle();
    }

    public static final class ScreenCapture extends CaptureState {
        public final String token;

        public ScreenCapture(String token) {
            this.token = token;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CaptureState.ScreenCapture)) {
                return false;
            }
            CaptureState.ScreenCapture capture = (CaptureState.ScreenCapture) other;
            // areEqual is null-safe, so two captures whose tokens are both null compare equal
            // here.
            if (!Intrinsics.areEqual(token, capture.token)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return token.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilderUtil.appendAll(new StringBuilder("ScreenCapture(token="), token, ")");
        }
    }
}
