/*
 * Combines an event's built fields with user properties, which override duplicate keys.
 */
package com.visa.mobileEnablement.mepAnalytics

infix fun AnalyticsEvent.build(userProperty: Map<String, Any>): Map<String, Any?> {
    return this.build() + userProperty
}
