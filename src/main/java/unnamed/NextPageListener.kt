/*
 * Lets a background check step ask its host to advance one page.
 */
package unnamed

/** The background check's host (`BackgroundCheckActivity`): a step done moves to the next page. */
interface NextPageListener {
    fun nextPage()
}
