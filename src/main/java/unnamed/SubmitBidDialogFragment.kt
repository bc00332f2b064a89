/*
 * Runs a full-screen dialog in which an operator bids on the op passed as the "op" argument:
 * amount, quantity, a start time inside the op's start window, and how long before the earliest
 * start a notice goes out. onViewCreated copies the op into SubmitBidViewModel, fills the views
 * and attaches listeners. The amount and quantity watchers, the agreement checkbox and the time
 * slider write into the view model and then call updateSubmitButton, which enables submit from
 * viewModel.isInputValid. Submitting builds a SubmitBidParam and observes BidRepo.submitBid: an
 * error goes to errorText, while a returned bid is stored on the op, passed to the parent and
 * closes the dialog. onViewCreated must run first, since every other method reads binding and
 * viewModel.op.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import android.content.Context
import com.quavora.veryable.models.bid.BidResponse
import com.quavora.veryable.network.errorhandling.ApiErrorResponse
import com.quavora.veryable.models.operatoronboarding.helpers.OperatorOnboardingCallback
import com.quavora.veryable.repositories.bid.BidRepo
import com.quavora.veryable.repositories.bid.helper.SubmitBidParam
import com.quavora.veryable.repositories.user.UserRepo
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.math.floor

class SubmitBidDialogFragment : BaseDialogFragment() {

    /**
     * Scoped to this fragment; holds the op and every bid input, and all methods here read and
     * write it.
     */
    private val viewModel: SubmitBidViewModel by viewModels()
    /**
     * Set in onViewCreated; since it is lateinit, any method that runs before then throws.
     */
    lateinit var binding: FragmentSubmitBidDialogBinding
    /**
     * Assigned only when the parent fragment implements SubmitBidCallback; handleOnSuccessResponse
     * checks isInitialized before calling it.
     */
    lateinit var submitBidCallback: SubmitBidCallback
    /**
     * Like submitBidCallback, assigned only when the parent fragment implements the interface.
     */
    lateinit var onboardingCallback: OperatorOnboardingCallback

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no frame drawn by the dialog and the MATCH_PARENT window set in onCreateDialog, the
        // dialog fills the screen.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme)
    }

    /**
     * If runWithContext runs its block, d is replaced by a dialog built with this fragment's
     * theme, whose window matches the parent in both directions; otherwise the plain dialog from
     * requireContext is returned.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var d = Dialog(requireContext())
        runWithContext {
            d = Dialog(it, theme)
            d.window?.apply {
                attributes = attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
        return d
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_submit_bid_dialog, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the dialog records the event again; when
        // ownerSeldevel is null nothing is tracked.
        AnalyticsHolder.ownerSeldevel?.track("Dashboard_Ops_List_Details_Submit_Bid")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws when the parent is null or lacks the interface; the exception is
        // swallowed, so the lateinit field stays unset.
        try {
            submitBidCallback = parentFragment as SubmitBidCallback
        } catch (e: Exception) { }

        try {
            onboardingCallback = parentFragment as OperatorOnboardingCallback
        } catch (e: Exception) { }

        binding = FragmentSubmitBidDialogBinding.bind(view)

        runWithContext {
            // Headline6 covers characters 0 to 9 and Body2 runs from index 10 to the end. The
            // string must have at least 10 characters, or setSpan throws.
            val spannable = SpannableString(getString(R.string.ops_message_warn_morning_op))
            spannable.setSpan(TextAppearanceSpan(it, R.style.Headline6), 0, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(TextAppearanceSpan(it, R.style.Body2), 10, spannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // A single colour from the theme's colorPrimaryText is laid over the whole text, with
            // magenta if the attribute is missing. The TypedArray is recycled in finally even when
            // getColor throws.
            val a = it.obtainStyledAttributes(intArrayOf(R.attr.colorPrimaryText))
            try {
                spannable.setSpan(ForegroundColorSpan(a.getColor(0, Color.MAGENTA)), 0, spannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            } finally {
                a.recycle()
            }
            binding.messageText.text = spannable
        }

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close)
            runWithContext {
                // The close icon gets the same theme colour as the warning text, and tapping it
                // dismisses the dialog.
                val attrs = it.obtainStyledAttributes(intArrayOf(R.attr.colorPrimaryText))
                try {
                    navigationIcon?.setTint(attrs.getColor(0, Color.MAGENTA))
                } finally {
                    attrs.recycle()
                }
            }
            setNavigationOnClickListener { dismiss() }
            title = getString(R.string.button_submit_bid)
        }

        viewModel.apply {
            // The "op" argument is required; if it is missing, requireArguments or the !! throws.
            // The bid starts at the op's pay and quantity, and the agreement counts as accepted
            // when the business does not require one.
            op = requireArguments().getParcelable("op")!!
            bidAmount = op.opPay
            opQuantity = op.opQuantity
            isAgreementAccepted = !op.business.requireAgreementBooleanValue

            val time = DateFormatter.format("h:mm a", op.earliestStartTime)
            // Hour and minute are read in the device's default time zone.
            val startTime = Calendar.getInstance(TimeZone.getDefault())
            startTime.time = op.earliestStartTime
            startHour = startTime[Calendar.HOUR_OF_DAY]
            startMinute = startTime[Calendar.MINUTE]
            this.startTime = op.earliestStartTime

        }

        // The layout reads the view model directly, and with lifecycleOwner set just below, its
        // LiveData fields follow this fragment.
        binding.viewModel = viewModel

        val shifts = viewModel.op.workWeekList
        binding.workWeekView.setWorkWeek(shifts)

        // The text watchers are attached only further down, so setting these starting values does
        // not run validateBid or the quantity checks.
        binding.bidAmountInput.setTypeAndValue(BidType.AMOUNT, viewModel.op.opPay)
        binding.bidQuantityInput.setTypeAndValue(BidType.QUANTITY, viewModel.op.maxAllowedQuantity)
        binding.lifecycleOwner = this

        // If op starts between 12am and 10am
        val opEarliestStartTimeCal = Calendar.getInstance().apply { time = viewModel.op.earliestStartTime }
        // The hour comes from the device time zone. For example, an earliest start of 07:30 gives
        // 7 and shows the warning, while 10:00 gives 10 and hides it.
        val opEarliestStartTimeHours = opEarliestStartTimeCal.get(Calendar.HOUR_OF_DAY)
        if (opEarliestStartTimeHours in 0..9) {
            binding.morningWarning.visibility = View.VISIBLE
        } else {
            binding.morningWarning.visibility = View.GONE
        }

        // For a W2 op the amount stepper and both fields are greyed, disabled and drawn at half
        // opacity. Tapping the inputs wrapper shows a snackbar in place of editing.
        if(viewModel.op.isW2 == true) {
            binding.bidAmountInput.apply {
                this.binding.btnIncrement.setColorFilter(com.quavora.veryable.R.attr.colorGreyV1.resolveColor(this.binding.root.context))
                this.binding.btnDecrement.setColorFilter(com.quavora.veryable.R.attr.colorGreyV1.resolveColor(this.binding.root.context))

                this.binding.btnIncrement.isEnabled = false
                this.binding.btnDecrement.isEnabled = false
                this.binding.tvAmount.isEnabled = false
                this.binding.etQuantity.isEnabled = false

                this.binding.btnIncrement.alpha = 0.5F
                this.binding.btnDecrement.alpha = 0.5F
                this.binding.tvAmount.alpha = 0.5F
                this.binding.etQuantity.alpha = 0.5F
            }
            binding.bidAmountInput.setInputsWrapperOnClick {
                Snackbar.make(binding.root, getString(R.string.adjust_w2_message), Snackbar.LENGTH_LONG).show()
            }
        }

        // Bid Contract Agreement
        val terms: String =
            if (viewModel.op.isW2 == true) { AppConfig.config.w2BidContractorTerms }
            else {  AppConfig.config.bidContractorTerms.replace("%recipient.businessName%", viewModel.op.business.businessName) }
        // W2 ops use their own terms with the privacy agreement hidden. Other ops get the
        // contractor terms with the placeholder replaced by the business name.
        val requiresAgreement = !(viewModel.op.isW2 == true)

        binding.bidContractorAgreement.apply {
            setData(terms)
            setPrivacyAgreementVisible(requiresAgreement)
        }

        // Every toggle stores the new state and re-evaluates the submit button at once.
        binding.bidContractorAgreement.getCheckBox().setOnCheckedChangeListener { _, isChecked ->
            viewModel.isAgreementAccepted = isChecked
            updateSubmitButton()
        }

        binding.submitBidButton.apply {
            configure(
                getString(R.string.submit_bid_button_amount, FormatUtils.formatCurrency(viewModel.op.opPay)),
                viewModel.isInputValid
            )
            // Loading is shown and isLoading set before the request. Both are cleared when a
            // result arrives or when showError runs.
            actionButton.setOnClickListener {
                showLoading()
                viewModel.isLoading.value = true
                submitBid()
            }
        }

        // getEditor may return null, and then no watcher is attached, so edits to that input are
        // not validated.
        binding.bidAmountInput.getEditor()?.addTextChangedListener(AmountTextWatcher())
        binding.bidQuantityInput.getEditor()?.addTextChangedListener(QuantityTextWatcher())

        binding.apply {
            primaryTimeText.text = viewModel.op.earliestStartTimeFormattedWTZ
            startTimeText.text = viewModel.op.earliestStartTimeFormattedWTZ
            latestTimeText.text = viewModel.op.latestStartTimeFormattedWTZ

            // Milliseconds between earliest and latest start, divided by 60000 with integer
            // division. For example, 08:00 to 10:30 gives 150, so the slider runs from 0 to 150.
            val timeWindowMinutes = ((viewModel.op.latestStartTime.time - viewModel.op.earliestStartTime.time) / DateUtils.MINUTE_IN_MILLIS).toFloat()
            timeSlider.apply {
                // An op without a start window (earliest = latest start) has no time to pick: a
                // slider from 0 to 0 is refused when it draws, so it stays hidden.
                if (timeWindowMinutes > 0) valueTo = timeWindowMinutes else gone()
                // The value is split into whole hours and leftover minutes: 95 gives 1 hour and 35
                // minutes, added to the earliest start and formatted in the business time zone.
                setLabelFormatter { value ->
                    val hours = floor(value / 60)
                    val minutes = (value - (hours * 60)).toInt()

                    Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                        time = viewModel.op.earliestStartTime
                        add(Calendar.HOUR_OF_DAY, hours.toInt())
                        add(Calendar.MINUTE, minutes)
                    }.let { DateTimeUtils.formatTime(viewModel.op.business.timeZoneId, it.time) }
                }

                // Each slider move is split into hour and minute in the same way, added to the
                // earliest start, and the resulting clock time is passed to setStartTime, which
                // recomputes the times shown and the submit state.
                addOnChangeListener { _, value, _ ->
                    val hours = floor(value / 60)
                    val minutes = (value - (hours * 60)).toInt()
                    val start = Calendar.getInstance().apply {
                        time = viewModel.op.earliestStartTime
                        add(Calendar.HOUR_OF_DAY, hours.toInt())
                        add(Calendar.MINUTE, minutes)
                    }
                    setStartTime(hour = start[Calendar.HOUR_OF_DAY], minute = start[Calendar.MINUTE])
                }

            }
            // Hours from now until the earliest start; below one hour no notice time can be
            // picked, so the expiry picker is hidden.
            val hoursToShift = DateFormatter.hoursUntil(viewModel.op.earliestStartTime)

            if (hoursToShift < 1) {
                bidExpiryLayout.gone()
                expiryTimeText.text = DateTimeUtils.formatDateTime(Date(viewModel.op.earliestStartTime.time), viewModel.op.business.timeZoneId)
                expiryLabel.text = getString(R.string.ww_body_expiry_unavailable)

            } else {
                // Max is 24 hours, floored to whole hours
                val capHoursToShift = (if(hoursToShift > 24) 24f else hoursToShift)
                val maxSelectableExpiryHours = floor(capHoursToShift).toFloat()
                expiryLabel.text = getString(R.string.ww_body_expiry, viewModel.op.business.businessName)
                expiryTimeText.text = DateTimeUtils.formatDateTime(Date(viewModel.op.earliestStartTime.time), viewModel.op.business.timeZoneId)
                bidExpiryLayout.visible()

                var counter = 0
                val spinnerKeys = ArrayList<String>()
                // This makes one entry for each whole hour from 0 up to the maximum, so a maximum
                // of 5 gives entries for 0 to 5 hours.
                while (counter <= maxSelectableExpiryHours.toInt()) {
                    val key = resources.getQuantityString(R.plurals.ww_spinner_label_expiry_hours, counter, counter)
                    spinnerKeys.add(key)
                    counter++
                }

                val key = resources.getQuantityString(R.plurals.minute, 30, 30)
                // A 30 minute entry goes in at index 1, which shifts every hour entry from 1 up by
                // one place: [0h, 30m, 1h, 2h, …].
                spinnerKeys.add(1, key)
                runWithContext {
                    val spinnerAdapter = object : ArrayAdapter<String>(it, android.R.layout.simple_spinner_item, spinnerKeys) {}
                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    expirySpinner.adapter = spinnerAdapter
                }

                expirySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) { return }
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Index 1 holds the 30 minute entry, the others are whole hours
                        viewModel.timeOffsetHours = when (position) {
                            0 -> 0.0
                            1 -> 0.5
                            else -> (position - 1).toDouble()
                        }
                    }
                }
            }
        }

        // Shows the starting hourly rate for task-based ops before any edit.
        updateHourlyRate()

        // W2 ops open W2OptionsSheet and skip the age check, while all other ops go through
        // checkAgeVerification.
        if(viewModel.op.isW2 == true) {
            runWithActivity {
                val adjustRateSheet = W2OptionsSheet()
                adjustRateSheet.show(it.supportFragmentManager, "adjustRateTag")
            }
        } else {
            this.checkAgeVerification()
        }
    }

    /**
     * Only the hour and minute are replaced, so the date always stays that of the earliest start.
     * isTimeValid is true when the result lies within the window, both ends included.
     */
    fun setStartTime(hour: Int, minute: Int) {
        viewModel.apply {
            startHour = hour
            startMinute = minute

            val cal = Calendar.getInstance().apply {
                time = op.earliestStartTime
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
            }

            startTime = cal.time
            isTimeValid = !(startTime.after(op.latestStartTime) || startTime.before(op.earliestStartTime))
        }

        val endTimeStr: String
        val endTime: Date
        val durationFormatted: String
        val startTimeStr: String

        viewModel.apply {
            val durationMinutes: Int

            if (!op.isTaskBasedOp) {
                // Quantity times minutes per unit plus break hours in minutes, with null values
                // counted as 0, then truncated. For example, 10 units × 6 min + 0.5 h break gives
                // 90 minutes, so a 09:00 start ends at 10:30.
                durationMinutes = (opQuantity * (op.estMinPerUnit?.toDouble() ?: 0.0) + (op.breakHours?.toDouble()?.times(60) ?: 0.0)).toInt()
                endTime = (Calendar.getInstance() as GregorianCalendar).apply {
                    time = startTime
                    add(Calendar.MINUTE, durationMinutes)
                }.time
                endTimeStr = DateTimeUtils.formatTime(op.business.timeZoneId, endTime)
                durationFormatted = DateFormatter.formatDuration( ((endTime.time - startTime.time) / DateUtils.SECOND_IN_MILLIS / 60).toInt())
                startTimeStr = DateTimeUtils.formatTime(op.business.timeZoneId, startTime)

            } else {
                // Task-based ops take their end from the op itself, and the duration is the gap in
                // milliseconds ÷ 1000 ÷ 60.
                endTime = op.getEndTime(startTime)
                durationMinutes = ((endTime.time - startTime.time) / DateUtils.SECOND_IN_MILLIS / 60).toInt()
                durationFormatted = DateFormatter.formatDuration(durationMinutes)
                startTimeStr = DateTimeUtils.formatTime(op.business.timeZoneId, startTime)
                endTimeStr = DateTimeUtils.formatTime(op.business.timeZoneId, endTime)
            }
        }

        binding.startTimeText2.text = startTimeStr
        binding.endTimeText.text = endTimeStr
        binding.durationText.text = durationFormatted
        // The time change may have flipped isTimeValid, so the button state is recomputed.
        updateSubmitButton()
    }

    fun updateHourlyRate() {
        viewModel.apply {
            // The rate is shown only for task-based ops whose window is at least an hour;
            // otherwise the rate label is left as it was. For example, a bid of 120 over 240
            // working minutes gives 30 per hour.
            if (op.isTaskBasedOp && op.opTimeWithoutBreakWindowAtLeastOneHour) {
                val bidPerHour = bidAmount / op.totalWorkingMinutes * 60
                binding.bidAmountInput.setRate(getString(R.string.submit_bid_hourly_bid_rate, FormatUtils.formatCurrency(bidPerHour)))
            }
        }
    }

    fun showError(errorMsg: String?) {
        // A null message falls back to the generic error text. Clearing loading in both the button
        // and the view model lets the user submit again.
        binding.errorText.text = errorMsg ?: getString(R.string.submit_bid_message_error)
        binding.errorText.visibility = View.VISIBLE
        binding.submitBidButton.hideLoading()
        viewModel.isLoading.value = false
    }

    fun checkAgeVerification() {
        viewModel.op.apply {
            // The age check runs only when the op requires age verification and the operator is
            // not verified, with a null flag counted as unverified.
            if (requiresAgeVerification == true && UserRepo.operator.isAgeVerified != true) {

                runWithActivity {
                    val businessName = viewModel.op.business.businessName
                    val bizId = viewModel.op.id
                    val options = AgeVerificationSheet()
                    val arguments = Bundle()
                    arguments.putString("businessName", businessName)
                    options.arguments = arguments

                    // The listener is tied to viewLifecycleOwner, so it is removed when this
                    // fragment's view is destroyed.
                    it.supportFragmentManager.setFragmentResultListener("ageRequest", viewLifecycleOwner, AgeVerificationCallback(options, this@SubmitBidDialogFragment))
                    options.show(it.supportFragmentManager, "plb")
                }
            }
        }
    }

    fun updateSubmitButton() {
        // Every input change ends here, and the button follows whatever isInputValid reports at
        // that moment.
        binding.submitBidButton.setActionEnabled(viewModel.isInputValid)
    }

    fun validateBid() {
        viewModel.bidAmount = binding.bidAmountInput.getInputValue()
        // Task-based ops use bid ÷ quantity. Other ops use bid ÷ quantity × (60 ÷ minutes per
        // unit): a bid of 100, quantity 10 and 20 minutes per unit gives 10 × 3 = 30 per hour.
        // With no minutes per unit the rate is 0.
        val hourlyBid = if (viewModel.op.isTaskBasedOp) viewModel.bidAmount / viewModel.op.opQuantity else {
            val estTime = viewModel.op.estMinPerUnit
            if (estTime != null) {
                val minutesPerTask = (1 * 60) / estTime
                viewModel.bidAmount / viewModel.op.opQuantity * minutesPerTask
            } else 0.0
        }

        // True only when a maximum bid exists and the bid is above it.
        val errorAmount = viewModel.op.maxBidAmount?.let { viewModel.bidAmount > it } ?: false

        binding.bidAmountInput.apply {
            // The first branch that matches wins. With pay 100, a bid of 200 is an error, 130 is a
            // warning and 110 goes on to the minimum wage check. A bid above 1.25 × pay never
            // reaches that check.
            when {
                viewModel.bidAmount >= viewModel.op.opPay * 2 -> {
                    setError(getString(R.string.submit_bid_message_error_max))
                    viewModel.isAmountValid = false
                }
                viewModel.op.autofill && errorAmount -> {
                    setWarning(getString(R.string.submit_bid_message_warning_autofill, viewModel.op.maxBidAmount?.let { FormatUtils.formatCurrency(it) }))
                    viewModel.isAmountValid = true
                }
                viewModel.bidAmount > viewModel.op.opPay * 1.25 && viewModel.bidAmount < viewModel.op.opPay * 2 -> {
                    setWarning(getString(R.string.submit_bid_message_warning))
                    viewModel.isAmountValid = true
                }
                AppConfig.config.minimumWage > hourlyBid -> {
                    setError(getString(R.string.submit_bid_message_error_min))
                    viewModel.isAmountValid = false
                }
                else -> {
                    clearError()
                    viewModel.isAmountValid = true
                }
            }
        }

        // The button label follows the amount just typed, not the op's pay.
        binding.submitBidButton.actionButton.text = getString(R.string.submit_bid_button_amount, FormatUtils.formatCurrency(viewModel.bidAmount))
        updateHourlyRate()
        updateSubmitButton()
    }

    fun submitBid() {
        viewModel.apply {
            // The notice threshold is the earliest start minus the chosen offset; an earliest
            // start of 12:00 with an offset of 0.5 gives 11:30.
            val introTimeMillis = (op.earliestStartTime.time - (timeOffsetHours * DateUtils.HOUR_IN_MILLIS)).toLong()
            val notifyTimeThreshold = Date(introTimeMillis)

            // If the op already carries a bid, its id goes into the request; otherwise the id is
            // null. ignoreBidAgreement is true unless requireBidAgreement is exactly true.
            val submitParam = if (op.bid != null) {
                SubmitBidParam(op.id, UserRepo.operatorId, startTime, bidAmount, opQuantity, op.bid!!.id, notifyTimeThreshold, forceAutofill = false, ignoreBidAgreement = op.business.requireBidAgreement != true) // REPLACING BID
            } else {
                SubmitBidParam(op.id, UserRepo.operatorId, startTime, bidAmount, opQuantity, null, notifyTimeThreshold, forceAutofill = false, ignoreBidAgreement = op.business.requireBidAgreement != true) // NEW BID
            }

            // The observer is tied to the view lifecycle. An error is checked before a bid, and a
            // null result or a result with neither leads to the generic error.
            BidRepo.submitBid(submitParam).observe(viewLifecycleOwner) { result ->
                binding.submitBidButton.hideLoading()
                viewModel.isLoading.value = false

                if (result != null) {
                    val errorResponse = result.second.value
                    if (errorResponse != null) {
                        runWithContext { errorResponse.handleApiError(it, binding.root) }
                    } else {
                        // No error, but maybe no data
                        val bidResponse = result.first.value
                        if (bidResponse != null) {
                            runWithContext { bidResponse.handleOnSuccessResponse(binding.root, it) }
                        } else {
                            // No Error, and no data
                            showError(null)
                        }
                    }
                } else {
                    showError(null)
                }
            }
        }
    }

    /** The server took the bid: the op holds it, the opener hears of it, and the dialog closes. */
    private fun BidResponse.handleOnSuccessResponse(view: View, context: Context) {
        // A response without a bid shows the generic error and leaves the dialog open.
        val newBid = bid ?: return showError(null)
        viewModel.op.bid = newBid
        if (::submitBidCallback.isInitialized) submitBidCallback.onBidSubmitted(viewModel.op, newBid)
        dismiss()
    }

    /** The server refused the bid: its message on the dialog. */
    private fun ApiErrorResponse.handleApiError(context: Context, view: View) = showError(message)

    inner class AmountTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Every amount edit re-runs the full bid validation.
            validateBid()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    inner class QuantityTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // The input value is truncated to a whole number before any check.
            val opQuantity =  binding.bidQuantityInput.getInputValue().toInt()
            viewModel.opQuantity = opQuantity.toDouble()
            var valid = true

            binding.bidQuantityInput.apply {

                // With a maximum of 10: 5 clears the error, 10 warns but is valid, 15 warns and is
                // invalid, 25 is an error and 0 is an error.
                if (viewModel.op.maxAllowedQuantity != null) {
                    if (opQuantity > viewModel.op.maxAllowedQuantity) {
                        valid = false
                    }

                    if (opQuantity < 1) {
                        valid = false
                        setError(getString(R.string.task_error_min_tasks))
                    } else if (opQuantity > viewModel.op.maxAllowedQuantity * 2) {
                        setError(getString(R.string.task_error_un1_max_tasks, FormatUtils.formatCurrency(viewModel.op.maxAllowedQuantity)))
                    } else if (opQuantity >= viewModel.op.maxAllowedQuantity && opQuantity < (viewModel.op.maxAllowedQuantity * 2)) {
                        setWarning(getString(R.string.task_warning_unit_max_tasks, FormatUtils.formatCurrency(viewModel.op.maxAllowedQuantity)))
                    } else {
                        clearError()
                        viewModel.isQuantityValid = true
                    }
                } else if (opQuantity < 1) {
                    valid = false
                    setError(getString(R.string.task_error_min_tasks))
                } else {
                    clearError()
                    viewModel.isQuantityValid = true
                }
            }

            // This assignment overrides any value set in the branches above, so only the
            // over-maximum and below-1 checks decide validity.
            viewModel.isQuantityValid = valid
            updateSubmitButton()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

}
