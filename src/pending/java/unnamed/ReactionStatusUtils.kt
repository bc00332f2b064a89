/*
 * Builds updated copies of a Reaction for sending. Before the request it sets the current user and
 * a pending sync status; afterwards the SendResult sets the final status.
 */
package unnamed

import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User

fun Reaction.withUserAndSyncStatus(currentUser: User, isTemporary: Boolean, enforceUnique: Boolean) : Reaction {
    return copy(
        userId = currentUser.id,
        user = currentUser,
        syncStatus = if (isTemporary) SyncStatus.IN_PROGRESS else SyncStatus.SYNC_NEEDED,
        enforceUnique = enforceUnique
    )
}

fun Reaction.withResultStatus(result: SendResult<*>) : Reaction {
    return when(result){
        is SendResult.Success -> copy(
            syncStatus = SyncStatus.COMPLETED
        )
        is SendResult.Failure -> copy(
            syncStatus = if (result.exception.isRetryable()) {
                // Retryable failures stay SYNC_NEEDED; any other exception yields
                // FAILED_PERMANENTLY.
                SyncStatus.SYNC_NEEDED
            } else {
                SyncStatus.FAILED_PERMANENTLY
            }
        )
    }
}
