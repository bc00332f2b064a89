package unnamed

import androidx.lifecycle.Observer

class FunctionObserver(
    val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionDelegating {
    override val functionDelegate: Function<*>
        get() {
            return (function as Function<*>)
        }

    override fun hashCode(): Int {
        return (function).hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Equality goes by the wrapped function, so two wrappers of one function count as the same
        // observer.
        return (other is Observer<*> && other is FunctionDelegating) && (function == (other as FunctionDelegating).functionDelegate)
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
