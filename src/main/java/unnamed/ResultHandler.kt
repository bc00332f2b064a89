/*
 * Folds a suspend Retrofit call's Result into an MSResponse. A thrown failure is reported and
 * parsed, a non-2xx response has its error body parsed, and a 2xx response carries its body, which
 * may be null.
 */
package unnamed

import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.RepoHelper
import retrofit2.Response

/** Turns the result of a suspend Retrofit call into an [MSResponse], reporting a failed call under [tag]. */
object ResultHandler {
    fun <T> handle(result: Result<Response<T>>, tag: String, message: String): MSResponse<T?> {
        val response = result.getOrElse {
            CrashReportingConfig.reportFailure("$tag: $message", it)
            return MSResponse.VError(RepoHelper.parseVError(it))
        }
        return if (response.isSuccessful) MSResponse.VSuccess(response.body())
        else MSResponse.VError(RepoHelper.parseVError(response.errorBody()))
    }
}
