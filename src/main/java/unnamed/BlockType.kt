/*
 * Names the three reasons the app can lock the user out.
 */
package unnamed

/** Why the user is blocked out of the app (sent with VaultBroadcastAction.USER_BLOCKED). */
enum class BlockType {
    SESSION_EXPIRED,
    SUSPENSION_STATUS_CHANGED,
    ACCOUNT_SUSPENSION
}
