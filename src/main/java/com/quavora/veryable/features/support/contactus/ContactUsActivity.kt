/*
 * Hosts SupportFragment below a toolbar with an up arrow, which is routed to back handling. On API
 * 33 and above it turns on edge-to-edge display. Below API 33 it marks the window secure while
 * paused and clears the flag on resume, the same way the splash screen does.
 */
package com.quavora.veryable.features.support.contactus

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.quavora.veryable.R
import unnamed.ActivityContactUsBinding
import unnamed.EdgeToEdgeHelper
import unnamed.SupportFragment

class ContactUsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EdgeToEdgeHelper.enableEdgeToEdge(this)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // replace() leaves only one fragment in the container, and it runs again on every
        // onCreate, including recreation.
        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(R.id.contact_us_content, SupportFragment())
        }
    }

    /**
     * Home triggers back handling but still falls through, so super's result is returned for every
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // FLAG_SECURE is set only below API 33, and onResume removes it again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) window.setFlags(FLAG_SECURE, FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) window.clearFlags(FLAG_SECURE)
    }
}
