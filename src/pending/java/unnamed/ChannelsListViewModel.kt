/*
 * Holds the state of a channel list query for one filter. List state and pagination are published
 * as distinct-until-changed views of mediator live data, and action errors are published on a
 * separate live data. Construction resolves the chat state repository from the client's plugins
 * and throws if it can't. When no filter is passed, a task is launched to supply one. The state
 * mediator hands each filter value to FilterChangeHandler while state is observed. The companion
 * holds the default sort, the initial loading state and mute reconciliation.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelMute
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.chat.android.models.querysort.QuerySorter

class ChannelsListViewModel(
    filter: FilterObject? = null,
    val sorter: QuerySorter<Channel> = defaultSort,
    val limit: Int = 30,
    val page: Int = 1,
    val pageSize: Int = 30,
    val eventHandlerFactory: ChannelEventHandlerFactory = ChannelEventHandlerFactory(),
) : ViewModel() {
    /**
     * Declared before chatRepository because resolveChatRepository reads it during property
     * initialization; placed below, it would still be null there.
     */
    val chatClient: StreamChatClient = StreamChatClient.instance()
    val chatRepository = resolveChatRepository()
    val mutableState = MediatorLiveData<State>()
    /**
     * Observers get a new State only when it differs by equals, comparing isLoading and the
     * channel list.
     */
    val state: LiveData<State> = mutableState.distinctUntilChanged()
    val mutablePagination = MediatorLiveData<PaginationState>()
    val pagination: LiveData<PaginationState> = mutablePagination.distinctUntilChanged()
    val mutableErrors = MutableLiveData<ConsumableEvent<ChannelActionError>>()
    val errors: LiveData<ConsumableEvent<ChannelActionError>> = mutableErrors
    val logger = TaggedLoggers.create(this, "Chat:ChannelList-VM")
    /**
     * Inside init, the bare name filter is the constructor argument, not this property; the
     * addSource call qualifies it to reach the live data.
     */
    val filter: MutableLiveData<FilterObject?> = MutableLiveData(filter)
    var loadingState: ObservableValue<out ChannelsQueryResult?> = ObservableValues.create(null)
    var queryJob: BackgroundJob? = null

    init {
        if (filter == null) {
            // Launched in viewModelScope, so it is cancelled when the view model is cleared.
            CoroutineLauncher.launch(viewModelScope, null, null, InitializeFiltersTask(this, null), 3)
        }

        mutableState.addSource(this@ChannelsListViewModel.filter, FunctionObserver(FilterChangeHandler(this)))
    }


    // Looks up the state repository through the registered plugin factory or plugin.
    private fun resolveChatRepository(): ChatStateRepository {
        // The loggable check comes first, so the message string is built only when it will be
        // written.
        if (ChatLog.validator.isLoggable(2, "Chat:Client")) {
            ChatLog.logger.log(2, "Chat:Client", "[resolveDependency] DR: ${ChatStatePluginFactory::class.simpleName}, T: ${ChatStateRepository::class.simpleName}", null)
        }
        // The branch depends on how ChatStatePluginFactory relates to the factory and plugin
        // types. Each branch throws IllegalStateException through error() when nothing matching is
        // registered or resolution returns null. Because this runs during property initialization,
        // construction of the view model fails with that exception.
        val dependency = if (KClassRelation.isSubclass(ChatStatePluginFactory::class, ChatPluginFactory::class)) {
            if (ChatLog.validator.isLoggable(1, "Chat:Client")) {
                ChatLog.logger.log(1, "Chat:Client", "[resolveFactoryDependency] F: ${ChatStatePluginFactory::class.simpleName}, T: ${ChatStateRepository::class.simpleName}", null)
            }
            val factory = chatClient.pluginFactories.filterIsInstance<ChatStatePluginFactory>().firstOrNull() ?: error("Factory '${ChatStatePluginFactory::class.qualifiedName}' was not found. Did you init it within ChatClient?")
            factory.resolveDependency(ChatStateRepository::class) ?: error("Dependency '${ChatStateRepository::class.qualifiedName}' was not resolved by factory '${ChatStatePluginFactory::class.qualifiedName}'")
        } else if (KClassRelation.isSubclass(ChatStatePluginFactory::class, ChatPlugin::class)) {
            if (ChatLog.validator.isLoggable(1, "Chat:Client")) {
                ChatLog.logger.log(1, "Chat:Client", "[resolvePluginDependency] P: ${ChatStatePluginFactory::class.simpleName}, T: ${ChatStateRepository::class.simpleName}", null)
            }
            // Only the plugin path requires initialization to be COMPLETE; any other state is
            // logged and throws.
            val initializationState = chatClient.clientState.initializationState.value
            if (initializationState != InitializationState.COMPLETE) {
                if (ChatLog.validator.isLoggable(5, "Chat:Client")) {
                    ChatLog.logger.log(5, "Chat:Client", "[resolvePluginDependency] failed (initializationState is not COMPLETE): $initializationState ", null)
                }
                error("ChatClient::connectUser() must be called before resolving any dependency")
            }
            val plugin = chatClient.plugins.filterIsInstance<ChatStatePluginFactory>().firstOrNull() ?: error("Plugin '${ChatStatePluginFactory::class.qualifiedName}' was not found. Did you init it within ChatClient?")
            plugin.resolveDependency(ChatStateRepository::class) ?: error("Dependency '${ChatStateRepository::class.qualifiedName}' was not resolved by plugin '${ChatStatePluginFactory::class.qualifiedName}'")
        } else {
            error("Unsupported dependency resolver: ${ChatStatePluginFactory::class}")
        }
        return dependency as ChatStateRepository
    }

    data class State(
        val isLoading: Boolean,
        val channels: List<Channel>,
    )

    data class PaginationState(
        val loadingMore: Boolean = false,
        val endOfChannels: Boolean = false,
    )

    sealed class ListEvent {
        object ReachedEndOfList : ListEvent() {
            override fun toString() = "ReachedEndOfList"
        }
    }

    sealed class ChannelActionError {
        /**
         * Delete and leave failures each keep the request error they came from.
         */
        data class DeleteChannelError(val streamError: ChannelRequestError) : ChannelActionError()
        data class LeaveChannelError(val streamError: ChannelRequestError) : ChannelActionError()
    }

    companion object {
        val defaultSort: QuerySortByField<Channel> = QuerySortByField.descByName("last_updated")
        /**
         * Initial value: loading, with no channels yet.
         */
        val DEFAULT_STATE = State(
            isLoading = true,
            channels = emptyList()
        )

        // Brings each channel's "mutedChannel" flag in line with the given mutes.
        @JvmStatic
        fun applyMuteState(updatedChannels: List<Channel>, mutes: List<ChannelMute>): List<Channel> {
            // A set gives each channel a constant-time lookup and collapses duplicate mutes of one
            // channel.
            val mutedByCurrentUserChannelIds = mutes.map { mute ->
                mute.channel.id
            }.toSet()

            return updatedChannels.map { current ->
                val isMutedByCurrentUser = current.isMuted
                val wasMutedByCurrentUser = mutedByCurrentUserChannelIds.contains(current.id)

                // Example: channel a has isMuted false and a mute lists a, so the two differ and a
                // gets mutedChannel true, the negation of isMuted. Channels whose flag already
                // matches are returned as the same instance.
                if (isMutedByCurrentUser == wasMutedByCurrentUser) {
                    current
                } else {
                    // The extra data and the channel are both copied, so the input channel's map
                    // is left unchanged.
                    val currentExtraData = current.extraData.toMutableMap()
                    currentExtraData["mutedChannel"] = !current.isMuted
                    current.copy(extraData = currentExtraData)
                }
            }
        }
    }
}
