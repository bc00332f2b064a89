package unnamed

import androidx.annotation.DrawableRes

/** A banner's button: its word, its colour variant and an optional icon. */
data class BannerAction(val label: String, val style: ButtonVariant, @DrawableRes val iconRes: Int? = null)
