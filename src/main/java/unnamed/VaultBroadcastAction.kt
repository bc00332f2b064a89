/*
 * Names the local broadcasts that VaultBroadcaster sends; renaming a constant changes the action
 * string that receivers must match.
 */
package unnamed

/** The app's local broadcast actions; the action string is the constant's name. */
enum class VaultBroadcastAction {
    SHOW_UPDATE_REQUIRED,
    SHOW_UPDATE_RECOMMENDED,
    FINISH_SPLASH,
    USER_BLOCKED,
    VAULT_ROUTE,
    VAULT_SESSION_EXPIRED,
    SHOW_VAULT_PERSISTENT_SNACK,
    SHOW_PERSISTENT_SNACK,
    BID_WITHDRAWN,
    QUIZ_SUBMITTED,
    BID_SUBMITTED
}
