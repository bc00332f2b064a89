/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and forwards each value to it
 * unchanged. Equality and hash code follow the wrapped function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class SecondaryLiveDataObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters over the same function are equal; any other object must be both an Observer and
     * a FunctionAdapter to match.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) this.function == other.functionDelegate else false

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
