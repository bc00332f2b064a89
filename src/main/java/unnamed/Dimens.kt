package unnamed

import android.content.res.Resources

/**
 * Scales by the system display density, for example 10 dp at density 2.5 gives 25 px.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** This many dp in pixels (12.dp), as the views write it. */
val Int.dp: Int get() = dpToPx(this)

/** The same, as the payouts screen reads it. */
val Int.dpToPx: Int get() = dpToPx(this)
