/*
 * Drives an onboarding step that collects business details for a vault application. It fills three
 * dropdowns from lists in AppConfig and writes each pick into the activity-scoped
 * OnboardingViewModel. After each pick, a consent or employer-name change, or the employer field
 * losing focus, it rechecks whether Next may be enabled. Navigation goes through the hosting
 * activity, cast to OnBoardingCallback: Next first fills the view model's application data and
 * then moves forward, Back moves backward, and Finish later hands off. binding is set in
 * onViewCreated and must exist before updateNextButton runs.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.helper.BACK_OPERATION
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback
import com.quavora.veryable.features.vault.kyc.upload.FunctionObserver
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown
import com.quavora.veryable.models.vault.application.VaultApplicationBankingPartner

class OnboardingVaultApplicationFragment : BaseFragment()
{

    lateinit var binding: BaseSettingsBinding
    var callback: OnBoardingCallback? = null
    /**
     * Scoped to the activity, so the same instance and its values are shared with the activity's
     * other fragments and outlive this fragment's view.
     */
    val viewModel by activityViewModels<OnboardingViewModel>()

    companion object
    {
        const val INDEX = 0
    }

    /**
     * Enables Next only when household size, industry and occupation are non-empty and either an
     * employer name is given or consent is true. For example, an empty employer name with consent
     * true still enables it, and a missing consent value counts as false.
     */
    fun updateNextButton()
    {
        val householdSize = viewModel.householdSizeLiveData.value.toString()
        val industry = viewModel.industryLiveData.value.toString()
        val occupation = viewModel.occupationLiveData.value.toString()
        val employer = viewModel.employerNameLiveData.value.toString()
        val consent = viewModel.hasConsentLiveData.value ?: false

        binding.bottomPanel.nextButton.setActionEnabled(
            householdSize.isNotEmpty()
                    && industry.isNotEmpty()
                    && occupation.isNotEmpty()
                    && (employer.isNotEmpty() || consent)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        return inflater.inflate(
            R.layout.fragment_onboarding_vault_application,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        try
        {
            // If the cast fails, the exception is caught and callback stays null, so the three
            // navigation buttons below do nothing when tapped.
            callback = activity as OnBoardingCallback
        }
        catch (e: Exception)
        {
            // The failure is recorded only when crash reporting is switched on; otherwise it is
            // dropped silently.
            if (CrashReportingConfig.reportingEnabled)
            {
                NewRelic.recordHandledException(e)
            }
        }

        binding = BaseSettingsBinding.bind(view)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val historyItems = viewModel.historyItems
        // Each list is cleared before it is refilled, so recreating the view does not append the
        // same descriptions a second time to the view model's lists.
        historyItems.clear()
        historyItems.addAll(AppConfig.vaultApplicationSoleProprietorField.businessVertical.map { it.description })

        val attachmentItems = viewModel.attachmentItems
        attachmentItems.clear()
        attachmentItems.addAll(AppConfig.vaultApplicationSoleProprietorField.annualRevenue.map { it.description })

        val errorItems = viewModel.errorItems
        errorItems.clear()
        errorItems.addAll(AppConfig.vaultApplicationSoleProprietorField.numberOfEmployees.map { it.description })

        // Tied to viewLifecycleOwner, so these registrations end with the view and do not pile up
        // when it is recreated.
        viewModel.hasConsentLiveData.observe(viewLifecycleOwner,
            FunctionObserver { updateNextButton() }
        )

        viewModel.employerNameLiveData.observe(viewLifecycleOwner,
            FunctionObserver { updateNextButton() }
        )

        // Rechecks the Next button when the employer field loses focus.
        binding.employerNameInput.editText?.setOnFocusChangeListener { _, hasFocus ->

            if (!hasFocus)
            {
                updateNextButton()
            }
        }

        binding.industryDropdown.setOptions(historyItems.toTypedArray())
        {
            viewModel.industryLiveData.value = it

            updateNextButton()
        }

        // Annual Revenue Dropdown
        binding.annualRevenueDropdown.setOptions(attachmentItems.toTypedArray())
        {
            // The annual revenue pick is stored in occupationLiveData, which is one of the three
            // values updateNextButton requires to be non-empty.
            viewModel.occupationLiveData.value = it

            updateNextButton()
        }


        // Number of Employees Dropdown
        binding.employeesDropdown.setOptions(errorItems.toTypedArray())
        {
            // The employee-count pick is stored in householdSizeLiveData.
            viewModel.householdSizeLiveData.value = it

            updateNextButton()
        }

        // For the BRB partner the disclaimer comes from a string resource; for any other partner
        // it is the text held in AppConfig.
        binding.disclaimerText.text =
            if (AppConfig.vaultApplicationBankingPartner == VaultApplicationBankingPartner.BRB)
            {
                getString(R.string.vault_disclaimer)
            }
            else
            {
                AppConfig.transPecosDisclaimer
            }


        // Applies pending binding expressions immediately, before the explicit view setup below.
        binding.executePendingBindings()

        binding.bottomPanel.setupNextButtonPanel(
            getString(R.string.button_next)
        )

        binding.bottomPanel.nextButton.actionButton.setOnClickListener {

            // Runs before moveTo, so the application data is filled in before the next step is
            // shown.
            viewModel.populateVaultApplicationData()
            callback?.moveTo(animated = true)
        }

        binding.bottomPanel.finishLaterButton.actionButton.setOnClickListener {

            callback?.finishLater()
        }

        binding.bottomPanel.backButton.actionButton.setOnClickListener {

            callback?.moveTo(going = BACK_OPERATION)
        }


        binding.employeesDropdown.setDropDownHint(getString(R.string.employees_number_hint))
        binding.industryDropdown.setDropDownHint(getString(R.string.industry_hint))
        binding.annualRevenueDropdown.setDropDownHint(getString(R.string.annual_gross_hint))

        // Restores the pick kept in the shared view model, or shows a default string when nothing
        // has been picked yet.
        binding.industryDropdown.setValue(
            viewModel.industryLiveData.value ?: getString(R.string.default_industry)
        )

        binding.employeesDropdown.setValue(
            viewModel.householdSizeLiveData.value ?: getString(R.string.default_employee)
        )
    }
}

// The binding names the views by their place in the layout: the screen's names for them.
val BaseSettingsBinding.bottomPanel get() = view11
val BaseSettingsBinding.employerNameInput get() = view2
val BaseSettingsBinding.industryDropdown get() = view6
val BaseSettingsBinding.annualRevenueDropdown get() = view7
val BaseSettingsBinding.employeesDropdown get() = view8
val BaseSettingsBinding.disclaimerText get() = view10

/** The dropdown's items, each pick handed to [onPicked]. */
fun VryDropDown.setOptions(items: Array<out Any>, onPicked: (String) -> Unit) =
    setItemsAndListener(items.map { it.toString() }.toTypedArray(), object : OnItemPickedListener {
        // Items are shown as their toString text, and the picked string is passed unchanged to
        // onPicked.
        override fun onItemPicked(item: String) = onPicked(item)
    })
