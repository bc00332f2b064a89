/*
 * Shows the list of certificates with a search box and, when hosted by the onboarding activity,
 * adds select-all, next, finish-later and back controls. Two repository LiveData streams each
 * store their list in the view model and set a flag, and the adapter is built only once both flags
 * are set. Checking a certificate updates the view model's selected set, re-filters the adapter
 * with the current search text and posts that certificate to the repository at once. Moving on
 * either advances directly, when the profile's certs are marked completed, or first posts every
 * selected certificate and waits for all responses.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.OnBoardingActivity
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback
import com.quavora.veryable.models.certificate.Certificate
import com.quavora.veryable.models.onboarding.Stats
import com.quavora.veryable.repositories.certificate.CertificateRepo
import com.quavora.veryable.repositories.certificate.helper.CertificateParam
import com.quavora.veryable.repositories.user.UserRepo

class ManageCertificateFragment : BaseFragment(), CertificateClickListener {
    private val certificateViewModel: CertificateViewModel by viewModels()
    private val operatorViewModel: OnboardingViewModel by activityViewModels()
    private lateinit var binding: FragmentManageCertificateBinding
    private lateinit var certsListAdapter: CertificateAdapter
    private var isViewCreated = false
    private var isDataLoaded = false
    private var onBoardingCallback: OnBoardingCallback? = null
    /**
     * Passed to the bottom panel as showExtras, and true unless the fragment arguments override
     * it.
     */
    private var shouldDisplayBackButton: Boolean? = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key check keeps the default of true when the argument is absent, since
            // Bundle.getBoolean returns false for a missing key.
            if (it.containsKey("shouldDisplayBackButton")) {
                shouldDisplayBackButton = it.getBoolean("shouldDisplayBackButton")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_manage_certificate, container, false)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHolder.ownerSeldevel?.track("Main_Menu_Account_Certifications")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is set only inside the onboarding activity, and a null callback hides
        // select-all and the bottom panel below.
        if (activity is OnBoardingActivity) {
            try {
                // If the cast throws, the exception is reported only when crash reporting is
                // enabled, and the callback stays null, so the screen falls back to the layout
                // without onboarding controls.
                onBoardingCallback = activity as OnBoardingCallback
            } catch (exception: Exception) {
                if (CrashReportingConfig.isEnabled)
                    NewRelic.recordHandledException(exception)
            }
        }
        binding = FragmentManageCertificateBinding.bind(view)
        withContext {
            val linearLayoutManager = LinearLayoutManager(this)
            binding.certificateList.layoutManager = linearLayoutManager
        }
        // The shimmer placeholder stays until showCertificatesIfReady runs with both lists
        // present.
        binding.certificateList.showShimmerAdapter()

        CertificateRepo.getAllCertificates().observe(viewLifecycleOwner) {
            // A null list from either stream replaces the list with the error empty state.
            if (it == null) {
                showEmptyState()
            } else {
                certificateViewModel.certificates = it
                // This stream sets isViewCreated and the other sets isDataLoaded, so whichever one
                // arrives second builds the adapter.
                isViewCreated = true
                showCertificatesIfReady()
            }
        }
        CertificateRepo.getAllOperatorCertificates().observe(viewLifecycleOwner) {
            if (it == null) {
                showEmptyState()
            } else {
                certificateViewModel.operatorCertificates = it
                isDataLoaded = true
                showCertificatesIfReady()
            }
        }
        binding.searchLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // A new filter runs on the full text after each edit.
                certsListAdapter.CertificateFilter().filter(editable.toString())
            }
        })
        if (onBoardingCallback != null) {
            binding.selectAllCheckbox.visibility = View.VISIBLE
            binding.certsBottomPanel.apply {
                visibility = View.VISIBLE
                // Toggling select-all only re-evaluates whether next is enabled.
                binding.selectAllCheckbox.setOnCheckedChangeListener { _, _ ->
                    updateNextButtonState()
                }
                setupNextButtonPanel(getString(R.string.button_next), showExtras = shouldDisplayBackButton)
                nextButton.actionButton.setOnClickListener {
                    // When completed is null or false, the selection is posted first, and only a
                    // true value skips straight to the next step.
                    val operatorCertification = operatorViewModel.profileLiveData.value?.certs?.completed
                    if (operatorCertification == true) {
                        onBoardingCallback?.gotoNext()
                    } else {
                        updateCertsAndMoveToNextStep()
                    }
                }
                finishLaterButton.actionButton.setOnClickListener {
                    val operatorCertification = operatorViewModel.profileLiveData.value?.certs?.completed
                    if (operatorCertification == true) {
                        // The event name is the constant followed by the map's string form.
                        AnalyticsHolder.ownerSeldevel?.track(
                            AnalyticsConstant.ON_BOARDING_FINISH_LATER + " " +
                            mapOf(AnalyticsConstant.PROP_TYPE to AnalyticsConstant.ON_BOARDING_TYPE_ONLINE))
                        onBoardingCallback?.finishLater()
                    } else {
                        updateCertsAndMoveToNextStep(isFinishLater = true)
                    }
                }
                backButton.actionButton.setOnClickListener {
                    onBoardingCallback?.onBack()
                }
            }
        } else {
            binding.selectAllCheckbox.visibility = View.GONE
            binding.certsBottomPanel.visibility = View.GONE
        }
    }

    /**
     * Builds the adapter from the view model's combined list once both streams have delivered,
     * then hides the shimmer.
     */
    private fun showCertificatesIfReady() {
        if (isViewCreated && isDataLoaded) {
            binding.searchLayout.visibility = View.VISIBLE
            withContext {
                // The adapter is only assigned inside withContext, so if no context is
                // available here, the lateinit adapter stays uninitialized and the next line
                // throws.
                certsListAdapter = CertificateAdapter(certificateViewModel.getCertificateList(), this@ManageCertificateFragment, this)
            }
            // Don't add this above , always at end (bcz adapter)
            binding.certificateList.adapter = certsListAdapter
            binding.certificateList.hideShimmerAdapter()
            // Syncs the next button with any selection or select-all state that already exists.
            updateNextButtonState()
        }
    }

    /**
     * Hides the list and shows a red error state in its place.
     */
    private fun showEmptyState() {
        binding.certificateList.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        val emptyStateConfig = EmptyStateConfig(R.drawable.ic_error_outline,
                R.string.title_error, R.string.profile_certifications_message_error,
                R.attr.colorRedFill)
        binding.emptyView.setData(emptyStateConfig, false)
    }

    /**
     * Runs for both checking and unchecking, and in either case the single certificate is posted
     * to the repository.
     */
    override fun onCertificateChecked(certificate: Certificate, checked: Boolean) {
        if (checked) {
            certificateViewModel.selectedCertificates.add(certificate)
        } else {
            certificateViewModel.selectedCertificates.remove(certificate)
        }
        updateNextButtonState()
        // Select-all stays enabled only while nothing is selected and is cleared once anything is,
        // so the two choices exclude each other.
        binding.selectAllCheckbox.isEnabled = certificateViewModel.selectedCertificates.size == 0
        if (certificateViewModel.selectedCertificates.size > 0) {
            binding.selectAllCheckbox.isChecked = false
        }
        val filteredList = certificateViewModel.getCertificateList()
        val searchKey: String = binding.searchLayout.editText?.text.toString()
        // The adapter gets a fresh list from the view model and is re-filtered with the current
        // search text, so the visible rows keep matching the query.
        certsListAdapter.certificates = filteredList
        certsListAdapter.CertificateFilter().filter(searchKey)
        CertificateRepo.updateOperatorCertificate(CertificateParam(UserRepo.operatorId,
                certificate.certId)).observe(viewLifecycleOwner) {
            if (it == null) {
                Snackbar.make(binding.certificateList, getString(R.string.profile_certifications_message_error_update),
                        Snackbar.LENGTH_LONG)
                        .show()
            } else {
                // Only a non-null response updates the profile stats, and a null response shows a
                // long snackbar instead.
                operatorViewModel.updateProfileStats(Stats(25, true))
            }
        }
    }

    /**
     * Enabled when select-all is checked or at least one certificate is selected. For example,
     * with select-all off and an empty selection it is disabled.
     */
    private fun updateNextButtonState() {
        binding.certsBottomPanel.nextButton.setActionEnabled(
            binding.selectAllCheckbox.isChecked || certificateViewModel.selectedCertificates.size > 0)
    }

    /**
     * Builds one parameter set per selected certificate and observes one repository update per
     * set.
     */
    private fun updateCertsAndMoveToNextStep(isFinishLater: Boolean = false) {
        val totalNoOfCertsList =
            certificateViewModel.createParamsList(certsList = certificateViewModel.selectedCertificates)
        // The counter starts at 0 and is bumped once per successful response, so the completion
        // branch runs when all size calls have succeeded.
        var counter = 0
        totalNoOfCertsList.forEach {
            CertificateRepo.updateOperatorCertificate(it).observe(viewLifecycleOwner) { result ->
                if (result == null) {
                    // A failed response shows a snackbar and never bumps the counter, so the step
                    // does not advance in that case.
                    Snackbar.make(binding.certificateList,
                        getString(R.string.profile_certifications_message_error_update),Snackbar.LENGTH_SHORT).show()
                } else {
                    // With three params, the counter reaches 3 only on the third success, and that
                    // is when the profile is updated and the flow moves on. With an empty params
                    // list, no observer is registered and nothing happens.
                    counter += 1
                    if (totalNoOfCertsList.size == counter) {
                        operatorViewModel.updateProfileStats(Stats(25, true))
                        // The flag chosen by the calling button decides whether the flow finishes
                        // later or moves to the next step.
                        if (isFinishLater) onBoardingCallback?.finishLater() else onBoardingCallback?.gotoNext()
                        AnalyticsHolder.ownerSeldevel?.track(
                            AnalyticsConstant.ON_BOARDING_STEP_COMPLETED + " " +
                            mapOf(AnalyticsConstant.PROP_TYPE to AnalyticsConstant.ON_BOARDING_TYPE_ONLINE,
                                AnalyticsConstant.PROP_SELECTED_TAG_COUNT to certificateViewModel.selectedCertificates.size.toString(),
                                AnalyticsConstant.PROP_STEP to AnalyticsConstant.ON_BOARDING_STEP_10))
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
