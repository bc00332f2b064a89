/*
 * Shows a full-screen form for withdrawing a bid on the op passed as the "op" argument, and
 * reports the result to the parent fragment. onViewCreated does all the setup: it stores the op in
 * the view model, reschedules the start timer, wires the buttons, fills the reliability and rating
 * previews, and observes withdrawState. The withdraw button is enabled only while the checkbox is
 * checked and the message is not blank, and both the checkbox listener and the text watcher re-run
 * that check. Pressing it hands the trimmed message to the view model, whose state updates then
 * drive the buttons, the toast and dismissal.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.repositories.user.UserRepo
import java.util.Timer

class BidWithdrawDialog : BaseDialogFragment() {
    val viewModel: WithdrawBidViewModel by viewModels()
    lateinit var binding: WithdrawBidDialogBinding
    /**
     * Stays null when the parent fragment is not a WithdrawBidCallback, so a successful withdrawal
     * still dismisses but notifies nobody.
     */
    var callback: WithdrawBidCallback? = null
    /**
     * Set true by the PENDING and EXPIRED states and false by SUCCESS and FAILED.
     */
    var withdrawPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = Dialog(requireContext())
        runWithContext {
            // The plain Dialog created above is returned unless this block replaces it.
            dialog = WithdrawDialog(this, requireContext(), theme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bid_withdraw_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A missing parent or one without the interface makes the cast throw; the catch only
            // records it, leaving callback null.
            callback = parentFragment as WithdrawBidCallback
        } catch (e: Exception) {
            if (CrashReportingConfig.enabled) {
                NewRelic.recordHandledException(e)
            }
        }

        // The !! throws if the argument is absent; this must run before the timer and labels,
        // which all read viewModel.op.
        viewModel.op = requireArguments().getParcelable<Op>("op")!!

        // Restart the timer that fires at the op's earliest start time
        val model = viewModel
        // The view model outlives a recreated view, so the old timer is cancelled first to keep
        // only one pending start task.
        model.startTimer?.cancel()
        val timer = Timer()
        timer.schedule(OpStartTimerTask(model), model.op.earliestStartTime)
        model.startTimer = timer

        binding = WithdrawBidDialogBinding.bind(view)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this

        // Buttons
        binding.closeButton.setOnClickListener { dismiss() }
        binding.cancelButton.configure(
            getString(R.string.button_cancel),
            true,
            variant = ButtonVariant.CANCEL
        )
        binding.cancelButton.actionButton.setOnClickListener { dismiss() }
        // Starts disabled; only updateWithdrawButton turns it on.
        binding.withdrawButton.configure(
            getString(R.string.button_withdraw_bid),
            false,
            variant = ButtonVariant.DELETE
        )
        binding.withdrawButton.actionButton.setOnClickListener {
            val message = binding.messageInput.text.toString().trim()
            viewModel.withdraw(message)
        }

        // EditText
        binding.messageInput.addTextChangedListener(AmountTextWatcher())

        // Checkbox
        binding.confirmCheckbox.setOnCheckedChangeListener { _, _ -> updateWithdrawButton() }

        // UI Labels
        val operator = UserRepo.operator
        val reliability = operator.reliability
        // Three cases: no reliability shows the unavailable note, a null or zero penalty hides
        // both layouts, otherwise current, penalty and resulting values are shown.
        if (reliability == null) {
            binding.reliabilityUnavailableLayout.isGone = false
            binding.reliabilityPenaltyLayout.isGone = true
        } else {
            val penalty = viewModel.op.bid?.withdrawalPenalty
            if (penalty == null || penalty == 0) {
                binding.reliabilityUnavailableLayout.isGone = true
                binding.reliabilityPenaltyLayout.isGone = true
            } else {
                binding.reliabilityUnavailableLayout.isGone = true
                binding.reliabilityPenaltyLayout.isGone = false
                // For example, reliability 90 and penalty 5 show 90, -5 and 85, each formatted by
                // FormatUtils, using "#F96519" when the operator has no tier color.
                binding.currentReliabilityView.setReliability(
                    FormatUtils.formatReliability(reliability),
                    operator.tierColor ?: "#F96519"
                )
                binding.reliabilityPenaltyText.text = FormatUtils.formatReliability(-penalty)
                binding.newReliabilityView.setReliability(
                    FormatUtils.formatReliability(reliability - penalty),
                    operator.tierColor ?: "#F96519"
                )
            }
        }


        // A missing rating counts as 0, which below selects the no-rating display.
        val rawRating = UserRepo.operator.overallRating ?: 0f
        val overallRating = rawRating.toFloat()
        val ratingAfterWithdraw = viewModel.op.bid?.ratingAfterWithdrawal
        if (ratingAfterWithdraw == null) {
            binding.ratingLayout.isGone = true
            binding.warningText.text = getString(R.string.withdraw_message_warn)
        } else {
            // For example, a rating of 4.5 and 4.2 after withdrawal gives delta 0.3, shown as
            // -0.3.
            val delta = overallRating - ratingAfterWithdraw

            // With no current rating, only the current value and delta are hidden; the rating
            // after withdrawal is still shown.
            if (overallRating == 0f) {
                binding.noRatingText.isGone = false
                binding.currentRatingText.isGone = true
                binding.currentRatingBar.isGone = true
                binding.ratingDeltaText.isGone = true
            } else {
                binding.currentRatingText.text = FormatUtils.formatRating(overallRating)
                binding.currentRatingBar.rating = overallRating
                binding.ratingDeltaText.text = FormatUtils.formatRating(-delta)
            }

            binding.newRatingText.text = FormatUtils.formatRating(ratingAfterWithdraw)
            binding.newRatingBar.rating = ratingAfterWithdraw.toFloat()
            binding.warningText.text = getString(R.string.withdraw_message_warn_rating)
        }

        viewModel.withdrawState.observe(this) { state ->
            when (state) {
                is WithdrawBid.PENDING -> {
                    withdrawPending = true
                    binding.cancelButton.actionButton.isEnabled = false
                    binding.withdrawButton.setActionEnabled(false)
                    binding.withdrawButton.hideLoading()
                }

                is WithdrawBid.SUCCESS -> {
                    withdrawPending = false
                    binding.cancelButton.actionButton.isEnabled = false
                    binding.withdrawButton.setActionEnabled(false)
                    binding.withdrawButton.hideLoading()
                    hideKeyboard()
                    Toasty.toast(
                        requireContext(),
                        getString(R.string.withdraw_success_prompt),
                        ToastStyle.TYPE_SUCCESS
                    )
                    // Notifies the parent with the withdrawn bid before the dialog closes.
                    callback?.onBidWithdrawn(state.bid)
                    dismiss()
                }

                is WithdrawBid.FAILED -> {
                    withdrawPending = false
                    binding.cancelButton.actionButton.isEnabled = true
                    binding.withdrawButton.setActionEnabled(true)
                    binding.withdrawButton.hideLoading()
                    // Both buttons are enabled again so the user can retry after the error is
                    // shown.
                    showError(state.error)
                }

                is WithdrawBid.EXPIRED -> {
                    withdrawPending = true
                    binding.cancelButton.actionButton.isEnabled = false
                    binding.withdrawButton.setActionEnabled(false)
                    binding.withdrawButton.hideLoading()
                }
            }
        }
    }

    private inner class AmountTextWatcher : AfterChangedWatcher() {
        override fun afterTextChanged(s: Editable) {
            // The message is stored before updateWithdrawButton runs because that check reads the
            // view model value, not the EditText.
            viewModel.withdrawMessage.value = s.toString()
            updateWithdrawButton()
        }
    }

    fun updateWithdrawButton() {
        // Both conditions must hold: an empty or whitespace-only message such as "   " fails, as
        // does an unchecked box with any message.
        val valid =
            binding.confirmCheckbox.isChecked &&
                    (viewModel.withdrawMessage.value ?: "").isNotEmpty() &&
                    !(viewModel.withdrawMessage.value ?: "").isBlank()
        binding.withdrawButton.setActionEnabled(valid)
    }
}
