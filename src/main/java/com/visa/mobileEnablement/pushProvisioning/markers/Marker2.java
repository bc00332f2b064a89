/*
 * Empty interface with no methods; it only tags the types that implement it.
 */
package com.visa.mobileEnablement.pushProvisioning.markers;

public interface Marker2 {
}
