/*
 * Opens the stored url by passing it, with the context, to openLink.
 */
package unnamed

import android.content.Context

internal class OpenUrlAction(private val url: String) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        openLink(ctx, url)
    }
}
