/*
 * Shows a bottom sheet that asks for a date of birth and cannot be dismissed by back press or an
 * outside tap. The layout is inflated through a themed inflater and bound in onViewCreated, which
 * also configures the banner, the description, the two buttons and their handlers. The view
 * model's LiveData streams are observed with the view lifecycle owner. The binding and view model
 * are public so that handler classes such as DobPickedHandler can update the fields, banner and
 * verify button. Those handlers must only run after onViewCreated.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavora.veryable.R
import com.quavora.veryable.utilities.reusable.banner.VryBannerView
import androidx.appcompat.view.ContextThemeWrapper

class AgeVerificationSheet : BaseBottomSheetFragment() {
    /**
     * The view model is scoped to this fragment by viewModels(), and DobPickedHandler writes the
     * chosen dateOfBirth into it.
     */
    val viewModel: OpViewModel by viewModels()

    /**
     * The binding is assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetAgeVerificationBinding

    companion object {
        /**
         * DobPickedHandler uses this value to clear the hour, minute, second and millisecond
         * fields of its age threshold.
         */
        const val INITIAL_ZERO = 0
    }

    private var businessName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves an empty name, which is then formatted into the description
        // text.
        businessName = arguments?.getString("businessName") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ctw = ContextThemeWrapper(activity, R.style.AppTheme)
        // The inflater is cloned into a context wrapped with AppTheme, so the layout resolves its
        // styled attributes against that theme.
        val contextInflater = inflater.cloneInContext(ctw)

        // attachToRoot is false because the fragment returns the view and does not add it to the
        // container itself.
        return contextInflater.inflate(
            R.layout.bottom_sheet_age_verification,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BottomSheetAgeVerificationBinding.bind(view)

        // Both calls are needed: the first blocks back-press cancel and the second blocks taps on
        // the area outside the sheet.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Keep the sheet fully expanded whenever its state changes.
        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Returning early when the sheet is already expanded avoids setting the same state
                // again inside its own callback.
                if ((dialog as? BottomSheetDialog)?.behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    return
                } else {
                    (dialog as? BottomSheetDialog)?.behavior?.state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Nothing to do while sliding.
            }
        })

        // The banner's content is set once here, and DobPickedHandler only toggles its visibility.
        VryBannerView.bind(
            binding.warningBanner,
            iconRes = R.drawable.ic_warning_outline,
            message = getString(R.string.selected_dob_error),
            iconTintAttr = R.attr.colorOrangeHL,
            backgroundAttr = R.attr.colorOrangeFill
        )

        binding.ageEditText.setOnClickListener(DobFieldClickListener(this))
        binding.descriptionText.text = getString(R.string.age_21_required_desc, businessName)

        // The verify button is configured with false and the cancel button with true.
        // DobPickedHandler later turns the verify action on or off through setActionEnabled.
        binding.verifyDobButton.configure(
            getString(R.string.verify_dob_button),
            false,
            ButtonVariant.PRIMARY,
        )

        binding.cancelButton.configure(
            getString(R.string.button_cancel),
            true,
            ButtonVariant.GREY,
            ButtonStyle.TEXT
        )

        binding.verifyDobButton.actionButton.setOnClickListener(VerifyDobClickHandler(this, 3))

        binding.cancelButton.actionButton.setOnClickListener(CancelClickHandler(this, 4))

        // The observers are bound to viewLifecycleOwner, so they stop with the view and are
        // registered again for each new view.
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingStateObserver(this))
        viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(this))
        viewModel.isEmpty.observe(viewLifecycleOwner) { SuccessStateObserver(this).invoke(it) }
        viewModel.isSubmitting.observe(viewLifecycleOwner) { DismissObserver(this).invoke(it) }
    }
}
