/*
 * Hosts a ManageSkillsFragment for the SkillsCategory passed in the intent's "skill" extra, placed
 * in content_layout under a toolbar whose up arrow triggers back navigation. Below API 33 the
 * window carries FLAG_SECURE while paused and drops it on resume.
 */
package com.quavora.veryable.features.skills

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.quavora.veryable.R
import com.quavora.veryable.models.skill.SkillsCategory
import unnamed.ActivityManageSkillsBinding
import unnamed.ManageSkillsFragment
import unnamed.PredictiveBackCompat

/**
 * Hosts the fragment that manages skills for a [SkillsCategory].
 */
class ManageSkillsActivity: AppCompatActivity() {

    private lateinit var binding: ActivityManageSkillsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PredictiveBackCompat.enable(this)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_skills)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // extras is null when the intent carries none, so skill and the fragment argument become
        // null instead of throwing.
        val skill = intent.extras?.getParcelable<SkillsCategory>("skill")

        val fragment = ManageSkillsFragment().apply {
            val bundle = Bundle().apply {
                putParcelable("skill", skill)
            }
            arguments = bundle
        }

        // Skipped on recreation because the fragment manager restores the fragment added earlier,
        // and the fade applies only to this first add.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.content_layout, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // This class does not override onBackPressed, so up runs the default back handling.
            android.R.id.home -> this.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // While paused, FLAG_SECURE blanks this window in the recents preview.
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
