/*
 * Socket listener that parses the first event argument as JSON with the app's Moshi. It reloads
 * the view model's boarding pass when the message names the assignment that is shown.
 */
package unnamed

import com.quavora.veryable.models.socket.AssignmentUpdatedSocket
import com.quavora.veryable.network.ApiRetrofit
import io.socket.emitter.Emitter

/** "assignment_updated": the boarding pass of that assignment is loaded again. */
class AssignmentUpdatedListener(private val viewModel: BoardingPassViewModel) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        // A parse failure is logged under ASSIGNMENT_UPDATED and the event is dropped. With no
        // arguments, toString gives "null", fromJson returns null and the listener returns.
        val msg = runCatching {
            ApiRetrofit.moshi.adapter(AssignmentUpdatedSocket::class.java).fromJson(args.firstOrNull().toString())
        }.getOrElse {
            CrashReportingConfig.logException("ASSIGNMENT_UPDATED", it)
            null
        } ?: return
        // Any other assignment id, or no boarding pass yet, is ignored; the reload passes false.
        if (viewModel.boardingPass.value?.assignmentId == msg.assignmentId) viewModel.loadBoardingPass(false)
    }
}
