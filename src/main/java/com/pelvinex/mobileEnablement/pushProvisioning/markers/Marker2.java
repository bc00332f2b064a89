package com.pelvinex.mobileEnablement.pushProvisioning.markers;

/**
 * Marker interface with no members.
 */
public interface Marker2 {
}
