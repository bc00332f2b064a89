/*
 * Immutable request that names a token by requestor id and reference id and carries an int
 * operation type, an int operation reason and a payload string, encPayload. All five fields have
 * getters. equals, hashCode and toString each cover all five fields, with the two ints handled by
 * the Int-prefixed helpers instead of the string ones.
 */
package com.visa.mobileEnablement.pushProvisioning.model;

import unnamed.BuilderFinisher;
import unnamed.g65;
import unnamed.MessagingHelpers;
import unnamed.HashHelper;
import unnamed.IntHashHelper;
import unnamed.IntBuilderAppender;

public final class UpdateTokenStatusRequest {
    private final String tokenRequestorId;
    private final String tokenReferenceId;
    private final int operationType;
    private final int operationReason;
    private final String encPayload;

    /**
     * Only the three strings go through g65.f. operationType and operationReason are stored as
     * given, so any int, including zero or a negative value, is accepted.
     */
    public UpdateTokenStatusRequest(String tokenRequestorId, String tokenReferenceId, int operationType, int operationReason, String encPayload) {
        g65.f(tokenRequestorId, "");
        g65.f(tokenReferenceId, "");
        g65.f(encPayload, "");
        this.tokenRequestorId = tokenRequestorId;
        this.tokenReferenceId = tokenReferenceId;
        this.operationType = operationType;
        this.operationReason = operationReason;
        this.encPayload = encPayload;
    }

    public final String getEncPayload() {
        return encPayload;
    }

    public final String getTokenRequestorId() {
        return tokenRequestorId;
    }

    public final String getTokenReferenceId() {
        return tokenReferenceId;
    }

    public final int getOperationType() {
        return operationType;
    }

    public final int getOperationReason() {
        return operationReason;
    }

    @Override
    public int hashCode() {
        // Seeds with tokenRequestorId.hashCode() * 31, folds the reference id through
        // HashHelper.combine and both ints through IntHashHelper.combine, each with 31, then adds
        // encPayload.hashCode() last. Equal requests must hash alike, so keep this in step with
        // equals.
        int result = this.tokenRequestorId.hashCode() * 31;
        int withReferenceId = HashHelper.combine(this.tokenReferenceId, result, 31);
        int withType = IntHashHelper.combine(this.operationType, withReferenceId, 31);
        int withReason = IntHashHelper.combine(this.operationReason, withType, 31);
        return withReason + this.encPayload.hashCode();
    }

    @Override
    public String toString() {
        final String requestorId = this.tokenRequestorId;
        final String referenceId = this.tokenReferenceId;
        final int type = this.operationType;
        int reason = this.operationReason;
        final String payload = this.encPayload;
        // The label is TLCMPlugUpdateTokenStatusRequest. Labels and values alternate across the
        // three helper calls, with the ints going through IntBuilderAppender, so moving an
        // argument mislabels a field; the payload text is printed in full.
        final StringBuilder stringBuilder = MessagingHelpers.newBuilder("TLCMPlugUpdateTokenStatusRequest(tokenRequestorId=",
                requestorId, ", tokenReferenceId=", referenceId, ", operationType=");
        IntBuilderAppender.appendFields(stringBuilder, type, ", operationReason=", reason, ", encPayload=");
        return BuilderFinisher.finish(stringBuilder, payload, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and the final class rules out subclass asymmetry.
        if (!(other instanceof UpdateTokenStatusRequest)) {
            return false;
        }
        UpdateTokenStatusRequest updateTokenStatusRequest = (UpdateTokenStatusRequest) other;
        if (!g65.a(this.tokenRequestorId, updateTokenStatusRequest.tokenRequestorId)) {
            return false;
        }
        if (!g65.a(this.tokenReferenceId, updateTokenStatusRequest.tokenReferenceId)) {
            return false;
        }
        // The ints are compared directly with !=, while the strings use g65.a; the first
        // difference returns false.
        if (this.operationType != updateTokenStatusRequest.operationType) {
            return false;
        }
        if (this.operationReason != updateTokenStatusRequest.operationReason) {
            return false;
        }
        if (!g65.a(this.encPayload, updateTokenStatusRequest.encPayload)) {
            return false;
        }
        return true;
    }
}
