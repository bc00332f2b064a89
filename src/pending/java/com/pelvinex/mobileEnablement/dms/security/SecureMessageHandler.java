package com.pelvinex.mobileEnablement.dms.security;

import com.pelvinex.mobileEnablement.dms.model.AuthenticatedMessage;
import com.pelvinex.mobileEnablement.displayCard.provider.Lease;

public interface SecureMessageHandler {
    Lease getSession();

    void applyTo(AuthenticatedMessage.Builder builder);

    String unmask(String str);

    String mask(String str);

    void setSession(Lease lease);

    String wrapValue(String str);
}
