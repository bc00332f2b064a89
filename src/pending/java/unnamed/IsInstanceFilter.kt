/*
 * Matches only ItemData.Entry instances; null and other types give false.
 */
package unnamed

internal class IsInstanceFilter : (Any?) -> Boolean {
    val type = ItemData.Entry::class.java
    override fun invoke(item: Any?): Boolean {
        return type.isInstance(item)
    }
}
