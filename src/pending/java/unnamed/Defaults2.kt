/*
 * Exposes DefaultDispatcher and RippleConfig as styleDefault and colorScheme.
 */
package unnamed

object Defaults2 {
    val styleDefault = DefaultDispatcher
    val colorScheme = RippleConfig
}
