package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that wraps a function; equality follows the wrapped function, so observers wrapping the
 * same function compare equal.
 */
class FunctionObserver<T>(
  private val function: (T?) -> Unit,
) : Observer<T>, FunctionAdapter {
  override fun onChanged(t: T) {
    function.invoke(t)
  }

  override fun equals(other: Any?): Boolean {
    // Only another function-backed observer can match; compare the delegates, not the wrappers.
    if (other is Observer<*> && other is FunctionAdapter) {
      return function == other.functionDelegate
    }
    return false
  }

  override fun hashCode(): Int {
    return function.hashCode()
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }
}
