/*
 * Fetches a preview by id and shows its outcome as a long toast, with the text chosen by result
 * type. Failed and not-found results show fixed strings, and a reason result adds the flow id and
 * the described reason. Embed results show their message with the flow id, and a found result
 * shows nothing.
 */
package unnamed

import android.app.Activity
import android.widget.Toast
import com.quavora.veryable.R

internal class PreviewFlowController constructor(
    val experienceStore: ExperienceStore,
    val previewRepository: PreviewRepository,
    val toastPresenter: ToastPresenter,
    val analyticsTracker: AnalyticsEvents
) {

    suspend fun showPreviewResult(previewId: String, context: Activity) {

        val message = when (val previewResult = previewRepository.fetchPreview(previewId)) {
            is PreviewRepository.Result.Failed -> {
                context.resources.getString(R.string.seldevel_preview_flow_failed)
            }
            is PreviewRepository.Result.Embed -> {
                // An embed without a message falls back to the generic failure text.
                previewResult.message?.let {
                    context.resources.getString(R.string.seldevel_preview_embed_message, it, previewResult.flow.id)
                } ?: context.resources.getString(R.string.seldevel_preview_flow_failed)
            }
            is PreviewRepository.Result.Reason -> {
                context.resources.getString(
                    R.string.seldevel_preview_flow_failed_reason,
                    previewResult.flow.id,
                    previewResult.reason.describe()
                )
            }
            is PreviewRepository.Result.NotFound -> {
                context.resources.getString(R.string.seldevel_preview_flow_not_found)
            }
            is PreviewRepository.Result.Found -> null // no message
        }

        message?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

}
