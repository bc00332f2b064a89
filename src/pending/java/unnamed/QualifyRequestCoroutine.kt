/*
 * Sends a qualify request through the source's service with the source's configured account id,
 * the given user and request ids, and the JSON string as a UTF-8 JSON body.
 */
package unnamed

import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class QualifyRequestCoroutine (
    private val source: SeldevelRemoteSource,
        private val accessToken: String?,
        private val json: String,
        private val userId: String,
        private val requestId: UUID,
): suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val service = this.source.service
        val accountId = this.source.config.accountId
        // A null token sends a null authorization.
        val authorization = this.accessToken?.let { "Bearer $it" }
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return service.qualify(accountId, userId, authorization, requestId, body)
    }
}
