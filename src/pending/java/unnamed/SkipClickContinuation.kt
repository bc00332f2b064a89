/*
 * Handles a skip by calling dismiss on c_3 with both flags false.
 */
package unnamed

suspend fun SkippableTrait.skipClick() {
    c_3.dismiss(b_3, false, false)
}
