/*
 * Shows an update dialog on the splash activity when run. The type picks the dialog, and each
 * dialog is kept in the activity's own field for it. Both dialogs lead to openStore, which opens
 * the store page and finishes the activity. Declining the recommended update hands control back to
 * LaunchManager.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavora.veryable.R
import com.quavora.veryable.features.splash.SplashActivity

/**
 * The splash screen's update prompts: [REQUIRED] (4) only leads to the store, [RECOMMENDED] (5)
 * may be declined and the start goes on.
 */
class UpdateRequiredAction(private val activity: SplashActivity, private val type: Int) : Runnable {
    override fun run() = with(activity) {
        // A finishing activity gets no dialog.
        if (isFinishing) return
        try {
            // Any type other than REQUIRED, not only RECOMMENDED, shows the recommended dialog.
            if (type == REQUIRED) {
                requiredUpdateDialog = MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.splash_title_update_required))
                    .setMessage(getString(R.string.splash_message_update_required))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.button_update)) { _, _ -> openStore() }
                    .show()
            } else {
                recommendedUpdateDialog = MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.splash_title_update_recommended))
                    .setMessage(getString(R.string.splash_message_update_recommended))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.button_yes)) { _, _ -> openStore() }
                    .setNegativeButton(getString(R.string.button_no)) { dialog, _ ->
                        dialog.dismiss()
                        // Here this is the activity from with, not the dialog.
                        LaunchManager.handleSplash(this)
                    }
                    .show()
            }
        } catch (exception: WindowManager.BadTokenException) {
            // The window is already gone; nothing to show.
        }
    }

    private fun openStore() {
        // The market: link opens the store app; when no app handles it, the web store page opens
        // instead.
        val uri = Uri.parse("market://details?id=" + activity.packageName)
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
        }
        // The activity finishes after either link, so the app does not go on past the prompt.
        activity.finish()
    }

    companion object {
        const val REQUIRED = 4
        const val RECOMMENDED = 5
    }
}
