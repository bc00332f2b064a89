/*
 * Shows an op the user holds a backup bid on and lets them confirm or decline it through the
 * activity-scoped OpBidViewModel. onCreate reads the Op from the nested "Bundle" argument that
 * newInstance builds. onViewCreated fills the layout from that Op and subscribes to three view
 * model streams. Accept and decline go to the view model, and its answers return through
 * handleCreateBidActionUiModel, which either broadcasts a persistent snack and finishes the
 * activity or falls into recallBid. Because op is lateinit, onViewCreated depends on onCreate
 * having found "op".
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.quavora.veryable.R
import com.quavora.veryable.models.bid.Bid
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.utilities.AmplitudeGroups
import com.quavora.veryable.utilities.PropertyActions
import java.util.Calendar

class BackupBidFragment: BaseFragment2(), RecallBidCallback, WithdrawBidCallback {

    /**
     * activityViewModels gives this fragment the same OpBidViewModel instance as its host
     * activity, so accept and decline results flow through state the activity also holds.
     */
    private val viewModel by activityViewModels<OpBidViewModel>()
    private lateinit var op: Op
    private lateinit var binding: FragmentBackupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("Bundle") ) {
                val op = it.getBundle("Bundle")?.apply {
                    if (containsKey("op")) {
                        // The cast to the non-null type Op throws if the stored value is null or
                        // is not an Op.
                        this@BackupBidFragment.op = get("op") as Op
                    }
                }
                // Writes "backup" = true into the inner bundle after the op has been read from it;
                // nothing in this class reads the flag back.
                op?.putBoolean("backup", true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_backup, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is inflated plainly in onCreateView, so the binding is attached here, and
        // binding.op feeds the layout's own expressions.
        binding = FragmentBackupBinding.bind(view)
        binding.op = op
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed, not
        // when the fragment is.
        viewModel.handleMessages.observe(viewLifecycleOwner, ::handleMessage)
        viewModel.eventTracker.observe(viewLifecycleOwner, ::track)
        viewModel.createBidAction.observe(viewLifecycleOwner, ::handleCreateBidActionUiModel)
        // With no bid or no amount, the let chain yields null and no formatted amount is set.
        binding.bidAmount.setText(op.bid?.bidAmount?.let { it.formatAsMonetaryTwoDecimals() })
        binding.opDuration.text = getString(R.string.ops_info_approximate_duration, op.earliestStartTimeFormattedWTZ, op.totalOpCompletionTime)
        binding.opLocation.text = getString(R.string.op_details_info_distance, op.business.city, op.milesAway)
        val clockIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_clock)
        binding.headerIndicatorIconImage.setImageDrawable(clockIcon)
        // Trims the countdown for the header. For example, "in 2 hr." becomes "2 hours" and "5 min
        // ago" becomes "5 min".
        binding.headerIndicatorMessageText.text = op.countDownTimer.replace("in ", "").replace(" ago", "").replace("hr.", "hours")
        // The arrival row is shown only when a grace period exists.
        if (op.gracePeriodMins != null) {
            binding.opArrivalTime.text = op.getArrivalTime("h:mm a")
        } else {
            binding.arrivalTimeLayout.gone()
        }

        // A fulfilled op gets the late state instead of the confirm and decline listeners.
        if (op.isFulfilled) {
            showLateState()
        } else {
            binding.buttonInterested.configure(getString(R.string.ww_button_confirm), true)
            // The result of a confirm arrives later through createBidAction, or through
            // handleMessages if it is refused.
            binding.buttonInterested.actionButton.setOnClickListener { viewModel.acceptBackupBid(op) }

            binding.buttonRecall.setOnClickListener { viewModel.declineBackupBid(op) }
        }
    }

    /** A refused accept or decline: the server's message, and the buttons work again. */
    private fun handleMessage(message: String?) {
        binding.buttonInterested.hideLoading()
        showError(message)
    }

    /** The view model's analytics events, under this screen. */
    private fun track(event: String?) {
        if (event != null) Analytics.trackEvent(event, propertyMap = mutableMapOf("Op" to op.id.toString()))
    }

    /**
     * The server took the answer: a confirmed backup closes the screen with its message; a
     * declined one goes the recall way (recallBid).
     */
    private fun handleCreateBidActionUiModel(model: CreateBidActionUiModel?) {
        when (model) {
            is CreateBidActionUiModel.Accepted -> {
                runWithContext { context ->
                    VaultBroadcaster.sendBroadcast(
                        context,
                        VaultBroadcastAction.SHOW_PERSISTENT_SNACK,
                        Bundle().apply { putString("persistent toast message", model.message) }
                    )
                }
                // The snack broadcast goes out before the activity finishes.
                runWithActivity { it.finish() }
            }
            is CreateBidActionUiModel.Declined -> recallBid()
            // A null emission leaves the screen unchanged.
            null -> {}
        }
    }

    /**
     * Displays the late state for the backup state when the Op has been fulfilled. Sets a new icon and text across the UI.
     */
    private fun showLateState() {
        val lateIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_late)
        binding.headerIndicatorIconImage.setImageDrawable(lateIcon)
        // colorRedText is a theme attribute id, so it is resolved against the view's context into
        // an actual color value before use.
        binding.headerIndicatorIconImage.setColorFilter(R.attr.colorRedText.resolveColor(binding.root.context))

        binding.headerIndicatorMessageText.text = getText(R.string.ww_header_late)
        binding.headerIndicatorMessageText.setTextColor(R.attr.colorRedText.resolveColor(binding.root.context))

        binding.detailsLabelText.setTextColor(R.attr.colorOnSurfaces.resolveColor(binding.root.context))
        binding.contentLayout.gone()
        binding.recallMyBidButton.gone()

        binding.detailsLabelText.text = getString(R.string.ww_label_late)

        binding.detailsBodyText.text = getString(R.string.ww_body_late)
        binding.buttonRecall.gone()

        binding.buttonInterested.configure(getString(R.string.ww_got_it_btn), true)
        // The single remaining button closes the activity through the shared handler object.
        binding.buttonInterested.actionButton.setOnClickListener { runWithActivity(FinishActivityHandler) }

        binding.timerWarning.gone()
        binding.arrivalTimeLayout.gone()
    }

    override fun recallBid() {
        // If there is no bid, op.bid?.id.toString() yields the text "null".
        val properties = mutableMapOf<String, Any>(
            "Bid Id" to op.bid?.id.toString(),
            "Recalled Via" to "Backup Acceptance",
            "Bid Recalled On" to DateFormatter.formatDate("MM/dd/yyyy h:mm a z", Calendar.getInstance().time),
            "Op Id" to op.id.toString(),
        )

        // The lead time is the formatted time left until the bid starts. Without a bid it is the
        // number 0.0, so the property's type differs between the two cases.
        if (op.bid != null) {
            properties["Recall Lead Time"] = FormatUtils.formatDuration(DateFormatter.timeUntil(op.bid!!.startTime))
        } else {
            properties["Recall Lead Time"] = 0.0
        }

        // Counts the recall against the op's analytics group with an increment action, keyed by
        // the op id.
        Analytics.trackEvent(
            "Bid Recalled",
            propertyMap = mutableMapOf<String, Any>(
                "Op" to op.id.toString(),
            ),
            properties = properties,
            id = op.id.toString(),
            group = AmplitudeGroups.OP,
            action = PropertyActions.INCREMENT,
        )
        runWithContext { context ->
            val message = getString(R.string.op_details_message_success_recall_bid)
            VaultBroadcaster.sendBroadcast(
                context,
                VaultBroadcastAction.SHOW_PERSISTENT_SNACK,
                Bundle().apply { putString("persistent toast message", message) }
            )
        }
        runWithActivity { it.finish() }
    }

    /**
     * The given bid is not read: the method only broadcasts the withdraw message and finishes the
     * activity.
     */
    override fun withdrawBid(bid: Bid) {
        runWithContext { context ->
            val message = getString(R.string.withdraw_message_success)
            VaultBroadcaster.sendBroadcast(
                context,
                VaultBroadcastAction.SHOW_PERSISTENT_SNACK,
                Bundle().apply { putString("persistent toast message", message) }
            )
        }
        runWithActivity { it.finish() }
    }

    /**
     * Closes the activity it is given.
     */
    object FinishActivityHandler : (FragmentActivity) -> Unit {
        /**
         * Used as a plain (FragmentActivity) -> Unit function, as in showLateState.
         */
        override fun invoke(activity: FragmentActivity) {
            activity.finish()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The screen for the op in the given extras ("op"), which it reads under "Bundle". */
        fun newInstance(extras: Bundle?) = BackupBidFragment().apply {
            // The caller's extras are nested under "Bundle", which is the key onCreate looks up
            // before reading "op".
            arguments = Bundle().apply { putBundle("Bundle", extras) }
        }
    }
}
