/*
 * Shows a tax form preview, either in the recall flow or elsewhere. The isRecall argument, set by
 * Factory.newInstance and read in onCreate, decides the layout and buttons. onViewCreated binds
 * the layout, observes the tax form and PDF upload state of the activity-scoped view model, and
 * configures the buttons for the host. The onboarding callback is captured only when the host is
 * an OnBoardingActivity, and whether it is set picks the onboarding button layout. The action
 * button either starts the tax action through that callback or returns home from a
 * RecallToHomeActivity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import com.quavora.veryable.features.onboarding.OnBoardingActivity
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback

internal class TaxFormPreviewFragment : BaseFragment2() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    object Factory {
        fun newInstance(isRecall: Boolean): TaxFormPreviewFragment {
            return TaxFormPreviewFragment().apply {
                // Kept in the arguments so the flag survives fragment recreation; onCreate reads
                // it back.
                arguments = bundleOf("isRecall" to isRecall)
            }
        }
    }

    /**
     * Stays null unless the host is an OnBoardingActivity that implements OnBoardingCallback; null
     * selects the plain submit button setup below.
     */
    private var onboardingCallback: OnBoardingCallback? = null
    lateinit var binding: FragmentTaxFormPreviewBinding

    private val viewModel: OnboardingViewModel by activityViewModels()

    private var isRecall: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no key, isRecall stays false.
        arguments?.let { isRecall = it.getBoolean("isRecall") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        return inflater.inflate(R.layout.fragment_tax_form_preview, container, false)
    }

    override fun onResume() {
        super.onResume()

        if (isRecall)
            // Sent on every resume in recall mode, and skipped when the tracker is null.
            AnalyticsHolder.ownerSeldevel?.track("Pre_Reqs_Tax_Form_Request")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This will get called when the user comes from the Onboarding Activity
        if (activity is OnBoardingActivity) {
            try {
                // A failed cast leaves the callback null, and the exception is reported only if
                // crash reporting is enabled.
                onboardingCallback = activity as OnBoardingCallback
            } catch (ignore: Exception) {
                if (CrashReportingConfig.isEnabled) NewRelic.recordHandledException(ignore)
            }
        }

        binding = FragmentTaxFormPreviewBinding.bind(view)
        binding.lifecycleOwner = this
        binding.isRecall = this@TaxFormPreviewFragment.isRecall
        // Applies the isRecall binding now rather than on the next frame.
        binding.executePendingBindings()

        if (isRecall == true) {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // In recall mode the title is pinned to the top of its RelativeLayout parent at full
            // width.
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            binding.titlePreview.layoutParams = params
        }

        // Listeners
        viewModel.taxFormLiveData.observe(viewLifecycleOwner) { TaxFormResponseHandler(this).invoke(it) }
        // Upload state matters only outside recall: either outcome hides the loader, then success
        // shows the web view and failure shows the action message.
        if (isRecall == false)
            viewModel.hipaaPdfUploaded.observe(viewLifecycleOwner) { uploaded ->
                when (uploaded) {
                    true -> {
                        binding.loadingTaxPdf.visibility = View.GONE
                        binding.webView.visibility = View.VISIBLE
                    }
                    false -> {
                        binding.loadingTaxPdf.visibility = View.GONE
                        binding.taxActionMessage.visibility = View.VISIBLE
                    }
                }
            }

        if (isRecall == true) {
            binding.actionButton.configure(
                getString(R.string.taxes_button_request_copy),
                true
            )
        } else {
            // Onboarding host: the regular action button is hidden and a done panel is shown that
            // finishes the activity, along with a message built from the view model's 2018 tax
            // text whose button opens the suggestion link.
            if (onboardingCallback != null) {
                binding.actionButton.visibility = View.GONE
                binding.buttonsLayout.visibility = View.GONE

                binding.buttonSubmit.apply {
                    visibility = View.VISIBLE

                    setupDoneButtonPanel(getString(R.string.button_all_set), false)
                    doneButton.setActionEnabled(true)

                    doneButton.actionButton.setOnClickListener {
                        if (activity is BaseActivity)
                            (activity as BaseActivity).finish()
                    }
                }

                binding.taxActionMessage.bind(
                    description = viewModel.taxResponse2018Text
                )

                binding.taxActionMessage.setButtonListener {
                    AppHelpers.openLink(
                        requireActivity(),
                        getString(R.string.taxes_suggestion_link)
                    )
                }
            } else {
                binding.actionButton.configure(getString(R.string.taxes_button_submit), true)
                binding.actionButton.visibility = View.VISIBLE
                binding.buttonSubmit.visibility = View.GONE
            }
        }

        // In onboarding, the callback gets true plus a block that enqueues a request on the
        // activity and reports its result through onBoardTaxAction(false, result); in a
        // RecallToHomeActivity it goes back home, and other hosts ignore the click.
        binding.actionButton.actionButton.setOnClickListener {
            if (activity is OnBoardingActivity) {
                onboardingCallback?.onBoardTaxAction(true) {
                    (activity as OnBoardingActivity).enqueueRequest {
                        onboardingCallback?.onBoardTaxAction(false, it)
                    }
                }
            }

            if (activity is RecallToHomeActivity) {
                requireActivity().backToSpecificHome()
            }
        }

        binding.contactSupportButton.configure(
            getString(R.string.button_support),
            isEnabled = true,
            variant = ButtonVariant.PRIMARY,
            buttonStyle = ButtonStyle.TEXT
        )

        binding.contactSupportButton.actionButton.setOnClickListener {
            BottomSheetDialogs.showContactSupportDialog(requireActivity())
        }
    }

}
