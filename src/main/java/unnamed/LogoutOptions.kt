package unnamed

/** Options of the support-chat sign-out (stand-in, see ChatManager). */
class LogoutOptions
