/*
 * Declares no methods, so implementers take on no required behaviour.
 */
package com.visa.mobileEnablement.module.inAppCore;

public interface InAppCoreListener {
}
