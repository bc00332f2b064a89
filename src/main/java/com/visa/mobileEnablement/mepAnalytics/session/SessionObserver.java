/*
 * Declares no methods, so implementing it adds no required behaviour.
 */
package com.visa.mobileEnablement.mepAnalytics.session;

public interface SessionObserver {
}
