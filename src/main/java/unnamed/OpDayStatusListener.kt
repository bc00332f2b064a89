/*
 * Listens on a socket for op-day status messages and applies each one to the boarding pass held by
 * BoardingPassViewModel. The first argument is parsed as JSON, and the pass is updated only when
 * the ids match. Parse failures are logged rather than thrown back to the socket.
 */
package unnamed

import com.newrelic.agent.android.NewRelic
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.quavora.veryable.models.schedule.BoardingPass
import com.quavora.veryable.models.socket.OpDayStatusChangedSocket
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter as DateAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as JsonAdapterFactory
import io.socket.emitter.Emitter
import java.util.Date

class OpDayStatusListener(private val boardingPassHolder: BoardingPassViewModel) : Emitter.Listener {

  override fun call(vararg args: Any) {
    if (args.isNotEmpty()) {
      try {
        // A new Moshi instance is built for every message, with a null-tolerant date adapter and
        // reflection-based Kotlin support.
        val moshi = Moshi.Builder().apply {
          add(Date::class.java, DateAdapter().nullSafe())
          add(JsonAdapterFactory())
        }.build()

        // If the JSON is a literal null, the non-null assertion throws; the catch below handles
        // it.
        val msg = moshi.adapter(OpDayStatusChangedSocket::class.java).fromJson(args[0].toString())!!

        boardingPassHolder.boardingPass.value?.let { pass: BoardingPass ->
          if (msg.id == pass.id) {
            // copy keeps every other field of the pass and replaces only the amount and absence
            // flag.
            val updatedPass = pass.copy(amount = msg.amount, isAbsent = msg.isAbsent)
            // postValue may be called from the socket's own thread, unlike setting value.
            boardingPassHolder.boardingPass.postValue(updatedPass)
          }
        }
      } catch (t: Throwable) {
        // Data mismatches go to NewRelic only when crash reporting is enabled; any other error is
        // logged under the OP_DAY_UPDATED tag.
        if (t is JsonDataException) {
          if (CrashReportingConfig.isEnabled) NewRelic.recordHandledException(t)
        }
        else CrashReportingConfig.logException("OP_DAY_UPDATED", t)
      }
    }
  }
}
