/*
 * Binds the generic type DeviceEnrollResponse into a concrete type-token subclass.
 */
package com.visa.mobileEnablement.displayCard.auth;

import com.visa.mobileEnablement.dms.model.DeviceEnrollResponse;

import unnamed.TypeToken;

public final class DeviceEnrollResponseType extends TypeToken<DeviceEnrollResponse> {}
