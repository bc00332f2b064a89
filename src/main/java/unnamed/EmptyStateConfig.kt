package unnamed

<<<<<<< HEAD
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What an empty or error state shows (VryEmptyDataView): an icon tinted with a theme colour
 * attribute, an optional title and a description.
 */
data class EmptyStateConfig(
    @DrawableRes val iconId: Int,
    @StringRes val titleId: Int?,
    @StringRes val descriptionId: Int,
    @AttrRes val iconColor: Int,
=======
/**
 * What an empty or error state shows: an icon, an optional title, a description, and the theme
 * colour attribute that tints the icon.
 */
data class EmptyStateConfig(
    val iconId: Int,
    val titleId: Int?,
    val descriptionId: Int,
    val iconColor: Int,
>>>>>>> bind-b
)
