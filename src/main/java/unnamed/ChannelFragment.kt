/*
 * Shows the rewards list. A shimmer placeholder runs until the rewards view model, shared with the
 * hosting activity, publishes rewards, which are then passed to RewardsListLambda. Rewards load
 * when the view is created and load again whenever a redeem screen started through rewardLauncher
 * returns RESULT_OK. Redeeming opens one of two screens depending on whether the reward is a vault
 * reward, and both receive the reward under the "reward" extra. Gift links open through an
 * ACTION_VIEW intent.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.quavora.veryable.R
import com.quavora.veryable.features.rewards.brands.ChooseBrandActivity
import com.quavora.veryable.features.rewards.vault.ClaimVaultRewardActivity
import com.quavora.veryable.models.rewards.Reward

/**
 *
 * Presents all the rewards channels
 */
class ChannelFragment : BaseFragment(), RewardActions {

    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RewardsLayoutBinding
    /**
     * Scoped to the activity, so fragments in the same activity share this instance and its loaded
     * rewards.
     */
    private val viewModel: RewardsViewModel by activityViewModels()

    // Reloads the rewards once a redeem screen reports success
    private val rewardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getNonOperatorCardRewards()
            }
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates the layout here; the binding is attached to the inflated view in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_rewards_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RewardsLayoutBinding.bind(view)
        binding.shimmer.startShimmer()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; every emission,
        // including later reloads, stops the shimmer before rebuilding the list.
        viewModel.rewardsLiveData.observe(viewLifecycleOwner) {
            binding.shimmer.stopShimmer()
            RewardsListLambda(this).invoke(it)
        }
        // Requested after the observer is registered, so the result reaches it.
        viewModel.getNonOperatorCardRewards()
    }

    //Open Browser to redeem giftcard
    override fun openGiftLink(reward: Reward) {
        val browse = Intent(Intent.ACTION_VIEW)
        browse.data = Uri.parse(reward.giftLink)
        startActivity(browse)
    }

    //Shift to the vault claim screen or to the choose brand screen
    override fun redeemReward(reward: Reward) {
        if (!reward.isVaultReward) {
            val rewardIntent = Intent(context, ChooseBrandActivity::class.java).apply {
                putExtra("reward", reward)
            }
            // Going through rewardLauncher lets a RESULT_OK from this screen trigger the reload.
            rewardLauncher.launch(rewardIntent)
        } else {
            val rewardIntent = Intent(context, ClaimVaultRewardActivity::class.java).apply {
                putExtra("reward", reward)
            }
            rewardLauncher.launch(rewardIntent)
        }
    }

}
