/*
 * Holds the foreground-location dialog's root and its two buttons, each found once by id under the
 * root view; a missing id fails construction rather than leaving a null field.
 */
package unnamed

import android.view.View
import com.quavora.veryable.R
import com.quavora.veryable.utilities.reusable.button.VryActionButton

/** The views of layout/dialog_foreground_location that LocationPermissionDialog binds. */
class DialogForegroundLocationBinding(
    val root: View,
    val positiveButton: VryActionButton,
    val negativeButton: VryActionButton,
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = DialogForegroundLocationBinding(
            view,
            view.findViewById(R.id.positive_button),
            view.findViewById(R.id.negative_button),
        )
    }
}
