/*
 * Shows a business-details form whose three dropdowns are filled from app configuration and whose
 * website field is checked against a URL pattern unless the public flag is set. The view model
 * holds the entered values. Each dropdown pick writes one LiveData and then re-checks whether the
 * done button is enabled. Pressing done validates the website again and, if it passes, disables
 * the button and observes the submission result.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.util.Patterns
import androidx.fragment.app.viewModels
import com.quavora.veryable.R
import com.quavora.veryable.features.vault.kyc.upload.FunctionObserver
import com.quavora.veryable.models.vault.application.VaultApplicationBankingPartner
import zendesk.support.guide.ViewArticleActivity

class UnitDataFragment : BaseFragment2() {

    var optionsMenu: Menu? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_additional_vault_application, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        binding = AdditionalVaultApplicationBinding.bind(view).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }

        // The view model outlives the view, so each list is cleared before it is filled; otherwise
        // recreating the view would append duplicate options.
        viewModel.members.clear()
        viewModel.members.addAll(
            AppConfig.instance.vaultApplicationSoleProprietorField.businessVertical.map {
                it.description
            }
        )

        viewModel.invites.clear()
        viewModel.invites.addAll(
            AppConfig.instance.vaultApplicationSoleProprietorField.annualRevenue.map {
                it.description
            }
        )

        viewModel.skills.clear()
        viewModel.skills.addAll(
            AppConfig.instance.vaultApplicationSoleProprietorField.numberOfEmployees.map {
                it.description
            }
        )

        viewModel.isPublic.observe(viewLifecycleOwner, ObserveIsPublic(this))

        viewModel.name.observe(viewLifecycleOwner, ObserveSyncStatus(this))
        viewModel.name.observe(viewLifecycleOwner, ObserveNameChange(this))
        binding.inputLayout.apply {
            // the website is checked when the field loses focus, unless it is skipped
            editText?.setOnFocusChangeListener { _, hasFocus ->
                val url = viewModel.getNameValue()
                // The field counts as valid while focused, when isPublic is true or still null, or
                // when the text is non-empty and matches the URL pattern; leaving an empty field
                // with isPublic false shows the warning.
                val valid = hasFocus || viewModel.isPublic.value != false || (url != "" && Patterns.WEB_URL.matcher(url).matches())
                isErrorEnabled = !valid
                error = if (valid) null else getString(R.string.valid_url_warning)
            }
        }

        // The array is a snapshot of the list at this point; each pick stores the chosen
        // description and re-checks the done button.
        binding.industryDropDown.setOptions(viewModel.members.toTypedArray()){
            viewModel.industry.value = it
            updateDoneButton()
        }

        binding.annualRevenueDropDown.setOptions(viewModel.invites.toTypedArray()){
            viewModel.description.value = it
            updateDoneButton()
        }

        binding.employeesDropDown.setOptions(viewModel.skills.toTypedArray()){
            viewModel.numberOfEmployee.value = it
            updateDoneButton()
        }

        // The disclaimer comes from a string resource for the BRB partner and from configuration
        // text for any other partner.
        if(AppConfig.instance.vaultApplicationBankingPartner == VaultApplicationBankingPartner.BRB){
            binding.disclaimerText.setText(getString(R.string.vault_disclaimer))
        }else{
            binding.disclaimerText.setText(AppConfig.instance.transPecosDisclaimer)
        }

        binding.executePendingBindings()

        binding.bottomPanel.setupDoneButtonPanel(getString(R.string.vault_additional_data_button), true)

        binding.bottomPanel.doneButton.actionButton.setOnClickListener { v ->
            requireActivity().let(HideKeyboardAction(v))
            val url = viewModel.getNameValue()
            // Only an explicit false blocks submission; a null isPublic passes, the same as in the
            // focus check above.
            if (viewModel.isPublic.value == false && (url == "" || !Patterns.WEB_URL.matcher(url).matches())) {
                // Empty or invalid url input
                binding.inputLayout.error = getString(R.string.valid_url_warning)
            } else {
                binding.inputLayout.error = null
                // The button is disabled before submitting so another tap cannot start a second
                // request while this one is pending.
                binding.bottomPanel.doneButton.showLoading()
                binding.bottomPanel.doneButton.setActionEnabled(false)
                viewModel.submitWebsite().observe(viewLifecycleOwner, FunctionObserver(SubmitResultHandler(this)))
            }
        }

        binding.employeesDropDown.setDropDownHint(getString(R.string.employees_number_hint))
        binding.industryDropDown.setDropDownHint(getString(R.string.industry_hint))
        binding.annualRevenueDropDown.setDropDownHint(getString(R.string.annual_gross_hint))
        // Industry and employees fall back to default strings when the view model holds nothing;
        // revenue gets no preset value.
        binding.industryDropDown.setValue(viewModel.industry.value ?: getString(R.string.default_industry))
        binding.employeesDropDown.setValue(viewModel.numberOfEmployee.value ?: getString(R.string.default_employee))

        withContext(VaultInfoDialogShower(this))
    }

    // A missing name is accepted when the isPublic flag is set
    fun updateDoneButton(){
        // All three dropdown values must be non-empty text, and the name is added to the check
        // only when isPublic is not true.
        var check = with(viewModel){
            numberOfEmployee.value.toString().isNotEmpty() &&
                    industry.value.toString().isNotEmpty() &&
                    description.value.toString().isNotEmpty()
        }
        check = if(viewModel.isPublic.value == true){
            check
        }else{
            check && viewModel.name.value.toString().isNotEmpty()
        }
        binding.bottomPanel.doneButton.isActionEnabled = check
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_info -> withContext { context ->
                "17174337011347".toLongOrNull()?.let { articleId ->
                    ViewArticleActivity.builder(articleId).show(context)
                }
            }
        }
        // The super result is returned for every item, including the info item handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.unit_application_menu, menu)
        optionsMenu = menu
    }

    /**
     * Created lazily on first access and scoped to this fragment, so it survives view recreation.
     */
    val viewModel: SyncViewModel by viewModels()

    /**
     * Assigned in onViewCreated; updateDoneButton fails if it is called before then.
     */
    lateinit var binding: AdditionalVaultApplicationBinding

    companion object{
        const val DEFAULT_INDEX = 0

    }
}
