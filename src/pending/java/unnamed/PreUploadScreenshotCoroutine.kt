/*
 * Requests a pre-upload screenshot URL by building the account and mobile path from the user
 * repository, joining it to baseUrl and sending body with a bearer token. The response's url and
 * presigned upload URL are returned together as a SyncComponent.Result.
 */
package unnamed

class PreUploadScreenshotCoroutine(
    private val source: SyncRepository,
    private val baseUrl: String,
    private val token: String,
    private val body: String
) {
    suspend operator fun invoke(): SyncComponent.Result {
        val config = source.userRepository
        val url = buildPath(
            "/v1/accounts/",
            config.accountId,
            "/mobile/",
            config.mobileId,
            "/pre-upload-screenshot"
        )
        val api = source.api
        return StringBuilders2.appendPair(StringBuilder(), baseUrl, url).let {
            api.requestUploadUrl(it, "Bearer $token", body)
        }.let { result ->
            SyncComponent.Result(result.url, result.upload.presignedUrl)
        }
    }
}
