/*
 * Drops the shared bearer token so later Vault calls go without it.
 */
package unnamed

/** Forgets the Vault session when the main screen goes away, so the Vault asks for auth again. */
object SessionCleaner {
    fun clear() {
        BearerTokenHolder.bearerToken = null
    }
}
