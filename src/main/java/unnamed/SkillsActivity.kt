/*
 * Hosts the skill categories fragment full-screen and passes the launching intent's extras on as
 * that fragment's arguments.
 */
package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The profile's skills screen (opened from EmptyFragment): the skill categories step,
 * OnBoardingSkillsFragment, whose chips open ManageSkillsActivity for a category.
 */
class SkillsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, OnBoardingSkillsFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
