/*
 * Draws a banner with an optional icon, title, message, coloured rounded background and optional
 * text button, inflated into this LinearLayout through data binding. Every member bind and setup
 * renames its arguments and hands them to the companion's bind, which does all the work, so a
 * change to how banners look belongs there. Colours arrive as theme attribute ids and are resolved
 * against the view's context, with magenta as the fallback when the theme lacks an attribute. Each
 * call rewrites the icon, title, background, padding and button state, so one banner can be
 * rebound with different content.
 */
package com.quavora.veryable.utilities.reusable.banner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil

import com.quavora.veryable.R
import com.quavora.veryable.utilities.reusable.button.VryActionButton

import unnamed.BannerAction
import unnamed.ButtonStyle
import androidx.core.content.ContextCompat as ContextDrawables
import unnamed.ViewBannerBinding
import unnamed.dp
import unnamed.generateColorStateList
import unnamed.gone
import unnamed.visible

class VryBannerView : LinearLayout {
    lateinit var binding : ViewBannerBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.view_banner, this, true
        )
    }

    /**
     * The listener goes on the action button inside the included button layout, which is visible
     * only when a bind call passed an action.
     */
    fun setButtonListener(listener: View.OnClickListener) {
        binding.button.actionButton.setOnClickListener(listener)
    }

    /** The form the screens call on the banner itself (see the companion's bind). */
    fun bind(
        @DrawableRes iconRes: Int? = null, @AttrRes iconColor: Int = R.attr.colorOnSurfaces, title: String? = null,
        description: String, @AttrRes iconBackground: Int? = null, @AttrRes backgroundColor: Int? = null,
        buttonProperties: BannerAction? = null, descStyle: Int = R.style.Body2
    ) {
        bind(this, iconRes, iconColor, title, description, backgroundColor, textStyle = descStyle, action = buttonProperties)
        // The icon background tint is applied after the shared bind and only when given. The
        // shared bind never touches it, so a tint from an earlier call stays when iconBackground
        // is null.
        iconBackground?.let { binding.icon.backgroundTintList = generateColorStateList(it, context) }
    }

    /** The form the schedule calls: the title in the text colour, the message below it. */
    fun setup(
        @DrawableRes iconId: Int, @AttrRes textColorAttribute: Int, message: String, extraMessage: String,
        @AttrRes iconColorAttribute: Int, @AttrRes bgColorAttribute: Int, button: BannerAction? = null
    ) = bind(this, iconId, iconColorAttribute, message, extraMessage, bgColorAttribute, titleColorAttr = textColorAttribute, action = button)

    /** The form the op details screen calls: icon and its tint, title, background, text style and colour, optional button. */
    fun bind(
        @DrawableRes icon: Int, @AttrRes iconTint: Int, title: String, @AttrRes bgColor: Int, @AttrRes fgColor: Int? = null,
        textStyle: Int = R.style.Body2, @AttrRes tintColor: Int = iconTint, action: BannerAction? = null
    ) = bind(this, icon, iconTint, title, "", bgColor, textStyle = textStyle, messageColorAttr = tintColor,
        titleColorAttr = fgColor ?: tintColor, action = action)

    /** The form the card PIN screen calls: icon, header and description with their colours, background and stroke. */
    fun bind(
        @DrawableRes icon: Int, @AttrRes iconColorAttr: Int, headerText: String, descriptionText: String, @AttrRes background: Int,
        @AttrRes stroke: Int, @AttrRes headerTextColorAttr: Int, @AttrRes descriptionTextColorAttr: Int
    ) = bind(this, icon, iconColorAttr, headerText, descriptionText, background, stroke,
        messageColorAttr = descriptionTextColorAttr, titleColorAttr = headerTextColorAttr)

    companion object {
        // A null iconRes hides the icon and a null title hides the title, while a null
        // backgroundAttr or strokeAttr makes that colour transparent. The message is always
        // written, so callers pass an empty string to leave it blank.
        fun bind(
            view: VryBannerView, @DrawableRes iconRes: Int? = null, @AttrRes iconTintAttr: Int = R.attr.colorOnSurfaces,
            title: String? = null, message: String, @AttrRes backgroundAttr: Int?, @AttrRes strokeAttr: Int? = null, textStyle: Int = R.style.Body2,
            @AttrRes messageColorAttr: Int = R.attr.colorOnSurfaces,
            @AttrRes titleColorAttr: Int = R.attr.colorBlack,
            action: BannerAction? = null, rounded: Boolean = true
        ) {
            // Icon
            if (iconRes != null) {
                view.binding.icon.visible()
                view.binding.icon.setImageDrawable(ContextDrawables.getDrawable(view.context, iconRes))
                val typedValue = view.context.obtainStyledAttributes(intArrayOf(iconTintAttr))
                val color = typedValue.getColor(0, Color.MAGENTA)
                typedValue.recycle()
                view.binding.icon.setColorFilter(color)
            } else view.binding.icon.gone()

            // Message
            view.binding.message.text = message
            // The text appearance is applied before the message colour set further down, because a
            // style can carry its own text colour and the later setTextColor must win.
            view.binding.message.setTextAppearance(textStyle)

            // Title
            if (title != null) {
                view.binding.titleTextView.visible()
                view.binding.titleTextView.text = title
            } else view.binding.titleTextView.gone()

            // This is one dp converted to whole pixels, rounded to nearest. At density 2.75 it
            // gives 2.75 + 0.5 = 3.25, truncated to 3 px; at density 1.5 it gives 2 px.
            val stroke = (1 * view.resources.displayMetrics.density + 0.5f).toInt()

            val backgroundColor = if (backgroundAttr != null) {
                val typedValue = view.context.obtainStyledAttributes(intArrayOf(backgroundAttr))
                val color = typedValue.getColor(0, Color.MAGENTA)
                typedValue.recycle()
                color
            } else Color.TRANSPARENT

            // mutate gives this banner its own copy of the drawable's state, so setting the
            // stroke, fill and radius here does not change other views using border_round. If the
            // drawable is null, the container ends up with no background.
            val transparentBanner = ContextDrawables
                .getDrawable(view.context, R.drawable.border_round)?.mutate() as GradientDrawable?

            if (transparentBanner != null) {
                val strokeColor = if (strokeAttr != null) {
                    val typedValue = view.context.obtainStyledAttributes(intArrayOf(strokeAttr))
                    val color = typedValue.getColor(0, Color.MAGENTA)
                    typedValue.recycle()
                    color
                } else Color.TRANSPARENT

                transparentBanner.setStroke(stroke, strokeColor)
                transparentBanner.setColor(backgroundColor)

                // Corners are 4 dp when rounded, which is the default, and square otherwise.
                transparentBanner.cornerRadius = if (rounded) 4.dp.toFloat() else 0.dp.toFloat()
            }
            val titleColors = view.context.obtainStyledAttributes(intArrayOf(titleColorAttr))
            val titleColor = titleColors.getColor(0, Color.MAGENTA)
            titleColors.recycle()
            view.binding.titleTextView.setTextColor(titleColor)
            val messageColors = view.context.obtainStyledAttributes(intArrayOf(messageColorAttr))
            val messageColor = messageColors.getColor(0, Color.MAGENTA)
            messageColors.recycle()
            view.binding.message.setTextColor(messageColor)

            view.binding.container.background = transparentBanner
            // Both branches set padding and button visibility, so rebinding without an action
            // hides a button left by an earlier call. With a button, the bottom padding drops from
            // 12 dp to 2 dp.
            if (action != null) {
                view.binding.button.visible()
                VryActionButton.configure(view.binding.button, action.label, true, buttonVariant = action.style, buttonStyle = ButtonStyle.TEXT)
                view.binding.container.setPadding(12.dp, 12.dp, 12.dp, 2.dp)
                // The button icon is set only when the action carries one.
                action.iconRes?.let { VryActionButton.setIcon(view.binding.button, it) }
            } else {
                // Padding
                view.binding.container.setPadding(12.dp, 12.dp, 12.dp, 12.dp)
                view.binding.button.gone()
            }
        }

    }
}
