/*
 * Lists the brands a reward can be redeemed as, and claims the reward for the brand the operator
 * picks. onCreate inflates the brand list into the activity's layout, wires the redeem button,
 * observes three LiveData values of the shared RewardsViewModel and then starts the brand fetch.
 * onBrandSelected marks the pick and enables the button. The claim's outcome arrives through
 * selectedReward, which either closes the screen with RESULT_OK or shows a snackbar. The selection
 * is kept both in chosen and in each Brand's selected flag, which the rows render.
 */
package com.quavora.veryable.features.rewards.brands

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.models.rewards.Brand
import com.quavora.veryable.models.rewards.Reward
import com.quavora.veryable.models.rewards.RewardClaimBody
import kotlinx.coroutines.launch
import unnamed.ActivityChooseBrandBinding
import unnamed.BrandChoicesFetcher
import unnamed.BrandItemBinding
import unnamed.BrandListener
import unnamed.ChooseBrandBinding
import unnamed.EmptyStateConfig
import unnamed.RewardsViewModel
import unnamed.claimRewards

/**
 * Screen the rewards list opens to redeem a non-Vault reward (extra "reward"): lists the brands
 * (fragment_choose_brand's views), and the brand chosen claims the reward as its gift card.
 */
class ChooseBrandActivity : AppCompatActivity(), BrandListener {

    private lateinit var binding: ActivityChooseBrandBinding
    lateinit var brandsBinding: ChooseBrandBinding
    private val viewModel: RewardsViewModel by viewModels()
    /**
     * The brand the redeem button claims; it is null until a row's checkbox is tapped, and while
     * it is null the button click does nothing.
     */
    private var chosen: Brand? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_brand)
        binding.lifecycleOwner = this
        // A missing extra leaves reward null, and the redeem click then returns without claiming.
        @Suppress("DEPRECATION")
        val reward = intent.getParcelableExtra<Reward>("reward")

        // attachToRoot is true, so the brand layout is added inside the activity's root view
        // rather than replacing it.
        brandsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_choose_brand, binding.root as ViewGroup, true)
        brandsBinding.lifecycleOwner = this
        brandsBinding.setViewModel(viewModel)
        // The button starts disabled; onBrandSelected is what enables it.
        brandsBinding.chooseBrandButton.configure(getString(R.string.button_redeem_now), false)
        brandsBinding.chooseBrandButton.actionButton.setOnClickListener {
            val brand = chosen ?: return@setOnClickListener
            reward ?: return@setOnClickListener
            // The spinner stays until the selectedReward observer hides it, whatever the claim's
            // outcome.
            brandsBinding.chooseBrandButton.showLoading()
            viewModel.viewModelScope.launch { viewModel.claimRewards(RewardClaimBody(brand, reward.id)) }
        }

        viewModel.brandsLiveData.observe(this) { brands ->
            brandsBinding.brandsRecycler.hideShimmerAdapter()
            // A null list and an empty list both show the error empty state instead of the list.
            if (brands.isNullOrEmpty()) {
                brandsBinding.noBrandsView.visibility = View.VISIBLE
                brandsBinding.noBrandsView.setData(EmptyStateConfig(R.drawable.ic_error_outline, R.string.rewards_title_error,
                    R.string.rewards_body_error, R.attr.colorRedFill), false)
            } else {
                brandsBinding.noBrandsView.visibility = View.GONE
                // A new adapter is made for each emission; BrandsAdapter holds a fixed list and is
                // never updated in place.
                brandsBinding.brandsRecycler.adapter = BrandsAdapter(brands, this)
            }
        }
        // The search text (the binding writes it into errorMessage) narrows the brands listed by name.
        viewModel.errorMessage.observe(this) { typed ->
            val brands = viewModel.brandsLiveData.value ?: return@observe
            // Matching ignores case, so "cof" keeps a brand named "Coffee House". A null text
            // becomes "", which every name contains, so the full list comes back. filter keeps the
            // same Brand objects, so their selected flags survive.
            brandsBinding.brandsRecycler.adapter = BrandsAdapter(brands.filter { it.name.contains(typed.orEmpty(), true) }, this)
        }
        // The claimed reward closes the screen with RESULT_OK, so the rewards list reloads.
        viewModel.selectedReward.observe(this) { claimed ->
            brandsBinding.chooseBrandButton.hideLoading()
            // A null value, or one with isRewardClaimed false, counts as a failure and keeps the
            // screen open for another try.
            if (claimed != null && claimed.isRewardClaimed) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                Snackbar.make(brandsBinding.chooseBrandButton, getString(R.string.vault_reward_error), Snackbar.LENGTH_LONG).show()
            }
        }
        // The shimmer is shown before the fetch starts; the brandsLiveData observer hides it when
        // a list arrives.
        brandsBinding.brandsRecycler.showShimmerAdapter()
        viewModel.viewModelScope.launch { BrandChoicesFetcher(viewModel).fetch() }
    }

    /** One brand at a time is chosen; choosing it enables the redeem button. */
    override fun onBrandSelected(brand: Brand) {
        // Sets selected to true on the brand equal to the tapped one and to false on every other
        // brand in the full list. One checkbox therefore stays on even while a filtered adapter is
        // showing.
        viewModel.brandsLiveData.value?.forEach { it.selected = it == brand }
        chosen = brand
        // Rebinds every row so each checkbox redraws from its brand's flag.
        brandsBinding.brandsRecycler.adapter?.notifyDataSetChanged()
        brandsBinding.chooseBrandButton.setActionEnabled(true)
    }

    private class BrandsAdapter(private val brands: List<Brand>, private val listener: BrandListener) :
        RecyclerView.Adapter<BrandsAdapter.Holder>() {
        class Holder(val binding: BrandItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = brands.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_brand_list, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val brand = brands[position]
            holder.binding.setBrand(brand)
            // Applies the brand to the row's views at once instead of on the next frame, so a
            // recycled row never shows its previous brand.
            holder.binding.executePendingBindings()
            // The listener is set on every bind, so a recycled holder reports the brand it now
            // shows and not an earlier one.
            holder.binding.checkBox.setOnClickListener { listener.onBrandSelected(brand) }
        }
    }
}
