/*
 * A banner's button as a data class, with style and label as read-only aliases of its colour and
 * text.
 */
package unnamed

import androidx.annotation.DrawableRes

/** The button a banner shows (VryBannerView.bind): its colour variant, label and optional icon. */
data class BannerAction(val color: ButtonVariant, val text: String, @DrawableRes val iconRes: Int? = null) {
    val style: ButtonVariant get() = color
    val label: String get() = text
}

/** The banner's button under the name the screens give it. */
typealias BannerButton = BannerAction
