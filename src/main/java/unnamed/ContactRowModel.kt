package unnamed

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.AttrRes
import com.quavora.veryable.R

/**
 * One row of VryAccountRowLayout: a leading icon and its tint, a header line and its colour, a
 * description (shown or gone, up to descMaxLines lines) and an optional chip.
 */
data class ContactRowModel(
    val leadingDrawable: Drawable?,
    @AttrRes val tintColor: Int = R.attr.colorOnSurfaces,
    val headerText: String?,
    @AttrRes val headerColor: Int = R.attr.colorSecondaryText,
    val descText: String?,
    val descVisibility: Int = View.VISIBLE,
    val chipText: String? = null,
    val descMaxLines: Int = 1
) {
    /** The description's typeface style. */
    val descStyle: Int get() = Typeface.NORMAL
}
