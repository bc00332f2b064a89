/*
 * Shows the operator's account details as rows and sends each tap to UpdateAccountInfoActivity
 * through one of two activity-result launchers. The rows start from UserRepo.operator, and
 * refreshOperator runs in viewModelScope. The view model's dataStatus LiveData feeds
 * AccountStateHandler: Success re-reads UserRepo.operator into the rows and the emergency contact
 * list, and Error shows a retry view. OK results from the update screens start refreshOperator
 * again, so the page changes only through that loop. Below API 33, FLAG_SECURE is set on pause and
 * cleared on resume.
 */
package com.quavora.veryable.features.profile.account

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.R
import androidx.core.content.ContextCompat
import unnamed.ActivityAccountInfoBinding
import com.quavora.veryable.models.emergencycontact.EmergencyContact
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.repositories.user.UserRepo
import kotlinx.coroutines.launch
import unnamed.AccountInfoViewModel
import unnamed.AnalyticsHolder
import unnamed.AppConfig
import unnamed.ContactRowModel
import unnamed.ContactType
import unnamed.Api33Support
import unnamed.DataStatus
import unnamed.DeleteAccountCallback
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import unnamed.EmergencyContactAdapter
import unnamed.EmergencyContactCallback
import unnamed.gone
import unnamed.visible

/**
 * As EmergencyContactCallback, the activity gets taps on emergency contact items from the adapter
 * through onContactSelected.
 */
class AccountInfoActivity : AppCompatActivity(), EmergencyContactCallback {

    lateinit var binding: ActivityAccountInfoBinding

    /**
     * The activity-scoped view model outlives configuration changes, which lets the dataStatus
     * check at the end of onCreate skip a second fetch after rotation.
     */
    val viewModel: AccountInfoViewModel by viewModels()
    /**
     * Stays null until the first Success and is then reused for the life of the activity.
     */
    var emergencyContactsAdapter: EmergencyContactAdapter? = null

    /**
     * Launchers must be registered before the activity starts, which these field initializers
     * ensure. Keeping two launchers routes each result to the callback of the screen that opened
     * it.
     */
    val updateAccountLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        UpdateAccountResultCallback()
    )
    val emergencyContactLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        EmergencyContactResultCallback()
    )

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { Api33Support.setup(this) }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_info)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Initialize the default values for the row info and setup the listeners.
        val operator = UserRepo.operator
        val rowFullName = ContactRowModel(
            leadingDrawable = ContextCompat.getDrawable(this, R.drawable.ic_person),
            headerText = getString(R.string.name),
            descText = operator.fullName
        )
        val rowAddress = ContactRowModel(
            leadingDrawable = ContextCompat.getDrawable(this, R.drawable.ic_home_filled),
            headerText = getString(R.string.address),
            descText = operator.getFullAddress()
        )
        val rowPhone = ContactRowModel(
            leadingDrawable = ContextCompat.getDrawable(this, R.drawable.ic_phone),
            headerText = getString(R.string.phone_number),
            descText = operator.phoneNumber
        )
        val rowEmail = ContactRowModel(
            leadingDrawable = ContextCompat.getDrawable(this, R.drawable.ic_mail_filled),
            headerText = getString(R.string.email),
            descText = operator.email
        )
        // The password row always shows a fixed mask and never reads the operator.
        val rowPwdUpdate = ContactRowModel(
            leadingDrawable = ContextCompat.getDrawable(this, R.drawable.ic_lock),
            headerText = getString(R.string.password),
            descText = "************"
        )
        // The description starts GONE; updateAddContactRow shows it only when there are no
        // contacts. The tint and header colors are theme attribute ids, not color values.
        val emergencyContact = ContactRowModel(
            leadingDrawable = ContextCompat.getDrawable(this, R.drawable.ic_emergency_contacts),
            tintColor = R.attr.colorPrimary,
            headerText = getString(R.string.add_contact),
            headerColor = R.attr.colorPrimary,
            descText = getString(R.string.emergency_description),
            descVisibility = View.GONE,
            descMaxLines = 2
        )
        val rowDeleteAccount = ContactRowModel(
            leadingDrawable = ContextCompat.getDrawable(this, R.drawable.ic_trash),
            tintColor = R.attr.colorRedFill,
            headerText = getString(R.string.delete_account),
            headerColor = R.attr.colorRedFill,
            descText = getString(R.string.profile_deletion_row_description)
        )
        // Inside apply, the local row models shadow the binding's views that share their names, so
        // this. is needed to reach the view; without it setData would be called on the local
        // model.
        binding.apply {
            rowName.setData(rowFullName)
            this.rowAddress.setData(rowAddress)
            this.rowPhone.setData(rowPhone)
            this.rowEmail.setData(rowEmail)
            rowPassword.setData(rowPwdUpdate)
            rowAddContact.setData(emergencyContact)
            this.rowDeleteAccount.setData(rowDeleteAccount)
        }

        // Setup the main observers for the data status source of the view model.
        viewModel.dataStatus.observe(this, AccountStateHandler())

        // And now we want to setup all of the actions for the rows.
        // Each row opens the update screen of its own section.
        binding.rowName.setOnClickListener { openPrereqsUpdate(ContactType.NAME, null) }
        binding.rowAddress.setOnClickListener { openPrereqsUpdate(ContactType.ADDRESS, null) }
        binding.rowPhone.setOnClickListener { openPrereqsUpdate(ContactType.PHONE, null) }
        binding.rowEmail.setOnClickListener { openPrereqsUpdate(ContactType.EMAIL, null) }
        binding.rowPassword.setOnClickListener { openPrereqsUpdate(ContactType.PASSWORD, null) }
        // This row uses updateAccountLauncher, so its result goes to UpdateAccountResultCallback,
        // not EmergencyContactResultCallback.
        binding.rowAddContact.setOnClickListener { openPrereqsUpdate(ContactType.EMERGENCY_CONTACT, null) }
        binding.rowDeleteAccount.setOnClickListener {
            // Cached prerequisites open the update screen at once; otherwise they are fetched
            // first, with the row unclickable so repeated taps cannot start parallel fetches.
            val prereqs = OnBoardingRepo.reqs
            if (prereqs != null) {
                openPrereqsUpdate(ContactType.DELETE_ACCOUNT, prereqs)
            } else {
                binding.deleteAccountLoader.visible()
                binding.rowDeleteAccount.isClickable = false
                viewModel.fetchPrereqs(DeleteAccountCallback(this))
            }
        }

        // The value is null only before the view model's first emission. After recreation,
        // LiveData gives its latest value to the new observer, so the page redraws without
        // refetching.
        if (viewModel.dataStatus.value == null){
            // This is the logic that executes when we first launch the Account Info page.
            // Mark that we're loading.
            binding.emergencyContactsList.showShimmerAdapter()
            // The fetch runs in viewModelScope, so it continues through activity recreation.
            viewModel.viewModelScope.launch {
                viewModel.refreshOperator()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Updates the page in the view with all the necessary fields and data.
     */
    fun refreshOperatorInfo() {
        // The Success status carries no data here: every row is refreshed from UserRepo.operator.
        val operator = UserRepo.operator
        binding.apply {
            rowName.setupDesc(operator.fullName)
            rowAddress.setupDesc(operator.getFullAddress())
            rowPhone.setupDesc(operator.phoneNumber)
            rowEmail.setupDesc(operator.email)

            // The adapter is built only on the first success; later successes reuse it and only
            // swap the contact list.
            if (emergencyContactsAdapter == null) {
                emergencyContactsAdapter = EmergencyContactAdapter(
                    this@AccountInfoActivity,
                    viewModel.emergencyContacts,
                    this@AccountInfoActivity
                )
                emergencyContactsList.adapter = emergencyContactsAdapter
            }
            // Every success, also one after an error and its retry, hides the error view and the
            // shimmer and shows the list again.
            errorView.gone()
            emergencyContactsList.hideShimmerAdapter()
            emergencyContactsList.visible()
            // notifyDataSetChanged redraws every item, because no diff between the old and new
            // lists is computed.
            emergencyContactsAdapter?.let { adapter ->
                adapter.contacts = viewModel.emergencyContacts
                adapter.notifyDataSetChanged()
            }
            // Runs after the list swap, so the add row is decided by the same contacts the list
            // now shows.
            updateAddContactRow()
        }
    }

    /**
     * The empty case is tested first, so with no contacts the row shows even if the limit is 0.
     * Example with a limit of 3: 0 contacts gives the row with its description, 1 or 2 give it
     * without the description, and 3 or more hide it.
     */
    fun updateAddContactRow() {
        // Depending on whether the contact limit was hit, show or hide the option to add a new contact.
        val operatorEmergencyContactCountLimit = AppConfig.config.operatorEmergencyContactCountLimit
        when {
            viewModel.emergencyContacts.isEmpty() -> {
                binding.apply {
                    rowAddContact.setDescVisibility(true)
                    rowAddContact.visible()
                }
            }
            viewModel.emergencyContacts.size >= operatorEmergencyContactCountLimit -> {
                binding.apply {
                    rowAddContact.setDescVisibility(false)
                    rowAddContact.gone()
                }
            }
            else -> {
                binding.apply {
                    rowAddContact.setDescVisibility(false)
                    rowAddContact.visible()
                }
            }
        }
    }

    // region: Handling Callback
    /**
     * Callback that inflates another activity for the user to update the information.
     * @property contactType content of type [ContactType] that contains the contact to update.
     */
    fun openPrereqsUpdate(contactType: ContactType, prereqs: Prereqs?) {
        // prereqs is null for every row except delete account, so the receiver reads a null
        // "Pre-reqs" for the others.
        updateAccountLauncher.launch(
            Intent(this, UpdateAccountInfoActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putSerializable("contactType", contactType)
                        putParcelable("Pre-reqs", prereqs)
                    }
                )
            }
        )
    }

    fun openEmergencyContactUpdate(contact: EmergencyContact) {
        // A copy of the whole contact list goes along with the chosen contact, because
        // putParcelableArrayList needs an ArrayList.
        emergencyContactLauncher.launch(
            Intent(this, UpdateAccountInfoActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putSerializable("contactType", ContactType.EMERGENCY_CONTACT)
                        putParcelableArrayList(
                            "emergencyContactsList",
                            ArrayList(viewModel.emergencyContacts)
                        )
                        putParcelable("emergencyContact", contact)
                    }
                )
            }
        )
    }

    private inner class UpdateAccountResultCallback : ActivityResultCallback<ActivityResult> {

        /**
         * A null result or any code other than RESULT_OK, such as a cancel, leaves the page as it
         * is.
         */
        override fun onActivityResult(result: ActivityResult?) {

            when (result?.resultCode) {

                RESULT_OK -> {

                    // Whatever we need to load, let's just refresh the operator for now.
                    viewModel.viewModelScope.launch {
                        viewModel.refreshOperator()
                    }
                }
            }
        }
    }

    private inner class EmergencyContactResultCallback : ActivityResultCallback<ActivityResult> {

        override fun onActivityResult(result: ActivityResult) {

            when (result.resultCode) {

                RESULT_OK -> {

                    // A missing "type" extra casts to null and falls into else, so nothing
                    // refreshes. Within EMERGENCY_CONTACT, an unknown or missing "operation" is
                    // ignored, and all three known operations do the same refresh.
                    when (result.data?.getSerializableExtra("type") as ContactType?) {

                        ContactType.EMERGENCY_CONTACT -> {

                            result.data?.let { data ->
                                when (data.getStringExtra("operation")) {
                                    "add" -> {

                                        viewModel.viewModelScope.launch {
                                            viewModel.refreshOperator()
                                        }
                                    }
                                    "edit" -> {

                                        viewModel.viewModelScope.launch {
                                            viewModel.refreshOperator()
                                        }
                                    }
                                    "delete" -> {

                                        viewModel.viewModelScope.launch {
                                            viewModel.refreshOperator()
                                        }
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Each tap on a contact opens its edit screen through emergencyContactLauncher.
     */
    override fun onContactSelected(contact: EmergencyContact) =
            openEmergencyContactUpdate(contact)
    // endregion

    // region: Handling UI Data Flow
    private inner class AccountStateHandler : Observer<Any> {

        // Any status that is neither Success nor Error leaves the views unchanged.
        override fun onChanged(t: Any) {

            when (t) {

                is DataStatus.Success -> refreshOperatorInfo()
                is DataStatus.Error -> {

                    // Hiding the list leaves the shimmer in place, so a later Success must hide
                    // the shimmer and show the list again.
                    binding.emergencyContactsList.gone()
                    binding.errorView.visible()
                    binding.tvEmptyMessage.text = getString(R.string.error_on_fetch_userinfo)
                    // Each Error replaces the retry listener, so only one is active. Retry shows
                    // the shimmer again, and the error view stays visible until the next Success.
                    binding.buttonTryAgain.setOnClickListener {
                        binding.emergencyContactsList.showShimmerAdapter()
                        viewModel.viewModelScope.launch {
                            viewModel.refreshOperator()
                        }
                    }
                }
            }
        }
    }
    // endregion

    // region: Handling Lifecycle
    override fun onPause() {

        super.onPause()
        // Same scheme as the status screen: the window is secure only while paused, which blanks
        // its recents snapshot.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) { window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE) }
    }

    override fun onResume() {

        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) { window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
        // Logged on every resume, including returns from the update screens. When the holder is
        // null, the event is skipped.
        AnalyticsHolder.ownerSeldevel?.trackEvent("Main_Menu_Account_Manage")
    }
    // endregion

}
