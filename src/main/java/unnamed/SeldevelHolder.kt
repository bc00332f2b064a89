package unnamed

/** Holds the in-app guidance SDK session once it is started (none in these runs). */
object SeldevelHolder {
    interface Session {
        fun reset(anonymousUserId: String?, properties: Map<String, Any>?)
    }

    var seldevel: Session? = null
}
