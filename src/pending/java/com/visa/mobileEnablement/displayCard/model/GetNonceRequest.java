/*
 * Holds an app id, package name and device id that are fixed at construction and then only read.
 * The @JsonName annotations set the JSON key for each field. equals, hashCode and toString all
 * cover the same three fields, so requests built from equal strings compare equal and hash alike.
 */
package com.visa.mobileEnablement.displayCard.model;

import java.io.Serializable;

import unnamed.HashHelper;
import unnamed.JsonName;
import unnamed.RuntimeChecks;
import unnamed.TextFormatter;

public final class GetNonceRequest implements Serializable {
    /**
     * Each argument goes through RuntimeChecks.checkParameter before any field is assigned. The
     * order here is appId, packageName, deviceId, which differs from PlayIntegrityRequestConfig's
     * constructor.
     */
    public GetNonceRequest(String appId, String packageName, String deviceId) {
        RuntimeChecks.checkParameter(appId, "");
        RuntimeChecks.checkParameter(packageName, "");
        RuntimeChecks.checkParameter(deviceId, "");
        this.appId = appId;
        this.packageName = packageName;
        this.deviceId = deviceId;
    }

    @JsonName("appId")

    private final String appId;

    @JsonName("packageName")

    private final String packageName;

    @JsonName("deviceId")

    private final String deviceId;

    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public String toString() {
        return TextFormatter.closeWith(new StringBuilder("GetNonceRequest(appId=").append(this.appId).append(", packageName=").append(this.packageName)
                .append(", deviceId="), this.deviceId, ')');
    }

    @Override
    public int hashCode() {
        // The hash is appId's hash times 31, folded with packageName by HashHelper.combine, plus
        // deviceId's hash. Keep it covering the same fields as equals.
        int result = this.appId.hashCode() * 31;
        result = HashHelper.combine(this.packageName, result, 31);
        return this.deviceId.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof GetNonceRequest))
            return false;
        GetNonceRequest request = (GetNonceRequest) other;
        if (!RuntimeChecks.areEqual(this.appId, request.appId))
            return false;
        if (!RuntimeChecks.areEqual(this.packageName, request.packageName))
            return false;
        if (!RuntimeChecks.areEqual(this.deviceId, request.deviceId))
            return false;
        return true;
    }
}
