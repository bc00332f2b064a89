/*
 * Final status of a profiling run, each carrying readable text, plus the mapping from a connection
 * response code to a status.
 */
package com.dalsalio.TrustDefender.RL;

/**
 * How a profiling run ended, as the end notifier reports it; desc is the text callers log.
 */
public enum TMXStatusCode {
    TMX_OK("Okay"),
    TMX_Connection_Error("Connection error"),
    TMX_HostNotFound_Error("Host not found"),
    TMX_NetworkTimeout_Error("Network timeout"),
    TMX_HostVerification_Error("Host verification failed"),
    TMX_ProfileTimeout_Error("Profile timeout"),
    TMX_Internal_Error("Internal error");

    public final String desc;

    TMXStatusCode(String desc) {
        this.desc = desc;
    }

    /**
     * Maps a connection response code (200, or the negative codes the connections set) to a status.
     */
    public static TMXStatusCode fromHttpResponseCode(int code) {
        // Checks run in order: -4 gives network timeout and -7 host verification. -1, -2 and any
        // other HTTP status such as 404 or 500 fall through to connection error.
        if (code == 200) return TMX_OK;
        if (code == -3) return TMX_HostNotFound_Error;
        if (code == -4) return TMX_NetworkTimeout_Error;
        if (code <= -5) return TMX_HostVerification_Error;
        return TMX_Connection_Error;
    }
}
