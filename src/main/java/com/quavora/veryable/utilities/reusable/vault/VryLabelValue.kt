/*
 * Shows a label above a value and hides the whole view unless both texts are non-empty. The
 * constructor reads text, colour, icon, gravity, ellipsizing and a line limit from XML attributes
 * and applies them to the two text views. Afterwards the label and content properties, the setBody
 * overloads and setOverline change the text and decide visibility again. Each visibility check
 * reads the other text's backing field, so the outcome follows whichever setter ran last.
 */
package com.quavora.veryable.utilities.reusable.vault

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.GravityCompat
import com.quavora.veryable.R
import unnamed.Styleables
import unnamed.ViewLabelValueBinding
import unnamed.gone
import unnamed.visible

class VryLabelValue @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {
    val binding: ViewLabelValueBinding =
        ViewLabelValueBinding.inflate(LayoutInflater.from(context), this, true)

    var label = ""
        set(value) {
            setOverline(value)
            field = value
        }

    /**
     * setBody checks label for visibility; calling setBody directly changes the view but not this
     * field, which setOverline reads.
     */
    var content = ""
        set(value) {
            setBody(value)
            field = value
        }

    val gravityLayout: Int
    val ellipsize: Int
    val maxLines: Int

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            Styleables.VryLabelValue,
            0, 0
        )

        var textColor: Int = Color.MAGENTA
        var iconDrawable: Drawable? = null

        try {
            // Content is set first while label is still empty, so the row starts hidden; setting
            // the label next makes it visible when both texts are non-empty.
            content = a.getString(0) ?: ""
            label = a.getString(1) ?: ""
            gravityLayout = a.getInt(6, 0)
            ellipsize = a.getInt(5, 0)
            // -1 means no limit, and only positive values are applied below.
            maxLines = a.getInt(7, -1)

            context.obtainStyledAttributes(
                intArrayOf(R.attr.colorOnSurfaces)
            ).apply {
                textColor = getColor(0, Color.MAGENTA)
                recycle()
            }

            // The XML attribute wins if present, then the theme's colorOnSurfaces, then magenta;
            // this colour only tints the icon.
            textColor = a.getColor(4, textColor)
            iconDrawable = a.getDrawable(2)

            iconDrawable?.let {
                val iconPosition = a.getInt(3, 0)
                // mutate keeps the tint off other users of the same drawable resource.
                it.mutate()
                it.setTint(textColor)

                // Position 0 puts the icon at the start of the value, and any other value puts it
                // at the end.
                if (iconPosition == 0) {
                    binding.bodyView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        it,
                        null,
                        null,
                        null
                    )

                } else {
                    binding.bodyView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        it,
                        null
                    )
                }

                // 8dp between icon and text, for example 16 pixels at density 2.0.
                binding.bodyView.compoundDrawablePadding = (8 * a.resources.displayMetrics.density).toInt()
            }

        } finally {
            a.recycle()
        }

        (binding.bodyView).apply {
            if (this@VryLabelValue.maxLines > 0) {
                maxLines = this@VryLabelValue.maxLines
            }

            // 0 truncates at the start and any other value at the end.
            ellipsize = if (this@VryLabelValue.ellipsize == 0) TextUtils.TruncateAt.START else TextUtils.TruncateAt.END
            val layoutParams =
                LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Both text views take start or end alignment from the same attribute, where 0 means
            // start.
            layoutParams.gravity = if (gravityLayout == 0) GravityCompat.START else GravityCompat.END

            (binding.labelView).let {
                it.layoutParams = layoutParams
                it.gravity = if (gravityLayout == 0) GravityCompat.START else GravityCompat.END
            }

            this.layoutParams = layoutParams
            this.gravity = if (gravityLayout == 0) GravityCompat.START else GravityCompat.END
        }
    }

    fun setBody(body: String?) {
        binding.bodyView.apply {
            text = body ?: ""
            // Hides the whole row, not only the value, when the value or the label is empty.
            if (body == null || body.isEmpty() || label.isEmpty()) this@VryLabelValue.gone()
            else this@VryLabelValue.visible()
        }
    }

    /** The value shown, as the screens read and set it. */
    var body: String?
        get() = binding.bodyView.text?.toString()
        /**
         * The JVM name keeps the property setter from clashing with setBody(String?).
         */
        @JvmName("updateBody") set(value) = setBody(value)

    /** Offers an action (a word such as "Select") in place of the missing value; the row takes clicks. */
    fun enableAction(action: String) {
        binding.bodyView.hint = action
        isClickable = true
    }

    fun disableAction() {
        binding.bodyView.hint = null
        isClickable = false
    }

    fun setBodyClickListener(clickListener : View.OnClickListener) {
        binding.bodyView.setOnClickListener(clickListener)
    }

    fun setBodyColor(color : ColorStateList) {
        binding.bodyView.setTextColor(color)
    }

    fun setOverline(overline: String?) {
        binding.labelView.apply {
            text = overline ?: ""

            if (overline == null || overline.isEmpty() || content.isEmpty()) this@VryLabelValue.gone()
            else this@VryLabelValue.visible()
        }
    }

    fun setBody(@StringRes body: Int?) {
        binding.bodyView.apply {
            // Only null hides the row here; a resource that resolves to an empty string still
            // leaves it visible.
            text = body?.let { this@VryLabelValue.context.getString(it) } ?: ""
            if (body == null || label.isEmpty()) this@VryLabelValue.gone()
            else this@VryLabelValue.visible()
        }
    }
}
