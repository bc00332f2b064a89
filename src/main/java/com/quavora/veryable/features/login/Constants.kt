package com.quavora.veryable.features.login

import unnamed.AppConfig

/** Fixed values of the log-in screens. */
object Constants {
    /** The number the Help button dials: the config's support line, as Contact us dials. */
    val DEFAULT_HELP_PHONE_NUMBER: String get() = AppConfig.config.localSupportPhoneNumber
}
