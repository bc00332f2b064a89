/*
 * Holds the inputs shared by one collection pass: the Android context, session and reference
 * strings, scan settings, fingerprint, location, extra params, request options and session info.
 * Values are fixed at construction and only read back through getters, since there are no setters.
 * Collectors read from it during collect, and a missing Android context is the usual signal for
 * them to skip work.
 */
package com.dalsalio.TrustDefender.collectors;

import java.util.Map;

public class CollectionContext {

    private AndroidContext context;
    private String sessionId;
    private String deviceRef;
    private String userRef;
    private ScanSettings scanSettings;
    private Fingerprint fingerprint;
    private Location.GenericLocation location;
    private Map<String, String> params;
    private RequestOptions requestOptions;
    private SessionInfo sessionInfo;

    /**
     * Stores each argument as given, and the params map is kept by reference, so later changes
     * made by the caller show through getParams.
     */
    public CollectionContext(AndroidContext context,
                             String sessionId,
                             String deviceRef,
                             String userRef,
                             ScanSettings scanSettings,
                             Fingerprint fingerprint,
                             Location.GenericLocation location,
                             Map<String, String> params,
                             RequestOptions requestOptions,
                             SessionInfo sessionInfo) {
        this.context = context;
        this.sessionId = sessionId;
        this.deviceRef = deviceRef;
        this.userRef = userRef;
        this.scanSettings = scanSettings;
        this.fingerprint = fingerprint;
        this.location = location;
        this.params = params;
        this.requestOptions = requestOptions;
        this.sessionInfo = sessionInfo;
    }

    /**
     * Leaves every field null, so getContext() returns null, which the device name, device state
     * and encryption collectors treat as a reason to skip collection.
     */
    public CollectionContext() {

    }

    public AndroidContext getContext() {
        return context;
    }

    public String getSessionId() {
        return sessionId;
    }

    public RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public ScanSettings getScanSettings() {
        return scanSettings;
    }

    public Location.GenericLocation getLocation() {
        return location;
    }

    public String getDeviceRef() {
        return deviceRef;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getUserRef() {
        return userRef;
    }

    public Fingerprint getFingerprint() {
        return fingerprint;
    }
}
