/*
 * Service with no behavior of its own: its constructor passes the environment and HTTP
 * configuration up to HeaderedService, which builds the fixed request headers.
 */
package com.visa.mobileEnablement.pushProvisioning.api;

import com.visa.mobileEnablement.service.EnvironmentConfiguration;
import com.visa.mobileFoundation.dataProvider.HttpConfiguration;

import unnamed.Intrinsics;

public final class EligibilityService extends HeaderedService {
    public EligibilityService(EnvironmentConfiguration environmentConfiguration, HttpConfiguration httpConfiguration) {
        super(environmentConfiguration, httpConfiguration);
        Intrinsics.f(environmentConfiguration, "");
        Intrinsics.f(httpConfiguration, "");
    }
}
