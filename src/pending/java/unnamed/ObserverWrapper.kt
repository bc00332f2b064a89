/*
 * Adapts a plain function into a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers around the same function match, for example when an observer is
 * removed.
 */
package unnamed

import androidx.lifecycle.Observer

internal class ObserverWrapper(private val function: (value: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*> get() = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
