/*
 * Declares one shared Environment instance that adds and overrides nothing.
 */
package com.visa.mobileEnablement.mepAnalytics.environment

object QAEnvironment : Environment() {
}
