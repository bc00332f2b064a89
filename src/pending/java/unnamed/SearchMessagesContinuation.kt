/*
 * Loads the next page of message search results for a SearchViewModel. It searches with the
 * current query, using the number of results already loaded as the offset. On success it appends
 * the found messages to the state; on failure it clears loading and emits a one-shot event. It
 * requires the view model's state to be non-null.
 */
package unnamed

private class SearchMessagesContinuation(private val viewModel: SearchViewModel) {
    suspend fun run() {
        val currentState = viewModel.state.value!!
        val currentResults = viewModel.searchMessages(
            currentState.query,
            currentState.results.size,
        )
        when (currentResults) {
            is SendResult.Success -> {
                val messages = currentResults.value
                viewModel.logger.d { "Found messages: ${messages.size}" }
                // State is read again after the suspending search so changes made while it ran are
                // kept.
                val state = viewModel.state.value!!
                viewModel.state.value = state.copy(
                    isLoading = false,
                    canLoadMore = messages.size == 30,
                    results = state.results + messages,
                )
            }

            is SendResult.Failure -> {
                viewModel.logger.d { "Error searching messages: ${currentResults.exception.message}" }
                viewModel.state.value = viewModel.state.value!!.copy(
                    isLoading = false,
                    canLoadMore = true,
                )
                viewModel.oneShotEvents.value = Event(Unit)
            }
        }
    }
}
