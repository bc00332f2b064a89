/*
 * A three-argument function object that calls TimelineStore.registerSelectForReceive, with one
 * shared instance reused by every caller.
 */
package unnamed

import kotlin.jvm.functions.Function3

class RegisterSelectForReceiveRef :
    FunctionReferenceBase(
        3,
        TimelineStore::class.java,
        "registerSelectForReceive",
        "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
        0
    ),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Both casts throw if the receiver isn't a TimelineStore or the second argument isn't a
     * SelectInstance.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p1 as TimelineStore).registerSelectForReceive(p2 as SelectInstance<*>, p3)
        // The target's descriptor ends in V, meaning void, but Function3 must return a value, so
        // Unit is returned.
        return Unit
    }

    companion object {
        @JvmField
        val instance = RegisterSelectForReceiveRef()
    }
}
