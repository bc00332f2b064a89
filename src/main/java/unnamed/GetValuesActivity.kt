package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavora.veryable.R

/**
 * The profile's values screen (EmptyFragment's values button; written from that call: the screen's
 * content is not in the tree, so it shows its title only).
 */
class GetValuesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.profile_button_values)
    }
}
