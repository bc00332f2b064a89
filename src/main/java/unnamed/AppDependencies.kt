/*
 * A private constructor and a lazy companion make one instance, created on first access.
 */
package unnamed

/** The app's shared dependencies, one instance for the process. */
class AppDependencies private constructor() {
    companion object {
        val instance: AppDependencies by lazy { AppDependencies() }
    }
}
