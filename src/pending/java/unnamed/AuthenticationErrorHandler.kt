/*
 * Wraps an authentication call so that HTTP 401 and 403 failures come back as auth results rather
 * than exceptions. Revoking disconnects the socket connection and clears the stored user session.
 */
package unnamed

import retrofit2.HttpException
import zendesk.conversationkit.android.model.User

class AuthenticationErrorHandler(private val userApi: ConversationApi,
                                 private val connection: ChatSocket) {

    suspend fun executeWithAuthErrorHandling(
        function: suspend () -> AuthResult
    ): AuthResult {
        return try {
            function()
        } catch (exception: HttpException) {
            // 401 revokes the user, 403 tries to re-authenticate
            when (exception.code()) {
                401 -> revokeUser(exception)
                403 -> reAuthenticateUser(exception)
                else -> throw exception
            }
        }
    }

    suspend fun reAuthenticateUser(
        exception: HttpException
    ): AuthResult {
        // A true result from authenticate() leads to revocation. Only a false result goes on to
        // reset the socket and fetch the user again.
        if (userApi.chatSocket.authenticate()) {
            return revokeUser(exception)
        }
        userApi.chatSocket.reset(true)
        connection.disconnect()
        userApi.userSession.clear()
        val user: User = userApi.chatSocket.getUser()
        // If the fetched user's l is null, the result falls back to revocation with the original
        // exception.
        return user.l?.let { AuthResult.UserReAuthenticated(it) } ?: revokeUser(exception)
    }

    suspend fun revokeUser(exception: Throwable?): AuthResult.UserRevoked {
        connection.disconnect()
        userApi.userSession.clear()
        // A non-null exception gives a Failure outcome, and null gives Success(Unit).
        return AuthResult.UserRevoked(
            exception?.let { Outcome.Failure(it) }
                ?: Outcome.Success(Unit)
        )
    }

}
