/*
 * Adapts three required values to the CardInfo interface. getTitle returns the secret, getDetails
 * returns the token type and getCode returns the key id, with no transformation.
 */
package com.visa.mobileEnablement.dms.security;

import com.visa.mobileEnablement.displayCard.data.CardInfo;
import com.visa.mobileEnablement.displayCard.data.ObfuscatedLabel;

import unnamed.Intrinsics;

public final class EncryptedCredentials implements CardInfo {
    
    private ObfuscatedLabel tokenType;
    private String keyId;
    private String secret;

    public EncryptedCredentials(ObfuscatedLabel tokenType, String keyId, String secret) {
        Intrinsics.checkNotNullParameter(tokenType, "");
        Intrinsics.checkNotNullParameter(keyId, "");
        Intrinsics.checkNotNullParameter(secret, "");
        this.tokenType = tokenType;
        this.keyId = keyId;
        this.secret = secret;
    }

    @Override
    public String getTitle() {
        return this.secret;
    }

    @Override
    public ObfuscatedLabel getDetails() {
        return this.tokenType;
    }

    @Override
    public String getCode() {
        return this.keyId;
    }
}
