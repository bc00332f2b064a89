/*
 * Shows a business's profile from the Parcelable "business" extra and binds it and the view model
 * to the layout. The business's stats from BusinessRepo are fed into the view model. The action
 * button opens an ops list fragment over the whole screen.
 */
package com.quavora.veryable.features.business.profile

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import com.quavora.veryable.models.business.Business
import com.quavora.veryable.repositories.business.BusinessRepo
import unnamed.ActivityBusinessProfileBinding
import unnamed.BusinessProfileViewModel
import unnamed.OpsListFragment
import unnamed.OpsListSource

/**
 * A business's profile (its starter hands it the "business"): its address and
 * ratings from the business's stats, and the button that lists the business's open ops
 * (OpsListFragment for the business).
 */
class BusinessProfileActivity : AppCompatActivity() {
    private val viewModel: BusinessProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityBusinessProfileBinding>(this, R.layout.activity_business_profile)
        // return finish() ends onCreate here, so without the extra no binding or observer is set
        // up.
        val business = intent.getParcelableExtra<Business>("business") ?: return finish()
        binding.lifecycleOwner = this
        binding.setBusiness(business)
        binding.setViewModel(viewModel)
        // Each value the repository's LiveData emits replaces the view model's stats. The observer
        // is tied to this activity's lifecycle.
        BusinessRepo.getBusinessStats(business.id).observe(this) { viewModel.businessStats.value = it }
        binding.actionButton.configure(text = getString(R.string.business_open_ops), enabled = true)
        binding.actionButton.actionButton.setOnClickListener {
            val ops = OpsListFragment().apply {
                arguments = bundleOf("SOURCE" to OpsListSource.BUSINESS, "BizList" to arrayListOf(business.id))
            }
            // The fragment is added over android.R.id.content and put on the back stack, so Back
            // removes the list and shows the profile again.
            supportFragmentManager.beginTransaction().add(android.R.id.content, ops, "BusinessOps").addToBackStack(null).commit()
        }
    }
}
