/*
 * Builds a ThemedDialog from the given context using the fragment's current theme and stores it in
 * the shared reference, replacing any dialog held there.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import java.util.concurrent.atomic.AtomicReference

class ThemedDialogCreator(
    private val needDialog: AtomicReference<Dialog?>,
    private val fragment: OtpDialogFragment,
) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        val theme = fragment.theme
        needDialog.set(ThemedDialog(ctx, fragment, theme))
    }
}
