/*
 * Disconnects only when a user state is set. An unset state logs and returns a Failure without
 * calling l. Any other state passes flushPersistence to l and returns Success.
 */
package unnamed

import io.getstream.chat.android.client.clientstate.UserState

public suspend fun ChatClient.disconnectJob(flushPersistence: Boolean): QueryChannelsResult<Unit> {
    q().d { "[disconnect] flushPersistence: $flushPersistence" }
    return when (f_2.getCurrentUserState()) {
        is UserState.NotSet -> {
            q().i { "[disconnect] cannot disconnect as the user wasn't connected" }
            QueryChannelsResult.Failure(Error.GenericError("ChatClient can't be disconnected because user wasn't connected previously"))
        }
        else -> {
            l(flushPersistence)
            QueryChannelsResult.Success(Unit)
        }
    }
}
