/*
 * Shows an address entry form during onboarding and binds it to a view model shared with the host
 * activity, so field values outlive this fragment. onViewCreated does all the setup in order: it
 * finds the host callback, binds the view, preselects a saved state, and adds observers that
 * recheck Next. It also installs the ZIP mask and sends the bottom panel's button clicks to the
 * host. The companion's updateNextButtonState reads both binding and view model, so binding must
 * be assigned before any observer fires.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback
import java.util.regex.Pattern

class CallbackFragmentTwo : BaseFragment2() {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnBoardingAddressFormBinding
    private val viewModel: OnboardingViewModel by activityViewModels()
    /**
     * Stays null when the host activity is not an OnBoardingCallback, and then the button clicks
     * do nothing.
     */
    private var listener: OnBoardingCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflated here; DataBindingUtil.bind attaches the binding later in onViewCreated.
        return inflater.inflate(R.layout.fragment_onboarding_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // A host of the wrong type throws ClassCastException, which is recorded only when
            // crash reporting is enabled.
            listener = activity as OnBoardingCallback
        } catch (e: Exception) {
            if (CrashReportingConfig.isEnabled) NewRelic.recordHandledException(e)
        }

        // The !! throws if the inflated layout is not a data binding layout.
        binding = DataBindingUtil.bind(view)!!

        binding.apply {
            lifecycleOwner = this@CallbackFragmentTwo
            setViewModel(this@CallbackFragmentTwo.viewModel)
        }

        // A previously chosen state is shown again when the user returns to this form; nothing is
        // set when it is null.
        viewModel.stateLiveData.value?.let { addressState ->
            binding.stateDropDown.setValue(addressState)
        }

        // Pushes bound values into the views now instead of on the next frame.
        binding.executePendingBindings()

        // Only these four fields are observed; a state change alone does not trigger this recheck.
        viewModel.addressLine1LiveData.observe(viewLifecycleOwner) { updateNextButtonState(this) }
        viewModel.addressLine2LiveData.observe(viewLifecycleOwner) { updateNextButtonState(this) }
        viewModel.cityLiveData.observe(viewLifecycleOwner) { updateNextButtonState(this) }
        viewModel.zipLiveData.observe(viewLifecycleOwner) { updateNextButtonState(this) }

        binding.stateDropDown.setItemsAndListener(resources.getStringArray(R.array.state_names), AddressFragmentHandler(this))

        val statesBar = getString(R.string.state)
        binding.stateDropDown.setDropDownHint(statesBar)

        binding.edittextZip.editText?.addTextChangedListener(viewModel.zipMask)

        binding.bottomPanel.apply {
            val text = getString(R.string.button_next)
            setupNextButtonPanel(text)
        }

        binding.bottomPanel.nextButton.actionButton
            .setOnClickListener { listener?.onNextSelected() }

        binding.bottomPanel.finishLaterButton
            .actionButton.setOnClickListener { listener?.onFinishLaterClick() }

        binding.bottomPanel.backButton.actionButton.setOnClickListener {
            listener?.onBackSelected()
        }
    }

    companion object {
        // Next is enabled only when street, city, state and postal code are filled
        // and the street does not look like a PO box
        fun updateNextButtonState(wp: CallbackFragmentTwo) {
            val nextButton = wp.binding.bottomPanel.nextButton
            // find() matches anywhere in the street text, so "123 Main St" leaves Next enabled
            // while "PO Box 12" disables it.
            val enabled = !wp.viewModel.addressLine1LiveData.value.isNullOrEmpty() &&
                !wp.viewModel.cityLiveData.value.isNullOrEmpty() &&
                !wp.viewModel.stateLiveData.value.isNullOrEmpty() &&
                !wp.viewModel.zipLiveData.value.isNullOrEmpty() &&
                !Pattern.compile("(?i)((#\\d+)|((box|bin)[-. \\/\\\\]?[#]?\\d+)|(.*p[ \\.]? ?(o|0)[-. \\/\\\\]? *-?((box|bin)|b|(#|num)?\\d+))|(p(ost)? *(o(ff(ice)?)?)? *((box|bin)|b)? *\\d+)|(p *-?\\/?(o)? *-?box)|post office box|((box|bin)|b) *(number|num|#)? *\\d+|(num|number|#) *\\d+)")
                    .matcher(wp.viewModel.addressLine1LiveData.value.toString()).find()
            nextButton.setActionEnabled(enabled)
        }
    }

}
