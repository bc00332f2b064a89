/*
 * Claims a vault Reward by reading it from the launching intent and passing it on to a
 * ClaimVaultRewardFragment placed in content_layout. The toolbar's up button goes through
 * onBackPressed, so leaving the screen depends on the shared RewardsViewModel's initialLoad flag.
 * Below API 33 the window is marked secure while paused and unmarked on resume.
 */
package com.quavora.veryable.features.rewards.vault

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import com.quavora.veryable.models.rewards.Reward
import unnamed.ActivityClaimVaultRewardBinding
import unnamed.PredictiveBackCompat
import unnamed.ClaimVaultRewardFragment
import unnamed.RewardsViewModel

/**
 * Activity for claiming [Reward]s from the Vault.
 */
class ClaimVaultRewardActivity: AppCompatActivity() {

    private val viewModel: RewardsViewModel by viewModels()
    private lateinit var binding: ActivityClaimVaultRewardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PredictiveBackCompat.enable(this)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim_vault_reward)
        binding.lifecycleOwner = this

        // This is null when the intent has no "reward" extra, and the fragment then receives a
        // null argument under the same key.
        val reward = intent.getParcelableExtra<Reward>("reward")

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.vault_reward_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        val fragment = ClaimVaultRewardFragment().apply {
            val bundle = Bundle().apply {
                putParcelable("reward", reward)
            }
            arguments = bundle
        }

        // Skipped after recreation because the fragment manager restores the fragment added
        // earlier, and adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.content_layout, fragment)
            commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> this.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * While initialLoad is false the press is ignored, so both system back and toolbar up do
     * nothing.
     */
    override fun onBackPressed() {
        if (viewModel.initialLoad)
            super.onBackPressed()
    }

    /**
     * FLAG_SECURE while paused makes the system blank this window in the recents preview, and
     * onResume clears it again.
     */
    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
