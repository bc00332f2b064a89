/*
 * Shortcuts that set a view's visibility; hide and show forward to gone and visible.
 */
package unnamed

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** The forms the schedule calls (gone/visible). */
fun View.hide() = gone()

fun View.show() = visible()
