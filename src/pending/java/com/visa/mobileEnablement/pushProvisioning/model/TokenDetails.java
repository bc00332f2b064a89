/*
 * Immutable value holding five token strings: requestor id, requestor name, reference id, type and
 * status. The constructor passes each argument to g65.f before storing it. equals, hashCode and
 * toString each read all five fields. Only status, reference id and requestor id have getters, so
 * name and type are reachable only through toString and equals.
 */
package com.visa.mobileEnablement.pushProvisioning.model;

import unnamed.BuilderFinisher;
import unnamed.g65;
import unnamed.MessagingHelpers;
import unnamed.HashHelper;
import unnamed.BuilderAppender;

public final class TokenDetails {
    private final String tokenRequestorId;
    private final String tokenRequestorName;
    private final String tokenReferenceId;
    private final String tokenType;
    private final String tokenStatus;

    /**
     * The fields are final and assigned only here, so an instance never changes after
     * construction. The argument order matches the field order used by equals, hashCode and
     * toString.
     */
    public TokenDetails(String tokenRequestorId, String tokenRequestorName, String tokenReferenceId, String tokenType, String tokenStatus) {
        g65.f(tokenRequestorId, "");
        g65.f(tokenRequestorName, "");
        g65.f(tokenReferenceId, "");
        g65.f(tokenType, "");
        g65.f(tokenStatus, "");
        this.tokenRequestorId = tokenRequestorId;
        this.tokenRequestorName = tokenRequestorName;
        this.tokenReferenceId = tokenReferenceId;
        this.tokenType = tokenType;
        this.tokenStatus = tokenStatus;
    }

    public final String getTokenStatus() {
        return tokenStatus;
    }

    public final String getTokenReferenceId() {
        return tokenReferenceId;
    }

    public final String getTokenRequestorId() {
        return tokenRequestorId;
    }

    @Override
    public int hashCode() {
        // Seeds with tokenRequestorId.hashCode() times 31 (for "a", 97 * 31 = 3007). Name,
        // reference id and type are folded in through HashHelper.combine with multiplier 31, and
        // tokenStatus.hashCode() is added last with no multiplier. Any field added to equals must
        // be added here too.
        int result = this.tokenRequestorId.hashCode() * 31;
        int withName = HashHelper.combine(this.tokenRequestorName, result, 31);
        int withReferenceId = HashHelper.combine(this.tokenReferenceId, withName, 31);
        int withType = HashHelper.combine(this.tokenType, withReferenceId, 31);
        return withType + this.tokenStatus.hashCode();
    }

    @Override
    public String toString() {
        final String requestorId = this.tokenRequestorId;
        final String requestorName = this.tokenRequestorName;
        final String referenceId = this.tokenReferenceId;
        final String type = this.tokenType;
        final String status = this.tokenStatus;
        // The printed label is TLCMPlugTokenDetails, not the class name. Labels and values
        // alternate across the three helper calls, so moving one argument mislabels a field.
        final StringBuilder stringBuilder = MessagingHelpers.newBuilder("TLCMPlugTokenDetails(tokenRequestorId=",
                requestorId, ", tokenRequestorName=", requestorName, ", tokenReferenceId=");
        BuilderAppender.appendFields(stringBuilder, referenceId, ", tokenType=", type, ", tokenStatus=");
        return BuilderFinisher.finish(stringBuilder, status, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can break
        // symmetry. Fields are then compared one by one with g65.a, and the first mismatch returns
        // false.
        if (!(other instanceof TokenDetails)) {
            return false;
        }
        TokenDetails tokenDetails = (TokenDetails) other;
        if (!g65.a(this.tokenRequestorId, tokenDetails.tokenRequestorId)) {
            return false;
        }
        if (!g65.a(this.tokenRequestorName, tokenDetails.tokenRequestorName)) {
            return false;
        }
        if (!g65.a(this.tokenReferenceId, tokenDetails.tokenReferenceId)) {
            return false;
        }
        if (!g65.a(this.tokenType, tokenDetails.tokenType)) {
            return false;
        }
        if (!g65.a(this.tokenStatus, tokenDetails.tokenStatus)) {
            return false;
        }
        return true;
    }
}
