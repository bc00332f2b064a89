package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts SkillsFragment with the extras it was opened with (written from EmptyFragment's call). */
class SkillsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SkillsFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
