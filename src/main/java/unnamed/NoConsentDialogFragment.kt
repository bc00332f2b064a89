package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavora.veryable.R

/**
 * NoConsentDialogFragment displays a bottom sheet dialog fragment for no consent.
 */
class NoConsentDialogFragment : BaseBottomSheetFragment() {

    companion object {

        const val DEFAULT_VALUE = 0

    }

    /** Suspend: the agreements are declined with the server ([NoConsentResultHandler] takes the answer). */
    private fun onActionButtonClick(view: View) {
        binding.suspendButton.showLoading()
        binding.backButton.setActionEnabled(false)
        binding.closeIcon.isEnabled = false
        viewModel.submitAgreements(false).observe(this) { NoConsentResultHandler(this).invoke(it) }
    }

    private fun onBackButtonClick() = dismiss()

    private fun createCloseIconListener() = View.OnClickListener { dismiss() }

    /** Runs [handler] with the host activity (it tells the agreements screen the answer). */
    fun proceedWith(handler: (androidx.fragment.app.FragmentActivity) -> Unit) = withActivity(handler)

    private val viewModel: AgreementViewModel by activityViewModels()
    lateinit var binding: NoConsentBinding

    /**
     * Styles the dialog window itself; the content view gets AppTheme separately in onCreateView.
     */
    override fun getTheme(): Int = R.style.AppTheme_BottomSheet

    /**
     * Inflating through a clone wrapped in AppTheme gives the sheet's views app styling apart from
     * the bottom sheet dialog theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Wrap the activity context with the app theme
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.AppTheme)
        // Create a new inflater with the wrapper
        val newInflater = inflater.cloneInContext(contextThemeWrapper)

        // Inflate the view using the new inflater
        return newInflater.inflate(R.layout.bottom_sheet_no_consent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // NoConsentResultHandler reads binding, so it must run after this; a lateinit read earlier
        // throws.
        binding = NoConsentBinding.bind(view)

        binding.suspendButton.apply {
            configure(getString(R.string.no_consent_dialog_button), true, variant = ButtonVariant.DELETE)
        }
        binding.backButton.apply {
            configure(getString(R.string.button_back), true, variant = ButtonVariant.GREY, buttonStyle = ButtonStyle.OUTLINED)
        }
        binding.suspendButton.actionButton.setOnClickListener { view ->
            onActionButtonClick(view)
        }

        binding.backButton.actionButton.setOnClickListener {
            onBackButtonClick()
        }
        val listener = createCloseIconListener()
        binding.closeIcon.setOnClickListener(listener)

        // Back press and taps outside no longer dismiss the sheet.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // Opens fully instead of at peek height; skipped when there is no dialog or it is not a
        // BottomSheetDialog.
        val bottomSheetBehavior = (dialog as? BottomSheetDialog)?.behavior
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Observe and maintain the STATE_EXPANDED state
        val bottomSheet = dialog as? BottomSheetDialog
        val behavior = bottomSheet?.behavior

        // Any state change, such as a drag toward collapsed or hidden, is pushed straight back to
        // expanded, so the sheet cannot be swiped away.
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Maintain STATE_EXPANDED state on the dialog's current behavior
                if ((dialog as? BottomSheetDialog)?.behavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                    (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Do nothing
            }
        })
    }

}
