/*
 * Renders one op as a row card, either as a list item or, with isInDetail, as the header of a
 * detail screen. bind copies fields of the Op into the inflated RowOpsListBinding. It switches
 * visibility, margins and sizes between the list and detail layouts, and wires the card,
 * submit-bid and view-business taps to the supplied callbacks. Colors come from theme attributes
 * resolved against the view's context. bind ends by flushing pending data-binding work, so bound
 * expressions show the new op before the call returns.
 */
package com.quavora.veryable.utilities.reusable

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quavora.veryable.R
import unnamed.RowOpsListBinding
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.repositories.user.UserRepo
import unnamed.ButtonVariant
import unnamed.DateFormatter
import unnamed.FormatUtils
import unnamed.OpsClickListener
import unnamed.dpToPx
import unnamed.gone
import unnamed.getThemeColor
import unnamed.resolveColor
import unnamed.visible

class OpsRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the row layout becomes a child of this LinearLayout at
     * construction; bind only updates it and never inflates again.
     */
    val binding: RowOpsListBinding = RowOpsListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Visibilities, margins and sizes that differ between ops or modes are set in both directions,
     * so calling bind again on the same view leaves nothing from the previous op. clickListener
     * may be null, in which case tapping the card or the bid button does nothing.
     */
    fun bind(
        op: Op,
        clickListener: OpsClickListener?,
        hasTopMargin: Boolean = false,
        hasBottomMargin: Boolean = false,
        isInDetail: Boolean = false,
        onViewBusinessClicked: () -> Unit = {}
    ) {
        // Assigned first so the layout's own binding expressions see this op; they are applied by
        // executePendingBindings at the end.
        binding.op = op
        binding.dateRangeText.text = DateFormatter.formatRange(op.earliestStartTime, op.endDate, false)

        binding.timeDurationText.text = context.getString(
            R.string.ops_info_approximate_duration,
            op.earliestStartTimeFormattedWTZ,
            op.totalOpCompletionTime
        )

        // Hidden only when both conditions hold: the op is task based and its time without the
        // break window is under an hour. For example, a task-based op lasting at least an hour
        // still shows the duration.
        binding.durationLayout.visibility = if (!op.opTimeWithoutBreakWindowAtLeastOneHour && op.isTaskBasedOp) View.GONE else View.VISIBLE

        // Null flags count as false here: isInvited must be exactly true, while a null isBidding
        // passes. The button never appears in detail mode, whatever the other flags are.
        if (UserRepo.isOperatorAllowedToBid() && op.isInvited == true && op.isBidding != true && !isInDetail) {
            binding.submitBid.visibility = View.VISIBLE

            binding.submitBid.configure(
                text = context.getString(R.string.button_submit_bid),
                enabled = true,
                variant = ButtonVariant.BLACK
            )

            binding.submitBid.actionButton.setTextColor(getThemeColor(R.attr.colorSurfaces, context))

            // The op is captured here; a later bind sets a new listener that replaces this one
            // rather than adding to it.
            binding.submitBid.actionButton.setOnClickListener {
                clickListener?.showSubmitBid(op)
            }

        } else {
            binding.submitBid.visibility = View.GONE
        }

        val topSpacer = binding.topSpacer
        val topLayoutParams = topSpacer.layoutParams as ViewGroup.MarginLayoutParams
        // List rows get 12dp above the content and the detail header gets none; the params object
        // is reassigned so the view picks up the change.
        topLayoutParams.topMargin = if (! isInDetail) dpToPx(12) else dpToPx(0)
        topSpacer.layoutParams = topLayoutParams

        val firstInfoLayout = binding.dateLayout
        if (! isInDetail) {
            firstInfoLayout.visible()
        } else {
            firstInfoLayout.gone()
        }
        val secondInfoLayout = binding.distanceLayout
        if (! isInDetail) {
            secondInfoLayout.visible()
        } else {
            secondInfoLayout.gone()
        }

        val detailSpacer = binding.detailSpacer
        val detailLayoutParams = detailSpacer.layoutParams as ViewGroup.MarginLayoutParams
        detailLayoutParams.topMargin = if (! isInDetail) dpToPx(6) else dpToPx(2)
        detailSpacer.layoutParams = detailLayoutParams

        val statusIcon = binding.statusIcon
        val statusIconParams = statusIcon.layoutParams
        statusIconParams.width = if (! isInDetail) dpToPx(16) else dpToPx(14)
        statusIconParams.height = if (! isInDetail) dpToPx(16) else dpToPx(14)
        statusIcon.layoutParams = statusIconParams

        binding.milesAway.text = context.getString(
            R.string.op_list_distance, op.business.city, op.milesAway
        )

        binding.opCard.setOnClickListener {
            clickListener?.onOpItemClicked(this@OpsRowView, op)
        }

        // One attribute tints both the timer icon and the countdown text: colorThor2 when the op
        // is today, and colorYellowFill otherwise, including when isToday is null.
        val attr: Int = if (op.isToday == true) R.attr.colorThor2 else R.attr.colorYellowFill

        binding.timerImg.imageTintList = ColorStateList.valueOf(attr.resolveColor(context))

        binding.opCountDown.setTextColor(attr.resolveColor(context))

        // The chip is shown only for ops with a bid; when there is no bid, the elvis branch hides
        // it.
        op.bid?.let { bid ->
            binding.bidChip.run {
                visibility = View.VISIBLE

                // Status labels apply only outside detail mode and are checked in the order
                // withdrawn, accepted, expired, so a bid flagged both withdrawn and accepted shows
                // the withdraw label. Otherwise a positive amount is shown as currency, and a null
                // or zero amount falls to the else branch.
                text = when {
                    bid.isWithdrawn == true && !isInDetail -> context.getString(R.string.withdraw_label)
                    bid.isAccepted == true && !isInDetail -> context.getString(R.string.ops_info_accepted)
                    bid.isExpired == true && !isInDetail -> {
                        context.getString(R.string.ww_info_bid_expired)
                    }
                    bid.bidAmount?.let { bidAmount ->
                        bidAmount > 0.0
                    } == true -> {
                        context.getString(R.string.ops_info_bid_amount, bid.bidAmount?.let { FormatUtils.formatCurrency(it) })
                    }
                    else -> {
                        // Leaves the run block before the colors are set, so the hidden chip keeps
                        // whatever colors it already had.
                        visibility = View.GONE
                        return@run
                    }
                }

                // Background and text colors follow the same order as the label. For example, an
                // expired bid in detail mode with an amount of 12.5 shows that amount on
                // colorNeutral8 with colorNeutral4 text. An unflagged bid with an amount gets
                // colorHulk3 and colorDarkOnColor.
                chipBackgroundColor = ColorStateList.valueOf(
                        when {
                            bid.isWithdrawn == true && !isInDetail -> R.attr.colorNeutral7
                            bid.isAccepted == true && !isInDetail -> R.attr.colorGreen2
                            bid.isExpired == true && !isInDetail -> R.attr.colorIronman3
                            bid.isExpired == true && isInDetail -> R.attr.colorNeutral8
                            else -> R.attr.colorHulk3
                        }.resolveColor(context)
                )

                setTextColor(
                        when {
                            bid.isWithdrawn == true && !isInDetail -> R.attr.colorNeutral1
                            bid.isAccepted == true && !isInDetail -> R.attr.colorBlack
                            bid.isExpired == true && !isInDetail -> R.attr.colorIronmanOnColor
                            bid.isExpired == true && isInDetail -> R.attr.colorNeutral4
                            else -> R.attr.colorDarkOnColor
                        }.resolveColor(context)
                )
            }
        } ?: run {
            binding.bidChip.visibility = View.GONE
        }

        // An op today shows the remaining countdown, an op tomorrow shows a one-day label, and any
        // other day sets the text to empty.
        binding.opCountDown.text = when {
            op.isToday == true -> context.getString(R.string.ops_info_time_remaining, op.countDownTimer)
            op.isTomorrow == true -> context.getString(R.string.ops_info_one_day)
            else -> ""
        }

        // The card's params are changed in place; the cast is safe-called, so params that are not
        // margin params are left untouched.
        binding.opCard.layoutParams.apply {
            (this as? MarginLayoutParams)?.run {
                topMargin = if (hasTopMargin) dpToPx(10) else dpToPx(0)
                bottomMargin = if (hasBottomMargin) dpToPx(10) else dpToPx(0)
            }
        }

        val businessImageView = binding.businessLogo
        val skillNameTextView = binding.skillNameText
        val viewBusinessButton = binding.viewBusinessButton
        // Detail mode shows the skill name and the view-business button and lifts the logo by 8dp.
        // List mode hides both and resets the lift, so a rebound view does not keep the offset.
        if (isInDetail) {
            viewBusinessButton.visible()
            viewBusinessButton.setOnClickListener { onViewBusinessClicked() }
            skillNameTextView.visible()
            businessImageView.translationY = -dpToPx(8).toFloat()
        } else {
            viewBusinessButton.gone()
            skillNameTextView.gone()
            businessImageView.translationY = 0f
        }

        // Forces pending data-binding updates to run now instead of on the next frame.
        binding.executePendingBindings()
    }
}
