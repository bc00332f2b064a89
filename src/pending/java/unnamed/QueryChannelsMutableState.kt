package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.querysort.QuerySorter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * State of a channels query. Holds the queried channels and their loading and pagination state.
 *
 * @param filter The filter used to query the channels.
 * @param sort The sort used to order the channels.
 * @param latestUsers A [StateFlow] that represent latest users.
 */
internal class QueryChannelsMutableState(
    private val filter: FilterObject,
    private val sort: QuerySorter<Channel>,
    scope: CoroutineScope,
    latestUsers: StateFlow<Map<String, User>>,
) : QueryChannelsState {

    /**
     * Stays null until setPagination is called. Until then the channels handler falls back to a
     * request built with 0.
     */
    private var pagination: AnyChannelPaginationRequest? = null

    internal var queryState: StateFlow<QueryState>? = null

    private val logger by taggedLogger("Chat:QueryChannelsState")

    private val querySpec: QueryChannelsSpec = QueryChannelsSpec(filter, sort)

    /**
     * The channels held in this state, as a map.
     */
    private var _channels: MutableStateFlow<Map<String, Channel>?>? = MutableStateFlow(null)
    /**
     * This is a read-only view of the same flow. It is captured at construction, so it keeps
     * pointing at the initial flow.
     */
    private val channelsById: StateFlow<Map<String, Channel>?> = _channels!!

    private var _loadingChannels: MutableStateFlow<Boolean>? = MutableStateFlow(false)
    private var _loadingMore: MutableStateFlow<Boolean>? = MutableStateFlow(false)
    private var _endReached: MutableStateFlow<Boolean>? = MutableStateFlow(false)

    /**
     * Channels from the latest query, with the latest users, sorted by [sort].
     */
    val channels: StateFlow<List<Channel>?> = channelsById.combine(latestUsers) { channelMap, users ->
        channelMap?.values?.replaceUsers(users)
    }.map { it?.sortedWith(sort.comparator) }.stateIn(scope, SharingStarted.Eagerly, null)

    private var _nextPageRequest: MutableStateFlow<QueryChannelsRequest?>? = MutableStateFlow(null)
    private var _statusFlag: MutableStateFlow<Boolean>? = MutableStateFlow(false)
    /**
     * Starts at 0, so the first page request carries offset 0.
     */
    private var _pageNumber: MutableStateFlow<Int>? = MutableStateFlow(0)

    /**
     * The offset used for the next page request.
     */
    val page: StateFlow<Int> = _pageNumber!!

    val statusFlag: StateFlow<Boolean> = _statusFlag!!

    /**
     * Lazy, so the pagination settings are read once, on first access. Calling setPagination after
     * that does not change the handler.
     */
    private val _sortedChannels = lazy {
        ChannelsHandler(channelsById, (pagination ?: AnyChannelPaginationRequest(0)).settings)
    }

    /**
     * The current loading state of the channels.
     */
    val loading: StateFlow<Boolean> = _loadingChannels!!

    /**
     * The current loading state of more or older channels.
     */
    override val loadingMore: StateFlow<Boolean> = _loadingMore!!

    /**
     * If you reached to the end of list.
     */
    override val endReached: StateFlow<Boolean> = _endReached!!

    /**
     * Current channels turned into a state object.
     */
    override val channelsStateData: StateFlow<ChannelsStateData> = loading.combine(
        flow = channels,
        transform = { loading: Boolean, channels -> if (!loading && channels != null) ChannelsStateData.Result(channels) else ChannelsStateData.Loading },
    ).stateIn(scope, SharingStarted.Eagerly, ChannelsStateData.Idle)

    /**
     * The current request with its offset set to [page].
     */
    override val nextPageRequest: StateFlow<QueryChannelsRequest?> = _nextPageRequest!!.combine(page) {
        // Only the offset is replaced by the current page. For example, page 30 yields the stored
        // request with offset 30. While no request is set, the result stays null whatever the
        // page.
        requestWithoutPageNumber: QueryChannelsRequest?,
        pageNumber,
        ->
        requestWithoutPageNumber?.copy(
            offset = pageNumber,
        )
    }.stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Sets the pagination information.
     *
     * @param pagination The pagination information.
     */
    override fun setPagination(pagination: AnyChannelPaginationRequest) {
        // Only stored here. It takes effect solely through the handler's first creation.
        this.pagination = pagination
    }

    /**
     * Get the current channel map.
     *
     * @return The current channel map stored in state.
     */
    fun getCurrentValue(): Map<String, Channel>? = _channels?.value
}
