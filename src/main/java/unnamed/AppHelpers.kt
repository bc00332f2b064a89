package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Small app-wide actions of the screens. */
object AppHelpers {
    /** Opens the link in the browser. */
    fun openLink(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
