package com.pelvinex.mobileEnablement.pushProvisioning.logging

object ConsoleLogger {

    fun print(logMessage: String) {
        println(logMessage)
    }
}
