/*
 * Logs a user in by fetching the user by id, then disconnecting storage, and reports success with
 * that user; if the fetch throws, storage stays connected.
 */
package unnamed

import zendesk.conversationkit.android.model.User

internal class ProcessLoginUserAction(private val processor: UserActionProcessor, private val login: UserAction.Login) {
    suspend operator fun invoke(): AuthResult2 {
        val user: User = processor.api.fetchUser(login.userId)
        processor.storage.disconnect()
        return AuthResult2.Completed(Outcome.Success(user))
    }
}
