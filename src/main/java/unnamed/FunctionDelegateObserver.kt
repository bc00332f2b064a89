package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a [Function1] as an Observer; equals / hashCode go by the function.
internal class FunctionDelegateObserver<T>(
    private val function: Function1<T, Unit>,
) : Observer<T>,
    FunctionAdapter {
    /**
     * Hands the value to the [Function1].
     */
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * hashCode follows the [Function1].
     */
    override fun hashCode(): Int = function.hashCode()

    /**
     * equals follows the Function1.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // Equal when the wrapped functions are equal, so a new wrapper around the same
            // function matches an existing one, as in removeObserver; hashCode follows the same
            // function.
            function == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * The FunctionAdapter side of a class that implements Observer<T>.
     */
    override fun getFunctionDelegate(): Function<*> = function
}
