/*
 * Draws one prerequisite card with an icon, title, description, optional action label, lock image
 * and click handler, all chosen in bind from resource ids, theme attributes and an OnboardingStep.
 * Enabled rows tint the card from colorRes and branch on the step's ordinal to set the label,
 * click behaviour and background. Disabled rows turn grey, show the lock and answer taps with a
 * toast.
 */
package com.quavora.veryable.utilities.reusable.prereqs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.quavora.veryable.R
import unnamed.OnboardingStep
import unnamed.ViewReqsRowBinding
import unnamed.gone
import unnamed.resolveColor
import unnamed.resolveColorStateList
import unnamed.visible

class VryReqsRowView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    private val binding: ViewReqsRowBinding =
        ViewReqsRowBinding.inflate(LayoutInflater.from(context), this, true)

    fun applyColors(@AttrRes backgroundColorRes: Int, @AttrRes strokeColorRes: Int) {
        binding.card.apply {
            strokeColor = strokeColorRes.resolveColor(context)
        }

        val backgroundColor = backgroundColorRes.resolveColor(context)
        binding.backgroundView.setBackgroundColor(backgroundColor)

        // The ripple takes a color resource, not a color, so the attribute is read as a resource
        // id; when it names no resource, purple_1 is used.
        val outValue = context.obtainStyledAttributes(intArrayOf(backgroundColorRes))
        val rippleColor: Int = outValue.getResourceId(0, R.color.purple_1)
        outValue.recycle()
        binding.card.setRippleColorResource(rippleColor)
    }

    fun bind(
        @DrawableRes iconRes: Int,
        @AttrRes colorRes: Int,
        @AttrRes iconTintRes: Int,
        @AttrRes backgroundTintRes: Int,
        showPadding: Boolean,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        action: OnboardingStep,
        enabled: Boolean,
        onClick: (() -> Unit)?,
        vararg formatArgs: Any?
    ) {
        binding.displayIcon.apply {
            setImageDrawable(ContextCompat.getDrawable(context, iconRes))
            imageTintList = iconTintRes.resolveColorStateList(context)
            backgroundTintList = backgroundTintRes.resolveColorStateList(context)
            if (showPadding) {
                // Converts 3dp to whole pixels by truncation; for example, density 2.625 gives
                // 7.875, so 7px on each side.
                val padding = (3 * getResources().getDisplayMetrics().density).toInt()
                setPadding(padding, padding, padding, padding)
            } else {
                setPadding(0, 0, 0, 0)
            }
        }

        val title = context.getString(titleRes)
        binding.titleText.text = title

        val description = context.getString(descriptionRes)
        binding.descriptionText.text = description

        val button = binding.actionText
        val lock = binding.imageLock
        val card = binding.card

        // Stroke and background both come from colorRes. The lock becomes INVISIBLE rather than
        // gone, so it still takes up space.
        if (enabled) {
            applyColors(colorRes, colorRes)
            lock.visibility = View.INVISIBLE
            // Branches on the declaration position of OnboardingStep, so reordering its constants
            // changes which branch a step takes. An ordinal above 7 leaves the label and listener
            // untouched.
            when (action.ordinal) {
                0 -> {
                    setActionText(action.labelRes)
                    card.setOnClickListener {
                        onClick?.invoke()
                    }
                    binding.backgroundView.apply {
                        setBackgroundColor(R.attr.colorSurfaces.resolveColor(context))
                    }
                }
                1, 2, 3 -> {
                    setActionText(action.labelRes)
                    card.setOnClickListener {
                        onClick?.invoke()
                    }
                }
                4 -> {
                    setActionText(action.labelRes)
                    // This empty listener replaces any earlier one, so a tap on this step does
                    // nothing.
                    card.setOnClickListener { }

                    binding.backgroundView.apply {
                        setBackgroundColor(R.attr.colorHulk3.resolveColor(context))
                        alpha = 1f
                    }
                }
                5 -> {
                    setActionText(action.labelRes)
                    card.setOnClickListener {
                        onClick?.invoke()
                    }

                    binding.backgroundView.apply {
                        setBackgroundColor(R.attr.colorThor3.resolveColor(context))
                        alpha = 1f
                    }

                    // Only this step formats the description, spreading formatArgs into getString
                    // and replacing the plain text set above.
                    binding.descriptionText.text =
                        context.getString(descriptionRes, *formatArgs.toList().toTypedArray())
                }
                6 -> {
                    setActionText(action.labelRes)
                    card.setOnClickListener {
                        onClick?.invoke()
                    }
                }
                // Hides the label and turns off click and focus on the card.
                7 -> {
                    button.gone()
                    card.setClickable(false)
                    card.setFocusable(false)
                }
                else -> { }
            }
        } else {
            // Locked rows still accept taps, but a tap only shows the no_complete_order toast.
            card.setOnClickListener {
                Toast.makeText(context, context.getString(R.string.no_complete_order), Toast.LENGTH_SHORT).show()
            }
            applyColors(R.attr.colorSurfaces, R.attr.colorGreyV2)
            lock.visible()
            button.gone()
        }

        binding.executePendingBindings()
    }

    private fun setActionText(@StringRes text: Int) {
        // The label is made visible on every call because the disabled path and step 7 hide it,
        // and a row can be bound again.
        binding.actionText.visible()
        binding.actionText.text = context.getString(text)
    }
}
