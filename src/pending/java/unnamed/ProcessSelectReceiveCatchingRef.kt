/*
 * A three-argument function object that calls TimelineStore.processResultSelectReceiveCatching,
 * with one shared instance so callers don't allocate a new reference each time.
 */
package unnamed

import kotlin.jvm.functions.Function3

class ProcessSelectReceiveCatchingRef :
    FunctionReferenceBase(
        3,
        TimelineStore::class.java,
        "processResultSelectReceiveCatching",
        "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
        0
    ),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * The first argument is the receiver and must be a TimelineStore, or the cast throws; the
     * other two are passed through unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (p1 as TimelineStore).processResultSelectReceiveCatching(p2, p3)

    companion object {
        @JvmField
        val instance = ProcessSelectReceiveCatchingRef()
    }
}
