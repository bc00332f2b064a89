package com.pelvinex.mobileEnablement.pushProvisioning.callbacks5;

import com.pelvinex.mobileEnablement.pushProvisioning.model.ErrorList;
import com.pelvinex.mobileEnablement.pushProvisioning.model.PlugError;

public interface GetTokenDetailsCallback {
    void getTokenDetailsFailure(PlugError ex);

    void getTokenDetailsSuccess(ErrorList responseCallback);
}
