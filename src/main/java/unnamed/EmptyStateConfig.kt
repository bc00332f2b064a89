package unnamed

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
)

/** The empty or error state under the name the Vault's screens use. */
typealias StatusPlaceholderState = EmptyStateConfig
