/*
 * Checked exception carrying a NetworkError. It is built with no message, so getMessage() stays
 * null, and getError() returns the stored error.
 */
package com.visa.mobileEnablement.service.utils;

import com.visa.mobileFoundation.dataProvider.NetworkError;

import unnamed.g65;

public final class NetworkFailureException extends Exception {
    private final NetworkError error;

    public NetworkFailureException(NetworkError networkError) {
        super();
        g65.f(networkError, "");
        this.error = networkError;
    }

    public final NetworkError getError() {
        return this.error;
    }
}
