/*
 * Shows an onboarding bottom sheet whose title, description, image, optional caption, button
 * label, dismissibility and request key all come from a Bundle built by BundleFactory. newInstance
 * stores that Bundle as arguments, onCreate copies it into fields, and onViewCreated pushes those
 * fields into the bound views, so the sheet gets its content only when created through the
 * factory. The host activity hears back only through fragment results. Cancelling sets the
 * "cancelOnboarding" result. Pressing the button sets a result under the caller's request key and
 * then dismisses the sheet.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper as ThemedContextWrapper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.quavora.veryable.R
import com.quavora.veryable.utilities.reusable.button.VryActionButton

class BottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Assigned in onViewCreated, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OperatorOnboardingBinding

    /**
     * These defaults last only while arguments is null; otherwise onCreate overwrites every one of
     * them.
     */
    private var title: String = ""
    private var description: String = ""
    /**
     * Keeps -1 only when there are no arguments; with arguments, getInt yields 0 if the key is
     * absent.
     */
    private var imageRes: Int = -1
    /**
     * A null caption makes onViewCreated hide the caption view instead of showing text.
     */
    private var caption: String? = null
    private var buttonText: String = ""
    private var dismissible: Boolean = true
    /**
     * Used as the fragment result key when the button is pressed.
     */
    private var request: String = ""

    /**
     * Reports the cancelled onboarding to the host activity.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        withActivity(CancelOnboardingListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.title = it.getString(BUTTON_SHEET_TITLE) ?: ""
            this.description = it.getString(BUTTON_SHEET_DESCRIPTION) ?: ""
            this.imageRes = it.getInt(BUTTON_SHEET_IMAGE)
            this.caption = it.getString(BUTTON_SHEET_CAPTION)
            this.buttonText = it.getString(BUTTON_SHEET_BUTTON_TEXT) ?: ""
            // The default of true keeps the sheet cancellable when the key is missing.
            this.dismissible = it.getBoolean(BUTTON_SHEET_DISMISSIBLE, true)
            this.request = it.getString(BUTTON_SHEET_REQUEST) ?: ""
        }
    }

    /**
     * Instantiate and return the [View] for this fragment's UI.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Wrapping the activity with AppTheme makes the layout resolve its attributes from that
        // theme rather than from the inflater's own context.
        val setContextInflater = inflater.cloneInContext(ThemedContextWrapper(activity, R.style.AppTheme))
        return setContextInflater.inflate(R.layout.bottom_sheet_operator_onboarding, container, false)
    }

    /**
     * Perform view creation work here.
     *
     * @param view
     * View created by [onCreateView]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding = OperatorOnboardingBinding.bind(view)
        // Both flags follow dismissible, so false blocks the back press and taps outside the sheet
        // alike, and onCancel then cannot fire.
        dialog?.apply {
            setCancelable(dismissible)
            setCanceledOnTouchOutside(dismissible)
        }

        binding.title.text = title
        binding.description.text = description
        // Runs only when a context is available; otherwise the image view is left without a
        // drawable.
        val configureBindings = { ctx: Context ->
            ContextCompat.getDrawable(ctx, imageRes).also { binding.image.setImageDrawable(it) }
        }
        context?.let { configureBindings(it) }

        // A non-null caption fills the text view and calls visible(); a null caption calls gone()
        // and leaves the text untouched.
        if (caption != null) {
            caption.also { binding.captionText.text = it }
            binding.captionText.visible()
        } else {
            binding.captionText.gone()
        }

        VryActionButton.configure(binding.nextButton, buttonText, true)
        // dismiss() does not route through onCancel, so a button press sends only the request
        // result and never "cancelOnboarding".
        binding.nextButton.actionButton.setOnClickListener {
            withActivity(ShowRequestListener(this))
            dismiss()
        }
    }

    /**
     * Sends an empty Bundle under a fixed key, so hosts must listen for "cancelOnboarding" to
     * learn of a cancel.
     */
    object CancelOnboardingListener : (FragmentActivity) -> kotlin.Unit {
        override fun invoke(hostActivity: FragmentActivity) {
            hostActivity.supportFragmentManager.setFragmentResult("cancelOnboarding", bundleOf())
        }
    }

    /**
     * Reads request from the fragment when invoked, so the key is whatever onCreate loaded from
     * the arguments.
     */
    class ShowRequestListener(private val fragment: BottomSheetFragment) : (FragmentActivity) -> kotlin.Unit {
        override fun invoke(hostActivity: FragmentActivity) {
            hostActivity.supportFragmentManager.setFragmentResult(fragment.request, bundleOf())
        }
    }

    object BundleFactory {
        /**
         * Named arguments are needed because defaulted parameters sit between required ones, e.g.
         * newInstance("Hi", "Text", img, bottomSheetButtonText = "Next", bottomSheetRequest =
         * "next") yields a null caption and dismissible true.
         */
        fun newInstance(
            bottomSheetTitle: String,
            bottomSheetDescription: String,
            bottomSheetImage: Int,
            bottomSheetCaption: String? = null,
            bottomSheetButtonText: String,
            bottomSheetDismissible: Boolean = true,
            bottomSheetRequest: String
        ) = BottomSheetFragment().apply {
            arguments = createBundle(
                    bottomSheetTitle,
                    bottomSheetDescription,
                    bottomSheetImage,
                    bottomSheetCaption,
                    bottomSheetButtonText,
                    bottomSheetDismissible,
                    bottomSheetRequest,
            )
        }

        /**
         * Writes each value under the same key onCreate reads, and a null caption is stored as
         * null so it comes back as null.
         */
        private fun createBundle(
            bottomSheetTitle: String,
            bottomSheetDescription: String,
            bottomSheetImage: Int,
            bottomSheetCaption: String? = null,
            bottomSheetButtonText: String,
            bottomSheetDismissible: Boolean = true,
            bottomSheetRequest: String
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(BUTTON_SHEET_TITLE, bottomSheetTitle)
            bundle.putString(BUTTON_SHEET_DESCRIPTION, bottomSheetDescription)
            bundle.putInt(BUTTON_SHEET_IMAGE, bottomSheetImage)
            bundle.putString(BUTTON_SHEET_CAPTION, bottomSheetCaption)
            bundle.putString(BUTTON_SHEET_BUTTON_TEXT, bottomSheetButtonText)
            bundle.putBoolean(BUTTON_SHEET_DISMISSIBLE, bottomSheetDismissible)
            bundle.putString(BUTTON_SHEET_REQUEST, bottomSheetRequest)
            return bundle
        }
    }

    /**
     * Private keys mean only BundleFactory writes the arguments that onCreate reads.
     */
    companion object {
        private const val BUTTON_SHEET_TITLE = "bottomSheetTitle"
        private const val BUTTON_SHEET_DESCRIPTION = "bottomSheetDescription"
        private const val BUTTON_SHEET_IMAGE = "bottomSheetImage"
        private const val BUTTON_SHEET_CAPTION = "bottomSheetCaption"
        private const val BUTTON_SHEET_BUTTON_TEXT = "bottomSheetButtonText"
        private const val BUTTON_SHEET_DISMISSIBLE = "bottomSheetDismissible"
        private const val BUTTON_SHEET_REQUEST = "bottomSheetRequest"
    }
}
