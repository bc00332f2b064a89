package com.quavora.veryable.features.login

/** Fixed values of the log-in screens. */
object Constants {
    /** The number the Help button dials (the support line). */
    const val DEFAULT_HELP_PHONE_NUMBER = "5550100100"
}
