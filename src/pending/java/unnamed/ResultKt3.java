/*
 * Helpers over StreamError: pulling out the underlying cause, building network errors from an
 * error code with optional defaults, and deciding whether a network error is permanent.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ResultKt3 {
    public static final Throwable exceptionOrNull(StreamError streamError) {
        Throwable th;
        Intrinsics.checkNotNullParameter(streamError, "<this>");
        // Message-not-found errors carry no cause; a subtype outside the three handled ones throws
        // NoWhenBranchMatchedException.
        if (streamError instanceof StreamError.MessageNotFoundError) {
            th = null;
        } else if (streamError instanceof StreamError.NetworkError) {
            th = ((StreamError.NetworkError) streamError).cause;
        } else {
            if (!(streamError instanceof StreamError.ModerationError)) {
                throw new NoWhenBranchMatchedException();
            }
            th = ((StreamError.ModerationError) streamError).cause;
        }
        return th;
    }

    /**
     * Mask bits select defaults: bit 2 replaces the status with -1, and bit 4 drops the cause.
     * Mask 6 gives status -1 and a null cause, while mask 0 keeps both arguments.
     */
    public static StreamError.NetworkError createNetworkError(ErrorCode errorCode, int i, Throwable th, int mask) {
        if ((mask & 2) != 0) {
            i = -1;
        }
        int statusCode = i;
        if ((mask & 4) != 0) {
            th = null;
        }
        return new StreamError.NetworkError(errorCode.code, statusCode, errorCode.description, th);
    }

    public static final boolean isPermanentNetworkError(StreamError streamError) {
        boolean z;
        Intrinsics.checkNotNullParameter(streamError, "<this>");
        if (streamError instanceof StreamError.NetworkError) {
            // Statuses 429, 408 and 500, and unknown-host causes, are not permanent and give
            // false; any other network error, such as status 404, gives true. Non-network errors
            // give false.
            List list = ListUtils.listOf(new Integer[]{429, 408, 500});
            StreamError.NetworkError networkError = (StreamError.NetworkError) streamError;
            if (!list.contains(networkError.statusCode) && !(networkError.cause instanceof UnknownHostException)) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }
}
