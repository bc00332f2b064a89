package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class ExceptionHolder(
    val cause: Throwable?,
    handled: Boolean = false
) {
    // Updated through HANDLED, which looks the field up by this exact name.
    @Volatile private var `_handled$volatile` = if (handled) 1 else 0
    companion object {
        val HANDLED: AtomicIntegerFieldUpdater<ExceptionHolder> =
            AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder::class.java, "_handled\$volatile")
    }

    final override fun toString() = "${javaClass.simpleName}[$cause]"
}
