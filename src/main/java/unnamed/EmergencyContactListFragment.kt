/*
 * Shows the user's emergency contacts during onboarding and lets them add, edit or delete one, or
 * confirm they have none. Contacts come from EmergencyContactViewModel; each list emitted by
 * contactsLiveData is passed to EmergencyContactsBinder, and the add and edit actions launch
 * EmergencyContactActivity through contactActivityLauncher, whose result triggers a refetch. The
 * shared `contacts` field drives updateListVisibility and updateNextButtonState, so it must be
 * current before either runs. Next, finish-later and back clicks are forwarded to the host
 * activity when it implements OnBoardingCallback.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.Observer
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback
import com.quavora.veryable.features.emergencycontacts.EmergencyContactActivity
import com.quavora.veryable.models.emergencycontact.EmergencyContact

class EmergencyContactListFragment : BaseFragment(), EmergencyContactListener {
    val viewModel: EmergencyContactViewModel by viewModels()
    lateinit var binding: FragmentEmergencyContactListBinding
    private val sharedViewModel: OnboardingViewModel by activityViewModels()
    private var onBoardingCallback: OnBoardingCallback? = null
    @JvmField var adapter: EmergencyContactAdapter? = null
    @JvmField var contacts: List<EmergencyContact> = emptyList()
    /**
     * Stays true unless the arguments carry the flag; it is passed to the bottom panel as
     * showExtras.
     */
    private var displayBackButton: Boolean? = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // getBoolean returns false for a missing key, so without this check an absent argument
            // would turn the default true into false.
            if (containsKey("shouldDisplayBackButton")) {
                displayBackButton = getBoolean("shouldDisplayBackButton")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_emergency_contact_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A host that does not implement OnBoardingCallback, or a null activity, makes this cast
        // throw; the callback then stays null and the panel clicks below do nothing.
        try {
            onBoardingCallback = activity as OnBoardingCallback
        } catch (e: Exception) {
            if (CrashReportingConfig.isEnabled) {
                NewRelic.recordHandledException(e)
            }
        }

        binding = FragmentEmergencyContactListBinding.bind(view)

        with(binding) {
            // Ties data binding to the view's lifecycle rather than the fragment's, so bindings
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner

            // Ticking the checkbox is the only way to proceed with an empty list, so each toggle
            // re-evaluates the Next button.
            noEmergencyContactsCheckbox.setOnCheckedChangeListener { _, isChecked ->
                updateNextButtonState()
            }

            // Setup button panel
            emergencyContactBottomPanel.setupNextButtonPanel(
                getString(R.string.button_next),
                showExtras = displayBackButton
            )

            emergencyContactBottomPanel.nextButton.actionButton.setOnClickListener {
                onBoardingCallback?.onNextClicked()
            }

            emergencyContactBottomPanel.finishLaterButton.actionButton.setOnClickListener {
                onBoardingCallback?.onFinishLaterClicked()
            }

            emergencyContactBottomPanel.backButton.actionButton.setOnClickListener {
                onBoardingCallback?.onBack()
            }

            // Starts enabled; updateNextButtonState later disables it if the list turns out empty
            // and the checkbox is unchecked.
            emergencyContactBottomPanel.nextButton.setActionEnabled(true)

            // Setup observers
            viewModel.contactsLiveData.observe(viewLifecycleOwner, Observer { EmergencyContactsBinder(this@EmergencyContactListFragment).invoke(it) })

            addNewContactButton.configure(
                getString(R.string.add_new_contact),
                buttonStyle = ButtonStyle.TEXT
            )
            addNewContactButton.setIcon2(R.drawable.ic_emergency_contacts, 1, R.attr.colorPrimary)

            addNewContactButton.actionButton.setOnClickListener {
                val intent = Intent(
                    context,
                    EmergencyContactActivity::class.java
                )
                // Whatever the activity returns is handled by contactActivityLauncher, which
                // refetches the list.
                contactActivityLauncher.launch(intent)
            }

            // Every view's list gets its layout manager, also a recreated one whose adapter the
            // observer above replays. Only the first view creation fetches; after a view is
            // recreated, the observer replays the cached result instead of refetching.
            safeUIBlock { emergencyContactsList.layoutManager = LinearLayoutManager(context) }
            if (viewModel.contactsLiveData.value == null) {
                emergencyContactsList.showShimmerAdapter()
                viewModel.getContacts()
            }
        }
    }

    /**
     * An empty list shows the checkbox and the add button and hides the list; otherwise the list
     * is shown and the add button is hidden once the count reaches the configured limit, e.g.
     * limit 3 hides it at 3 contacts but shows it at 2.
     */
    fun updateListVisibility() {
        with(binding) {
            if (contacts.isEmpty()) {
                noEmergencyContactsCheckbox.visible()
                emergencyContactsList.gone()
                addNewContactButton.visible()
            } else {
                emergencyContactsList.visible()
                noEmergencyContactsCheckbox.gone()
                if (contacts.size >= AppConfig.config.operatorEmergencyContactCountLimit) {
                    addNewContactButton.gone()
                } else {
                    addNewContactButton.visible()
                }
            }
            updateNextButtonState()
        }
    }

    /**
     * Next is disabled only in one case: no contacts and the checkbox unchecked; a single contact
     * or a ticked box enables it.
     */
    private fun updateNextButtonState() {
        with(binding) {
            if (contacts.isEmpty() && !noEmergencyContactsCheckbox.isChecked) {
                emergencyContactBottomPanel.nextButton.setActionEnabled(false)
            } else {
                emergencyContactBottomPanel.nextButton.setActionEnabled(true)
            }
        }
    }

    /**
     * Tapping a row opens it for editing.
     */
    override fun onContactSelected(emergencyContact: EmergencyContact) = editContact(emergencyContact)

    fun editContact(contact: EmergencyContact) {
        safeUIBlock { ctx ->
            val intent = Intent(
                ctx,
                EmergencyContactActivity::class.java
            )
            val bundle = Bundle()
            bundle.putParcelable("emergencyContact", contact)
            // putParcelableArrayList requires an ArrayList, so the list is copied; the full list
            // travels with the selected contact.
            bundle.putParcelableArrayList("emergencyContactsList", ArrayList(contacts))
            intent.putExtras(bundle)
            contactActivityLauncher.launch(intent)
        }
    }

    /**
     * Nothing is deleted until the user confirms the dialog; the view model is then asked to
     * delete the contact.
     */
    fun deleteContact(contact: EmergencyContact) {
        safeUIBlock { ctx ->
            ContextHelper.showConfirmationDialog(
                ctx,
                getString(R.string.delete_contact),
                getString(R.string.delete_contact_desc),
                { _, _ ->
                    viewModel.deleteContact(contact)
                    adapter = EmergencyContactAdapter(ctx, contacts, this@EmergencyContactListFragment)
                }
            )
        }
    }

    /**
     * Declared as a property initializer so registration happens while the fragment is being
     * created, as the activity-result API requires; any result, including a cancel, refetches the
     * contacts.
     */
    private val contactActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getContacts()
        }
}
