package unnamed

/** The analytics client once it is set up (none in these runs). */
object Analytics {
    interface Client {
        fun setUserId(userId: String?)
    }

    var shared: Client? = null
}
