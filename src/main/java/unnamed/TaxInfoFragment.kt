/*
 * Inflates fragment_onboarding_w9_info and binds it with RawViewBinding once the view exists. One
 * button asks the TaxFormNavigator activity for the next page and the other finishes the activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavora.veryable.R

/**
 * The W-9 wizard's first page (used by `TaxFormActivity`, over the binding
 * of the W-9 information page, [RawViewBinding]): "Complete my W-9" moves on to the form, "Finish
 * later" leaves the wizard.
 */
class TaxInfoFragment : BaseFragment2() {

    private lateinit var binding: RawViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_onboarding_w9_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and assigned only here, so reading it before onViewCreated throws
        // UninitializedPropertyAccessException.
        binding = RawViewBinding.bind(view)
        binding.completeMyW9Btn.configure(getString(R.string.taxes_button_complete_w9), true)
        binding.completeMyW9Btn.actionButton.setOnClickListener { (activity as? TaxFormNavigator)?.goToNextPage() }
        binding.finishLaterButton.configure(getString(R.string.button_finish_later), true)
        binding.finishLaterButton.actionButton.setOnClickListener { activity?.finish() }
        // These views come with the shared layout; this page always hides them.
        binding.learnMoreButton.visibility = View.GONE
        binding.tinVerificationBanner.visibility = View.GONE
    }
}
