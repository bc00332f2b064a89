/*
 * Carries the nonce read from JSON under the key "nonce". No constructor or setter in the class
 * assigns the field.
 */
package com.visa.mobileEnablement.displayCard.model;

import java.io.Serializable;

import unnamed.JsonName;
import unnamed.RuntimeChecks;
import unnamed.TextFormatter;

public final class GetNonceResponse implements Serializable {
    @JsonName("nonce")

    private String nonce;

    public final String getNonce() {
        return this.nonce;
    }

    public String toString() {
        return TextFormatter.closeWith(new StringBuilder("GetNonceResponse(nonce="), this.nonce, ')');
    }

    public int hashCode() {
        // The field may be null because nothing here sets it, so null hashes to 0 and equals
        // compares through RuntimeChecks.areEqual.
        return this.nonce == null ? 0 : this.nonce.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof GetNonceResponse))
            return false;
        GetNonceResponse response = (GetNonceResponse) other;
        if (!RuntimeChecks.areEqual(this.nonce, response.nonce))
            return false;
        return true;
    }
}
