/*
 * Shows an error bottom sheet with a title, up to three messages, a dismiss button and an optional
 * secondary button that reports back to the caller. onCreate reads resource ids from the fragment
 * arguments, and onViewCreated, which runs after it, fills the views from them. The sheet is held
 * fully expanded. Pressing the secondary button posts an empty fragment result under the request
 * key and then closes the sheet. Factory builds the arguments for the location error case.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavora.veryable.R

class ErrorTooltipFragment : BaseBottomSheetFragment() {
    companion object {
        const val ZERO = 0
    }

    private lateinit var binding: BottomSheetTooltipBinding
    private var titleRes: Int = R.string.title_error
    private var messageRes: Int = R.string.error_message_generic
    /**
     * -1 means no second message is shown, and any id above zero makes its view visible in
     * onViewCreated.
     */
    private var messageTwoRes: Int = -1
    private var messageThreeRes: Int = -1
    private var secondaryButtonTextRes: Int? = null
    private var requestKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleRes = arguments?.getInt("title") ?: R.string.title_error
        messageRes = arguments?.getInt("messageOne") ?: R.string.error_message_generic
        messageTwoRes = arguments?.getInt("messageTwo", -1) ?: -1
        messageThreeRes = arguments?.getInt("messageThree", -1) ?: -1
        secondaryButtonTextRes = arguments?.getInt("secondaryButtonText")
        requestKey = arguments?.getString("requestKey") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a clone wrapped in the app theme styles the layout with that theme
        // instead of the theme of the inflater's original context.
        val themedInflater = inflater.cloneInContext(
            ThemedContextWrapper(activity, R.style.AppTheme)
        )
        return themedInflater.inflate(R.layout.bottom_sheet_tooltip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BottomSheetTooltipBinding.bind(view)

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Any state other than expanded, such as one reached by a drag, is set back to
            // expanded, which keeps the sheet from staying collapsed or hidden.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if ((dialog as? BottomSheetDialog)?.behavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                    (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        binding.titleView.text = getString(titleRes)
        binding.messageView.text = getString(messageRes)
        if (messageTwoRes > 0){
            binding.messageView2.visible()
            binding.messageView2.text = getString(messageTwoRes)
        } else {
            binding.messageView2.gone()
        }
        if (messageThreeRes > 0){
            binding.messageView3.visible()
            binding.messageView3.text = getString(messageThreeRes)
        } else {
            binding.messageView3.gone()
        }
        binding.positiveButton.configure(getString(R.string.button_got_it), true, ButtonVariant.BLACK)
        binding.positiveButton.actionButton.setOnClickListener { dialog?.dismiss() }
        // The secondary button is always configured, with the error title as its fallback label.
        // Only its visibility below depends on whether a label id was given.
        binding.secondaryButton.configure(getString(secondaryButtonTextRes ?: R.string.title_error), true, buttonStyle = ButtonStyle.TEXT)
        binding.secondaryButton.actionButton.setOnClickListener {
            // A listener registered under the same request key receives this empty bundle. For
            // sheets built by Factory, that key is locationErrorTooltip.
            setFragmentResult(requestKey, bundleOf())
            dismiss()
        }
        if (secondaryButtonTextRes != null){
            binding.secondaryButton.visible()
        } else {
            binding.secondaryButton.gone()
        }
    }

    object Factory {
        /**
         * The title, first message, request key and secondary button label are fixed for the
         * location error. The second and third messages are stored only when given, so any that
         * are omitted stay hidden.
         */
        fun newInstance(messageTwoRes: Int? = null, messageThreeRes: Int? = null): ErrorTooltipFragment {
            return ErrorTooltipFragment().apply {
                arguments = Bundle().apply {
                    putInt("title", R.string.location_error_title)
                    putInt("messageOne", R.string.location_error_message)
                    messageTwoRes?.let {
                        putInt("messageTwo", messageTwoRes)
                    }
                    messageThreeRes?.let {
                        putInt("messageThree", messageThreeRes)
                    }
                    putString("requestKey", "locationErrorTooltip")
                    putInt("secondaryButtonText", R.string.contact_business_button)
                }
            }
        }
    }
}
