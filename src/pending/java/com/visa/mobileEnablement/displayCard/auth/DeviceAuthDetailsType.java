/*
 * Captures DeviceAuthenticationDetails as a generic type, so that postDeviceAuthentication can
 * pass its reflected Type to the data provider.
 */
package com.visa.mobileEnablement.displayCard.auth;

import com.visa.mobileEnablement.dms.model.DeviceAuthenticationDetails;

import unnamed.TypeCapture;

public final class DeviceAuthDetailsType extends TypeCapture<DeviceAuthenticationDetails> {
}
