package unnamed

/** The route a notification handed on, kept until the screen that follows it has done so. */
object RouteHolder {
    var route: ScreenState? = null
}

/** The routes that the Vault follows. */
fun ScreenState.isActive(): Boolean = this is ScreenState.TransferState
