/*
 * Shows a reward passed in the arguments and lets the user claim it through the activity-scoped
 * RewardsViewModel. The redeem click shows a loading state, clears initialLoad and launches
 * claimRewards. The selectedReward observer sets initialLoad back to true and hides the loading. A
 * claimed reward then closes the activity with RESULT_OK, and any other result shows an error
 * snackbar.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Activity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.models.rewards.Reward
import com.quavora.veryable.models.rewards.RewardClaimBody
import com.quavora.veryable.repositories.user.UserRepo
import kotlinx.coroutines.launch

class ClaimVaultRewardFragment : BaseFragment() {

	lateinit var binding: FragmentClaimVaultRewardBinding
	/**
	 * Shared with the host activity, so the claim result is visible to every fragment using the
	 * same model.
	 */
	val viewModel by activityViewModels<RewardsViewModel>()
	/**
	 * Stays null when the arguments lack "reward"; the texts then keep their layout defaults and
	 * the redeem click does nothing.
	 */
	var reward: Reward? = null

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Read here, before onViewCreated, which uses it to fill the texts.
		arguments?.run {
			@Suppress("DEPRECATION") // for < API level 33
			reward = getParcelable("reward")
		}
		return inflater.inflate(R.layout.fragment_claim_vault_reward, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding = FragmentClaimVaultRewardBinding.bind(view).apply {
			reward?.let { reward ->
				val operatorName = UserRepo.operator.firstName
				congratsText.text = getString(R.string.vault_reward_congrats, operatorName)
				rewardAmountText.text = reward.amountText
				expiryText.text = getString(R.string.vault_reward_expiry, DateFormatter.format(
					"MMM dd, yyyy",
					reward.expirationDate
				))
			}

			redeemButton.apply {
				configure(getString(R.string.button_redeem_now), true)
				actionButton.setOnClickListener {
					// Claims the reward to the Vault; Back waits until the claim has answered.
					reward?.let { reward ->
						showLoading()
						viewModel.initialLoad = false
						// Runs in viewModelScope, so the claim keeps going even if this fragment's
						// view is destroyed.
						viewModel.viewModelScope.launch { viewModel.claimRewards(RewardClaimBody(rewardId = reward.id)) }
					}
				}
			}
		}

		// The claimed reward closes the screen with RESULT_OK, so the rewards list reloads; a refused claim shows an error.
		viewModel.selectedReward.observe(viewLifecycleOwner) { claimed ->
			viewModel.initialLoad = true
			binding.redeemButton.hideLoading()
			// Only a non-null reward whose isRewardClaimed is true counts as success; a null value
			// falls to the snackbar.
			if (claimed != null && claimed.isRewardClaimed) {
				withActivity {
					setResult(Activity.RESULT_OK)
					finish()
				}
			} else {
				Snackbar.make(binding.redeemButton, getString(R.string.vault_reward_error), Snackbar.LENGTH_LONG).show()
			}
		}
	}
}
