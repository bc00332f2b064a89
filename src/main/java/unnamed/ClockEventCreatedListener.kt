/*
 * Handles the socket's clock event message. It parses the first argument's string form as JSON,
 * logs and drops anything it cannot parse, and updates the shown boarding pass only when that pass
 * is for the same op day.
 */
package unnamed

import com.quavora.veryable.models.socket.ClockEventCreatedSocket
import com.quavora.veryable.network.ApiRetrofit
import io.socket.emitter.Emitter

/** "clock_event_created": the boarding pass held takes the op day's new check-in/out state. */
class ClockEventCreatedListener(private val viewModel: BoardingPassViewModel) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val msg = runCatching {
            ApiRetrofit.moshi.adapter(ClockEventCreatedSocket::class.java).fromJson(args.firstOrNull().toString())
        }.getOrElse {
            CrashReportingConfig.logException("CLOCK_EVENT_CREATED", it)
            null
        } ?: return
        viewModel.boardingPass.value?.let { pass ->
            if (pass.id == msg.id) viewModel.boardingPass.postValue(pass.copy(nova = msg.nova))
        }
    }
}
