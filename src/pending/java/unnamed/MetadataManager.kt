/*
 * Builds a ticket metadata map from loaded ticket fields and tags, and compares it with an
 * existing map to decide whether an update is due.
 */
package unnamed

import kotlinx.coroutines.withContext

class MetadataManager(
    val dependencies: MetadataDependencies,
    val formatter: TicketMetadataBuilder
) {

    suspend fun buildMetadata(): Map<String, Any>? {
        // The two loads run one after the other on the given dispatcher, fields first.
        val fields = withContext(dependencies.dispatcher) { dependencies.loadTicketFields() }
        val tags = withContext(dependencies.dispatcher) { dependencies.loadTags() }
        val map = LinkedHashMap<String, Any>()
        if (!fields.isNullOrEmpty()) {
            // For example, a field key "123" becomes "zen:ticket_field:123".
            val metadataMap = fields.mapKeys { String.format("zen:ticket_field:%s", it.key) }
            map.putAll(metadataMap)
        }
        if (!tags.isNullOrEmpty()) {
            val tagsMap = LinkedHashMap<String, Any>()
            if (tags.isNotEmpty()) {
                // For example, the tags ["a", "b"] are stored as "a,b".
                tagsMap["zen:ticket:tags"] = tags.joinToString(",")
            }

            map.putAll(tagsMap)
        }
        // Returns null when neither fields nor tags added anything.
        return map.ifEmpty { null }
    }


    suspend fun shouldUpdateMetadata(metaData: Map<String, Any>): Boolean {
        val fields = buildMetadata()
        // buildMetadata loads fresh data on every call. The result is false when nothing was built
        // or when the built map equals metaData.
        return fields != null && fields.isNotEmpty() && fields != metaData
    }
}
