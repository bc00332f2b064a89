/*
 * Hosts the marketplace screen: it inflates a data-bound layout with a toolbar whose up arrow acts
 * as back. On first creation it places a MarketplaceFragment and hands it the optional
 * OfferCategory received under the "offer" extra. Below API 33 it sets FLAG_SECURE in onPause and
 * clears it in onResume, so recents thumbnails and screenshots are blocked only while the screen
 * is not in the foreground.
 */
package com.quavora.veryable.features.marketplace

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.quavora.veryable.R
import com.quavora.veryable.models.marketplace.OfferCategory
import unnamed.WindowInsetsHelper
import unnamed.MarketplaceBinding
import unnamed.MarketplaceFragment

class MarketplaceActivity : AppCompatActivity() {
    lateinit var binding: MarketplaceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            WindowInsetsHelper.configure(this)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketplace)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This runs only on a fresh start; after recreation the fragment manager restores the
        // fragment with its saved arguments, so it is not rebuilt here.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // Missing extras or a missing key give null, which is forwarded unchanged; a value
                // of another type makes the cast throw.
                val category = intent.extras?.getSerializable("offer") as OfferCategory?
                val fragment: Fragment = MarketplaceFragment()
                val arguments = Bundle()
                arguments.putSerializable("offer", category)
                fragment.arguments = arguments

                replace(R.id.marketplace_content_layout, fragment, null)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            }
        }

        // Forces binding expressions to be applied now instead of at the next frame.
        binding.executePendingBindings()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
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
