/*
 * Token status update callbacks: failure receives a PlugError, success receives no data.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks5;

import com.visa.mobileEnablement.pushProvisioning.model.PlugError;

public interface UpdateTokenStatusCallback {
    void updateTokenStatusFailure(PlugError ex);

    void updateTokenStatusSuccess();
}
