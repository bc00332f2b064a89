/*
 * Top-level helpers: logFailure logs and reports a failed call by its path, and onPreReqsLoaded
 * reposts OnBoardingRepo's LiveData.
 */
package unnamed

import android.util.Log
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import retrofit2.Call

/** Logs a failed call under [tag] and reports it. */
fun logFailure(call: Call<*>, tag: String, t: Throwable) {
    // encodedPath holds the path only, without the host or the query.
    val path = call.request().url.encodedPath
    Log.e(tag, "Call to $path failed", t)
    CrashReportingConfig.reportFailure(path, t)
}

/** Both the prerequisites and the profile completion are loaded: hand them to the observers. */
fun onPreReqsLoaded() = OnBoardingRepo.repostLiveData()
