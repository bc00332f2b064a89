/*
 * Pairs a token with a nonce and a package name, and NonceService.verifyToken posts it as JSON
 * under the @JsonName keys. equals, hashCode and toString all cover the three fields in the order
 * token, nonce, packageName.
 */
package com.visa.mobileEnablement.displayCard.model;

import java.io.Serializable;

import unnamed.HashHelper;
import unnamed.JsonName;
import unnamed.RuntimeChecks;
import unnamed.TextFormatter;

public final class VerifyTokenRequest implements Serializable {
    /**
     * All three arguments go through RuntimeChecks.checkParameter before any field is assigned.
     */
    public VerifyTokenRequest(String token, String nonce, String packageName) {
        RuntimeChecks.checkParameter(token, "");
        RuntimeChecks.checkParameter(nonce, "");
        RuntimeChecks.checkParameter(packageName, "");
        this.token = token;
        this.nonce = nonce;
        this.packageName = packageName;
    }

    @JsonName("token")

    private final String token;

    @JsonName("nonce")

    private final String nonce;

    @JsonName("packageName")

    private final String packageName;

    @Override
    public String toString() {
        return TextFormatter.closeWith(new StringBuilder("VerifyTokenRequest(token=").append(this.token).append(", nonce=").append(this.nonce)
                .append(", packageName="), this.packageName, ')');
    }

    @Override
    public int hashCode() {
        // The hash is token's hash times 31, folded with nonce by HashHelper.combine, plus
        // packageName's hash. Each field is dereferenced without a null test.
        int result = this.token.hashCode() * 31;
        result = HashHelper.combine(this.nonce, result, 31);
        return this.packageName.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof VerifyTokenRequest))
            return false;
        VerifyTokenRequest request = (VerifyTokenRequest) other;
        if (!RuntimeChecks.areEqual(this.token, request.token))
            return false;
        if (!RuntimeChecks.areEqual(this.nonce, request.nonce))
            return false;
        if (!RuntimeChecks.areEqual(this.packageName, request.packageName))
            return false;
        return true;
    }
}
