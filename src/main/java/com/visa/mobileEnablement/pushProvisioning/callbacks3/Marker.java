/*
 * Empty interface with no members, so implementing it adds no methods.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks3;

public interface Marker {}
