package com.pelvinex.mobileEnablement.displayCard.auth;

import com.pelvinex.mobileEnablement.dms.model.DeviceEnrollResponse;

import unnamed.TypeToken;

public final class DeviceEnrollResponseType extends TypeToken<DeviceEnrollResponse> {}
