/*
 * Adds one throwable to another as suppressed, using reflection.
 * Throwable.addSuppressed(Throwable) is looked up once, when the lookup object is first
 * initialized, and addSuppressed calls the method it found.
 */
package unnamed

import java.lang.reflect.Method

open class SuppressedExceptions {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If the lookup found no matching method, the field is null and nothing is invoked.
        AddSuppressedLookup.addSuppressedMethod?.invoke(cause, exception)
    }

    object AddSuppressedLookup {
        @JvmField
        val addSuppressedMethod: Method?
        init {
            val methods: Array<Method> = Throwable::class.java.getMethods()
            var addSuppressedMethod: Method? = null
            var index = 0
            while (index < methods.size) {
                val method: Method = methods[index]
                if (method.getName().equals("addSuppressed")) {
                    val parameterTypes: Array<Class<*>> = method.getParameterTypes()
                    // Only the overload with exactly one Throwable parameter qualifies, and the
                    // first match ends the search.
                    if (parameterTypes.size == 1 && parameterTypes[0] === Throwable::class.java) {
                        addSuppressedMethod = method
                        break
                    }
                }
                ++index
            }
            var getSuppressedIndex = 0
            label59@ while (getSuppressedIndex < methods.size) {
                if (methods[getSuppressedIndex].getName().equals("getSuppressed")) {
                    break@label59
                }
                ++getSuppressedIndex
            }
            this.addSuppressedMethod = addSuppressedMethod
        }
    }

}
