/*
 * Displays a list of ops in a RecyclerView with fixed rows placed among them: an optional header
 * that hosts a map, a perks row, an optional learn-more row and two large promotion cards. The
 * positions of the fixed rows are recomputed on every call from hasHeader, hasLearnMore and the
 * size of filteredOps. getItemCount, getItemViewType and the index arithmetic in onBindViewHolder
 * must therefore stay in step. OpsFilter builds a new filteredOps from ops by chip and sort, then
 * publishes it and redraws all rows.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.models.marketplace.DynamicPromotion
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.user.UserRepo

class OpsAdapter(
    private val context: Context,
    opsList: List<Op>,
    dynamicPromotion: DynamicPromotion,
    opsCallback: OpsClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Full unfiltered list; every filter pass starts from it, so one filter never narrows the
     * result of another.
     */
    var ops = opsList
    private val promotion: DynamicPromotion = dynamicPromotion
    var hasHeader = false
    /**
     * Computed once, at construction: false when the current onboarding item reports five
     * completed ops, otherwise true if the requirements are done or the operator is ready to work.
     */
    var hasLearnMore =
        if (OperatorOnboardingRepo.currentItem()?.hasCompletedFiveOps == true) false
        else OnBoardingRepo.reqs?.hasCompletedReqs == true || UserRepo.operator.isReadyToWork()
    val clickListener: OpsClickListener = opsCallback
    /**
     * Rows actually shown; it starts as the same list as ops and is replaced only in
     * OpsFilter.publishResults.
     */
    var filteredOps = ops
    var filterType = OpsFilterType.ALL
    /** The sort picked on the sort sheet (OpsFilterState.sortedBy): 0 start time, 1 distance, 2 offer low to high, 3 high to low. */
    val sortedBy: Int get() = OpsFilterState.sortedBy

    /**
     * Row of the first large card. Without header or learn-more it is 2, right after the perks row
     * at 1. With learn-more and 10 ops it is 1 + 1 + 3 = 5, which leaves three ops between the
     * learn-more row at 2 and the card.
     */
    private val promotionPosition: Int
        get() {
            var position = if (hasHeader) 2 else 1
            if (hasLearnMore) {
                position++ // learn more row
                position += if (filteredOps.size < 3) filteredOps.size else 3
            } else {
                position++
            }
            return position
        }

    /**
     * Row of the second large card. Without header or learn-more and with 10 ops it is 2 + 3 = 5,
     * which leaves ops at 3 and 4 after the first card at 2. Short lists pull it up: with 1 op it
     * is 3.
     */
    private val footerPosition: Int
        get() {
            var position = if (hasHeader) 3 else 2
            if (hasLearnMore) {
                position++ // learn more row
                position += if (filteredOps.size < 5) filteredOps.size else 5
            } else {
                position += if (filteredOps.size < 3) filteredOps.size else 3
            }
            return position
        }

    override fun getFilter(): Filter {
        return OpsFilter(this)
    }

    /**
     * The +3 covers the perks row and the two large cards, and it and learn-more are added only
     * when there is at least one op. The header is counted even for an empty list.
     */
    override fun getItemCount(): Int {
        var count = filteredOps.size
        if (count > 0) {
            count += 3
        }
        if (hasLearnMore && count > 0) {
            count++
        }
        return if (hasHeader) {
            count + 1
        } else {
            count
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasHeader && position == 0) {
            // Header view
            HEADER_VIEW_TYPE
        } else if (position == if (hasHeader) 2 else 1) {
            // Exclusive perks view
            BID_VIEW_TYPE
        } else if (hasLearnMore && position == if (hasHeader) 3 else 2) {
            VIEW_TYPE_LEARN_MORE_BIDS
        } else if (position == promotionPosition || position == footerPosition) {
            LARGE_CARD_OP_ITEM
        } else {
            // Normal list view
            CARD_OP_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        clickListener.also { listener ->
            when (holder) {
                is ItemViewHolder -> {
                    val binding = holder.binding

                    binding.expandMap.configure(binding.root.context.getString(R.string.button_expand), true)
                    binding.expandMap.actionButton.setOnClickListener {
                        listener.openExpandedMap(binding.primaryContainer)
                    }

                    listener.showMapFragment(binding.primaryContainer.id)
                    binding.executePendingBindings()
                }

                is LearnMoreViewHolder -> {
                    // True only when a large card comes directly after this row, for example with
                    // one op and no header, where learn-more sits at 2 and the first card at 3.
                    val addToLearnMoreToBottom = getItemViewType(position + 1) == LARGE_CARD_OP_ITEM
                    holder.bind(listener, context, addToLearnMoreToBottom)
                }

                is PerksViewHolder -> {
                    val addToLearnMoreToBottom = getItemViewType(position + 1) == LARGE_CARD_OP_ITEM
                    holder.bind(listener, addToLearnMoreToBottom)
                }

                is PromotionViewHolder -> {
                    // The card at promotionPosition is bound with no promotion; only the card at
                    // footerPosition gets the adapter's promotion. The divider is dropped when the
                    // row above is also a large card.
                    val canShowBottomDivider = getItemViewType(position - 1) != LARGE_CARD_OP_ITEM
                    if (position == promotionPosition)
                        holder.bind(
                            promotion = null,
                            canShowBottomDivider = canShowBottomDivider,
                            clickListener = listener
                        )
                    else
                        holder.bind(promotion, canShowBottomDivider, listener)
                }

                is OpViewHolder -> {
                    // Converts the adapter row into an index into filteredOps by subtracting each
                    // fixed row above it. Without header or learn-more, row 6 gives 6 minus the
                    // perks row, the first card and the footer card, which is 3, the fourth op.
                    // Row 0 stays 0 because the first op is shown above the perks row.
                    var listPosition = if (hasHeader) position - 1 else position
                    if (position > if (hasHeader) 2 else 1)
                        listPosition -= 1

                    if (hasLearnMore && position > if (hasHeader) 3 else 2)
                        listPosition -= 1

                    if (position > promotionPosition)
                        listPosition -= 1

                    if (position > footerPosition)
                        listPosition -= 1

                    // The row above this one; when it is a large card, this op gets the
                    // alternative bottom margin.
                    val listNormalizedPosition = position - 1

                    // Values used to places items with extra space between
                    val hasAlternativeBottomMargin = arrayOf(
                        promotionPosition,
                        footerPosition
                    ).contains(element = listNormalizedPosition)
                    // Only the very last row gets the alternative top margin.
                    val hasAlternativeTopMargin = position == itemCount - 1

                    holder.showOpInfo(
                        op = filteredOps[listPosition],
                        listener = listener,
                        hasAlternativeBottomMargin = hasAlternativeBottomMargin,
                        hasAlternativeTopMargin = hasAlternativeTopMargin
                    )
                }

            }
        }
    }

    /**
     * ItemViewHolder hosts the header map, both large-card positions share PromotionViewHolder,
     * and an unknown type falls back to an op card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> {
                ItemViewHolder.create(parent)
            }

            VIEW_TYPE_LEARN_MORE_BIDS -> LearnMoreViewHolder.create(parent)

            LARGE_CARD_OP_ITEM -> PromotionViewHolder.create(parent)

            BID_VIEW_TYPE -> PerksViewHolder.create(parent)

            CARD_OP_ITEM -> OpViewHolder.create(parent)

            else -> OpViewHolder.create(parent)

        }
    }

    companion object {
        private const val HEADER_VIEW_TYPE = 0
        private const val CARD_OP_ITEM = 1
        private const val VIEW_TYPE_LEARN_MORE_BIDS = 2
        private const val LARGE_CARD_OP_ITEM = 3
        private const val BID_VIEW_TYPE = 4
    }

}

/** Narrows an adapter's ops to the filter type named (a chip's label). */
class OpsFilter(private val adapter: OpsAdapter) : Filter() {
        /**
         * Android runs this off the main thread. The label "ALL OPS" becomes ALL, and the text
         * must then match an OpsFilterType name exactly. Any other text, including a null
         * constraint, which becomes "null", makes valueOf throw. As a side effect this sets the
         * adapter's filterType.
         */
        override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults = with(adapter) {
            // Get the filter type that is requested
            filterType = OpsFilterType.valueOf(
                value = charSequence.toString().replace(
                    "ALL OPS",
                    "ALL"
                )
            )

            val newList = mutableListOf<Op>()
            // If no filter types with an Op is requested, send them all
            when (filterType) {
                OpsFilterType.ALL -> newList.addAll(ops)
                OpsFilterType.INVITED -> {
                    // Return ops from Bids that are invited and not withdrawn
                    for (inviteOp in ops) {
                        val bid = inviteOp.bid
                        if (bid != null && bid.isInvited && !bid.isWithdrawn) {
                            newList.add(inviteOp)
                        }
                    }
                }

                OpsFilterType.OFFERED -> {
                    // Return ops from Bids with bidAmounts greater than 0
                    for (offeredOp in ops) {
                        val bid = offeredOp.bid
                        if (bid != null) {
                            val opBid = bid.bidAmount
                            // A missing amount counts as 0, so only ops with a positive offer
                            // pass.
                            if ((opBid ?: 0.0) > 0) {
                                newList.add(offeredOp)
                            }
                        }
                    }
                }

                OpsFilterType.RECOMMENDED -> {
                    // Logged each time the recommended filter runs, not only on the first tap.
                    trackEvent(AnalyticsEventName.RECOMMENDED_TAB_CLICKED)
                    // Return all recommended ops
                    for (recommendedOp in ops) {
                        if (recommendedOp.isRecommended) {
                            newList.add(recommendedOp)
                        }
                    }
                }
            }
            // Any code outside 1 to 3 falls back to earliest start time. sortBy is stable, so ties
            // keep the order of ops.
            when (sortedBy) {
                1 -> newList.sortBy { it.milesAway }
                2 -> newList.sortBy { it.opPay }
                3 -> newList.sortByDescending { it.opPay }
                else -> newList.sortBy { it.earliestStartTime }
            }
            val results = Filter.FilterResults()
            results.values = newList
            results
        }

        // Publish the filtered ops and tell the callback how many there are.
        override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults?) = with(adapter) {
            // Missing results become an empty list. The callback gets the new count before the
            // full redraw, and every fixed-row position depends on this size.
            filteredOps = (filterResults?.values ?: mutableListOf<Op>()) as MutableList<Op>
            clickListener.onOpsCountChanged(filteredOps.size)
            notifyDataSetChanged()
        }


    }
