/*
 * Shows the onboarding name form and keeps its Next button enabled only while the view model's
 * names, agreement flag and submitted flag pass the checks in updateNextButtonEnabled. Each of
 * five LiveData observers reruns that check whenever its field changes. Focus on the name or email
 * field asks the hosting activity's callback to add the value-prop fragment, and focus on the
 * phone field asks it to remove it. Next clicks run OnboardingNextAction, and Finish Later is
 * handed to the callback.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback

class ActionFragment : BaseFragment2(), View.OnClickListener {
    private lateinit var binding: OnboardingFormBinding
    private var onboardingCallback: OnBoardingCallback? = null
    private val viewModel: OnboardingViewModel by activityViewModels()

    companion object {
        const val NO_FLAGS = 0

        // Every name segment must start with a capital or a character from À to ÿ, followed by at
        // least one lowercase letter, hyphen, space or apostrophe, so "Anne-Marie" passes and
        // "ANNE" fails. Because && binds tighter than ||, a checked agreement skips the middle
        // name entirely. Otherwise the middle name must be non-empty and match a looser pattern
        // that accepts a single capital such as "J". The submitted flag must be exactly true, so a
        // null value keeps the button disabled.
        @JvmStatic
        fun updateNextButtonEnabled(fragment: ActionFragment) {
            fragment.binding.bottomPanel.nextButton.setActionEnabled(
                fragment.viewModel.firstName != "" &&
                        fragment.viewModel.firstName
                            .matches("([A-ZÀ-ÿ][-a-z ']+[ ]*)+".toRegex())
                        && fragment.viewModel.lastName != "" &&
                        fragment.viewModel.lastName
                            .matches("([A-ZÀ-ÿ][-a-z ']+[ ]*)+".toRegex()) &&
                        (fragment.viewModel.isAgreementChecked ||
                                (!fragment.viewModel.isAgreementChecked &&
                                        fragment.viewModel.middleName != "")
                                && fragment.viewModel.middleName
                            .matches(
                                "([A-ZÀ-ÿ][-a-z ']*)+".toRegex()
                            ))
                        && fragment.viewModel.isSubmittedLiveData.value == true
            )
        }
    }

    private object OnboardingNextAction : Function1<Context, Unit> {
        override fun invoke(context: Context) {
            // Passes the given context to ContextHelper.navigate with the value 1.
            ContextHelper.navigate(context, 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_onboarding_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the activity does not implement OnBoardingCallback, the error is only reported, and
        // the callback stays null, so every later ?. call on it does nothing.
        try {
            onboardingCallback = activity as OnBoardingCallback
        } catch (e: Exception) {
            if (CrashReportingConfig.isEnabled)
                NewRelic.recordHandledException(e)
        }
        // The binding needs this lifecycle owner to follow LiveData, and it must be assigned
        // before the observers below run, because updateNextButtonEnabled reads binding.
        binding = OnboardingFormBinding.bind(view).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
            it.executePendingBindings()
        }

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and do not touch a stale binding.
        viewModel.firstNameLiveData.observe(viewLifecycleOwner) { updateNextButtonEnabled(this) }
        viewModel.lastNameLiveData.observe(viewLifecycleOwner) { updateNextButtonEnabled(this) }
        viewModel.isCheckedLiveData.observe(viewLifecycleOwner) { updateNextButtonEnabled(this) }
        viewModel.middleNameLiveData.observe(viewLifecycleOwner) { updateNextButtonEnabled(this) }
        viewModel.isSubmittedLiveData.observe(viewLifecycleOwner) { updateNextButtonEnabled(this) }

        binding.nameLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onboardingCallback?.addValuePropItemFragment()
            }
        }
        binding.emailLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onboardingCallback?.addValuePropItemFragment()
            }
        }

        binding.phoneLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onboardingCallback?.removeValuePropItemFragment()
            }
        }

        binding.bottomPanel.setupNextButtonPanel(getString(R.string.button_next), showIcon = false)
        binding.bottomPanel.nextButton.actionButton.setOnClickListener { onClick(it) }
        binding.bottomPanel.finishLaterButton.actionButton.setOnClickListener {
            onboardingCallback?.finishLater()
        }
    }

    override fun onClick(view: View?) {
        // Runs the navigation action through the base class's withContext.
        withContext(OnboardingNextAction)
    }
}
