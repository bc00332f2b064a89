/*
 * Builds its whole content in code. A single toolbar, full width and wrapped height, becomes the
 * support action bar, shows the values title, and finishes the activity when its up arrow is
 * pressed.
 */
package unnamed

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.quavora.veryable.R

/**
 * The profile's values screen (EmptyFragment's values button; the screen
 * has no content, so it shows its title only, on a toolbar whose up arrow closes it:
 * the app's theme has no action bar of its own).
 */
class GetValuesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = MaterialToolbar(this)
        setContentView(toolbar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setSupportActionBar(toolbar)
        setTitle(R.string.profile_button_values)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes instead of navigating to a declared parent, so the user returns to whichever
        // screen started this one.
        finish()
        return true
    }
}
