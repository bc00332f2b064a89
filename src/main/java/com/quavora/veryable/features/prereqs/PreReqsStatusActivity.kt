/*
 * Shows one prerequisite status screen, chosen by the PreReqsStatusType passed in the "statusType"
 * extra. onCreate titles the action bar from that type's label resource, builds the matching
 * fragment and puts it into content_layout with a fade. On API 33 and above a helper configures
 * the window at creation; below that, FLAG_SECURE is set in onPause and cleared in onResume.
 */
package com.quavora.veryable.features.prereqs

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.quavora.veryable.R
import com.quavora.veryable.features.prereqs.helper.PreReqsStatusType
import unnamed.BgCheckStatusFragment
import unnamed.ProfileFragment
import unnamed.TaxFormPreviewFragment
import unnamed.ContentToolbarBinding as ActivityPreReqsStatusBinding
import unnamed.WindowInsetsHelper as WindowHelper

class PreReqsStatusActivity : AppCompatActivity() {

    lateinit var binding: ActivityPreReqsStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { WindowHelper.configure(this) }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_reqs_status)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // With no extras, no fragment is added and the title keeps its default. A missing or
        // wrongly typed "statusType" makes the cast below throw.
        intent.extras?.let { bundle ->
            val onboardingCategory = bundle.getSerializable("statusType") as PreReqsStatusType
            supportActionBar?.title = getString(onboardingCategory.labelRes)

            // Both flags are false, and only the CLEAR_BACKGROUND branch attaches this bundle.
            val bundleTaxFormPreview = Bundle().apply {
                putBoolean("isDataAvailable", false)
                putBoolean("forceRefresh", false)
            }

            // As an expression this when must cover every PreReqsStatusType value, so adding a
            // value to the type forces a new branch here.
            val selectedFragment = when (onboardingCategory) {
                PreReqsStatusType.CLEAR_BACKGROUND -> BgCheckStatusFragment().apply {
                    arguments = bundleTaxFormPreview
                }
                PreReqsStatusType.TAX_INFO -> TaxFormPreviewFragment.Factory.newInstance(isRecall = true)
                PreReqsStatusType.EMAIL_VERIFIED -> ProfileFragment()
            }

            // Setup the fragment to be added on this page as the first screen.
            supportFragmentManager.beginTransaction().run {
                // This runs on every onCreate, recreation included, so a fragment restored into
                // content_layout is replaced by a new instance.
                replace(R.id.content_layout, selectedFragment, null)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button, and the super result is still
            // returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {

        super.onPause()
        // The window is secure only while the activity is not in the foreground, so its recents
        // snapshot is blanked but screenshots work while it is in use.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) { window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE) }
    }

    override fun onResume() {

        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) { window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
    }
}
