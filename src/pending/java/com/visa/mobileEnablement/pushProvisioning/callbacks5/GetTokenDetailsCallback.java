/*
 * Callback pair for a token-details request: failure hands over a PlugError, success hands over an
 * ErrorList.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks5;

import com.visa.mobileEnablement.pushProvisioning.model.ErrorList;
import com.visa.mobileEnablement.pushProvisioning.model.PlugError;

public interface GetTokenDetailsCallback {
    void getTokenDetailsFailure(PlugError ex);

    void getTokenDetailsSuccess(ErrorList responseCallback);
}
