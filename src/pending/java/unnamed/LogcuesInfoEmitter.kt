/*
 * Emits a fixed message, stamped with the time of each call, at level 1 into the logger's flow.
 */
package unnamed

import java.util.Date

class StreamInfoEmitter(
  private val logger: PeriodicWork,
  private val message: String
) {
  suspend fun emitInfo() {
    // 1 is the info level
    logger.flow.emit(ChatMessage(message, 1, Date()))
  }
}
