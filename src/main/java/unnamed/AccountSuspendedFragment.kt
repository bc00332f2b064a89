/*
 * Shows an account-suspension screen built from an optional Suspension. newInstance stores it as a
 * parcelable argument, onCreate reads it back, and onViewCreated picks one of two layouts, filling
 * label, reason and date text from its status, reason and expiry. With no Suspension, the
 * reinstated layout is shown instead. When there is one, a contact-support button is also set up
 * to open a bottom-sheet dialog. The argument key must be the same in newInstance and onCreate.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavora.veryable.R
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import com.quavora.veryable.models.suspension.Suspension
import com.quavora.veryable.models.suspension.SuspensionStatus

class AccountSuspendedFragment: BaseFragment() {

    /**
     * Null when no argument was given or it held null; onViewCreated then shows only the
     * reinstated layout.
     */
    private var suspension: Suspension? = null
    /**
     * Assigned in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AccountSuspendedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // Must use the same key that newInstance writes; a missing or null entry leaves
            // suspension null.
            it.getParcelable<Suspension?>("suspension")?.also { suspension ->
                this.suspension = suspension
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No binding is made here; onViewCreated binds the returned view.
        return inflater.inflate(R.layout.fragment_account_suspended, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the layout
        binding = AccountSuspendedBinding.bind(view)

        suspension?.also { suspension ->

            // Show the suspended layout and hide the reinstated one
            binding.accountReinstatedLayout.gone()

            binding.accountSuspendedLayout.visible()

            // Get the suspension status
            when (suspension.status) {
                SuspensionStatus.SUSPENDED -> {
                    // With no reason, SUSPENDED shows nothing extra, and the label and reason
                    // views keep the visibility the layout gives them.
                    suspension.reason?.also { reason ->
                        binding.suspendedReasonLabelText.text = getString(R.string.suspended_reason_label)
                        binding.suspendedReasonText.text = reason
                        binding.suspendedReasonLabelText.visible()
                        binding.suspendedReasonText.visible()
                    }
                }
                SuspensionStatus.INDEFINITE -> {
                    suspension.reason?.also { reason ->
                        binding.suspendedReasonLabelText.text = getString(R.string.suspension_indefinite_due_to_label)
                        binding.suspendedReasonText.text = reason
                        binding.suspendedReasonLabelText.visible()
                        binding.suspendedReasonText.visible()
                    } ?: run {
                        binding.suspendedReasonLabelText.text = getString(R.string.suspension_indefinite_label)
                        binding.suspendedReasonLabelText.visible()
                    }
                }
                // REDUCED never shows the reason, even when one is set.
                SuspensionStatus.REDUCED -> {
                    binding.suspendedReasonLabelText.text = getString(R.string.suspension_reduced_label)
                    binding.suspendedReasonLabelText.visible()
                }
                SuspensionStatus.EXTENDED -> {
                    binding.suspendedReasonLabelText.text = getString(R.string.suspension_extended_due_to_label)
                    // A null reason leaves the reason view visible but empty.
                    binding.suspendedReasonText.text = suspension.reason ?: ""
                    binding.suspendedReasonLabelText.visible()
                    binding.suspendedReasonText.visible()
                }
                // This undoes the visibility set before the when, so that step must stay first for
                // REINSTATED to win.
                SuspensionStatus.REINSTATED -> {
                    // Hide the suspended layout and show the reinstated one
                    binding.accountSuspendedLayout.gone()
                    binding.accountReinstatedLayout.visible()
                }
                else -> {}
            }

            // Check if the date is there
            suspension.expiresAt?.also { expiresAt ->
                binding.accountReinstatedDateText.text = DateFormatter.format("MMM dd, yyyy", expiresAt)
                // The date block runs for every status, REINSTATED included, whenever expiresAt is
                // non-null.
                binding.accountReinstatedLabelText.visible()
                binding.accountReinstatedDateText.visible()
            }

            // Action button
            VryActionButton.configure(
                binding.contactSupportButton,
                getString(R.string.contact_support_button),
                true,
                buttonStyle = ButtonStyle.TEXT
            )
            binding.contactSupportButton.setIcon2(R.drawable.ic_support_agent, 1, R.attr.colorPrimaryText)
            binding.contactSupportButton.actionButton.setOnClickListener {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                BottomSheetDialogs.showContactSupportDialog(requireActivity())
            }

        } ?: run {
            // A null suspension also skips the date text and the support button setup.
            binding.accountSuspendedLayout.gone()
            binding.accountReinstatedLayout.visible()
        }

    }

    companion object Factory {
        private const val ZERO_INDEX = 0

        /**
         * Accepts null; the Bundle then holds a null entry, and the screen shows the reinstated
         * layout.
         */
        fun newInstance(suspension: Suspension?): AccountSuspendedFragment {
            val args = Bundle()
            args.putParcelable("suspension", suspension)
            val fragment = AccountSuspendedFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
