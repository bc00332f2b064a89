/*
 * Adapts a one-argument function into a lifecycle Observer by passing every changed value straight
 * to that function. Equality and hashing both follow the wrapped function. Two of these wrappers
 * around the same function therefore count as the same observer.
 */
package com.quavora.veryable.utilities.notification.router

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

public class NotificationRouterActivityObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Any other observer that also exposes a function delegate is compared by that delegate.
     * Anything else is never equal, even if it wraps the same logic.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            val otherFunction: Function<*> = other.getFunctionDelegate()
            return function == otherFunction
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

}
