package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.quavora.veryable.R
import com.quavora.veryable.utilities.reusable.button.VryActionButton

/** What a BaseRatingDialogFragment shows around its content (see BusinessRatingFragment). */
data class BaseDialogArgs(val title: String)

/** The views of layout/dialog_base_rating that the dialog and its subclasses read. */
class BaseDialogBinding(val root: View) {
    val title: TextView = root.findViewById(R.id.dialog_title)
    val errorText: TextView = root.findViewById(R.id.error_text)
    val cancelButton: Button = root.findViewById(R.id.cancel_button)
    val submitButton: VryActionButton = root.findViewById(R.id.submit_button)
}

/**
 * A dialog with a title, a content area (R.id.content_container) for a subclass's screen, an error
 * line, and cancel and submit buttons (BusinessRatingFragment is its subclass): submit
 * shows the button loading and runs submitRating.
 */
open class BaseRatingDialogFragment(args: BaseDialogArgs?) : DialogFragment() {
    lateinit var binding: BaseDialogBinding

    // The title goes in the arguments, which a dialog the framework recreates gets back.
    init { if (args != null) arguments = bundleOf("title" to args.title) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_base_rating, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BaseDialogBinding(view)
        binding.title.text = requireArguments().getString("title")
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.submitButton.actionButton.setOnClickListener { submitRating() }
    }

    fun setSubmitButton(isEnabled: Boolean, variant: ButtonVariant) {
        binding.submitButton.configure(text = getString(R.string.button_submit), enabled = isEnabled, variant = variant)
        // configure shows the button of its style: the submit listener goes on that one
        binding.submitButton.actionButton.setOnClickListener { submitRating() }
    }

    open fun submitRating() {
        binding.errorText.visibility = View.GONE
        binding.cancelButton.isEnabled = false
        binding.submitButton.showLoading()
    }
}

/** The four ratings of a business (layout/fragment_business_rating_view), bound both ways to the view model of the dialog that holds it. */
class RatingSummaryFragment : androidx.fragment.app.Fragment() {
    private val viewModel by viewModels<BusinessRatingViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = androidx.databinding.DataBindingUtil.inflate<FragmentBusinessRatingViewBinding>(inflater, R.layout.fragment_business_rating_view, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        return binding.root
    }
}

/** The bid whose business is being rated (set by OpDetailsViewModel.rateBusiness for BusinessRatingFragment). */
object RatingDefaults {
    @JvmField
    var bidId: Any? = null
}
