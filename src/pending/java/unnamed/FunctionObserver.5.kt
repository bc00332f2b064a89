package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(function: ManageSkillsChangeCallback) : Observer<Any?>, FunctionAdapter {

  /**
   * Any equality or hash check compares this function reference.
   */
  val function: (Any?) -> Unit = function

  /**
   * Two observers are equal when they wrap the same function, so one built from the same callback
   * matches one already added.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return function == other.functionDelegate
    }
    return false
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int {
    return function.hashCode()
  }

  override fun onChanged(value: Any?) {
    function(value)
  }
}
