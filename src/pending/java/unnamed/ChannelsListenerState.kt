/*
 * Applies a channels query result through the use case that the provider gives for that request.
 * The loaded flag is set to true only after execute returns.
 */
package unnamed

import io.getstream.chat.android.models.Channel

internal class ChannelsListenerState(private val stateProvider: ChannelStateProvider, val loadedState: ChannelMembersFlow<Boolean>) {
    suspend fun onQueryChannelsResult(result: QueryChannelsResult<out List<Channel>>, request: QueryChannelsRequest) {
        val channelsQueryUseCase = stateProvider.queryUseCase(request)
        channelsQueryUseCase.execute(result, request)
        loadedState.value = true
    }
}
