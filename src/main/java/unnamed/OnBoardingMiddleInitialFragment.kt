/*
 * Shows the onboarding step asking for a middle initial, backed by an OnboardingViewModel shared
 * with the activity. onCreateView inflates the layout; onViewCreated then finds the host's
 * OnBoardingCallback, binds the view and wires observers and listeners. View model LiveData drives
 * the error text and Next button state, while Next and Finish later clicks go to the host through
 * the callback.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback

class OnBoardingMiddleInitialFragment : BaseFragment2(), View.OnClickListener {
    val viewModel: OnboardingViewModel by activityViewModels()
    var callback: OnBoardingCallback? = null
    /**
     * Assigned in onViewCreated; reading it earlier, such as by calling updateNextButton before
     * then, throws.
     */
    lateinit var binding: FragmentOnboardingMiddleInitialBinding

    companion object {
        const val INITIAL_INDEX = 0

        @JvmStatic
        fun updateNextButton(fragment: OnBoardingMiddleInitialFragment) {
            // Enabled when the step is skipped or middleInitial is not "", and isNextEnabled is
            // true; a null isNextEnabled counts as false. Example: not skipped, middleInitial "",
            // isNextEnabled true gives a disabled button.
            fragment.binding.bottomPanel.nextButton.setActionEnabled(
                ((fragment.viewModel.isSkipped() || !fragment.viewModel.isSkipped() && fragment.viewModel.middleInitial != "") &&
                        fragment.viewModel.isNextEnabled.value == true)
            )
        }
    }

    class DismissKeyboardAction :
        (Context) -> Unit {
        override fun invoke(context: Context) {
            ContextHelper.hideKeyboard(
                context,
                1
            )
        }

        companion object {
            @JvmField
            val instance = DismissKeyboardAction()
        }
    }

    override fun onClick(view: View) {
        withContext(
            DismissKeyboardAction.instance
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val onCreateView = inflater.inflate(
            R.layout.fragment_onboarding_middle_initial,
            container,
            false
        )

        return onCreateView
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        try {
            // Fails if the activity is absent or does not implement OnBoardingCallback; callback
            // then stays null, so button clicks do nothing, and the failure is reported only when
            // CrashReportingConfig.isEnabled.
            callback = this.activity as OnBoardingCallback
        } catch (exception: Exception) {
            if (CrashReportingConfig.isEnabled) {
                NewRelic.recordHandledException(exception)
            }
        }
        // Throws if the inflated layout has no data binding; executePendingBindings applies the
        // view model values at once rather than on the next frame.
        DataBindingUtil.bind<FragmentOnboardingMiddleInitialBinding>(v)!!.apply {
            binding = this
            setLifecycleOwner(
                this@OnBoardingMiddleInitialFragment
            )
            setViewModel(
                this@OnBoardingMiddleInitialFragment.viewModel
            )
            executePendingBindings()
        }
        binding.apply {

            // Observers use the view lifecycle, so they stop when the view is destroyed even if
            // the fragment lives on.
            this@OnBoardingMiddleInitialFragment.viewModel.errorMessage.observe(
                viewLifecycleOwner,
                Observer { message ->
                    textError.text = message
                    textError.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            )

            this@OnBoardingMiddleInitialFragment.viewModel.inputValue.observe(
                viewLifecycleOwner,
                Observer { ResetOnFalseHandler(this@OnBoardingMiddleInitialFragment).invoke(it) }
            )
            this@OnBoardingMiddleInitialFragment.viewModel.isNextEnabled.observe(
                viewLifecycleOwner,
                Observer { updateNextButton(this@OnBoardingMiddleInitialFragment) }
            )


            bottomPanel.apply {
                setupNextButtonPanel(
                    getString(R.string.button_next)
                )
                // Starts disabled; the isNextEnabled observer recomputes it once the LiveData has
                // a value.
                nextButton.setActionEnabled(false)

                nextButton.actionButton.setOnClickListener(
                    View.OnClickListener { callback?.onNextClicked() }
                )

                finishLaterButton.actionButton.setOnClickListener(
                    View.OnClickListener { callback?.onFinishLaterClicked() }
                )
            }
            // The "no middle initial" box skips the step.
            checkBox.setOnClickListener(
                View.OnClickListener { updateNextButton(this@OnBoardingMiddleInitialFragment) }
            )
        }
    }
}
