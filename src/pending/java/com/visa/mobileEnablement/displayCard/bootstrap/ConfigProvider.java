/*
 * Adapts the in-app core's configuration interface to process-wide singletons. The application
 * context comes from ApplicationContextProvider. Every other value, and both clear operations, go
 * to InAppSessionManager, so the class keeps no state of its own and any two instances behave
 * identically.
 */
package com.visa.mobileEnablement.displayCard.bootstrap;

import android.content.Context;

import com.visa.mobileEnablement.inAppCore.VisaInAppConfigInterface;
import com.visa.mobileEnablement.module.inAppCore.ApplicationContextProvider;
import com.visa.mobileEnablement.module.inAppCore.InAppSessionManager;
import com.visa.mobileEnablement.service.EnvironmentConfiguration;
import com.visa.mobileFoundation.dataProvider.HttpConfiguration;

public final class ConfigProvider implements VisaInAppConfigInterface{
    @Override
    public Context getApplicationContext() {
        return ApplicationContextProvider.INSTANCE.getContext();
    }

    @Override
    public String getEnvironment() {
        return InAppSessionManager.INSTANCE.getConfig().getEnvironment();
    }

    @Override
    public HttpConfiguration getHttpConfiguration() {
        return InAppSessionManager.INSTANCE.getHttpConfig();
    }

    @Override
    public EnvironmentConfiguration getEnvironmentConfiguration() {
        return InAppSessionManager.INSTANCE.getEnvironmentConfig();
    }

    @Override
    public String getCorrelationId() {
        // Reads the correlation ID through the same environment configuration that
        // getEnvironmentConfiguration returns, so both reflect the manager's state at call time.
        return InAppSessionManager.INSTANCE.getEnvironmentConfig().getCorrelationId();
    }

    @Override
    public void clearAppConfig() {
        // Clearing app configuration resets the config and then the region, while clearSessionData
        // below removes only the API key and leaves configuration untouched.
        InAppSessionManager manager = InAppSessionManager.INSTANCE;
        manager.resetConfig();
        manager.clearRegion();
    }

    @Override
    public void clearSessionData() {
        InAppSessionManager.INSTANCE.clearApiKey();
    }
}
