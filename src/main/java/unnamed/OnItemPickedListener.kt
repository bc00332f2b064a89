/*
 * A single-method listener that receives each new drop-down text as a plain String.
 */
package unnamed

/** Told the text of a VryDropDown each time it changes (a picked item or typed text). */
interface OnItemPickedListener {
    fun onItemPicked(item: String)
}
