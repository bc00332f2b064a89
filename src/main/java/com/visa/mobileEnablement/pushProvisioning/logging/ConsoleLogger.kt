/*
 * Writes each log message unchanged to standard output via println.
 */
package com.visa.mobileEnablement.pushProvisioning.logging

object ConsoleLogger {

    fun print(logMessage: String) {
        println(logMessage)
    }
}
