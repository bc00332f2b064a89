/*
 * Receives the SupportType of the tapped support menu row from MenuItemClickListener.
 */
package unnamed

/** Told which support menu row was tapped. */
interface MenuClickHandler {
    fun onItemClick(type: SupportType)
}
