/*
 * Hosts the milestone screen: a data-bound layout with a toolbar whose up arrow acts as back, and
 * a MilestoneListFragment placed in milestone_content. Below API 33 FLAG_SECURE is set in onPause
 * and cleared in onResume, which hides the window content from recents and screenshots only while
 * the screen is not in the foreground.
 */
package com.quavora.veryable.features.milestone

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.quavora.veryable.R
import unnamed.PredictiveBackCompat
import unnamed.MilestoneBinding
import unnamed.MilestoneListFragment

class MilestoneActivity : AppCompatActivity() {
    lateinit var binding: MilestoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PredictiveBackCompat.enable(this)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_milestone)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This runs on every onCreate, including recreation, so replace swaps any restored
        // fragment in milestone_content for a new MilestoneListFragment.
        supportFragmentManager.commit {
            replace(R.id.milestone_content, MilestoneListFragment(), null)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow is routed to back handling, but the item is not consumed here, so super
            // still decides the return value.
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onResume() {
        super.onResume()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
