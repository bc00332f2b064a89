/*
 * Declares a contract for holding a Lease session, applying itself to an authenticated message
 * builder, and transforming strings in three ways.
 */
package com.visa.mobileEnablement.dms.security;

import com.visa.mobileEnablement.dms.model.AuthenticatedMessage;
import com.visa.mobileEnablement.displayCard.provider.Lease;

public interface SecureMessageHandler {
    Lease getSession();

    void applyTo(AuthenticatedMessage.Builder builder);

    String unmask(String str);

    String mask(String str);

    void setSession(Lease lease);

    String wrapValue(String str);
}
