package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * Returns at once if nothing is pressed; otherwise waits on the Final pass until every pointer is
 * up.
 */
suspend fun AwaitPointerScope.awaitAllPointersUp() {
    // If any changes are currently pressed, wait for them to be released
    if (currentEvent.changes.any { pointer -> pointer.pressed }) {
        do {
            val event = awaitPointerEvent(PointerEventPass.Final)
        } while (event.changes.any { pointer -> pointer.pressed })
    }
}

suspend fun TimedScope.awaitEachGesture(
    block: suspend AwaitPointerScope.() -> Unit
) = coroutineContext.run {
    runWithTimeout {
        // Each pass handles one gesture, then waits for all pointers to lift, so a new gesture
        // never starts mid-press.
        while (isActive) {
            try {
                block()
                awaitAllPointersUp()
            } catch (exception: CancellationException) {
                // While the caller is still active, wait for the pointers to be released
                // before the next gesture; otherwise rethrow the exception.
                if (isActive) {
                    awaitAllPointersUp()
                } else {
                    throw exception
                }
            }
        }
    }
}
