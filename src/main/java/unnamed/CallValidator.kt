/*
 * Returns true only when first and second are both non-null.
 */
package unnamed

/** The null checks of a Retrofit callback's parameters: true when both are there. */
object CallValidator {
    fun areValid(first: Any?, firstName: String, second: Any?, secondName: String): Boolean =
        first != null && second != null
}
