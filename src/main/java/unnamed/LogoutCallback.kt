package unnamed

/** Told when the support-chat sign-out is done (stand-in, see ChatManager). */
class LogoutCallback {
    var loggedOut = false
        private set

    fun onLoggedOut() {
        loggedOut = true
    }
}
