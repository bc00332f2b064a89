/*
 * Bundles the analytics Environment, a retry limit and a millisecond delay; the defaults are
 * QAEnvironment, 48 and 10.
 */
package com.visa.mobileEnablement.displayCard.config

import com.visa.mobileEnablement.mepAnalytics.environment.Environment
import com.visa.mobileEnablement.mepAnalytics.environment.QAEnvironment

class EnvironmentSettings(
    val environment: Environment = QAEnvironment,
    val maxRetries: Int = 48,
    val delayMillis: Long = 10L
)
