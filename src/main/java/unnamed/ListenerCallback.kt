package unnamed

/** What the sign-up steps ask of the sign-up screen (SignupActivity). */
interface ListenerCallback {
    fun openLogin()
    fun openRequestPasswordLink()
    /** The account was created: on with the start (then the main screen). */
    fun connectSocket()
    fun showPageZero()
    fun showPageOne()
}
