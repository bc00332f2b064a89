/*
 * Shows a confirm dialog that names the support phone number from AppConfig. Its call button opens
 * the phone dialer with that number filled in.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavora.veryable.R

/** The app's small support prompts. */
object BottomSheetDialogs {
    /** Offers to call the support line of the remote config. */
    fun showContactSupportDialog(activity: Activity) {
        // Read once, so the message and the dialed number stay the same even if the config changes
        // while the dialog is open.
        val phone = AppConfig.config.localSupportPhoneNumber
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.contact_support_button)
            .setMessage(activity.getString(R.string.contact_support_message, phone))
            .setPositiveButton(R.string.contact_support_call) { _, _ ->
                try {
                    // ACTION_DIAL only fills in the dialer; the user still places the call, so no
                    // call permission is needed.
                    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                } catch (e: ActivityNotFoundException) {
                    // No dialer on this device; there is nothing to open.
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
