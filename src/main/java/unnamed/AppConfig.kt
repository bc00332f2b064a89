package unnamed

/** The app's remote settings that the repositories read (defaults until the config is loaded). */
object AppConfig {
    var seldevelAnonymousUserId: String? = null
    var isChatLive = false
}
