/*
 * Shows either the industries or the certifications management screen, chosen by the
 * ExperienceType passed in the launching intent. onCreate sets the matching toolbar title and adds
 * the matching fragment into content_layout, passing it a back-button flag. The toolbar's up arrow
 * is routed to back handling. Below API 33, the window is marked FLAG_SECURE in onPause and
 * cleared in onResume, so it is secure only while the activity is not in the foreground.
 */
package com.quavora.veryable.features.experience

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.quavora.veryable.R
import unnamed.ManageCertificateFragment
import unnamed.ManageExperienceBinding
import unnamed.ManageIndustriesFragment
import unnamed.PredictiveBackCompat

class ManageExperienceActivity : AppCompatActivity() {

    //----------------------------------------------
    /* Public Members */
    //----------------------------------------------

    lateinit var binding : ManageExperienceBinding


    //----------------------------------------------
    /* Lifecycle */
    //----------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // System bars configuration on API 33 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PredictiveBackCompat.enable(this)
        }

        // Automatic data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_experience)
        // Makes the binding observe LiveData with this activity's lifecycle, so layout expressions
        // stop updating once it is destroyed.
        binding.lifecycleOwner = this

        // Setup toolbar
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        // The up arrow's clicks come back through onOptionsItemSelected as android.R.id.home.
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Read intent extras
        val extras = intent.extras
        if (extras != null) {
            // The caller must put an ExperienceType under "experienceType". A missing or
            // differently typed value makes this cast throw. Without any extras, no title is set
            // and no fragment is added.
            val experienceType = extras.getSerializable("experienceType") as ExperienceType
            when(experienceType) {
                ExperienceType.INDUSTRIES -> {
                    supportActionBar?.title = getString(R.string.profile_industries_title)
                    // Only on first creation: after recreation the FragmentManager restores the
                    // existing fragment, so adding another here would stack a duplicate in
                    // content_layout.
                    if (savedInstanceState == null) supportFragmentManager.beginTransaction().let {
                        val manageIndustriesFragmentInstance = ManageIndustriesFragment()
                        val argBundle = Bundle().apply {
                            // Both branches pass the same flag, so either fragment gets identical
                            // arguments.
                            putBoolean("shouldDisplayBackButton", true)
                        }
                        manageIndustriesFragmentInstance.arguments = argBundle
                        it.add(R.id.content_layout, manageIndustriesFragmentInstance)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commit()
                    }
                }
                ExperienceType.CERTIFICATIONS -> {
                    supportActionBar?.title = getString(R.string.profile_certifications_title)
                    if (savedInstanceState == null) supportFragmentManager.beginTransaction().let {
                        val manageCertificateFragmentInstance = ManageCertificateFragment()
                        val argBundle = Bundle().apply {
                            putBoolean("shouldDisplayBackButton", true)
                        }
                        manageCertificateFragmentInstance.arguments = argBundle
                        it.add(R.id.content_layout, manageCertificateFragmentInstance)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commit()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // Up acts like the system back button. The call still falls through to super, whose
            // return value is passed on unchanged.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()

        // Screenshot & screen recording prevention
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Set when leaving the foreground, so the window is secure while the activity is
            // paused.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onResume() {
        super.onResume()

        // Screenshot & screen recording prevention
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
