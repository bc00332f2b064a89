/*
 * Loads an image URL into an ImageView with Glide, cropped to a circle. A tinted circle drawable
 * is used when there is no URL, while loading and on error.
 */
package unnamed

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.quavora.veryable.R

/**
 * Shows a channel's picture in [view] as a circle; a circle tinted with colorDisabled stands in
 * while it loads, when it fails and when the channel has none.
 */
class AvatarStyle(view: ImageView, imageUrl: String?) {
    init {
        val context = view.context
        // mutate() gives this drawable its own state, so the tint does not reach other users of
        // circle_view.
        val placeholder = ContextCompat.getDrawable(context, R.drawable.circle_view)?.mutate()?.also { drawable ->
            val attributes = context.obtainStyledAttributes(intArrayOf(R.attr.colorDisabled))
            // MAGENTA is used only when the theme does not resolve colorDisabled.
            drawable.setTint(attributes.getColor(0, Color.MAGENTA))
            // Frees the typed array; it must not be read after this.
            attributes.recycle()
        }
        // Null and empty both skip Glide. A null placeholder, when the drawable is missing, clears
        // the image.
        if (imageUrl.isNullOrEmpty()) {
            view.setImageDrawable(placeholder)
        } else {
            Glide.with(context).load(imageUrl).placeholder(placeholder).error(placeholder).circleCrop().into(view)
        }
    }
}
