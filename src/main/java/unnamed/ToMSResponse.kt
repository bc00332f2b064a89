package unnamed

import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.RepoHelper
import retrofit2.Response

/**
 * A call's outcome as an MSResponse: a successful response gives its body, an error response or a
 * thrown failure gives the parsed error body; failures are reported under [tag].
 */
@Suppress("UNCHECKED_CAST")
fun <T> Result<Response<T>>.toMSResponse(tag: String, requestBody: String? = null): MSResponse<T> = fold(
    onSuccess = { response ->
        if (response.isSuccessful) MSResponse.VSuccess(response.body() as T)
        else MSResponse.VError(RepoHelper.parseVError(response.errorBody()))
    },
    onFailure = { t ->
        CrashReportingConfig.reportFailure(if (requestBody == null) tag else "$tag $requestBody", t)
        MSResponse.VError(RepoHelper.parseVError(t))
    }
)
