/*
 * Unchecked exception for security failures in this package; both constructors require a non-null
 * message, and the two-argument form also requires a non-null cause.
 */
package com.visa.mobileEnablement.dms.security;

import kotlin.jvm.internal.Intrinsics;

public final class DmsSecurityException extends RuntimeException {
    
    public DmsSecurityException(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(cause, "");
    }

    public DmsSecurityException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "");
    }
}
