/*
 * Shows the bank partner's agreements and records the operator's answer. The activity-scoped
 * AgreementViewModel supplies the partner name, the agreements and the finished and failed flags.
 * Accept stamps each shown revision and submits it. Decline opens a confirmation dialog whose
 * result arrives through the activity's fragment manager. Both paths end in proceed, which may
 * open the main screen and always finishes the activity if one is attached.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.quavora.veryable.R
import com.quavora.veryable.models.onboarding.Agreement
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity
import java.util.Date

/**
 * The new bank partner's agreements. The push
 * router's BankPartnerState opens it by name with the partner named in [AgreementViewModel]; the
 * agreements are fetched ([AgreementsCallback] adds a button a document, [AgreementButtonFactory]),
 * and Accept records every revision shown with the server, Decline (confirmed in
 * [NoConsentDialogFragment]) records none; either closes the route.
 */
class AgreementFragment : BaseFragment2() {
    /**
     * Activity-scoped, so this screen shares its instance with the router activity that names the
     * partner.
     */
    val viewModel: AgreementViewModel by activityViewModels()
    lateinit var binding: FragmentAgreementsBinding
    @JvmField
    var agreements: List<Agreement> = listOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_agreements, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAgreementsBinding.bind(view)
        viewModel.partnerName.observe(viewLifecycleOwner, Observer {
            binding.titleText.text = getString(R.string.bank_partner_agreements_title, it)
        })
        // Each new agreements list goes to AgreementsCallback, which builds the agreement views.
        viewModel.agreements.observe(viewLifecycleOwner, Observer(AgreementsCallback(this)::invoke))
        // the router keeps its spinner up until the agreements are in (shown after the fragment
        // manager's running transaction: they may be in by this screen's start)
        viewModel.finished.observe(viewLifecycleOwner, Observer { finished ->
            if (finished) view.post { (activity as? NotificationRouterActivity)?.showFragment(this, false) }
            // The error text is shown on every finished change while failed is true, and never
            // hidden here.
            if (viewModel.failed.value == true) binding.errorText.visible()
        })
        binding.acceptButton.configure(getString(R.string.button_accept), enabled = true)
        binding.acceptButton.actionButton.setOnClickListener {
            binding.errorText.gone()
            // Every agreement shown becomes one revision stamped with the current time, stored
            // before the submit reads it.
            viewModel.accountNumber = agreements.map { AgreementRevision(it.revisionId, Date()) }
            // Each tap makes a new LiveData and a new observer, so the submit runs once per tap;
            // false shows the error text and keeps the screen open.
            viewModel.submitAgreements(true).observe(viewLifecycleOwner, Observer { accepted ->
                if (accepted) proceed() else binding.errorText.visible()
            })
        }
        // Decline asks again (NoConsentDialogFragment); declining there closes the route too
        binding.declineButton.configure(getString(R.string.button_decline), enabled = true, buttonStyle = ButtonStyle.OUTLINED)
        binding.declineButton.actionButton.setOnClickListener { NoConsentDialogFragment().show(parentFragmentManager, "noConsent") }
        // Registered on the activity's fragment manager and tied to the view lifecycle, so the
        // listener is removed with the view.
        requireActivity().supportFragmentManager.setFragmentResultListener("noConsentRequest", viewLifecycleOwner) { _, result ->
            (parentFragmentManager.findFragmentByTag("noConsent") as? NoConsentDialogFragment)?.dismiss()
            // Only the "continue" action proceeds; any other answer just closes the dialog and
            // leaves the agreements up.
            if (result.getString("action") == "continue") proceed()
        }
        // Loading starts after every observer is attached, so no result arrives unobserved.
        viewModel.loadAgreements()
    }

    /** Adds one agreement's view, made with this screen's context. */
    fun addAgreementView(factory: (android.content.Context) -> Unit) = withContext(factory)

    /** The agreements are answered: the route is done (at the start, the main screen follows, as back gives). */
    fun proceed() {
        // On a first launch the main screen opens before this activity finishes.
        if (LaunchManager.firstLaunch) LaunchManager.openMainActivity(false)
        activity?.finish()
    }
}
