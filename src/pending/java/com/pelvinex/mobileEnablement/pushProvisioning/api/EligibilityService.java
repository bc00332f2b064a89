package com.pelvinex.mobileEnablement.pushProvisioning.api;

import com.pelvinex.mobileEnablement.service.EnvironmentConfiguration;
import com.pelvinex.mobileFoundation.dataProvider.HttpConfiguration;

import unnamed.Intrinsics;

public final class EligibilityService extends HeaderedService {
    public EligibilityService(EnvironmentConfiguration environmentConfiguration, HttpConfiguration httpConfiguration) {
        super(environmentConfiguration, httpConfiguration);
        Intrinsics.f(environmentConfiguration, "");
        Intrinsics.f(httpConfiguration, "");
    }
}
