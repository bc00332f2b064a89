package unnamed

import com.seldevel.di.definition.DefinitionException
import java.util.HashMap
import java.util.UUID
import kotlin.reflect.KClass

/**
 * This class contains the [Definition]s for the specific components and can
 * return resolved components from them.
 */
class ComponentContainer {

    /**
     * Random per instance, so two containers are equal only when they share this scopeId.
     */
    val scopeId = UUID.randomUUID()

    private val definitions = HashMap<KClass<*>, Definition<*>>()

    /**
     * Registers a [Definition] for the specific class. This definition will be stored under the
     * [KClass] type specified. Creating a definition using this method will register it against the
     * generic type passed.
     *
     * @param clazz the [KClass] to register the definition against
     * @param definition the [Definition] to store for the specified [KClass]
     */
    fun <T : Any> register(clazz: KClass<T>, definition: Definition<T>) {
        // A second registration for the same exact class throws instead of replacing the first.
        // Subtypes and supertypes are separate keys.
        if (clazz in definitions) {
            throw DefinitionException("definition already registered for class $clazz")
        }
        definitions[clazz] = definition
    }

    /**
     * Throws DefinitionException when nothing is registered. The definition is invoked on every
     * call, with no caching here.
     */
    fun <T: Any> resolve(clazz: KClass<T>, params: DefinitionParams): T {
        val definition = definitions[clazz] ?: throw DefinitionException("definition for $clazz not present")
        // register pairs KClass<T> with Definition<T>, so the stored value matches T.
        @Suppress("UNCHECKED_CAST")
        return definition.a(params) as T
    }

    /**
     * Lazily resolves an instance of type [T] based on the [Definition] for
     * that instance type. If no valid [Definition] has been defined this
     * method will throw, you should always make sure a [Definition] is registered
     * before resolving an instance [T].
     *
     * @param clazz the [KClass] to resolve the instance for
     * @param params the [DefinitionParams] to use when resolving the [Definition]
     * @param T specifies the type of resolved object
     *
     * @return a lazily resolved instance of type [T] from the registered [Definition]
     */
    fun <T: Any> lazyResolve(clazz: KClass<T>, params: DefinitionParams): Lazy<T> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Runs at most once per Lazy, on first access; a missing definition throws then, not
            // when lazyResolve is called.
            resolve(clazz, params)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentContainer) return false

        if (scopeId != other.scopeId) return false

        return true
    }

    override fun hashCode(): Int {
        return scopeId.hashCode()
    }

    override fun toString(): String {
        return "SeldevelScope(scopeId=$scopeId)"
    }
}
