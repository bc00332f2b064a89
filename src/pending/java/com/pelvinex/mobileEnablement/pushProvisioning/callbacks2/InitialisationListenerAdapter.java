package com.pelvinex.mobileEnablement.pushProvisioning.callbacks2;

import com.pelvinex.mobileEnablement.inAppCore.VisaInAppCoreListener;
import com.pelvinex.mobileEnablement.tlcmFeature.VTLInitialisationListener;

/**
 * Holds the initialisation listener and the client passed at construction. Both fields are set
 * only in the constructor.
 */
public final class InitialisationListenerAdapter implements VisaInAppCoreListener {

    private VTLInitialisationListener listener;

    private TokenLifecycleClient presenter;

    public  InitialisationListenerAdapter(VTLInitialisationListener listener, TokenLifecycleClient presenter) {
        this.listener = listener;
        this.presenter = presenter;
    }


}
