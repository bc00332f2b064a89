/*
 * Declares a singleton that uses Environment exactly as inherited, with an empty body.
 */
package com.visa.mobileEnablement.mepAnalytics.environment

object SandboxEnvironment : Environment() {
}
