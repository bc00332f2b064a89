package com.pelvinex.mobileEnablement.pushProvisioning.callbacks5;

import com.pelvinex.mobileEnablement.pushProvisioning.model.PlugError;

public interface UpdateTokenStatusCallback {
    void updateTokenStatusFailure(PlugError ex);

    void updateTokenStatusSuccess();
}
