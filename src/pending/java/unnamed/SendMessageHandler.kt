/*
 * Applies the result of sending a message to the locally held copies. On success the server's
 * message, tagged with the "type:id" channel id, is stored as COMPLETED. On failure the local
 * message is stored as FAILED_PERMANENTLY or SYNC_NEEDED and gets a fresh local update time.
 * Either copy goes to both lookups the repo returns for it.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import java.util.Date

class SendMessageHandler(val repo: b16) : em9 {
  override suspend fun l(
    result: s39<Message>,
    channelType: String,
    channelId: String,
    message: Message
  ) {
    if (result is s39.b) {
      repo.c(message)?.let { channelLogic ->
        val createdAt = (result.a as Message).createdAt
        channelLogic.c.b.B?.setValue(createdAt)
      }
    }
    val cHolder = "$channelType:$channelId"
    // Look the message up in the channel state first, then in the thread state
    val chatMessage = repo.d(message.id)?.c(message.id) ?: repo.j(message.id)?.a(message.id)
    // An earlier completion wins, so a later failure result cannot downgrade a message that is
    // already COMPLETED.
    if (chatMessage?.syncStatus == SyncStatus.COMPLETED) {
      return
    }
    when {
      result is s39.b -> {
        val newMessage = u85.t(result.a as Message, cHolder)
            .copy(
                syncStatus = SyncStatus.COMPLETED
            )
        repo.c(newMessage)?.m(newMessage)
        repo.i(newMessage)?.c(newMessage)
      }
      result is s39.a -> {
        val isPermanentError = xf1.c(result.a)
        if (r8a.d.b(4, "Chat:SendMessageHandler")) {
          r8a.c.a(4, "Chat:SendMessageHandler", "[handleSendMessageFailure] isPermanentError: $isPermanentError", null)
        }
        val newMessage = message.copy(
            syncStatus = if (isPermanentError) SyncStatus.FAILED_PERMANENTLY else SyncStatus.SYNC_NEEDED,
            updatedLocallyAt = Date()
        )
        repo.c(newMessage)?.m(newMessage)
        repo.i(newMessage)?.c(newMessage)
      }
    }
  }
}
