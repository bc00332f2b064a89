package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Searches for mention suggestions based on the provided [query].
 *
 * This determines whether a mention should be triggered, and if so, extracts the query
 * representing the text following the mention symbol (e.g., `@`). It then delegates to the
 * `mentionSearcher` to resolve the query and updates the UI with the resulting suggestions.
 *
 * @param controller The [MessageComposerController].
 * @param query The query upon which the mention suggestions should be searched.
 */
internal class MentionSuggestionsSearch(
    private val controller: MessageComposerController,
    private val query: String,
) {

    public suspend fun run() {
        val typingSuggestionOptionsHolder = controller.typingSuggestionOptionsHolder
        val options = typingSuggestionOptionsHolder.options

        // Searches backwards from the last character, so only the mention nearest the end counts;
        // an empty query gives -1 and no suggestion. Example: "hi @jo" with "@" finds the symbol
        // at 3, giving query "jo" and range 4..5.
        val suggestion: MentionQuery? =
            query.length.let { queryLength ->
                // try to find the last mention and get its index
                val mentionSymbolIndex =
                    query.lastIndexOf(
                        options.symbol,
                        queryLength - 1,
                    )
                // the mention symbol must be at index 0 or preceded by a whitespace, and at index 0
                // when only the start may trigger; the text after it must reach minimumRequiredCharacters
                if (mentionSymbolIndex != -1 &&
                    (mentionSymbolIndex == 0 ||
                        query[mentionSymbolIndex - 1].isWhitespace()) &&
                    (options.shouldTriggerOnlyAtStart.not() || mentionSymbolIndex == 0)
                ) {
                    // The range covers only the text after the symbol, up to the end of the query.
                    val mentionQueryStartIndex = mentionSymbolIndex + options.symbol.length
                    val mentionQueryEndIndex = queryLength
                    query
                        .takeIf { it.length >= mentionQueryStartIndex }
                        ?.substring(mentionQueryStartIndex, mentionQueryEndIndex)
                        ?.takeIf { it.length >= options.minimumRequiredCharacters }
                        ?.let { mentionQuery ->
                            MentionQuery(
                                query = mentionQuery,
                                range =
                                    IntRange(
                                        mentionQueryStartIndex,
                                        mentionQueryEndIndex - 1,
                                    ),
                            )
                        }
                } else {
                    null
                }
            }

        controller.chatLogger.logD { "[handleMentionSuggestions] suggestion: $suggestion" }

        // Without a valid mention the suggestions are cleared rather than searched.
        val suggestions =
            if (suggestion == null) {
                listOf()
            } else {
                controller.mentionSearcher.search(
                    suggestion.query,
                )
            }

        // LiveData.value must be set on the main thread, so this switches dispatchers.
        withContext(Dispatchers.Main) {
            controller.suggestionsLiveData.value = suggestions
        }
    }
}
