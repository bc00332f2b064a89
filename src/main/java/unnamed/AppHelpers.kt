/*
 * Static helpers that resolve a theme colour and open a link or a map address through ACTION_VIEW
 * intents.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

/** Small app-wide actions of the screens. */
object AppHelpers {
    /** The colour the theme attribute holds in the context's theme. */
    @JvmStatic
    fun resolveColorAttr(attr: Int, context: Context): Int = attr.resolveColor(context)

    /** Opens the link in the browser. */
    fun openLink(context: Context, url: String) {
        // Uri.parse takes the url as given, with no check, so a malformed url goes straight into
        // the intent.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Opens the address in a maps app, from the view's context (the label is not used; flags: the caller's defaults). */
    @JvmStatic
    fun openMapLocation(view: View, label: String?, address: String, flags: Int) {
        // Uri.encode escapes the address so its spaces and commas fit in the query. For example,
        // "1 Main St" becomes geo:0,0?q=1%20Main%20St, which asks a maps app to search for that
        // text.
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))
    }
}
