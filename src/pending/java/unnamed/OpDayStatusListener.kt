package unnamed

import com.newrelic.agent.android.NewRelic
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.quavora.veryable.models.schedule.BoardingPass
import com.quavora.veryable.models.socket.OpDayStatusChangedSocket
import java.util.Date

class OpDayStatusListener(private val boardingPassHolder: BoardingPassViewModel) : Socket.SocketListener {

  override fun call(vararg args: Any) {
    if (args.isNotEmpty()) {
      try {
        // A new Moshi instance is built for every message.
        val moshi = Moshi.Builder().apply {
          add(Date::class.java, DateAdapter().nullSafe())
          add(JsonAdapterFactory())
        }.build()

        // A JSON null makes !! throw, which the catch below logs through logError.
        val msg = moshi.adapter(OpDayStatusChangedSocket::class.java).fromJson(args[0].toString())!!

        // Only the pass currently held is updated, and only when the ids match; postValue works
        // from any thread.
        boardingPassHolder.boardingPass.value?.let { pass: BoardingPass ->
          if (msg.id == pass.id) {
            val updatedPass = pass.copy(amount = msg.amount, absent = msg.isAbsent)
            boardingPassHolder.boardingPass.postValue(updatedPass)
          }
        }
      } catch (t: Throwable) {
        // Malformed payloads are only recorded when reporting is enabled; other failures are
        // always logged.
        if (t is JsonDataException) {
          if (ErrorReporter.isEnabled) NewRelic.recordHandledException(t)
        }
        else ErrorReporter.logError(ErrorMessageProvider.message(4), t)
      }
    }
  }
}
