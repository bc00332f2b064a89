/*
 * Adds an https scheme when needed and opens the link in whichever app handles ACTION_VIEW.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.quavora.veryable.R

/** Opens a web link (https:// is added when it has no scheme); a device that can't shows a notice. */
fun Context.openLink(link: String) {
    val uri = Uri.parse(if (link.startsWith("https://") || link.startsWith("http://")) link else "https://$link")
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: Exception) {
        Toast.makeText(this, getString(R.string.error_cannot_open_link), Toast.LENGTH_LONG).show()
    }
}
