package unnamed

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality follows the wrapped function, so two wrappers of the same lambda count as the same
     * observer. hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                (this.functionDelegate == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
