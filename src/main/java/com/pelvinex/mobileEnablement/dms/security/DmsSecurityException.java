package com.pelvinex.mobileEnablement.dms.security;

import unnamed.Intrinsics;

public final class DmsSecurityException extends RuntimeException {
    
    public DmsSecurityException(String message, Throwable cause) {
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(cause, "");
        super(message, cause);
    }

    public DmsSecurityException(String message) {
        Intrinsics.checkNotNullParameter(message, "");
        super(message);
    }
}
