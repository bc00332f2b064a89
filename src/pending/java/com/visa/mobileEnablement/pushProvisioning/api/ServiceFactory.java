/*
 * Hands out service objects from a configuration stored once: configure keeps an
 * EnvironmentConfiguration and HttpConfiguration in static fields, and createService builds a new
 * service of the class chosen by the ServiceType, passing both. configure must run before
 * createService; with either value still null the chosen branch throws instead of constructing. A
 * later configure only affects services created afterwards, since each earlier service got its
 * values when it was built.
 */
package com.visa.mobileEnablement.pushProvisioning.api;

import com.visa.mobileEnablement.service.BaseService;
import com.visa.mobileEnablement.service.EnvironmentConfiguration;
import com.visa.mobileFoundation.dataProvider.HttpConfiguration;

import kotlin.NoWhenBranchMatchedException;

import unnamed.Intrinsics;

public final class ServiceFactory {
    /**
     * The only instance, since the constructor is private; the stored configuration is static, so
     * it is shared however the factory is reached.
     */
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    /**
     * Null until configure first runs; each configure call overwrites both fields.
     */
    private static EnvironmentConfiguration environment;
    private static HttpConfiguration httpConfig;

    /**
     * Replaces both stored values; the last call wins for every later createService.
     */
    public final void configure(EnvironmentConfiguration environment, HttpConfiguration httpConfig) {
        Intrinsics.f(environment, "");
        Intrinsics.f(httpConfig, "");
        ServiceFactory.environment = environment;
        ServiceFactory.httpConfig = httpConfig;
    }

    /**
     * Every case repeats the same two null checks and returns a fresh object, so callers never
     * share a service instance through the factory.
     */
    public final BaseService createService(ServiceType type) {
        Intrinsics.f(type, "");
        switch (type) {
            // For example, ANDROID_WALLETS with both values set returns a new
            // CheckEncryptedPushReq built from them.
            case ANDROID_WALLETS:
                EnvironmentConfiguration environment = ServiceFactory.environment;
                // The static field is read into a local first, so the null check and the
                // constructor see the same value.
                if (environment == null) {
                    Intrinsics.n("");
                    throw null;
                }
                HttpConfiguration config = httpConfig;
                if (config == null) {
                    Intrinsics.n("");
                    throw null;
                }
                return new CheckEncryptedPushReq(environment, config);
            case CHECK_ELIGIBILITY:
                environment = ServiceFactory.environment;
                if (environment == null) {
                    Intrinsics.n("");
                    throw null;
                }
                config = httpConfig;
                if (config == null) {
                    Intrinsics.n("");
                    throw null;
                }
                return new EligibilityService(environment, config);
            case GOOGLE_ENCRYPT_PAYLOAD:
                environment = ServiceFactory.environment;
                if (environment == null) {
                    Intrinsics.n("");
                    throw null;
                }
                config = httpConfig;
                if (config == null) {
                    Intrinsics.n("");
                    throw null;
                }
                return new PushProvisioningClient(environment, config);
            case SAMSUNG_ENCRYPT_PAYLOAD:
                environment = ServiceFactory.environment;
                if (environment == null) {
                    Intrinsics.n("");
                    throw null;
                }
                config = httpConfig;
                if (config == null) {
                    Intrinsics.n("");
                    throw null;
                }
                return new SamsungEligibilityClient(environment, config);
            case SEND_PROVISION_REQUEST:
                environment = ServiceFactory.environment;
                if (environment == null) {
                    Intrinsics.n("");
                    throw null;
                }
                config = httpConfig;
                if (config == null) {
                    Intrinsics.n("");
                    throw null;
                }
                return new SecureRequest(environment, config);
            case VCEH_ENCRYPT_PAYLOAD:
                environment = ServiceFactory.environment;
                if (environment == null) {
                    Intrinsics.n("");
                    throw null;
                }
                config = httpConfig;
                if (config == null) {
                    Intrinsics.n("");
                    throw null;
                }
                return new ProvisioningRequester(environment, config);
            case GET_PROVISION_STATUS:
                environment = ServiceFactory.environment;
                if (environment == null) {
                    Intrinsics.n("");
                    throw null;
                }
                config = httpConfig;
                if (config == null) {
                    Intrinsics.n("");
                    throw null;
                }
                return new ProductFetcher(environment, config);
            case ANDROID_CONFIRM_PROVISIONING:
                environment = ServiceFactory.environment;
                if (environment == null) {
                    Intrinsics.n("");
                    throw null;
                }
                config = httpConfig;
                if (config == null) {
                    Intrinsics.n("");
                    throw null;
                }
                return new PushProvisioningClient2(environment, config);
            // A ServiceType constant with no case here ends in NoWhenBranchMatchedException rather
            // than returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private ServiceFactory() {
    }
}
