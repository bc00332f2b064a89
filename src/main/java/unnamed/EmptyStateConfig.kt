package unnamed

/**
 * What an empty or error state shows: an icon, an optional title, a description, and the theme
 * colour attribute that tints the icon.
 */
data class EmptyStateConfig(
    val iconId: Int,
    val titleId: Int?,
    val descriptionId: Int,
    val iconColor: Int,
)
