package unnamed

import androidx.annotation.DrawableRes

/** The button a banner shows (VryBannerView.bind): its colour variant, label and optional icon. */
data class BannerAction(val style: ButtonVariant, val label: String, @DrawableRes val iconRes: Int? = null)
