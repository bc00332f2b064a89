/*
 * Declares a singleton Environment subclass whose empty body changes none of the inherited
 * behaviour.
 */
package com.visa.mobileEnablement.mepAnalytics.environment

object ProductionEnvironment : Environment() {
}
