package com.quavora.veryable.utilities.reusable.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.quavora.veryable.R
import unnamed.ActionButtonBinding
import unnamed.ButtonStyle
import unnamed.ButtonVariant
import unnamed.generateColorStateList
import unnamed.generateTextColor

/**
 * Holds three buttons (contained, flat, outlined); buttonStyle decides which one getActionButton
 * returns, and configure shows only that one.
 */
open class VryActionButton : FrameLayout {

    lateinit var binding: ActionButtonBinding

    //global variables
    var buttonType: ButtonVariant = ButtonVariant.PRIMARY
    /**
     * Defaults to OUTLINED, while configure defaults to CONTAINED, so a button that is never
     * configured acts on outlinedButton.
     */
    var buttonStyle: ButtonStyle = ButtonStyle.OUTLINED

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflateLayout(context)
    }

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    fun inflateLayout(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaches the layout to this FrameLayout; both constructors must call this before binding
        // is touched, as it is lateinit.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_action_button, this, true)
    }

    fun setTextAndCaps(text: String, capital: Boolean?) {
        binding.tvActionButton.text = text
        binding.flatButton.text = text
        binding.outlinedButton.text = text

        // A null capital means all caps. The flag is applied to all three buttons so a later style
        // switch keeps the same caps.
        binding.tvActionButton.isAllCaps = capital ?: true
        binding.flatButton.isAllCaps = capital ?: true
        binding.outlinedButton.isAllCaps = capital ?: true
    }

    /**set icon on materialButton, iconTint & iconGravity, if values are null it will not be applied*/
    fun setIcon2(drawableRes: Int, iconGravity: Int?, iconTint: Int?) {
        // Acts on the button for the current buttonStyle only, so call this after configure, or
        // the icon lands on a hidden button.
        getActionButton().icon = ContextCompat.getDrawable(context, drawableRes)
        iconTint?.let {
            // iconTint is a theme attribute, not a colour; it is resolved here, and an
            // unresolvable one gives magenta.
            val typedArray = context.obtainStyledAttributes(intArrayOf(iconTint))
            val tintColor = typedArray.getColor(0, Color.MAGENTA)
            typedArray.recycle()
            getActionButton().iconTint = ColorStateList.valueOf(tintColor)
        }
        iconGravity?.let {
            getActionButton().iconGravity = iconGravity
        }
    }

    /** The same button as getActionButton(), for the screens that read it as a property. */
    @get:JvmName("actionButtonOfStyle")
    val actionButton: MaterialButton
        get() = getActionButton()

    /**Returns the corresponding MaterialButton of current ButtonStyle*/
    fun getActionButton(): MaterialButton {
        return when (buttonStyle) {
            ButtonStyle.FLAT -> binding.flatButton
            ButtonStyle.OUTLINED -> binding.outlinedButton
            ButtonStyle.CONTAINED -> binding.tvActionButton
        }
    }

    /**
     * The form the screens call on the button itself: configure(this, ...) with the given text,
     * variant and style. A null enabled (or isEnabled) leaves the enabled state as it is; showIcon
     * false takes the icon off the shown button.
     */
    fun configure(
        text: String,
        enabled: Boolean? = null,
        variant: ButtonVariant? = ButtonVariant.PRIMARY,
        buttonStyle: ButtonStyle? = ButtonStyle.CONTAINED,
        allCaps: Boolean? = true,
        isEnabled: Boolean? = null,
        buttonType: ButtonVariant? = null,
        showIcon: Boolean? = null,
        type: ButtonStyle? = null
    ) {
        configure(this, text, enabled ?: isEnabled, buttonType ?: variant, type ?: buttonStyle, allCaps)
        if (showIcon == false) getActionButton().icon = null
    }

    /** The button with its text, enabled or not (configure). */
    fun setupButton(text: String, enabled: Boolean) = configure(text, enabled)

    /** The form the screens call on the button itself: applyStyle(this, ...). */
    fun applyStyle(title: String, cornerRadius: Int, strokeColor: Int, type: ButtonVariant, rippleColor: Int) =
        applyStyle(this, title, cornerRadius, strokeColor, type, rippleColor)

    /** Whether the action button takes taps, as the screens read and set it. */
    var isActionEnabled: Boolean
        get() = getActionButton().isEnabled
        @JvmName("updateActionEnabled") set(value) = setActionEnabled(value)

    /**Enables or disables the current action button and dims it when disabled*/
    fun setActionEnabled(enabled: Boolean) {
        getActionButton().isEnabled = enabled
        // Disabled buttons stay visible at 70% opacity instead of being hidden.
        getActionButton().alpha = if (enabled) 1.0f else 0.7f
    }

    /**Generate action button with desired variant and parameters*/
    companion object {

        /**
         * Configures the [VryActionButton] with the specified settings.
         *
         * @param button The [VryActionButton] to be configured.
         * @param str The title of the VryActionButton.
         * @param enabled Whether the VryActionButton should be enabled by default.
         * @param buttonVariant The style variant of the VryActionButton.
         * @param buttonStyle The style of the VryActionButton.
         * @param allCaps Whether to display the title in all caps.
         */
        @JvmStatic
        fun configure(
            button: VryActionButton,
            str: String,
            enabled: Boolean? = false,
            buttonVariant: ButtonVariant? = ButtonVariant.PRIMARY,
            buttonStyle: ButtonStyle? = ButtonStyle.CONTAINED,
            allCaps: Boolean? = true
        ) {
            // Set the title and whether it should be displayed in all caps
            button.setTextAndCaps(str, allCaps)

            // Set the style variant of the VryActionButton
            buttonVariant?.let {
                // Set before the style branch, because the text and background colours below are
                // read from buttonType.
                button.buttonType = it
            }

            // Set the style of the VryActionButton
            buttonStyle?.let {
                button.buttonStyle = it
                // Only the chosen button is made visible, since getActionButton and the loading
                // methods all assume the other two are gone.
                when (it) {
                    ButtonStyle.FLAT -> {
                        // Show only the flat button
                        button.binding.tvActionButton.visibility = View.GONE
                        button.binding.outlinedButton.visibility = View.GONE
                        button.binding.flatButton.visibility = View.VISIBLE

                        // Set the text color from the button type
                        val typedArray = button.context.obtainStyledAttributes(
                            intArrayOf(button.buttonType.textColorAttr)
                        )
                        val textColor = typedArray.getColor(0, Color.MAGENTA)
                        typedArray.recycle()
                        button.binding.flatButton.setTextColor(textColor)
                    }
                    ButtonStyle.OUTLINED -> {
                        // Show only the outlined button
                        button.binding.tvActionButton.visibility = View.GONE
                        button.binding.flatButton.visibility = View.GONE
                        button.binding.outlinedButton.visibility = View.VISIBLE
                        // Set the text color from the button type
                        val typedArray = button.context.obtainStyledAttributes(
                            intArrayOf(button.buttonType.textColorAttr)
                        )
                        val textColor = typedArray.getColor(0, Color.MAGENTA)
                        typedArray.recycle()
                        button.binding.outlinedButton.setTextColor(textColor)
                    }
                    else -> {
                        // Show only the contained button
                        button.binding.tvActionButton.visibility = View.VISIBLE
                        button.binding.flatButton.visibility = View.GONE
                        button.binding.outlinedButton.visibility = View.GONE

                        // Set the text color to the on color
                        val typedArray = button.context.obtainStyledAttributes(
                            intArrayOf(R.attr.colorOnColor)
                        )
                        val textColor = typedArray.getColor(0, Color.MAGENTA)
                        typedArray.recycle()
                        // Contained buttons use the on-colour text over the variant colour
                        // background; flat and outlined use the variant text colour with no
                        // background.
                        button.binding.tvActionButton.setTextColor(textColor)

                        // Apply the background color of the button type
                        button.setBGColor(
                            button.buttonType.colorAttr
                        )
                    }
                }
            }

            // Set whether the VryActionButton should be enabled by default
            enabled?.let {
                // A null enabled leaves the current state unchanged, while the default false
                // disables the button.
                button.setActionEnabled(it)
            }
        }

        /**
         * Always forces all caps, whatever configure set before.
         */
        @JvmStatic
        fun setText(button: VryActionButton, title: String) =
            button.setTextAndCaps(title, true)

        // icon gravity value 3 with an optional tint attribute
        @JvmStatic
        fun setIcon(button: VryActionButton, drawableRes: Int, tint: Int? = null) =
            button.setIcon2(drawableRes, 3, tint)

        @JvmStatic
        fun applyStyle(
            button: VryActionButton, title: String, cornerRadius: Int = 100,
            strokeColor: Int = R.attr.colorPrimaryText,
            type: ButtonVariant = ButtonVariant.PRIMARY,
            rippleColor: Int = R.attr.colorPrimaryText
        ) {
            // Always outlined and enabled, then overridden below: strokeColor drives both the
            // border and the text colour, and minHeight and minWidth of 0 let the button wrap its
            // text.
            configure(
                button, title, true, type, ButtonStyle.OUTLINED
            )
            button.getActionButton().cornerRadius = cornerRadius
            button.getActionButton().isAllCaps = true
            button.getActionButton().minHeight = 0
            button.getActionButton().minWidth = 0
            button.getActionButton().strokeColor =
                generateColorStateList(strokeColor, button.context)
            button.getActionButton().setTextColor(
                generateTextColor(strokeColor, button.context)
            )
            button.getActionButton().rippleColor =
                generateColorStateList(rippleColor, button.context)
            // Keeps the current typeface family and only makes it bold.
            button.getActionButton().setTypeface(
                button.getActionButton().typeface,
                Typeface.BOLD
            )
        }
    }

    /**show loading and disable button*/
    fun showLoading() {
        binding.loader.visibility = View.VISIBLE
        // Disabled without the 0.7 alpha dim, so the button does not fade while loading.
        getActionButton().isEnabled = false

        when (buttonStyle) {
            ButtonStyle.FLAT -> {
                // set flat button text color as transparent
                binding.flatButton.setTextColor(
                    ContextCompat.getColor(context, android.R.color.transparent))

                // set loader color to the button type color
                val typedArray = context.obtainStyledAttributes(intArrayOf(buttonType.colorAttr))
                val loaderColor = typedArray.getColor(0, Color.MAGENTA)
                typedArray.recycle()
                binding.loader.setColor(loaderColor)
            }
            ButtonStyle.OUTLINED -> {
                // set outlined button text color as transparent
                binding.outlinedButton.setTextColor(
                    ContextCompat.getColor(context, android.R.color.transparent))

                // set loader color to the button type color
                val typedArray = context.obtainStyledAttributes(intArrayOf(buttonType.colorAttr))
                val loaderColor = typedArray.getColor(0, Color.MAGENTA)
                typedArray.recycle()
                binding.loader.setColor(loaderColor)
            }
            ButtonStyle.CONTAINED -> {
                // Apply the button BG color to the tvActionButton text
                val textArray = context.obtainStyledAttributes(intArrayOf(buttonType.colorAttr))
                val textColor = textArray.getColor(0, Color.MAGENTA)
                textArray.recycle()
                binding.tvActionButton.setTextColor(textColor)

                // Set the loader color to the on color
                val loaderArray = context.obtainStyledAttributes(intArrayOf(R.attr.colorOnColor))
                val loaderColor = loaderArray.getColor(0, Color.MAGENTA)
                loaderArray.recycle()
                binding.loader.setColor(loaderColor)
            }
        }
    }

    /**hide loading, and enable button*/
    fun hideLoading() {
        // INVISIBLE rather than GONE so the loader still holds its space in the layout.
        binding.loader.visibility = View.INVISIBLE
        // Always re-enables the button, even one that was disabled before showLoading.
        setActionEnabled(true)
        when (buttonStyle) {
            ButtonStyle.FLAT -> {
                val typedArray = context.obtainStyledAttributes(intArrayOf(buttonType.textColorAttr))
                val textColor = typedArray.getColor(0, Color.MAGENTA)
                typedArray.recycle()
                binding.flatButton.setTextColor(textColor)
            }
            ButtonStyle.OUTLINED -> {
                val typedArray = context.obtainStyledAttributes(intArrayOf(buttonType.textColorAttr))
                val textColor = typedArray.getColor(0, Color.MAGENTA)
                typedArray.recycle()
                binding.outlinedButton.setTextColor(textColor)
            }
            ButtonStyle.CONTAINED -> {
                val typedArray = context.obtainStyledAttributes(intArrayOf(R.attr.colorOnColor))
                val textColor = typedArray.getColor(0, Color.MAGENTA)
                typedArray.recycle()
                binding.tvActionButton.setTextColor(textColor)
            }
        }
    }

    /**
     * Takes a theme attribute, not a colour value; it is resolved against the current theme and
     * paints only the contained button.
     */
    open fun setBGColor(color: Int) {
        val typedArray = context.obtainStyledAttributes(intArrayOf(color))
        val backgroundColor = typedArray.getColor(0, Color.MAGENTA)
        typedArray.recycle()
        binding.tvActionButton.setBackgroundColor(backgroundColor)
    }
}
