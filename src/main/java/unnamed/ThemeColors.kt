/*
 * Turns a theme attribute id into colours. resolveAttrColor looks the attribute up in the
 * context's theme, and every public helper builds on that one lookup, returning either the int or
 * a ColorStateList around it.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color

/** The colour a theme attribute holds in this context's theme (magenta when the theme has none). */
private fun resolveAttrColor(attr: Int, context: Context): Int {
    val typedArray = context.obtainStyledAttributes(intArrayOf(attr))
    val color = typedArray.getColor(0, Color.MAGENTA)
    // The TypedArray must be recycled after reading; the colour is copied out first, so returning
    // it afterwards is fine.
    typedArray.recycle()
    return color
}

/** One colour for every state, from a theme attribute. */
fun generateColorStateList(attr: Int, context: Context): ColorStateList =
    ColorStateList.valueOf(resolveAttrColor(attr, context))

/** Text colour from a theme attribute, at half strength while the view is disabled. */
fun generateTextColor(attr: Int, context: Context): ColorStateList {
    val color = resolveAttrColor(attr, context)
    // A state list uses the first entry that matches. A view lacking state_enabled gets the
    // half-alpha colour, and the empty set matches all other states. For example, an opaque
    // colour's alpha 255 becomes 127 by integer division.
    return ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(Color.argb(Color.alpha(color) / 2, Color.red(color), Color.green(color), Color.blue(color)), color)
    )
}

/** The colour this theme attribute holds in the context's theme (magenta when the theme has none). */
fun Int.resolveColor(context: Context): Int = resolveAttrColor(this, context)

/** One colour for every state, from this theme attribute. */
fun Int.resolveColorStateList(context: Context): ColorStateList = generateColorStateList(this, context)

/** The colour a theme attribute holds in the context's theme, in the form the timeline calls. */
fun getThemeColor(attr: Int, context: Context): Int = resolveAttrColor(attr, context)
