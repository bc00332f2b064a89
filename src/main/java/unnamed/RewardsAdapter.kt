/*
 * Fills a RecyclerView from a fixed list of RewardListItem rows. A row's class picks a layout id
 * that also serves as the view type, so creating a holder only inflates that id through data
 * binding. Headers and unclaimed rows are set by view lookups, while claimed rows get binding
 * variables. Button taps go out through the RewardActions given to the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R

/**
 * Rows of the rewards list: the section headers, the rewards still to redeem (their button hands the
 * reward to [actions].redeemReward) and the claimed ones (their gift card button opens the link).
 */
class RewardsAdapter(private val items: List<RewardListItem>, private val actions: RewardActions) :
    RecyclerView.Adapter<RewardsAdapter.RowHolder>() {

    class RowHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * Example: a HeaderItem yields row_header_reward_list, and onCreateViewHolder inflates exactly
     * that id.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is RewardListItem.HeaderItem -> R.layout.row_header_reward_list
        is RewardListItem.UnclaimedRewardItem -> R.layout.row_unclaimed_rewards_list
        is RewardListItem.ClaimedRewardItem -> R.layout.row_claimed_rewards_list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val view: View = holder.binding.root
        when (val item = items[position]) {
            is RewardListItem.HeaderItem -> view.findViewById<TextView>(R.id.header_title).text = item.title
            is RewardListItem.UnclaimedRewardItem -> {
                val reward = item.reward
                view.findViewById<TextView>(R.id.reward_amount).text = reward.amountText
                view.findViewById<TextView>(R.id.reward_month).text = reward.dateText
                view.findViewById<TextView>(R.id.reward_expiry).text = reward.expirationText
                // Set on every bind, so a recycled row redeems the reward it now shows, not the
                // one it showed before.
                view.findViewById<Button>(R.id.redeem_reward_button).setOnClickListener { actions.redeemReward(reward) }
            }
            is RewardListItem.ClaimedRewardItem -> (holder.binding as RowClaimedRewardsListBinding).apply {
                setReward(item.reward)
                setPresenter(object : RewardPresenter {
                    override fun onRewardClicked(reward: com.quavora.veryable.models.rewards.Reward?) {
                        // A null reward is dropped instead of being passed on.
                        reward?.let { actions.openGiftLink(it) }
                    }
                })
                // Applies the new variables now rather than on the next frame, so a reused row
                // doesn't briefly show its old reward.
                executePendingBindings()
            }
        }
    }
}
