package io.getstream.chat.android.models

/** Stand-in for the chat SDK's query filter (not served): a condition the server applies to channels, as JSON. */
class FilterObject internal constructor(val json: Map<String, Any>)

/** Stand-in for the chat SDK's filter builders (not served): the ones the app calls. */
object Filters {
    fun `in`(fieldName: String, values: List<Any>): FilterObject = FilterObject(mapOf(fieldName to mapOf("\$in" to values)))

    fun and(vararg filters: FilterObject): FilterObject = FilterObject(mapOf("\$and" to filters.map { it.json }))
}
