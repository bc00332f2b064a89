/*
 * Lets a certificate row report changes to its switch. The checked-change listener first recolours
 * the row's text, then passes the certificate and its new state to the screen's listener.
 */
package unnamed

import android.content.Context
import android.widget.CompoundButton
import com.quavora.veryable.models.certificate.Certificate

/** What a certificate row hands its switch's changes to. */
interface CertificateClickListener {
    fun onCertificateChecked(certificate: Certificate, checked: Boolean)
}

/** The certificate adapter's name for its listener. */
typealias CertificateClickHandler = CertificateClickListener

/** A row's switch: restyles the row and hands the change to the listener. */
class CertificateCheckedListener(
    private val listener: CertificateClickListener,
    private val certificate: Certificate,
    private val holder: CertificateViewHolder,
    private val context: Context
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // The text colour is reapplied on every change, in both directions, before the listener
        // hears of it.
        holder.applyTextColor(context)
        listener.onCertificateChecked(certificate, checked)
    }
}
