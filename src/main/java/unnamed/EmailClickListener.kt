/*
 * Opens an email draft to support from the card order status screen, taking the subject from a
 * string resource.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.prereqs.payment.netspend.status.NetspendOrderStatusActivity

/** The card order status' e-mail button: a new e-mail to support (as the drug screen's "Email us"). */
class EmailClickListener(private val activity: NetspendOrderStatusActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // SENDTO with a "mailto:" URI limits the chooser to apps that handle email.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.payment_netspend_email_subject))
        }
        // startActivity throws ActivityNotFoundException when no app takes the intent; any
        // exception is caught here, and a snackbar on the tapped view reports it.
        try {
            activity.startActivity(intent)
        } catch (ignored: Exception) {
            Snackbar.make(view, activity.getString(R.string.error_email), Snackbar.LENGTH_LONG).show()
        }
    }
}
