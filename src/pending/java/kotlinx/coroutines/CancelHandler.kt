package kotlinx.coroutines

import unnamed.CancelHandlerBase
import unnamed.hexAddress

/**
 * Represents a handler that should be invoked on cancellation.
 */
public interface CancelHandler : CancelHandlerBase {
    fun a(cause: Throwable?)

    /**
     * [CancelHandler] wrapper for user-specified handler of type `(Throwable?) -> Unit`.
     */
    class UserSupplied(private val handler: (Throwable?) -> Unit) : CancelHandler {
        // Passes the cause straight through, including null.
        override fun a(cause: Throwable?) = handler.invoke(cause)
        // The handler's class name and hexAddress help tell instances apart in logs.
        override fun toString() = "CancelHandler.UserSupplied[${handler::class.java.simpleName}@$hexAddress]"
    }
}
