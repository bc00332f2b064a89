/*
 * Keeps the full certificate list and a selection that resets to the operator's own certificates
 * whenever those are assigned. The list it hands out is marked from that selection, and the
 * parameters it builds pair each certificate with the current operator id.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.quavora.veryable.models.certificate.Certificate
import com.quavora.veryable.repositories.certificate.helper.CertificateParam
import com.quavora.veryable.repositories.user.UserRepo

/**
 * The certificates screen's state (used by ManageCertificateFragment): every certificate,
 * and those the operator holds, the selection starting from them.
 */
class CertificateViewModel : ViewModel() {
    var certificates: List<Certificate> = emptyList()
    val selectedCertificates = mutableListOf<Certificate>()

    var operatorCertificates: List<Certificate> = emptyList()
        set(value) {
            field = value
            selectedCertificates.clear()
            selectedCertificates.addAll(value)
        }

    /** Every certificate, marked when it is selected. */
    fun getCertificateList(): ArrayList<Certificate> =
        certificates.mapTo(ArrayList()) { it.apply { userHasCertificate = it in selectedCertificates } }

    fun createParamsList(certsList: List<Certificate>): List<CertificateParam> =
        certsList.map { CertificateParam(UserRepo.operatorId, it.certId) }
}
