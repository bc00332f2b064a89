package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

internal class SearchViewModel : ViewModel() {

    val state: MutableLiveData<State> = MutableLiveData(State())
    val uiState: LiveData<State> = state

    val oneShotEvents = MutableLiveData<Event<Unit>>()
    val oneShotEventsView: LiveData<Event<Unit>> = oneShotEvents

    private val scope: CoroutineScope = CoroutineScope(ScopeDispatcher.context)

    private var searchJob: Job? = null

    val logger by taggedLogger("Chat:SearchViewModel")

    suspend fun searchMessages(query: String, offset: Int): io.getstream.result.Result<List<Message>> {
        logger.d { "Searching for \"$query\" with offset: $offset" }

        // Searching needs a signed-in user; without one this throws before any request is made.
        val user = ChatClient.instance().getCurrentUser() ?: throw IllegalArgumentException("Required value was null.")

        // Limits results to channels whose members include the current user.
        val filter = Filters.`in`("members", listOf(user.id))
        val autocomplete = Filters.autocomplete("text", query)

        // Requests pages of 30 starting at offset; a failed Result passes through and only a
        // success is mapped to its message list.
        return ChatClient.instance().searchMessages(
            filter,
            autocomplete,
            offset,
            30
        ).await().map { it.messages }
    }

    override fun onCleared() {
        super.onCleared()
        // This scope is not tied to the ViewModel, so it must be cancelled here or running
        // searches would outlive it.
        scope.cancel()
    }

    /**
     * canLoadMore starts true so the first page can be requested.
     */
    internal data class State(
        val query: String = "",
        val canLoadMore: Boolean = true,
        val results: List<Message> = emptyList(),
        val isLoading: Boolean = false,
        val isLoadingMore: Boolean = false,
    )
}
