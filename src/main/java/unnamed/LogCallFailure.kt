package unnamed

import retrofit2.Call

/** Reports a failed Retrofit call under [tag] with the request's URL (the repositories' onFailure). */
fun Call<*>.logCallFailure(tag: String, t: Throwable) {
    CrashReportingConfig.reportFailure("$tag ${request().url}", t)
}
