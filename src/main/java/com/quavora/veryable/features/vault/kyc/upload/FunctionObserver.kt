/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that passes each changed value
 * straight to that function. Equality and hash come from the wrapped function, so two wrappers of
 * the same function compare equal.
 */
package com.quavora.veryable.features.vault.kyc.upload

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

class FunctionObserver(val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        var result = false
        // Only an Observer that is also a FunctionAdapter can match, and only when its delegate
        // equals this function.
        if (other is Observer<*> && other is FunctionAdapter) {
            val functionDelegate = other.getFunctionDelegate()
            result = Intrinsics.areEqual(function, functionDelegate)
        }
        return result
    }

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
