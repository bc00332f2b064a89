/*
 * Forwards a deep link's second path segment, as a reference id, to the handler's preview
 * callback.
 */
package unnamed

import android.app.Activity

object DeepLinkProcessCoroutine {
    suspend fun processLink(
        callbacks: DeepLinkHandler,
        segments: List<String>,
        activity: Activity
    ) {
        // Throws if fewer than two segments are given.
        val referenceId = segments[1]
        return callbacks.showPreviewResult(referenceId, activity)
    }
}
