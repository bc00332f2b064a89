/*
 * A lazy value that may run its initializer on several threads at once but publishes only the
 * first result. The getter reads b; if b is unset, it runs the initializer and tries to
 * compare-and-set b from UNINITIALIZED. The winning thread clears the initializer, and the other
 * threads return the winner's value.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

private class SafePublicationLazy<out T : Any>(
  @Volatile private var initializer: (() -> T)?,
) : Lazy<T>, Serializable {
  // Looked up by name through the updater below
  @Volatile private var b: Any? = UNINITIALIZED

  override val value: T
    get() {
      val currentValue = this.b
      if (currentValue !== UNINITIALIZED) {
        @Suppress("UNCHECKED_CAST")
        return currentValue as T
      }

      // A null initializer means another thread has already set b, so b is read instead.
      val initialized = this.initializer
      if (initialized != null) {
        val newValue = initialized()
        if (updater.compareAndSet(this, UNINITIALIZED, newValue)) {
          this.initializer = null
          return newValue
        }
      }

      @Suppress("UNCHECKED_CAST")
      return this.b as T
    }

  override fun isInitialized(): Boolean {
    return this.b !== UNINITIALIZED
  }

  override fun toString(): String {
    return if (this.isInitialized()) this.value.toString() else "Lazy value not initialized yet."
  }

  companion object {
    private val updater =
      AtomicReferenceFieldUpdater.newUpdater(
        SafePublicationLazy::class.java,
        Any::class.java,
        "b",
      )
  }
}
