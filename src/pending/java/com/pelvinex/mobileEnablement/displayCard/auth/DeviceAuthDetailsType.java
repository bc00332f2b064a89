package com.pelvinex.mobileEnablement.displayCard.auth;

import com.pelvinex.mobileEnablement.dms.model.DeviceAuthenticationDetails;

import unnamed.TypeCapture;

public final class DeviceAuthDetailsType extends TypeCapture<DeviceAuthenticationDetails> {
}
