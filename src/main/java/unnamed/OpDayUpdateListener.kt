/*
 * Handles an op day status socket event by parsing args[0] as JSON into OpDayStatusChangedSocket.
 * The matching entry in scheduleOpDays gets its amount replaced, or cleared when the day is
 * absent. The edited copy is posted to the view model and passed to
 * DashboardViewModel.onOpDaysChanged. JSON data errors go to NewRelic only when reporting is
 * enabled, and other failures are logged under an event tag.
 */
package unnamed

import com.newrelic.agent.android.NewRelic
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.quavora.veryable.models.socket.OpDayStatusChangedSocket
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter as DateAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as JsonAdapterFactory
import io.socket.emitter.Emitter.Listener as SocketListener
import java.util.Date

class OpDayUpdateListener(private val viewModel: DashboardViewModel) : SocketListener {
    override fun call(vararg args: Any?) {
        // Empty events are ignored, since the payload is read from args[0].
        if (args.isEmpty()) {
            return
        }
        try {
            val moshi = Moshi.Builder()
                .add(Date::class.java, DateAdapter().nullSafe())
                .add(JsonAdapterFactory())
                .build()

            val adapter = moshi.adapter<OpDayStatusChangedSocket>(
                OpDayStatusChangedSocket::class.java,
                Util.NO_ANNOTATIONS,
                null
            )
            val opDay = (adapter.fromJson(args[0].toString()))!!
            val opDays = viewModel.scheduleOpDays.value?.toMutableList() ?: mutableListOf()
            val index = opDays.indexOfFirst { it.id == opDay.id }
            // With no id match nothing is posted, yet onOpDaysChanged still gets the unchanged
            // copy.
            if (index != -1) {
                opDays[index] = opDays[index].copy(
                    amount = if (opDay.isAbsent) null else opDay.amount
                )
                viewModel.scheduleOpDays.postValue(opDays)
            }
            // postValue applies later, so the updated list is passed on directly.
            DashboardViewModel.onOpDaysChanged(opDays)
        } catch (e: Throwable) {
            if (e is JsonDataException) {
                if (CrashReportingConfig.reportingEnabled) {
                    NewRelic.recordHandledException(e)
                }
            } else {
                CrashReportingConfig.logException("OP_DAY_UPDATED", e)
            }
        }
    }
}
