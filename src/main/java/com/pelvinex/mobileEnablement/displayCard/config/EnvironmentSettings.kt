package com.pelvinex.mobileEnablement.displayCard.config

import com.pelvinex.mobileEnablement.mepAnalytics.environment.Environment
import com.pelvinex.mobileEnablement.mepAnalytics.environment.QAEnvironment

class EnvironmentSettings(
    val environment: Environment = QAEnvironment,
    val maxRetries: Int = 48,
    val delayMillis: Long = 10L
)
