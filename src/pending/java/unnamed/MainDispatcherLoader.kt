/*
 * Selects the Main dispatcher once, when the object is first initialized. It loads every
 * registered factory, picks the one with the highest loadPriority and builds the dispatcher from
 * it, passing the full list. If there are no factories or creation throws, initialization fails
 * with IllegalStateException.
 */
package unnamed

object MainDispatcherLoader {

    @JvmField
    val dispatcher: MainDispatcher

    init {
        var property: String? = null
        try {
            // A SecurityException is swallowed and leaves the property null.
            property = System.getProperty("kotlinx.coroutines.fast.service.loader")
        } catch (e: SecurityException) {
        }
        // The property is parsed but its value is not used
        if (property != null) {
            property.toBoolean()
        }
        val factories = ServiceIterators.mainDispatcherFactories().asSequence().toList()

        // An empty factory list gives null here, which leads to the throw below.
        val factory = factories.maxByOrNull { it.loadPriority }
        var created: MainDispatcher? = null
        if (factory != null) {
            try {
                created = factory.createDispatcher(factories)
            } catch (e: Throwable) {
                // After hintOnError, created stays null, so the IllegalStateException below
                // replaces the original Throwable.
                factory.hintOnError()
            }
        }
        dispatcher = created
            ?: throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
    }
}
