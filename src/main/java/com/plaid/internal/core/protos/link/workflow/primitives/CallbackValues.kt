/*
 * Supplies the three SDKResult.Callback values, UNKNOWN, SUCCESS and ERROR in that order, through
 * a function object that callers invoke.
 */
package com.plaid.internal.core.protos.link.workflow.primitives

class CallbackValues : () -> kotlin.collections.List<com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Callback> {
    override operator fun invoke(): kotlin.collections.List<com.plaid.internal.core.protos.link.workflow.primitives.SDKResult.Callback> {
        // Each call builds a fresh read-only list.
        return listOf(
            SDKResult.Callback.UNKNOWN,
            SDKResult.Callback.SUCCESS,
            SDKResult.Callback.ERROR
        )
    }
    companion object {
        /**
         * One shared instance; the class holds no state, so reusing it is enough.
         */
        val instance = CallbackValues()
    }
}
