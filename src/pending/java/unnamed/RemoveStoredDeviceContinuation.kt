package unnamed

// Logs the call, removes the stored push device and logs whether it was removed.
internal suspend fun PushTokenUpdateHandler.removeStoredDevice() {
    // Logging runs before a() so the call is recorded even if removal fails; the message is only
    // built when level 1 is loggable.
    val logger = b()
    if (logger.validator.isLoggable(1, logger.tag)) {
        logger.delegate.log(1, logger.tag, "[removeStoredDevice] no args", null)
    }
    val success = a()
    val resultLogger = b()
    if (resultLogger.validator.isLoggable(3, resultLogger.tag)) {
        resultLogger.delegate.log(3, resultLogger.tag, "[removeStoredDevice] removed: $success", null)
    }
}
