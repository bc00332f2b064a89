package com.quavora.veryable.utilities.reusable.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import unnamed.ButtonStyle
import unnamed.ButtonVariant
import unnamed.OnBoardingPanelBinding
import unnamed.gone
import unnamed.visible

/**
 * A custom view that represents the bottom panel of the onboarding process.
 *
 * This class has two public methods to produce different combinations of buttons:
 *
 * [setupNextButtonPanel]
 *
 * [setupDoneButtonPanel]
 *
 * @see LinearLayout
 */
class VryOnBoardingBottomPanel(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * Attaches the inflated panel to this view, so the buttons exist before init configures them.
     */
    private val binding: OnBoardingPanelBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_on_boarding_bottom_panel_view,
        this,
        true
    )

    /**
     * The "later" and "back" buttons get the same labels and styles on every panel, so they are
     * set once here.
     */
    init {
        binding.finishLaterButton.configure(
            text = context.getString(R.string.on_button_later),
            showIcon = true,
            buttonStyle = ButtonStyle.TEXT
        )

        binding.backButton.configure(
            text = context.getString(R.string.button_back),
            showIcon = true,
            buttonType = ButtonVariant.CANCEL
        )
    }

    /**
     * Adjusts the panel so that it only shows the "done" button.
     *
     * @param text Text shown on the button.
     * @param showIcon: Determines if the icon is shown.
     */
    fun setupDoneButtonPanel(text: String, showIcon: Boolean?) {
        // Everything except the done button is hidden here; none of these calls are reversed, so a
        // panel switched to "done" stays that way until the caller makes the buttons visible
        // again.
        binding.backButton.visibility = View.GONE
        binding.nextButton.visibility = View.GONE
        binding.finishLaterButton.visibility = View.GONE
        binding.completeProfileButton.visibility = View.GONE

        binding.doneButton.visibility = View.VISIBLE
        binding.doneButton.configure(text)

        // The icon is shown only when showIcon is true; null hides it.
        if (showIcon == true) {
            binding.icon.visible()
        } else {
            binding.icon.gone()
        }
    }

    /**
     * Adjusts the panel so that it shows the "complete profile" button (with "later"), enabled or
     * not.
     */
    fun setupCompleteProfileButtonPanel(text: String, enabled: Boolean?) {
        binding.backButton.visibility = View.GONE
        binding.nextButton.visibility = View.GONE
        binding.doneButton.visibility = View.GONE

        binding.completeProfileButton.visibility = View.VISIBLE
        binding.completeProfileButton.configure(text)
        binding.completeProfileButton.setActionEnabled(enabled == true)
    }

    /**
     * Sets up the "next" button; when [showExtras] is false the "back" and "complete profile"
     * buttons are hidden.
     *
     * @param [text] The text displayed on the "next" button.
     */
    fun setupNextButtonPanel(
        text: String,
        showIcon: Boolean? = true,
        showExtras: Boolean? = true
    ) {
        // Only the next button's text is set; its visibility and that of the done button are left
        // as they are.
        binding.nextButton.configure(text)

        if (showIcon == true) {
            binding.icon.visible()
        } else {
            binding.icon.gone()
        }

        // Extras are hidden only on an explicit false; true or null leaves the back and complete
        // profile buttons in their current visibility rather than showing them.
        if (showExtras == false) {
            binding.backButton.visibility = View.GONE
            binding.completeProfileButton.visibility = View.GONE
        }
    }

    val backButton: VryActionButton
        get() {
            return binding.backButton
        }

    val completeProfileButton: VryActionButton
        get() {
            return binding.completeProfileButton
        }

    val doneButton: VryActionButton
        get() {
            return binding.doneButton
        }

    val finishLaterButton: VryActionButton
        get() {
            return binding.finishLaterButton
        }

    val nextButton: VryActionButton
        get() {
            return binding.nextButton
        }
}
