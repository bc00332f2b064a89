/*
 * Binds one promotion row. A non-null promotion shows its title and logo over a left-to-right
 * gradient built from two theme colours. A null promotion shows fixed fallback text, an image and
 * a solid theme-coloured background. Tapping the row sends either the promotion's url and business
 * name, or the fallback click, to the listener. The first row gets extra top margin.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.view.LayoutInflater
import com.quavora.veryable.R
import com.quavora.veryable.models.marketplace.DynamicPromotion

class PromotionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var binding: RowPromotionBinding = RowPromotionBinding(view)

    fun bind(promotion: DynamicPromotion?, canShowBottomDivider: Boolean, clickListener: OpsClickListener) {
        val promo = promotion
        // The flag passed as canShowBottomDivider is used only as the first-item flag: true gives
        // a 16 dp top margin, false gives zero.
        val isFirstItem = canShowBottomDivider
        val binding = this.binding
        binding.rowPromotionRoot.setOnClickListener {
            if (promo != null) clickListener.onPerkUrlOpened(promo.url, promo.businessName) else clickListener.onExclusivePerkClicked()
        }

        // Assumes the row's layout params are MarginLayoutParams; the cast throws otherwise.
        // Assigning them back makes the view pick up the changed margin.
        val layoutParams = binding.rowPromotionRoot.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = if (isFirstItem) dpToPx(16) else dpToPx(0)
        binding.rowPromotionRoot.layoutParams = layoutParams

        val promotionLogo = binding.rowPromotionLogo
        val promotionAction = binding.rowPromotionAction
        if (promo != null) {
            promotionAction.text = promo.title
            Glide.with(binding.root)
                .load(promo.horizontalLogo)
                .centerInside()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(promotionLogo)

            // Each theme attribute is read through its own TypedArray, which is recycled at once;
            // MAGENTA is returned when the theme lacks the attribute.
            val captainArray = binding.root.context.obtainStyledAttributes(intArrayOf(R.attr.colorCaptain3))
            val captainColor = captainArray.getColor(0, Color.MAGENTA)
            captainArray.recycle()
            val hulkArray = binding.root.context.obtainStyledAttributes(intArrayOf(R.attr.colorHulk3))
            val hulkColor = hulkArray.getColor(0, Color.MAGENTA)
            hulkArray.recycle()
            val gradientColors = intArrayOf(captainColor, hulkColor)

            val gradientDrawable =
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
            gradientDrawable.cornerRadius = dpToPx(10).toFloat()

            binding.rowPromotionRoot.background = gradientDrawable
        } else {

            promotionAction.text = binding.root.context.getString(R.string.kashkick_desc)
            promotionLogo.setImageResource(R.drawable.kashkick)

            binding.rowPromotionRoot.cardBackgroundColor

            // Both branches replace the row background, so a reused holder never keeps the
            // gradient from an earlier promotion.
            val buttonBackground = GradientDrawable()
            val typedArray = binding.root.context.obtainStyledAttributes(
                intArrayOf(R.attr.colorKashkick)
            )
            val colorKashkick: Int = typedArray.getColor(0, Color.MAGENTA)
            typedArray.recycle()
            buttonBackground.setColor(colorKashkick)
            buttonBackground.cornerRadius = dpToPx(10).toFloat()
            binding.rowPromotionRoot.background = buttonBackground
        }
    }

    companion object {
        val ITEM_TYPE = 0

        fun create(parent: ViewGroup) =
            PromotionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_promotion, parent, false))
    }
}
