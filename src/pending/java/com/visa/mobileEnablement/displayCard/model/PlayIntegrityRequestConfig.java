/*
 * Carries the app id, device id and package name for an integrity check, exposed through getters.
 * IntegrityResultListener.onIntegrityResult takes it as its argument. Unlike the request models
 * beside it, it is not Serializable and has no @JsonName keys, and equals, hashCode and toString
 * cover all three fields.
 */
package com.visa.mobileEnablement.displayCard.model;

import unnamed.HashHelper;
import unnamed.RuntimeChecks;
import unnamed.TextFormatter;

public final class PlayIntegrityRequestConfig {
    private final String appId;

    /**
     * Arguments come in the order appId, deviceId, packageName, unlike GetNonceRequest's appId,
     * packageName, deviceId. Code moving values between the two must map them by name, not by
     * position.
     */
    public PlayIntegrityRequestConfig(String appId, String deviceId, String packageName) {
        RuntimeChecks.checkParameter(appId, "");
        RuntimeChecks.checkParameter(deviceId, "");
        RuntimeChecks.checkParameter(packageName, "");
        this.appId = appId;
        this.deviceId = deviceId;
        this.packageName = packageName;
    }

    private final String packageName;

    private final String deviceId;

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getAppId() {
        return this.appId;
    }

    public int hashCode() {
        // The hash is appId's hash times 31, folded with deviceId by HashHelper.combine, plus
        // packageName's hash, matching the fields equals compares.
        int hash = appId.hashCode() * 31;
        hash = HashHelper.combine(deviceId, hash, 31);
        return packageName.hashCode() + hash;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayIntegrityRequestConfig)) return false;

        PlayIntegrityRequestConfig other = (PlayIntegrityRequestConfig) o;

        if (!RuntimeChecks.areEqual(appId, other.appId)) return false;
        if (!RuntimeChecks.areEqual(deviceId, other.deviceId)) return false;
        if (!RuntimeChecks.areEqual(packageName, other.packageName)) return false;

        return true;
    }

    public String toString() {
        return TextFormatter.closeWith(new StringBuilder("PlayIntegrityRequestConfig(appId=").append(appId)
                .append(", deviceId=").append(deviceId)
                .append(", packageName="), packageName, ')');
    }
}
