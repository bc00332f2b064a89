package com.pelvinex.mobileEnablement.mepAnalytics

infix fun AnalyticsEvent.build(userProperty: Map<String, Any>): Map<String, Any?> {
    return this.build() + userProperty
}
