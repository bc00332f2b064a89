/*
 * Holds a VTLInitialisationListener and a TokenLifecycleClient, both given to the constructor,
 * inside a VisaInAppCoreListener implementation; the class adds no behaviour of its own.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks2;

import com.visa.mobileEnablement.inAppCore.VisaInAppCoreListener;
import com.visa.mobileEnablement.tlcmFeature.VTLInitialisationListener;

public final class InitialisationListenerAdapter implements VisaInAppCoreListener {

    private VTLInitialisationListener listener;

    private TokenLifecycleClient presenter;

    public  InitialisationListenerAdapter(VTLInitialisationListener listener, TokenLifecycleClient presenter) {
        this.listener = listener;
        this.presenter = presenter;
    }


}
