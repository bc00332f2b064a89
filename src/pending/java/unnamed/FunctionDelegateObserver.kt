package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// [Function1] を Observer として包み，equals / hashCode を関数に委譲するアダプター．
internal class FunctionDelegateObserver(
    private val function: Function1<Boolean, Unit>,
) : Observer<Boolean>,
    FunctionAdapter {
    /**
     * 受け取った値を [Function1] に渡す．
     */
    override fun onChanged(t: Boolean) {
        function.invoke(t)
    }

    /**
     * hashCode を [Function1] に委譲．
     */
    override fun hashCode(): Int = function.hashCode()

    /**
     * Function1 の equals に委譲．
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
     * Observer<T> を実装するクラスの FunctionAdapter の実装．
     */
    override fun getFunctionDelegate(): Function<*> = function
}
