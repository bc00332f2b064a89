/*
 * Turns a NetworkResult into either its success value or a thrown exception. getOrThrow delegates
 * to asSuccessOrThrow and unwraps getResult(). A failure surfaces as NetworkFailureException,
 * which is checked but is thrown undeclared through sneakyThrow.
 */
package com.visa.mobileEnablement.service.utils;

import com.visa.mobileFoundation.dataProvider.NetworkError;
import com.visa.mobileFoundation.dataProvider.NetworkResult;

import kotlin.NoWhenBranchMatchedException;

import unnamed.g65;

public final class ResultUtilsKt {
    public static final <T> T getOrThrow(NetworkResult<T> networkResult) {
        g65.f(networkResult, "");
        return asSuccessOrThrow(networkResult).getResult();
    }

    public static final <T> NetworkResult.Success<T> asSuccessOrThrow(NetworkResult<T> networkResult) {
        try {
            g65.f(networkResult, "");
            // Success passes through unchanged. Failure keeps its own error, SuccessEmpty has no
            // result and becomes NetworkError.Unknown, and any other subtype ends in
            // NoWhenBranchMatchedException.
            if (networkResult instanceof NetworkResult.Success) {
                return (NetworkResult.Success) networkResult;
            }
            if (networkResult instanceof NetworkResult.Failure) {
                throw new NetworkFailureException(((NetworkResult.Failure) networkResult).getError());
            }
            if (networkResult instanceof NetworkResult.SuccessEmpty) {
                throw new NetworkFailureException(new NetworkError.Unknown());
            }
            throw new NoWhenBranchMatchedException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original object is thrown. The RuntimeException
        // return type only lets callers write "throw sneakyThrow(...)"; the method never returns.
        throw (T) thrown;
    }
}
