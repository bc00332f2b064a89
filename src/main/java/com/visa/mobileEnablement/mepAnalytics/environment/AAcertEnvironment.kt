/*
 * Declares a singleton that inherits Environment's behaviour with no overrides of its own.
 */
package com.visa.mobileEnablement.mepAnalytics.environment

object AAcertEnvironment : Environment() {
}
